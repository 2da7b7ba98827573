/*
 * Resolves TransactionFilterViewModel through Koin each time it is invoked.
 */
package de.talrato.c24.payment.search.bottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.search.bottomSheet.viewModel.TransactionFilterViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelLazyFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> TransactionFilterViewModel {

    /**
     * The store comes from storeProducer, so the owner it returns decides how long the view model
     * lives. Creation extras fall back to the fragment's defaults when no producer is given, and
     * the key argument is null. The qualifier, the fragment's Koin scope and the parameters
     * producer are passed through as they are.
     */
    override fun invoke(): TransactionFilterViewModel = resolveViewModel(
        TransactionFilterViewModel::class,
        storeProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parametersProducer
    )
}
