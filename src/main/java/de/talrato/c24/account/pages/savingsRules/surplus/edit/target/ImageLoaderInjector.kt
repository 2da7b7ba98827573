/*
 * Function object that looks up a Koin-managed ImageLoader for the owner each time it is invoked.
 * The optional qualifier and the parameters provider are passed straight through to Koin.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.target

import org.koin.core.parameter.ParametersHolder

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier

// Resolves the image loader from the Koin scope of the owner
public class ImageLoaderInjector (
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: () -> ParametersHolder,) : () -> Any? {
    override fun invoke(): Any? {
        // The scope is fetched on every call rather than stored.
        val scope = owner.getKoinScope()
        // Koin throws if no ImageLoader definition matches the qualifier in this scope.
        return scope.get(
            ImageLoader::class,
            qualifier,
            parametersProvider
        )
    }
}
