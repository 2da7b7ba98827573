package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import android.os.Bundle

/**
 * Reads the edit detail screen's arguments for its view model.
 */
object SurplusRuleEditDetailArgsFactory {
    fun createFromBundle(bundle: Bundle): SurplusRuleEditDetailFragmentArgs =
        SurplusRuleEditDetailFragmentArgs.fromBundle(bundle)
}
