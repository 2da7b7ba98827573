/*
 * Resolves the confirmation view model through Koin each time it is invoked. The owner returned by
 * storeOwnerProducer decides which ViewModelStore keeps the instance, so callers sharing that
 * owner share one view model. Creation extras fall back to the fragment's defaults when no extras
 * producer is given, and the fragment's Koin scope supplies the dependencies.
 */
package de.talrato.c24.payment.cardorder.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardorder.confirmation.viewmodel.CardOrderConfirmationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CardOrderConfirmationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : (() -> CardOrderConfirmationViewModel) {

    override fun invoke(): CardOrderConfirmationViewModel {
        // The producers run here rather than in the constructor, so the store owner and extras are
        // the ones current when the view model is first needed.
        return resolveViewModel(
            CardOrderConfirmationViewModel::class,
            storeOwnerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
    }
}
