/*
 * Exposes the safeLog value of a ContractLinkUnifiedId as a function object.
 */
package de.talrato.c24.insights.data.contracts.responses

object ContractLinkSafeLogMapper : (ContractLinkUnifiedId) -> Any? {
    override fun invoke(id: ContractLinkUnifiedId) = id.safeLog
}
