/*
 * Carries the navigation arguments of the cash type selection page and converts them to and from a
 * Bundle under fixed string keys. accountNumber and isPocket are required. hasBackButton defaults
 * to false and selectedTab to 0, both in the constructor and when fromBundle finds the key
 * missing.
 */
package de.talrato.c24.account.pages.cash.typeSelection

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashTypeSelectionFragmentArgs(
  val accountNumber: String,
  val isPocket: Boolean,
  val hasBackButton: Boolean = false,
  val selectedTab: Int = 0,
) : NavArgs {
  /**
   * Writes every field, defaults included, so fromBundle on the result gives back an equal object.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    result.putBoolean("isPocket", this.isPocket)
    result.putBoolean("hasBackButton", this.hasBackButton)
    result.putInt("selectedTab", this.selectedTab)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): CashTypeSelectionFragmentArgs {
      bundle.classLoader = CashTypeSelectionFragmentArgs::class.java.classLoader

      val _accountNumber: String
      // A missing key and a key mapped to null both fail with IllegalArgumentException; an empty
      // string is accepted.
      if (bundle.containsKey("accountNumber")) {
          _accountNumber = bundle.getString("accountNumber")
              ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
      } else {
          throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }

      val _isPocket : Boolean
      // getBoolean returns false for a missing key, so containsKey is needed to tell an absent
      // flag from a false one.
      if (bundle.containsKey("isPocket")) {
        _isPocket = bundle.getBoolean("isPocket")
      } else {
      throw IllegalArgumentException("Required argument \"isPocket\" is missing and does not have an android:defaultValue")
      }

      val _hasBackButton : Boolean
      if (bundle.containsKey("hasBackButton")) {
        _hasBackButton = bundle.getBoolean("hasBackButton")
      } else {
        _hasBackButton = false
      }

      val _selectedTab : Int
      if (bundle.containsKey("selectedTab")) {
        _selectedTab = bundle.getInt("selectedTab")
      } else {
        _selectedTab = 0
      }

      return CashTypeSelectionFragmentArgs(_accountNumber, _isPocket, _hasBackButton, _selectedTab)
    }
  }
}
