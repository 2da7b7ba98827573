/*
 * Carries the parcelable data for opening a redirect web view; every field is nullable, and the
 * safe log leaves out the logo, bank name, texts and URL.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenRedirectWebview(
  val bankLogo: GraphicUrl?,
  val bankName: String?,
  val accountType: String?,
  val additionalText: String?,
  val description: String?,
  val url: String?,
  val seconds: Long?,
  val skipXS2ASupported: Boolean?
) : Parcelable, SafeLoggable {
  // Only non-personal fields are logged
  override fun getSafeLog(): String =
     "OpenRedirectWebview(accountType=$accountType, seconds=$seconds, " +
      "skipXS2ASupported=$skipXS2ASupported)"
}
