package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import de.talrato.c24.base.delegates.imageloader.ImageLoader

/**
 * Resolves an [ImageLoader] from the Koin scope of [componentCallbacks] each time it is invoked.
 *
 * @param componentCallbacks The component whose Koin scope is used.
 * @param qualifier The definition's qualifier.
 * @param parameters      The definition's injection parameters.
 */
@OptIn(KoinInternalApi::class)
class ComponentCallbacksKoinLazy(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {

    /**
     * Nothing is cached here; every call repeats the scope lookup with the same qualifier and
     * parameters.
     */
    override fun invoke(): Any? {
        val scope = componentCallbacks.getKoinScope()
        // The requested type is always ImageLoader; a null qualifier or null parameters are passed
        // on unchanged.
        return scope.get(ImageLoader::class, qualifier, parameters)
    }
}
