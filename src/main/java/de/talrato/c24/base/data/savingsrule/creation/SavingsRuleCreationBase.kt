package de.talrato.c24.base.data.savingsrule.creation

/**
 * Sealed, so every subclass is known at compile time and a when over it can be exhaustive.
 */
sealed class SavingsRuleCreationBase : SavingsRuleCreation
