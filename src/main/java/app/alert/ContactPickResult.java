/*
 * One callback class with three behaviours, set by the constructor used: the mode 0 constructor
 * handles a picked contact, the mode 1 one checks a PIN, and the mode 2 one stores text and starts
 * LoadStateLambda. Mode 0 reads name and number from the returned contact URI, validates the
 * number, and writes the contact into the list held by valueState and into AlertSettings. Modes 1
 * and 2 set busyState to false first, then hand a job to d4.y_2.t.
 */
package app.alert;

import app.commune.AlertSettings;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import app.alert2.OnboardingScreens;
import app.commune.Contact;
import app.commune.PinResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ContactPickResult implements functions.ActionFn1 {
    public final int mode;
    /**
     * payload and extra change roles with mode: in modes 0 and 1 payload is the AlertSettings,
     * while in mode 2 payload is the i4.e_2 passed to d4.y_2.t and extra is a G.b0_2.
     */
    public final Object payload;
    public final G.b0_2 busyState;
    public final G.b0_2 valueState;
    public final Context context;
    public final Object extra;

    public ContactPickResult(G.b0_2 busyState, G.b0_2 valueState, G.b0_2 extra, Context context, i4.e_2 payload) {
        this.mode = 2;
        this.payload = payload;
        this.busyState = busyState;
        this.valueState = valueState;
        this.context = context;
        this.extra = extra;
    }

    public ContactPickResult(Context context, AlertSettings payload, G.b0_2 busyState, G.b0_2 valueState, G.f0_2 extra) {
        this.mode = 0;
        this.context = context;
        this.payload = payload;
        this.busyState = busyState;
        this.valueState = valueState;
        this.extra = extra;
    }

    public ContactPickResult(AlertSettings payload, i4.e_2 extra, G.b0_2 busyState, G.b0_2 valueState, Context context) {
        this.mode = 1;
        this.payload = payload;
        this.extra = extra;
        this.busyState = busyState;
        this.valueState = valueState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                AlertSettings settings = (AlertSettings) this.payload;
                G.b0_2 contactsState = this.valueState;
                G.f0_2 index = (G.f0_2) this.extra;
                f.a_2 result = (f.a_2) o;
                // Nothing is changed when the result has no Intent, the Intent has no data URI, or
                // the query returns null; G3.p_2.a is still returned.
                Intent resultData = result.h;
                if (resultData != null) {
                    Uri data = resultData.getData();
                    if (data != null) {
                        // The projection order matters: index 0 is read as the display name and
                        // index 1 as the number further down.
                        Cursor cursor = this.context.getContentResolver()
                                .query(data, new String[]{"display_name", "data1"}, null, null, null);
                        if (cursor != null) {
                            Throwable failure = null;
                            try {
                                if (cursor.moveToFirst()) {
                                    String number = cursor.getString(1);
                                    String phone = OnboardingScreens.normalizePhoneNumber(number == null ? "" : number);
                                    // international format: "+", then 8 to 15 digits
                                    Pattern pattern = Pattern.compile("^\\+[1-9]\\d{7,14}$");
                                    // The tested string is whatever normalizePhoneNumber returns;
                                    // for example "+33612345678" passes (a 3, then ten more
                                    // digits), while a string without the leading plus, or
                                    // starting "+0", fails.
                                    if (!pattern.matcher(phone).matches()) {
                                        // In this mode busyState holds an error message rather
                                        // than a flag; the success path resets it to null.
                                        this.busyState.setValue("Num\u00e9ro non reconnu : choisissez un portable.");
                                    } else {
                                        this.busyState.setValue(null);
                                        ArrayList list = H3.m_2.G((List) contactsState.getValue());
                                        String name = c4.h_2.G(cursor.getString(0), 40);
                                        Contact contact = new Contact(name, phone, null);
                                        // An index at or past the list end appends: with two
                                        // contacts, index 1 replaces the second, while index 2 or
                                        // more adds a third.
                                        if (index.g() < list.size()) {
                                            list.set(index.g(), contact);
                                        } else {
                                            list.add(contact);
                                        }
                                        contactsState.setValue(H3.m_2.D(2, list));
                                        settings.setContacts((List) contactsState.getValue());
                                    }
                                }
                            } catch (Throwable t) {
                                // failure records the throwable before it is rethrown, so the
                                // finally call to u2.u4_2.a receives it; on normal completion it
                                // receives null.
                                failure = t;
                                throw t;
                            } finally {
                                u2.u4_2.a(cursor, failure);
                            }
                        }
                    }
                }
                return G3.p_2.a;
            }
            case 1: {
                String pin = (String) o;
                this.busyState.setValue(Boolean.FALSE);
                AlertSettings settings = (AlertSettings) this.payload;
                PinResult pinResult = settings.verifyPin(pin);
                G.b0_2 errorState = this.valueState;
                // Only PinResult.WRONG is handled here; every other result goes to PinCheckJob
                // together with the settings, context and error state.
                if (pinResult == PinResult.WRONG) {
                    errorState.setValue("Code incorrect.");
                } else {
                    PinCheckJob job = new PinCheckJob(settings, pinResult, this.context, errorState, null);
                    d4.y_2.t((i4.e_2) this.extra, null, null, job, 3);
                }
                return G3.p_2.a;
            }
            default: {
                String text = (String) o;
                this.busyState.setValue(Boolean.FALSE);
                this.valueState.setValue(text);
                LoadStateLambda job = new LoadStateLambda(this.context, (G.b0_2) this.extra, null);
                d4.y_2.t((i4.e_2) this.payload, null, null, job, 3);
                return G3.p_2.a;
            }
        }
    }
}
