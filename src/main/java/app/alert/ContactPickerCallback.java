/*
 * Handles three kinds of single-argument results, picked by actionId. In case 0 a commune name was
 * saved: the selection flag is hidden, the commune is reloaded and a confirmation is shown. In
 * case 1 a contact picker returned: the first phone number is read, normalized, checked and saved
 * for the selected relative. In any other case a successful activity result starts a LinkTokenTask
 * in the given scope.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import app.alert2.Closeables;
import app.alert2.PhoneText;
import app.commune.AlertSettings;
import app.commune.CommuneSync;
import app.commune.PhoneNumbers;
import app.commune.ProcheAlert;
import app.commune.ProcheManager;
import concurrency.TaskScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import result.ActivityResult;
import runtime.MutableState;
import tasks.Builders;

/**
 * The field names fit case 1 only loosely. In case 0, loading receives the reloaded commune and
 * settings the confirmation text. In case 1, settings holds an Integer counter.
 */
public final class ContactPickerCallback implements functions.ActionFn1 {
    public final int actionId;
    public final MutableState selected;
    public final MutableState loading;
    public final Object context;
    public final Object settings;

    public ContactPickerCallback(Context context, MutableState selected, MutableState loading, MutableState settings, int actionId) {

        this.actionId = actionId;
        this.context = context;
        this.selected = selected;
        this.loading = loading;
        this.settings = settings;
    }

    /**
     * Fixed to the default case; scope and settings are handed to the LinkTokenTask together with
     * both states.
     */
    public ContactPickerCallback(TaskScope scope, AlertSettings settings, MutableState selected, MutableState loading) {
        this.actionId = 2;
        this.context = scope;
        this.settings = settings;
        this.selected = selected;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object text) {
        Unit unit = Unit.INSTANCE;
        MutableState loading = this.loading;
        MutableState selected = this.selected;
        Object settings = this.settings;
        Object context = this.context;
        switch (this.actionId) {
            case 0: {
                String name = (String) text;
                selected.setValue(Boolean.FALSE);
                // The flag is hidden first, then the commune state is refreshed, and the
                // confirmation naming the commune is shown last.
                loading.setValue(CommuneSync.loadCommune((Context) context));
                String message = "Commune enregistrée : " + name + ".";
                ((MutableState) settings).setValue(message);
                return unit;
            }
            case 1: {
                MutableState mutableState = (MutableState) settings;
                ActivityResult procheFilter = (ActivityResult) text;
                Intent data2 = procheFilter.data;
                // Each missing piece ends the case silently with no message: no data, no Uri, no
                // selected relative, or an empty memberId.
                if (data2 != null) {
                    Uri uri = data2.getData();
                    if (uri != null) {
                        ProcheAlert candidate = (ProcheAlert) selected.getValue();
                        if (candidate != null) {
                            String proche = candidate.memberId;
                            if (proche.length() <= 0) {
                                proche = null;
                            }
                            if (proche != null) {
                                Context ctx2 = (Context) context;
                                // Queries only column data1 of the picked Uri; a null cursor is
                                // skipped.
                                Cursor cursor = ctx2.getContentResolver()
                                        .query(uri, new String[]{"data1"}, null, null, null);
                                if (cursor != null) {
                                    try {
                                        if (cursor.moveToFirst()) {
                                            String string = cursor.getString(0);
                                            // A null column value becomes empty text, which fails
                                            // the pattern and shows "Numéro non reconnu.".
                                            String phone = PhoneNumbers.normalizePhone(PhoneText.strip(string == null ? "" : string));
                                            if (!PhoneNumbers.PHONE_PATTERN.matches(phone)) {
                                                loading.setValue("Numéro non reconnu.");
                                            } else {
                                                loading.setValue(null);
                                                ProcheManager.savePhone(ctx2, proche, phone);
                                                // A valid number clears the error, saves the phone
                                                // for the relative's memberId and adds one to the
                                                // counter, for example from 2 to 3, so observers of
                                                // that state recompose.
                                                mutableState.setValue(((Number) mutableState.getValue()).intValue() + 1);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        try {
                                            throw e;
                                        } finally {
                                            Closeables.closeFinally(cursor, e);
                                        }
                                    }
                                    Closeables.closeFinally(cursor, null);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                ActivityResult result = (ActivityResult) text;
                // -1 is Activity.RESULT_OK; a cancelled or any other result does nothing.
                if (result.resultCode == -1) {
                    Builders.launch((TaskScope) context, null, null, new LinkTokenTask((AlertSettings) settings, selected, loading, null), 3);
                }
                return unit;
            }
        }
    }
}
