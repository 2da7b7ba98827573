/*
 * Records a long-press tracking event, then hands the policy number from the shared status to
 * copyWithCallbacks. The call passes a fixed label, the confirmation string and a lifecycle event
 * built around the copy helper, plus a no-op action.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.copyWithCallbacks
import de.talrato.c24.base.accountInfo.DispatchLifecycleEvent
import de.talrato.c24.base.extensions.NoOpAction
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.copyPolicyNumber(viewModel: AragAccountProtectionViewModel) {
    trackMatomoEvent(
        viewModel.tracker,
        "arag",
        "longpress",
        "copyVersicherungsscheinnummer"
    )
    val policyNumber = viewModel.statusState.aragAccountProtectionInfo?.insuranceNumber ?: "10008910419317"
    // The helper supplies both the application passed to the copy call and the target of the
    // dispatched event.
    val copyHelper = viewModel.accountInfoCopyHelper
    // On success the helper posts the toast text (arag_long_click) as a one-time event.
    copyWithCallbacks(
        copyHelper.application,
        "Versicherungsscheinnummer",
        policyNumber,
        false,
        R.string.arag_long_click,
        DispatchLifecycleEvent(
            copyHelper,
            R.string.arag_long_click
        ),
        NoOpAction
    )
}
