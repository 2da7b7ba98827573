/*
 * Holds the navigation arguments for the contract detail screen and rebuilds them from a Bundle.
 * contractId is the only argument without a default. Every other argument falls back to its
 * constructor default when its key is absent. fromBundle reads each key in turn, and it throws
 * when contractId is missing or when contractId or selectedOption holds a null.
 */
package de.talrato.c24.insights.pages.contracts.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionTypeLoading
import java.io.Serializable

public data class ContractDetailFragmentArgs(
  public val contractId: String,
  public val showDialog: Boolean = false,
  public val comesFromRecurringTransactions: Boolean = false,
  public val highlightAction: ContractDetailActionTypeLoading? = null,
  public val toastText: Int = -1,
  public val selectedOption: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContractDetailFragmentArgs {
      // The class loader is set before any read so a Parcelable highlightAction can be unparcelled
      // with this app's classes.
      bundle.setClassLoader(ContractDetailFragmentArgs::class.java.classLoader)
      val __contractId : String?
      if (bundle.containsKey("contractId")) {
        __contractId = bundle.getString("contractId")
        if (__contractId == null) {
          throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
      }
      val __showDialog : Boolean
      __showDialog = if (bundle.containsKey("showDialog")) {
        bundle.getBoolean("showDialog")
      } else {
        false
      }
      val __comesFromRecurringTransactions : Boolean
      __comesFromRecurringTransactions = if (bundle.containsKey("comesFromRecurringTransactions")) {
        bundle.getBoolean("comesFromRecurringTransactions")
      } else {
        false
      }
      val __highlightAction : ContractDetailActionTypeLoading?
      if (bundle.containsKey("highlightAction")) {
        // Both checks test the class, not the stored value, so the outcome is the same on every
        // call. Enums pass because they are Serializable.
        if (Parcelable::class.java.isAssignableFrom(ContractDetailActionTypeLoading::class.java) ||
            Serializable::class.java.isAssignableFrom(ContractDetailActionTypeLoading::class.java)) {
          // A stored null is accepted here, unlike for contractId and selectedOption. A value of
          // another type makes the cast throw.
          __highlightAction = bundle.get("highlightAction") as ContractDetailActionTypeLoading?
        } else {
          throw UnsupportedOperationException(ContractDetailActionTypeLoading::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __highlightAction = null
      }
      val __toastText : Int
      // The key check matters here. For example, a bundle without toastText yields -1, while
      // getInt alone would give 0.
      __toastText = if (bundle.containsKey("toastText")) {
        bundle.getInt("toastText")
      } else {
        -1
      }
      val __selectedOption : String?
      if (bundle.containsKey("selectedOption")) {
        __selectedOption = bundle.getString("selectedOption")
        // An explicit null throws, while a missing key yields the empty string.
        if (__selectedOption == null) {
          throw IllegalArgumentException("Argument \"selectedOption\" is marked as non-null but was passed a null value.")
        }
      } else {
        __selectedOption = ""
      }
      // Arguments are passed by position, so their order must match the constructor's parameter
      // order.
      return ContractDetailFragmentArgs(__contractId, __showDialog, __comesFromRecurringTransactions,
          __highlightAction, __toastText, __selectedOption)
    }
  }
}
