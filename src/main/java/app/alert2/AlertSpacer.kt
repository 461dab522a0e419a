@file:JvmName("AlertSpacer")

package app.alert2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable

/** Ouvre le composeur du téléphone avec [number] (l’appel reste à lancer). */
fun dial(context: Context, number: String) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}

/** Les appels d’urgence sous « appelez directement le 17 ou le 112 » (écran du compte suspendu). */
@Composable
fun Content(context: Context) {
    SecondaryButton("Appeler le 17", { dial(context, "17") })
    SecondaryButton("Appeler le 112", { dial(context, "112") })
}
