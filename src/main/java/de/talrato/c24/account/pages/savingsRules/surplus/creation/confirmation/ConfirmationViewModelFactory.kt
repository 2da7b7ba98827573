/*
 * Builds the surplus-rule confirmation view model through Koin each time it is invoked, so an
 * instance can stand wherever a no-argument producer of that view model is expected. The store
 * owner and extras are looked up at call time, not at construction, and the Koin scope comes from
 * the owning fragment.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.viewModel.SurplusRuleCreationConfirmationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ConfirmationViewModelFactory(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?
) : () -> SurplusRuleCreationConfirmationViewModel {
    override fun invoke(): SurplusRuleCreationConfirmationViewModel {
        val store = storeOwnerProvider().viewModelStore
        // Custom extras win; without a provider, the fragment's default creation extras are used.
        val extras = extrasProvider?.invoke() ?: owner.defaultViewModelCreationExtras
        return resolveViewModel(
            SurplusRuleCreationConfirmationViewModel::class,
            store,
            null,
            extras,
            qualifier,
            owner.getKoinScope(),
            parametersProvider
        )
    }
}
