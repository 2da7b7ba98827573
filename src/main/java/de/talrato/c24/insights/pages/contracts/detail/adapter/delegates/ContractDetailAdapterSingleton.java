/*
 * A stateless singleton with no members; because of the private constructor, INSTANCE is the only
 * instance.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates;

public final class ContractDetailAdapterSingleton {
	public static final ContractDetailAdapterSingleton INSTANCE = new ContractDetailAdapterSingleton();

	private ContractDetailAdapterSingleton() {
	}
}
