/*
 * Builds several small Compose content blocks (labels, cards and info boxes) from one callback
 * class. The constructor fixes an id and a single captured value. invoke switches on id, casts the
 * scope, composer and change-bit arguments, null-checks the scope, and then either calls
 * composer.P() or emits the branch's content. Each branch returns Unit. The only state is the two
 * final fields, so an instance can be invoked any number of times, but the captured value's type
 * has to fit the branch its id selects.
 */
package app.alert;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import alert.AedDevice;
import app.alert2.ComposeWidgetsKt;
import app.commune.MemberRole;
import app.commune.MessageMairie;
import app.commune.Neighborhood;
import app.commune.ProcheAlert;
import app.commune.ProcheLink;
import app.commune.ProcheManager;
import app.commune.SurveyRepository;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Composable content blocks (info boxes, cards and button labels), selected by {@link #id}.
 */
public final class ScreenContentLambda implements functions.ThreeArgFunction {
    /**
     * Selects the branch in invoke. Values 0 to 7 each have a dedicated case, and any other value,
     * negatives included, falls through to the ProcheAlert address box.
     */
    public final int id;
    /**
     * The one object handed to whichever branch id selects. It is never reassigned, so a given
     * instance always renders the same data.
     */
    public final Object value;

    /**
     * Argument order is captured value first, then id. Nothing is validated here, so a wrong
     * pairing only fails later, at a cast inside invoke.
     */
    public ScreenContentLambda(Object obj, int id) {
        this.id = id;
        this.value = obj;
    }

    /**
     * Called with a layout scope, the composer and a boxed int of change bits. Each branch casts
     * all three and returns Unit whether or not content was emitted.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // OR-ed into the change bits in case 7 when composer.f accepts the scope; no other branch
        // reads it.
        int changedFlag = 4;
        // Fallback for the default branch, so a missing accuracyM prints as "à 0 m près".
        int noAccuracy = 0;
        Unit unit = Unit.INSTANCE;
        // One captured value serves every case, and its type must match id: AedDevice for 0,
        // MemberRole for 1, Function0 for 2, MessageMairie for 3, Neighborhood for 4, ProcheLink
        // for 5, String for 6, Triple for 7 and ProcheAlert for any other id. A mismatch throws
        // ClassCastException at the cast in that case.
        Object captured = value;
        switch (this.id) {
            case 0:
                {
                    r.s_2 scope = (r.s_2) scopeArg;
                    G.o_2 composer = (G.o_2) composerArg;
                    // The caller passes a boxed number here; any non-Number argument throws
                    // ClassCastException at this cast.
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$InfoBox");
                    // Skip when nothing changed since the last composition
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        AedDevice aed = (AedDevice) captured;
                        // The first line shows distanceM between a leading French label and a
                        // trailing " m". It passes F0.l_2.l in the sixth slot, which the
                        // description line below leaves null.
                        D.k1_2.b(Helpers.surround(aed.distanceM, "Défibrillateur le plus proche : ", " m"), null, 0L, 0L,
                                null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608,
                                0, 131038);
                        D.k1_2.b(aed.describe(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131070);
                        // The address line appears only when getFullAddress has a non-whitespace
                        // character; an empty or all-space address leaves just the two lines
                        // above. The getter is called twice, so both calls must return the same
                        // text.
                        if (!StringsKt.isBlank(aed.getFullAddress())) {
                            D.k1_2.b(aed.getFullAddress(), null, AppColors.secondaryText, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    r.K_2 rowScope = (r.K_2) scopeArg;
                    G.o_2 composer = (G.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        SurveyRepository surveyRepository = SurveyRepository.INSTANCE;
                        // The label depends only on the captured role: ATTENTE shows "Retour" and
                        // every other role shows "Annuler". A null role also shows "Annuler",
                        // because == compares references.
                        D.k1_2.b((MemberRole) captured == MemberRole.ATTENTE ? "Retour" : "Annuler", null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                    }
                    return unit;
                }
            case 2:
                {
                    r.s_2 scope = (r.s_2) scopeArg;
                    G.o_2 composer = (G.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$InfoBox");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // The version number is a literal in this string, so changing the shown
                        // release means editing it here. Font sizes of 16 here and 14 for the hint
                        // below both come from u2.j4.b.
                        D.k1_2.b("Application : version 1.9.4", null, 0L, u2.j4.b(16), null, F0.l_2.k, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                        composer.U(-1996571288);
                        long fontSize = u2.j4.b(14);
                        D.k1_2.b("Une mise à jour disponible s'affiche ci-dessous et sur l'accueil.", null,
                                AppColors.secondaryText, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3462, 0, 131058);
                        composer.q(false);
                        // The captured Function0 is passed to the button as is; this branch never
                        // calls it itself.
                        ComposeWidgetsKt.IconTitleButton("Vérifier la mise à jour", (Function0) captured, null, null,
                                0L, composer, 6, 28);
                    }
                    return unit;
                }
            case 3:
                {
                    r.s_2 scope = (r.s_2) scopeArg;
                    G.o_2 composer = (G.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // Inlined Column: padded, spaced children aligned to the start
                        S.o_2 modifier = androidx.compose.foundation.layout.b_2.f(S.l_2.a, 12);
                        r.r_2 measurePolicy = r.p_2.a(r.i_2.g(4), S.b_2.r, composer, 6);
                        int keyHash = composer.N;
                        G.m0_2 localMap = composer.m();
                        S.o_2 materialized = S.a_2.d(composer, modifier);
                        r0.n_2 factory = r0.i_2.b;
                        composer.X();
                        // The flag composer.M chooses between l(factory) and g0(). The same flag
                        // also forces the setCompositeKeyHash call below.
                        if (composer.M) {
                            composer.l(factory);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, r0.i_2.e, measurePolicy);
                        G.d_2.R(composer, r0.i_2.d, localMap);
                        r0.h_2 setKeyHash = r0.i_2.f;
                        // The key hash is rewritten when M is set, or when composer.L() no longer
                        // equals the keyHash read from composer.N before the node calls above.
                        if (composer.M || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            Helpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        G.d_2.R(composer, r0.i_2.c, materialized);
                        composer.U(1228848509);
                        MessageMairie message = (MessageMairie) captured;
                        // Only messages flagged important get the extra "IMPORTANT" line, whose
                        // color and text style arguments come from composer.k lookups.
                        if (message.important) {
                            D.k1_2.b("IMPORTANT", null, ((D.P_2) composer.k(D.S_2.a)).w, 0L, null, F0.l_2.l, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, ((D.q1_2) composer.k(D.r1_2.a)).o,
                                    composer, 196614, 0, 65498);
                        }
                        composer.q(false);
                        F0.l_2 bold = F0.l_2.l;
                        D.k1_2.b(message.title, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 196608, 0, 131038);
                        D.k1_2.b(message.body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131070);
                        // Instant.parse accepts only an ISO-8601 instant such as one ending in Z.
                        // Any other shape, or a null createdAt, throws and lands in the catch.
                        String iso = message.createdAt;
                        // Formatted date, or a failure result when the timestamp can't be parsed
                        Object formatted;
                        try {
                            ZonedDateTime local = Instant.parse(iso).atZone(ZoneId.systemDefault());
                            // Fields are taken in the device's default zone and zero-padded to two
                            // digits, so day 5, month 3 at 9:07 renders "05/03 à 09h07". The year
                            // is not shown.
                            formatted = String.format("%02d/%02d à %02dh%02d",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(local.getDayOfMonth()),
                                    Integer.valueOf(local.getMonthValue()), Integer.valueOf(local.getHour()),
                                    Integer.valueOf(local.getMinute())}, 4));
                        } catch (Throwable e) {
                            formatted = ResultKt.createFailure(e);
                        }
                        // A failure result becomes an empty string, so a bad timestamp still emits
                        // a blank text line instead of throwing out of composition.
                        D.k1_2.b((String) (formatted instanceof Result.Failure ? "" : formatted), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((D.q1_2) composer.k(D.r1_2.a)).l, composer, 0, 0, 65534);
                        composer.q(true);
                    }
                    return unit;
                }
            case 4:
                {
                    r.K_2 rowScope = (r.K_2) scopeArg;
                    G.o_2 composer = (G.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // Only the neighborhood name is shown, with c_2.a passed in the modifier
                        // slot.
                        D.k1_2.b(((Neighborhood) captured).name, androidx.compose.foundation.layout.c_2.a, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
                                131068);
                    }
                    return unit;
                }
            case 5:
                {
                    r.K_2 rowScope = (r.K_2) scopeArg;
                    G.o_2 composer = (G.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        ProcheManager manager = ProcheManager.INSTANCE;
                        // The text is the fixed prefix plus ProcheLink.name; a null name makes
                        // String.concat throw NullPointerException.
                        D.k1_2.b("Oui, relier ".concat(((ProcheLink) captured).name), null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 6:
                {
                    r.s_2 scope = (r.s_2) scopeArg;
                    G.o_2 composer = (G.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$InfoBox");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        D.k1_2.b("Vous n'êtes relié à personne pour l'instant.", null, 0L, u2.j4.b(18), null,
                                F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                                131030);
                        ProcheManager manager = ProcheManager.INSTANCE;
                        ZoneId zone = ZoneId.systemDefault();
                        Intrinsics.checkNotNullParameter(zone, "zone");
                        // The captured String is the deletion timestamp. When parseInstant yields
                        // null, datePart stays null and the sentence is left out, leaving only the
                        // headline. Otherwise the instant is formatted in the system default zone
                        // with ProcheManager.DATE_FORMAT.
                        Instant instant = ProcheManager.parseInstant((String) captured);
                        String datePart;
                        if (instant != null) {
                            datePart = instant.atZone(zone).format(ProcheManager.DATE_FORMAT);
                            Intrinsics.checkNotNullExpressionValue(datePart, "format(...)");
                        } else {
                            datePart = null;
                        }
                        if (datePart != null) {
                            D.k1_2.b(Helpers.join3("Sans lien, ce compte sera effacé le ", datePart, "."), null, 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                    0, 131070);
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    r.s_2 scope = (r.s_2) scopeArg;
                    G.o_2 composer = (G.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$InfoBox");
                    // The scope is a tracked parameter here, so its change state is folded in first
                    if ((((6 & changed) == 0 ? changed | (!composer.f(scope) ? 2 : changedFlag) : changed) & 0x13) == 18
                            && composer.C()) {
                        composer.P();
                    } else {
                        ProcheManager manager = ProcheManager.INSTANCE;
                        // The third Triple element is the code; a non-Number value throws
                        // ClassCastException. The code is shown twice: appended to the sentence at
                        // size 22, and alone at size 72, centered by HorizontalAlignElement. For
                        // example, 4821 appears as "4821" in large type.
                        Object code = ((kotlin.Triple) captured).getThird();
                        D.k1_2.b(Helpers.appendNumber("Dites-lui ce nombre : ", ((Number) code).intValue()), null,
                                0L, u2.j4.b(22), null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199680, 0, 131030);
                        String digits = String.valueOf(((Number) code).intValue());
                        long fontSize = u2.j4.b(72);
                        F0.l_2 extraBold = F0.l_2.n;
                        S.e_2 centered = S.b_2.s;
                        D.k1_2.b(digits, new HorizontalAlignElement(centered), 0L, fontSize, null, extraBold, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131028);
                    }
                    return unit;
                }
            default:
                {
                    r.s_2 scope = (r.s_2) scopeArg;
                    G.o_2 composer = (G.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$InfoBox");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        D.k1_2.b("Adresse à donner aux secours", null, 0L, u2.j4.b(19), null, F0.l_2.l, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                        ProcheAlert alert = (ProcheAlert) captured;
                        String place = alert.place;
                        // A null place shows the fallback asking for the GPS position; an empty
                        // string is shown as is, as a blank line.
                        D.k1_2.b(place == null ? "Adresse pas encore connue : donnez la position GPS." : place, null,
                                0L, u2.j4.b(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3072, 0, 131062);
                        Double lat = alert.lat;
                        // The GPS line needs both lat and lon, and either one being null omits it;
                        // a null accuracy only falls back to 0.
                        if (lat != null) {
                            Double lon = alert.lon;
                            if (lon != null) {
                                ProcheManager manager = ProcheManager.INSTANCE;
                                Integer accuracy = alert.accuracyM;
                                int accuracyM = accuracy != null ? accuracy.intValue() : noAccuracy;
                                // Locale.ROOT keeps a dot as the decimal separator whatever the
                                // device language, and %.5f rounds, so 45.123456 becomes 45.12346.
                                String gps = String.format(Locale.ROOT,
                                        "Position GPS : %.5f, %.5f (à %d m près)",
                                        Arrays.copyOf(new Object[]{lat, lon, Integer.valueOf(accuracyM)}, 3));
                                long fontSize = u2.j4.b(16);
                                D.k1_2.b(gps, null, AppColors.secondaryText, fontSize, null, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
