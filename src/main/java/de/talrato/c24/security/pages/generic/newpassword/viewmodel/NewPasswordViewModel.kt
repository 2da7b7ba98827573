/*
 * Validates a new password and its confirmation, writing error texts and the match state into
 * LiveData that the screen observes, while subclasses supply the actual change call and its
 * result. validatePassword checks for blank input and the 8 to 100 character range, and
 * validatePasswordMatch compares the confirmation with the entered password as it is typed.
 */
package de.talrato.c24.security.pages.generic.newpassword.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.NavigationViewModel

abstract class NewPasswordViewModel(
	app: Application,
) : NavigationViewModel(app) {
	val passwordError = MutableLiveData<String?>()
	val confirmPasswordError = MutableLiveData<String?>()
	val passwordsMatch = MutableLiveData<Boolean>()
	val loading = MutableLiveData(false)

	/** True shows the confirmation unmasked; the end icon flips it. */
	val passwordVisible = MutableLiveData<Boolean>(false)

	abstract val passwordChangeResult: MutableLiveData<String>

	abstract fun changePassword(navigator: AppNavigator, passwordInput: CharSequence, passwordConfirm: String)

	/**
	 * Branches are checked in order, and a blank password returns false without touching any
	 * LiveData. Example with password "secret12": the confirmation "secret" is a matching prefix,
	 * so there is no error but the result is false; "secret12" matches and returns true;
	 * "secret13" and the longer "secret123" both fall to the no-match error.
	 */
	fun validatePasswordMatch(
		passwordInput: CharSequence,
		passwordConfirm: String,
	): Boolean =
		when {
			passwordInput.isBlank() -> {
				false
			}

			passwordConfirm.isBlank() -> {
				// setValue is used throughout, so these checks must run on the main thread.
				confirmPasswordError.setValue(app.getString(R.string.account_security_password_error_confirm_empty))

				passwordsMatch.setValue(false)
				false
			}

			// Confirmation is still being typed and matches so far
			passwordConfirm.length < passwordInput.length &&
				passwordInput.subSequence(0, passwordConfirm.length).toString() == passwordConfirm.toString() -> {
				confirmPasswordError.setValue(null)
				passwordsMatch.setValue(false)
				false
			}

			passwordConfirm.length <= passwordInput.length &&
				passwordInput.toString() == passwordConfirm.toString() -> {
				confirmPasswordError.setValue(null)
				passwordsMatch.setValue(true)
				true
			}

			else -> {
				confirmPasswordError.setValue(app.getString(R.string.account_security_password_error_no_match))
				passwordsMatch.setValue(false)
				false
			}
		}

	fun validatePassword(passwordInput: CharSequence): Boolean {
		val context: Context = app
		// First: whether the password is valid, second: the error text or the password itself
		val result =
			when {
				passwordInput.isBlank() ->
					Pair(false, context.getString(R.string.account_security_password_error_password_empty))

				// Length is counted in chars, and whitespace-only input of any length is already
				// caught above as empty.
				passwordInput.length < 8 ->
					Pair(false, context.getString(R.string.account_security_password_error_password_to_short, 8))

				passwordInput.length > 100 ->
					Pair(false, context.getString(R.string.account_security_password_error_password_to_long, 100))

				else -> Pair(true, passwordInput)
			}
		passwordError.setValue(if (result.first) null else result.second.toString())
		return result.first
	}
}
