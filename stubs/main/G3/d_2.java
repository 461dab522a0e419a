// Stand-in for kotlin.NoWhenBranchMatchedException under the name the code uses: extends it.
package G3;

public class d_2 extends kotlin.NoWhenBranchMatchedException {
}
