/*
 * Zero-argument function that, on each call, gets the Koin scope of callbacks and asks it for an
 * ImageLoader using the stored qualifier and parameter producer; nothing is cached here, so every
 * invoke repeats the lookup in that scope.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves the [ImageLoader] from the scope of [callbacks].
 */
class ImageLoaderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {

    override fun invoke(): Any? {
        val scope = callbacks.getKoinScope()
        return scope.get(ImageLoader::class, qualifier, parameters)
    }
}
