/*
 * Looks up an ImageLoader from the Koin scope of the given component callbacks, using the optional
 * qualifier and the parameters. Each invoke asks the scope again, so any reuse depends on how the
 * binding is declared.
 */
package de.talrato.c24.pages.banking.startpage

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinImageLoaderProvider(

    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> ParametersHolder,

    ) : Function0<ImageLoader> {

    override fun invoke(): ImageLoader = callbacks.getKoinScope().get(ImageLoader::class, qualifier, parameters)
}
