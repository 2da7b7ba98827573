/*
 * Holds the arguments for one plan page: a required selling-propositions entity and an optional
 * promo date that defaults to null. fromBundle hands decoding to PagerFragmentArgsParser, which
 * throws when the entity is absent or null.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity

public data class AccountPlanChangeSelectionPagerFragmentArgs(
  public val sellingPropositionsEntity: SellingPropositionsEntity,
  public val promoDate: String? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountPlanChangeSelectionPagerFragmentArgs =
        PagerFragmentArgsParser.fromBundle(bundle)
  }
}

/**
 * The name the pager adapter uses for these arguments.
 */
typealias PagerFragmentArgs = AccountPlanChangeSelectionPagerFragmentArgs
