/*
 * Resolves JointAccountClosureConfirmationViewModel through Koin's resolveViewModel. The store
 * comes from the owner supplier, the scope from the fragment, and the qualifier and parameters are
 * passed through unchanged. invoke is meant to be used as a lazy initializer, so it runs once per
 * fragment.
 */
package de.talrato.c24.jointAccounts.pages.closure.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.jointAccounts.pages.closure.confirmation.viewmodel.JointAccountClosureConfirmationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the viewModel from the Koin scope of the fragment.
 * Falls back to the fragment's default creation extras when no extras are provided.
 */
internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?,
) {

    operator fun invoke(): JointAccountClosureConfirmationViewModel {
        // Calls the owner supplier on every invoke, so a supplier that returns another owner would
        // place the view model in a different store.
        val store = ownerProvider().viewModelStore
        // When no extras supplier is given, as in the fragment, the fragment's default creation
        // extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Passing null as the key lets the store use its default key for the class, so resolving
        // again on the same owner returns the stored instance.
        return resolveViewModel(
            JointAccountClosureConfirmationViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider,
        )
    }
}
