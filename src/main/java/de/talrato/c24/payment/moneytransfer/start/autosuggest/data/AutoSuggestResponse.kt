/*
 * Top-level autosuggest response that carries a list of recipients and a list of transaction
 * templates.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoSuggestResponse(
  @SerializedName("recipients") val recipients: List<AutoSuggestRecipientResult>,
  @SerializedName("templates") val templates: List<TransactionTemplateDto>,
) : Parcelable, SafeLoggable {
  /**
   * Joins each element's own getSafeLog with ", ", so no raw fields are logged. An empty list
   * gives "recipients=".
   */
  override fun getSafeLog(): String =
    "AutoSuggestResponse(recipients=${recipients.joinToString { it.getSafeLog() }}, templates=${
      templates.joinToString {
        it.getSafeLog()
      }
    })"
}
