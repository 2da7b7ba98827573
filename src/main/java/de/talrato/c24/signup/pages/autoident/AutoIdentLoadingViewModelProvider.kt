/*
 * Resolves an AutoIdentViewModel through Koin, bound to whatever ViewModelStore the owner provider
 * returns at call time. Each invoke gathers the store, the creation extras and the fragment's Koin
 * scope. It passes them, with the qualifier and parameters, to resolveViewModel, which creates or
 * reuses the instance for this class in that store.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.autoident.viewmodel.AutoIdentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AutoIdentLoadingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : (() -> AutoIdentViewModel) {
    override fun invoke(): AutoIdentViewModel {
        val viewModelStore = viewModelStoreOwnerProvider().viewModelStore
        // Caller extras take priority. If the provider is null or returns null, the fragment's
        // default creation extras are used.
        val creationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            AutoIdentViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            scope,
            parametersProvider,
        )
    }
}
