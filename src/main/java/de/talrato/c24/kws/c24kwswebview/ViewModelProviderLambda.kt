/*
 * Supplies AccountChangeC24KWSWebViewViewModel as a no-argument function. Each call asks Koin's
 * resolveViewModel for the instance, passing the store of the current owner, the creation extras,
 * the qualifier and the parameters provider.
 */
package de.talrato.c24.kws.c24kwswebview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.kws.c24kwswebview.viewmodel.AccountChangeC24KWSWebViewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelProviderLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> AccountChangeC24KWSWebViewViewModel {
    override fun invoke(): AccountChangeC24KWSWebViewViewModel {
        // The owner is fetched on each invoke, so it is chosen at call time rather than when this
        // object is built.
        val owner = storeOwnerProvider.invoke()
        // Resolves the view model from the fragment's Koin scope
        return resolveViewModel(
            AccountChangeC24KWSWebViewViewModel::class,
            owner.viewModelStore,
            null,
            extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider
        )
    }
}
