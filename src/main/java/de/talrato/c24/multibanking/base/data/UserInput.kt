/*
 * Holds what the user enters for a bank connection (IBAN, BLZ, account number, TAN, procedure id,
 * credential list) as a parcelable value whose fields all default to null.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable

import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInput(
    val iban: String? = null,
    val blz: String? = null,
    val accountNumber: String? = null,
    val tan: String? = null,
    val twoStepProcedureId: String? = null,
    val userBankCredentials: List<InputData>? = null,
    val credentialValuesEncrypted: Boolean? = null
) : Parcelable, SafeLoggable {

    /**
     * The log text is always the fixed string UserInput(), with no field values.
     */
    override fun getSafeLog(): String {
        return StringBuilder().apply {
            append("UserInput()")
        }.toString()
    }
}
