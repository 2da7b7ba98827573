package de.talrato.c24.payment.search

import androidx.fragment.app.T
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.search.viewmodel.SearchTransactionsViewModel
import kotlinx.serialization.descriptors.y
import kotlinx.serialization.json.o
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchViewModelProvider(
    @JvmField val fragment: T,
    @JvmField val qualifier: Qualifier?,
    @JvmField val storeProducer: () -> ViewModelStoreOwner,
    @JvmField val extrasProducer: (() -> CreationExtras?)?,
    @JvmField val parameters: ParametersDefinition?
) : Function0<Any> {
    /**
     * Calls storeProducer on every invoke. Extras come from extrasProducer when present and
     * non-null, otherwise from the fragment's default creation extras.
     */
    override fun invoke(): Any =
        o.t(
            SearchTransactionsViewModel::class,
            this.storeProducer().viewModelStore,
            this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras,
            this.qualifier,
            y.o(this.fragment),
            this.parameters
        )
}
