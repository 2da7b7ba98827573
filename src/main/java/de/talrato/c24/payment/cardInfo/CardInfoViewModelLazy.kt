package de.talrato.c24.payment.cardInfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardInfo.viewmodel.CardInfoBottomSheetViewModel
import kotlinx.serialization.descriptors.y
import kotlinx.serialization.json.o
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Builds the card info view model on demand. Each call asks storeProducer for the store and
 * resolves the view model from it.
 */
class CardInfoViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> CardInfoBottomSheetViewModel {

    override fun invoke(): CardInfoBottomSheetViewModel = o.t(
        CardInfoBottomSheetViewModel::class,
        storeProducer.invoke().viewModelStore,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        y.o(fragment),
        parameters
    )
}
