// Stand-in for androidx.compose.animation.core.Transition (its frame clock) under the name the code uses. The stand-in
// runs no child animations (an animation's end value applies at once), so the first frame ends the transition.
package animation;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

public class TransitionClock {
    /** Frame time of the first frame; Long.MIN_VALUE while unset. */
    public final runtime.MutableLongState startTime = new SnapshotMutableLongStateImpl(Long.MIN_VALUE);
    public final runtime.MutableLongState playTime = new SnapshotMutableLongStateImpl(0L);
    public final runtime.MutableState seeking = androidx.compose.runtime.StateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.StateKt.structuralEqualityPolicy());
    public final Owner owner = new Owner();

    /** The transition state: whether it is running. */
    public static class Owner {
        public final Object running = androidx.compose.runtime.StateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.StateKt.structuralEqualityPolicy());
    }

    /** With no child animations the transition has finished: it stops and its start is unset for the next run. */
    @SuppressWarnings("unchecked")
    public void onFrame(long playTime, boolean scaleToEnd) {
        ((runtime.SnapshotState) owner.running).setValue(Boolean.FALSE);
        startTime.setLongValue(Long.MIN_VALUE);
    }
}
