/*
 * Resolves the shared card order view model through Koin on invoke, placing it in the
 * ViewModelStore of whatever owner storeOwnerProducer returns. A NavBackStackEntry, like the one
 * BackStackEntryLookup returns, is a ViewModelStoreOwner, so an entry can serve as that owner and
 * let several fragments reach one instance.
 */
package de.talrato.c24.payment.cardorder.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CardOrderDataViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : (() -> CardOrderSharedViewModel) {

    override fun invoke(): CardOrderSharedViewModel {
        // Unlike extrasProducer, parametersProducer is passed on as a function and is not invoked
        // here.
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
