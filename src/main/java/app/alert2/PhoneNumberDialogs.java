/*
 * Compose UI for one alert contact's SMS notification controls, plus the two dialogs that check a
 * phone number before it is taken. NotificationSettings reloads the stored notification
 * preferences and the chosen commune name whenever CommuneSync's version value changes. It derives
 * a SilentMode, and by its ordinal draws a same-number checkbox row, a notice with a button, or
 * nothing. It keeps two states, the phone being edited and a confirming flag: a non-null edited
 * phone opens PrefixWarningDialog, and once confirming is true ConfirmPhoneNumber opens instead.
 * Each composable follows the Compose calling convention of change bits in changed, restart
 * groups, and a restart block that re-invokes it with the same arguments.
 */
package app.alert2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.alert.ActionHandler;
import app.alert.AlertIntroContent;
import app.alert.ComposableRestarter;
import app.alert.ContactFieldsEditor;
import app.alert.DataDeletionContent;
import app.alert.ComposeUtils;
import app.alert.DialogComposable;
import app.alert.FirstAidLambdas;
import app.alert.PhoneEditCallback;
import app.alert.IconButtonContent;
import app.alert.ReferentDetailsContent;
import app.alert.ScreenComposable;
import app.alert.ScreenLambda;
import app.alert.StateSetterAction;
import app.alert.StateUpdater;
import app.commune.AlertSettings;
import app.commune.ChosenCommune;
import app.commune.CommuneSync;
import app.commune.Contact;
import app.commune.Country;
import app.commune.NotifyState;
import app.commune.PhoneNumbers;
import app.commune.SilentMode;
import app.ui.animation.AlertDialog;
import app.ui.animation.AlertText;
import app.ui.animation.CheckBox;
import app.ui.animation.Typography;
import app.ui.animation.TypographyKey;
import base.Failure;
import base.NoWhenBranchException;
import checks.Intrinsics;
import collections.EmptyFallback;
import functions.ActionFn1;
import functions.Callback;
import lambdas.ComposableLambdas;
import layout.ArrangementSpacing;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicyFactory;
import layout.RowMeasurePolicy;
import layout.RowPolicyFactory;
import nodes.ComposeNodeCompanion;
import nodes.LayoutNodeFactory;
import nodes.NodeSetter;
import ranges.FixedLengthRange;
import ranges.PhoneLengthRange;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocals;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ReadableState;
import runtime.ScopeUpdate;
import semantics.SemanticRole;
import storage.PreferenceStore;
import text.StringMatch;
import text.StringUtils;
import ui.AlignmentCompanion;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public abstract class PhoneNumberDialogs {
    /**
     * Shows a dialog for correcting a phone number. Country and input states are seeded from phone
     * only when their slots are empty, so a later phone argument does not reset them. On every
     * composition the current input is rebuilt into an international number and length-checked,
     * with null standing for a rejected number. The content lambdas receive that result and both
     * states, and any write to those states recomposes this function, which recomputes the number.
     */
    public static final void ConfirmPhoneNumber(int changed, Composer composer, T3.Function0 onCancel, T3.Function1 onValidate, String phone) {
        String displayedPhone = phone;
        Intrinsics.checkNotNullParameter(onValidate, "onValidate");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        composer.startRestartGroup(-1296152354);
        int dirty;
        // Bits 1-2 of changed describe phone. When the caller leaves them at 0, the composer is
        // asked, giving 4 for changed or 2 for same. Bits 4-5 and 7-8 do the same for onValidate
        // and onCancel, which are compared by instance.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(phone) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onValidate) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 256 : 128;
        }
        // 147 masks the force bit and both change bits of all three parameters, and 146 is the
        // pattern where every parameter is known unchanged and the force bit is clear. Example:
        // changed=0 with nothing changed gives dirty=2|16|128=146, so the body is skipped if the
        // composer is also skipping.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            composer.startReplaceGroup(123960809);
            Object countryRemembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            EmptyMarker policy = EmptyMarker.structuralEquality;
            if (countryRemembered == empty) {
                // The default country is the first entry of COUNTRIES. It is replaced only when
                // phone carries a recognised code outside OVERSEAS_CODES and a country with
                // exactly that code exists; otherwise the loop leaves the default in place.
                Country country = (Country) PhoneNumbers.COUNTRIES.get(0);
                String countryCode = PhoneNumbers.findCountryCode(PhoneNumbers.normalizePhone(phone));
                if (countryCode != null && !PhoneNumbers.OVERSEAS_CODES.contains(countryCode)) {
                    Iterator<Country> it = PhoneNumbers.COUNTRIES.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else {
                            Object next = it.next();
                            if (((Country) next).code.equals(countryCode)) {
                                country = (Country) next;
                                break;
                            }
                        }
                    }
                }
                countryRemembered = ComposeHelpers.mutableStateOf(country, policy);
                composer.updateRememberedValue(countryRemembered);
            }
            MutableState countryState = (MutableState) countryRemembered;
            Object inputRemembered = ComposeUtils.restoreState(composer, false, 123963048);
            // Seeds the text field with the national form of phone. Example: if normalizePhone
            // yields "+33612345678" and findCountryCode gives "+33", the field starts as
            // "0612345678"; a "+352" number loses its code without gaining a 0. A number with no
            // recognised code is shown exactly as passed in, not normalised.
            if (inputRemembered == empty) {
                String normalizedPhone = PhoneNumbers.normalizePhone(phone);
                String code = PhoneNumbers.findCountryCode(normalizedPhone);
                if (code != null) {
                    // national form: country code removed, leading 0 added except for +352
                    displayedPhone = StringUtils.removePrefix(normalizedPhone, code);
                    if (!code.equals("+352")) {
                        displayedPhone = "0".concat(displayedPhone);
                    }
                }
                inputRemembered = ComposeHelpers.mutableStateOf(displayedPhone, policy);
                composer.updateRememberedValue(inputRemembered);
            }
            MutableState inputState = (MutableState) inputRemembered;
            composer.end(false);
            // From here on the code runs on every composition, turning the current input and the
            // selected country into a candidate international number.
            String input = (String) inputState.getValue();
            String selectedCode = ((Country) countryState.getValue()).code;
            Intrinsics.checkNotNullParameter(input, "input");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < input.length(); i++) {
                char c = input.charAt(i);
                // Keeps only the digits 0-9 (':' is the character after '9') and plus signs, so
                // spaces, dots and dashes are dropped.
                if (('0' <= c && c < ':') || c == '+') {
                    sb.append(c);
                }
            }
            String digits = sb.toString();
            // Without a leading '+', a "00" prefix becomes '+'; otherwise the selected country's
            // code replaces one leading 0. Example: input "06 12-34" with "+33" selected gives
            // digits "061234" and then "+3361234".
            if (!StringMatch.startsWith(digits, "+", false)) {
                digits = StringMatch.startsWith(digits, "00", false) ? "+".concat(StringUtils.drop(digits, 2)) : selectedCode.concat(StringUtils.removePrefix(digits, "0"));
            }
            // e164 holds the normalised candidate and is set to null below if the number fails
            // PHONE_PATTERN or its country's length rule.
            String e164 = PhoneNumbers.normalizePhone(digits);
            Intrinsics.checkNotNullParameter(e164, "e164");
            String normalized = PhoneNumbers.normalizePhone(e164);
            if (PhoneNumbers.PHONE_PATTERN.matches(normalized)) {
                String code = PhoneNumbers.findCountryCode(normalized);
                if (code != null) {
                    String national = StringUtils.removePrefix(normalized, code);
                    PhoneLengthRange range;
                    // Length rules exist only for these codes. For +49 and +352 they apply only
                    // when the national part matches IDF_ZONE_PATTERN or starts with 6; every
                    // other code, and a number with no recognised code, is kept without a length
                    // check. Example: "+33612345678" has national part "612345678", whose length 9
                    // fits the fixed 9..9 range, so it is kept.
                    if (code.equals("+33") || code.equals("+41") || code.equals("+262") || code.equals("+590") || code.equals("+594") || code.equals("+596")) {
                        range = new FixedLengthRange(9, 9, 1);
                    } else if (code.equals("+32")) {
                        // For +32 the required length is 9 when FR_ZONE_PATTERN finds a match in
                        // the national part, and 8 otherwise.
                        range = PhoneNumbers.FR_ZONE_PATTERN.pattern.matcher(national).find() ? new FixedLengthRange(9, 9, 1) : new FixedLengthRange(8, 8, 1);
                    } else if (code.equals("+49") && PhoneNumbers.IDF_ZONE_PATTERN.pattern.matcher(national).find()) {
                        range = PhoneNumbers.numberRules(code);
                    } else if (code.equals("+352") && StringMatch.startsWith(national, "6", false)) {
                        range = PhoneNumbers.numberRules(code);
                    } else {
                        range = null;
                    }
                    if (range != null) {
                        int length = national.length();
                        // Rejects a national part shorter than range.first or longer than
                        // range.last; both bounds are inclusive.
                        if (range.first > length || length > range.last) {
                            e164 = null;
                        }
                    }
                }
            } else {
                e164 = null;
            }
            // The content lambdas get e164, possibly null, along with onValidate, onCancel and
            // both states. (dirty >> 6) & 14 moves onCancel's change bits from bits 7-8 into bits
            // 1-2, the slot of the dialog's first parameter.
            AlertDialog.dialog(onCancel, ComposableLambdas.create(1887156118, new ScreenComposable(6, e164, onValidate, false), composer), null,
                    ComposableLambdas.create(44680404, new IconButtonContent(onCancel, 9), composer), null, FirstAidLambdas.lambda7,
                    ComposableLambdas.create(-571549519, new ReferentDetailsContent(e164, (runtime.ObservableState) countryState, (runtime.ObservableState) inputState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    (dirty >> 6) & 14 | 1772592, 0, 16276);
        } else {
            // Nothing read by the body changed, so the composer keeps the previous output.
            composer.skipToGroupEnd();
        }
        // The restart block re-runs this function with the original arguments and changed value
        // when state read inside it is invalidated.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DialogComposable(phone, onValidate, onCancel, changed);
        }
    }

    /**
     * Renders the SMS notification controls for one contact and drives the two-step edit of its
     * phone number. The remembered callbacks capture settings, contact and onChanged, and each is
     * rebuilt whenever any of its captured values changes.
     */
    public static final void NotificationSettings(final AlertSettings settings, final Contact contact, final Callback onChanged, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        composer.startRestartGroup(-1034154613);
        // Uses the same change-bit scheme as ConfirmPhoneNumber: settings in bits 1-2, contact in
        // 4-5 and onChanged in 7-8. contact goes through changed, while the other two go through
        // changedInstance.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(settings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(contact) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onChanged) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Reading the version state subscribes this composition to CommuneSync.versionFlow.
            // Its value keys both cached loads below, so a new version reloads the preferences and
            // the commune.
            ReadableState version = ComposeHelpers.collectAsState(CommuneSync.versionFlow, composer);
            int versionValue = ((Number) version.getValue()).intValue();
            composer.startReplaceGroup(-1222254837);
            boolean versionChanged = composer.changed(versionValue);
            Object notifyRemembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            // The notification preferences are loaded only on first composition or after the
            // version value changes.
            if (versionChanged || notifyRemembered == empty) {
                Intrinsics.checkNotNullParameter(context, "ctx");
                Object loaded;
                try {
                    PreferenceStore store = new PreferenceStore(context);
                    String known = store.get("notify.known");
                    // known is true only for the stored string "1". "0", a missing key or any
                    // other value all yield false; for example, "yes" gives knownEnabled=false.
                    boolean knownEnabled = Intrinsics.areEqual(Intrinsics.areEqual(known, "1") ? Boolean.TRUE : Intrinsics.areEqual(known, "0") ? Boolean.FALSE : null,
                            Boolean.TRUE);
                    boolean smsEnabled = Intrinsics.areEqual(store.get("notify.sms"), "1");
                    boolean callEnabled = Intrinsics.areEqual(store.get("notify.call"), "1");
                    List prefixes;
                    // Prefixes come from the comma-separated "notify.prefixes" entry, with blank
                    // parts dropped and the rest kept untrimmed, but only when known is enabled.
                    // Example: "+336,,+337" gives "+336" and "+337". A missing entry gives an
                    // empty list, and a disabled known flag falls back to MOBILE_PREFIXES.
                    if (knownEnabled) {
                        String rawPrefixes = store.get("notify.prefixes");
                        if (rawPrefixes != null) {
                            Iterable parts = StringUtils.split(rawPrefixes, new String[]{","});
                            ArrayList nonBlankParts = new ArrayList<>();
                            prefixes = nonBlankParts;
                            for (Object part : parts) {
                                if (!StringUtils.isBlank((String) part)) {
                                    nonBlankParts.add(part);
                                }
                            }
                        } else {
                            prefixes = EmptyFallback.INSTANCE;
                        }
                    } else {
                        prefixes = PhoneNumbers.MOBILE_PREFIXES;
                    }
                    loaded = new NotifyState(knownEnabled, smsEnabled, callEnabled, prefixes);
                } catch (Throwable error) {
                    loaded = ResultHelpers.createFailure(error);
                }
                NotifyState fallback = new NotifyState(false, false, false, PhoneNumbers.MOBILE_PREFIXES);
                notifyRemembered = (NotifyState) (loaded instanceof Failure ? fallback : loaded);
                composer.updateRememberedValue(notifyRemembered);
            }
            final NotifyState notifyState = (NotifyState) notifyRemembered;
            composer.end(false);
            int versionValue2 = ((Number) version.getValue()).intValue();
            composer.startReplaceGroup(-1222252722);
            boolean versionChanged2 = composer.changed(versionValue2);
            Object communeRemembered = composer.rememberedValue();
            // The commune name is cached the same way, keyed on the version value. It is null when
            // loadCommune returns null, which hides the line naming the commune.
            if (versionChanged2 || communeRemembered == empty) {
                ChosenCommune commune = CommuneSync.loadCommune(context);
                if (commune != null) {
                    communeRemembered = commune.name;
                } else {
                    communeRemembered = null;
                }
                composer.updateRememberedValue(communeRemembered);
            }
            String communeName = (String) communeRemembered;
            composer.end(false);
            String smsPhone = contact.smsPhone;
            String phone = contact.phone;
            // sameNumber is false when smsPhone is null, so a contact without an SMS number shows
            // an unchecked box.
            final boolean sameNumber = smsPhone != null && smsPhone.equals(phone);
            composer.startReplaceGroup(-1222248876);
            boolean phoneChanged = composer.changed(phone);
            Object editedRemembered = composer.rememberedValue();
            EmptyMarker policy = EmptyMarker.structuralEquality;
            // The edited phone starts at null and is reset to null whenever contact.phone changes,
            // dropping an edit in progress for the previous number.
            if (phoneChanged || editedRemembered == empty) {
                editedRemembered = ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(editedRemembered);
            }
            final MutableState editedPhone = (MutableState) editedRemembered;
            composer.end(false);
            composer.startReplaceGroup(-1222246324);
            boolean phoneChanged2 = composer.changed(phone);
            Object confirmingRemembered = composer.rememberedValue();
            // The confirming flag is likewise reset to false whenever contact.phone changes.
            if (phoneChanged2 || confirmingRemembered == empty) {
                confirmingRemembered = ComposeHelpers.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(confirmingRemembered);
            }
            final MutableState confirming = (MutableState) confirmingRemembered;
            composer.end(false);
            Intrinsics.checkNotNullParameter(notifyState, "notify");
            // The mode is chosen in this order: known and sms both enabled first, then an SMS
            // phone equal to the phone, otherwise the remaining constant. The branches below
            // switch on its ordinal, and an ordinal outside 0..2 throws.
            int ordinal = (notifyState.known && notifyState.sms ? SilentMode.TOGGLE : smsPhone != null && smsPhone.equals(phone) ? SilentMode.PAUSED : SilentMode.NONE).ordinal();
            HorizontalAlignment start = AlignmentCompanion.start;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Every branch opens its own replace group with a distinct key, even the empty ones,
            // so that switching mode never matches remembered slots from another branch.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // Ordinal 1 draws a column with a notice text and a button whose action is an
                    // ActionHandler over settings, contact and onChanged.
                    composer.startReplaceGroup(-1222211818);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(ArrangementSpacing.top, start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocals locals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifier.materialize(composer, modifierCompanion);
                    LayoutNodeFactory nodeFactory = ComposeNodeCompanion.nodeConstructor;
                    // Node setup follows a fixed order: create or reuse the node, then update the
                    // measure policy, composition locals, key hash and modifier. The matching
                    // end(true) closes the node after its children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateNode(composer, ComposeNodeCompanion.setMeasurePolicy, columnPolicy);
                    ComposeHelpers.updateNode(composer, ComposeNodeCompanion.setLocalMap, locals);
                    NodeSetter setKeyHash = ComposeNodeCompanion.setKeyHash;
                    // The key hash is written only when the node is new or the stored hash
                    // differs.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeUtils.setupNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeHelpers.updateNode(composer, ComposeNodeCompanion.setModifier, columnModifier);
                    AlertText.text("SMS aux proches en pause : ce service n'est pas disponible en ce moment. Les voisins sont pr\u00e9venus comme d'habitude.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKey.local)).bodySmall, composer, 6, 0, 65534);
                    composer.startReplaceGroup(86585685);
                    // (dirty & 112) == 32 and (dirty & 896) == 256 test the 'changed' bits of
                    // contact and onChanged. Together with the settings check, the handler is
                    // rebuilt only when one of its three captured values is new.
                    boolean resumeInvalid = composer.changedInstance(settings) | ((dirty & 112) == 32) | ((dirty & 896) == 256);
                    Object resumeRemembered = composer.rememberedValue();
                    if (resumeInvalid || resumeRemembered == empty) {
                        resumeRemembered = new ActionHandler(settings, contact, onChanged, 11);
                        composer.updateRememberedValue(resumeRemembered);
                    }
                    Callback resumeAction = (Callback) resumeRemembered;
                    composer.end(false);
                    AlertDialog.textButton(resumeAction, null, false, null, null, null, null, null, null, FirstAidLambdas.lambda1, composer, 805306368, 510);
                    composer.end(true);
                    composer.end(false);
                } else {
                    // Ordinal 2 draws nothing but still opens and closes a group, keeping the slot
                    // layout stable.
                    if (ordinal != 2) {
                        composer.startReplaceGroup(-1222243240);
                        composer.end(false);
                        throw new NoWhenBranchException();
                    }
                    composer.startReplaceGroup(-1222200993);
                    composer.end(false);
                }
            } else {
                // Ordinal 0 draws a row holding a checkbox that reflects sameNumber and a column
                // of texts. The row's modifier is built from sameNumber and a remembered
                // PhoneEditCallback over contact, settings, onChanged and the edited phone state.
                composer.startReplaceGroup(765226079);
                VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
                Modifier rowBaseModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 48,
                        Float.NaN);
                SemanticRole role = new SemanticRole(1);
                composer.startReplaceGroup(-1222231555);
                // The callback is rebuilt when the edited phone state object, contact, settings or
                // onChanged changes.
                boolean toggleInvalid = composer.changed(editedPhone) | ((dirty & 112) == 32) | composer.changedInstance(settings) | ((dirty & 896) == 256);
                Object toggleRemembered = composer.rememberedValue();
                if (toggleInvalid || toggleRemembered == empty) {
                    toggleRemembered = new PhoneEditCallback(contact, settings, onChanged, (G.b0_2) editedPhone);
                    composer.updateRememberedValue(toggleRemembered);
                }
                kotlin.jvm.functions.Function1 toggleAction = (kotlin.jvm.functions.Function1) toggleRemembered;
                composer.end(false);
                Modifier rowModifier = androidx.compose.foundation.selection.b_2.d(rowBaseModifier, sameNumber, role, toggleAction);
                RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(ArrangementSpacing.start, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocals rowLocals = composer.currentCompositionLocalMap();
                Modifier rowContentModifier = ComposedModifier.materialize(composer, rowModifier);
                LayoutNodeFactory nodeFactory = ComposeNodeCompanion.nodeConstructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
                ComposeHelpers.updateNode(composer, setMeasurePolicy, rowPolicy);
                NodeSetter setLocalMap = ComposeNodeCompanion.setLocalMap;
                ComposeHelpers.updateNode(composer, setLocalMap, rowLocals);
                NodeSetter setKeyHash = ComposeNodeCompanion.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    ComposeUtils.setupNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                NodeSetter setModifier = ComposeNodeCompanion.setModifier;
                ComposeHelpers.updateNode(composer, setModifier, rowContentModifier);
                CheckBox.checkbox(sameNumber, null, false, null, null, composer, 48, 60);
                Modifier textColumnModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14);
                ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(ArrangementSpacing.top, start, composer, 0);
                int columnKeyHash = composer.compoundKeyHash;
                CompositionLocals columnLocals = composer.currentCompositionLocalMap();
                Modifier columnContentModifier = ComposedModifier.materialize(composer, textColumnModifier);
                // The text column is a child of the row. It is opened before the row's node is
                // closed, so its end(true) comes first at the end of this branch.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateNode(composer, setMeasurePolicy, columnPolicy);
                ComposeHelpers.updateNode(composer, setLocalMap, columnLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    ComposeUtils.setupNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeHelpers.updateNode(composer, setModifier, columnContentModifier);
                AlertText.text("Pr\u00e9venir par SMS en cas d'alerte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                composer.startReplaceGroup(-371568466);
                // The commune line appears only when a commune name was loaded.
                if (communeName != null) {
                    AlertText.text("Offert par la commune ".concat(communeName), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKey.local)).bodySmall, composer, 0, 0, 65534);
                }
                // These four ends close, in reverse order of opening, the commune group, the
                // column node, the row node and the ordinal-0 group.
                composer.end(false);
                composer.end(true);
                composer.end(true);
                composer.end(false);
            }
            // Dialog stage: nothing is shown while the edited phone is null. An edited phone with
            // confirming false opens the prefix warning, and with confirming true
            // ConfirmPhoneNumber opens instead.
            String editedValue = (String) editedPhone.getValue();
            if (editedValue == null || !((Boolean) confirming.getValue()).booleanValue()) {
                if (editedValue != null) {
                    composer.startReplaceGroup(766768577);
                    composer.startReplaceGroup(-1222188436);
                    // confirmAction is a PhoneEditCallback over settings, contact, onChanged and
                    // the edited phone state, rebuilt when any of them changes. correctAction sets
                    // the confirming flag and cancelAction sets the edited phone, each through a
                    // StateSetterAction.
                    boolean confirmInvalid = composer.changed(editedPhone) | composer.changedInstance(settings) | ((dirty & 112) == 32) | ((dirty & 896) == 256);
                    Object confirmRemembered = composer.rememberedValue();
                    if (confirmInvalid || confirmRemembered == empty) {
                        confirmRemembered = new PhoneEditCallback(settings, contact, onChanged, (G.b0_2) editedPhone);
                        composer.updateRememberedValue(confirmRemembered);
                    }
                    kotlin.jvm.functions.Function1 confirmAction = (kotlin.jvm.functions.Function1) confirmRemembered;
                    composer.end(false);
                    composer.startReplaceGroup(-1222183088);
                    boolean confirmingChanged = composer.changed(confirming);
                    Object correctRemembered = composer.rememberedValue();
                    if (confirmingChanged || correctRemembered == empty) {
                        correctRemembered = new StateSetterAction((G.b0_2) confirming, 23);
                        composer.updateRememberedValue(correctRemembered);
                    }
                    kotlin.jvm.functions.Function0 correctAction = (kotlin.jvm.functions.Function0) correctRemembered;
                    composer.end(false);
                    composer.startReplaceGroup(-1222181616);
                    boolean editedChanged = composer.changed(editedPhone);
                    Object cancelRemembered = composer.rememberedValue();
                    if (editedChanged || cancelRemembered == empty) {
                        cancelRemembered = new StateSetterAction((G.b0_2) editedPhone, 24);
                        composer.updateRememberedValue(cancelRemembered);
                    }
                    kotlin.jvm.functions.Function0 cancelAction = (kotlin.jvm.functions.Function0) cancelRemembered;
                    composer.end(false);
                    // The warning is checked against the loaded prefixes, which are
                    // MOBILE_PREFIXES unless known is enabled. changed=0 makes PrefixWarningDialog
                    // compare every argument itself.
                    PrefixWarningDialog(contact.name, editedValue, notifyState.prefixes, confirmAction, correctAction, cancelAction, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(767112615);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(766557746);
                composer.startReplaceGroup(-1222195966);
                // The validate action is a StateUpdater over both the edited phone and the
                // confirming flag, while the cancel action is a setter over the confirming flag
                // only.
                boolean validateInvalid = composer.changed(editedPhone) | composer.changed(confirming);
                Object validateRemembered = composer.rememberedValue();
                if (validateInvalid || validateRemembered == empty) {
                    validateRemembered = new StateUpdater(editedPhone, confirming, 1);
                    composer.updateRememberedValue(validateRemembered);
                }
                ActionFn1 validateAction = (ActionFn1) validateRemembered;
                composer.end(false);
                composer.startReplaceGroup(-1222193935);
                boolean confirmingChanged = composer.changed(confirming);
                Object cancelRemembered = composer.rememberedValue();
                if (confirmingChanged || cancelRemembered == empty) {
                    cancelRemembered = new StateSetterAction((G.b0_2) confirming, 22);
                    composer.updateRememberedValue(cancelRemembered);
                }
                T3.Function0 cancelAction = (T3.Function0) cancelRemembered;
                composer.end(false);
                // ConfirmPhoneNumber seeds its remembered states from editedValue the first time
                // this group is composed; changed=0 makes it ask the composer about each argument.
                ConfirmPhoneNumber(0, composer, cancelAction, validateAction, editedValue);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-invokes this function with the same settings, contact,
            // onChanged and original changed value.
            scopeUpdate.block = new ComposableRestarter(settings, contact, onChanged, changed, 8);
        }
    }

    /**
     * Warns about a phone number before it is accepted. It decides whether the number fits the
     * given prefixes and its country's length rule, then hands e164 and that verdict to the dialog
     * content, together with the three callbacks and the contact name.
     */
    public static final void PrefixWarningDialog(final String name, final String phone, final List prefixes, final kotlin.jvm.functions.Function1 onConfirm, final kotlin.jvm.functions.Function0 onCorrect, final kotlin.jvm.functions.Function0 onCancel, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(prefixes, "prefixes");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onCorrect, "onCorrect");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        composer.startRestartGroup(-991142436);
        // The six parameters use bit pairs 1-2, 4-5, 7-8, 10-11, 13-14 and 16-17 of changed, each
        // set to 'changed' or 'same' by asking the composer when the caller left it at 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(phone) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(prefixes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onCorrect) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 131072 : 65536;
        }
        // 74899 collects the force bit and both bits of every parameter. 74898 is the
        // all-unchanged pattern 2|16|128|1024|8192|65536, the only case where the body may be
        // skipped.
        if ((dirty & 74899) != 74898 || !composer.getSkipping()) {
            // normalizePhone is applied twice, as in ConfirmPhoneNumber: e164 goes to the dialog
            // content, and normalized drives the checks.
            final String e164 = PhoneNumbers.normalizePhone(phone);
            Intrinsics.checkNotNullParameter(e164, "e164");
            final String normalized = PhoneNumbers.normalizePhone(e164);
            boolean valid = false;
            // valid stays false for a number failing PHONE_PATTERN, for an empty prefix list, and
            // when no non-empty prefix begins the number.
            if (PhoneNumbers.PHONE_PATTERN.matches(normalized) && !prefixes.isEmpty()) {
                Iterator it = prefixes.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String prefix = (String) it.next();
                    // only the first matching prefix decides
                    if (prefix.length() > 0 && StringMatch.startsWith(normalized, prefix, false)) {
                        // Once a prefix matches, a number without a recognised country code, or
                        // whose code has no numberRules, is accepted; otherwise its national part
                        // must fit the inclusive range. Example: with prefixes ["+336"] and
                        // "+33612345678", the national part "612345678" has length 9 and is valid
                        // if numberRules("+33") covers 9.
                        String code = PhoneNumbers.findCountryCode(normalized);
                        if (code == null) {
                            valid = true;
                        } else {
                            String national = StringUtils.removePrefix(normalized, code);
                            PhoneLengthRange range = PhoneNumbers.numberRules(code);
                            if (range != null) {
                                int length = national.length();
                                if (range.first <= length && length <= range.last) {
                                    valid = true;
                                }
                            } else {
                                valid = true;
                            }
                        }
                        // The loop stops at the first non-empty matching prefix whatever the
                        // verdict, so a later prefix cannot rescue a number that failed the length
                        // check.
                        break;
                    }
                }
            }
            // onCancel is the dialog's first argument, and (dirty >> 15) & 14 moves its change
            // bits from 16-17 into bits 1-2 for that slot.
            AlertDialog.dialog(onCancel, ComposableLambdas.create(-1865206236, new ContactFieldsEditor(onConfirm, e164, valid, onCorrect, onCancel), composer), null, null, null,
                    ComposableLambdas.create(932700968, new AlertIntroContent(name, 6), composer), ComposableLambdas.create(-515305879, new DataDeletionContent(1, e164, valid), composer), null, 0L,
                    0L, 0L, 0L, 0.0f, null, composer, (dirty >> 15) & 14 | 1769520, 0, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-invokes this dialog with the same six arguments and the
            // original changed value.
            scopeUpdate.block = new ScreenLambda(name, phone, prefixes, onConfirm, onCorrect, onCancel, changed);
        }
    }
}
