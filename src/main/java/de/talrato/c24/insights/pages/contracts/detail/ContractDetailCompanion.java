/*
 * Holds one static Companion object, created with a null argument at class load; the private
 * constructor stops other instances.
 */
package de.talrato.c24.insights.pages.contracts.detail;

public final class ContractDetailCompanion {
	public static final ContractDetailCompanionObject Companion = new ContractDetailCompanionObject(null);

	private ContractDetailCompanion() {
	}
}
