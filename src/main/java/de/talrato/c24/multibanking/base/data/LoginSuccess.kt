package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Wrapper for the data used on the Multibanking Login Success page.
 * All content is allowed to be null.
 */
@Parcelize
data class LoginSuccess(
  val title: String?,
  val additionalText: String?,
  val bankName: String?,
  val confirmButtonText: String?,
  val bankLogo: GraphicUrl?,
) : Parcelable, SafeLoggable {

  /**
   * Logs no field values, so the output is the same constant string for every instance.
   */
  override fun getSafeLog(): String = "LoginSuccess()"
}
