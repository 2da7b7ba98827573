/*
 * Resolves an ImageLoader from the given component's Koin scope each time it is invoked, passing
 * through the optional qualifier and parameter producer unchanged.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail

import org.koin.core.parameter.ParametersHolder

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier

internal class ImageLoaderInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ImageLoader> {

    override fun invoke(): ImageLoader = owner.getKoinScope().get(ImageLoader::class, qualifier, parameters)
}
