/*
 * Builds the date step's view model through Koin when invoked. The store comes from the supplied
 * owner producer. Creation extras come from the optional producer, or else from the fragment's
 * defaults. The Koin scope comes from the fragment itself. All of these are read at invoke time
 * rather than at construction, so the producers run only when the view model is first requested.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.viewModel.SurplusRuleCreationDateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class KoinSurplusRuleViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> ParametersHolder
) : () -> SurplusRuleCreationDateViewModel {

    override fun invoke(): SurplusRuleCreationDateViewModel {
        return getViewModel(
            viewModelStore = storeProducer().viewModelStore,
            creationExtras = extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras
        )
    }

    /**
     * Passes null as the key, so the store keys the view model by its class, and repeated calls
     * against the same store return the instance already held instead of building a new one.
     */
    private fun getViewModel(
        viewModelStore: ViewModelStore,
        creationExtras: CreationExtras
    ): SurplusRuleCreationDateViewModel = resolveViewModel(
        SurplusRuleCreationDateViewModel::class,
        viewModelStore,
        null,
        creationExtras,
        qualifier,
        getKoinScope(),
        parameters
    )

    /**
     * Resolution uses the fragment's own Koin scope, so definitions scoped to that fragment are
     * available for the view model's dependencies.
     */
    private fun getKoinScope() = fragment.getKoinScope()
}
