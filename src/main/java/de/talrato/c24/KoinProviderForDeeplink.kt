/*
 * Gives a function-typed provider that resolves a DeepLinkHandler from Koin through the given
 * ComponentCallbacks, using the stored qualifier and parameter initializer.
 */
package de.talrato.c24

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinProviderForDeeplink(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val initializer: (() -> ParametersHolder)?) :
        () -> DeepLinkHandler {
    /**
     * The lookup runs on every invocation with nothing cached here, and it fails if no matching
     * definition is registered.
     */
    override fun invoke(): DeepLinkHandler = callbacks.get(qualifier, initializer)

}
