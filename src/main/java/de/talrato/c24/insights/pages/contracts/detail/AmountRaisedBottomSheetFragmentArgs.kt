/*
 * Holds the three string arguments of the amount-raised bottom sheet. fromBundle hands the work to
 * AmountRaisedBottomSheetArgsFactory, so a missing or null value throws IllegalArgumentException.
 * As a data class, it compares equal on all three values.
 */
package de.talrato.c24.insights.pages.contracts.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of [AmountRaisedBottomSheetFragment], read from its arguments bundle.
 */
public data class AmountRaisedBottomSheetFragmentArgs(
  public val newAmount: String,
  public val oldAmount: String,
  public val contractId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AmountRaisedBottomSheetFragmentArgs {
      return AmountRaisedBottomSheetArgsFactory.fromBundle(bundle)
    }
  }
}
