/*
 * Parcelable parent reference parsed from JSON through Gson names; only its name is public, and
 * the id shows up only in its safe log text.
 */
package de.talrato.c24.base.data.cashback.partner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackPartnerParent(
  @SerializedName("id")
  private val id: Int,
  @SerializedName("name")
  val name: String,
) : Parcelable, SafeLoggable {
  override fun getSafeLog(): String {
    return "CashbackPartnerParent(id=$id, name='$name')"
  }
}
