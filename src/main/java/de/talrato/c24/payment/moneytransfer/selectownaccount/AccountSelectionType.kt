package de.talrato.c24.payment.moneytransfer.selectownaccount

/** Which selection sheet opens once the account list is published next. */
enum class AccountSelectionType {
    OwnAccount,
    BeneficiaryAccount,
    None,
}
