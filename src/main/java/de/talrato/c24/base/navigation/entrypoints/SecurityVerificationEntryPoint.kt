package de.talrato.c24.base.navigation.entrypoints

/**
 * Change or reset for which a security verification (card code or password) was asked (the constants EntryPointSwitchMaps switches on, in its case order).
 */
enum class SecurityVerificationEntryPoint {
    PinChangeCardCode,
    IndividualDailyLimitVerification,
    CardPinChangeCardCode,
    AccountClosure,
    PasswordChangeCardCode,
    PasswordChangePassword,
    EmailChange,
    AddressChangePassword,
    TaxAndEmploymentChangePassword,
    PasswordResetCardCode,
    CardActiviationCardCode
}
