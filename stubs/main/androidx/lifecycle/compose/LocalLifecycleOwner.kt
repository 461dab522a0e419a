// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwner (lifecycle-runtime-compose, an AAR not served here).
package androidx.lifecycle.compose

import androidx.activity.compose.findOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner

/** The LifecycleOwner of the composition's view: the one set on its view tree, else its activity. */
object LocalLifecycleOwner {
    val current: LifecycleOwner
        @Composable get() = ViewTreeLifecycleOwner.get(LocalView.current)
            ?: LocalContext.current.findOwner<LifecycleOwner>()
            ?: error("CompositionLocal LocalLifecycleOwner not present")
}
