/*
 * Holds the arguments of one composable call so that call can be made again later with a new
 * composer. Each constructor stores up to three objects in first, second and third in its own
 * order, plus a kind and the original flags. invoke casts the fields back according to kind and
 * calls the matching screen function, passing the stored flags with bit 1 set. The changed
 * argument is only unboxed or null-checked; its value never reaches the callee.
 */
package app.alert;

import java.util.List;
import app.alert2.ComposeWidgetsKt;
import app.alert2.AlertSupport;
import app.alert2.TermsScreens;
import app.alert2.CommuneScreens;
import app.alert2.ProcheScreensKt;
import app.alert2.PhoneNumberDialogs;
import app.commune.MemberRole;
import app.commune.UserProfile;
import app.commune.Person;
import app.commune.Contact;
import app.commune.AlertSettings;
import content.ComposableBlock;
import core.FunctionBase;
import core.UnitValue;
import functions.ActionFn1;
import functions.Callback;
import functions.SuspendFunction2;
import runtime.ComposeHelpers;
import runtime.Composer;

// Dispatches on kind to one of several composable calls, passing the stored arguments back in.
public final class ComposableRestarter implements functions.Function2 {
    /**
     * Picks the target: 0 is the top bar with back, 1 the continue dialog, 2 the accepted-terms
     * banner, 3 the health choice dialog, 4 the address form, 5 the message list, 6 the contact
     * card, 7 the confirm dialog, and any other value the notification settings.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The flags of the original call, sent again on every invoke after an OR with 1.
     */
    public final int flags;

    /**
     * Fixes kind 3 and stores the three callbacks in argument order. That is the order case 3
     * passes them to HealthChoiceDialog.
     */
    public ComposableRestarter(Callback callback, Callback callback2, Callback callback3, int flags) {
        kind = 3;
        first = callback;
        second = callback2;
        third = callback3;
        this.flags = flags;
    }

    /**
     * Puts the Callback in first and the two objects in second and third, which fits branches that
     * read first as a Callback, such as 1, 4, 5 and 7.
     */
    public ComposableRestarter(Object obj, Object obj2, Callback callback, int flags, int i3) {
        kind = i3;
        second = obj;
        third = obj2;
        first = callback;
        this.flags = flags;
    }

    /**
     * Unlike the other constructors, this one puts the general object in first and the function in
     * third. Case 6 reads first as a Person and third as an ActionFn1; case 0 reads first as a
     * Callback and third as a ComposableBlock.
     */
    public ComposableRestarter(String str, Object obj, FunctionBase function0, int flags, int i3) {
        kind = i3;
        second = str;
        first = obj;
        third = function0;
        this.flags = flags;
    }

    /**
     * Fixes kind 2 and stores the arguments in the slots case 2 reads: settings in third, text in
     * second, callback in first.
     */
    public ComposableRestarter(AlertSettings alertSettings, String str, Callback callback, int flags) {
        kind = 2;
        third = alertSettings;
        second = str;
        first = callback;
        this.flags = flags;
    }

    @Override // SuspendFunction2
    public final Object invoke(final Object composer, final Object changed) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        Integer changed2 = (Integer) changed;
        switch (kind) {
            case 0:
                {
                    // getClass throws only if changed is null; otherwise the incoming flags are
                    // ignored and the stored ones are used.
                    changed2.getClass();
                    // Example: stored flags 0x30 become 0x31 before
                    // ComposeHelpers.updateChangedFlags, so bit 1 is present whatever the original
                    // caller passed.
                    final int newFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
                    String title = (String) this.second;
                    ComposableBlock content = (ComposableBlock) this.third;
                    ComposeWidgetsKt.TopAppBarWithBack(title, (Callback) this.first, content, composer2, newFlags);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    changed2.intValue();
                    final int newFlags2 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                    AlertSupport.showContinueDialog((MemberRole) this.second, (ActionFn1) this.third, (Callback) this.first, composer2, newFlags2);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    changed2.intValue();
                    final int newFlags3 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                    TermsScreens.AcceptedTermsBanner((AlertSettings) this.third, (String) this.second, (Callback) this.first, composer2, newFlags3);
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    changed2.intValue();
                    final int newFlags4 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                    TermsScreens.HealthChoiceDialog((Callback) this.first, (Callback) this.second, (Callback) this.third, composer2, newFlags4);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    changed2.intValue();
                    final int newFlags5 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                    // Kinds 4, 5 and 6 pass the composer under an extra cast, so it must be an
                    // instance of that type or a ClassCastException follows.
                    CommuneScreens.AddressForm((UserProfile) this.second, (ActionFn1) this.third, (Callback) this.first, (G.o_2) composer2, newFlags5);
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    changed2.getClass();
                    final int newFlags6 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                    CommuneScreens.MessageList((List) this.second, (ActionFn1) this.third, (Callback) this.first, (G.o_2) composer2, newFlags6);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    changed2.intValue();
                    final int newFlags7 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                    CommuneScreens.ContactCard((String) this.second, (Person) this.first, (ActionFn1) this.third, (G.o_2) composer2, newFlags7);
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    changed2.intValue();
                    final int newFlags8 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                    ProcheScreensKt.ConfirmDialog((String) this.second, (Callback) this.first, (Callback) this.third, composer2, newFlags8);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    changed2.intValue();
                    final int newFlags9 = ComposeHelpers.updateChangedFlags(this.flags | 1);
                    // Any kind above 7, or below 0, lands here and reads settings from second and
                    // the contact from third.
                    PhoneNumberDialogs.NotificationSettings((AlertSettings) this.second, (Contact) this.third, (Callback) this.first, composer2, newFlags9);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
