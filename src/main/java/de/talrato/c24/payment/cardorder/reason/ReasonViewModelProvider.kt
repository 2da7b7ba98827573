/*
 * Resolves the reason screen's view model through Koin each time it is invoked, so it can serve as
 * a lazy producer. The store owner and any extras are produced afresh on every call, missing
 * extras fall back to the fragment's defaults, and the key is left null.
 */
package de.talrato.c24.payment.cardorder.reason

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardorder.reason.viewmodel.CardReasonViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ReasonViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> ParametersHolder)?
) : () -> CardReasonViewModel {
    override fun invoke(): CardReasonViewModel {
        return resolveViewModel(
            CardReasonViewModel::class,
            storeOwnerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
    }
}
