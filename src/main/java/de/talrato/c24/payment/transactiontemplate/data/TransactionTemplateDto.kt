/*
 * Gson-mapped, parcelable form of a transaction template as the server sends it, which converts
 * into the stored entity and logs without the recipient, IBAN or purpose.
 */
package de.talrato.c24.payment.transactiontemplate.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionTemplateDto(
    @SerializedName("uuid")
    private val uuid: String,
    @SerializedName("recipient")
    private val recipient: String,
    @SerializedName("iban")
    val iban: String,
    @SerializedName("amount")
    private val amount: String?,
    @SerializedName("purpose")
    private val purpose: String?,
    @SerializedName("bank_name")
    private val bankName: String?,
    @SerializedName("image")
    private val image: TransactionTemplateImage?,
    @SerializedName("errors")
    val errors: List<TransactionTemplateError>?
) : Parcelable, SafeLoggable {

    /**
     * Copies the fields into the entity by position and flattens the nested image to its name,
     * which is null when no image came.
     */
    fun toTemplate(): TransactionTemplateEntity {
        return TransactionTemplateEntity(
            uuid, recipient, iban, amount, purpose, bankName, image?.imageName
        )
    }

    /**
     * Only amount, bank name and errors go into the log line; uuid, recipient, iban, purpose and
     * image are left out.
     */
    override fun getSafeLog(): String =
        "TransactionTemplateResponse(amount=$amount, bankName=$bankName" +
            " errors=$errors)"
}
