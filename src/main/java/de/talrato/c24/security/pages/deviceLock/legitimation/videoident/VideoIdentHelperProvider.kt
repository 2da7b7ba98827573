/*
 * Resolves IdNowSdkProvider from the Koin scope of the given ComponentCallbacks owner on each
 * call, forwarding the optional qualifier and parameter factory. Koin throws if no definition
 * matches.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import org.koin.core.parameter.ParametersHolder
import android.content.ComponentCallbacks
import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

internal class VideoIdentHelperProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> IdNowSdkProvider {
    override fun invoke(): IdNowSdkProvider =
        owner.getKoinScope().get(IdNowSdkProvider::class, qualifier, parameters)
}
