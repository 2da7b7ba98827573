/*
 * Supplies the MoreTabViewModel by asking Koin to resolve it against a chosen view model store,
 * within the fragment's Koin scope. Each call reads the store owner and extras providers again.
 */
package de.talrato.c24.pages.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.more.viewmodel.MoreTabViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the [MoreTabViewModel] through Koin, falling back to the fragment's default creation extras. */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreOwnerProvider: () -> ViewModelStoreOwner,
    private val creationExtrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: ParametersDefinition?,
) : () -> MoreTabViewModel {
    override fun invoke(): MoreTabViewModel {
        val viewModelStore = viewModelStoreOwnerProvider().viewModelStore
        // Explicit extras take priority. If there is no provider, or it returns null, the
        // fragment's default creation extras are used.
        val extras = creationExtrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The qualifier and parameters are passed to Koin unchanged, and either may be null.
        return resolveViewModel(MoreTabViewModel::class, viewModelStore, null, extras, qualifier, scope, parametersProvider)
    }
}
