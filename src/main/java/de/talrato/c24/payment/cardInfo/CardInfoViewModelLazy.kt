/*
 * Supplies a CardInfoBottomSheetViewModel on demand by resolving it through Koin against the view
 * model store and scope of the given fragment.
 */
package de.talrato.c24.payment.cardInfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardInfo.viewmodel.CardInfoBottomSheetViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CardInfoViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> CardInfoBottomSheetViewModel {

    /**
     * Each call gets the store owner anew from storeProducer. Without an extrasProducer, the
     * fragment's default creation extras are used.
     */
    override fun invoke(): CardInfoBottomSheetViewModel = resolveViewModel(
        CardInfoBottomSheetViewModel::class,
        storeProducer.invoke().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters
    )
}
