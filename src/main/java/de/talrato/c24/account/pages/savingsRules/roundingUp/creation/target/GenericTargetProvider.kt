/*
 * Builds a new RoundingUpTargetAdapter on each call from the selection listener and image loader
 * of the given RoundingUpRuleCreationTargetFragment.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

class GenericTargetProvider(private val fragment: RoundingUpRuleCreationTargetFragment) :
    () -> de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpTargetAdapter {
    /**
     * The fragment's properties are read at call time, not at construction.
     */
    override fun invoke(): de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpTargetAdapter {
        return de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpTargetAdapter(
            fragment.selectionListener,
            fragment.imageLoader
        )
    }
}
