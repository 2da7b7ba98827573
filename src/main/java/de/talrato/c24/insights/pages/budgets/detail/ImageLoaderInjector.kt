/*
 * Function object that fetches an `ImageLoader` from the owner's Koin scope. It uses the given
 * qualifier and parameters.
 */
package de.talrato.c24.insights.pages.budgets.detail

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ImageLoaderInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ImageLoader {
    override fun invoke(): ImageLoader {
        // The scope is looked up on each call, not at construction, so the owner must be able to
        // supply its scope whenever this runs.
        val scope: Scope = owner.getKoinScope()
        return scope.get(ImageLoader::class, qualifier, parameters)
    }
}
