package de.talrato.c24.base.navigation.entrypoints

/**
 * Where the security lock screen was reached from; the savings rule, settings and shortcut entries
 * keep the payment actions on the back stack.
 */
enum class NavigationEntryPoint {
    ADVERTISEMENT,
    TILE,
    MENU,
    DASHBOARD,
    ROUNDING_UP_RULE,
    SALARY_SPLIT_RULE,
    NOTIFICATION,
    PUSH_NOTIFICATION,
    REMEMBER_ME,
    RESET_PASSWORD,
    SETTINGS,
    TRANSFER,
    SHORTCUT,
    PairedLogin,
    SignUpPhoneNumberVerification,
    UnpairedAccountResetPhoneNumberVerification,
    TspResetCardCode
}
