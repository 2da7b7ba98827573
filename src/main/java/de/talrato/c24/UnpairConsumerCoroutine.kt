/*
 * Unpairs the device and then resets navigation, either right away or after the user closes an
 * alert. When the user is logged in, run() first unregisters notifications and then unpairs
 * through the view model's repositories. The reset is wrapped in a suspend lambda that constructs
 * a ResetNavigationCoroutine from the view model and the unpair config.
 */
package de.talrato.c24

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.runInNonCancellableScope
import de.talrato.c24.base.util.UnpairData

class UnpairConsumerCoroutine(
    private val viewModel: MainViewModel,
    private val config: UnpairData
) {
    suspend fun run() {
        if (viewModel.userRepository.isLoggedIn()) {
            viewModel.notificationRepository.unregister()
            viewModel.unpairingRepository.unpair()
        }

        val resetCoroutine: suspend () -> Unit = { ResetNavigationCoroutine(viewModel, config) }

        // With an alert, the same LaunchNavigationCoroutine is used for the positive, negative and
        // cancel callbacks. Confirming, dismissing or cancelling the dialog therefore all lead to
        // the same reset.
        if (config.withAlert) {
            logWithDefaults(viewModel.crashReporter, "unpairConsumer - UNPAIR_WITH_ALERT")
            val block = LaunchNavigationCoroutine(resetCoroutine)
            viewModel.pairingStatus.setValueOnMainThread(
                ConsumableValue(
                    DialogData(
                        title = viewModel.context.getString(config.dialogTitle),
                        message = viewModel.context.getString(config.dialogMessage),
                        positiveButton = viewModel.context.getString(R.string.unpair_dialog_button),
                        positiveCtaCallback = block,
                        negativeCtaCallback = block,
                        onCancelCallback = block
                    )
                )
            )
        } else {
            logWithDefaults(viewModel.crashReporter, "unpairConsumer - UNPAIR_WITHOUT_ALERT")
            runInNonCancellableScope { runSuspendBlock(resetCoroutine) }
        }
    }
}
