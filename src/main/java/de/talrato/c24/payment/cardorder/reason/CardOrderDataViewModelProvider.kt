/*
 * Resolves the shared card-order view model through Koin each time it is invoked, so it can serve
 * as a lazy producer. Every call runs the store-owner producer again and passes the qualifier, the
 * fragment's Koin scope and the parameter producer on to resolveViewModel.
 */
package de.talrato.c24.payment.cardorder.reason

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CardOrderDataViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> ParametersHolder)?
) : () -> CardOrderSharedViewModel {
    override fun invoke(): CardOrderSharedViewModel {
        // The key argument is null, and when no extras producer is given the fragment's default
        // creation extras are used.
        return resolveViewModel(
            CardOrderSharedViewModel::class,
            storeOwnerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
    }
}
