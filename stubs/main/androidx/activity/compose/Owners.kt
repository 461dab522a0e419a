// Stand-in helper for activity-compose / lifecycle-runtime-compose: finds the activity-side owners from a composition.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper

/** The first context in the wrapper chain (usually the activity) that is a T. */
internal inline fun <reified T> Context.findOwner(): T? {
    var c: Context? = this
    while (c != null) {
        if (c is T) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}
