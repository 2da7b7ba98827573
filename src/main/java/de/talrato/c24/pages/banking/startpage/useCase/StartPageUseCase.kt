/*
 * Builds the banking start page's state as one Flow by merging many repository and use-case
 * streams. Constructor-only parameters feed the flows inside uiState directly, while the
 * parameters declared as internal or private properties stay on the instance, where helper objects
 * that receive `this` (StartPageCallManager and the per-group combiners) can reach them. uiState
 * nests combine calls: it builds five groups (accounts, onboarding with promotions, cashback,
 * pockets with loans, quick actions), merges the first four with the discreet-mode setting into
 * contentFlow, and finishes with one combine that adds the internal-accounts loading state and
 * quick actions. Because combine waits for every source's first value, no page state is emitted
 * until each source has emitted at least once.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewFlow
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.GoldClubRepository
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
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
import de.talrato.c24.loan.usecases.GetLoansDataFlowUseCase
import de.talrato.c24.loan.usecases.RequestLoansDataUseCase
import de.talrato.c24.pages.banking.startpage.data.StartPageState
import de.talrato.c24.pages.login.paired.viewmodel.LoginJobs
import de.talrato.c24.payment.contact.usecases.ContactRepositoryWrapper
import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationDao
import de.talrato.c24.startpage.pages.quickActionSelection.useCases.QuickActionAvailability
import de.talrato.c24.startpage.pages.quickActionSelection.useCases.TransformingFlow
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.banking.BankingProviderStatus
import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceEntity
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase.Companion.createAccountsFlow
import de.talrato.c24.pages.banking.startpage.data.StartPagePromoTilesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent

/**
 * StartPageUseCase aggregates data from multiple repositories and use cases
 * for the start page of the banking section.
 * It combines flows from various data sources into a single flow.
 *
 * @param bankConnectionsRepository Repository for accessing bank connection data.
 * @param startPageRepository Repository for accessing start page specific data.
 * @param bankAccountRepository Repository for accessing bank account data.
 * @param localSettingsRepository Repository for accessing local application settings.
 * @param pocketRepository Repository for accessing pocket data.
 * @param getFinApiStatusFlowUseCase Use case for fetching the FinAPI status.
 * @param getCashbackOverviewDataUseCase UseCase for fetching cashback overview data.
 * @param getQuickActionsUseCase Use case for fetching available quick actions.
 * @param contactBookVisibilitySettingUseCase Use case for the contact book visibility setting.
 * @param getLoansDataFlowUseCase Use case for fetching loan data.
 */
@Suppress("LongParameterList")
class StartPageUseCase(
    bankConnectionsRepository: BankConnectionsRepository,
    startPageRepository: StartPageOnboardingRepository,
    bankAccountRepository: BankAccountRepository,
    localSettingsRepository: AccountStateHolder,
    pocketRepository: PocketRepository,
    getFinApiStatusFlowUseCase: BankAccountsFlowUseCase,
    getCashbackOverviewDataUseCase: CashbackOverviewFlow,
    getQuickActionsUseCase: QuickActionAvailability,
    contactBookVisibilitySettingUseCase: ContactRepositoryWrapper,
    getLoansDataFlowUseCase: GetLoansDataFlowUseCase,
    internal val loginJobs: LoginJobs,
    private val pairingJobs: LoginTaskRunner,
    internal val cashRepository: CashRepository,
    internal val overdraftRepository: AccountRepository,
    internal val requestExternalBankingAccountUseCase: AccountsRefresher,
    private val requestStartPageDataUseCase: PromotionUseCase,
    internal val requestAllTransactionsUseCase: RequestAllTransactionsUseCase,
    internal val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase,
    internal val sharedAccountRepository: SharedAccountRepository,
    internal val cardRepository: CardRepository,
    private val strongCustomerAuthenticationRepository: ScaRepository,
    private val userRepository: de.talrato.c24.base.data.AccountRepository,
    internal val accountPlanRepository: AccountPlanRepository,
    internal val customerBalanceRepository: CustomerBalanceRepository,
    internal val promotionTilesRepository: PromotionTileRepository,
    internal val buildConfigProvider: VersionInfo2,
    internal val timeSynchronizer: TimeProvider,
    internal val goldClubRepository: GoldClubRepository,
    internal val startPagePersonalizationRepository: StartPagePersonalizationDao,
    private val refreshMessageCenterStatusUseCase: MessageCenterUseCase,
    internal val requestOpenJointAccountInvitationsUseCase: JointAccountRefresher,
    internal val profilePictureRepository: ProfilePictureDataSource,
    internal val requestLoansDataUseCase: RequestLoansDataUseCase,
) : KoinComponent {
    // A default StartPageState created once per instance. uiState never emits it, so it is
    // separate from the combined flow's values.
    val initialState = StartPageState()

    /** Reloads every source of the start page; see [StartPageCallManager]. */
    internal val refreshManager = StartPageCallManager(this)

    // Computed once during construction. The value of run is its last expression, the final
    // combine. Helpers given this@StartPageUseCase here are created while the constructor runs.
    // uiState is the last property, so every other property is already set when they receive the
    // instance. combine returns a cold flow, so the sources are collected only while uiState is
    // collected, separately for each collector.
    val uiState: Flow<StartPageState> = run {
        // A new StartPageDataLambda is created and invoked for each combined emission. The casts
        // on the last three values are checked at runtime. A value of another type throws
        // ClassCastException inside the transform, which ends uiState's collection with that
        // exception.
        val accountsFlow = combine(
            bankConnectionsRepository.currentlyUpdatingBankConnectionsFlow,
            bankAccountRepository.observeAccountStates(),
            customerBalanceRepository.observeBalances(),
            getFinApiStatusFlowUseCase.createAccountsFlow(),
            bankAccountRepository.observeVisibleAccounts(),
        ) { updatingBankConnections, accountStates, customerBalances, finApiStatus, visibleAccounts ->
            StartPageDataLambda(this@StartPageUseCase)(
                updatingBankConnections,
                accountStates,
                customerBalances as CustomerBalanceEntity?,
                finApiStatus as BankingProviderStatus?,
                visibleAccounts as AccountState?,
            )
        }

        // Only the Flow part of this cast is checked at runtime; the element type is erased. An
        // element that is not a StartPagePromoTilesState would fail only where a value is later
        // used as one.
        @Suppress("UNCHECKED_CAST")
        val promotionFlow = StartPageFlowMapper(
            promotionTilesRepository
                .promotionTilesFlow(),
            this@StartPageUseCase,
        ) as Flow<StartPagePromoTilesState>

        // The inner combine merges four onboarding streams with the user settings through
        // StartPageStateCombiner. The outer combine pairs that result with promotionFlow. A new
        // promotion value therefore re-emits the pair with the cached onboarding result and does
        // not re-run StartPageStateCombiner.
        val onboardingFlow = combine(
            combine(
                startPageRepository.getOnboardingCompletedFlow(),
                startPageRepository.getOnboardingVisibilityFlow(),
                startPageRepository.getOnboardingStateFlow(),
                startPageRepository.getCurrentStepFlow(),
                userRepository.getSettingsFlow(),
            ) { onboardingCompleted, onboardingVisibility, onboardingState, currentStep, settings ->
                StartPageStateCombiner()(onboardingCompleted, onboardingVisibility, onboardingState, currentStep, settings)
            },
            promotionFlow,
        ) { onboarding, promotionEntries ->
            StartPageDataPairLambda()(onboarding, promotionEntries)
        }

        // A change in any of the three streams re-runs StartPageCashbackCombiner with the latest
        // values of the other two.
        val cashbackFlow = combine(
            overdraftRepository.observeAccountPlans(),
            overdraftRepository.observeAccounts(),
            getCashbackOverviewDataUseCase.observeOverview(),
        ) { accountPlans, accounts, cashbackOverview ->
            StartPageCashbackCombiner()(accountPlans, accounts, cashbackOverview)
        }

        // The loan list is read from the repository held by getLoansDataFlowUseCase, not produced
        // by a method of that use case. The pair is emitted only after both pockets and loans have
        // produced a first value.
        val pocketsAndLoansFlow = combine(
            pocketRepository.pocketUpdatesFlow(),
            getLoansDataFlowUseCase.loanRepository.observeLoanList(),
        ) { pockets, loans ->
            StartPageListsCombiner(this@StartPageUseCase)(pockets, loans)
        }

        // The discreet-mode setting enters here directly rather than through a group. A toggle of
        // it re-runs StartPageStateLoader with the cached latest values of the four group flows.
        val contentFlow = combine(
            accountsFlow,
            localSettingsRepository.observeDiscreetModeEnabled(),
            cashbackFlow,
            onboardingFlow,
            pocketsAndLoansFlow,
        ) { accountsData, localSettings, cashbackData, onboardingData, pocketsAndLoans ->
            StartPageStateLoader(this@StartPageUseCase)(accountsData, localSettings, cashbackData, onboardingData, pocketsAndLoans)
        }

        // TransformingFlow receives the quick-action stream together with the same
        // getQuickActionsUseCase whose personalizationRepository supplied it.
        // contactBookVisibilitySettingUseCase is invoked once, when uiState is built, to obtain
        // its flow.
        val quickActionsFlow = combine(
            TransformingFlow(
                getQuickActionsUseCase.personalizationRepository.observeQuickActions(),
                getQuickActionsUseCase,
            ),
            startPagePersonalizationRepository.observeAccountOrders(),
            contactBookVisibilitySettingUseCase(),
        ) { quickActionOptions, accountOrder, optionBContactBook ->
            StartPageAccountOrderUpdater(this@StartPageUseCase)(quickActionOptions, accountOrder, optionBContactBook)
        }

        // The loading state joins at the top level, so a change in it re-runs only
        // StartPageErrorCombiner with the cached content and quick actions. For example, if the
        // loading state changes twice while all other sources stay quiet, two page states are
        // emitted with the same content.
        combine(
            contentFlow,
            requestInternalBankingAccountsUseCase.loadingState,
            quickActionsFlow,
        ) { content, internalAccountsState, quickActions ->
            StartPageErrorCombiner(this@StartPageUseCase)(content, internalAccountsState, quickActions)
        }
    }
}
