/*
 * Acts as a function object that resolves AccountChangeViewModel through Koin's resolveViewModel
 * each time it is invoked. It takes the store from storeProducer, uses the fragment's Koin scope
 * and passes the qualifier and parameter producer through. Every producer is called at invoke
 * time, not at construction.
 */
package de.talrato.c24.kws.accountchangeservice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.kws.accountchangeservice.viewmodel.AccountChangeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AccountChangeServiceViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> ParametersHolder,
) : () -> AccountChangeViewModel {
    override fun invoke(): AccountChangeViewModel {
        return resolveViewModel(
            AccountChangeViewModel::class,
            storeProducer().viewModelStore,
            null,
            extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer,
        )
    }
}
