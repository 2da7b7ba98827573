/*
 * Fetches an ImageLoader from the Koin scope of the given component each time it is invoked. It
 * uses the stored qualifier and the optional parameter factory.
 */
package de.talrato.c24.kws.c24kwsdetails

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageLoaderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ImageLoader> {

    /**
     * Nothing is cached here, so whether repeated calls share one instance depends on how the Koin
     * definition is declared.
     */
    override fun invoke(): ImageLoader = callbacks.getKoinScope().get(ImageLoader::class, qualifier, parameters)
}
