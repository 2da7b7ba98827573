package de.talrato.c24.base.navigation.entrypoints

/**
 * Step of a login, pairing, PIN/password reset or sign-up flow that a verification was started from (the constants EntryPointSwitchMaps switches on, in its case order).
 */
enum class VerificationFlowEntryPoint {
    UnpairedLogin,
    PairedLogin,
    PairingCardCode,
    PairingPhoneNumberVerification,
    PinResetCardCode,
    PinResetPasswordInput,
    UnpairedAccountResetPhoneNumberVerification,
    TspResetCardCode,
    TspPasswordInput,
    TspIdentStart,
    SignUpPhoneNumberVerification,
    UnpairedChangePhoneNumber,
    PinResetMoneyTransfer
}
