/*
 * Immutable value holding an action, an optional test id and a notHeard flag, with equality,
 * hashing and a text form based on all three fields.
 */
package app.alert;

import U3.Intrinsics;

public final class LaunchRequest {
    public final String action;
    public final String testId;
    public final boolean notHeard;

    public LaunchRequest(String str, String str2, boolean z) {
        this.action = str;
        this.testId = str2;
        this.notHeard = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchRequest)) {
            return false;
        }
        LaunchRequest launchRequest = (LaunchRequest) obj;
        return Intrinsics.areEqual(this.action, launchRequest.action) && Intrinsics.areEqual(this.testId, launchRequest.testId) && this.notHeard == launchRequest.notHeard;
    }

    @Override
    public final int hashCode() {
        // action is dereferenced directly, so it must not be null; a null testId counts as 0.
        int hashCode = this.action.hashCode() * 31;
        String str = this.testId;
        // The result is (action.hashCode() * 31 + testIdHash) * 31 + Boolean.hashCode(notHeard),
        // which uses the same fields as equals.
        return Boolean.hashCode(this.notHeard) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The text form uses the label Launch, not the class name.
        return "Launch(action=" + this.action + ", testId=" + this.testId + ", notHeard=" + this.notHeard + ")";
    }
}
