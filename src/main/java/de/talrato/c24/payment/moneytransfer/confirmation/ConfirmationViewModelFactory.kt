/*
 * Resolves the confirmation screen's view model through Koin each time it is invoked, as a lazy
 * producer of MoneyTransferConfirmationViewModel. Every call asks the producers afresh for the
 * store owner, creation extras and parameters, then hands them to resolveViewModel, which reuses
 * an instance already held in that store or creates one.
 */
package de.talrato.c24.payment.moneytransfer.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.moneytransfer.confirmation.viewmodel.MoneyTransferConfirmationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ConfirmationViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : Function0<MoneyTransferConfirmationViewModel> {
    override fun invoke(): MoneyTransferConfirmationViewModel {
        val vmKClass = MoneyTransferConfirmationViewModel::class

        var viewModel: MoneyTransferConfirmationViewModel?
            val owner: ViewModelStoreOwner = storeOwnerProducer()
            val store: ViewModelStore = owner.viewModelStore
            // Without an extras producer, the fragment's default creation extras are used.
            val extras =
                extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
            // The Koin scope always comes from the fragment, even when storeOwnerProducer returns
            // a different owner.
            val scope = fragment.getKoinScope()

            viewModel = resolveViewModel(
                vmClass = vmKClass,
                viewModelStore = store,
                extras = extras,
                qualifier = qualifier,
                scope = scope,
                parameters = parametersProducer
            )
        return viewModel as MoneyTransferConfirmationViewModel
    }
}
