/*
 * Obtains the SingleTransactionViewModel through Koin for the given fragment each time it is
 * invoked. The store comes from ownerProvider, and the creation extras come from extrasProvider or
 * fall back to the fragment's defaults. The fragment's Koin scope, the qualifier and the
 * parameters are then passed to resolveViewModel.
 */
package de.talrato.c24.pages.banking.singleTransaction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.banking.singleTransaction.viewmodel.SingleTransactionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelLazyCreator(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras)?,
    val parametersProvider: (() -> ParametersHolder)?,
) : () -> SingleTransactionViewModel {
    override operator fun invoke(): SingleTransactionViewModel {
        val store = ownerProvider().viewModelStore
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The null argument is the key, so the store's default entry for this class is used. Later
        // calls with the same store therefore get back the same instance.
        return resolveViewModel(
            SingleTransactionViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider,
        )
    }
}
