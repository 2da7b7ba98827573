/*
 * Resolves the amount screen's ViewModel through Koin on behalf of a fragment. On each call it
 * asks storeProducer for the owner whose store holds the instance. It takes extras from
 * extrasProducer or else from the fragment's defaults. It then passes these, together with the
 * qualifier, the fragment's Koin scope and the parameter producer, to resolveViewModel.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount

import org.koin.core.parameter.ParametersHolder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount.viewModel.RoundingUpRuleCreationAmountViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

internal class ViewModelCreator(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val viewModelStore = storeProducer().viewModelStore
        // A null result from the producer, and not only a missing producer, falls back to the
        // fragment's extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            RoundingUpRuleCreationAmountViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer,
        )
    }
}
