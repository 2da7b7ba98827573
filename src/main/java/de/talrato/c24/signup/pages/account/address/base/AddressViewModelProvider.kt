/*
 * Obtains the AccountAddressViewModel through Koin for a fragment, using the supplied store owner,
 * creation extras, qualifier and parameters. The producers are invoked on every get call, not at
 * construction.
 */
package de.talrato.c24.signup.pages.account.address.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

/**
 * Resolves and instantiates [AccountAddressViewModel] for the address fragment.
 */
@OptIn(KoinInternalApi::class)
internal class AddressViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?,
) {
    fun get(): AccountAddressViewModel {
        val store = storeProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The view model is resolved against the given store, so calls with the same store and
        // qualifier return the instance already held there.
        return resolveViewModel(
            AccountAddressViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer,
        )
    }
}
