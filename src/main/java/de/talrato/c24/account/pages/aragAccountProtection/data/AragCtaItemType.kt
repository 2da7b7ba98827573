package de.talrato.c24.account.pages.aragAccountProtection.data

/**
 * The cases the ARAG account protection covers; each opens its information sheet.
 */
enum class AragCtaItemType {
    PaymentAbuse,
    UnauthorizedAccess,
    CardReading,
    NotShippedProducts,
    AbuseOfVouchers,
    OtherBankAccounts,
}
