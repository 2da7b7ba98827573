package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data

/**
 * Why the main or the joint account allows no new pocket.
 */
enum class MainAccountStatus {
    MainAccountSeizure,
    MainAccountLocked,
    MainAccountPocketLimitReached,
    MainAccountPocketLimitReachedMax,
    JointAccountSeizure,
    JointAccountLocked,
    JointAccountLimitReached,
}
