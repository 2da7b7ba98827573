/*
 * Immutable daily-limit amounts, their display strings and an interval value.
 */
package de.talrato.c24.payment.credittransferlimit.dailylimit.data

data class DailyLimitData(
    val maxDailyLimit: Int,
    val formatMaxDailyLimit : String,
    val dailyLimit: Int,
    val formatDailyLimit : String,
    val interval :Float
)
