/*
 * Builds the AccountEditViewModel through Koin's resolveViewModel, using the store of the owner
 * returned by storeProducer and the fragment's Koin scope.
 */
package de.talrato.c24.pages.banking.accountEdit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.banking.accountEdit.viewmodel.AccountEditViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * [AccountEditViewModelLazy] is a lambda class to provide an instance of
 * [AccountEditViewModel] by using the fragment's koin scope.
 */
class AccountEditViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AccountEditViewModel {
    /**
     * Both producers are called on every invoke. The key is null, and when no extrasProducer is
     * given the creation extras fall back to the fragment's defaults.
     */
    override fun invoke(): AccountEditViewModel =
        resolveViewModel(
            AccountEditViewModel::class,
            storeProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
}
