/*
 * Names the row actions of the pocket settings. OpenPocketTypeJob's when handles each of these
 * entries.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.adapter

import de.talrato.c24.base.delegates.action.DelegateAction

/**
 * The actions listed in the pocket settings.
 */
enum class PocketSettingsActionType : DelegateAction {
    Edit,
    PocketSavingsTarget,
    BalanceAlarm,
    ScheduledTransactions,
    AccountStatements,
    ExemptionOrder,
    Cash,
    Participants,
    AddParticipants,
}
