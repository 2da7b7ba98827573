/*
 * Reacts to the bank transfer wizard's callbacks by recording analytics events, logging errors and
 * moving the user to the result screen. Every handler that touches the screen casts the Tagged
 * handler to ActivityCallbackAdapter, so any other handler type throws ClassCastException. The
 * target's aborted flag is state shared between callbacks: onAbort sets it, and onError checks it
 * so errors arriving after an abort are dropped. The back and step callbacks do nothing.
 */
package de.valvidex.core.util

import com.fintecsystems.xs2awizard.components.XS2AWizardCallbackListener
import com.fintecsystems.xs2awizard.components.XS2AWizardError
import com.fintecsystems.xs2awizard.components.XS2AWizardStep
import de.valvidex.core.ui.FragmentNavigator
import de.valvidex.core.ui.IDnowActivity
import de.valvidex.core.ui.main.ActivityCallbackAdapter
import de.valvidex.core.ui.main.ResultScreen

/**
 * Callback listener for Bank Transfer.
 */
internal class BankTransferCallbackListener(private val handler: Tagged) : XS2AWizardCallbackListener {
    override fun onAbort() {
        (handler as ActivityCallbackAdapter).apply {
            AnalyticsHelper.recordEvent("Bank transfer abort")
            // The flag is set before the result screen is shown, so any error reported while or
            // after the wizard closes is ignored by onError.
            target.aborted.set(true)
            ResultScreen.showResult(target, false)
        }
    }

    override fun onBack() {}

    override fun onError(xs2aWizardError: XS2AWizardError) {
        if ((handler as ActivityCallbackAdapter).target.aborted.get()) {
            // ignore errors once the transfer has been aborted
            return
        }

        // Each known error subtype goes to ErrorLogger with its own message prefix. Subtypes not
        // listed here are only recorded as an analytics event and are not passed to ErrorLogger.
        when (xs2aWizardError) {
            is XS2AWizardError.LoginFailed ->
                ErrorLogger.logError(xs2aWizardError, StringBuilder("Bank transfer login failed -- isErrorRecoverable = "))
            is XS2AWizardError.Other ->
                ErrorLogger.logError(xs2aWizardError, StringBuilder("Bank transfer other error -- isErrorRecoverable = "))
            is XS2AWizardError.SessionTimeout ->
                ErrorLogger.logError(xs2aWizardError, StringBuilder("Bank transfer session timeout -- isErrorRecoverable = "))
            is XS2AWizardError.TanFailed ->
                ErrorLogger.logError(xs2aWizardError, StringBuilder("Bank transfer tan failed -- isErrorRecoverable = "))
            is XS2AWizardError.TechError ->
                ErrorLogger.logError(xs2aWizardError, StringBuilder("Bank transfer tech error -- isErrorRecoverable = "))
            is XS2AWizardError.TestmodeError ->
                ErrorLogger.logError(xs2aWizardError, StringBuilder("Bank transfer test mode error -- isErrorRecoverable = "))
            is XS2AWizardError.TransNotPossible ->
                ErrorLogger.logError(xs2aWizardError, StringBuilder("Bank transfer transaction error -- isErrorRecoverable = "))
            is XS2AWizardError.ValidationFailed ->
                ErrorLogger.logError(xs2aWizardError, StringBuilder("Bank transfer validation error -- isErrorRecoverable = "))
            else ->
                AnalyticsHelper.recordEvent("Bank transfer unknown error")
        }
    }

    override fun onFinish(result: String?) {
        (handler as ActivityCallbackAdapter).apply {
            AnalyticsHelper.recordEvent("Bank transfer success")
            // Success shows the result screen with true, while an abort passes false.
            ResultScreen.showResult(target, true)
        }
    }

    override fun onNetworkError() {
        (handler as ActivityCallbackAdapter).apply {
            AnalyticsHelper.recordEvent("Bank transfer network error")
            // Unlike abort and finish, a network error navigates to ResultScreen through
            // FragmentNavigator instead of calling showResult. requireActivity throws if the
            // target fragment is not attached, and the cast requires the host to be an
            // IDnowActivity.
            FragmentNavigator.navigateTo(target.requireActivity() as IDnowActivity, ResultScreen::class.java)
        }
    }

    override fun onStep(newStep: XS2AWizardStep) {}
}
