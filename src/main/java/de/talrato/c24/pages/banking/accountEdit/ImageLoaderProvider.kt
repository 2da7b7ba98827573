package de.talrato.c24.pages.banking.accountEdit

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * [ImageLoaderProvider] is a lambda class to provide an instance of [ImageLoader]
 * from the koin scope of the given component.
 */
class ImageLoaderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ImageLoader {
    /**
     * Resolves on every call and keeps nothing, so a caller needing one instance must hold the
     * result.
     */
    override fun invoke(): ImageLoader = callbacks.getKoinScope().get(ImageLoader::class, qualifier, parameters)
}
