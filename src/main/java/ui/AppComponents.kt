/*
 * Each function forwards its arguments unchanged to the app.alert2 widget with the same role, so
 * the alert screen's names and the shared widgets keep one implementation. JvmName fixes the class
 * and method names that Java callers see. bigButton's defaults, a height of 64 dp, font size 20
 * and white text, apply whenever a caller leaves them out.
 */
@file:JvmName("AppComponents")

package ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.alert2.BigButton
import app.alert2.Card
import app.alert2.OutlineButton
import app.alert2.StatusBanner
import screens.Palette

// The shared widgets under the names the relative's alert screen (app.alert.AlertScreen) gives them.

@Composable
@JvmName("bigButton")
fun bigButton(
    text: String, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier, subtitle: String? = null,
    iconRes: Int? = null, height: Dp = 64.dp, fontSize: Int = 20, fontWeight: FontWeight? = null,
    textColor: Color = Color.White, enabled: Boolean = true,
) = BigButton(text, color, onClick, modifier, subtitle, iconRes, height, fontSize, fontWeight, textColor, enabled)

/**
 * The colour defaults to Palette.primary, and the icon is passed through as given.
 */
@Composable
@JvmName("actionButton")
fun actionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: f0.f_2? = null, color: Color = Palette.primary) =
    OutlineButton(text, onClick, modifier, icon, color)

@Composable
fun card(content: @Composable ColumnScope.() -> Any?) = Card(content)

/**
 * A null onClick is passed through as it is.
 */
@Composable
fun statusBanner(ok: Boolean, title: String, subtitle: String, badge: String? = null, onClick: (() -> Unit)? = null) =
    StatusBanner(ok, title, subtitle, badge, onClick)
