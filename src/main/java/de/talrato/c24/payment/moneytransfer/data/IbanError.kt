package de.talrato.c24.payment.moneytransfer.data

import com.google.gson.annotations.SerializedName

/**
 * Represents an error associated with International Bank Account Number (IBAN) operations.
 *
 * The error field is deserialized from the `errors` key.
 *
 * @property errorResponse An [IbanErrorResponse] instance that contains detailed error information, if applicable.
 */
data class IbanError(
    @SerializedName("errors")
    val errorResponse: IbanErrorResponse?
)
