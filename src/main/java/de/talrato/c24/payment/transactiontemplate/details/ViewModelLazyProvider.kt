/*
 * Resolves a TransactionTemplateDetailsViewModel through Koin each time it is invoked, which suits
 * a lazy view model initializer. The store comes from storeOwnerProvider at call time. Creation
 * extras come from extrasProvider, or else from the fragment's defaults. The Koin scope comes from
 * the fragment, and the qualifier and parameters are passed through unchanged.
 */
package de.talrato.c24.payment.transactiontemplate.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: Function0<ViewModelStoreOwner>,
    private val extrasProvider: Function0<CreationExtras>?,
    private val parametersProvider: ParametersDefinition?
) : Function0<TransactionTemplateDetailsViewModel> {
    override fun invoke(): TransactionTemplateDetailsViewModel {
        val store = storeOwnerProvider().viewModelStore
        // A null extrasProvider makes the fragment's default creation extras the source.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The third argument is the view model key, and passing null supplies no custom key.
        return resolveViewModel(
            TransactionTemplateDetailsViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider
        )
    }
}
