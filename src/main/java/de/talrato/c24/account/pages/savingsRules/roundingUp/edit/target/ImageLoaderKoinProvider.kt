/*
 * Defers resolving an ImageLoader until the function is invoked; each call looks up the Koin scope
 * bound to the given ComponentCallbacks and asks it for an ImageLoader with the stored qualifier
 * and parameters.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target

import org.koin.core.parameter.ParametersHolder

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier

/**
 * An intermediate lambda resolving the ImageLoader from the Koin scope of the component.
 */
class ImageLoaderKoinProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: Function0<ParametersHolder>?,
) : Lambda<ImageLoader>(0), Function0<ImageLoader> {
    /**
     * Nothing is cached here, so every invocation repeats the scope lookup.
     */
    override fun invoke(): ImageLoader = callbacks.getKoinScope().get(ImageLoader::class, qualifier, parameters)
}
