// Stand-in for Firebase components' ComponentFactory: builds a component from the container.
package I2;

public interface f_2 {
    Object i(A0.q_2 container);
}
