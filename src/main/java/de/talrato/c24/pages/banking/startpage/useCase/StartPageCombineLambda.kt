/*
 * Turns one set of nine upstream values into a single StartPagePagerNotificationState and emits it
 * to the collector. combine casts the array entries by fixed position. It filters overview
 * notifications by expiry and SCA entities by the investment feature flags, and it derives one
 * personalized card entry per physical card. Contact transactions and loans are copied only when
 * the AppConfigRepository feature checks allow it. Time and name-on-card data come through the
 * StartPageUseCase2 instance, and AppConfigRepository is fetched from Koin at each check.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.account.pages.cash.data.database.CashVoucherEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.notifications.data.OverviewNotificationEntity
import de.talrato.c24.loan.data.database.LoanEntity
import de.talrato.c24.pages.banking.startpage.data.SharedAccountStates
import de.talrato.c24.pages.banking.startpage.data.StartPageMultiBankingState
import de.talrato.c24.pages.banking.startpage.data.StartPagePagerNotificationState
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.component.get

class StartPageCombineLambda(
    private val _this: StartPageUseCase2,
) : suspend (FlowCollector<StartPagePagerNotificationState>, Array<Any?>) -> Unit {
    /**
     * Because the class implements a suspend function type, an instance can be passed as a
     * transform value; invoke only delegates to combine.
     */
    override suspend fun invoke(it: FlowCollector<StartPagePagerNotificationState>, args: Array<Any?>) = combine(it, args)

    @Suppress("UNCHECKED_CAST", "ComplexMethod")
    suspend fun combine(
        it: FlowCollector<StartPagePagerNotificationState>,
        args: Array<Any?>,
    ) {
        // Callers must supply at least nine entries in exactly this order, or the array read
        // throws. The casts check only the outer type: a wrong outer type throws
        // ClassCastException here, while a wrong element type fails later, when an element is
        // used.
        val overviewNotifications = args[0] as List<OverviewNotificationEntity>
        val scaEntities = args[1] as List<StrongCustomerAuthenticationEntity>
        val sharedAccountStates = args[2] as SharedAccountStates
        val cashVouchersNotification = args[3] as List<CashVoucherEntity>
        val physicalCardData = args[4] as List<PhysicalCardDataEntity>
        val multiBankingNotificationState = args[5] as StartPageMultiBankingState
        val contactTransactions = args[6] as List<ContactTransactionEntity>
        val contactRequests = args[7] as List<JointAccountInvitationEntity>
        val loanEntities = args[8] as List<LoanEntity>

        // A fresh state is built on every call, so any field not assigned below keeps the default
        // from StartPagePagerNotificationState.
        val state = StartPagePagerNotificationState()
        state.overviewNotifications = overviewNotifications.filter { notification ->
            val visibleUntil = notification.visibleUntil
            // A notification is kept only if visibleUntil is non-null and, as a Long, strictly
            // greater than the synchronizer's current time. For example, visibleUntil 5000 is kept
            // at time 4999 and dropped at time 5000.
            visibleUntil != null && visibleUntil.toLong() > _this.timeSynchronizer.getCurrentDate().time.time
        }
        // Use the latest instance of the appConfig
        val showSCARelegi = _this.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.InvestmentOffering) || _this.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.InvestmentScaRelegi)

        // Drop the entities that need a Relegi while the investment features are visible
        state.scaEntities = scaEntities.filter {
            // With both flags hidden, every entity passes; with either flag visible, only entities
            // whose scaType differs from RelegiNeeded remain.
            !showSCARelegi || it.scaType != SCAType.RelegiNeeded
        }

        state.cashVouchersNotification = cashVouchersNotification
        state.sharedAccountInvitationsNotification = sharedAccountStates.invitations
        state.sharedAccountConfirmationNotification = sharedAccountStates.confirmations
        state.physicalCardData = physicalCardData
        // One entry is produced per card, in the same order and with the same size as
        // physicalCardData.
        state.personalizedCardInformation = physicalCardData.map { _this.nameOnCardRepository.forPhysicalCard(it) }
        state.multiBankingNotificationState = multiBankingNotificationState

        val contactBookConfig = _this.get<AppConfigRepository>()
        // Contact transactions are set only when ContactBook is neither visible nor blocked; in
        // every other case the field keeps its default.
        if (!contactBookConfig.isFeatureVisible(FeatureEnum.ContactBook) && !contactBookConfig.isFeatureBlocked(FeatureEnum.ContactBook)) {
            state.contactTransactions = contactTransactions
        }

        state.jointAccountInvitations = contactRequests

        // Loan entities are set only when neither LoanPortal nor LoanPortalChangeAccount is
        // visible; if either flag is visible, the field keeps its default.
        if (!_this.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.LoanPortal)) {
            if (!_this.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.LoanPortalChangeAccount)) {
                state.loanEntities = loanEntities
            }
        }

        // Exactly one state is emitted per call, after all fields have been filled.
        it.emit(state)
    }
}
