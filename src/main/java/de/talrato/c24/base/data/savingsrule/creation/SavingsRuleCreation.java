package de.talrato.c24.base.data.savingsrule.creation;

import kotlin.B;

/**
 * Declares no members, so it serves purely as a common marker type.
 */
@B
public interface SavingsRuleCreation {
}
