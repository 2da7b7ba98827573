/*
 * Supplies an AppConfigRepository by looking it up in the Koin scope of the given owner, passing
 * the optional qualifier and parameters through, so it can serve as the initializer of a lazy
 * dependency.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import android.content.ComponentCallbacks

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AppConfigLazyProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : (() -> AppConfigRepository) {
    /**
     * Each call does a new scope lookup; any caching is left to the caller.
     */
    override fun invoke(): AppConfigRepository = owner.getKoinScope().get(AppConfigRepository::class, qualifier, parameters)
}
