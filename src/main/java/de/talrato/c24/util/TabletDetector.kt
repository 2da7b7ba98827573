/*
 * Exposes the application's night-mode check through the FeatureToggle interface, so isEnabled
 * follows night mode.
 */
package de.talrato.c24.util

import android.app.Application
import de.talrato.c24.base.navigation.isNightMode
import de.talrato.c24.base.util.FeatureToggle

class TabletDetector(
    private val application: Application,
) : FeatureToggle {
    /**
     * Returns isNightMode for the application.
     */
    override fun isEnabled(): Boolean {
        return application.isNightMode()
    }
}
