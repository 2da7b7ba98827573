/*
 * Resolves a VideoIdentViewModel through Koin on each call. It follows the same steps as
 * LoadingViewModelFactoryProvider but for a different view model class.
 */
package de.talrato.c24.signup.pages.account.videoident

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> VideoIdentViewModel {
    override fun invoke(): VideoIdentViewModel {
        val viewModelStore = storeProducer().viewModelStore
        // Extras come from extrasProducer when it is set. When it is null, the fragment's
        // defaultViewModelCreationExtras are used instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, even when the store comes from another
        // owner.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            VideoIdentViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
