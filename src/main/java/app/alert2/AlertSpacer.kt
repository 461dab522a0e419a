@file:JvmName("AlertSpacer")

package app.alert2

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Ouvre le composeur du téléphone avec [number] (l’appel reste à lancer). */
fun dial(context: Context, number: String) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}
