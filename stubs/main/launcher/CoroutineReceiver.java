// Stand-in for kotlinx.coroutines.CoroutineScope under the name the code uses: extends it (i4.e_2 carries every such name).
package launcher;

public interface CoroutineReceiver extends kotlinx.coroutines.CoroutineScope {
}
