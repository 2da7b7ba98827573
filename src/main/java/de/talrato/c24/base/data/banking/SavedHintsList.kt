/*
 * Gson-mapped list of hint ids. Its safe log joins them with commas, so ids [3, 7] give
 * "SavedHintsList(ids=3, 7)".
 */
package de.talrato.c24.base.data.banking

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SavedHintsList(
  @SerializedName("ids")
  val ids: List<Int>,
) : SafeLoggable {

  override fun getSafeLog(): String =
     "SavedHintsList(ids=${ids.joinToString()})"
}
