@file:JvmName("ProcheScreensKt")
@file:JvmMultifileClass

package app.alert2

import android.content.Context
import androidx.compose.runtime.MutableState

/** Stops the relative's checklist sound test, as the reception page stops its own. */
fun stopListening(context: Context, job: MutableState<*>, sound: MutableState<*>) = stopSound(context, job, sound)
