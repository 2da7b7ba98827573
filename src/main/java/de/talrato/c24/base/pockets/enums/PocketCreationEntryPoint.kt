package de.talrato.c24.base.pockets.enums

/**
 * Why the pocket creation was started: from the pockets (default), for a savings rule, a salary
 * split or rounding up rule, a savings target, or a shared account.
 */
enum class PocketCreationEntryPoint {
    Default,
    SavingsRules,
    SalarySplitRule,
    RoundingUpRule,
    SavingTarget,
    SharedAccounts
}
