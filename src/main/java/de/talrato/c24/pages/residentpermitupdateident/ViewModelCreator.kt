/*
 * Resolves the resident permit update view model through Koin and keeps it in the ViewModelStore
 * of whatever owner the provider returns. Callers using the same owner get the stored instance
 * instead of a new one.
 */
package de.talrato.c24.pages.residentpermitupdateident

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.residentpermitupdateident.viewmodel.ResidentPermitUpdateIdentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelCreator(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> ResidentPermitUpdateIdentViewModel {
    override fun invoke(): ResidentPermitUpdateIdentViewModel {
        // The owner is asked for when this runs, not at construction, so the provider can pick the
        // fragment or another owner.
        val store: ViewModelStore = storeOwnerProvider().viewModelStore
        // If there is no extras provider, or it returns null, the fragment's default creation
        // extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // No explicit store key is passed, and the definition is resolved in the fragment's own
        // Koin scope with the given qualifier and parameters.
        return resolveViewModel(
            ResidentPermitUpdateIdentViewModel::class,
            store,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider,
        )
    }
}
