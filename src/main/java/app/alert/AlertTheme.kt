@file:JvmName("AlertTheme")

package app.alert

import androidx.compose.runtime.Composable

/** The theme of the alert activities: the app's theme. */
@Composable
fun wrap(content: @Composable () -> Any?) = render(content)
