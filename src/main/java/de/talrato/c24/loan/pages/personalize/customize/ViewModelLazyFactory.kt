/*
 * Supplies the customization view model on demand. Each invoke calls the producers for the store,
 * extras and parameters at that moment, then resolves the view model through Koin in the
 * fragment's scope.
 */
package de.talrato.c24.loan.pages.personalize.customize

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.loan.pages.personalize.customize.viewmodel.CustomizeLoanViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [CustomizeLoanViewModel] for the given fragment.
 */
class ViewModelLazyFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> ParametersHolder
) : () -> CustomizeLoanViewModel {
    override fun invoke(): CustomizeLoanViewModel {
        // storeProducer runs inside invoke, not in the constructor, so the store owner is looked
        // up only when the view model is requested.
        val viewModelStore = storeProducer().viewModelStore
        // Extras from the caller take precedence; when no extras producer is given, the fragment's
        // default creation extras are used.
        val defaultViewModelCreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            CustomizeLoanViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
    }
}
