/*
 * Supplies the IdNowSdkProvider from the Koin scope of the given component callbacks, using the
 * optional qualifier and parameters provider.
 */
package de.talrato.c24.pages.residentpermitupdateident

import android.content.ComponentCallbacks
import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class VideoIdentUtilsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> IdNowSdkProvider {
    override fun invoke(): IdNowSdkProvider {
        // Nothing is cached; each call asks the scope again, and the scope's definition decides
        // whether the same instance comes back.
        val scope = callbacks.getKoinScope()
        return scope.get(IdNowSdkProvider::class, qualifier, parametersProvider)
    }
}
