/*
 * Maps a Sofort ident result code to an ident status and records a Matomo event for each of the
 * three known codes. Success and error statuses are then handed to the data source together with
 * the transaction id. Cancel returns at once, and an unknown or null code throws. The returned
 * status is null whenever handleIdentResult reports false, so callers must treat null as a
 * separate outcome.
 */
package de.talrato.c24.signup.pages.account.sofortident.result.usecase

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.security.data.sofortident.result.data.SofortIdentResultCodes
import de.talrato.c24.signup.exceptions.sofortident.SofortIdentTimeoutException
import de.talrato.c24.signup.pages.account.sofortident.data.SofortIdentDataSource

class CompleteSofortIdentProcessUseCase(
    private val accountSofortIdentRepository: SofortIdentDataSource,
    private val tracker: MatomoTracker,
) {
    /**
     * @return complete status to be handled in UI or null if the repository did not handle the status
     * @throws SofortIdentTimeoutException if no known result code is present
     */
    @Throws(SofortIdentTimeoutException::class)
    suspend operator fun invoke(result: String?, transactionId: String): IdentStatusEnum? {
        // A null result, or any code other than Success, Cancel and Error, falls to the else
        // branch and throws SofortIdentTimeoutException.
        val identStatus = when (result) {
            SofortIdentResultCodes.Success.code -> {
                tracker.trackMatomoEvent(
                    name = SuccessLabel,
                    action = TrackingActionShown,
                    category = TrackingCategory,
                )
                IdentStatusEnum.Finished
            }
            SofortIdentResultCodes.Cancel.code -> {
                tracker.trackMatomoEvent(
                    name = CancelLabel,
                    action = TrackingActionShown,
                    category = TrackingCategory,
                )
                // Cancel returns straight away, so handleIdentResult is never called for it and
                // the caller always receives Cancelled.
                return IdentStatusEnum.Cancelled
            }
            SofortIdentResultCodes.Error.code -> {
                tracker.trackMatomoEvent(
                    name = ErrorLabel,
                    action = TrackingActionShown,
                    category = TrackingCategory,
                )
                IdentStatusEnum.Error
            }
            else -> throw SofortIdentTimeoutException()
        }

        // Only Finished or Error reach this point; for example, Error with handleIdentResult
        // returning false yields null, not Error.
        return if (accountSofortIdentRepository.handleIdentResult(identStatus, transactionId)) {
            identStatus
        } else {
            null
        }
    }

    private companion object {
        /**
         * All three events share this category and the "shown" action, so the event name alone
         * tells the outcomes apart.
         */
        private const val TrackingCategory = "accountSofortIdentResult"
        private const val TrackingActionShown = "shown"
        private const val SuccessLabel = "sofortIdentSuccess"
        private const val CancelLabel = "sofortIdentCancelled"
        private const val ErrorLabel = "sofortIdentFailed"
    }
}
