/*
 * Resolves a PetafuelScaOverviewViewModel from Koin for a fragment and can serve as a lazy
 * property initializer. The store comes from storeOwnerProducer and the Koin scope from the
 * fragment. Creation extras come from extrasProducer, or from the fragment's defaults when that
 * producer is null or returns null. Qualifier and parameters are passed through unchanged.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.sca.pages.petafuel.overview.viewmodel.PetafuelScaOverviewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PetafuelScaOverviewViewModel {

    override fun invoke(): PetafuelScaOverviewViewModel {
        val viewModelStore = storeOwnerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            PetafuelScaOverviewViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
