package de.talrato.c24.payment.cardorder.reason

import androidx.fragment.app.T
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import kotlinx.serialization.descriptors.y
import kotlinx.serialization.json.o
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the shared card order view model from the store of the owner that is produced at call
 * time.
 */
class CardOrderDataViewModelProvider(
    val fragment: T,
    val qualifier: Qualifier?,
    val storeOwnerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> ParametersHolder)?
) : () -> CardOrderSharedViewModel {
    /**
     * Without extrasProducer, the fragment's default creation extras are used. The qualifier and
     * parametersProducer are passed through and may be null.
     */
    override fun invoke(): CardOrderSharedViewModel {
        return o.t(
            CardOrderSharedViewModel::class,
            storeOwnerProducer().viewModelStore,
            extrasProducer?.invoke() ?: fragment.getDefaultViewModelCreationExtras(),
            qualifier,
            y.o(fragment),
            parametersProducer
        )
    }
}
