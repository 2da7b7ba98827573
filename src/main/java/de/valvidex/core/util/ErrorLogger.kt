package de.valvidex.core.util

import com.fintecsystems.xs2awizard.components.XS2AWizardError

/**
 * Logs the errors of the bank-transfer wizard (see BankTransferCallbackListener).
 */
internal object ErrorLogger {
    /**
     * [label] names the error kind and ends in "isErrorRecoverable = ", so the recoverable flag is
     * appended to it; the error code goes along as the detail.
     */
    fun logError(error: XS2AWizardError, label: StringBuilder) {
        AnalyticsHelper.recordEventWithMessage(label.append(error.recoverable).toString(), error.code)
    }
}
