// Stand-in for kotlin.Result.Failure under the name the code uses: carried by results.Failure.
package core;

public interface ResultFailure {
}
