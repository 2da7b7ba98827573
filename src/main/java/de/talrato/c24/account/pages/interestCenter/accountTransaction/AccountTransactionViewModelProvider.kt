/*
 * Resolves the screen's InterestCenterAccountTransactionViewModel through Koin when invoked. It
 * uses the view model store of the supplied owner, the creation extras and the fragment's Koin
 * scope.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel.InterestCenterAccountTransactionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is needed because the resolveViewModel call below is marked as Koin internal API.
 */
@OptIn(KoinInternalApi::class)
class AccountTransactionViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> InterestCenterAccountTransactionViewModel {
    override fun invoke(): InterestCenterAccountTransactionViewModel {
        // The store owner lambda is called on every invocation, so the owner is looked up then and
        // not at construction.
        val store = storeOwnerProvider.invoke().viewModelStore
        // Falls back to the fragment's default creation extras when there is no extras provider or
        // when it returns null.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The null argument is the view model key; the qualifier and the parameters lambda are
        // passed through unchanged.
        return resolveViewModel(
            InterestCenterAccountTransactionViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
