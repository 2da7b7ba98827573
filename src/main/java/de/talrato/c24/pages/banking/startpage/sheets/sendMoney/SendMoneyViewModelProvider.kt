/*
 * Resolves SendMoneyViewModel through Koin, using the view model store of the owner from
 * ownerProducer and the fragment's Koin scope. Calls that use the same owner share the store, so
 * they get the instance already held there instead of a new one.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel.SendMoneyViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

internal class SendMoneyViewModelProvider(
    private val fragmentLocal: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner = { fragmentLocal },
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> SendMoneyViewModel {

    override fun invoke(): SendMoneyViewModel {
        // ownerProducer defaults to the fragment itself, so by default the view model lives as
        // long as the fragment's store.
        val viewModelStore = ownerProducer().viewModelStore
        // When no extrasProducer is given, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragmentLocal.defaultViewModelCreationExtras
        // The key argument is null, and qualifier and parameters are passed through unchanged, so
        // they default to null.
        return resolveViewModel(
            SendMoneyViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragmentLocal.getKoinScope(),
            parameters
        )
    }
}
