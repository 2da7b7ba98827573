/*
 * Resolves the fragment's AnalysisDistributionDetailViewModel through Koin and keeps it in the
 * ViewModelStore of the owner that storeProducer returns.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.AnalysisDistributionDetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * storeProducer is invoked on every call. Without an extras producer, the fragment's default
 * creation extras are used. The Koin scope comes from the fragment, and the parameters are passed
 * as the producer itself, not an evaluated holder.
 */
internal fun AnalysisDistributionDetailFragment.viewModelProviderLambda(
    qualifier: Qualifier?,
    storeProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras)?,
    parametersProducer: (() -> ParametersHolder)?,
): AnalysisDistributionDetailViewModel = resolveViewModel(
    vmClass = AnalysisDistributionDetailViewModel::class,
    viewModelStore = storeProducer().viewModelStore,
    extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras,
    qualifier = qualifier,
    scope = getKoinScope(),
    parameters = parametersProducer
)
