/*
 * Each call resolves an ImageLoader from the Koin scope of the given component, passing along the
 * optional qualifier and parameters. Nothing is cached here, so every call does its own lookup in
 * the scope.
 */
package de.talrato.c24.account.pages.cashback.partners

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinLazyProvider(
    private val obj: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<ImageLoader> {
    override fun invoke(): ImageLoader {
      return obj.getKoinScope().get(ImageLoader::class, qualifier, parameters)
    }
}
