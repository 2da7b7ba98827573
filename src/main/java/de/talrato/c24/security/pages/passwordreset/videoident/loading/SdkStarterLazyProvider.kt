/*
 * Supplies an IdNowSdkProvider from the owner's Koin scope, forwarding the optional qualifier and
 * parameters, each time it is invoked, so it can back a lazy property.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import android.content.ComponentCallbacks

import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SdkStarterLazyProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : (() -> IdNowSdkProvider) {
    override fun invoke(): IdNowSdkProvider = owner.getKoinScope().get(IdNowSdkProvider::class, qualifier, parameters)
}
