// Stand-in for kotlin.Result.Failure under the name the code uses: carried by results.Failure.
package G3;

public interface k_2 {
}
