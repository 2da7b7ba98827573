/*
 * Resolves an ImageLoader from the Koin scope of the given component each time the function is
 * called, passing the optional qualifier and parameter producer through unchanged.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageLoaderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ImageLoader> {
    override fun invoke(): ImageLoader {
        // No result is cached, so whether calls share one instance depends on the Koin definition.
        return callbacks.getKoinScope().get(ImageLoader::class, qualifier, parameters)
    }
}
