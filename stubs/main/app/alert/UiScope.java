// Stand-in for kotlinx.coroutines.CoroutineScope under the name the code uses: extends it (i4.e_2 carries every such name).
package app.alert;

public interface UiScope extends kotlinx.coroutines.CoroutineScope {
}
