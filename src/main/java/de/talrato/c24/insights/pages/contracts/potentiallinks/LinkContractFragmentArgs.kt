/*
 * Builds the navigation arguments for the contract-linking screen from a Bundle, and requires a
 * non-null contractId string.
 */
package de.talrato.c24.insights.pages.contracts.potentiallinks

import android.os.Bundle
import androidx.navigation.NavArgs

public data class LinkContractFragmentArgs(
  public val contractId: String
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LinkContractFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(LinkContractFragmentArgs::class.java.getClassLoader())
      val __contractId : String?
      if (bundle.containsKey("contractId")) {
        __contractId = bundle.getString("contractId")
        if (__contractId == null) {
          throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
      }
      return LinkContractFragmentArgs(__contractId)
    }
  }
}
