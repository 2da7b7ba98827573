/*
 * Resolves an ImageLoader from the Koin scope belonging to the given component callbacks,
 * repeating the lookup on every invocation.
 */
package de.talrato.c24.platform.legalcommunication

import org.koin.core.parameter.ParametersHolder
import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier

class ImageLoaderInjectProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> ParametersHolder,
) : () -> Any? {

    /**
     * The parameters producer is handed over unevaluated, so Koin builds the parameters during
     * this resolution rather than at construction.
     */
    override fun invoke(): Any? = callbacks.getKoinScope().get(
        ImageLoader::class,
        qualifier,
        parameters
    )
}
