/*
 * Gson-mapped identification state of one offer: whether an ident and a resident permit are
 * needed, their transaction ids and statuses, and the user and merchant fields. Nullable fields
 * stay null when the reply leaves their keys out.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class IdentOfferState(
  @SerializedName("offer_id")
  val offerId: String,

  @SerializedName("status")
  val status: String?,

  @SerializedName("ident_needed")
  val identNeeded: Boolean,

  @SerializedName("ident_transaction_id")
  val identTransactionId: String?,

  @SerializedName("ident_status")
  val identStatus: IdentStatusEnum?,

  @SerializedName("resident_permit_needed")
  val residentPermitNeeded: Boolean,

  @SerializedName("resident_permit_transaction_id")
  val residentPermitTransactionId: String?,

  @SerializedName("resident_permit_status")
  val residentPermitStatus: IdentStatusEnum?,

  @SerializedName("user_uuid")
  val userUuid: String?,

  @SerializedName("merchant")
  val merchant: String?,
) : SafeLoggable {
  /**
   * The log shows only the statuses and the needed flags. It leaves out the offer id, both
   * transaction ids, the user uuid and the merchant.
   */
  override fun getSafeLog(): String {
    return "IdentStateOffer(status=$status, " +
      "identNeeded=$identNeeded, " +
      "identStatus=$identStatus, " +
      "residentPermitStatus=$residentPermitStatus, " +
      "residentPermitNeeded=$residentPermitNeeded)"
  }
}
