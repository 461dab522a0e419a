/*
 * Runs one teardown step, chosen by kind, on a single untyped target that is cast to the type that
 * kind expects. The kinds release a ToneGenerator, undo screen-on and lock-screen settings on an
 * Activity, reset a state to false, tear down popup and window layouts, call d on a registration,
 * cancel a list of callbacks, or call one method on other targets. A target of the wrong type
 * fails with ClassCastException. Only kinds 0 and 1 tolerate a null target.
 */
package app.alert;

import android.app.Activity;
import android.media.ToneGenerator;
import android.view.Window;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CleanupAction implements G.G_2 {
    public final int kind;
    public final Object target;

    public CleanupAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                ToneGenerator toneGenerator = (ToneGenerator) this.target;
                if (toneGenerator != null) {
                    toneGenerator.release();
                }
                return;
            }
            case 1: {
                Activity activity = (Activity) this.target;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // drop the keep-screen-on flag
                        window.clearFlags(128);
                    }
                }
                if (activity != null) {
                    // This is called even when the window was null, as long as the activity itself
                    // is non-null.
                    LockScreenUtils.hideWhenLocked(activity);
                }
                return;
            }
            case 2:
                ((G.b0_2) this.target).setValue(Boolean.FALSE);
                return;
            case 3: {
                // The order is: dismiss first, then call c() on the layout's i if present, clear i
                // and request a new layout. Kind 4 runs the same steps on its own layout, without
                // a dismiss.
                P0.A popup = (P0.A) this.target;
                popup.dismiss();
                P0.x_2 layout = popup.m_3;
                s0.o1_2 composition = layout.i;
                if (composition != null) {
                    composition.c();
                }
                layout.i = null;
                layout.requestLayout();
                return;
            }
            case 4: {
                P0.D_2 layout = (P0.D_2) this.target;
                s0.o1_2 composition = layout.i;
                if (composition != null) {
                    composition.c();
                }
                layout.i = null;
                layout.requestLayout();
                androidx.lifecycle.S_2.g(layout, null);
                // removeViewImmediate runs last, after i is cleared and g has been given null for
                // the layout.
                layout.t.removeViewImmediate(layout);
                return;
            }
            case 5: {
                f.g_2 registration = ((d.a_2) this.target).a;
                G3.p_2 done;
                if (registration != null) {
                    registration.a.d(registration.b);
                    done = G3.p_2.a;
                } else {
                    done = null;
                }
                // done stays null only when the registration is null, so a target without one
                // throws instead of returning quietly.
                if (done == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            }
            case 6:
                // A CopyOnWriteArrayList iterates over a snapshot, so a cancel that changes the
                // list does not disturb this loop.
                for (c.c_2 cancellable : (CopyOnWriteArrayList<c.c_2>) ((d.e_2) this.target).b) {
                    cancellable.cancel();
                }
                return;
            case 7: {
                m.g0_2 state = (m.g0_2) this.target;
                state.g();
                // state.a is dereferenced only after g() has run, so a null a throws
                // NullPointerException at this point.
                state.a.getClass();
                return;
            }
            case 8: {
                ((s0.l0_2) this.target).a.a();
                return;
            }
            default:
                ((app.flow2.L_2) this.target).k();
                return;
        }
    }
}
