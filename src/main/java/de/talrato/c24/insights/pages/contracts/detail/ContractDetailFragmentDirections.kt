/*
 * Holds no navigation actions: the private constructor blocks instances and the companion is
 * empty.
 */
package de.talrato.c24.insights.pages.contracts.detail

public class ContractDetailFragmentDirections private constructor() {
  public companion object
}
