/*
 * Defers resolving an ImageLoader until it is called. Each call asks the component's Koin scope
 * for one, passing the optional qualifier and parameter producer.
 */
package de.talrato.c24.pages.importbank

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageLoaderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ImageLoader {
    /**
     * Whether a call yields a new or shared loader depends on how the loader is registered in
     * Koin.
     */
    override fun invoke(): ImageLoader {
        // Looks the image loader up in the Koin scope of the component
        return callbacks.getKoinScope().get(ImageLoader::class, qualifier, parameters)
    }
}
