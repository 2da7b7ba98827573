/*
 * Resolves the TransferAmountViewModel through Koin each time it is invoked. The store owner,
 * creation extras and parameters are read from their providers at that moment rather than at
 * construction, and resolution goes through the given store.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.moneytransfer.transferamount.viewmodel.TransferAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class KoinViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> TransferAmountViewModel {

    override fun invoke(): TransferAmountViewModel {
        val viewModelStore = storeOwnerProvider.invoke().viewModelStore
        // If there is no extras provider, or the provider returns null, the fragment's default
        // creation extras are used.
        val creationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Definitions are looked up in the fragment's Koin scope.
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            TransferAmountViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            scope,
            parametersProvider,
        )
    }
}
