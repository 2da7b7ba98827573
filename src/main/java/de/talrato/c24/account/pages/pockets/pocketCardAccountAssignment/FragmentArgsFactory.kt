/*
 * Builds CardAccountAssignmentArgs from a navigation Bundle. It requires both keys and throws
 * IllegalArgumentException when either is absent or when the account number is null.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment

import android.os.Bundle

internal object `FragmentArgsFactory` {
  @JvmStatic
  public fun fromBundle(bundle: Bundle): CardAccountAssignmentArgs {
    bundle.setClassLoader(CardAccountAssignmentArgs::class.java.classLoader)
    val __logicalCardId : Long
    if (bundle.containsKey("logicalCardId")) {
      // The key is checked before reading because getLong returns 0 for an absent key, which could
      // not be told apart from a real id of 0.
      __logicalCardId = bundle.getLong("logicalCardId")
    } else {
      throw IllegalArgumentException("Required argument \"logicalCardId\" is missing and does not have an android:defaultValue")
    }
    val __linkedAccountNumber : String?
    if (bundle.containsKey("linkedAccountNumber")) {
      __linkedAccountNumber = bundle.getString("linkedAccountNumber")
      // A key can be present but mapped to null, and getString then returns null, so presence
      // alone does not satisfy the non-null rule.
      if (__linkedAccountNumber == null) {
        throw IllegalArgumentException("Argument \"linkedAccountNumber\" is marked as non-null but was passed a null value.")
      }
    } else {
      throw IllegalArgumentException("Required argument \"linkedAccountNumber\" is missing and does not have an android:defaultValue")
    }
    return CardAccountAssignmentArgs(__logicalCardId, __linkedAccountNumber)
  }
}
