package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.analysis.AnalysisTypeState
import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository
import de.talrato.c24.insights.datamanagers.CashFlowTileFactory
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.AnalysisDistributionDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Scoped factory for the analysis distribution detail view model.
val AnalysisDistributionDetailScope: ScopeDSL.() -> Unit = { viewModel(qualifier = null, definition = {
  AnalysisDistributionDetailViewModel(get(Application::class, null, null), get(FileShareHelper::class, null, null), get(AccountStateHolder::class, null, null), get(NotificationCounterUseCase::class, null, null), get(AppNavigator::class, null, null), get(MessageCenterRepository::class, null, null), get(HintsStore::class, null, null), get(SsoAuthRepository::class, null, null), get(DeepLinkLauncher::class, null, null), get(BankAccountsFlowUseCase::class, null, null), get(ChattySessionUseCase::class, null, null), get(UserPictureRequestUseCase::class, null, null), get(AnalysisFilterRepository::class, null, null), get(AnalysisTypeState::class, null, null), get(CashFlowTileFactory::class, null, null), get(AccountRepository::class, null, null), get(AnalysisFilterStore::class, null, null), get(Navigator::class, null, null), get(ContactBottomSheetNavigator::class, null, null))
})
}
