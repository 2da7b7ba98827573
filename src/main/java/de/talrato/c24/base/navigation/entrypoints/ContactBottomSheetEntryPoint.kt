package de.talrato.c24.base.navigation.entrypoints

/**
 * Where the contact bottom sheet was opened: during account creation, from a logged-in or
 * security screen, from the device unlock flow, or from an account plan change.
 */
enum class ContactBottomSheetEntryPoint {
    AccountCreation,
    LoggedInOrSecurity,
    DeviceUnlock,
    AccountPlanChange,
}
