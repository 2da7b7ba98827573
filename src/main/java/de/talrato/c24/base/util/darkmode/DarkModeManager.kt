/*
 * Maps a theme setting onto AppCompat's app-wide default night mode. resetTheme reads the saved
 * setting from the preference store under "keyDesignMode" and passes it to setThemeMode, falling
 * back to following the system when nothing is stored.
 */
package de.talrato.c24.base.util.darkmode

import androidx.appcompat.app.AppCompatDelegate
import de.talrato.c24.base.data.DarkModeSetting
import de.talrato.c24.base.util.PreferenceStore
import org.koin.core.component.KoinComponent

class DarkModeManager(private val prefsUtil: PreferenceStore) : DarkModeController, KoinComponent {

    /**
     * Each setting maps to exactly one AppCompat night mode, and the call changes the default for
     * the whole app rather than for a single activity.
     */
    override fun setThemeMode(state: DarkModeSetting) {
        when (state) {
            DarkModeSetting.SYSTEMSETTINGS -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            DarkModeSetting.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DarkModeSetting.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    override fun resetTheme() {
        val mode: DarkModeSetting = prefsUtil.getObject("keyDesignMode", DarkModeSetting::class)
            ?: DarkModeSetting.SYSTEMSETTINGS
        setThemeMode(mode)
    }
}
