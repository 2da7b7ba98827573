package de.talrato.c24.base.data.banking

/**
 * Kind of account whose bottom sheet the start page opens; it decides the sheet's actions.
 */
enum class AccountBottomSheetType {
    MainAccount,
    SharedAccount,
    JointAccount,
    Pocket,
    PocketShared,
    PocketInterest,
    JointPocket,
    ExternalAccount,
    ExternalAccountConsent,
    Loan,
    AccountInit,
    AccountLocked,
    AccountLockedUnknownCharacterValue
}
