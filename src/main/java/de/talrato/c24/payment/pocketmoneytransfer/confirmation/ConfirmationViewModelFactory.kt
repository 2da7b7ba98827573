/*
 * Builds a ConfirmationViewModel through Koin each time this function object is invoked. The store
 * owner, creation extras and parameters come from producers, so they are read at call time rather
 * than at construction. The view model is resolved in the fragment's Koin scope with the given
 * qualifier.
 */
package de.talrato.c24.payment.pocketmoneytransfer.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.pocketmoneytransfer.confirmation.viewmodel.ConfirmationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ConfirmationViewModelFactory(
    private val _fragment: Fragment,
    private val qualifier: Qualifier,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> ParametersHolder,
) : () -> ConfirmationViewModel {
    override fun invoke(): ConfirmationViewModel {
        // extrasProducer is optional; when it is null, the fragment's default creation extras are
        // passed instead.
        return resolveViewModel(
            ConfirmationViewModel::class,
            storeProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: _fragment.defaultViewModelCreationExtras,
            qualifier,
            _fragment.getKoinScope(),
            parameters
        )
    }
}
