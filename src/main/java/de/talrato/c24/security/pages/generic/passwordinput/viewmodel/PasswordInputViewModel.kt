/*
 * Base view-model for password entry screens: it publishes title, explanation, error, processing
 * and lock state as LiveData, and leaves submission to subclasses. Fragments observe these fields
 * while subclasses call handleTemporaryBlock after a lock response. That method turns a lock
 * timestamp into whole seconds left and picks one of three outcomes. Above 32 seconds it refreshes
 * the lock, shows a message and may navigate to the blocked screen. From 1 to 32 seconds it runs a
 * one-second countdown in errorLiveData. Otherwise it shows the generic password error.
 */
package de.talrato.c24.security.pages.generic.passwordinput.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.navigation.showMessageWithDefaults
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.util.DelayedActionScheduler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

abstract class PasswordInputViewModel(
    app: Application,
    val timeSynchronizer: TimeProvider,
    protected val securityLockRepository: SecurityLockDataSource,
    private val tempBlockHandler: DelayedActionScheduler,
    private val navigationDelegate: AppNavigator
) : NavigationViewModel(app) {

    val pendingLiveData = MutableLiveData<String?>()
    val titleLiveData = MutableLiveData<String>()
    val explanationLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<String?>()
    val isProcessingLiveData = MutableLiveData<Boolean>()
    val isLockedLiveData = MutableLiveData<Boolean>()
    val submitEnabledLiveData = MutableLiveData<Unit>()
    val focusLiveData = MutableLiveData<ConsumableValue<Unit>>()

    /**
     * True shows the masked field behind the open-eye icon (see the fragment's observer), so it
     * starts true; the end icon flips it.
     */
    val passwordVisibleLiveData = MutableLiveData<Boolean>(true)

    /**
     * Runs before any observer attaches, so the first values seen are an unlocked state and the
     * resource texts for title and explanation.
     */
    init {
        contactSheetAvailable.value = false
        isLockedLiveData.value = false

        titleLiveData.value = app.getString(R.string.security_password_input_title)
        explanationLiveData.value = app.getString(R.string.security_password_input_explanation)
    }

    /**
     * Subclasses decide how a submit is carried out.
     */
    abstract fun onSubmitPassword()

    /**
     * Default is a no-op, so subclasses override only if they react to each entered password.
     */
    open fun onPasswordEntered(password: String) = Unit

    /**
     * Typing clears a shown error once the field holds non-blank text.
     */
    fun onCharInputChanged(input: String) {
        if (input.isNotBlank()) errorLiveData.value = null
    }

    fun handleTemporaryBlock(
        lockTimestamp: Long?,
        navigationDelegate: AppNavigator? = null,
        blockedDestination: ChangeEntryPoint? = null
    ) {
        // Without a lock timestamp a lock time of 30 seconds is assumed
        val lockTimeLeftSeconds = lockTimestamp?.let {
            // The timestamp is taken as seconds and turned into milliseconds before the value from
            // timeSynchronizer.nextMillisFor() is subtracted; a past timestamp gives a negative
            // result.
            val timeLeftMills = TimeUnit.SECONDS.toMillis(lockTimestamp) - timeSynchronizer.nextMillisFor()
            timeLeftMills
        } ?: 30000L
        // Truncating to whole seconds picks the branch: 32,999 ms gives 32, which runs the
        // countdown, while 33,000 ms gives 33, the blocked branch; the 30,000 ms fallback gives
        // 30, also a countdown.
        val secondsLeft = TimeUnit.MILLISECONDS.toSeconds(lockTimeLeftSeconds).toInt()

        when {
            secondsLeft > 32 -> {
                // Completely blocked: refresh the lock and navigate to the blocked screen
                viewModelScope.launch {
                    // The remaining time is computed again inside the coroutine; the repository
                    // and scheduler are only called when a timestamp exists.
                    if (lockTimestamp != null) {
                        val secondsInMillis = TimeUnit.SECONDS.toMillis(lockTimestamp) - timeSynchronizer.nextMillisFor()
                        securityLockRepository.fetchSecurityLockById(secondsInMillis)
                        tempBlockHandler.showMessageWithDefaults(
                            secondsInMillis
                        )
                    }
                    // The parameter only gates this step; navigation itself goes through the
                    // constructor's navigator.
                    if (navigationDelegate != null && blockedDestination != null) {
                        submitEnabledLiveData.value = Unit
                        this@PasswordInputViewModel.navigationDelegate.navigateToTemporaryBlocked(blockedDestination)
                    }
                }
            }
            secondsLeft > 0 -> {
                // Only partly blocked, show error message and countdown
                viewModelScope.launch {
                    isProcessingLiveData.value = false

                    // Runs secondsLeft times with timeLeft counting down, e.g. 3, 2, 1, each shown
                    // for one second. The loop stops if viewModelScope is cancelled.
                    for (second in 0 until secondsLeft) {
                        val timeLeft = secondsLeft - second
                        val quantityString = app.resources.getQuantityString(
                            R.plurals.three_plus_one_temporary_lock_message,
                            timeLeft,
                            timeLeft
                        )
                        errorLiveData.value = quantityString
                        delay(TimeUnit.SECONDS.toMillis(1))
                    }
                    // Once the countdown ends, processing is set to true and the countdown text is
                    // cleared.
                    isProcessingLiveData.value = true
                    errorLiveData.value = null
                }
            }
            else -> {
                /**
                 * Not locked anymore
                 */
                errorLiveData.value = app.getString(R.string.security_password_error_text)
                // Reached when zero or fewer seconds are left, including a timestamp already in
                // the past.
                isProcessingLiveData.value = false
            }
        }
    }

    /**
     * Open so screens can change back handling; by default it pops the navigator's back stack.
     */
    open fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }
}
