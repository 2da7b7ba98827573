/*
 * Builds the RoundingUpEditViewModel on demand through Koin. Each call asks the owner provider for
 * a ViewModelStore and picks creation extras. It then passes both, along with the fragment's Koin
 * scope, the qualifier and the parameter provider, to resolveViewModel.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target

import org.koin.core.parameter.ParametersHolder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target.viewModel.RoundingUpEditViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

/**
 * An intermediate lambda resolving the RoundingUpEditViewModel through Koin,
 * falling back to the fragment's default creation extras.
 */
class RoundingUpEditViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val viewModelStoreOwnerProvider: Function0<ViewModelStoreOwner>,
    val extrasProducer: Function0<CreationExtras>?,
    val parametersProvider: Function0<ParametersHolder>?,
) : Lambda<RoundingUpEditViewModel>(0), Function0<RoundingUpEditViewModel> {
    override fun invoke(): RoundingUpEditViewModel {
        // The owner provider is called on every invocation, so whichever owner it returns decides
        // which store holds the view model and how long it lives.
        val viewModelStore = viewModelStoreOwnerProvider.invoke().viewModelStore
        // Without an extras producer, the fragment's own default creation extras are used instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The null third argument means no custom key is used.
        return resolveViewModel(
            RoundingUpEditViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider,
        )
    }
}
