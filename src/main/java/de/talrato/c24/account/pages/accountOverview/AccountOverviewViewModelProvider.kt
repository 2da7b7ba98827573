/*
 * Supplies an AccountOverviewViewModel on demand by resolving it through Koin against a store
 * owner that is produced lazily, so the store and the creation extras are read only when the
 * provider is invoked.
 */
package de.talrato.c24.account.pages.accountOverview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountOverviewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AccountOverviewViewModelProvider(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AccountOverviewViewModel {

    /**
     * When no extrasProducer is given, the fragment's default creation extras are used, and the
     * key argument is passed as null.
     */
    override fun invoke(): AccountOverviewViewModel {
        // The producer's result must be a ViewModelStoreOwner; any other object makes this cast
        // throw ClassCastException before resolution starts.
        val viewModelStoreOwner = (storeOwnerProducer.invoke() as ViewModelStoreOwner)
        // Resolves the view model within the Koin scope of the owner
        return resolveViewModel(
            AccountOverviewViewModel::class,
            viewModelStoreOwner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras,
            qualifier,
            owner.getKoinScope(),
            parameters,
        )
    }
}
