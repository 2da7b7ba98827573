/*
 * Supplies VideoIdentDependencies from the owner's Koin scope with an optional qualifier and
 * parameters. Each invocation does a fresh lookup, so wrap it in a lazy to reuse one instance.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import android.content.ComponentCallbacks

import de.talrato.c24.security.pages.passwordreset.videoident.utils.VideoIdentDependencies
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SdkHelperLazyProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : (() -> VideoIdentDependencies) {
    override fun invoke(): VideoIdentDependencies = owner.getKoinScope().get(VideoIdentDependencies::class, qualifier, parameters)
}
