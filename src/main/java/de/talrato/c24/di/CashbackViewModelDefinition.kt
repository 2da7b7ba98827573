/*
 * Creates the cashback bottom sheet view model, resolving each of its eight collaborators from the
 * Koin scope by explicit type; parameters from the caller are not used.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewFlow
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.SuspendRefresh
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.pages.banking.startpage.sheets.cashback.dataManager.CashbackDataManager
import de.talrato.c24.pages.banking.startpage.sheets.cashback.viewModel.CashbackBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The explicit type arguments tie each lookup to one binding, for example the refresh use case to
 * SuspendRefresh and the discreet mode flag to LocalSettingsHolder, so changing a constructor
 * parameter type needs a matching Koin binding.
 */
val CashbackViewModelDefinition: Scope.(ParametersHolder) -> CashbackBottomSheetViewModel = {
        CashbackBottomSheetViewModel(
            app = get<Application>(),
            dataManager = get<CashbackDataManager>(),
            getCashbackOverviewDataUseCase = get<CashbackOverviewFlow>(),
            requestCashbackOverviewDataUseCase = get<SuspendRefresh>(),
            navigationDelegate = get<AppNavigator>(),
            timeSynchronizer = get<TimeProvider>(),
            getDiscreetModeEnabledUseCase = get<LocalSettingsHolder>(),
            textProvider = get<PluralStringResources>(),
        )
    }
