/*
 * Empty marker interface with no members, so implementing it adds no methods.
 */
package de.talrato.c24.base.data.savingsrule.creation;

import kotlin.Metadata;

@Metadata
public interface SavingsRuleCreation {
}
