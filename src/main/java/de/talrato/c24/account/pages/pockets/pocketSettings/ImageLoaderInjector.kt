/*
 * Resolves an ImageLoader from the Koin scope of the given component, using the stored qualifier
 * and parameter producer. Each invoke does a new lookup, so what comes back depends on how that
 * type is bound in the scope.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageLoaderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProducer: () -> ParametersHolder
) : Function0<ImageLoader> {
    override fun invoke(): ImageLoader =
        callbacks.getKoinScope().get(ImageLoader::class, qualifier, parametersProducer)
}
