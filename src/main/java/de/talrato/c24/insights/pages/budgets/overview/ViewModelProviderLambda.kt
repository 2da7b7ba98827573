package de.talrato.c24.insights.pages.budgets.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.budgets.overview.viewmodel.BudgetOverviewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves the overview view model from the store of the given owner, falling back to the fragment's default extras. */
internal fun ViewModelProviderLambda(
    owner: Fragment,
    qualifier: Qualifier?,
    storeProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras?)?,
    parametersProducer: (() -> ParametersHolder)?,
): () -> BudgetOverviewViewModel = {
    val viewModelStore = storeProducer().viewModelStore
    val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    val scope = owner.getKoinScope()
    resolveViewModel(
        BudgetOverviewViewModel::class,
        viewModelStore,
        null,
        extras,
        qualifier,
        scope,
        parametersProducer
    )
}
