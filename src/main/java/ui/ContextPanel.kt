@file:JvmName("ContextPanel")

package ui

import android.content.Context
import androidx.compose.runtime.Composable
import app.alert2.FirstAidIntents
import app.alert2.OutlineButton

/** Below a relative's alert: the first-aid guide, to read while going there or waiting for help. */
@Composable
fun content(context: Context) {
    OutlineButton("Gestes de secours", { context.startActivity(FirstAidIntents.create(context, null, false)) })
}
