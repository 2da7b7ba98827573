/*
 * Collects the lists that feed the start page notification pager, from overview notifications and
 * strong customer authentication entries to vouchers, shared and joint account invitations, card
 * data, contact transactions and loans, plus the multi-banking update state. Every property has an
 * empty default, so a no-argument instance stands for no notifications.
 */
package de.talrato.c24.pages.banking.startpage.data

import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationEntity
import de.talrato.c24.account.pages.cash.data.database.CashVoucherEntity
import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.notifications.data.OverviewNotificationEntity
import de.talrato.c24.loan.data.database.LoanEntity

/**
 * Properties are var, so they can be reassigned after construction; since they feed the generated
 * equals and hashCode, reassigning one changes both, which matters for an instance held in a
 * hashed collection.
 */
data class StartPagePagerNotificationState(
    var overviewNotifications: List<OverviewNotificationEntity> = emptyList(),
    var scaEntities: List<StrongCustomerAuthenticationEntity> = emptyList(),
    var cashVouchersNotification: List<CashVoucherEntity> = emptyList(),
    var sharedAccountInvitationsNotification: List<SharedAccountInvitationEntity> = emptyList(),
    var sharedAccountConfirmationNotification: List<SharedAccountInvitationEntity> = emptyList(),
    var physicalCardData: List<PhysicalCardDataEntity> = emptyList(),
    var personalizedCardInformation: List<PersonalizedCardInformation> = emptyList(),
    var multiBankingNotificationState: StartPageMultiBankingState = StartPageMultiBankingState(),
    var contactTransactions: List<ContactTransactionEntity> = emptyList(),
    var jointAccountInvitations: List<JointAccountInvitationEntity> = emptyList(),
    var loanEntities: List<LoanEntity> = emptyList()
)
