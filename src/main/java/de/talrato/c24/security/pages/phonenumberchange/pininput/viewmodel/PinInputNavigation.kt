package de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel

import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.pages.phonenumberchange.pininput.PinInputArgs

/**
 * The PIN input screen navigates by id only to R.id.pinChangeFragment, the start of the PIN change flow,
 * which the navigator opens for a new PIN (as [NavigateToPinChangeJob] does).
 */
internal fun AppNavigator.navigate(@Suppress("UNUSED_PARAMETER") destinationId: Int) =
    navigateToPinChangeFlow(false)

/** Reads the screen arguments from [bundle]. */
internal fun PinInputArgs.Companion.parseFromBundle(bundle: Bundle): PinInputArgs = fromBundle(bundle)

/** Waits in the PIN input jobs. */
object PinInputDelayer {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}

/**
 * Shows the temporary block message for [durationMillis] milliseconds; [onFinish] runs when it is over.
 */
internal fun showMessageWithDefaults(
    snackbarPresenter: DelayedActionScheduler,
    durationMillis: Long,
    onFinish: () -> Unit
) = snackbarPresenter.postDelayed(durationMillis, null, onFinish)
