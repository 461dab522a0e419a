/*
 * Runs one of seven actions when invoked, selected by mode; what task, payload and secondState
 * hold depends on that mode, and each branch casts them to the types it needs. Mode 0 stops a
 * sound preview and then runs task, and mode 1 builds a survey MessageBody for task. Modes 2, 3
 * and 4 reset state first and then start work. Mode 5 accepts upcoming terms, and any other mode
 * starts StopServiceJob only while state holds false.
 */
package app.alert;

import app.commune.AlertSettings;
import android.content.Context;

import app.alert2.SettingsScreens;
import app.alert2.SoundSettings;
import app.commune.AlertState;
import app.commune.MemberRole;
import app.commune.MessageBody;
import app.commune.ProcheLink;
import app.commune.Reason;
import app.commune.SurveyRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class MultiActionTask implements functions.Callback {
    public final int mode;
    public final G.b0_2 state;
    public final Object task;
    public final Object secondState;
    public final Object payload;

    /**
     * Always mode 2; here task is a T3.f_2 and payload a G.b0_2, both passed to
     * SettingsScreens.sendOnce.
     */
    public MultiActionTask(G.b0_2 state, T3.f_2 task, G.b0_2 secondState, G.b0_2 payload) {
        this.mode = 2;
        this.state = state;
        this.task = task;
        this.secondState = secondState;
        this.payload = payload;
    }

    public MultiActionTask(G3.c_2 task, Object payload, G.b0_2 state, G.b0_2 secondState, int mode) {
        this.mode = mode;
        this.task = task;
        this.payload = payload;
        this.state = state;
        this.secondState = secondState;
    }

    public MultiActionTask(Object task, G.b0_2 state, Object payload, Object secondState, int mode) {
        this.mode = mode;
        this.task = task;
        this.state = state;
        this.payload = payload;
        this.secondState = secondState;
    }

    /**
     * Always mode 5; secondState holds the AlertSettings and payload the i4.e_2 scope.
     */
    public MultiActionTask(AlertState alertState, i4.e_2 scope, AlertSettings settings, G.b0_2 state) {
        this.mode = 5;
        this.task = alertState;
        this.payload = scope;
        this.secondState = settings;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        G3.p_2 unitValue = G3.p_2.a;
        Object task = this.task;
        Object second = this.secondState;
        Object payload = this.payload;
        G.b0_2 state = this.state;
        // Starts null and is set only in mode 1, when the processed comment is non-empty.
        String comment = null;
        switch (this.mode) {
            case 0:
                SoundSettings.stopAlertPreview((Context) payload, state, (G.b0_2) second);
                ((T3.a_2) task).a();
                return unitValue;
            case 1:
                SurveyRepository surveyRepository = SurveyRepository.INSTANCE;
                Set selected = (Set) state.getValue();
                String rawComment = (String) ((G.b0_2) second).getValue();
                // PROCHE members get the reasonsAfterUnlink list, every other role gets
                // allReasons.
                Iterable iterable = (MemberRole) payload == MemberRole.PROCHE ? SurveyRepository.reasonsAfterUnlink : SurveyRepository.allReasons;
                ArrayList codes = new ArrayList(H3.o_2.m(iterable));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    codes.add(((Reason) iterator.next()).code);
                }
                ArrayList selectedCodes = new ArrayList();
                // Filtering the full code list keeps the order of the reason list, not of the
                // selected set: reasons a, b, c with selection {c, a} yield [a, c]. Selected codes
                // missing from the list are dropped.
                for (Object code : codes) {
                    if (selected.contains((String) code)) {
                        selectedCodes.add(code);
                    }
                }
                // The comment goes through c4.h_2.H, then truncateComment, then c4.h_2.H again;
                // only an empty final string leaves comment null.
                CharSequence trimmedComment = c4.h_2.H(rawComment);
                String string = c4.h_2.H(surveyRepository.truncateComment(trimmedComment.toString())).toString();
                if (!string.isEmpty()) {
                    comment = string;
                }
                // When no code was selected and comment is null, task receives null instead of a
                // MessageBody.
                MessageBody messageBody = (selectedCodes.isEmpty() && comment == null) ? null : new MessageBody(comment, selectedCodes);
                ((T3.c_2) task).h(messageBody);
                return unitValue;
            case 2:
                state.setValue(false);
                SettingsScreens.sendOnce((T3.f_2) task, (G.b0_2) second, (G.b0_2) payload, "other", false);
                return unitValue;
            case 3:
                state.setValue(false);
                d4.y_2.t((i4.e_2) task, null, null, new SettingsLoader((Context) payload, (G.b0_2) second, null), 3);
                return unitValue;
            case 4:
                state.setValue(null);
                ProcheLink procheLink = (ProcheLink) payload;
                G.b0_2 linkState = (G.b0_2) second;
                // Mode 1 of SetValueAction stores procheLink into linkState when it is invoked.
                SetValueAction setValueAction = new SetValueAction(procheLink, linkState, 1);
                ((T3.c_2) task).h(setValueAction);
                return unitValue;
            case 5:
                // The cast assumes the state is an AlertInfo (upcoming terms). Any other AlertState throws
                // ClassCastException.
                String termsVersion = ((app.commune.AlertInfo) (AlertState) task).upcoming.version;
                d4.y_2.t((i4.e_2) payload, null, null, new AcceptTermsLambda(state, null, termsVersion, (AlertSettings) second), 3);
                return unitValue;
            default:
                // state must hold a non-null Boolean here. It is set to true before the job
                // starts, so further invocations do nothing until something sets it back to false.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(true);
                    d4.y_2.t((i4.e_2) task, null, null, new StopServiceJob(state, (G.f0_2) second, null, (Context) payload), 3);
                }
                return unitValue;
        }
    }
}
