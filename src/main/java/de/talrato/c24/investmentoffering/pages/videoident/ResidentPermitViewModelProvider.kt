/*
 * Resolves a LegiResidentPermitFailedViewModel through Koin each time it is invoked. The view
 * model is kept in the view model store of whatever owner the owner function returns.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.LegiResidentPermitFailedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ResidentPermitViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extras: (() -> CreationExtras)?,
    private val params: (() -> ParametersHolder)?
) : () -> LegiResidentPermitFailedViewModel {
    override fun invoke(): LegiResidentPermitFailedViewModel {
        // The owner is looked up on every call, so the store used is always the one current when
        // this runs.
        val storeOwner = owner()
        // Without caller extras, the fragment's default creation extras are used. The scope is
        // always the fragment's Koin scope, and params is handed on as a function, not evaluated
        // here.
        return resolveViewModel(LegiResidentPermitFailedViewModel::class, storeOwner.viewModelStore,
            extras = extras?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier, scope = fragment.getKoinScope(), parameters = params)
    }
}
