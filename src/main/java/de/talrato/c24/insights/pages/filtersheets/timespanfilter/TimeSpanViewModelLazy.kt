package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Fetches the sheet's view model from the store owner's ViewModelStore. Without an extras
 * producer, it uses the fragment's default creation extras. Qualifier and parameters are passed
 * through as given.
 */
internal class TimeSpanViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: (() -> ParametersHolder)?
) : () -> TimeSpanFilterViewModel {
    override fun invoke(): TimeSpanFilterViewModel = kotlinx.serialization.json.o.t(
        TimeSpanFilterViewModel::class,
        storeProducer().viewModelStore,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        kotlinx.serialization.descriptors.y.o(fragment),
        factoryProducer
    )
}
