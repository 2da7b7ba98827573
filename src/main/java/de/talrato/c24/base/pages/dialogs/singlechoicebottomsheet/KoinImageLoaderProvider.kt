/*
 * Resolves an ImageLoader from the given component's Koin scope on every invocation, passing the
 * optional qualifier and parameter factory through unchanged; nulls leave Koin's default lookup.
 */
package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinImageLoaderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ImageLoader> {
    /**
     * Nothing is cached here, so each call asks the scope again.
     */
    override fun invoke(): ImageLoader {
        return callbacks.getKoinScope().get<ImageLoader>(
            qualifier = qualifier,
            clazz = ImageLoader::class,
            parameters = parameters,
        )
    }
}
