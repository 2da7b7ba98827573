/*
 * Lists the actions the account overview offers, each a DelegateAction; declaration order sets
 * each constant's ordinal, so reordering changes those values.
 */
package de.talrato.c24.account.pages.accountOverview.enums

import de.talrato.c24.base.delegates.action.DelegateAction

/**
 * The actions listed on the account overview.
 */
enum class AccountOverviewAction : DelegateAction {
    AccountNameChange,
    Overdraft,
    AccountChangeService,
    ScheduledTransactions,
    MoneyTransferLimit,
    DirectPayment,
    CashDeposit,
    Cash,
    Cashback,
    Arag,
    GoldClub,
    AccountStatements,
    AccountPlanComparison,
    Participants,
    AddParticipants,
    TransactionTemplate,
    ExemptionOrder,
    BalanceAlarm,
}
