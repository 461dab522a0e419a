package alerts

import alert.AlertSounds
import android.content.Context
import app.widget.WidgetState
import app.widget.WidgetStateStore

/**
 * The alert tone stored under "alertSound" ("builtin:<key>" for a sound of [AlertSounds], a phone
 * ringtone otherwise), with the name the settings show for it.
 */
class SirenSound(val id: String, val label: String) {
    companion object {
        fun fromId(id: String): SirenSound {
            val builtIn = AlertSounds.SOUNDS.map { it as G3.i_2 }.firstOrNull { it.g == id }
            return SirenSound(id, builtIn?.h as String? ?: "Sonnerie du téléphone")
        }

        /** The last alert this phone was told of, as the widget keeps it; null when none is kept. */
        fun lastAlert(context: Context): WidgetState? =
            WidgetStateStore.readState(context).takeIf { it.alertId != null }
    }
}
