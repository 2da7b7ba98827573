/*
 * Request body for setting an alarm; Gson writes the threshold under threshold_balance_alarm.
 */
package de.talrato.c24.account.pages.balanceAlarm.data

import com.google.gson.annotations.SerializedName

data class PostBalanceAlarmData(
    @SerializedName("threshold_balance_alarm")
    private val threshold: String,
)
