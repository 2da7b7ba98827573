/*
 * Fetches VersionInfo2 from the given component's Koin scope on every call. The qualifier and
 * optional parameters are passed through as given, and nothing is cached here.
 */
package de.talrato.c24.signup.pages.autoident

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.VersionInfo2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseUtilsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : (() -> VersionInfo2) {
    override fun invoke(): VersionInfo2 =
        callbacks.getKoinScope().get(VersionInfo2::class, qualifier, parametersProvider)
}
