/*
 * A function object that resolves a ReceiveMoneyViewModel through Koin when invoked and serves as
 * the initializer of the fragment's lazy view model. Each invoke calls ownerProvider for the
 * store, picks the creation extras and resolves within the fragment's Koin scope.
 */
package de.talrato.c24.pages.banking.sheets.receiveMoney

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel.ReceiveMoneyViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parametersProducer: (() -> ParametersHolder)? = null
) : () -> ReceiveMoneyViewModel {
    override fun invoke(): ReceiveMoneyViewModel {
        return ownerProvider().let { storeOwner ->
            val viewModelStore = storeOwner.viewModelStore
            // A null extrasProducer falls back to the fragment's default creation extras.
            val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            resolveViewModel(ReceiveMoneyViewModel::class, viewModelStore, null, extras, qualifier, scope, parametersProducer)
        }
    }
}
