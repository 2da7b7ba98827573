/*
 * Exposes three start page flows, each merging repository streams with kotlinx combine: shared
 * account invitations with pending confirmations, bank connection update progress with the
 * multi-step updater state, and contacts with the user's settings data. Each combined flow emits
 * only after every source has emitted once, then again whenever any source changes, handing the
 * latest values to a lambda object's invoke. The flows are cold properties built at construction,
 * so nothing runs until a caller collects them.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import androidx.lifecycle.asFlow
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.notifications.data.NotificationRepository
import de.talrato.c24.base.usecases.accounts.joint.JointAccountsSource
import de.talrato.c24.loan.usecases.GetLoansDataFlowUseCase
import de.talrato.c24.multibanking.base.data.repository.MultiStepUpdaterRepository
import de.talrato.c24.payment.contact.list.data.ContactListRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent

class StartPageUseCase2(
    sharedAccountRepository: SharedAccountRepository,
    bankConnectionsRepository: BankConnectionsRepository,
    multiStepUpdaterRepository: MultiStepUpdaterRepository,
    userRepository: AccountRepository,
    contactTransactionRepository: ContactListRepository,
    private val getPendingLoansDataFlowUseCase: GetLoansDataFlowUseCase,
    private val overviewNotificationRepository: NotificationRepository,
    private val strongCustomerAuthenticationRepository: ScaRepository,
    private val cardRepository: CardRepository,
    private val cashRepository: CashRepository,
    private val getOpenJointAccountInvitationsUseCase: JointAccountsSource,
    internal val timeSynchronizer: TimeProvider,
    internal val nameOnCardRepository: NameOnCardFactory
): KoinComponent {
    /**
     * Invitations and pending confirmations are passed to AccountStatesLambda in that order on
     * every emission.
     */
    val sharedAccountsState = combine(
        sharedAccountRepository.observeMyInvitations(),
        sharedAccountRepository.observePendingConfirmations(),
        AccountStatesLambda()::invoke
    )

    /**
     * The multi-step state is LiveData, converted with asFlow so it can join the combine; that
     * conversion observes it on the main thread while collected.
     */
    val bankConnectionsState = combine(
        bankConnectionsRepository.currentlyUpdatingBankConnectionsFlow,
        bankConnectionsRepository.currentlyUpdatingBankConnectionTimeSpanFlow,
        multiStepUpdaterRepository.liveMultiStepProcessState.asFlow(),
        StartPageStateLambda()::invoke
    )

    /**
     * Settings are mapped to their userData first, so null settings reach the lambda as null
     * rather than being filtered out.
     */
    val contactTransactionsState = combine(
        contactTransactionRepository.observeContacts(),
        userRepository.getSettingsFlow().map { it?.userData },
        PendingContactRequestsLambda()::invoke
    )
}
