/*
 * Exposes four Material filled icons under the names the alert screen's buttons use; HeartIcon is
 * the Favorite heart.
 */
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Place

// Icons of the alert screen, under the names its buttons use.

object PlaceIcon {
    /**
     * JvmStatic lets Java code call PlaceIcon.get() without going through INSTANCE, and the same
     * holds for each object below.
     */
    @JvmStatic
    fun get(): f0.f_2 = Icons.Filled.Place
}

object PhoneIcon {
    @JvmStatic
    fun get(): f0.f_2 = Icons.Filled.Phone
}

object HeartIcon {
    @JvmStatic
    fun get(): f0.f_2 = Icons.Filled.Favorite
}

object CheckIcon {
    @JvmStatic
    fun get(): f0.f_2 = Icons.Filled.Check
}
