/*
 * Typed navigation arguments for the start page, holding one required loan contract id. fromBundle
 * rejects a bundle that lacks the key and also one that maps the key to null, each with its own
 * IllegalArgumentException message. Equality, hashing and toString depend only on the id.
 */
package de.talrato.c24.loan.pages.specialrepayment.startpage

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

class StartSpecialRepaymentFragmentArgs(
  val loanContractUuid: String
) : NavArgs {
  override fun toString(): String {
    return "StartSpecialRepaymentFragmentArgs(" +
        "loanContractUuid=$loanContractUuid" +
        ")"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StartSpecialRepaymentFragmentArgs) return false

    if (loanContractUuid != other.loanContractUuid) return false

    return true
  }

  override fun hashCode(): Int {
    var result = loanContractUuid.hashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StartSpecialRepaymentFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(StartSpecialRepaymentFragmentArgs::class.java.classLoader)
      val __loanContractUuid : String?
      if (bundle.containsKey("loanContractUuid")) {
        __loanContractUuid = bundle.getString("loanContractUuid")
        // A key that is present but null fails here. For example, putString("loanContractUuid",
        // null) gives the "marked as non-null" message.
        if (__loanContractUuid == null) {
          throw IllegalArgumentException("Argument \"loanContractUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"loanContractUuid\" is missing and does not have an android:defaultValue")
      }
      return StartSpecialRepaymentFragmentArgs(__loanContractUuid)
    }
  }
}
