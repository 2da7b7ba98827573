/*
 * Gson target for an error body, where the "errors" key maps to MoneyTransferErrorsResponse and
 * stays null when the key is absent.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.plannedtransaction.MoneyTransferErrorsResponse

data class PocketTransferErrorResponse(@SerializedName("errors") val errors: MoneyTransferErrorsResponse?)
