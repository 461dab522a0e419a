/*
 * Composable content of a postal-code search screen: a scrollable, centred column with an
 * explanation, a postal-code field, a search button, status and error texts, and a list of
 * candidate communes. Typing, searching and choosing a commune go through remembered handlers that
 * share the same MutableState holders for postal code, error, search, commune list and busy flag.
 * When a location is known, communes whose bounds lie near it are listed first. CommuneCard turns
 * each commune into a button and disables it only when a decoded geohash cell definitely falls
 * outside the commune's widened bounds.
 */
package app.alert;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.commune.ApiConfig;
import app.commune.ScoredItems;
import app.font.ColorTokens;
import app.net.ThemeStateKt;
import app.sync.KeyboardActions;
import app.sync.KeyboardOptions;
import app.text.TextStyleSpec;
import app.ui.animation.AlertDialog;
import app.ui.animation.AlertText;
import app.ui.animation.ColorSchemeKey;
import app.ui.animation.OutlinedTextField;
import app.ui.animation.ThemeColors;
import app.ui.animation.Typography;
import app.ui.animation.TypographyKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PostalCodeSearchScreen implements functions.Function2 {
    public final UiScope viewModel;
    public final Context context;
    public final Callback onRetry;
    public final MutableState postalCodeState;
    public final MutableState errorState;
    /**
     * A non-null value marks a search in progress, which disables the search button and shows the
     * progress text.
     */
    public final MutableState searchState;
    public final MutableState communesState;
    /**
     * True while a commune action runs; it disables the search button and every commune card.
     */
    public final MutableState busyState;
    /**
     * Position used to pick nearby communes; null sends every commune to the second list.
     */
    public final CheckResult location;
    /**
     * CommuneCard decodes this as a geohash; null leaves every card enabled.
     */
    public final String postalCode;
    public final ActionFn1 onCommuneSelected;

    public PostalCodeSearchScreen(UiScope viewModel, Context context, Callback onRetry, MutableState postalCodeState, MutableState errorState, MutableState searchState, MutableState communesState, MutableState busyState, CheckResult location, String postalCode, ActionFn1 onCommuneSelected) {
        this.viewModel = viewModel;
        this.context = context;
        this.onRetry = onRetry;
        this.postalCodeState = postalCodeState;
        this.errorState = errorState;
        this.searchState = searchState;
        this.communesState = communesState;
        this.busyState = busyState;
        this.location = location;
        this.postalCode = postalCode;
        this.onCommuneSelected = onCommuneSelected;
    }

    /**
     * Renders one commune as a button. It is enabled unless the postalCode geohash cell and the
     * commune's bounds, widened by location.score metres, definitely do not overlap, and it is
     * clickable only while busyState is false. The click handler is remembered and rebuilt only
     * when the scope, context, a callback or the commune changes.
     */
    public static final void CommuneCard(final String postalCode, final ScoredItems location, final UiScope scope, Context context, ActionFn1 onCommuneSelected, Callback onRetry, MutableState busyState, MutableState errorState, MutableState postalCodeState, final ApiConfig commune, Composer composer) {
        boolean enabled;
        composer.startReplaceableGroup(964219086);
        if (postalCode != null) {
            double[] bounds = commune.bounds;
            Boolean inside;
            // bounds must hold exactly four values, read as west, south, east, north; any other
            // shape gives no verdict.
            if (bounds != null && bounds.length == 4) {
                // Decode the geohash into its latitude/longitude cell
                int length = postalCode.length();
                double latMin = -90.0;
                double latMax = 90.0;
                double lonMin = -180.0;
                double lonMax = 180.0;
                // Geohash bits alternate between axes, starting with longitude; evenBit is 1 while
                // the next bit refines longitude.
                int evenBit = 1;
                int index = 0;
                double[] cell;
                while (true) {
                    if (index >= length) {
                        cell = new double[]{latMin, latMax, lonMin, lonMax};
                        break;
                    } else {
                        // Each character's position in the geohash alphabet gives a 5-bit value; a
                        // character outside it ends decoding with a null cell, and an empty string
                        // leaves the whole globe as the cell.
                        int charValue = StringUtils.indexOfChar("0123456789bcdefghjkmnpqrstuvwxyz", postalCode.charAt(index), 0, false, 6);
                        if (charValue < 0) {
                            cell = null;
                            break;
                        } else {
                            // Bits are read from most to least significant. Example: "0" has value
                            // 0, so every bit keeps the lower half: longitude -180..0, latitude
                            // -90..0, longitude -180..-90, latitude -90..-45, longitude
                            // -180..-135.
                            for (int bit = 4; -1 < bit; bit--) {
                                int bitValue = (charValue >> bit) & 1;
                                double tmp;
                                if (evenBit != 0) {
                                    tmp = latMax;
                                    double mid = (lonMin + lonMax) / 2;
                                    if (bitValue == 1) {
                                        lonMin = mid;
                                    } else {
                                        lonMax = mid;
                                    }
                                    latMax = tmp;
                                } else {
                                    tmp = latMax;
                                    // latMax first takes the midpoint; for a 1 bit the midpoint
                                    // moves to latMin and the saved upper bound is restored.
                                    latMax = (latMin + tmp) / 2;
                                    if (bitValue == 1) {
                                        latMin = latMax;
                                        latMax = tmp;
                                    }
                                }
                                evenBit ^= 1;
                            }
                            index++;
                        }
                    }
                }
                if (cell != null) {
                    double centerLat = (cell[0] + cell[1]) / 2;
                    // location.score is a radius in metres and 111195 is metres per degree of
                    // latitude. Example: 300 m gives latDelta ≈ 0.0027°, and at latitude 45°
                    // lonDelta ≈ 0.0038°, because a degree of longitude shrinks by cos(latitude).
                    double radiusMeters = location.score;
                    double latDelta = radiusMeters / 111195.0;
                    double lonDelta = radiusMeters / (Math.cos(Math.toRadians(centerLat)) * 111195.0);
                    // Rectangle overlap test between the cell and the bounds, widened on every
                    // side by the deltas.
                    inside = bounds[0] - lonDelta <= cell[3] && bounds[2] + lonDelta >= cell[2] && bounds[1] - latDelta <= cell[1] && bounds[3] + latDelta >= cell[0];
                } else {
                    inside = null;
                }
            } else {
                inside = null;
            }
            // Only a definite FALSE disables the card; missing bounds, an undecodable string or a
            // null postalCode keep it enabled.
            enabled = !Intrinsics.areEqual(inside, Boolean.FALSE);
        } else {
            enabled = true;
        }
        boolean clickable = enabled && !((Boolean) busyState.getValue());
        Modifier modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 48, Float.NaN);
        composer.startReplaceableGroup(-1173019847);
        // The state holders are not part of the key, so a handler keeps the holders it was built
        // with until a keyed input changes.
        boolean changed = composer.changed(scope) | composer.changed(context) | composer.changedInstance(onCommuneSelected) | composer.changedInstance(onRetry) | composer.changed(commune);
        Object cached = composer.rememberedValue();
        if (changed || cached == ComposerCompanion.EMPTY) {
            DeferredLaunch deferred = new DeferredLaunch(commune, (i4.e_2) scope, busyState, errorState, context, onCommuneSelected, onRetry, postalCodeState);
            composer.updateRememberedValue(deferred);
            cached = deferred;
        }
        Callback onClick = (Callback) cached;
        composer.endGroup(false);
        // The content gets the plain enabled flag, while the button itself uses clickable, which
        // also reflects busyState.
        AlertDialog.button(onClick, modifier, clickable, null, null, null, null, null, null, ComposableLambdas.composableLambda(1496826955, new RegistrationButtonContent(1, commune, enabled), composer), composer, 805306416, 504);
        composer.endGroup(false);
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // When the changed bits report no change and the composer is skipping, the previous
        // content is kept as it is.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ThemeStateKt.withScrollState(ModifierCompanion.INSTANCE, ThemeStateKt.rememberLocalState(composer));
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicyFactory.columnPolicy(ArrangementSpacing.spacedBy(8), AlignmentCompanion.CENTER_HORIZONTALLY, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionContext parent = composer.getCompositionContext();
            Modifier materialized = ComposedModifier.materialize(composer, modifier);
            LayoutNodeFactory.ComposeNodeFactory.getClass();
            NodeConstructor ctor = ComposeNodeCompanion.CONSTRUCTOR;
            // The column node is created on first insertion and reused on recomposition; its
            // measure policy, context and modifier are then written onto it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setNodeValue(composer, ComposeNodeCompanion.SET_MEASURE_POLICY, columnMeasurePolicy);
            NodeUpdater.setNodeValue(composer, ComposeNodeCompanion.SET_COMPOSITION_CONTEXT, parent);
            NodeSetter keyBlock = ComposeNodeCompanion.SET_BLOCK;
            // The compound key hash is applied only on insertion or when it differs from the
            // remembered one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, keyBlock);
            }
            NodeUpdater.setNodeValue(composer, ComposeNodeCompanion.SET_MODIFIER, materialized);
            AlertText.Text("Indiquez le code postal de votre domicile, puis choisissez votre commune. Seule la commune est envoyée, jamais votre adresse.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            MutableState postalCodeState = this.postalCodeState;
            String postalCodeValue = (String) postalCodeState.getValue();
            KeyboardOptions keyboardOptions = new KeyboardOptions(3, 3, 115);
            composer.startReplaceableGroup(-1716086958);
            UiScope scope = this.viewModel;
            boolean changedScope = composer.changed(scope);
            Context context = this.context;
            boolean changedCtx = changedScope | composer.changed(context);
            Callback onRetry = this.onRetry;
            boolean changedRetry = changedCtx | composer.changedInstance(onRetry);
            Object cachedSearch = composer.rememberedValue();
            Composer composerA;
            if (changedRetry || cachedSearch == ComposerCompanion.EMPTY) {
                // This handler serves as the keyboard action and is rebuilt only when the scope,
                // context or onRetry changes.
                PinInputHandler handler = new PinInputHandler((runtime.MutableState) postalCodeState, (scopes.CoroutineScope) scope, (runtime.MutableState) this.errorState, (runtime.MutableState) this.searchState, (runtime.MutableState) this.communesState, context, (functions.Callback) onRetry);
                composer.updateRememberedValue(handler);
                cachedSearch = handler;
            }
            ActionFn1 onDoneAction = (ActionFn1) cachedSearch;
            composer.endGroup(false);
            KeyboardActions keyboardActions = new KeyboardActions(47, onDoneAction);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            composerA = composer;
            composerA.startReplaceableGroup(-1716107685);
            boolean changedAlert = composerA.changed(scope) | composerA.changed(context) | composerA.changedInstance(onRetry);
            Object cachedValueChange = composerA.rememberedValue();
            if (changedAlert || cachedValueChange == ComposerCompanion.EMPTY) {
                // A second handler over the same states, with its arguments in a different order,
                // receives the field's value changes.
                PinInputHandler handler2 = new PinInputHandler((runtime.MutableState) postalCodeState, (runtime.MutableState) this.communesState, (runtime.MutableState) this.errorState, (scopes.CoroutineScope) scope, (runtime.MutableState) this.searchState, context, (functions.Callback) onRetry);
                composerA.updateRememberedValue(handler2);
                cachedValueChange = handler2;
            }
            ActionFn1 onValueChange = (ActionFn1) cachedValueChange;
            composerA.endGroup(false);
            OutlinedTextField.render(postalCodeValue, onValueChange, fillWidth, false, false, null, PageKeys.contentKey18, null, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composerA, 1573248, 12779520, 0, 8159160);
            // The search button is enabled only when no search is pending and no commune action is
            // busy.
            boolean searchReady = (String) this.searchState.getValue() == null && !((Boolean) this.busyState.getValue());
            composerA.startReplaceableGroup(-1716082606);
            boolean changedPin = composerA.changed(scope) | composerA.changed(context) | composerA.changedInstance(onRetry);
            Object cachedButton = composerA.rememberedValue();
            if (changedPin || cachedButton == ComposerCompanion.EMPTY) {
                // Remembered under the same keys as the two field handlers.
                AlertActionTask task = new AlertActionTask(postalCodeState, (i4.e_2) scope, this.errorState, this.searchState, this.communesState, context, onRetry);
                composerA.updateRememberedValue(task);
                cachedButton = task;
            }
            Callback onClick = (Callback) cachedButton;
            composerA.endGroup(false);
            AlertDialog.content(onClick, fillWidth, searchReady, null, null, null, null, null, null, PageKeys.contentKey19, composerA, 805306416, 504);
            composerA.startReplaceableGroup(-1716077140);
            // The progress text depends on searchState alone, not on busyState.
            if (((String) this.searchState.getValue()) != null) {
                AlertText.Text("Recherche…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerA, 6, 0, 131070);
            }
            composerA.endGroup(false);
            String errorMessage = (String) this.errorState.getValue();
            composerA.startReplaceableGroup(-1716074951);
            if (errorMessage != null) {
                long textColor = ((ThemeColors) composerA.consume(ColorSchemeKey.LOCAL_COLOR_SCHEME)).textColor;
                AlertText.Text(errorMessage, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerA, 0, 0, 131066);
            }
            composerA.endGroup(false);
            ScoredItems communes = (ScoredItems) this.communesState.getValue();
            if (communes != null) {
                // An empty result counts as no result, so nothing below is drawn, not even the
                // closing hint.
                if (((Collection) communes.items).isEmpty()) {
                    communes = null;
                }
            }
            composerA.startReplaceableGroup(-1716069481);
            if (communes != null) {
                Iterable items = (Iterable) communes.items;
                List nearby;
                CheckResult location = this.location;
                // Without a location nothing is nearby, so every commune falls into the remainder
                // and neither heading is shown.
                if (location == null) {
                    nearby = EmptyFallback.EMPTY_LIST;
                } else {
                    // Keep the communes whose bounds, widened by about 300 m, contain the location
                    ArrayList filtered = new ArrayList();
                    for (Object element : items) {
                        ApiConfig commune = (ApiConfig) element;
                        double[] bounds = commune.bounds;
                        double latitude = ((Number) location.latitude).doubleValue();
                        double longitude = ((Number) location.longitude).doubleValue();
                        Boolean inside;
                        if (bounds != null && bounds.length == 4) {
                            // The longitude margin widens with latitude as meridians converge,
                            // while the latitude margin 0.0026979630379063806 equals 300 / 111195.
                            // Example: at 45° the longitude margin is about 0.0038°.
                            double margin = 300.0 / (Math.cos(Math.toRadians(latitude)) * 111195.0);
                            inside = longitude >= bounds[0] - margin && longitude <= bounds[2] + margin && latitude >= bounds[1] - 0.0026979630379063806d && latitude <= bounds[3] + 0.0026979630379063806d;
                        } else {
                            inside = null;
                        }
                        // Only a definite TRUE counts; communes without four-value bounds stay in
                        // the remainder.
                        if (Intrinsics.areEqual(inside, Boolean.TRUE)) {
                            filtered.add(element);
                        }
                    }
                    nearby = filtered;
                }
                ArrayList remainder = new ArrayList();
                for (Object element : items) {
                    // Membership uses equals, so the remainder keeps its original order without
                    // any commune equal to a nearby one.
                    if (!nearby.contains((ApiConfig) element)) {
                        remainder.add(element);
                    }
                }
                composerA.startReplaceableGroup(-1716033428);
                // Headings appear only when something is nearby; the second one also needs a
                // non-empty remainder.
                if (!nearby.isEmpty()) {
                    AlertText.Text("Près de chez vous :", null, 0L, 0L, null, ColorTokens.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerA, 196614, 0, 131038);
                    composerA.startReplaceableGroup(-750228910);
                    for (Object element : nearby) {
                        // The whole result is passed as the location argument, so its score sets
                        // the widening radius for every card.
                        CommuneCard(this.postalCode, communes, scope, context, this.onCommuneSelected, onRetry, this.busyState, errorState, postalCodeState, (ApiConfig) element, composerA);
                    }
                    composerA.endGroup(false);
                    if (!remainder.isEmpty()) {
                        AlertText.Text("Autres communes de ce code postal :", null, 0L, 0L, null, ColorTokens.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerA, 196614, 0, 131038);
                    }
                }
                composerA.endGroup(false);
                composerA.startReplaceableGroup(-1716023213);
                // Remaining communes are always rendered, after the nearby ones when there are
                // any.
                for (ApiConfig commune : (ArrayList<ApiConfig>) remainder) {
                    CommuneCard(this.postalCode, communes, scope, context, this.onCommuneSelected, onRetry, this.busyState, errorState, postalCodeState, commune, composerA);
                }
                composerA.endGroup(false);
                TextStyleSpec captionStyle = ((Typography) composerA.consume(TypographyKey.LOCAL_TYPOGRAPHY)).captionStyle;
                AlertText.Text("Votre commune n'est pas dans la liste ? Essayez le code postal de votre mairie.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerA, 6, 0, 65534);
            }
            composerA.endGroup(false);
            // Closes the group of the column node started above.
            composerA.endGroup(true);
        }
        return UnitValue.INSTANCE;
    }
}
