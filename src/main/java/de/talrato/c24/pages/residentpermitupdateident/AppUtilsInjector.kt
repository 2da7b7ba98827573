/*
 * Supplies a VersionInfo2 from the Koin scope of the given component callbacks, passing on the
 * optional qualifier and parameters provider.
 */
package de.talrato.c24.pages.residentpermitupdateident

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.VersionInfo2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class AppUtilsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> VersionInfo2 {
    override fun invoke(): VersionInfo2 {
        // The scope is looked up on each call, and this class caches nothing.
        val scope = callbacks.getKoinScope()
        return scope.get(VersionInfo2::class, qualifier, parametersProvider)
    }
}
