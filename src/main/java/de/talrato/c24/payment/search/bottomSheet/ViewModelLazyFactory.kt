package de.talrato.c24.payment.search.bottomSheet

import androidx.fragment.app.T
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.search.bottomSheet.viewModel.TransactionFilterViewModel
import kotlinx.serialization.descriptors.y
import kotlinx.serialization.json.o
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelLazyFactory(
    private val fragment: T,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> TransactionFilterViewModel {

    /**
     * The store is taken from storeProducer on each call. Without an extras producer, the
     * fragment's default creation extras are used.
     */
    override fun invoke(): TransactionFilterViewModel = o.t(
        TransactionFilterViewModel::class,
        storeProducer().viewModelStore,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        y.o(fragment),
        parametersProducer
    )
}
