/*
 * Resolves PocketSavingsTargetChangeViewModel through Koin each time it is invoked, so it can back
 * a lazy property. The view model store, creation extras, qualifier and parameters come from the
 * constructor, while the fragment supplies its Koin scope and default extras.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange.viewModel.PocketSavingsTargetChangeViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

public class ViewModelProviderLazy(
    public val fragment: Fragment,
    public val qualifier: org.koin.core.qualifier.Qualifier?,
    public val storeOwnerProvider: () -> ViewModelStoreOwner,
    public val extrasProvider: (() -> CreationExtras)?,
    public val parametersProvider: ParametersDefinition?,
) : () -> PocketSavingsTargetChangeViewModel {
    public override fun invoke(): PocketSavingsTargetChangeViewModel {
        val storeOwner = storeOwnerProvider().viewModelStore
        // Extras from extrasProvider are used when it is set; when it is null, the fragment's
        // default creation extras are used instead.
        return resolveViewModel(PocketSavingsTargetChangeViewModel::class, storeOwner, null, extrasProvider?.invoke() ?:
        fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parametersProvider)
            as PocketSavingsTargetChangeViewModel
    }
}
