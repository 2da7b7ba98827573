/*
 * Exposes each contract field's safeLog text through a reusable (ContractField) -> String function
 * object.
 */
package de.talrato.c24.insights.data.contracts.data

import de.talrato.c24.base.data.contract.ContractField

object ContractFieldLogMapper : (ContractField) -> String {
    override fun invoke(field: ContractField): String =
        field.safeLog
}
