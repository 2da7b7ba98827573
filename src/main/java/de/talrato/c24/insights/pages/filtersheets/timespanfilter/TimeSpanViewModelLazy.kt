/*
 * Supplies the filter view model by asking Koin to resolve TimeSpanFilterViewModel in the view
 * model store of the given owner, within the fragment's Koin scope.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class TimeSpanViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: (() -> ParametersHolder)?
) : () -> TimeSpanFilterViewModel {
    /**
     * Each call resolves again, but a store that already holds the view model returns the existing
     * instance; the key is null, and the extras fall back to the fragment's default creation
     * extras when no producer is given.
     */
    override fun invoke(): TimeSpanFilterViewModel = resolveViewModel(
        TimeSpanFilterViewModel::class,
        storeProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        factoryProducer
    )
}
