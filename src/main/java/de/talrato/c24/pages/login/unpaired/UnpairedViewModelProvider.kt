/*
 * Acts as a function that resolves UnpairedLoginViewModel through Koin's resolveViewModel each
 * time it is called, using the fragment's Koin scope. The store owner, creation extras and
 * parameters come from providers, so they are evaluated only when the function is invoked, not at
 * construction.
 */
package de.talrato.c24.pages.login.unpaired

import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.login.unpaired.viewmodel.UnpairedLoginViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

// Resolves the view model from the owner's store, falling back to the fragment's default extras.
class UnpairedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> Any? {
    /**
     * The null fills resolveViewModel's key slot; parametersProvider is forwarded uncalled, while
     * storeOwnerProvider and extrasProvider are invoked here on every call.
     */
    override fun invoke(): Any? =
        resolveViewModel(
            UnpairedLoginViewModel::class,
            storeOwnerProvider().viewModelStore,
            null,
            extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider
        )
}
