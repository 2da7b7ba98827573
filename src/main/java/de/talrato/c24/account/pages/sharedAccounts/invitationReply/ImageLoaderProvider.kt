/*
 * Resolves an ImageLoader from the Koin scope of the given component on demand, passing along the
 * optional qualifier and parameters. Every invoke does a new lookup, and nothing is cached here.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply

import android.content.ComponentCallbacks
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageLoaderProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ImageLoader {
    override fun invoke(): ImageLoader {
        return owner.getKoinScope().get(ImageLoader::class, qualifier, parameters)
    }
}
