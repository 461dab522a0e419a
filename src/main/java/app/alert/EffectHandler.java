/*
 * Serves three one-argument handlers picked by kind, and source and target hold different types
 * for each. Kind 0 rebuilds a set held in a G.b0_2 state. Kind 1 runs inside a DisposableEffect
 * and returns a CleanupAction. Any other kind runs inside a LifecycleResumeEffect and returns a
 * ResetCallback. Each branch casts source, target and the argument, so pairing the wrong kind with
 * the wrong objects throws ClassCastException.
 */
package app.alert;

import android.app.Activity;

import app.commune.AlertSettings;
import app.commune.Reason;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Genre 0 : ajoute ou retire un identifiant de l'ensemble coché ;
 * genre 1 : effet de l'écran d'alerte ; autres : effet à la reprise du cycle de vie.
 */
public final class EffectHandler implements functions.ActionFn1 {
    public final int kind;
    public final Object source;
    public final Object target;

    public EffectHandler(Object source, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean checked = (Boolean) obj;
                String id = ((Reason) this.source).code;
                G.b0_2 state = (G.b0_2) this.target;
                LinkedHashSet<Object> set;
                if (checked) {
                    Set current = (Set) state.getValue();
                    U3.i_2.e(current, "<this>");
                    // Builds a new set from a copy instead of changing the current one, so the
                    // state receives a different object. Adding an id that is already present
                    // leaves the element count unchanged.
                    set = new LinkedHashSet<>(H3.z_2.b(current.size() + 1));
                    set.addAll((Collection) current);
                    set.add(id);
                } else {
                    Set current = (Set) state.getValue();
                    U3.i_2.e(current, "<this>");
                    set = new LinkedHashSet<>(H3.z_2.b(current.size()));
                    // Retire seulement la première occurrence de l'identifiant.
                    boolean removed = false;
                    // Iteration keeps the set's order for the remaining elements; an id that is
                    // absent yields a copy with the same elements.
                    for (Object element : current) {
                        boolean keep;
                        if (!removed && U3.i_2.a(element, id)) {
                            removed = true;
                            keep = false;
                        } else {
                            keep = true;
                        }
                        if (keep) {
                            set.add(element);
                        }
                    }
                }
                state.setValue(set);
                return G3.p_2.a;
            }
            case 1: {
                U3.i_2.e((G.H_2) obj, "$this$DisposableEffect");
                // Window flag 128 and the lock-screen call are applied only when
                // myActiveAlertSilent is not exactly "1" and an activity is present.
                boolean zAreEqual2 = U3.i_2.a(((AlertSettings) this.source).prefs.getString("myActiveAlertSilent"), "1");
                Activity activity = (Activity) this.target;
                if (!zAreEqual2 && activity != null) {
                    activity.getWindow().addFlags(128);
                    LockScreenUtils.showWhenLocked(activity);
                }
                // The cleanup receives the activity even when it is null or when nothing was
                // applied.
                return new CleanupAction(activity, 1);
            }
            default: {
                j1.d_2 resumeScope = (j1.d_2) obj;
                U3.i_2.e(resumeScope, "$this$LifecycleResumeEffect");
                // On each resume, passes source to ComposeUtils.increment with 1 and then sets
                // target to true, before returning a ResetCallback that holds the scope and the
                // same state.
                ComposeUtils.increment((G.f0_2) this.source, 1);
                Boolean resumed = Boolean.TRUE;
                G.b0_2 state = (G.b0_2) this.target;
                state.setValue(resumed);
                return new ResetCallback(resumeScope, state);
            }
        }
    }
}
