/*
 * Holds the single-notification id navigation argument and rebuilds it from a Bundle.
 */
package de.talrato.c24.platform.pages.notificationcenter

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotificationSingleContentFragmentArgs(val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationSingleContentFragmentArgs {
            bundle.classLoader = NotificationSingleContentFragmentArgs::class.java.classLoader
            // Throws IllegalArgumentException when "id" is missing or null. Any other stored value
            // is kept as its toString form.
            return NotificationSingleContentFragmentArgs(requireNotNull(bundle["id"]).toString())
        }
    }
}
