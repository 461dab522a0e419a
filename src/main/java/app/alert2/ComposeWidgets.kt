/*
 * Holds the app's shared Compose widgets: a large filled button, an outlined button, cards and
 * grouped settings rows, status and toggle rows, step progress, an avatar and a logo, a scrolling
 * sub-page with back handling, the bottom tab bar, a hidden numeric field and a JSON string
 * helper. Many functions only forward to one base widget with the same parameters and defaults, so
 * a change to the base reaches all its aliases. @JvmName fixes the names that Java code calls on
 * the ComposeWidgetsKt facade. Colours come from Palette unless the caller passes its own.
 */
package app.alert2

import android.graphics.BitmapFactory
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alert.Destination
import org.json.JSONObject
import screens.Palette
import java.util.Locale

// The app's shared widgets. Java callers use the compiled names (facade ComposeWidgetsKt); several
// names the code gives one widget are thin aliases of it.

/** Large filled button: [text], an optional [subtitle] under it and drawable [iconRes] before it, on [color]. */
@Composable
@JvmName("BigButton")
fun BigButton(
    text: String,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    iconRes: Int? = null,
    height: Dp = 64.dp,
    fontSize: Int = 20,
    fontWeight: FontWeight? = null,
    textColor: Color = Color.White,
    enabled: Boolean = true,
) {
    // fillMaxWidth is appended after the caller's modifier, and color is used both as the clipped
    // background and as containerColor so the 18 dp corners show no other colour. When enabled is
    // false, Button ignores taps.
    Button(onClick, modifier.fillMaxWidth().height(height).clip(RoundedCornerShape(18.dp)).background(color), enabled, colors = ButtonDefaults.buttonColors(containerColor = color)) {
        if (iconRes != null) {
            // iconRes must name a bitmap resource: decodeResource returns null for other kinds,
            // such as vector drawables, and asImageBitmap on that null throws. The image is
            // decoded again on every composition.
            val resources = LocalContext.current.resources
            Image(BitmapFactory.decodeResource(resources, iconRes).asImageBitmap(), contentDescription = null)
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A null fontWeight gives Bold. The subtitle keeps the same textColor at a fixed 15
            // sp.
            Text(text, color = textColor, fontSize = fontSize.sp, fontWeight = fontWeight ?: FontWeight.Bold)
            if (subtitle != null) Text(subtitle, color = textColor, fontSize = 15.sp)
        }
    }
}

/**
 * Forwards every argument unchanged to BigButton, with identical defaults.
 */
@Composable
@JvmName("PrimaryButton")
fun PrimaryButton(
    text: String, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier, subtitle: String? = null,
    iconRes: Int? = null, height: Dp = 64.dp, fontSize: Int = 20, fontWeight: FontWeight? = null,
    textColor: Color = Color.White, enabled: Boolean = true,
) = BigButton(text, color, onClick, modifier, subtitle, iconRes, height, fontSize, fontWeight, textColor, enabled)

@Composable
@JvmName("primaryButton")
fun primaryButton(
    text: String, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier, subtitle: String? = null,
    iconRes: Int? = null, height: Dp = 64.dp, fontSize: Int = 20, fontWeight: FontWeight? = null,
    textColor: Color = Color.White, enabled: Boolean = true,
) = BigButton(text, color, onClick, modifier, subtitle, iconRes, height, fontSize, fontWeight, textColor, enabled)

/**
 * UpdateCardContent calls this name for its install and permission buttons, passing enabled as
 * !busy.
 */
@Composable
@JvmName("TitledActionButton")
fun TitledActionButton(
    text: String, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier, subtitle: String? = null,
    iconRes: Int? = null, height: Dp = 64.dp, fontSize: Int = 20, fontWeight: FontWeight? = null,
    textColor: Color = Color.White, enabled: Boolean = true,
) = BigButton(text, color, onClick, modifier, subtitle, iconRes, height, fontSize, fontWeight, textColor, enabled)

/** Outlined button in [color], with an optional leading [icon] (an ImageVector, under the name the Java callers give it). */
@Composable
@JvmName("OutlineButton")
fun OutlineButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: f0.f_2? = null,
    color: Color = Palette.primary,
) {
    // The icon is cast to ImageVector when drawn, so any other object passed as f0.f_2 throws
    // ClassCastException. The icon and the text share color.
    OutlinedButton(onClick, modifier.fillMaxWidth()) {
        if (icon != null) Icon(icon as ImageVector, contentDescription = null, tint = color)
        Text(text, color = color, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * SecondaryButton and the four names below forward unchanged to OutlineButton, with identical
 * defaults.
 */
@Composable
@JvmName("SecondaryButton")
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: f0.f_2? = null, color: Color = Palette.primary) =
    OutlineButton(text, onClick, modifier, icon, color)

@Composable
@JvmName("secondaryButton")
fun secondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: f0.f_2? = null, color: Color = Palette.primary) =
    OutlineButton(text, onClick, modifier, icon, color)

@Composable
@JvmName("IconTitleButton")
fun IconTitleButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: f0.f_2? = null, color: Color = Palette.primary) =
    OutlineButton(text, onClick, modifier, icon, color)

@Composable
@JvmName("LinkButton")
fun LinkButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: f0.f_2? = null, color: Color = Palette.primary) =
    OutlineButton(text, onClick, modifier, icon, color)

@Composable
@JvmName("LabelledButton")
fun LabelledButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: f0.f_2? = null, color: Color = Palette.primary) =
    OutlineButton(text, onClick, modifier, icon, color)

/** Rounded card with padding, its [content] in a column. */
@Composable
fun SectionCard(content: @Composable ColumnScope.() -> Any?) {
    // panel() clips and colours before padding is applied, so the 16 dp padding lies inside the
    // card colour. Children are spaced 8 dp apart.
    Column(Modifier.fillMaxWidth().panel().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
}

@Composable
fun PaddedCard(content: @Composable ColumnScope.() -> Any?) = SectionCard(content)

@Composable
fun Card(content: @Composable ColumnScope.() -> Any?) = SectionCard(content)

@Composable
fun Section(content: @Composable ColumnScope.() -> Any?) = SectionCard(content)

@Composable
fun infoBox(content: @Composable ColumnScope.() -> Any?) = SectionCard(content)

/** Rounded group of settings rows, without inner padding. */
@Composable
fun SectionGroup(content: @Composable ColumnScope.() -> Any?) {
    // White background and no padding: rows placed inside supply their own padding, and
    // SettingsRow's divider reaches both edges.
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)).background(Color.White)) { content() }
}

/** The rounded card background. */
fun Modifier.panel(): AliasedModifier = clip(RoundedCornerShape(18.dp)).background(Palette.card)

/**
 * Same modifier chain as panel().
 */
fun Modifier.cardModifier(): AliasedModifier = panel()

/** Title of a group of settings. */
@Composable
fun SectionTitle(text: String) {
    Text(text, Modifier.padding(start = 4.dp, top = 8.dp), color = Palette.muted, fontSize = 15.sp, fontWeight = FontWeight.Bold)
}

@Composable
fun UppercaseCaption(text: String) {
    // Locale.ROOT makes the upper-casing independent of the phone's language; under a Turkish
    // locale, "i" would otherwise become a dotted capital.
    Text(text.uppercase(Locale.ROOT), color = Palette.muted, fontSize = 13.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
}

@Composable
@JvmName("ColoredText")
fun ColoredText(text: String, color: Color = Palette.muted) {
    // The default colour is Palette.muted, not the theme's text colour.
    Text(text, color = color)
}

/** A settings row: [icon] letter on [color], [title] and [subtitle]; [divider] draws a line above it. */
@Composable
@JvmName("SettingsRow")
fun SettingsRow(icon: String, color: Color, title: String, subtitle: String?, onClick: () -> Unit, divider: Boolean = false) {
    // The divider is emitted before the Row as a sibling, not inside it. Inside a Column it lies
    // above the row; inside a Row it would sit beside it.
    if (divider) Box(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFE4E0DB)))
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is a text in a 36 dp circle, so only one or two characters fit.
        Box(Modifier.size(36.dp).clip(CircleShape).background(color), contentAlignment = Alignment.Center) {
            Text(icon, color = Color.White, fontWeight = FontWeight.Bold)
        }
        // Weight 1 gives the text column the remaining width, keeping the "›" chevron at the right
        // edge.
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            // isNullOrEmpty hides the subtitle for null and "", but a blank " " still draws an
            // empty line.
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = Palette.muted, fontSize = 14.sp)
        }
        Text("›", color = Palette.muted, fontSize = 22.sp)
    }
}

/** Status line: [ok] or not, [title], [subtitle], an optional count [badge]; tappable with [onClick]. */
@Composable
fun StatusBanner(ok: Boolean, title: String, subtitle: String, badge: String? = null, onClick: (() -> Unit)? = null) {
    val tint = if (ok) Palette.success else Palette.danger
    // clickable is added only when onClick is given, so a banner without it has no ripple or click
    // semantics. Because it comes before padding, the whole card area responds.
    Row(
        Modifier.fillMaxWidth().panel().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(32.dp).clip(CircleShape).background(tint), contentAlignment = Alignment.Center) {
            // A badge replaces the ✓ or ! mark, while ok still picks the circle's colour. For
            // example, ok false with badge "3" shows 3 on the danger colour.
            Text(badge ?: if (ok) "✓" else "!", color = Color.White, fontWeight = FontWeight.Bold)
        }
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = Palette.muted, fontSize = 15.sp)
        }
    }
}

/**
 * StatusCard and StatusHeader forward unchanged to StatusBanner.
 */
@Composable
fun StatusCard(ok: Boolean, title: String, subtitle: String, badge: String? = null, onClick: (() -> Unit)? = null) =
    StatusBanner(ok, title, subtitle, badge, onClick)

@Composable
fun StatusHeader(ok: Boolean, title: String, subtitle: String, badge: String? = null, onClick: (() -> Unit)? = null) =
    StatusBanner(ok, title, subtitle, badge, onClick)

/** A card to pick: [title], [subtitle] and, when given, an [actionLabel] button; [selected] marks it. */
@Composable
fun ActionCard(selected: Boolean, title: String, subtitle: String?, actionLabel: String? = null, onClick: () -> Unit) {
    // selected only swaps the background to Palette.surface. The whole card is clickable,
    // including its padding.
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)).background(if (selected) Palette.surface else Color.White)
            .clickable(onClick = onClick).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(title, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        if (subtitle != null) Text(subtitle, color = Palette.muted)
        // The action button runs the same onClick as the card, so tapping either does the same
        // thing.
        if (actionLabel != null) OutlineButton(actionLabel, onClick)
    }
}

/** Title [title] with its description and a switch. */
@Composable
@JvmName("ToggleRow")
fun ToggleRow(
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    background: Color = Palette.surface,
    titleColor: Color = Palette.primary,
    subtitleColor: Color = Palette.muted,
) {
    // Only Switch receives onCheckedChange, so tapping the row outside the switch does nothing.
    // The weighted column keeps the switch at its own size at the end.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)).background(background).padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(title, color = titleColor, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = subtitleColor, fontSize = 15.sp)
        }
        Switch(checked, onCheckedChange)
    }
}

/**
 * Forwards unchanged to ToggleRow.
 */
@Composable
@JvmName("ToggleSwitchItem")
fun ToggleSwitchItem(
    title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, background: Color = Palette.surface,
    titleColor: Color = Palette.primary, subtitleColor: Color = Palette.muted,
) = ToggleRow(title, subtitle, checked, onCheckedChange, background, titleColor, subtitleColor)

/** [done] of [total] steps, as a row of segments in [color]. */
@Composable
@JvmName("StepProgress")
fun StepProgress(done: Int, total: Int, color: Color = Palette.primary) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Segments with an index below done are filled: done 2 of total 4 fills segments 0 and 1.
        // A done of total or more fills all of them, and a total of 0 or less draws an empty row.
        for (i in 0 until total) {
            Box(Modifier.weight(1f).height(6.dp).clip(CircleShape).background(if (i < done) color else Color(0xFFE4E0DB)))
        }
    }
}

/**
 * stepProgress and StageIndicator forward unchanged to StepProgress.
 */
@Composable
@JvmName("stepProgress")
fun stepProgress(done: Int, total: Int, color: Color = Palette.primary) = StepProgress(done, total, color)

@Composable
@JvmName("StageIndicator")
fun StageIndicator(done: Int, total: Int, color: Color = Palette.primary) = StepProgress(done, total, color)

/** Round avatar with the first letter of [name]. */
@Composable
@JvmName("Avatar")
fun Avatar(name: String, color: Color = Palette.accent) {
    Box(Modifier.size(44.dp).clip(CircleShape).background(color), contentAlignment = Alignment.Center) {
        // take(1) gives the first character, or "" for an empty name, which leaves the circle
        // blank.
        Text(name.take(1).uppercase(Locale.ROOT), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

/** The app's logo, [size] dp wide. */
@Composable
fun AppLogo(size: Int) {
    // The logo is a plain accent circle. The app name read from resources serves only as its
    // accessibility description.
    val name = LocalContext.current.getString(fr.ixnonex.R.string.app_name)
    Box(Modifier.size(size.dp).clip(CircleShape).background(Palette.accent).semantics { contentDescription = name })
}

/**
 * The Dp is truncated to an Int: 47.9.dp gives a 47 dp logo.
 */
@Composable
@JvmName("VectorResourceIcon")
fun VectorResourceIcon(size: Dp) = AppLogo(size.value.toInt())

/** A sub-page: back arrow and [title] above its scrolling [content]; back returns with [onBack]. */
@Composable
fun SubPage(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Any?) {
    // System back and the arrow both call onBack. BackHandler is active only while this SubPage is
    // composed, and when sub-pages nest, the innermost one composed last handles back.
    BackHandler(onBack = onBack)
    // statusBarsPadding keeps the title row below the status bar when the page is drawn edge to
    // edge.
    Column(Modifier.fillMaxSize().background(Palette.surface).statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
            Text(title, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        }
        // Only this inner column scrolls, so the title row stays fixed. Its scroll position is
        // remembered per SubPage, and children are spaced 12 dp apart.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) { content() }
    }
}

/**
 * Forwards unchanged to SubPage.
 */
@Composable
fun TopAppBarWithBack(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Any?) = SubPage(title, onBack, content)

/** The home screen's tabs; [onSelect] gets the tab tapped. */
@Composable
fun BottomBar(tab: Destination, onSelect: (Destination) -> Unit) {
    Row(Modifier.fillMaxWidth().background(Color.White).padding(vertical = 8.dp)) {
        // The three tabs are fixed in this order. A tab value outside them highlights none.
        for ((destination, label) in listOf(Destination.HOME to "Accueil", Destination.NEIGHBORS to "Mes voisins", Destination.SETTINGS to "Réglages")) {
            Text(
                label,
                Modifier.weight(1f).clickable { onSelect(destination) }.padding(8.dp),
                color = if (destination == tab) Palette.accent else Palette.muted,
                fontWeight = if (destination == tab) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}

/**
 * Forwards unchanged to BottomBar.
 */
@Composable
fun BottomNavigationBar(tab: Destination, onSelect: (Destination) -> Unit) = BottomBar(tab, onSelect)

/** A field for a numeric code, shown hidden. */
@Composable
fun PinField(value: String, label: String, onValueChange: (String) -> Unit) {
    // NumberPassword asks for a numeric keyboard and the transformation masks every character, but
    // the field does not restrict input: pasted non-digits still reach onValueChange.
    OutlinedTextField(
        value,
        onValueChange,
        Modifier.fillMaxWidth(),
        label = { Text(label) },
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true
    )
}

/** The string under [key], or null when it is missing, JSON null or blank. */
fun JSONObject.optNonBlankString(key: String): String? =
    if (isNull(key)) null else optString(key).takeIf { it.isNotBlank() }
