/*
 * Single input handler whose kind, fixed at construction, selects how a new value is checked,
 * trimmed or converted before it is stored into the one shared state. Most kinds take a String,
 * check it for null and store it either as it is or cut to a length limit; the Boolean, List and
 * ProcheLink kinds store the value unchanged after a cast or null check. Kind 5 returns a
 * ResumeEffectResult instead of the unit value, and kind 22 reads and clears the state rather than
 * only writing it.
 */
package app.alert;

import java.util.List;

import activity.LaunchResult;
import app.alert2.SettingsScreens;
import app.commune.ProcheLink;
import app.commune.SurveyRepository;
import base.UnitValue;
import functions.ActionFn1;
import functions.Callback;
import internal.Intrinsics;
import lifecycle.LifecycleResumeScope;
import runtime.MutableState;
import text.StringUtils;

public final class FieldUpdateCallback implements ActionFn1 {

    public final MutableState firstState;
    /**
     * Kinds 0 to 28 have their own branches; 29 and any other value fall to the default, which
     * passes the text through take with 2000.
     */
    public final int kind;

    public FieldUpdateCallback(MutableState state, int i) {
        this.kind = i;
        this.firstState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        MutableState state = this.firstState;
        switch (this.kind) {
            case 0: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // accept at most 8 characters, all digits
                if (it.length() > 8) {
                    // Rejected input returns without touching the state, so the field keeps its
                    // previous text: "123456789", with 9 characters, is dropped here.
                    return unit;
                }
                int i = 0;
                while (true) {
                    if (i < it.length()) {
                        // A non-digit ends the loop without storing anything: for "12a4" the loop
                        // stops at index 2 and the state stays as it was.
                        if (!Character.isDigit(it.charAt(i))) {
                            break;
                        }
                        i++;
                    } else {
                        // Reached only after every character passed the check; an empty string
                        // skips the loop body and is stored as "", and "12345678" is stored whole.
                        state.setValue(it);
                        break;
                    }
                }
                break;
            }
            case 1: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The stored text is whatever truncateComment returns for the input.
                state.setValue(SurveyRepository.truncateComment(it));
                break;
            }
            case 2:
                ((Boolean) obj).booleanValue();
                state.setValue(obj);
                break;
            case 3: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                break;
            }
            case 4: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                break;
            }
            case 5:
                // Sets the state to false on resume and returns a ResumeEffectResult built with 1
                // instead of the unit value that the other kinds return.
                Intrinsics.checkNotNullParameter((LifecycleResumeScope) obj, "$this$LifecycleResumeEffect");
                state.setValue(Boolean.FALSE);
                return new ResumeEffectResult(1);
            case 6:
                ((Boolean) obj).booleanValue();
                state.setValue(obj);
                break;
            case 7: {
                PermissionInfo item = (PermissionInfo) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // The stored value is the settings target derived from the permission item, not
                // the item itself.
                SettingsTarget category = SettingsScreens.settingsPageFor(item);
                state.setValue(category);
                break;
            }
            case 8: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                break;
            }
            case 9: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                break;
            }
            case 10: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                break;
            }
            case 11:
                ((Boolean) obj).booleanValue();
                state.setValue(obj);
                break;
            case 12:
                ((Boolean) obj).booleanValue();
                state.setValue(obj);
                break;
            case 13:
                ((Boolean) obj).booleanValue();
                state.setValue(obj);
                break;
            case 14:
                ((Boolean) obj).booleanValue();
                state.setValue(obj);
                break;
            case 15:
                ((Boolean) obj).booleanValue();
                state.setValue(obj);
                break;
            case 16:
                Intrinsics.checkNotNullParameter((String) obj, "m");
                state.setValue(obj);
                break;
            case 17:
                Intrinsics.checkNotNullParameter((String) obj, "m");
                state.setValue(obj);
                break;
            case 18: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The number passed to take sets each field's limit: 25 here, 254 in kind 19, 30
                // in kinds 26 and 27, and 2000 in the default branch.
                state.setValue(StringUtils.take(it, 25));
                break;
            }
            case 19: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(StringUtils.take(it, 254));
                break;
            }
            case 20: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                break;
            }
            case 21: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                break;
            }
            case 22:
                LaunchResult result = (LaunchResult) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                T3.a_2 pending = (T3.a_2) state.getValue();
                // The state is cleared before the result is checked, so the pending value is used
                // up once, whether the launch succeeded or not.
                state.setValue(null);
                // -1 is the OK result code
                if (result.resultCode == -1 && pending != null) {
                    // Runs only on the OK code with a non-null pending value; any other result
                    // code leaves the cleared value unused.
                    pending.invoke();
                    break;
                }
                break;
            case 23:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                state.setValue(obj);
                break;
            case 24:
                Intrinsics.checkNotNullParameter((ProcheLink) obj, "it");
                state.setValue(obj);
                break;
            case 25: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                break;
            }
            case 26: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(StringUtils.take(it, 30));
                break;
            }
            case 27: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(StringUtils.take(it, 30));
                break;
            }
            case 28:
                ((Boolean) obj).booleanValue();
                state.setValue(obj);
                break;
            default: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(StringUtils.take(it, 2000));
                break;
            }
        }
        return unit;
    }
}
