package de.talrato.c24.base.util

import android.app.Application
import javax.inject.Inject

/**
 * Implementation of {@link ApplicationInitializer} which does nothing.
 */
class EmptyAppInitializer @Inject constructor() : ApplicationInitializer {
    /**
     * Performs no setup; the application is left unchanged.
     */
    override fun initialize(application: Application) = Unit
}
