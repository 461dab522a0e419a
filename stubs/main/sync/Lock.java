// Stand-in for kotlinx.coroutines.sync.Mutex under the name the code uses: extends it.
package sync;

public interface Lock extends kotlinx.coroutines.sync.Mutex {
}
