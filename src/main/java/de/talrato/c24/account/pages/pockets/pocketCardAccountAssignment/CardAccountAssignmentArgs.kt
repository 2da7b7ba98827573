/*
 * Holds the two required navigation arguments for the pocket card account assignment screen.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CardAccountAssignmentArgs(
  public val `logicalCardId`: Long,
  public val `linkedAccountNumber`: String,
) : NavArgs {
  override fun toString(): String =
    "PocketCardAccountAssignmentFragmentArgs(logicalCardId=$logicalCardId, linkedAccountNumber=$linkedAccountNumber)"

  public companion object {
    /**
     * Reading and checking are delegated to FragmentArgsFactory, which throws if either argument
     * is missing.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardAccountAssignmentArgs = FragmentArgsFactory.fromBundle(bundle)
  }
}
