package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * LoginTypes describe different methods to access the data of a bank.
 *
 * Each login type holds the login fields ([Input]) that belong to it.
 */
@Parcelize
data class LoginType(
  val preselected: Boolean?,
  val type: String?,
  val label: String?,
  val inputs: List<Input>?,
) : Parcelable, SafeLoggable {

  /**
   * Label is left out; each input is logged through its own getSafeLog, and a null list prints as
   * 'null'.
   */
  override fun getSafeLog() = "LoginType(" +
    "preselected=$preselected, " +
    "type=$type, " +
    "inputs='${inputs?.joinToString(transform = Input::getSafeLog)}')"
}
