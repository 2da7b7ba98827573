package de.talrato.c24.util

import android.app.Application
import de.talrato.c24.base.navigation.NavigationComposables
import de.talrato.c24.base.util.FeatureToggle

class TabletDetector(
    private val application: Application,
) : FeatureToggle {
    /**
     * Returns NavigationComposables.isNightMode for the application.
     */
    override fun isEnabled(): Boolean {
        return NavigationComposables.isNightMode(application)
    }
}
