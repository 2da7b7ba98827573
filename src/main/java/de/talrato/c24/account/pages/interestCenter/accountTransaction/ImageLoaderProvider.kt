/*
 * Fetches an ImageLoader from the owner component's Koin scope on each invocation, passing the
 * optional qualifier and the parameters lambda through.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction

import org.koin.core.parameter.ParametersHolder

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier

class ImageLoaderProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> ParametersHolder,
) : () -> ImageLoader {
    override fun invoke(): ImageLoader {
        val scope = owner.getKoinScope()
        // Whether repeated calls return one instance depends on how ImageLoader is declared in
        // Koin, not on this class.
        return scope.get(ImageLoader::class, qualifier, parameters)
    }
}
