/*
 * Resolves an ImageLoader from the Koin scope of the given component on demand, using the stored
 * qualifier and parameters.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageLoaderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: () -> ParametersHolder
) {
    /**
     * No result is kept, so every call performs a fresh lookup.
     */
    operator fun invoke(): ImageLoader =
        callbacks.getKoinScope().get(ImageLoader::class, qualifier, parametersProvider)
}
