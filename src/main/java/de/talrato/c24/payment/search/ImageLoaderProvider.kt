/*
 * Defers looking up an ImageLoader until the function is invoked. The lookup goes through the Koin
 * scope of the given component, with the stored qualifier and parameters passed along unchanged.
 */
package de.talrato.c24.payment.search

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ImageLoaderProvider(
    @JvmField val instance: ComponentCallbacks,
    @JvmField val qualifier: Qualifier?,
    @JvmField val parameters: ParametersDefinition?
) : Function0<Any?> {
    /**
     * Each call does a fresh scope lookup rather than caching. Whether it returns a shared or a
     * new instance depends on how ImageLoader is declared in Koin.
     */
    override fun invoke(): Any? =
        instance.getKoinScope().get(ImageLoader::class, qualifier, parameters)
}
