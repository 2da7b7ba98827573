package de.talrato.c24.pages.banking.accountEdit.enums

import de.talrato.c24.base.delegates.action.DelegateAction

/**
 * Actions of the account edit screen: rename the account, download its documents, more
 * (investment) actions, manage the exemption order and terminate the account.
 */
enum class AccountEditAction : DelegateAction {
    ChangeAccountName,
    DownloadDocuments,
    MoreActions,
    ExemptionOrder,
    Termination,
}
