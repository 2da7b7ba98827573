/*
 * Supplies the image loader as a zero-argument function. Nothing is cached: each call repeats the
 * lookup and passes the stored qualifier and the optional parameter producer through unchanged.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageLoaderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> ImageLoader {

    override fun invoke(): ImageLoader {
        // Resolves the image loader from the Koin scope of the component
        return callbacks.getKoinScope().get(ImageLoader::class, qualifier, parametersProvider)
    }
}
