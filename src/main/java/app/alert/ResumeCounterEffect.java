/*
 * Raises a shared counter by one when a lifecycle resume effect or a value callback fires, with
 * the behaviour picked by kind. The resume kinds (0 to 2, 6 to 8, 10 to 12, 14 and the default)
 * add one through getCount and setCount and return a CounterPauseResult whose code is fixed by
 * kind. Kinds 3, 5, 9 and 13 take a Boolean and kind 4 a Map; these add one through
 * ComposeUtils.addToState and return Unit. No branch uses the argument's contents.
 */
package app.alert;

import java.util.Map;
import core.UnitValue;
import functions.ActionFn1;
import internal.Intrinsics;
import lifecycle.ResumeEffectScope;
import runtime.CountSource;

public final class ResumeCounterEffect implements ActionFn1 {
    /**
     * Kind to pause-result code: 0→0, 1→2, 2→3, 6→4, 7→5, 8→7, 10→8, 11→6, 12→9, 14→11, and any
     * other resume value→10.
     */
    public final int kind;
    /**
     * Passed in as processingAlerts. Each firing raises it by exactly one in every branch.
     */
    public final CountSource counter;

    public ResumeCounterEffect(CountSource processingAlerts, int kind) {
        this.kind = kind;
        this.counter = processingAlerts;
    }

    @Override // ActionFn1
    public final Object invoke(final Object lifecycleResumeEffect) {
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.e((ResumeEffectScope) lifecycleResumeEffect, "$this$LifecycleResumeEffect");
                    CountSource counter = this.counter;
                    // Read-then-write increment: a count of 4 becomes 5.
                    counter.setCount(counter.getCount() + 1);
                    // The returned object carries only the code; no reference to the counter is
                    // passed into it.
                    return new CounterPauseResult(0);
                }
            case 1:
                {
                    Intrinsics.e((ResumeEffectScope) lifecycleResumeEffect, "$this$LifecycleResumeEffect");
                    CountSource counter = this.counter;
                    counter.setCount(counter.getCount() + 1);
                    return new CounterPauseResult(2);
                }
            case 2:
                {
                    Intrinsics.e((ResumeEffectScope) lifecycleResumeEffect, "$this$LifecycleResumeEffect");
                    CountSource counter = this.counter;
                    counter.setCount(counter.getCount() + 1);
                    return new CounterPauseResult(3);
                }
            case 3:
                {
                    ((Boolean) lifecycleResumeEffect).getClass();
                    // Adds through ComposeUtils.addToState rather than the direct get and set used
                    // by the resume branches.
                    ComposeUtils.addToState(this.counter, 1);
                    return UnitValue.INSTANCE;
                }
            case 4:
                // Kind 4 receives a Map; only the argument's presence matters, not its entries.
                Intrinsics.e((Map) lifecycleResumeEffect, "it");
                ComposeUtils.addToState(this.counter, 1);
                return UnitValue.INSTANCE;
            case 5:
                {
                    ((Boolean) lifecycleResumeEffect).getClass();
                    ComposeUtils.addToState(this.counter, 1);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    Intrinsics.e((ResumeEffectScope) lifecycleResumeEffect, "$this$LifecycleResumeEffect");
                    CountSource counter = this.counter;
                    counter.setCount(counter.getCount() + 1);
                    return new CounterPauseResult(4);
                }
            case 7:
                {
                    Intrinsics.e((ResumeEffectScope) lifecycleResumeEffect, "$this$LifecycleResumeEffect");
                    CountSource counter = this.counter;
                    counter.setCount(counter.getCount() + 1);
                    return new CounterPauseResult(5);
                }
            case 8:
                {
                    Intrinsics.e((ResumeEffectScope) lifecycleResumeEffect, "$this$LifecycleResumeEffect");
                    CountSource counter = this.counter;
                    counter.setCount(counter.getCount() + 1);
                    return new CounterPauseResult(7);
                }
            case 9:
                {
                    ((Boolean) lifecycleResumeEffect).getClass();
                    ComposeUtils.addToState(this.counter, 1);
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    Intrinsics.e((ResumeEffectScope) lifecycleResumeEffect, "$this$LifecycleResumeEffect");
                    CountSource counter = this.counter;
                    counter.setCount(counter.getCount() + 1);
                    return new CounterPauseResult(8);
                }
            case 11:
                {
                    Intrinsics.e((ResumeEffectScope) lifecycleResumeEffect, "$this$LifecycleResumeEffect");
                    CountSource counter = this.counter;
                    counter.setCount(counter.getCount() + 1);
                    return new CounterPauseResult(6);
                }
            case 12:
                {
                    Intrinsics.e((ResumeEffectScope) lifecycleResumeEffect, "$this$LifecycleResumeEffect");
                    CountSource counter = this.counter;
                    counter.setCount(counter.getCount() + 1);
                    return new CounterPauseResult(9);
                }
            case 13:
                {
                    ((Boolean) lifecycleResumeEffect).getClass();
                    ComposeUtils.addToState(this.counter, 1);
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    Intrinsics.e((ResumeEffectScope) lifecycleResumeEffect, "$this$LifecycleResumeEffect");
                    CountSource counter = this.counter;
                    counter.setCount(counter.getCount() + 1);
                    return new CounterPauseResult(11);
                }
            default:
                {
                    Intrinsics.e((ResumeEffectScope) lifecycleResumeEffect, "$this$LifecycleResumeEffect");
                    CountSource counter = this.counter;
                    counter.setCount(counter.getCount() + 1);
                    // Catches every kind above 14 and any negative kind, returning code 10.
                    return new CounterPauseResult(10);
                }
        }
    }
}
