package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import androidx.lifecycle.Observer
import de.talrato.c24.security.databinding.SecurityScreenBinding

/** Applies the unlock button state [verificationResult] to the next button ([VideoVerificationResultLambda]). */
internal fun UnlockDeviceLockVideoIdentFragment.videoVerificationResult(binding: SecurityScreenBinding, verificationResult: Boolean) =
    VideoVerificationResultLambda(binding).invoke(verificationResult)

/** Shows or hides the toolbar's back caret ([CaretVisibilityLambda]). */
internal fun UnlockDeviceLockVideoIdentFragment.caretVisibility(binding: SecurityScreenBinding, visible: Boolean) =
    CaretVisibilityLambda(binding).invoke(visible)

/** An observer that hands each value to this handler together with [binding]. */
internal fun <T> ((SecurityScreenBinding, T) -> Unit).withBinding(binding: SecurityScreenBinding): Observer<T> =
    Observer { value -> this(binding, value) }
