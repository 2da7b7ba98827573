/*
 * Looks up an ImageLoader in the Koin scope of a component each time it is invoked, passing the
 * optional qualifier and parameters through.
 */
package de.talrato.c24.account.pages.accountOverview

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageLoaderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ImageLoader {
    override fun invoke(): ImageLoader {
        // Koin scope of the component
        val scope = callbacks.getKoinScope()
        // Koin throws here if the scope holds no matching ImageLoader definition.
        return scope.get(ImageLoader::class, qualifier, parameters)
    }
}
