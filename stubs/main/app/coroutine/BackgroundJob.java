// Stand-in for kotlinx.coroutines.Job under the name the code uses: extends it (d4.Z_2, the code's launched job, carries it).
package app.coroutine;

public interface BackgroundJob extends kotlinx.coroutines.Job {
}
