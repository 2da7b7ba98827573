/*
 * Zero-argument factory that produces the SharedAccountsConfirmationInfoViewModel through Koin on
 * each call. It reads the view model store from ownerProducer, picks the creation extras, and
 * takes the fragment's Koin scope. It then passes all of these, together with qualifier and
 * parameters, to resolveViewModel.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel.SharedAccountsConfirmationInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Creates the [SharedAccountsConfirmationInfoViewModel] in the view model store of the owner,
 * falling back to the fragment's default creation extras.
 */
class ViewModelLazyFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {

    override fun invoke(): Any? {
        // ownerProducer is called again on every invoke, so a view model already held in that
        // owner's store is returned instead of a new one being created.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            SharedAccountsConfirmationInfoViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
