package de.talrato.c24.pages.login.paired

import android.content.Context
import android.provider.Settings

/**
 * Reads the accessibility settings that the paired login reports to the tracking.
 */
class AccessibilityChecker(val context: Context) {
    /**
     * Voice Access is a system accessibility service; it counts as on when it is among the enabled
     * services.
     */
    fun isVoiceControlEnabled(): Boolean {
        val enabledServices = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        return enabledServices.contains(VOICE_ACCESS_PACKAGE)
    }

    private companion object {
        const val VOICE_ACCESS_PACKAGE = "com.google.android.apps.accessibility.voiceaccess"
    }
}
