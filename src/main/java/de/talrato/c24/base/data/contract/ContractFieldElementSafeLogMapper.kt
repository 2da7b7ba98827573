/*
 * Exposes each contract field element's safeLog text as a plain function value.
 */
package de.talrato.c24.base.data.contract

val ContractFieldElementSafeLogMapper: (ContractFieldElement) -> String = { it.safeLog }
