/*
 * Recipient entry deserialized by Gson from the autosuggest response. Its fields are private, so
 * other code reads them only through toEntity.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoSuggestRecipientResult(
  @SerializedName("uuid") private val uuid: String?,
  @SerializedName("recipient") private val recipient: String,
  @SerializedName("iban") private val iban: String,
  @SerializedName("bank_name") private val bankName: String?,
) : Parcelable, SafeLoggable {

  /**
   * Copies all four fields one to one, so a null uuid or bankName carries over unchanged.
   */
  fun toEntity(): AutoSuggestEntity = AutoSuggestEntity(
    uuid = uuid,
    iban = iban,
    recipient = recipient,
    bankName = bankName,
  )

  /**
   * Logs only bankName and leaves out uuid, recipient and iban.
   */
  override fun getSafeLog(): String = "AutoSuggestRecipientResult(bankName=$bankName)"
}
