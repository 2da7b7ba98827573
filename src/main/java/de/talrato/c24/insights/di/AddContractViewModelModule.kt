/*
 * Registers, inside a Koin scope, a view model definition that builds
 * AddContractBottomSheetViewModel from six dependencies. Those dependencies are resolved by type
 * when the view model is first requested, not when this block runs. As a singleton
 * Function1<ScopeDSL, Unit>, the object can be passed wherever a ScopeDSL.() -> Unit block is
 * expected.
 */
package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.KontoManagerUseCase
import de.talrato.c24.base.util.ComparisonDataSource
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.datamanager.AddContractDataManager
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.viewmodel.AddContractBottomSheetViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/** Scope declaration registering the [AddContractBottomSheetViewModel] as a view model factory. */
object AddContractViewModelModule : Lambda<Unit>(1), Function1<ScopeDSL, Unit> {
    override fun invoke(viewModelDsl: ScopeDSL) {
        // This call only records the definition. Each get<T>() below runs later against the scope
        // the view model is created in, and creation fails if no T is registered there.
        viewModelDsl.viewModel {
            AddContractBottomSheetViewModel(
                app = get<Application>(),
                addContractBottomSheetDataManager = get<AddContractDataManager>(),
                navigationDelegate = get<AppNavigator>(),
                comparisonIntentHandler = get<ComparisonDataSource>(),
                ssoConnectionHandler = get<SsoAuthRepository>(),
                getIsExtendedContractRecognitionActiveUseCase = get<KontoManagerUseCase>(),
            )
        }
    }
}
