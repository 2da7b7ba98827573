/*
 * Looks up an ImageLoader lazily. Each invoke reads the Koin scope of the given component
 * callbacks and fetches the instance with the stored qualifier and parameters.
 */
package de.talrato.c24.platform.hints.current

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [ImageLoader] from the Koin scope of [callbacks].
 */
class ImageLoaderProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? {
        // The scope is read on every call and never cached in a field.
        val scope = callbacks.getKoinScope()
        return scope.get(ImageLoader::class, qualifier, parameters)
    }
}
