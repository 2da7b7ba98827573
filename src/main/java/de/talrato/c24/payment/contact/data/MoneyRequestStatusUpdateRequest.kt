package de.talrato.c24.payment.contact.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus

/**
 * update money request status
 */
data class MoneyRequestStatusUpdateRequest(
    @SerializedName("status")
    val status: ContactMoneyRequestStatus
)
