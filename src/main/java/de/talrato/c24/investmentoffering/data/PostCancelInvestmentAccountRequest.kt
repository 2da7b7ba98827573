/*
 * Cancel request that Gson serializes under the annotated names, where a biometric token or a PIN
 * may be null.
 */
package de.talrato.c24.investmentoffering.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostCancelInvestmentAccountRequest(
  @SerializedName("account_number")
  val accountNumber: String,
  @SerializedName("investment_id")
  val investmentId: String,
  @SerializedName("biometric_token")
  val biometricToken: String?,
  @SerializedName("pin")
  val pin: String?,
) : SafeLoggable {

  /**
   * Builds log text that shows the account number and investment id in full.
   */
  override fun getSafeLog(): String {
    return StringBuilder()
        .apply {
          append("PostCancelInvestmentAccountRequest(")
          append("accountNumber=$accountNumber,")
          append("investmentId=$investmentId,")
          // Only the length of the token is written, or null when there is no token.
          append("biometricToken(${biometricToken?.length})")
          // A PIN such as "1234" is logged as pin=(4).
          append("pin=(${pin?.length})")
        }
        .toString()
  }
}
