/*
 * Draws the sign-up flow and the other screens a phone shows before it has an account, plus a few
 * plain helpers. SetupStep keeps the first and last name, home point, consent, option flag,
 * loading flag, error text and step number in state holders. It draws a header row and a step
 * label with a progress bar, then the body for step 1, 2 or 3. The location permission handler and
 * the register action are handed those same holders. WelcomeScreen, RegisterScreen and
 * JoinAsRelativeScreen choose between SetupStep, AddDeviceFlow and ScanScreen. ScanScreen shares
 * one set of holders with RelayStepContent and StartSirenAction, and polls ProcheManager while a
 * link waits for confirmation.
 */
package app.alert2

import android.content.Context
import android.os.Build
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.alert.AppColors
import app.alert.ResetActions as BackAction
import app.alert.ComposeHelpers
import app.alert.PermissionAndPickLambda as LaunchAction
import app.alert.PermissionResultHandler as LocationResultHandler
import app.alert.OnboardingSingletons
import app.alert.ButtonContent as PaddedContentRestart
import app.alert.IntContentRenderer as PreviewRestart
import app.alert.DeferredLaunch as RegisterAction
import app.alert.SirenActionsContent as SetupStepRestart
import app.alert.StateUpdateCallback as StateSetter
import app.alert.StateSetterAction as StepAction
import app.alert.ComposeRenderer as TextFieldRestart
import app.alert.AlertIntroContent as TextLabel
import app.commune.AlertSettings
import app.commune.NameFormatter
import java.util.Locale
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alert.AlertIntroContent
import app.alert.ButtonLabelLambda
import app.alert.RelayStepContent
import app.alert.ScanState
import app.alert.StartSirenAction
import app.commune.ProcheManager
import kotlinx.coroutines.delay
import screens.Palette

/**
 * Holds static entry points. The composable ones take the composer and a changed bit mask as
 * explicit parameters; setFlag, toExtractedText, getDeviceName and normalizePhoneNumber need
 * neither.
 */
object OnboardingScreens {
    /**
     * Draws one rounded text field labelled by label. In changed and dirty, value uses the 0x6
     * bits, onValueChange the 0x30 bits and label the 0x180 bits.
     */
    @JvmStatic
    fun LabeledTextField(changed: Int, composer: G.o_2, onValueChange: (String) -> Unit, value: String, label: String) {
        composer.W(-679125186)
        var dirty: Int
        // When the caller left value's two bits at zero, composer.f decides them: 4 if it returns
        // true, 2 if not. Otherwise the caller's bits are kept unchanged; the next two checks do
        // the same for the other parameters.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onValueChange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(label)) 256 else 128)
        }
        // 0x93 is 147, so the test keeps bit 0 and the low bit of each pair. It equals 146 only
        // when the pairs read 2, 16 and 128 and bit 0 is clear, as with dirty 0x92; only then is
        // composer.C consulted before composer.P skips the drawing.
        if ((dirty and 0x93) == 146 && composer.C()) {
            composer.P()
        } else {
            // Units.sp(21) is the only size given for the style built from field j of the value
            // read through D.r1_2.a; every other argument is left at 0L or null.
            val textStyle = A0.L_2.a((composer.k(D.r1_2.a) as D.q1_2).j, 0L, Units.sp(21), null, null, 0L, 0L, null, null, 16777213)
            val shape = u.e_2.a(16f)
            // The label slot wraps TextLabel(label, 5). The packed flags pass value's bits (dirty
            // and 0xe) and onValueChange's bits (dirty and 0x70) through, with the fixed bits
            // 0x180180 added.
            D.v0_2.a(value, onValueChange, androidx.compose.foundation.layout.c_2.a, false, false, textStyle,
                O.f_2.b(-1618974620, TextLabel(label, 5), composer), null, null, null, null, null, null, false, null, null,
                null, true, 0, 0, null, shape, null, composer, (dirty and 0xe) or 0x180180 or (dirty and 0x70), 12582912, 0, 6160280)
        }
        // Whether the field was drawn or skipped, a present restart scope gets a TextFieldRestart
        // holding the same value, callback, label and original changed mask.
        val restartScope = composer.u()
        if (restartScope != null) {
            restartScope.d = TextFieldRestart(value, onValueChange, label, changed, 1)
        }
    }

    /**
     * Three-step sign-up: names, then the home point, then consent and registration. settings uses
     * bits 0x6, onDone 0x30, onLink 0x180 and onFooterClick 0xc00. onLink and onFooterClick are
     * only used on step 1.
     */
    @JvmStatic
    fun SetupStep(
        settings: AlertSettings,
        onDone: () -> Unit,
        onLink: () -> Unit,
        onFooterClick: (() -> Unit)?,
        composer: G.o_2,
        changed: Int
    ) {
        composer.W(-96080743)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(settings)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onDone)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(onLink)) 256 else 128)
        }
        // onFooterClick may be null; its pair gets 2048 or 1024 the same way as the other
        // parameters.
        val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.h(onFooterClick)) 2048 else 1024) else dirty
        // 0x493 is 1171. The test equals 1170 only when each of the four pairs read its lower
        // value (2, 16, 128 and 1024) and bit 0 is clear.
        if ((dirtyAll and 0x493) == 1170 && composer.C()) {
            composer.P()
        } else {
            // Each holder below is compared with this marker. A new holder is built and stored
            // through composer.d0 only when the value read back is the marker; otherwise the
            // stored holder is reused.
            val empty = G.k_2.a
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val scopeHolder = composer.L()
            // The coroutine scope comes from field g of its stored holder. Both the permission
            // handler and the register action capture it.
            val coroutineScope = ((if (scopeHolder === empty) m.j_2.d(G.d_2.z(composer), composer) else scopeHolder) as G.x_2).g
            composer.U(615237669)
            // First and last name start as empty strings and are typed on step 1.
            var firstNameHolder = composer.L()
            val policy = G.V_2.l
            if (firstNameHolder === empty) {
                firstNameHolder = G.d_2.K("", policy)
                composer.d0(firstNameHolder)
            }
            val firstName = firstNameHolder as G.b0_2<String>
            var lastNameHolder = ComposeHelpers.nextGroup(composer, false, 615239333)
            if (lastNameHolder === empty) {
                lastNameHolder = G.d_2.K("", policy)
                composer.d0(lastNameHolder)
            }
            val lastName = lastNameHolder as G.b0_2<String>
            composer.q(false)
            // displayName is recomputed on every pass from the current names. Step 1 shows it as a
            // preview, and step 3's register action receives it.
            val displayName = NameFormatter.formatName(firstName.value, lastName.value)
            composer.U(615242485)
            var homeHolder = composer.L()
            if (homeHolder === empty) {
                // The home holder starts from settings.homePoint. A phone that already has a saved
                // home therefore opens step 2 with the sector row and an enabled Continue button.
                homeHolder = G.d_2.K(settings.homePoint, policy)
                composer.d0(homeHolder)
            }
            val home = homeHolder as G.b0_2<Pair<Double, Double>?>
            // Consent, option and loading start as false; error, just below, starts as null.
            var consentHolder = ComposeHelpers.nextGroup(composer, false, 615244616)
            if (consentHolder === empty) {
                consentHolder = G.d_2.K(false, policy)
                composer.d0(consentHolder)
            }
            val consent = consentHolder as G.b0_2<Boolean>
            var optionHolder = ComposeHelpers.nextGroup(composer, false, 615246376)
            if (optionHolder === empty) {
                optionHolder = G.d_2.K(false, policy)
                composer.d0(optionHolder)
            }
            val option = optionHolder as G.b0_2<Boolean>
            var loadingHolder = ComposeHelpers.nextGroup(composer, false, 615248008)
            if (loadingHolder === empty) {
                loadingHolder = G.d_2.K(false, policy)
                composer.d0(loadingHolder)
            }
            val loading = loadingHolder as G.b0_2<Boolean>
            var errorHolder = ComposeHelpers.nextGroup(composer, false, 615249680)
            if (errorHolder === empty) {
                errorHolder = G.d_2.K(null, policy)
                composer.d0(errorHolder)
            }
            val error = errorHolder as G.b0_2<String?>
            composer.q(false)
            val permissionsContract = g.a_2(0)
            composer.U(615269591)
            // The permission handler is rebuilt when coroutineScope, context or settings reads as
            // changed. It is handed the loading, error and home holders that step 2 reads.
            val resultInvalid = composer.h(coroutineScope) or composer.h(context) or composer.h(settings)
            var resultHolder = composer.L()
            if (resultInvalid || resultHolder === empty) {
                resultHolder = LocationResultHandler(1, loading, error, home, context, coroutineScope, settings)
                composer.d0(resultHolder)
            }
            val onPermissionResult = resultHolder as (Any?) -> Unit
            composer.q(false)
            // The launcher pairs the contract g.a_2(0) with that handler; step 2's locate action
            // calls it.
            val permissionLauncher = Launchers.rememberLauncher(permissionsContract, onPermissionResult, composer, 0)
            composer.U(615274692)
            var stepHolder = composer.L()
            if (stepHolder === empty) {
                // The step starts at 1. The step label, the progress bar and the when below read
                // it; the back action and both StepAction holders are handed it.
                stepHolder = G.d_2.K(1, policy)
                composer.d0(stepHolder)
            }
            val step = stepHolder as G.b0_2<Int>
            composer.q(false)
            val baseModifier = S.l_2.a
            val scrollModifier = r.c_2.e(r.c_2.f(v4.l_2.b(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b,
                Z.s_2.d, Z.H_2.a), v4.l_2.a(composer))))
            val spacing = 20f
            // The same 20f value goes to this padding call and to the column's spacing on the next
            // line.
            val paddedModifier = androidx.compose.foundation.layout.b_2.g(scrollModifier, spacing, 24f)
            val columnPolicy = r.p_2.a(r.i_2.g(spacing), S.b_2.r, composer, 6)
            val columnKeyHash = composer.N
            val columnLocalMap = composer.m()
            val columnModifier = S.a_2.d(composer, paddedModifier)
            val constructor = r0.i_2.b
            // When composer.M is true the node is built with constructor through composer.l;
            // otherwise composer.g0 is called. Then the measure policy, local map, key hash and
            // modifier setters run in that order.
            composer.X()
            if (composer.M) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = r0.i_2.e
            G.d_2.R(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = r0.i_2.d
            G.d_2.R(composer, setLocalMap, columnLocalMap)
            val setKeyHash = r0.i_2.f
            // The key hash setter runs only when composer.M is true or the value read back differs
            // from columnKeyHash.
            if (composer.M || composer.L() != columnKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = r0.i_2.c
            G.d_2.R(composer, setModifier, columnModifier)
            val fillMax = androidx.compose.foundation.layout.c_2.a
            val centerVertically = S.b_2.q
            // The header row repeats the column's node setup with its own policy, key hash and
            // modifier, aligned with centerVertically.
            val rowPolicy = r.I_2.a(r.i_2.a, centerVertically, composer, 48)
            val rowKeyHash = composer.N
            val rowLocalMap = composer.m()
            val rowModifier = S.a_2.d(composer, fillMax)
            composer.X()
            if (composer.M) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            G.d_2.R(composer, setMeasurePolicy, rowPolicy)
            G.d_2.R(composer, setLocalMap, rowLocalMap)
            if (composer.M || composer.L() != rowKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            G.d_2.R(composer, setModifier, rowModifier)
            // From step 2 on, the header shows a 48-wide back button; on step 1 the 44 logo takes
            // its place.
            if (step.value > 1) {
                composer.U(1845400532)
                composer.U(752266748)
                var backHolder = composer.L()
                if (backHolder === empty) {
                    // BackAction is handed the step and error holders. It is built once, at the
                    // first pass that reaches step 2.
                    backHolder = BackAction(step, error, 8)
                    composer.d0(backHolder)
                }
                val onBack = backHolder as () -> Unit
                composer.q(false)
                D.N0_2.e(onBack, androidx.compose.foundation.layout.c_2.j(baseModifier, 48f), false, null, null, OnboardingSingletons.backIcon, composer,
                    196662)
                composer.q(false)
            } else {
                composer.U(1845632753)
                OnboardingComponents.AppLogo(44, composer, 6)
                composer.q(false)
            }
            r.c_2.a(composer, r.K_2.a())
            // The label is built from step.value and the fragments "Étape " and " sur 3"; the 3
            // matches the total passed to StepProgress below.
            val stepLabel = ComposeHelpers.concat(step.value, "Étape ", " sur 3")
            val labelSize = Units.sp(16)
            val mediumWeight = F0.l_2.k
            val muted = AppColors.Muted
            D.k1_2.b(stepLabel, null, muted, labelSize, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                131026)
            composer.q(true)
            val currentStep = step.value
            val primary = AppColors.Primary
            OnboardingComponents.StepProgress(currentStep, 3, primary, composer, 432, 0)
            // Any value other than 1 or 2 falls to the else branch, which draws step 3.
            when (step.value) {
                1 -> {
                    composer.U(-2121203903)
                    D.k1_2.b("Comment vous appelez-vous ?", null, 0L, Units.sp(32), null, F0.l_2.n, null, 0L, null, null,
                        Units.sp(36), 0, false, 0, 0, null, null, composer, 199686, 6, 130006)
                    D.k1_2.b("Vos voisins verront ce nom seulement si vous donnez l'alerte, ou si vous venez aider.", null,
                        muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                    val firstNameValue = firstName.value
                    composer.U(1455602656)
                    // Each field's StateSetter is built once on its own holder, so both fields
                    // keep the same callback across passes.
                    var firstNameSetter = composer.L()
                    if (firstNameSetter === empty) {
                        firstNameSetter = StateSetter(firstName, 3)
                        composer.d0(firstNameSetter)
                    }
                    val onFirstNameChange = firstNameSetter as (String) -> Unit
                    composer.q(false)
                    LabeledTextField(432, composer, onFirstNameChange, firstNameValue, "Prénom")
                    val lastNameValue = lastName.value
                    composer.U(1455605023)
                    var lastNameSetter = composer.L()
                    if (lastNameSetter === empty) {
                        lastNameSetter = StateSetter(lastName, 4)
                        composer.d0(lastNameSetter)
                    }
                    val onLastNameChange = lastNameSetter as (String) -> Unit
                    composer.q(false)
                    LabeledTextField(432, composer, onLastNameChange, lastNameValue, "Nom")
                    composer.U(1455606723)
                    // The preview appears only when displayName is not blank; two empty name
                    // fields show nothing here.
                    if (!displayName.isBlank()) {
                        D.k1_2.b("Vos voisins verront : " + displayName, null, muted, Units.sp(15), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    }
                    composer.q(false)
                    OnboardingComponents.InfoCard(OnboardingSingletons.nameNotice, composer, 6)
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 4f))
                    // Continue is enabled only when both names contain non-whitespace text; a lone
                    // space in either field keeps it disabled.
                    val canContinue = !firstName.value.isBlank() && !lastName.value.isBlank()
                    composer.U(1455622449)
                    var nextHolder = composer.L()
                    if (nextHolder === empty) {
                        // StepAction is handed the step holder, with 20 here and 21 on step 2.
                        // Each is built once at its position.
                        nextHolder = StepAction(step, 20)
                        composer.d0(nextHolder)
                    }
                    val onNext = nextHolder as () -> Unit
                    composer.q(false)
                    OnboardingComponents.PrimaryButton("Continuer", primary, onNext, null, null, null, 0.0f, 0, null, 0L, canContinue, composer, 438, 0, 1016)
                    val linkModifier = androidx.compose.foundation.layout.c_2.e(fillMax, 48f, Float.NaN)
                    val linkContent = OnboardingSingletons.linkLabel
                    // (dirtyAll shr 6) and 0xe moves onLink's bits from the 0x180 range to the 0x6
                    // range of the callee's first parameter; for example, 256 becomes 4.
                    D.N0_2.g(onLink, linkModifier, false, null, null, null, null, null, null, linkContent, composer,
                        ((dirtyAll shr 6) and 0xe) or 0x30000030, 508)
                    // (dirtyAll shr 9) and 0xe shifts onFooterClick's 0xc00 bits down in the same
                    // way; for example, 2048 becomes 4.
                    OnboardingFooter.FooterLink(onFooterClick, composer, (dirtyAll shr 9) and 0xe)
                    composer.q(false)
                }
                2 -> {
                    composer.U(-2119918860)
                    D.k1_2.b("Êtes-vous chez vous ?", null, 0L, Units.sp(32), null, F0.l_2.n, null, 0L, null, null,
                        Units.sp(36), 0, false, 0, 0, null, null, composer, 199686, 6, 130006)
                    D.k1_2.b("Votre téléphone enregistre votre domicile, une seule fois. Il reste chiffré sur ce téléphone : seul un secteur d'environ 1 km² sert à recevoir les alertes.",
                        null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0,
                        131066)
                    // While no home is saved, the locate button reads "Localisation…" and is
                    // disabled whenever loading is true. Once home holds a pair, a status row
                    // shows the sector instead.
                    if (home.value == null) {
                        composer.U(-2119511520)
                        val locateLabel = if (loading.value) "Localisation…" else "Je suis chez moi"
                        val secondary = AppColors.Secondary
                        val canLocate = !loading.value
                        val buttonHeight = 72f
                        composer.U(1455654907)
                        val launcherChanged = composer.h(permissionLauncher)
                        var locateHolder = composer.L()
                        // The locate action is rebuilt whenever the launcher reads as changed, so
                        // it wraps the launcher of the current pass.
                        if (launcherChanged || locateHolder === empty) {
                            locateHolder = LaunchAction(permissionLauncher, 1)
                            composer.d0(locateHolder)
                        }
                        val onLocate = locateHolder as () -> Unit
                        composer.q(false)
                        OnboardingComponents.PrimaryButton(locateLabel, secondary, onLocate, null, null, null, buttonHeight, 0, null, 0L, canLocate, composer, 1572912, 0, 952)
                        D.k1_2.b("Pas chez vous en ce moment ? Revenez à cette étape une fois rentré.",
                            null, muted, Units.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3462, 0, 131058)
                        composer.q(false)
                    } else {
                        composer.U(-2119042149)
                        // Both !! reads sit inside the non-null branch. The pair's first value is
                        // passed as latitude and its second after it, with 5 as the third argument
                        // to encodeGeohash.
                        val savedHome = home.value!!
                        val latitude = savedHome.first
                        val savedHomeAgain = home.value!!
                        OnboardingComponents.StatusRow(true, "Domicile enregistré",
                            "Secteur " + SettingsScreens2.encodeGeohash(latitude, savedHomeAgain.second, 5), null,
                            null, composer, 54, 24)
                        composer.q(false)
                    }
                    composer.U(1455670061)
                    if (home.value != null) {
                        // The commune is only offered once a home is saved.
                        CommuneScreens.CommuneSection(settings, composer, dirtyAll and 0xe)
                    }
                    composer.q(false)
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 4f))
                    // Continue on step 2 is enabled only once a home pair is saved.
                    val homeSaved = home.value != null
                    composer.U(1455676273)
                    var nextHolder = composer.L()
                    if (nextHolder === empty) {
                        nextHolder = StepAction(step, 21)
                        composer.d0(nextHolder)
                    }
                    val onNext = nextHolder as () -> Unit
                    composer.q(false)
                    OnboardingComponents.PrimaryButton("Continuer", primary, onNext, null, null, null, 0.0f, 0, null, 0L, homeSaved, composer, 438, 0, 1016)
                    composer.q(false)
                }
                else -> {
                    composer.U(-2118611497)
                    D.k1_2.b("Dernière étape", null, 0L, Units.sp(32), null, F0.l_2.n, null, 0L, null, null,
                        Units.sp(36), 0, false, 0, 0, null, null, composer, 199686, 6, 130006)
                    D.k1_2.b("Alerte Voisins prévient vos voisins. Ce n'est pas un service de secours : en danger, appelez d'abord le 17 ou le 112.",
                        null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0,
                        131066)
                    // Consent and option each get a StateSetter built once. ConsentCheckboxes
                    // receives both values and both setters.
                    val consentChecked = consent.value
                    composer.U(1455687797)
                    var consentSetter = composer.L()
                    if (consentSetter === empty) {
                        consentSetter = StateSetter(consent, 5)
                        composer.d0(consentSetter)
                    }
                    val onConsentChange = consentSetter as (Boolean) -> Unit
                    composer.q(false)
                    val optionChecked = option.value
                    composer.U(1455688694)
                    var optionSetter = composer.L()
                    if (optionSetter === empty) {
                        optionSetter = StateSetter(option, 2)
                        composer.d0(optionSetter)
                    }
                    val onOptionChange = optionSetter as (Boolean) -> Unit
                    composer.q(false)
                    Consents.ConsentCheckboxes(context, consentChecked, onConsentChange, optionChecked, onOptionChange, composer, 24960)
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 4f))
                    val registerLabel = if (loading.value) "Inscription…" else "M'inscrire"
                    // Register is enabled only when loading is false and consent is checked; the
                    // option box alone never enables it.
                    val canRegister = !loading.value && consent.value
                    composer.U(1455694483)
                    // (dirtyAll and 0x70) == 32 holds when onDone's bits read as changed, so a new
                    // onDone rebuilds the action. The scope, settings, display name and context
                    // are checked the same way.
                    val registerInvalid = composer.h(coroutineScope) or composer.h(settings) or composer.f(displayName) or composer.h(context) or ((dirtyAll and 0x70) == 32)
                    var registerHolder = composer.L()
                    if (registerInvalid || registerHolder === empty) {
                        // The register action is handed onDone along with the loading, error and
                        // option holders, which it shares with the buttons and checkboxes above.
                        registerHolder = RegisterAction(coroutineScope, settings, displayName, context, onDone, loading, error, option)
                        composer.d0(registerHolder)
                    }
                    val onRegister = registerHolder as () -> Unit
                    composer.q(false)
                    OnboardingComponents.PrimaryButton(registerLabel, primary, onRegister, null, null, null, 0.0f, 0, null, 0L, canRegister, composer, 48, 0, 1016)
                    composer.q(false)
                }
            }
            // Whatever step set it, error text is drawn under the step body in AppColors.Error for
            // as long as the holder is non-null.
            val message = error.value
            composer.U(1455696299)
            if (message != null) {
                D.k1_2.b(message, null, AppColors.Error, 0L, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    196992, 0, 131034)
            }
            composer.q(false)
            composer.q(true)
        }
        // A present restart scope gets a SetupStepRestart holding the four original arguments and
        // the original changed mask.
        val restartScope = composer.u()
        if (restartScope != null) {
            restartScope.d = SetupStepRestart(settings, onDone, onLink, onFooterClick, changed, 1)
        }
    }

    /**
     * Lays out content in a padded column with 20f padding and 14f spacing. content uses bits 0x6.
     */
    @JvmStatic
    fun PaddedContent(
        content: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>,
        composer: G.o_2,
        changed: Int
    ) {
        composer.W(-1328563181)
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(content)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Drawing is skipped only when content's pair reads 2, bit 0 is clear, and composer.C
        // returns true.
        if ((dirty and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.b_2.f(v4.l_2.b(androidx.compose.foundation.layout.c_2.b,
                v4.l_2.a(composer)), 20f)
            val columnPolicy = r.p_2.a(r.i_2.g(14f), S.b_2.r, composer, 6)
            val keyHash = composer.N
            val localMap = composer.m()
            val columnModifier = S.a_2.d(composer, paddedModifier)
            val constructor = r0.i_2.b
            composer.X()
            if (composer.M) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            G.d_2.R(composer, r0.i_2.e, columnPolicy)
            G.d_2.R(composer, r0.i_2.d, localMap)
            val setKeyHash = r0.i_2.f
            if (composer.M || composer.L() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            G.d_2.R(composer, r0.i_2.c, columnModifier)
            // content is called with r.s_2.a and flags built by shifting its own bits left by 3
            // into 0x70 and adding 6. For example, dirty 4 gives 32 or 6, which is 38.
            content.invoke(r.s_2.a, composer, ((dirty shl 3) and 0x70) or 6)
            composer.q(true)
        }
        val restartScope = composer.u()
        if (restartScope != null) {
            restartScope.d = PaddedContentRestart(content, changed, 1)
        }
    }

    /**
     * Draws PaddedContent around OnboardingSingletons.previewContent. Drawing is skipped only when
     * changed is 0 and composer.C returns true.
     */
    @JvmStatic
    fun PaddedContentPreview(changed: Int, composer: G.o_2) {
        composer.W(819501902)
        if (changed == 0 && composer.C()) {
            composer.P()
        } else {
            PaddedContent(OnboardingSingletons.previewContent, composer, 6)
        }
        val restartScope = composer.u()
        if (restartScope != null) {
            restartScope.d = PreviewRestart(changed, 1)
        }
    }

    /**
     * Writes value into the given Boolean holder; no check against the current value is made here.
     */
    @JvmName(name = "setFlag")
    @JvmStatic
    fun setFlag(state: G.b0_2<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Copies this value into a new ExtractedText. The text comes from field a.a, and the selection
     * ends come from field b through A0.K_2.e and A0.K_2.d.
     */
    @JvmName(name = "toExtractedText")
    @JvmStatic
    fun G0.A.toExtractedText(): ExtractedText {
        val text = ExtractedText()
        val content = this.a.a
        text.text = content
        text.startOffset = 0
        text.partialEndOffset = content.length
        // -1 reports the content as the full text rather than a partial change, which fits
        // startOffset 0 and partialEndOffset at the text's length.
        text.partialStartOffset = -1
        val selection = this.b
        text.selectionStart = A0.K_2.e(selection)
        text.selectionEnd = A0.K_2.d(selection)
        // FLAG_SINGLE_LINE when the text has no line break
        text.flags = if (!this.a.a.contains('\n')) 1 else 0
        return text
    }

    /**
     * Upper-cases the first letter of the manufacturer with Locale.ROOT and appends a space and
     * the model. For example, "maker" and "M1" give "Maker M1"; an empty manufacturer gives " M1".
     */
    @JvmName(name = "getDeviceName")
    @JvmStatic
    fun getDeviceName(): String {
        var manufacturer: String = Build.MANUFACTURER
        if (manufacturer.length > 0) {
            val firstLetter = manufacturer[0].toString().uppercase(Locale.ROOT)
            manufacturer = firstLetter + manufacturer.substring(1)
        }
        // The joined name is cut to its first 60 characters; shorter names are returned whole.
        return (manufacturer + " " + Build.MODEL).take(60)
    }

    // Keeps digits and '+'; a 10-digit national number starting with 0 becomes +33.
    @JvmStatic
    fun normalizePhoneNumber(phone: String): String {
        // Every character other than a digit or '+' is dropped, so spaces, dots and dashes
        // disappear.
        val builder = StringBuilder()
        for (i in 0 until phone.length) {
            val ch = phone[i]
            if (Character.isDigit(ch) || ch == '+') {
                builder.append(ch)
            }
        }
        val digits = builder.toString()
        // "06 12 34 56 78" reduces to "0612345678", which has 10 characters and a leading 0, so it
        // becomes "+33612345678". "+33 6 12 34 56 78" stays "+33612345678", and "0612" is returned
        // unchanged.
        return if (digits.startsWith("0") && digits.length == 10) "+33" + digits.drop(1) else digits
    }
}

/** Premier écran sans compte : s'inscrire, rejoindre un proche, ou ajouter ce téléphone à un compte. */
@Composable
fun WelcomeScreen(settings: AlertSettings, bump: () -> Unit, onRegister: () -> Unit, onJoin: () -> Unit) {
    // linking swaps the whole screen for AddDeviceFlow; that flow's second callback sets it back
    // to false, which brings the welcome column back.
    var linking by remember { mutableStateOf(false) }
    if (linking) {
        // Once this phone is linked it has a memberId, and the bump shows home.
        DevicesScreen.AddDeviceFlow(settings, functions.Callback { bump() }, functions.Callback { linking = false },
            currentComposer as runtime.Composer, 0)
        return
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppLogo(72)
        Text(settings.appContext.getString(fr.ixnonex.R.string.app_name), fontSize = 32.sp, fontWeight = FontWeight.Bold)
        // Register and join hand control to the caller. The third button only sets linking, so
        // adding this phone to an account stays inside this screen.
        PrimaryButton("M'inscrire", Palette.primary, onRegister)
        TextButton(onJoin) { ButtonLabelLambda.RELATIVE_OF_MEMBER_LABEL(this, currentComposer, 0) }
        TextButton({ linking = true }) { app.alert.AlertScreenContent.alreadyHaveAccountLink(this, currentComposer, 0) }
    }
}

/** Inscription en trois étapes ; le lien « J'ai déjà un compte » ajoute plutôt ce téléphone à un compte. */
@Composable
fun RegisterScreen(settings: AlertSettings, onDone: () -> Unit, onBack: () -> Unit) {
    // linking is set by SetupStep's onLink. Once it is set, AddDeviceFlow replaces the steps, and
    // its first callback calls onDone, just as registering does.
    var linking by remember { mutableStateOf(false) }
    if (linking) {
        DevicesScreen.AddDeviceFlow(settings, functions.Callback { onDone() }, functions.Callback { linking = false },
            currentComposer as runtime.Composer, 0)
        return
    }
    // BackHandler is registered only on the steps path, because the linking branch returns before
    // reaching it.
    BackHandler(onBack = onBack)
    // onFooterClick is null here and changed is 0, so SetupStep works out every parameter's bits
    // itself.
    OnboardingScreens.SetupStep(settings, onDone, { linking = true }, null, currentComposer as G.o_2, 0)
}

/**
 * « Je suis le proche d'un inscrit » : le code de l'inscrit, lu ou collé, relie ce téléphone au sien
 * une fois qu'il confirme ; ensuite, sans compte d'habitant, on vérifie que le téléphone est prêt.
 */
@Composable
fun JoinAsRelativeScreen(settings: AlertSettings, onDone: () -> Unit, onBack: () -> Unit) {
    // Without an account the phone registers as a relative, under the name typed here.
    val newMember = remember { settings.memberId == null }
    // newMember is computed on the first composition only, so later changes to settings.memberId
    // do not switch the mode of the scan flow; compact false draws the full-size title.
    BackHandler(onBack = onBack)
    ScanScreen(settings, onBack, onDone, "Je suis le proche d'un inscrit", false, newMember)
}

/**
 * Reading or pasting a member's code under [title] to be warned of that member's alerts, until the
 * member confirms; [compact] draws a smaller title. A [newMember] (no account) types a name and then
 * checks that the phone is ready; [onBack] leaves, [onDone] follows the link.
 */
@Composable
fun ScanScreen(settings: AlertSettings, onBack: () -> Unit, onDone: () -> Unit, title: String, compact: Boolean, newMember: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The step drives the flow: READY hands over to PhoneSetupScreen, WAIT starts the polling
    // below, and the polling sets DONE or NOT_CONFIRMED.
    val step = remember { mutableStateOf(ScanState.SCAN) }
    // (memberId, name, check code) once the request is sent.
    val linked = remember { mutableStateOf<Triple<String, Any?, Int>?>(null) }
    // (memberId, token, name) of a code read, until it is accepted or dropped.
    val pending = remember { mutableStateOf<Triple<String, String, String?>?>(null) }
    // The name, consent, busy, message and code holders are all handed to RelayStepContent, and
    // also to StartSirenAction when a code is accepted.
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val consent = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val code = remember { mutableStateOf("") }
    // READY returns before the effect and the column are set up, so no polling runs behind the
    // phone setup screen.
    if (step.value == ScanState.READY) {
        PhoneSetupScreen(settings, onDone)
        return
    }
    // The inviter has 10 minutes to confirm: the link is polled until it is no longer pending.
    LaunchedEffect(step.value) {
        val memberId = linked.value?.first
        // In any state other than WAIT, or without a linked member id, the effect ends at once.
        if (step.value != ScanState.WAIT || memberId == null) return@LaunchedEffect
        // 10 × 60 000 ms is 600 000 ms. With a 3 000 ms pause before each refresh, that allows
        // about 200 rounds.
        val until = System.currentTimeMillis() + 10 * 60_000L
        while (System.currentTimeMillis() < until) {
            delay(3_000)
            // A failing refresh becomes null through runCatching, and a link with a different id
            // is skipped. Either way, the loop waits for the next round.
            val link = runCatching { ProcheManager.refreshProcheOf(context, settings) }.getOrNull()?.firstOrNull { it.id == memberId }
            // Only a link that is found and no longer pending moves the flow to DONE.
            if (link != null && !link.isPending) {
                step.value = ScanState.DONE
                return@LaunchedEffect
            }
        }
        // Reaching the deadline without a confirmed link sets NOT_CONFIRMED.
        step.value = ScanState.NOT_CONFIRMED
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // RelayStepContent builds a composable from the callbacks, flags and every shared holder,
        // and it is invoked at once with the composer and 0. newMember fills two of its
        // parameters.
        RelayStepContent(
            app.functions.Callback { onBack() }, newMember, app.functions.Callback { onDone() }, title,
            compact, newMember, context, scope, settings, step, linked, pending, firstName, lastName, consent, busy, message, code
        )(currentComposer, 0)
    }
    // Without a pending code, the function ends after the column; with one, the dialog is drawn as
    // well.
    val link = pending.value ?: return
    // A code read without a name gives an empty name in the dialog's title and text.
    val name = link.third ?: ""
    AlertDialog(
        onDismissRequest = { pending.value = null },
        confirmButton = {
            TextButton({
                // Accept hands the pending link, the shared holders and the name formatted from
                // the fields to StartSirenAction, and runs it through a(). The name is formatted
                // at click time, not when the dialog is drawn.
                StartSirenAction(link, pending, scope, settings, context, NameFormatter.formatName(firstName.value, lastName.value),
                    busy, message, linked, code, step).a()
            }) { ButtonLabelLambda.ACCEPT_LABEL(this, currentComposer, 0) }
        },
        dismissButton = { TextButton({ pending.value = null }) { ButtonLabelLambda.CANCEL_LABEL(this, currentComposer, 0) } },
        title = { AlertIntroContent(name, 2)(currentComposer, 0) },
        text = { AlertIntroContent(name, 3)(currentComposer, 0) }
    )
}
