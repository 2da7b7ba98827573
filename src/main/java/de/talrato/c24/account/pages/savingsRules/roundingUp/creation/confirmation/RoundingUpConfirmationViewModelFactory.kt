/*
 * Builds the rounding-up confirmation view model through Koin when invoked, combining a view model
 * store, creation extras and a Koin scope. The store comes from the supplied owner producer. The
 * extras come from their own producer or else from the fragment's defaults. The scope always comes
 * from the fragment.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel.RoundingUpConfirmationViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RoundingUpConfirmationViewModelFactory(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: (() -> ParametersHolder)?
) : Lambda<RoundingUpConfirmationViewModel>(0), Function0<RoundingUpConfirmationViewModel> {

    override fun invoke(): RoundingUpConfirmationViewModel {
        val store = storeOwnerProducer().viewModelStore
        // When no extras producer is given, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // No key is passed, and lookup goes through the store, so repeated calls against the same
        // store return the existing view model instead of creating a new one.
        return resolveViewModel(
            RoundingUpConfirmationViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
