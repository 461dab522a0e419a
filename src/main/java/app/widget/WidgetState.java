/*
 * Immutable snapshot of the widget: the alert id and its start time, the setupLeft count, and a
 * scheduled test time with its silent flag. copy builds a changed snapshot by taking each field
 * either from its arguments or from the old state, as the mask bits choose. The mapper classes,
 * withAlert and withoutAlert all build their results through copy, and WidgetStateStore persists
 * them. Equality covers all five fields, which lets the store skip a write when a mapper returns
 * an equal state.
 */
package app.widget;

import util.RememberFactory;
import internal.Intrinsics;

public final class WidgetState {
    public final String alertId;
    public final Long alertAt;
    public final int setupLeft;
    public final Long testAt;
    public final boolean testSilent;

    public WidgetState(String alertId, Long alertAt, int setupLeft, Long testAt, boolean testSilent) {
        this.alertId = alertId;
        this.alertAt = alertAt;
        this.setupLeft = setupLeft;
        this.testAt = testAt;
        this.testSilent = testSilent;
    }

    // each set bit of the mask keeps the current value instead of the given one
    public static WidgetState copy(WidgetState state, String alertId, Long alertAt, int setupLeft, Long testAt, boolean testSilent, int mask) {
        // Bit 1 is alertId, 2 alertAt, 4 setupLeft, 8 testAt and 16 testSilent. Mask 28 keeps
        // setupLeft, testAt and testSilent and takes the new alertId and alertAt, while mask 7
        // takes only the two test fields.
        String copyId = (mask & 1) != 0 ? state.alertId : alertId;
        Long copyAlertAt = (mask & 2) != 0 ? state.alertAt : alertAt;
        if ((mask & 4) != 0) {
            setupLeft = state.setupLeft;
        }
        Long copyTestAt = (mask & 8) != 0 ? state.testAt : testAt;
        if ((mask & 16) != 0) {
            testSilent = state.testSilent;
        }
        return new WidgetState(copyId, copyAlertAt, setupLeft, copyTestAt, testSilent);
    }

    // the alert shown since the given time; setupLeft and the test fields are kept
    public final WidgetState withAlert(String id, long at) {
        return copy(this, id, Long.valueOf(at), 0, null, false, 28);
    }

    // clears the alert only when it is the one shown
    public final WidgetState withoutAlert(String id) {
        return Intrinsics.areEqual(alertId, id) ? copy(this, null, null, 0, null, false, 28) : this;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof WidgetState)) {
            return false;
        }
        p1 = (WidgetState) p1;
        if (!Intrinsics.areEqual(alertId, ((WidgetState) p1).alertId)) {
            return false;
        }
        if (!Intrinsics.areEqual(alertAt, ((WidgetState) p1).alertAt)) {
            return false;
        }
        if (setupLeft != ((WidgetState) p1).setupLeft) {
            return false;
        }
        if (!Intrinsics.areEqual(testAt, ((WidgetState) p1).testAt)) {
            return false;
        }
        return testSilent == ((WidgetState) p1).testSilent;
    }

    @Override public int hashCode() {
        int i = ((alertId == null) ? 0 : alertId.hashCode()) * 31;
        int i1 = (i + ((alertAt == null) ? 0 : alertAt.hashCode())) * 31;
        // The hash folds the fields in declaration order with factor 31, nulls counting as 0, and
        // combineHash mixes in setupLeft.
        int c = RememberFactory.combineHash(setupLeft, i1, 31);
        int i2 = (c + ((testAt != null) ? testAt.hashCode() : 0)) * 31;
        return Boolean.hashCode(testSilent) + i2;
    }

    @Override public String toString() {
        return "State(alertId=" + alertId + ", alertAt=" + alertAt + ", setupLeft=" + setupLeft + ", testAt=" + testAt + ", testSilent=" + testSilent + ")";
    }
}
