/*
 * Looks up an ImageLoader from Koin on demand: every invoke fetches the Koin scope tied to the
 * given component and resolves ImageLoader there, using the optional qualifier and parameters.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import org.koin.core.parameter.ParametersDefinition
import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier

/**
 * Injection provider for [ImageLoader].
 */
class ImageLoaderInjection(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parametersProvider: ParametersDefinition?) : Function0<ImageLoader> {
    override fun invoke(): ImageLoader {
        val scope = callbacks.getKoinScope()
        return scope.get(ImageLoader::class, qualifier, parametersProvider)
    }
}
