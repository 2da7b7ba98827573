/*
 * Gson response body read from the JSON key "ident_status" that carries a single ident status.
 */
package de.talrato.c24.base.data.accountIdent

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.securityLock.IdentStatusEnum

/**
 *  Response about the ident status
 */
data class IdentCompleteResponse(
    @SerializedName("ident_status") @get:JvmName("identStatusValue") val identStatus: IdentStatusEnum
) {
    fun getIdentStatus(): IdentStatusEnum {
        return identStatus
    }
}
