/*
 * An empty holder with no actions, and its private constructor blocks instances.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source

class RoundingUpRuleCreationSourceFragmentDirections private constructor() {
    companion object
}
