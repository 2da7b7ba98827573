/*
 * Maps a CompleteRepaymentInformation to its safeLog text, so it can be passed wherever a
 * (CompleteRepaymentInformation) -> CharSequence function is expected.
 */
package de.talrato.c24.loan.data.response

object CompleteRepaymentInformationSafeLogMapper : (CompleteRepaymentInformation) -> CharSequence {
  override fun invoke(information: CompleteRepaymentInformation): CharSequence {
    return information.safeLog
  }
}
