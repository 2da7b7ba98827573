/*
 * Resolves an AutoIdentViewModel2 through Koin in the store supplied by the owner provider. Each
 * call reads that store, uses the caller's creation extras or else the fragment defaults, and
 * takes the fragment's Koin scope. It hands these, with the qualifier and parameters, to
 * resolveViewModel, so the same store yields the same instance.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.autoident.viewmodel.AutoIdentViewModel2
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AutoIdentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : (() -> AutoIdentViewModel2) {
    override fun invoke(): AutoIdentViewModel2 {
        val viewModelStore = viewModelStoreOwnerProvider().viewModelStore
        // Default extras apply both when no extras provider is given and when the provider returns
        // null.
        val creationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            AutoIdentViewModel2::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            scope,
            parametersProvider,
        )
    }
}
