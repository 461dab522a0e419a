// Stand-in for kotlinx.coroutines.CoroutineScope under the name the code uses: extends it (i4.e_2 carries every such name).
package d4;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
