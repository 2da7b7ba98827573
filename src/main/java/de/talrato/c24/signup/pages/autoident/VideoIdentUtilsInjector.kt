/*
 * Resolves IdNowSdkProvider from the component's Koin scope with the given qualifier and
 * parameters. There is no caching in this class, so each invoke asks Koin again.
 */
package de.talrato.c24.signup.pages.autoident

import android.content.ComponentCallbacks
import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class VideoIdentUtilsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : (() -> IdNowSdkProvider) {
    override fun invoke(): IdNowSdkProvider =
        callbacks.getKoinScope().get(IdNowSdkProvider::class, qualifier, parametersProvider)
}
