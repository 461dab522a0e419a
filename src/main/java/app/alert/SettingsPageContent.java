/*
 * Draws the content of settings sections, with kind choosing what is drawn. Kinds 0 and 1 fill two
 * cards with rows whose descriptions come from the AlertSettings. Kind 2 and every value other
 * than 0 and 1 draw the alert sound section, an item built from S.l_2.a and 8, and the install
 * permission section. Each click callback acts on the one shared state and is kept in the
 * composer, rebuilt only when that state changes or the slot is empty. Each branch returns
 * G3.p_2.a whether it drew or skipped.
 */
package app.alert;

import java.util.List;

import app.alert2.ComposeWidgetsKt;
import app.alert2.RelativesScreensKt;
import app.alert2.ShareSheets;
import app.alert2.SoundSettings;
import app.alert2.SettingsScreens2;
import app.commune.AlertSettings;
import app.commune.Contact;

// kind 0 and 1: settings group cards; kind 2 and 3: sound sub-pages
public final class SettingsPageContent implements T3.f_2 {
    public final int kind;
    public final G.b0_2 state;
    public final AlertSettings config;

    /**
     * Always builds kind 1, the second card.
     */
    public SettingsPageContent(G.b0_2 mutableState, AlertSettings alertSettings) {
        this.kind = 1;
        this.state = mutableState;
        this.config = alertSettings;
    }

    /**
     * Takes kind as given, so the caller picks 0, 2 or another value; its argument order differs
     * from the other constructor.
     */
    public SettingsPageContent(AlertSettings alertSettings, G.b0_2 mutableState, int kind) {
        this.kind = kind;
        this.config = alertSettings;
        this.state = mutableState;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                r.s_2 GroupCard = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                U3.i_2.e(GroupCard, "$this$GroupCard");
                // For flags 16 with composer.C() true only composer.P() runs, while flags 17
                // always draws the card.
                if ((intValue & 17) != 16 || !composer.C()) {
                    long colorSuccess = PaletteColors.colorSuccess;
                    AlertSettings alertSettings = this.config;
                    List<Contact> contacts = alertSettings.getContacts();
                    // An empty contact list is turned into null, so it takes the same path as
                    // having no contacts and ends as « Aucun pour l'instant ».
                    if (contacts.isEmpty()) {
                        contacts = null;
                    }
                    // This outer group encloses the inner one that exists only when contacts are
                    // present. Each U is closed by q(false) on every path, so the group nesting
                    // stays balanced.
                    composer.U(196878090);
                    G.V_2 number = G.k_2.a;
                    String str = null;
                    if (contacts != null) {
                        composer.U(196878679);
                        Object value = composer.L();
                        // The TextFormatter does not depend on the state, so it is created only
                        // when the slot holds the G.k_2.a marker and reused afterwards.
                        if (value == number) {
                            value = new TextFormatter(2);
                            composer.d0(value);
                        }
                        T3.c_2 formatter = (T3.c_2) value;
                        composer.q(false);
                        // str stays null when there are no contacts; otherwise H3.m_2.x builds it
                        // from the contacts with ", " and the cached formatter.
                        str = H3.m_2.x(contacts, ", ", null, null, formatter, 30);
                    }
                    composer.q(false);
                    if (str == null) {
                        str = "Aucun pour l'instant";
                    }
                    String str2 = str;
                    composer.U(196880716);
                    G.b0_2 mutableState = this.state;
                    boolean changed = composer.f(mutableState);
                    Object value2 = composer.L();
                    // Rebuilt only when composer.f reports the state changed or the slot is empty,
                    // so each row keeps one callback. The numbers 13, 14 and 15 give the three
                    // controls of this card distinct SetStateAction arguments on the same state.
                    if (changed || value2 == number) {
                        value2 = new SetStateAction(mutableState, 13);
                        composer.d0(value2);
                    }
                    T3.a_2 actionFn1 = (T3.a_2) value2;
                    composer.q(false);
                    ComposeWidgetsKt.SettingsRow("P", colorSuccess, "Mes proches à prévenir", str2, actionFn1, false, composer, 438, 32);
                    composer.U(196884139);
                    boolean changed2 = composer.f(mutableState);
                    Object value3 = composer.L();
                    if (changed2 || value3 == number) {
                        value3 = new SetStateAction(mutableState, 14);
                        composer.d0(value3);
                    }
                    T3.a_2 actionFn12 = (T3.a_2) value3;
                    composer.q(false);
                    // MyRelativesButton gets the AlertSettings and its own callback, number 14,
                    // between the contacts row and the PIN row.
                    RelativesScreensKt.MyRelativesButton(alertSettings, actionFn12, composer, 0);
                    long colorAccent = PaletteColors.colorAccent;
                    // The PIN row reads « Enregistrés » when hasPin() is true and « À créer »
                    // otherwise.
                    boolean hasPin = alertSettings.hasPin();
                    String description = hasPin ? "Enregistrés" : "À créer";
                    composer.U(196889256);
                    boolean changed3 = composer.f(mutableState);
                    Object value4 = composer.L();
                    if (changed3 || value4 == number) {
                        value4 = new SetStateAction(mutableState, 15);
                        composer.d0(value4);
                    }
                    T3.a_2 actionFn13 = (T3.a_2) value4;
                    composer.q(false);
                    ComposeWidgetsKt.SettingsRow("#", colorAccent, "Codes d'annulation", description, actionFn13, true, composer, 197046, 0);
                    break;
                } else {
                    composer.P();
                    break;
                }
            case 1:
                r.s_2 GroupCard2 = (r.s_2) scopeArg;
                G.o_2 composer2 = (G.o_2) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                U3.i_2.e(GroupCard2, "$this$GroupCard");
                // The six callbacks of this card use SetStateAction numbers 16 to 21, one per row
                // or button, each remembered in its own composer group.
                if ((intValue2 & 17) != 16 || !composer2.C()) {
                    long colorInfo = PaletteColors.colorInfo;
                    composer2.U(196897483);
                    G.b0_2 mutableState2 = this.state;
                    boolean changed4 = composer2.f(mutableState2);
                    Object value5 = composer2.L();
                    G.V_2 number2 = G.k_2.a;
                    if (changed4 || value5 == number2) {
                        value5 = new SetStateAction(mutableState2, 16);
                        composer2.d0(value5);
                    }
                    T3.a_2 actionFn14 = (T3.a_2) value5;
                    composer2.q(false);
                    ComposeWidgetsKt.SettingsRow("M", colorInfo, "Ma commune", "Commune, référent", actionFn14, false, composer2, 3510, 32);
                    composer2.U(196901163);
                    boolean changed5 = composer2.f(mutableState2);
                    Object value6 = composer2.L();
                    if (changed5 || value6 == number2) {
                        value6 = new SetStateAction(mutableState2, 17);
                        composer2.d0(value6);
                    }
                    T3.a_2 actionFn15 = (T3.a_2) value6;
                    composer2.q(false);
                    ComposeWidgetsKt.SettingsRow("2", colorInfo, "Mes appareils", "Jusqu'à 3 appareils", actionFn15, true, composer2, 200118, 0);
                    composer2.U(196904397);
                    boolean changed6 = composer2.f(mutableState2);
                    Object value7 = composer2.L();
                    if (changed6 || value7 == number2) {
                        value7 = new SetStateAction(mutableState2, 18);
                        composer2.d0(value7);
                    }
                    T3.a_2 actionFn16 = (T3.a_2) value7;
                    composer2.q(false);
                    AlertSettings alertSettings2 = this.config;
                    // InviteButton receives the AlertSettings and callback 18, between the devices
                    // row and the privacy row.
                    RelativesScreensKt.InviteButton(alertSettings2, actionFn16, composer2, 0);
                    // The consent stored in AlertSettings picks the description: « Santé :
                    // d'accord » when true, otherwise a note that consent is asked at alert time.
                    String str3 = alertSettings2.isHealthConsent() ? "Santé : d'accord" : "Santé : demandé au moment de l'alerte";
                    composer2.U(196911179);
                    boolean changed7 = composer2.f(mutableState2);
                    Object value8 = composer2.L();
                    if (changed7 || value8 == number2) {
                        value8 = new SetStateAction(mutableState2, 19);
                        composer2.d0(value8);
                    }
                    T3.a_2 actionFn17 = (T3.a_2) value8;
                    composer2.q(false);
                    ComposeWidgetsKt.SettingsRow("V", colorInfo, "Vie privée et conditions", str3, actionFn17, true, composer2, 197046, 0);
                    // The share row takes only the AlertSettings and the composer, with no
                    // remembered callback.
                    ShareSheets.ShareAppRow(alertSettings2, composer2, 0);
                    // A missing displayName is shown as an empty description instead of null.
                    String string = alertSettings2.prefs.getString("displayName");
                    if (string == null) {
                        string = "";
                    }
                    composer2.U(196918731);
                    boolean changed8 = composer2.f(mutableState2);
                    Object value9 = composer2.L();
                    if (changed8 || value9 == number2) {
                        value9 = new SetStateAction(mutableState2, 20);
                        composer2.d0(value9);
                    }
                    T3.a_2 actionFn18 = (T3.a_2) value9;
                    composer2.q(false);
                    ComposeWidgetsKt.SettingsRow("C", colorInfo, "Mon compte", string, actionFn18, true, composer2, 197046, 0);
                    composer2.U(196928074);
                    boolean changed9 = composer2.f(mutableState2);
                    Object value10 = composer2.L();
                    if (changed9 || value10 == number2) {
                        value10 = new SetStateAction(mutableState2, 21);
                        composer2.d0(value10);
                    }
                    T3.a_2 actionFn19 = (T3.a_2) value10;
                    composer2.q(false);
                    ComposeWidgetsKt.SettingsRow("↻", colorInfo, "Vérifier la mise à jour", "Version 1.9.4", actionFn19, true, composer2, 197046, 0);
                    break;
                } else {
                    composer2.P();
                    break;
                }
            case 2:
                r.s_2 SubPage = (r.s_2) scopeArg;
                G.o_2 composer3 = (G.o_2) composerArg;
                int intValue3 = ((Number) flagsArg).intValue();
                U3.i_2.e(SubPage, "$this$SubPage");
                // Kind 2 and the default branch draw the same three items and differ only in the
                // group key and the callback: SetStateAction 22 here, StateSetterAction 18 below.
                if ((intValue3 & 17) != 16 || !composer3.C()) {
                    composer3.U(-1475369071);
                    G.b0_2 mutableState3 = this.state;
                    boolean changed10 = composer3.f(mutableState3);
                    Object value11 = composer3.L();
                    if (changed10 || value11 == G.k_2.a) {
                        value11 = new SetStateAction(mutableState3, 22);
                        composer3.d0(value11);
                    }
                    T3.a_2 actionFn110 = (T3.a_2) value11;
                    composer3.q(false);
                    AlertSettings alertSettings3 = this.config;
                    SoundSettings.alertSoundSection(alertSettings3, actionFn110, composer3, 0);
                    // The item built from S.l_2.a and 8 sits between the sound section and the
                    // install permission section.
                    r.c_2.a(composer3, androidx.compose.foundation.layout.c_2.d(S.l_2.a, 8));
                    SettingsScreens2.InstallPermissionSection(alertSettings3, composer3, 0);
                    break;
                } else {
                    composer3.P();
                    break;
                }
            default:
                r.s_2 SubPage2 = (r.s_2) scopeArg;
                G.o_2 composer4 = (G.o_2) composerArg;
                int intValue4 = ((Number) flagsArg).intValue();
                U3.i_2.e(SubPage2, "$this$SubPage");
                if ((intValue4 & 17) != 16 || !composer4.C()) {
                    composer4.U(871574373);
                    G.b0_2 mutableState4 = this.state;
                    boolean changed11 = composer4.f(mutableState4);
                    Object value12 = composer4.L();
                    if (changed11 || value12 == G.k_2.a) {
                        // Here 18 is passed to StateSetterAction, not to SetStateAction as in kind
                        // 1.
                        value12 = new StateSetterAction(mutableState4, 18);
                        composer4.d0(value12);
                    }
                    T3.a_2 actionFn111 = (T3.a_2) value12;
                    composer4.q(false);
                    AlertSettings alertSettings4 = this.config;
                    SoundSettings.alertSoundSection(alertSettings4, actionFn111, composer4, 0);
                    r.c_2.a(composer4, androidx.compose.foundation.layout.c_2.d(S.l_2.a, 8));
                    SettingsScreens2.InstallPermissionSection(alertSettings4, composer4, 0);
                    break;
                } else {
                    composer4.P();
                    break;
                }
        }
        return G3.p_2.a;
    }
}
