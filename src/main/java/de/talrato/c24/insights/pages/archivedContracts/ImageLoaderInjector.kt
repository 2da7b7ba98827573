package de.talrato.c24.insights.pages.archivedContracts

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The default injection delegate for an [ImageLoader].
 *
 * @property callbacks the relevant [ComponentCallbacks] whose Koin scope is used for the injection.
 * @property qualifier the [Qualifier] used to distinguish similar types for the injection method.
 * @property parametersProvider a delegate used to provide the parameters for the injection.
 */
class ImageLoaderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: (ParametersDefinition)?,
) : Function0<ImageLoader> {
    /**
     * Resolves the [ImageLoader] from the Koin scope of [callbacks].
     */
    override fun invoke(): ImageLoader {
        // Nothing is cached here, so each call asks the scope of callbacks again. A null qualifier
        // selects the unqualified ImageLoader definition, and a null provider passes no
        // parameters.
        return callbacks.getKoinScope().get(ImageLoader::class, qualifier, parametersProvider)
    }
}
