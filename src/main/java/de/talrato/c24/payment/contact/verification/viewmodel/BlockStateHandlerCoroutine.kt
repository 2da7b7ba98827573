/*
 * Reacts to a block state reported during verification. Security and login blocks emit a lock
 * title and message pair on the view model's resendChannel. A temporary block disables biometrics
 * and starts a LockoutCountdown with the seconds left. A device lock is only logged. execute and
 * invoke run the same step.
 */
package de.talrato.c24.payment.contact.verification.viewmodel

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.BlockState
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

public class BlockStateHandlerCoroutine(
    private val blockState: BlockState,
    private val viewModel: ContactVerificationViewModel,
    private val durationMillis: Long,
) {
    /** The name the view model runs this step under. */
    public suspend fun execute(): Unit = invoke()

    public suspend operator fun invoke() {
        when (blockState) {
            BlockState.SecurityLock,
            BlockState.LoginBlock,
            -> {
                viewModel.resendChannel.emit(
                    Pair(
                        viewModel.app.getString(R.string.money_transfer_verification_lock_title),
                        viewModel.app.getString(R.string.money_transfer_verification_lock_message),
                    )
                )
            }

            BlockState.TemporaryBlock -> {
                // durationMillis goes through SECONDS.toMillis, so 60 becomes 60000 ms. If
                // nextMillisFor returns 15000, 45000 ms remain and toSeconds gives 45, with any
                // fractional second dropped.
                val remaining = TimeUnit.MILLISECONDS.toSeconds(
                    TimeUnit.SECONDS.toMillis(durationMillis) - nextMillisFor(viewModel.timeSynchronizer),
                ).toInt()
                viewModel.biometricEnabledState.value = false
                // The countdown runs in its own coroutine in viewModelScope, so invoke returns
                // without waiting for it to finish.
                viewModel.viewModelScope.launch {
                    LockoutCountdown(viewModel, remaining).execute()
                }
            }

            BlockState.DeviceLock -> {
                viewModel.logInfo("ContactMoneySendVerificationViewModel -received DeviceLock")
            }
        }
    }
}
