/*
 * Resolves PocketCustomizationViewModel through Koin for a fragment. The producers are evaluated
 * on each call.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.PocketCustomizationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelProviderFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: (() -> ParametersHolder)?,
) : () -> PocketCustomizationViewModel {

    override fun invoke(): PocketCustomizationViewModel {
        // The store comes from storeProducer, so an owner whose store already holds the view model
        // gets that same instance back.
        val store = storeProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Arguments in order: the class, the store, a null key, the extras, the qualifier, the
        // fragment's Koin scope and the parameter producer.
        return resolveViewModel(
            PocketCustomizationViewModel::class,
            store,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            factoryProducer,
        )
    }
}
