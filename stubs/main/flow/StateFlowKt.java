// Stand-in for kotlinx.coroutines.flow.StateFlowKt under the name the code uses: MutableStateFlow makes a flow.StateFlowImpl.
package flow;

public final class StateFlowKt {
    private StateFlowKt() {}

    public static StateFlowImpl MutableStateFlow(Object value) {
        return new StateFlowImpl(value);
    }
}
