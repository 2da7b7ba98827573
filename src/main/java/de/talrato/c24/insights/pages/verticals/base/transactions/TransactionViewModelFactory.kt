package de.talrato.c24.insights.pages.verticals.base.transactions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel.FinancialCategoryTransactionsViewModel
import kotlinx.serialization.descriptors.y
import kotlinx.serialization.json.o
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TransactionViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> FinancialCategoryTransactionsViewModel {

    /**
     * The store comes from storeOwnerProducer, so the view model lives as long as that owner, not
     * necessarily this fragment.
     */
    override fun invoke(): FinancialCategoryTransactionsViewModel {
        return o.t(
            FinancialCategoryTransactionsViewModel::class,
            storeOwnerProducer().viewModelStore,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            y.o(fragment),
            parametersProducer
        )
    }
}
