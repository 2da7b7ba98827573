/*
 * Acts as a lazy supplier: nothing is resolved until invoked, and each call looks the loader up
 * again in the component's scope.
 */
package de.talrato.c24.investmentoffering.pages.search

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [ImageLoader] from the Koin scope of the given component.
 */
internal class ImageLoaderInjector(
        private val fragment: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?,
) : () -> ImageLoader {
    /**
     * A null qualifier or null parameters ask Koin for the unqualified definition without injected
     * parameters.
     */
    override fun invoke(): ImageLoader =
            fragment.getKoinScope().get(ImageLoader::class, qualifier, parameters)
}
