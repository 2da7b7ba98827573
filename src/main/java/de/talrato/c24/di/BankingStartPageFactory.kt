/*
 * Assembles a StartPageUseCase for Koin by pulling more than thirty repositories, use cases and
 * helpers out of the scope it is invoked with. The factory itself is a stateless object, so the
 * same instance can serve every resolution, while each call builds a new use case. The parameters
 * holder is never read, so nothing has to be passed at injection time. Kotlin evaluates the named
 * arguments in the order written, so dependencies are resolved top to bottom. If any lookup fails,
 * Koin throws and no use case is created.
 */
package de.talrato.c24.di

import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewFlow
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.GoldClubRepository
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.banking.StartPageOnboardingRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceRepository
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.messagecenter.useCase.MessageCenterUseCase
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource
import de.talrato.c24.base.data.promotionTiles.PromotionTileRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.loginjobs.LoginTaskRunner
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase
import de.talrato.c24.base.usecases.PromotionUseCase
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import de.talrato.c24.base.usecases.accounts.joint.JointAccountRefresher
import de.talrato.c24.base.usecases.transaction.RequestAllTransactionsUseCase
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.loan.usecases.LoanRepositoryClientC
import de.talrato.c24.loan.usecases.LoanRepositoryClientH
import de.talrato.c24.pages.banking.startpage.useCase.StartPageUseCase
import de.talrato.c24.pages.login.paired.viewmodel.LoginJobs
import de.talrato.c24.payment.contact.usecases.ContactRepositoryWrapper
import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationDao
import de.talrato.c24.startpage.pages.quickActionSelection.useCases.QuickActionAvailability
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing the Koin definition function type lets this object be passed directly wherever a
 * definition lambda is expected.
 */
object BankingStartPageFactory : (Scope, ParametersHolder) -> StartPageUseCase {

    /**
     * Adding, removing or retyping a constructor parameter of StartPageUseCase requires a matching
     * change here, or the build fails.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): StartPageUseCase {
        // Apart from the first argument, every argument names its type explicitly, so that type,
        // not the parameter's declared type, is the key Koin looks up. Two different classes are
        // both named AccountRepository: the imported one from base.data.account is bound to
        // overdraftRepository. The one in base.data is written fully qualified for userRepository,
        // because the import already claims the short name.
        return StartPageUseCase(
            bankConnectionsRepository = scope.get(),
            startPageRepository = scope.get<StartPageOnboardingRepository>(),
            bankAccountRepository = scope.get<BankAccountRepository>(),
            localSettingsRepository = scope.get<AccountStateHolder>(),
            pocketRepository = scope.get<PocketRepository>(),
            getFinApiStatusFlowUseCase = scope.get<BankAccountsFlowUseCase>(),
            getCashbackOverviewDataUseCase = scope.get<CashbackOverviewFlow>(),
            getQuickActionsUseCase = scope.get<QuickActionAvailability>(),
            contactBookVisibilitySettingUseCase = scope.get<ContactRepositoryWrapper>(),
            getLoansDataFlowUseCase = scope.get<LoanRepositoryClientC>(),
            loginJobs = scope.get<LoginJobs>(),
            pairingJobs = scope.get<LoginTaskRunner>(),
            cashRepository = scope.get<CashRepository>(),
            overdraftRepository = scope.get<AccountRepository>(),
            requestExternalBankingAccountUseCase = scope.get<AccountsRefresher>(),
            requestStartPageDataUseCase = scope.get<PromotionUseCase>(),
            requestAllTransactionsUseCase = scope.get<RequestAllTransactionsUseCase>(),
            requestInternalBankingAccountsUseCase = scope.get<RefreshAccountsUseCase>(),
            sharedAccountRepository = scope.get<SharedAccountRepository>(),
            cardRepository = scope.get<CardRepository>(),
            strongCustomerAuthenticationRepository = scope.get<ScaRepository>(),
            userRepository = scope.get<de.talrato.c24.base.data.AccountRepository>(),
            accountPlanRepository = scope.get<AccountPlanRepository>(),
            customerBalanceRepository = scope.get<CustomerBalanceRepository>(),
            promotionTilesRepository = scope.get<PromotionTileRepository>(),
            buildConfigProvider = scope.get<VersionInfo2>(),
            timeSynchronizer = scope.get<TimeProvider>(),
            goldClubRepository = scope.get<GoldClubRepository>(),
            startPagePersonalizationRepository = scope.get<StartPagePersonalizationDao>(),
            refreshMessageCenterStatusUseCase = scope.get<MessageCenterUseCase>(),
            requestOpenJointAccountInvitationsUseCase = scope.get<JointAccountRefresher>(),
            profilePictureRepository = scope.get<ProfilePictureDataSource>(),
            requestLoansDataUseCase = scope.get<LoanRepositoryClientH>()
        )
    }
}
