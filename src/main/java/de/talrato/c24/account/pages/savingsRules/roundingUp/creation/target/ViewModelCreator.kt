/*
 * Resolves RoundingUpCreationViewModel through Koin for a fragment, combining a caller-chosen
 * store owner with optional extras, qualifier and parameters. The store owner decides which
 * ViewModelStore keeps the instance, so a back stack entry as owner places it in that entry's
 * store instead of the fragment's.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.viewModel.RoundingUpCreationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelCreator(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> RoundingUpCreationViewModel {
    override fun invoke(): RoundingUpCreationViewModel {
        return resolveViewModel(
            vmClass = RoundingUpCreationViewModel::class,
            viewModelStore = storeOwnerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProducer
        )
    }
}
