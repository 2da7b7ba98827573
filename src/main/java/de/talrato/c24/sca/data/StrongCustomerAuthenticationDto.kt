/*
 * Carries a strong customer authentication request as received from the backend, deserialized by
 * Gson through the serialized names and passed between Android components as a Parcelable. Most
 * fields are private, so callers read only the reference, source and type directly. Everything
 * else reaches the rest of the app by converting the object into a
 * StrongCustomerAuthenticationEntity, with or without card ids. getSafeLog gives a logging form
 * that leaves out or reduces the sensitive values.
 */
package de.talrato.c24.sca.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.banking.card.GetCardResponse
import de.talrato.c24.base.data.banking.sca.CreditorAccount
import de.talrato.c24.base.data.banking.sca.Participant
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StrongCustomerAuthenticationDto(
    @SerializedName("card")
    private val card: GetCardResponse?,
    @SerializedName("amount")
    private val amount: String?,
    @SerializedName("currency")
    private val currency: String?,
    @SerializedName("purchase_date")
    private val purchaseDate: String?,
    @SerializedName("merchant")
    private val merchant: String?,
    @SerializedName("message")
    private val message: String?,
    @SerializedName("reference")
    @get:JvmName("referenceValue")
    val reference: String,
    @SerializedName("source")
    @get:JvmName("sourceValue")
    val source: SCASource,
    @SerializedName("object_type")
    @get:JvmName("scaTypeValue")
    val scaType: SCAType?,
    @SerializedName("object_subtype")
    private val scaSubType: SCASubType?,
    @SerializedName("start_date")
    private val startDate: String?,
    @SerializedName("end_date")
    private val endDate: String?,
    @SerializedName("frequency")
    private val frequency: Frequency?,
    @SerializedName("creditor_account")
    private val creditorAccount: CreditorAccount?,
    @SerializedName("creation_date")
    private val creationDate: String?,
    @SerializedName("account_number")
    private val accountNumber: String?,
    @SerializedName("tpp_name")
    private val tppName: String?,
    @SerializedName("counterpart")
    private val participant: Participant?,
    @SerializedName("purpose")
    private val purpose: String?,
    @SerializedName("booking_date")
    private val bookingDate: String?,
    @SerializedName("mandate_reference")
    private val mandateReference: String?,
    @SerializedName("creditor_id")
    private val creditorId: String?,
    @SerializedName("sender")
    private val sender: Participant?,
    @SerializedName("merchant_app_url")
    private val redirectURL: String? = null,
) : Parcelable, SafeLoggable {

    // These explicit getters return the same values as the renamed property getters, so Java
    // callers still see the usual get-prefixed names.
    fun getScaType() = scaType
    fun getSource() = source
    fun getReference() = reference

    // Copies every field except card into the entity and passes no card ids. Use
    // toScaRequestWithCardIds when the entity must identify a card.
    fun toScaRequest(
    ) = StrongCustomerAuthenticationEntity(
        amount = amount,
        currency = currency,
        purchaseDate = purchaseDate,
        merchant = merchant,
        message = message,
        reference = reference,
        source = source,
        scaType = scaType,
        scaSubType = scaSubType,
        startDate = startDate,
        endDate = endDate,
        frequency = frequency,
        creditorAccount = creditorAccount,
        creationDate = creationDate,
        accountNumber = accountNumber,
        tppName = tppName,
        participant = participant,
        purpose = purpose,
        bookingDate = bookingDate,
        mandateReference = mandateReference,
        creditorId = creditorId,
        sender = sender,
        redirectURL = redirectURL,
    )

    fun toScaRequestWithCardIds(
    ): StrongCustomerAuthenticationEntity {
        // A physical card is preferred over a virtual one: the first physical sub card is taken,
        // and only if that is missing the first virtual one. For example, with no physical cards
        // and virtual cards [v1, v2], the result is v1. The result is null when card is null or
        // both lists are null or empty.
        val subCard = card?.subCards?.physicalCards?.firstOrNull() ?: card?.subCards?.virtualCards?.firstOrNull()
        // The chosen sub card's id goes into physicalCardId even when it comes from the virtual
        // list. logicalCardId is the parent card's own id.
        return StrongCustomerAuthenticationEntity(
            logicalCardId = card?.id,
            physicalCardId = subCard?.id,
            amount = amount,
            currency = currency,
            purchaseDate = purchaseDate,
            merchant = merchant,
            message = message,
            reference = reference,
            source = source,
            scaType = scaType,
            scaSubType = scaSubType,
            startDate = startDate,
            endDate = endDate,
            frequency = frequency,
            creditorAccount = creditorAccount,
            creationDate = creationDate,
            accountNumber = accountNumber,
            tppName = tppName,
            participant = participant,
            purpose = purpose,
            bookingDate = bookingDate,
            mandateReference = mandateReference,
            creditorId = creditorId,
            sender = sender,
            redirectURL = redirectURL,
        )
    }

    // Amount, dates, merchant, message, reference, purpose and names are left out. Nested accounts
    // and participants are logged only as present or absent, and the account number only as its
    // length, for example 22 for a 22-character number or null when missing. trimMargin strips the
    // leading margin up to each "|" but keeps the line breaks.
    override fun getSafeLog() =
        """
        |StrongCustomerAuthenticationDto(card=${card?.getSafeLog()},
        |currency=$currency,
        |source=$source,
        |scaType=$scaType,
        |scaSubType=$scaSubType,
        |frequency=$frequency,
        |creditorAccount=${creditorAccount != null},
        |accountNumber (length)=${accountNumber?.length},
        |participant=${participant != null},
        |creditorId=${creditorId != null},
        |sender=${sender != null},
        |redirectURL=$redirectURL)
        """.trimMargin()
}
