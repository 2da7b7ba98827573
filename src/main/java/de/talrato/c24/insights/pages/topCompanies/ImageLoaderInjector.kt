package de.talrato.c24.insights.pages.topCompanies

import org.koin.core.parameter.ParametersDefinition
import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier

/**
 * A function that resolves the [ImageLoader] dependency from the Koin scope
 * of the given [context], using the provided [qualifier] and [parametersProvider].
 *
 * @param context The [ComponentCallbacks] instance from which the Koin scope is resolved.
 * @param qualifier Qualifier to distinguish between multiple candidate definitions.
 * @param parametersProvider A lambda that provides parameters for the [ImageLoader] definition.
 */
class ImageLoaderInjector(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val parametersProvider: ParametersDefinition,
) : () -> ImageLoader {
    /**
     * No instance is cached here, so every call does a fresh lookup in the scope of context. The
     * parameters lambda is passed on as a lambda, not as its result.
     */
    override fun invoke(): ImageLoader =
        context.getKoinScope().get(
            ImageLoader::class,
            qualifier,
            parametersProvider,
        )
}
