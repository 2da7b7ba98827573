/*
 * Wraps ContractTransactionDto.getSafeLog as a function value that can be passed as a
 * (ContractTransactionDto) -> String mapper.
 */
package de.talrato.c24.insights.data.analysis.responses

import de.talrato.c24.insights.data.contracts.data.ContractTransactionDto

object ContractTransactionLogFunction : (ContractTransactionDto) -> String {
    override fun invoke(contractTransactionDto: ContractTransactionDto) = contractTransactionDto.getSafeLog()
}
