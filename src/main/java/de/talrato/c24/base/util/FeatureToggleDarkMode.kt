package de.talrato.c24.base.util

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

/**
 * Whether the app shows its dark theme: the night mode chosen in the app (see DarkModeManager), or
 * the system's when the app follows the system setting.
 */
class FeatureToggleDarkMode(private val context: Context) {
    fun isEnabled(): Boolean = when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_YES -> true
        AppCompatDelegate.MODE_NIGHT_NO -> false
        else -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    }
}
