/*
 * Resolves VideoIdentLoadingViewModel through Koin for a fragment. The store comes from the
 * supplied owner, and the creation extras come from the optional producer or else the fragment's
 * defaults. The scope is taken from the fragment, and the optional qualifier and parameters are
 * passed through unchanged. Because resolution goes through the owner's ViewModelStore, repeated
 * invokes against the same owner return the instance already held there.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.VideoIdentLoadingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> VideoIdentLoadingViewModel {

    override fun invoke(): VideoIdentLoadingViewModel {
        val store = ownerProducer().viewModelStore
        // A null extrasProducer falls back to the fragment's default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Koin scope of the fragment, used to resolve the view model
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            VideoIdentLoadingViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
