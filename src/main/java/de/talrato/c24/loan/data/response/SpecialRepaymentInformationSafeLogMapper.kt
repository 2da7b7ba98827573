/*
 * Maps each SpecialRepaymentInformation to its safeLog text. SpecialRepaymentDto passes it to
 * joinToString, so logged rows show labels but not amounts.
 */
package de.talrato.c24.loan.data.response

object SpecialRepaymentInformationSafeLogMapper : (SpecialRepaymentInformation) -> CharSequence {
  override fun invoke(information: SpecialRepaymentInformation): CharSequence {
    return information.safeLog
  }
}
