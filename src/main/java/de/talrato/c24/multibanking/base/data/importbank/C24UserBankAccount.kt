/*
 * Carries one bank account of a user as a Parcelable, with a log form that leaves out the IBAN and
 * logo URL.
 */
package de.talrato.c24.multibanking.base.data.importbank

import android.os.Parcelable
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class C24UserBankAccount(
  val bankIds: List<String?>?,
  val bankName: String?,
  val graphicUrlDTO: GraphicUrl?,
  val iban: String?
) : Parcelable, SafeLoggable {
  /**
   * A null bankIds list prints as null, and null entries inside it join as null, separated by a
   * comma and space.
   */
  override fun getSafeLog(): String =
    
      "C24UserBankAccount(bankIds=${bankIds?.joinToString()}, bankName=$bankName)"
}
