/*
 * Looks up an ImageLoader in the Koin scope of the given component each time it is invoked,
 * passing the qualifier and the parameter producer through.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageLoaderInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val parameters: () -> ParametersHolder
) : Function0<ImageLoader> {

    override fun invoke(): ImageLoader {
        // The scope is fetched on every call rather than held, so it has to be available at the
        // moment of invocation.
        val scope = componentCallbacks.getKoinScope()
        return scope.get(
            ImageLoader::class,
            qualifier,
            parameters
        )
    }
}
