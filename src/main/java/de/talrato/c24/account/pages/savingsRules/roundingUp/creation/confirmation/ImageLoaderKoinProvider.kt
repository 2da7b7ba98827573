/*
 * Resolves an ImageLoader from the Koin scope of the given component each time it is invoked. The
 * optional qualifier and parameter definition are passed through to that lookup.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [ImageLoader] from the Koin scope of the given component.
 */
class ImageLoaderKoinProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The result is typed Any?, so callers must cast it to ImageLoader themselves.
     */
    override fun invoke(): Any? = callbacks.getKoinScope()
        .get(
            ImageLoader::class,
            qualifier,
            parameters
        )
}
