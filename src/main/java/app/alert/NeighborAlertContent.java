/*
 * Renders one of two composable bodies, chosen by variant. Variant 0 fills an "$this$InfoBox"
 * scope for an alert where the user is on site: it either explains why relatives' numbers are
 * withheld, offers a button that launches AlertLaunchAction, or lists each contact with its own
 * button. Variant 1 fills a "$this$Card" scope with the user's commune: a prompt when none is set,
 * a non-partner pitch, or partner details with coordinator, referents, messages and a
 * subscription-end notice for coordinators. Both constructors write into the same fields, and
 * invoke casts them back by variant, so a field's meaning depends on the variant. Click handlers
 * are kept in the composer's remembered slots and rebuilt only when their checked inputs change.
 */
package app.alert;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import alert.AlertInfo;
import app.alert2.CommuneScreens;
import app.alert2.ComposeWidgetsKt;
import app.alert2.FloatPacking;
import app.alert2.ResultWrapper;
import app.commune.AlertSettings;
import app.commune.CommuneCard;
import app.commune.CommuneMessages;
import app.commune.CommuneRef;
import app.commune.Contact;
import app.commune.Neighborhood;
import app.commune.Person;
import app.commune.UserProfile;
import app.ui.animation.AlertDialog;
import app.ui.animation.AlertText;
import app.ui.animation.BorderDefaults;
import app.ui.animation.BorderStroke;
import app.ui.animation.Typography;
import app.ui.animation.TypographyKey;
import style.ColorTokens;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposeHelpers;
import runtime.CompositionContext;
import runtime.CountSource;
import runtime.MutableState;
import base.Failure;
import base.UnitValue;
import coroutines.CoroutineScope;
import layout.ArrangementSpacing;
import layout.ButtonScope;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicyFactory;
import layout.InfoBoxScope;
import layout.RowMeasurePolicy;
import layout.RowPolicyFactory;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.LayoutNodeFactory;
import node.NodeSetter;
import ui.AlignmentCompanion;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import functions.ActionFn1;
import functions.Callback;
import functions.ThreeArgFunction;
import jvm.Intrinsics;

public final class NeighborAlertContent implements ThreeArgFunction {
    /**
     * Set to 0 by the alert constructor and 1 by the commune constructor; invoke treats any
     * nonzero value as the commune card.
     */
    public final int variant;

    /**
     * Holds an AlertInfo in variant 0 and a CommuneRef in variant 1; in variant 1 it may be null,
     * which selects the "choose your commune" layout.
     */
    public final Object state;
    /**
     * Holds the CoroutineScope in variant 0 and the CommuneCard in variant 1.
     */
    public final Object owner;
    public final Context context;
    /**
     * Holds the String passed to AlertLaunchAction in variant 0 and the CountSource read by the
     * messages section in variant 1.
     */
    public final Object text;
    /**
     * Holds the AlertSettings in variant 0; in variant 1 it is the MutableState handed to the
     * bottom text button's StateSetterAction.
     */
    public final Object source;
    /**
     * In variant 0 this holds the contact list, null until contacts are available; in variant 1
     * its setter is wrapped by the first button of the no-commune prompt.
     */
    public final MutableState contactsState;
    public final MutableState showHint;
    /**
     * In both variants this holds an optional message that invoke shows under the content when it
     * is not null.
     */
    public final MutableState notice;
    public final MutableState referentName;
    public final MutableState clickState;

    /**
     * Builds the variant 0 body; AlertInfo, scope, text and settings go into the untyped fields,
     * and the five states are stored in parameter order.
     */
    public NeighborAlertContent(AlertInfo alert, CoroutineScope cs, Context context, String text, AlertSettings settings, MutableState state, MutableState hint, MutableState notice, MutableState escalate, MutableState referent) {
        this.variant = 0;
        this.state = alert;
        this.owner = cs;
        this.context = context;
        this.text = text;
        this.source = settings;
        this.contactsState = state;
        this.showHint = hint;
        this.notice = notice;
        this.referentName = escalate;
        this.clickState = referent;
    }

    /**
     * Builds the variant 1 body; parameter names do not match where values land: onClearNotice
     * becomes owner and must be a CommuneCard, and communePartner becomes text.
     */
    public NeighborAlertContent(CommuneRef state, Context context, CommuneCard onClearNotice, MutableState onErrorNoticeChange, MutableState onClearError, MutableState onSaveCommune, MutableState onReportFloors, MutableState onErrorMessageChange, CountSource communePartner, MutableState onErrorChange) {
        this.variant = 1;
        this.state = state;
        this.context = context;
        this.owner = onClearNotice;
        this.contactsState = onErrorNoticeChange;
        this.showHint = onClearError;
        this.notice = onSaveCommune;
        this.referentName = onReportFloors;
        this.clickState = onErrorMessageChange;
        this.text = communePartner;
        this.source = onErrorChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (this.variant != 0) {
            InfoBoxScope cardScope = (InfoBoxScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            // Masking the flags with 17 keeps bits 0 and 4; only a result of exactly 16 lets the
            // body be skipped, and only if the composer also reports it is skipping. For example
            // flags 18 give 16 and may skip, while flags 17 give 17 and always recompose.
            if ((intValue & 17) != 16 || !composer.isSkipping()) {
                CommuneRef communeRef = (CommuneRef) this.state;
                Modifier modifierF = PaddingKt.padding(ModifierCompanion.INSTANCE, 14);
                // The column spaces children 8 apart, aligns them to the start, and sits inside 14
                // of padding set on the modifier above.
                ColumnMeasurePolicy columnMeasurePolicyB = ColumnPolicyFactory.create(ArrangementSpacing.spacedBy(8), AlignmentCompanion.START, composer, 6);
                int iCurrentCompoundKeyHash = composer.compoundKeyHash;
                CompositionContext compositionContextCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
                Modifier modifierMaterialize = ComposedModifier.materialize(composer, modifierF);
                ComposeNodeFactory.Companion.getClass();
                LayoutNodeFactory nodeConstructor = ComposeNodeCompanion.Constructor;
                // Emits the column's layout node: a new node is created while inserting, otherwise
                // the existing one is reused. The node stays open until endGroup(true) near the
                // end of this branch.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, ComposeNodeCompanion.SetMeasurePolicy, columnMeasurePolicyB);
                ComposeHelpers.set(composer, ComposeNodeCompanion.SetCompositionContext, compositionContextCurrentCompositionLocalScope);
                NodeSetter setBlock = ComposeNodeCompanion.SetBlock;
                // The SetBlock update reruns only on first insertion or when the remembered
                // compound key hash differs from the current one, so an unchanged node does no
                // extra work.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iCurrentCompoundKeyHash))) {
                    ComposeUtils.setupNode(iCurrentCompoundKeyHash, composer, iCurrentCompoundKeyHash, setBlock);
                }
                ComposeHelpers.set(composer, ComposeNodeCompanion.SetModifier, modifierMaterialize);
                CommuneCard communeCard = (CommuneCard) this.owner;
                UserProfile userProfile = communeCard.me;
                // With no commune chosen, the card shows a title, an explanation and two
                // full-width buttons instead of commune details.
                if (communeRef == null) {
                    composer.startReplaceableGroup(1771280479);
                    AlertText.show("Ma commune", null, 0L, 0L, null, ColorTokens.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    AlertText.show("Indiquez votre commune pour savoir si elle est partenaire d'Alerte Voisins.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.startReplaceableGroup(-912686898);
                    Object objRememberedValue = composer.rememberedValue();
                    // ComposerCompanion.INSTANCE marks an empty slot, so this callback is created
                    // on first composition and then reused; no inputs are checked, so it keeps the
                    // state captured at that time.
                    if (objRememberedValue == ComposerCompanion.INSTANCE) {
                        objRememberedValue = new SetStateAction((G.b0_2) this.contactsState, 29);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Callback callback = (Callback) objRememberedValue;
                    composer.endGroup(false);
                    FillElement modifierA = SizeKt.FillWholeMaxWidth;
                    AlertDialog.Button(callback, modifierA, false, null, null, null, null, null, null, PageKeys.contentKey01, composer, 805306422, 508);
                    composer.startReplaceableGroup(-912682751);
                    // This callback is rebuilt whenever the Context instance changes, because it
                    // captures the context.
                    boolean zChanged2 = composer.changedInstance(this.context);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == ComposerCompanion.INSTANCE) {
                        objRememberedValue2 = new ReminderSnoozeAction(this.context, (G.b0_2) this.showHint, 0);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Callback callback2 = (Callback) objRememberedValue2;
                    composer.endGroup(false);
                    AlertDialog.OutlinedButton(callback2, modifierA, false, null, null, null, null, null, null, PageKeys.contentKey02, composer, 805306416, 508);
                    // Closes the no-commune group; every startReplaceableGroup here is matched by
                    // endGroup(false) so that the slot layout stays the same between
                    // recompositions.
                    composer.endGroup(false);
                } else {
                    String str2 = communeRef.name;
                    boolean z2 = communeCard.membersFew;
                    Integer num = communeCard.members;
                    // Non-partner communes get the pitch text and, when the commune has a mail
                    // value, a button that opens a prepared message.
                    if (!communeRef.partner) {
                        composer.startReplaceableGroup(1771776324);
                        AlertText.show("Ma commune : ".concat(str2), null, 0L, 0L, null, ColorTokens.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                        AlertText.show("Votre commune n'est pas encore partenaire.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        // communeCountMessage may return null, in which case the line is not
                        // shown; the surrounding group is still opened and closed either way.
                        String strCommuneCountMessage = CommuneMessages.communeCountMessage(num, z2);
                        composer.startReplaceableGroup(-912670645);
                        if (strCommuneCountMessage != null) {
                            AlertText.show(strCommuneCountMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        }
                        composer.endGroup(false);
                        AlertText.show("Si la mairie devient partenaire, vos proches pourront être prévenus par SMS en cas d'alerte, et un référent vous aidera. L'application reste gratuite pour vous.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        if (communeCard.mail != null) {
                            composer.startReplaceableGroup(-912665798);
                            // The mail callback is rebuilt when either the context or the
                            // CommuneCard instance changes, since both are captured.
                            boolean zChanged3 = composer.changedInstance(this.context) | composer.changedInstance(communeCard);
                            Object objRememberedValue3 = composer.rememberedValue();
                            if (zChanged3 || objRememberedValue3 == ComposerCompanion.INSTANCE) {
                                objRememberedValue3 = new ActionHandler(this.context, communeCard, this.notice, 6);
                                composer.updateRememberedValue(objRememberedValue3);
                            }
                            Callback callback3 = (Callback) objRememberedValue3;
                            composer.endGroup(false);
                            AlertDialog.Button(callback3, SizeKt.FillWholeMaxWidth, false, null, null, null, null, null, null, PageKeys.contentKey03, composer, 805306416, 508);
                            AlertText.show("Un message tout prêt s'ouvre dans votre messagerie : relisez-le, puis envoyez-le.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKey.LocalTypography)).bodyStyle, composer, 6, 0, 65534);
                        }
                        composer.endGroup(false);
                    } else {
                        // Partner communes show the name, the sponsor line with nameDe, an
                        // optional member count, an optional SMS hint, the referent section,
                        // messages and the subscription notice.
                        composer.startReplaceableGroup(1772483992);
                        String title = "Ma commune : ".concat(str2);
                        ColorTokens colorTokens = ColorTokens.BOLD;
                        AlertText.show(title, null, 0L, 0L, null, colorTokens, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                        AlertText.show("Offert par la commune " + communeRef.nameDe, null, 0L, 0L, null, colorTokens, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                        String strCommuneCountMessage2 = CommuneMessages.communeCountMessage(num, z2);
                        composer.startReplaceableGroup(-912647381);
                        if (strCommuneCountMessage2 != null) {
                            AlertText.show(strCommuneCountMessage2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        }
                        composer.endGroup(false);
                        // The SMS hint exists only when offerSms is true; otherwise str3 is null
                        // and nothing is drawn.
                        String str3 = communeCard.offerSms ? "Vos proches peuvent être prévenus par SMS en cas d'alerte : choisissez-les dans Réglages → Proches à prévenir." : null;
                        composer.startReplaceableGroup(-912645173);
                        if (str3 != null) {
                            AlertText.show(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        }
                        composer.endGroup(false);
                        Object quartiers = communeCard.quartiers;
                        Person person = communeCard.coordinator;
                        // The referent section shows when there is a coordinator or any neighborhood has a referent
                        boolean hasReferent = person != null;
                        // quartiers must be a non-null Collection, because it is cast and isEmpty
                        // is called on it directly. The scan stops at the first neighborhood with
                        // a referent, and an empty list with no coordinator leads to the "no
                        // referent yet" text.
                        if (!hasReferent && !((Collection) quartiers).isEmpty()) {
                            Iterator it = ((Iterable) quartiers).iterator();
                            while (it.hasNext()) {
                                if (((Neighborhood) it.next()).referent != null) {
                                    hasReferent = true;
                                    break;
                                }
                            }
                        }
                        if (hasReferent) {
                            composer.startReplaceableGroup(1772995182);
                            composer.startReplaceableGroup(-912636799);
                            // hasReferent can be true from a neighborhood alone, so the
                            // coordinator card is guarded again and skipped when person is null.
                            if (person != null) {
                                composer.startReplaceableGroup(-172741558);
                                Object objRememberedValue4 = composer.rememberedValue();
                                if (objRememberedValue4 == ComposerCompanion.INSTANCE) {
                                    objRememberedValue4 = new FieldUpdateCallback(this.notice, 16);
                                    composer.updateRememberedValue(objRememberedValue4);
                                }
                                ActionFn1 actionFn1 = (ActionFn1) objRememberedValue4;
                                composer.endGroup(false);
                                CommuneScreens.ContactCard("Coordinateur de la commune", person, actionFn1, (G.o_2) composer, 390);
                            }
                            composer.endGroup(false);
                            // The referent name currently held in referentName is passed to
                            // quarterReferent along with the full neighborhood list.
                            String str4 = (String) this.referentName.getValue();
                            composer.startReplaceableGroup(-912632206);
                            Object objRememberedValue5 = composer.rememberedValue();
                            if (objRememberedValue5 == ComposerCompanion.INSTANCE) {
                                objRememberedValue5 = new StateSetterAction((G.b0_2) this.clickState, 0);
                                composer.updateRememberedValue(objRememberedValue5);
                            }
                            Callback callback2 = (Callback) objRememberedValue5;
                            Object objRememberedValue6 = ComposeUtils.nextGroupRememberedValue(composer, false, -912631413);
                            if (objRememberedValue6 == ComposerCompanion.INSTANCE) {
                                objRememberedValue6 = new FieldUpdateCallback(this.notice, 17);
                                composer.updateRememberedValue(objRememberedValue6);
                            }
                            ActionFn1 actionFn2 = (ActionFn1) objRememberedValue6;
                            composer.endGroup(false);
                            // quarterReferent receives the same quartiers list that was scanned
                            // above, plus the remembered click callback and the remembered
                            // field-update callback.
                            CommuneScreens.quarterReferent((List) quartiers, str4, callback2, actionFn2, (G.o_2) composer, 3456);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1772880606);
                            AlertText.show("Votre commune n'a pas encore désigné de référent.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                            composer.endGroup(false);
                        }
                        // The messages section is given a fresh count from the CountSource on
                        // every recomposition of this branch.
                        CommuneScreens.MessagesSection(((CountSource) this.text).count(), (G.o_2) composer, 0);
                        String strConcat3 = null;
                        // The subscription notice is built only when the user profile exists, is
                        // marked coordinator and has a partnerUntil value.
                        if (userProfile != null) {
                            UserProfile coordinatorProfile = userProfile.coordinator ? userProfile : null;
                            if (coordinatorProfile != null) {
                                String subscriptionEnd = coordinatorProfile.partnerUntil;
                                if (subscriptionEnd != null) {
                                    // Days are counted from today's date in the Europe/Paris zone,
                                    // not the device's default zone.
                                    LocalDate today = LocalDate.now(ZoneId.of("Europe/Paris"));
                                    Object parsed;
                                    try {
                                        // A partnerUntil that LocalDate.parse rejects is caught
                                        // and wrapped as a Failure, which the next line turns into
                                        // null, so a malformed date shows no notice instead of
                                        // throwing.
                                        parsed = LocalDate.parse(subscriptionEnd);
                                    } catch (Throwable e) {
                                        parsed = ResultWrapper.toFailure(e);
                                    }
                                    LocalDate endDate = (LocalDate) (parsed instanceof Failure ? null : parsed);
                                    if (endDate != null) {
                                        long daysLeft = ChronoUnit.DAYS.between(today, endDate);
                                        String formattedEnd = endDate.format(CommuneMessages.DATE_FORMAT);
                                        // A past end date gives a negative count and no notice.
                                        // From 0 to 30 days left shows the reminder to contact the
                                        // town hall; 30 days still gets the reminder, while 31
                                        // gets the plain "until" line.
                                        if (daysLeft >= 0L) {
                                            strConcat3 = daysLeft <= 30L
                                                    ? ComposeUtils.concat3("L'abonnement de la commune se termine le ", formattedEnd,
                                                    " : rappelez-le à la mairie pour que les SMS aux proches continuent.")
                                                    : ComposeUtils.concat3("Abonnement de la commune jusqu'au ", formattedEnd, ".");
                                        }
                                    }
                                }
                            }
                        }
                        if (strConcat3 != null) {
                            AlertText.show(strConcat3, null, 0L, 0L, null, ColorTokens.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                        }
                        composer.endGroup(false);
                    }
                }
                // The bottom text button appears only when a user profile exists; its remembered
                // callback wraps the state stored in source.
                composer.startReplaceableGroup(-912619013);
                if (userProfile != null) {
                    composer.startReplaceableGroup(-172724016);
                    Object objRememberedValue7 = composer.rememberedValue();
                    if (objRememberedValue7 == ComposerCompanion.INSTANCE) {
                        objRememberedValue7 = new StateSetterAction((G.b0_2) this.source, 1);
                        composer.updateRememberedValue(objRememberedValue7);
                    }
                    Callback callback4 = (Callback) objRememberedValue7;
                    composer.endGroup(false);
                    AlertDialog.TextButton(callback4, SizeKt.FillWholeMaxWidth, false, null, null, null, null, null, null, PageKeys.contentKey04, composer, 805306422, 508);
                }
                composer.endGroup(false);
                // Any pending notice text is shown in bold at the bottom of the card, in every
                // commune layout.
                String str5 = (String) this.notice.getValue();
                composer.startReplaceableGroup(-912613431);
                if (str5 != null) {
                    AlertText.show(str5, null, 0L, 0L, null, ColorTokens.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                }
                composer.endGroup(false);
                // endGroup(true) closes the column node opened by startNode above.
                composer.endGroup(true);
            } else {
                // When skipping is allowed, the composer reuses everything emitted last time for
                // this group.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        InfoBoxScope infoBoxScope = (InfoBoxScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(infoBoxScope, "$this$InfoBox");
        // Uses the same skip test on the flags as the card variant.
        if ((intValue2 & 17) != 16 || !composer2.isSkipping()) {
            AlertText.show("Vous êtes sur place.", null, 0L, FloatPacking.packInt(19), null, ColorTokens.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131030);
            List list = (List) this.contactsState.getValue();
            AlertInfo alertInfo = (AlertInfo) this.state;
            // senderName must not be null, because concat is called on it in both "no list" cases.
            String str6 = alertInfo.senderName;
            // With no contact list, the withheld-numbers notice is shown when contacts are not
            // allowed or showHint is true. For example contactsAllowed true and showHint false
            // leads to the next branch with the "Prévenir ses proches" button.
            if (list == null && (!alertInfo.contactsAllowed || ((Boolean) this.showHint.getValue()).booleanValue())) {
                composer2.startReplaceableGroup(-856072670);
                AlertText.show(str6.concat(" a indiqué des proches à prévenir."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                AlertText.show("Les numéros des proches ne sont transmis qu'aux voisins inscrits depuis au moins 7 jours.", null, PaletteColors.colorInfo, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 390, 0, 131066);
                composer2.endGroup(false);
            } else if (list == null) {
                composer2.startReplaceableGroup(-855685480);
                AlertText.show(str6.concat(" a indiqué des proches à prévenir."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                composer2.startReplaceableGroup(-581787109);
                CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                // AlertLaunchAction is rebuilt when the scope, context, text or settings change;
                // the five states it also captures are not checked, so replacing only a state
                // object keeps the older callback.
                boolean zChanged5 = composer2.changedInstance(coroutineScope) | composer2.changedInstance(this.context);
                String str7 = (String) this.text;
                boolean zChanged6 = zChanged5 | composer2.changed(str7);
                AlertSettings alertSettings = (AlertSettings) this.source;
                boolean zChanged7 = zChanged6 | composer2.changedInstance(alertSettings);
                Object objRememberedValue8 = composer2.rememberedValue();
                if (zChanged7 || objRememberedValue8 == ComposerCompanion.INSTANCE) {
                    objRememberedValue8 = new AlertLaunchAction(coroutineScope, str7, alertSettings, this.notice, this.context, this.referentName, this.clickState, this.contactsState, this.showHint);
                    composer2.updateRememberedValue(objRememberedValue8);
                }
                Callback callback5 = (Callback) objRememberedValue8;
                composer2.endGroup(false);
                ComposeWidgetsKt.IconTitleButton("Prévenir ses proches", callback5, null, null, 0L, composer2, 6, 28);
                // The notice is shown in the outline color under the button, and only in this
                // branch.
                String str8 = (String) this.notice.getValue();
                if (str8 != null) {
                    AlertText.show(str8, null, PaletteColors.colorOutline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 384, 0, 131066);
                }
                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(-853777244);
                // Each contact gets its own row node with a name and a 48-high bordered button; an
                // empty list emits no rows, leaving only the title.
                for (Contact contact : (Iterable<Contact>) list) {
                    VerticalAlignment centerAlignment = AlignmentCompanion.CENTER;
                    RowMeasurePolicy rowMeasurePolicyC = RowPolicyFactory.create(ArrangementSpacing.START, centerAlignment, composer2, 48);
                    int iCurrentCompoundKeyHash2 = composer2.compoundKeyHash;
                    CompositionContext compositionContextCurrentCompositionLocalScope2 = composer2.currentCompositionLocalScope();
                    Modifier modifierMaterialize2 = ComposedModifier.materialize(composer2, ModifierCompanion.INSTANCE);
                    ComposeNodeFactory.Companion.getClass();
                    LayoutNodeFactory nodeConstructor2 = ComposeNodeCompanion.Constructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpers.set(composer2, ComposeNodeCompanion.SetMeasurePolicy, rowMeasurePolicyC);
                    ComposeHelpers.set(composer2, ComposeNodeCompanion.SetCompositionContext, compositionContextCurrentCompositionLocalScope2);
                    NodeSetter setBlock2 = ComposeNodeCompanion.SetBlock;
                    // As in the column above, SetBlock reruns only on insertion or when the
                    // remembered compound key hash no longer matches.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(iCurrentCompoundKeyHash2))) {
                        ComposeUtils.setupNode(iCurrentCompoundKeyHash2, composer2, iCurrentCompoundKeyHash2, setBlock2);
                    }
                    ComposeHelpers.set(composer2, ComposeNodeCompanion.SetModifier, modifierMaterialize2);
                    AlertText.show(contact.name, ButtonScope.defaultModifier(), 0L, FloatPacking.packInt(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131060);
                    Modifier modifierD = SizeKt.height(ModifierCompanion.INSTANCE, 48);
                    BorderStroke borderStrokeBorder = BorderDefaults.border(PaletteColors.colorBorder, composer2);
                    composer2.startReplaceableGroup(1627350041);
                    // The per-contact TaskRunner is rebuilt when the context instance changes or
                    // the contact no longer compares equal, so each row keeps a callback bound to
                    // its own contact.
                    boolean zChanged8 = composer2.changedInstance(this.context) | composer2.changed(contact);
                    Object objRememberedValue9 = composer2.rememberedValue();
                    if (zChanged8 || objRememberedValue9 == ComposerCompanion.INSTANCE) {
                        objRememberedValue9 = new TaskRunner(this.context, contact, 1);
                        composer2.updateRememberedValue(objRememberedValue9);
                    }
                    Callback callback6 = (Callback) objRememberedValue9;
                    composer2.endGroup(false);
                    AlertDialog.Button(callback6, modifierD, false, null, borderStrokeBorder, null, null, null, null, DefaultButtonStyles.smallButtonStyle, composer2, 805306416, 492);
                    // endGroup(true) closes this contact's row node before the next iteration
                    // starts a new one.
                    composer2.endGroup(true);
                }
                composer2.endGroup(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
