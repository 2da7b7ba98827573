/*
 * Maps a CompleteRepaymentDocument to its safeLog text, so it can be passed wherever a plain
 * function is expected.
 */
package de.talrato.c24.loan.data.response

object CompleteRepaymentDocumentSafeLogMapper : (CompleteRepaymentDocument) -> CharSequence {
  override fun invoke(document: CompleteRepaymentDocument): CharSequence {
    return document.safeLog
  }
}
