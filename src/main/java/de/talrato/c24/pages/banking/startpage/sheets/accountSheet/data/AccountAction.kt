package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.data

import de.talrato.c24.base.delegates.action.DelegateAction

/**
 * Actions offered in the account bottom sheet of the start page. Which ones are shown depends on
 * the kind of account (main, joint, pocket, external, loan).
 */
enum class AccountAction : DelegateAction {
    CopyIban,
    ChargeAccount,
    SendMoney,
    SendMoneyPocket,
    PayInPocket,
    PayInJoint,
    PayOutPocket,
    PayOutJoint,
    LinkCard,
    PayIn,
    PayOut,
    Consent,
    DocumentCenter,
    LoanManager,
}
