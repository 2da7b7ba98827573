package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.descriptors.y
import org.koin.core.qualifier.Qualifier

/**
 * An intermediate lambda resolving the ImageLoader from the Koin scope of the component.
 */
class ImageLoaderKoinProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: Function0<Any?>?,
) : Lambda<ImageLoader>(0), Function0<ImageLoader> {
    /**
     * The lookup runs again on every call, so a caller that wants a single ImageLoader has to keep
     * the result, for example behind a Lazy.
     */
    override fun invoke(): ImageLoader = y.o(callbacks).a(parameters, ImageLoader::class, qualifier)
}
