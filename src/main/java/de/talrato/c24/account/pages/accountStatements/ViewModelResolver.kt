/*
 * Resolves AccountStatementsViewModel through Koin's resolveViewModel, serving as the initializer
 * of a lazy view-model property. The store owner, creation extras and parameters come from the
 * constructor's providers, so one resolver can scope the view model to different owners.
 */
package de.talrato.c24.account.pages.accountStatements

import org.koin.core.parameter.ParametersHolder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.accountStatements.viewModel.AccountStatementsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

class ViewModelResolver(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameterProvider: (() -> ParametersHolder)?
) : Function0<AccountStatementsViewModel> {

    override fun invoke(): AccountStatementsViewModel {
        val kClass = AccountStatementsViewModel::class

        val viewModelStore = storeOwnerProvider().viewModelStore
        // Without an extras provider, the owning fragment's default creation extras are used.
        val extras = extrasProvider?.invoke() ?: owner.defaultViewModelCreationExtras

        // The key argument is null, so the view model is found in that store by its class and
        // qualifier, within the fragment's Koin scope.
        return resolveViewModel(
            kClass,
            viewModelStore,
            null,
            extras,
            qualifier,
            owner.getKoinScope(),
            parameterProvider
        )
    }
}
