package de.talrato.c24.base.usecases.oneClick

/**
 * Partner banks of the one click payout that have their own promotion content.
 */
enum class OneClickContentUpdate {
    VVRB,
    CREDIT_PLUS
}
