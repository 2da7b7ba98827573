package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [ImageLoader] from the scope of [callbacks].
 */
class ImageLoaderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {

    /**
     * This class keeps no result. Each call repeats the lookup with the given qualifier and
     * parameters.
     */
    override fun invoke(): Any? {
        val scope = kotlinx.serialization.descriptors.y.o(callbacks)
        return scope.a(parameters, ImageLoader::class, qualifier)
    }
}
