/*
 * Resolves an IdNowSdkProvider from the owner's Koin scope each time it is invoked, forwarding the
 * stored qualifier and optional parameter factory, and returns the result cast to that type.
 */
package de.talrato.c24.security.legitimation.videoident

import android.content.ComponentCallbacks
import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IdentStarterProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IdNowSdkProvider {
    override fun invoke(): IdNowSdkProvider {
        return owner.getKoinScope().get(IdNowSdkProvider::class, qualifier, parameters) as IdNowSdkProvider
    }
}
