package de.talrato.c24.account.pages.aragAccountProtection.data

import de.talrato.c24.base.delegates.action.DelegateAction

/**
 * The cases the ARAG account protection covers; each opens its information sheet.
 */
enum class AragCtaItemType : DelegateAction {
    PaymentAbuse,
    UnauthorizedAccess,
    CardReading,
    NotShippedProducts,
    AbuseOfVouchers,
    OtherBankAccounts,
}
