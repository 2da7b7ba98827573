/*
 * Resolves the account selection view model through Koin each time it is invoked. The store owner,
 * the creation extras and the parameters are all produced at call time, so they reflect the
 * fragment's state at that moment rather than at construction.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.PocketMoneyTransferAccountSelectionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelLazyFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : Function0<PocketMoneyTransferAccountSelectionViewModel> {
    override fun invoke(): PocketMoneyTransferAccountSelectionViewModel {
        val viewModelStore = storeProducer().viewModelStore
        // Without an extras producer, the fragment's default view model creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The third argument is the key parameter of Koin's resolveViewModel, and null is passed
        // for it. The instance is kept in the store from storeProducer, and dependencies are
        // looked up in the fragment's Koin scope.
        return resolveViewModel(
            PocketMoneyTransferAccountSelectionViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
