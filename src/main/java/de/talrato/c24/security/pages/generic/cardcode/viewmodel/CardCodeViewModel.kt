/*
 * Drives a card code entry screen: it validates the typed code against the current card type's
 * required length, publishes error and lock state through LiveData, and runs temporary-lock
 * handling. showBlockedTemporaryError converts a lock end given in seconds into remaining time
 * with calculateRemainingMillis and picks one of three paths: hand long locks to the lock data
 * source, scheduler and navigator; count short locks down in place; or show a generic message.
 * Dialogs go out as one-off events on dialogEvents. onCreate must run before validation so that
 * cardType holds a required length.
 */
package de.talrato.c24.security.pages.generic.cardcode.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.util.DelayedActionScheduler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply onCardNumberTextChanged and may replace onBackPressed.
 */
abstract class CardCodeViewModel(
    app: Application,
    val timeSynchronizer: TimeProvider,
    val tempBlockHandler: DelayedActionScheduler,
    val navigationDelegate: AppNavigator
) : NavigationViewModel(app) {

    /**
     * Resolved lazily through Koin on first use, which is the long-lock path.
     */
    private val securityLock: SecurityLockDataSource by inject()

    val cardNumber = MutableLiveData<String>()
    /**
     * A null value clears the shown error.
     */
    val errorMessage = MutableLiveData<String?>()
    /**
     * True means input is enabled, false means a countdown is running.
     */
    val temporaryLockMessage = MutableLiveData<Boolean>()

    /** Whether the card code field takes input (the fragment enables the field from [temporaryLockMessage]). */
    val isInputEnabled: MutableLiveData<Boolean> get() = temporaryLockMessage
    /**
     * Set to Unit just before navigating to the temporary-blocked screen.
     */
    val blockedMessage = MutableLiveData<Unit>()
    val cardType = MutableLiveData<CardTypeState>()

    /** The card type under the name the text watchers and card screens read it by. */
    val cardTypeState: MutableLiveData<CardTypeState> get() = cardType

    val contactDialog = MutableLiveData<Boolean>()
    /**
     * With the default replay of 0, an event emitted while nothing collects is dropped.
     */
    val dialogEvents = MutableSharedFlow<DialogData>()

    abstract fun onCardNumberTextChanged(text: Editable?)

    /**
     * Example: a null lock end gives 30000 ms, which is 30 seconds and runs the countdown branch
     * from 30 down to 1.
     */
    fun showBlockedTemporaryError(
        blockedTemporaryInSeconds: Long?,
        mandateInfoLoginDestination: ChangeEntryPoint? = null,
        dialogModel: DialogData? = null
    ) {
        contactSheetAvailable.value = false
        // falls back to 30 seconds when no lock end is known
        val blockedTemporaryTillMillis = calculateRemainingMillis(30000L, blockedTemporaryInSeconds)

        // The whole-second value chooses the branch; 32 seconds is the largest lock counted down
        // on screen.
        val temporaryLockSeconds = TimeUnit.MILLISECONDS.toSeconds(blockedTemporaryTillMillis).toInt()

        when {
            temporaryLockSeconds > 32 -> {
                viewModelScope.launch {
                    // The lock source and message are only used when a lock end is known.
                    blockedTemporaryInSeconds?.let {
                        // falls back to 30 minutes when no lock end is known
                        calculateRemainingMillis(1800000L, it)
                            .also { remainingMillis ->
                                securityLock.fetchSecurityLockById(remainingMillis)
                                tempBlockHandler.showMessageWithDefaults(remainingMillis, dialogModel)
                            }
                    }

                    // Navigation only happens when the caller passes a destination.
                    mandateInfoLoginDestination?.let {
                        blockedMessage.value = Unit
                        navigationDelegate.navigateToTemporaryBlocked(it)
                    }
                }
            }
            // Locks of 1 to 32 seconds disable input, show a plural message each second, then
            // re-enable input and clear the error.
            temporaryLockSeconds > 0 -> {
                viewModelScope.launch {
                    temporaryLockMessage.value = false
                    // counts the remaining lock time down once per second
                    for (currentTime in 0 until temporaryLockSeconds) {
                        // Counts from temporaryLockSeconds down to 1, never showing 0.
                        val seconds = temporaryLockSeconds.minus(currentTime)
                        errorMessage.value =
                            app.resources.getQuantityString(R.plurals.three_plus_one_temporary_lock_message, seconds, seconds)
                        delay(1000L)
                    }
                    temporaryLockMessage.value = true
                    errorMessage.value = null
                }
            }
            else -> {
                // Remaining time is zero or less, so a message without a time is shown while the
                // time source is asked to synchronize.
                logInfo("CardCodeViewModel showBlockedTemporaryError blockedTemporaryInSeconds: $temporaryLockSeconds")
                viewModelScope.launch {
                    timeSynchronizer.awaitSynchronization(3)
                }
                errorMessage.value = app.getString(R.string.three_plus_one_temporary_lock_message_without_time)
            }
        }
    }

    fun onContactCustomerServiceClicked() {
        // The flag is true only while showContactSheet runs inside the job.
        launchSingleJob {
            contactSheetAvailable.value = true
            showContactSheet(ContactBottomSheetEntryPoint.LoggedInOrSecurity, navigationDelegate)
            contactSheetAvailable.value = false
        }
    }

    /**
     * Choosing the positive button opens the contact sheet through
     * onContactCustomerServiceClicked.
     */
    fun showMastercardLockedDialog() {
        viewModelScope.launch {
            dialogEvents.emit(
                DialogData(
                    title = app.getString(R.string.mastercard_locked_dialog_header),
                    message = app.getString(R.string.mastercard_locked_dialog_message),
                    positiveButton = app.getString(R.string.dialog_contact),
                    negativeButton = app.getString(R.string.dialog_close),
                    positiveCtaCallback = ::onContactCustomerServiceClicked
                )
            )
        }
    }

    /**
     * Checks that the cardNumber is not empty and
     * that its length is equal to the card.cardCodeInputLength
     * @return true if card number length is correct false otherwise.
     */
    fun validateCardNumber(cardNumber: CharSequence?): Boolean {
        return when {
            cardNumber == null || cardNumber.isEmpty() -> {
                errorMessage.value = app.getString(R.string.card_number_empty_text)
                contactSheetAvailable.value = false
                false
            }

            // When cardType is unset the length is null, the comparison is false, and the length
            // error is shown. Example: with the default length of 10, "1234567890" passes and
            // "123" fails. Success leaves errorMessage unchanged.
            cardType.value?.cardCodeInputLength.let { cardNumber.length == it } -> true

            else -> {
                errorMessage.value = app.getString(R.string.card_number_error_text)
                contactSheetAvailable.value = false
                false
            }
        }
    }

    /**
     * Example: a non-null seconds value is turned into milliseconds, and the result of
     * nextMillisFor is subtracted. The fallback is used only when the seconds value is null.
     */
    fun calculateRemainingMillis(finalBlockedTimeInMillis: Long, blockedTemporaryInSeconds: Long?): Long {
        return blockedTemporaryInSeconds?.let {
            TimeUnit.SECONDS.toMillis(it) - nextMillisFor(timeProvider = timeSynchronizer)
        } ?: finalBlockedTimeInMillis
    }

    open fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        contactSheetAvailable.value = false
        // Defaults to a non-giro card with a 10-digit code and the generic back-side image.
        cardType.value = CardTypeState(
            /* isGiroCard = */ false,
            /* backSideImage = */ R.drawable.illu_generic_sparkasse_cvs,
            /* cardCodeInputLength = */ 10
        )
    }

}
