/*
 * Resolves a TerminationPinViewModel through Koin when invoked, so an instance can serve as the
 * initializer of a lazy delegate. The store comes from the owner producer, and the Koin scope
 * comes from the fragment.
 */
package de.talrato.c24.investmentoffering.pages.termination.pin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.investmentoffering.pages.termination.pin.viewModel.TerminationPinViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PinViewModelProvider(

    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?,

) : () -> TerminationPinViewModel {
    override fun invoke(): TerminationPinViewModel {
        val viewModelStore = storeOwnerProducer().viewModelStore
        // With no extras producer given, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // No key is passed, so the store's default key for the class applies, and later calls
        // against the same store return the instance it already holds.
        return resolveViewModel(
            TerminationPinViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
