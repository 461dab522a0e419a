// Stand-in for kotlin.NoWhenBranchMatchedException under the name the code uses: extends it.
package core;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
}
