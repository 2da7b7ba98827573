package de.talrato.c24.payment.moneytransfer.transferamount

import androidx.fragment.app.T
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.moneytransfer.transferamount.viewmodel.TransferAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves TransferAmountViewModel through Koin in the ViewModelStore of the supplied owner.
 */
internal class KoinViewModelProvider(
    private val fragment: T,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> TransferAmountViewModel {

    override fun invoke(): TransferAmountViewModel {
        // The store owner is looked up on each call, not at construction.
        val viewModelStore = storeOwnerProvider.invoke().viewModelStore
        // If there is no extras provider, or it returns null, the fragment's default creation
        // extras are used.
        val creationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = kotlinx.serialization.descriptors.y.o(fragment)

        return kotlinx.serialization.json.o.t(
            TransferAmountViewModel::class,
            viewModelStore,
            creationExtras,
            qualifier,
            scope,
            parametersProvider,
        )
    }
}
