/*
 * Adapts StatementOfChargesYearDto.getSafeLog into a function value for the transform of
 * joinToString.
 */
package de.talrato.c24.account.data.statementOfCharges

object StatementOfChargesSafeLogFunction : (StatementOfChargesYearDto) -> String {
  override fun invoke(it: StatementOfChargesYearDto) = it.getSafeLog()
}
