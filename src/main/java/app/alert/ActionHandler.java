/*
 * Runs one of eleven UI actions picked by actionId: silencing the siren and closing the screen,
 * launching permission or settings requests, composing mail with a clipboard fallback, setting
 * state flags, recording a reminder time, and rewriting the contact list. Each constructor stores
 * three untyped references in context, payload and holder. invoke casts them to whatever its case
 * needs, so the actionId and the argument types given to the constructor must agree. Results reach
 * the caller only through the MutableState or function objects held in these fields; invoke itself
 * always returns Unit.INSTANCE.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.IntentCompat;

import java.util.ArrayList;

import activity.BaseActivity;
import app.alert2.CommuneScreens;
import app.alert2.ResultWrapper;
import app.alert2.SessionFlags;
import app.alert2.SettingsScreens;
import app.commune.AlertSettings;
import app.commune.CommuneCard;
import app.commune.CommuneSync;
import app.commune.Contact;
import app.commune.Mail;
import app.commune.ProcheManager;
import app.commune.TownHall;
import alert.AlertNotifications;
import collections.Iterables;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import launcher.ContactPickerLauncher;
import runtime.MutableState;
import text.StringMatch;

/**
 * The three Object fields have no fixed type. A mismatch between actionId and what was stored
 * fails only when invoke runs, as a ClassCastException, or as a NullPointerException where the
 * field is null.
 */
public final class ActionHandler implements functions.Callback {
    public final int actionId;
    public final Object context;
    public final Object payload;
    public final Object holder;

    /**
     * The first argument goes into context and the parameter named context goes into holder;
     * payload is stored as given. For case 0, for example, the first argument must be the Context
     * and the second the MutableState flag.
     */
    public ActionHandler(Object holder, MutableState context, MutableState payload, int actionId) {
        this.actionId = actionId;
        this.context = holder;
        this.holder = context;
        this.payload = payload;
    }

    /**
     * Fixed to case 9: holder and context are cleared to null and payload receives ScanState.SCAN.
     */
    public ActionHandler(MutableState holder, MutableState context, MutableState payload) {
        this.actionId = 9;
        this.holder = holder;
        this.context = context;
        this.payload = payload;
    }

    /**
     * Fixed to case 10. payload is the PermissionStep whose ordinal picks the screen. holder is
     * the launcher, used only for the notification permission. context is the Context that starts
     * the settings activities.
     */
    public ActionHandler(PermissionStep step, ContactPickerLauncher holder, Context context) {
        this.actionId = 10;
        this.payload = step;
        this.holder = holder;
        this.context = context;
    }

    /**
     * Like the first constructor, this swaps the names: the first argument becomes context and the
     * third becomes holder.
     */
    public ActionHandler(Object holder, Object payload, Object context, int actionId) {
        this.actionId = actionId;
        this.context = holder;
        this.payload = payload;
        this.holder = context;
    }

    @Override
    public final Object invoke() {
        // Any actionId above 10, or a negative one, reaches default, which treats payload as a
        // Contact.
        switch (this.actionId) {
            case 0: {
                String containedString = (String) this.payload;
                Context barcodes = (Context) this.context;
                // The siren is silenced for the given string before the flag is cleared, so the
                // screen never shows as closed while the sound still plays.
                AlertNotifications.silenceSiren(barcodes, containedString);
                Boolean deleted = Boolean.FALSE;
                ((MutableState) this.holder).setValue(deleted);
                BaseActivity activity = null;
                // Only a BaseActivity is finished. With any other Context the flag is still
                // cleared but the screen stays open.
                if (barcodes instanceof BaseActivity) {
                    activity = (BaseActivity) barcodes;
                }
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((MutableState) this.holder).setValue(null);
                String[] permissions = (String[]) this.payload;
                ((ContactPickerLauncher) this.context).launch(permissions);
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState choice = (MutableState) this.payload;
                // Delegates with the fixed key "other" and false. The choice itself is carried in
                // the holder and payload states.
                SettingsScreens.sendOnce((Function3) this.context, (MutableState) this.holder, choice, "other", false);
                return Unit.INSTANCE;
            }
            case 3:
                // A stored PIN raises the holder flag; without one the payload flag is raised
                // instead, so exactly one of the two becomes true on each call.
                if (((AlertSettings) this.context).hasPin()) {
                    Boolean long_press = Boolean.TRUE;
                    ((MutableState) this.holder).setValue(long_press);
                } else {
                    Boolean position = Boolean.TRUE;
                    ((MutableState) this.payload).setValue(position);
                }
                return Unit.INSTANCE;
            case 4: {
                String to = (String) this.payload;
                String mailto = "mailto:".concat(StringMatch.replace(CommuneSync.urlEncode(to), "%40", "@"));
                Context scope = (Context) this.context;
                Object message = null;
                // If no app accepts the mailto, the address is copied and the French notice goes
                // to holder. On success holder is not called at all, so any earlier message stays
                // as it was.
                if (!CommuneScreens.sendEmail(scope, mailto, null, null)) {
                    CommuneScreens.copyToClipboard(scope, to);
                    message = "Aucune messagerie sur ce téléphone. L'adresse est copiée : " + to + ".";
                }
                if (message != null) {
                    ((Function1) this.holder).invoke(message);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ((MutableState) this.holder).setValue(Boolean.FALSE);
                // The flag in holder is cleared first; then payload is reloaded from the stored
                // sync setting, so the UI shows the saved value rather than the one it toggled.
                Boolean status = CommuneSync.isEnabled((Context) this.context);
                ((MutableState) this.payload).setValue(status);
                return Unit.INSTANCE;
            }
            case 6: {
                Context subject = (Context) this.context;
                CommuneCard item = (CommuneCard) this.payload;
                Unit id = Unit.INSTANCE;
                Object message = null;
                Mail mail = item.mail;
                // A card without mail skips every branch and sets holder to null, which clears any
                // earlier message.
                if (mail != null) {
                    String body = mail.body;
                    String mailSubject = mail.subject;
                    String to = mail.to;
                    if (to != null) {
                        // With a recipient, a failed send copies the body to the clipboard and
                        // sets the manual-send message. A successful send leaves message null.
                        if (!CommuneScreens.sendEmail(subject, CommuneSync.buildMailto(to, mailSubject, body), mailSubject, body)) {
                            CommuneScreens.copyToClipboard(subject, body);
                            message = "Aucune messagerie sur ce téléphone. Le message est copié : envoyez-le à " + to + ".";
                        }
                    } else {
                        TownHall townHall = item.mairie;
                        String url;
                        if (townHall == null || (url = townHall.contactUrl) == null
                                || !StringMatch.startsWith(url, "https://", false) && !StringMatch.startsWith(url, "http://", false)) {
                            url = null;
                        }
                        if (url != null) {
                            // The body is copied before the page opens so the user can paste it
                            // into the form there.
                            CommuneScreens.copyToClipboard(subject, body);
                            Object opened;
                            // A launch failure is caught and turned into a Result.Failure. The
                            // code then does not return, and falls through to the mailto path
                            // below.
                            try {
                                subject.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                opened = id;
                            } catch (Throwable t) {
                                opened = ResultWrapper.toFailure(t);
                            }
                            if (!(opened instanceof Result.Failure)) {
                                message = "Message copié : collez-le dans le formulaire de la mairie.";
                                ((MutableState) this.holder).setValue(message);
                                return id;
                            }
                        }
                        // Last resort is a mailto with no recipient; if even that fails, the body
                        // is copied. Either way the message asks the user to add the address.
                        if (!CommuneScreens.sendEmail(subject, CommuneSync.buildMailto(null, mailSubject, body), mailSubject, body)) {
                            CommuneScreens.copyToClipboard(subject, body);
                        }
                        message = "Adresse de la mairie introuvable : ajoutez-la dans le message.";
                    }
                }
                ((MutableState) this.holder).setValue(message);
                return id;
            }
            case 7: {
                ((MutableState) this.holder).setValue(null);
                // holder is cleared, then a StateSetterAction of kind 5 wrapping payload is passed
                // to the context function.
                StateSetterAction setCode2 = new StateSetterAction((G.b0_2) this.payload, 5);
                ((Function1) this.context).invoke(setCode2);
                return Unit.INSTANCE;
            }
            case 8: {
                Context alertText = (Context) this.context;
                Function0 stateIn = (Function0) this.payload;
                MutableState alertCard = (MutableState) this.holder;
                // Saves the current time as the reminder time, sets the card state and the session
                // flag, and only then runs the payload callback, so that callback sees all three
                // updates.
                ProcheManager.saveReminderTime(alertText, System.currentTimeMillis());
                alertCard.setValue(Boolean.TRUE);
                SessionFlags.confirmed = true;
                stateIn.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                ((MutableState) this.holder).setValue(null);
                ((MutableState) this.context).setValue(null);
                ScanState maxWidth = ScanState.SCAN;
                ((MutableState) this.payload).setValue(maxWidth);
                return Unit.INSTANCE;
            }
            case 10: {
                // Ordinal 0 does nothing; 1 requests the notification permission on API 33 and
                // above; 2 opens Do Not Disturb access; 3 opens full-screen intent settings on API
                // 34 and above; 4 asks to ignore battery optimizations; 5 opens unused-app
                // restrictions; any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = ((PermissionStep) this.payload).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Context p0 = (Context) this.context;
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // Every settings launch in this case is wrapped, so a device
                                    // without the screen leaves the user where they are instead of
                                    // crashing; the failure value is discarded.
                                    try {
                                        p0.startActivity(IntentCompat.createManageUnusedAppRestrictionsIntent(p0, p0.getPackageName()));
                                    } catch (Throwable t) {
                                        ResultWrapper.toFailure(t);
                                    }
                                } else {
                                    try {
                                        p0.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                                                Uri.parse("package:" + p0.getPackageName())));
                                    } catch (Throwable t) {
                                        ResultWrapper.toFailure(t);
                                    }
                                }
                            } else if (Build.VERSION.SDK_INT >= 34) {
                                try {
                                    p0.startActivity(new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT",
                                            Uri.parse("package:" + p0.getPackageName())));
                                } catch (Throwable t) {
                                    ResultWrapper.toFailure(t);
                                }
                            }
                        } else {
                            try {
                                p0.startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                            } catch (Throwable t) {
                                ResultWrapper.toFailure(t);
                            }
                        }
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        ((ContactPickerLauncher) this.holder).launch("android.permission.POST_NOTIFICATIONS");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Contact mproches = (Contact) this.payload;
                AlertSettings contactLookup = (AlertSettings) this.context;
                // Entries are matched on phone with areEqual, so a null phone matches other null
                // phones. Matching entries are replaced by a copy and the others are kept in
                // order, so the list size never changes.
                String key = mproches.phone;
                Iterable contacts = contactLookup.getContacts();
                ArrayList entries = new ArrayList<>(Iterables.sizeOrDefault(contacts));
                for (Contact entry : (Iterable<Contact>) contacts) {
                    if (Intrinsics.areEqual(entry.phone, key)) {
                        entry = Contact.copy(entry, null, null, 3);
                    }
                    entries.add(entry);
                }
                // The new list is saved before holder runs, so that callback reads the updated
                // contacts.
                contactLookup.setContacts(entries);
                ((Function0) this.holder).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
