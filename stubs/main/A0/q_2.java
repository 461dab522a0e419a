// Stand-in for Firebase components' ComponentContainer: g = setOf(type), every component provided for it.
package A0;

import java.util.Set;

public interface q_2 {
    Set g(I2.t_2 type);
}
