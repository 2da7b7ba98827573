/*
 * Builds the search screen's view model through Koin when invoked. The view model store, the
 * creation extras and the scope all come from the fragment passed in.
 */
package de.talrato.c24.payment.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.search.viewmodel.SearchTransactionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchViewModelProvider(
    @JvmField val fragment: Fragment,
    @JvmField val qualifier: Qualifier?,
    @JvmField val storeProducer: () -> ViewModelStoreOwner,
    @JvmField val extrasProducer: (() -> CreationExtras?)?,
    @JvmField val parameters: ParametersDefinition?
) : Function0<Any> {
    /**
     * The store comes from storeProducer, and the key argument is null. Extras fall back to the
     * fragment's defaults when extrasProducer is absent or yields null. Qualifier and parameters
     * go to Koin unchanged.
     */
    override fun invoke(): Any =
        resolveViewModel(
            SearchTransactionsViewModel::class,
            this.storeProducer().viewModelStore,
            null,
            this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras,
            this.qualifier,
            this.fragment.getKoinScope(),
            this.parameters
        )
}
