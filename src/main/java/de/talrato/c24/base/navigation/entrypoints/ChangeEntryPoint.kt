package de.talrato.c24.base.navigation.entrypoints

/**
 * Flow in which the user was temporarily blocked after too many wrong entries; it decides which
 * temporary block screen is shown.
 */
enum class ChangeEntryPoint {
    CREDIT_TRANSFER,
    INSTANT_CREDIT_TRANSFER,
    CARD_PIN_CHANGE,
    ACCOUNT_DELETE,
    PASSWORD_CHANGE_WITHOUT_CARD_CODE,
    PASSWORD_CHANGE_WITH_CARD_CODE,
    FINANCIAL_NUMBER_CHANGE,
    FRAUD_STOCK_WITHDRAWAL,
    FRAUD_DEMAND_DEPOSIT,
    FORGOT_PASSWORD,
    CARD_ACTIVATION
}
