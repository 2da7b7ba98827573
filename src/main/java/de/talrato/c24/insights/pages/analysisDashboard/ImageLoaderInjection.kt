package de.talrato.c24.insights.pages.analysisDashboard

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import kotlinx.serialization.descriptors.y
import org.koin.core.qualifier.Qualifier

/**
 * Injection provider for [ImageLoader].
 */
class ImageLoaderInjection(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parametersProvider: Function0<Any?>?) : Function0<ImageLoader> {
    override fun invoke(): ImageLoader {
        // The lookup runs on every invoke and nothing is cached here, so each call resolves again.
        val scope = y.o(callbacks)
        return scope.a(parametersProvider, ImageLoader::class, qualifier)
    }
}
