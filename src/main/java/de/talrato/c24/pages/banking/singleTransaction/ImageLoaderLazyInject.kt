/*
 * Resolves an ImageLoader from the Koin scope of the given component, passing the stored qualifier
 * and optional parameters. Nothing is cached here, so every invoke does a new lookup in that
 * scope.
 */
package de.talrato.c24.pages.banking.singleTransaction

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ImageLoaderLazyInject(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parametersProvider: (() -> ParametersHolder)?,
) : () -> ImageLoader {

    override operator fun invoke(): ImageLoader {
        val scope: Scope = callbacks.getKoinScope()
        return scope.get(ImageLoader::class, qualifier, parametersProvider)
    }
}
