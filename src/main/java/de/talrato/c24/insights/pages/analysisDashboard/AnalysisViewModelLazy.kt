/*
 * Builds the dashboard ViewModel through Koin each time it is invoked. The store comes from
 * storeOwnerProvider, and the creation extras come from extrasProvider or, when that is null, from
 * the fragment's defaults. Definitions are looked up in the fragment's Koin scope with the given
 * qualifier and parameters.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import org.koin.core.parameter.ParametersDefinition
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.AnalysisDashboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

/**
 * Lazy delegate for AnalysisDashboard ViewModel.
 */
class AnalysisViewModelLazy(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras)?,
    val parametersProvider: ParametersDefinition?,
) : () -> AnalysisDashboardViewModel {

    override fun invoke(): AnalysisDashboardViewModel {
        // Both providers are called on every invoke, not at construction, so they only need to be
        // usable once the ViewModel is first requested.
        val store = storeOwnerProvider().viewModelStore
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            AnalysisDashboardViewModel::class,
            store,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider,
        )
    }
}
