/*
 * Resolves an ImageLoader from the Koin scope of the given component each time it is invoked. It
 * passes the optional qualifier and parameter factory through unchanged. The class keeps no
 * result, so every call asks the scope again.
 */
package de.talrato.c24.pages.banking.allTransactions

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ImageLoaderLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ImageLoader> {
    override operator fun invoke(): ImageLoader =
        callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
