package de.talrato.c24.base.data.accountPlan

/**
 * Advantages of an account plan that have their own info sheet.
 */
enum class AccountPlanAdvantageInfoType {
    Cashback,
    Pockets,
    Arag,
    GoldClub,
    PocketPromo
}
