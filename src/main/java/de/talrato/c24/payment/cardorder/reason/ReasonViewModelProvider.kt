package de.talrato.c24.payment.cardorder.reason

import androidx.fragment.app.T
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardorder.reason.viewmodel.CardReasonViewModel
import kotlinx.serialization.descriptors.y
import kotlinx.serialization.json.o
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Same lookup as CardOrderDataViewModelProvider, but for CardReasonViewModel.
 */
class ReasonViewModelProvider(
    val fragment: T,
    val qualifier: Qualifier?,
    val storeOwnerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> ParametersHolder)?
) : () -> CardReasonViewModel {
    /**
     * Both producers run on every call. Null extras fall back to the fragment's default creation
     * extras.
     */
    override fun invoke(): CardReasonViewModel {
        return o.t(
            CardReasonViewModel::class,
            storeOwnerProducer().viewModelStore,
            extrasProducer?.invoke() ?: fragment.getDefaultViewModelCreationExtras(),
            qualifier,
            y.o(fragment),
            parametersProducer
        )
    }
}
