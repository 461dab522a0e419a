/*
 * Single function object whose case is picked by kind, with arg holding what that case needs: an
 * alert id, a digit callback, a tone generator, the collection or map being printed, a string set
 * or a JSON object. Each case casts arg and the input to its own types, so a kind paired with the
 * wrong arg fails with ClassCastException.
 */
package app.widget;

import app.alert.CleanupAction;
import runtime.DisposableEffectScope;
import lang.UnitValue;
import collections.CollectionBase;
import collections.MapBase;
import functions.ActionFn1;
import internal.Intrinsics;

import android.media.ToneGenerator;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ChoiceFunction implements ActionFn1 {
    public final int kind;
    public final Object arg;

    public ChoiceFunction(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final  Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                WidgetState state = (WidgetState) p1;

                Intrinsics.checkNotNullParameter(state, "it");
                String alertId = (String) this.arg;
                // clears the alert when no id is given or the id matches the current one
                return (alertId == null || Intrinsics.areEqual(state.alertId, alertId))
                    ? WidgetState.copy(state, null, null, 0, null, false, 28)
                    : state;
            }
            case 1: {
                String value = (String) p1;

                Intrinsics.checkNotNullParameter(value, "it");
                // Input longer than eight characters, or with any non-digit, is dropped silently;
                // an empty string has nothing to reject and is passed on.
                if (value.length() <= 8) {
                    for (int i = 0; i < value.length(); i += 1) {
                        if (!Character.isDigit(value.charAt(i))) {
                            return UnitValue.INSTANCE;
                        }
                    }
                    ActionFn1 fn = (ActionFn1) this.arg;
                    fn.invoke(value);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                DisposableEffectScope scope = (DisposableEffectScope) p1;

                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                // Hands the tone generator to a CleanupAction built with kind 0, which is returned
                // to the DisposableEffect as its cleanup.
                return new CleanupAction((ToneGenerator) this.arg, 0);
            }
            case 3: {
                // Prints the placeholder when an element is the collection itself, so a collection
                // that contains itself does not recurse while being rendered.
                return (p1 == ((CollectionBase) this.arg)) ? "(this Collection)" : String.valueOf(p1);
            }
            case 4: {
                Map.Entry entry = (Map.Entry) p1;

                Intrinsics.checkNotNullParameter(entry, "it");
                MapBase map = (MapBase) this.arg;
                map.getClass();
                return (entry.getKey() == map ? "(this Map)" : String.valueOf(entry.getKey())) + "=" + (entry.getValue() == map ? "(this Map)" : String.valueOf(entry.getValue()));
            }
            case 5: {
                p1 = (String) p1;

                // Returns true for strings absent from the set, which makes it usable as a filter
                // that drops the set's members.
                return !((Set) this.arg).contains((String) p1);
            }
            default: {
                String key = (String) p1;

                Intrinsics.checkNotNullParameter(key, "k");
                JSONObject obj = (JSONObject) this.arg;
                // isNull is true both for a missing key and for a JSON null value, so both come
                // back as a plain Java null.
                return obj.isNull(key) ? null : obj.opt(key);
            }
        }
    }
}
