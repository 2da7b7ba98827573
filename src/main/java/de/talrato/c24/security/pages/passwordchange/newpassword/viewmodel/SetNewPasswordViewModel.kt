/*
 * Drives the set-new-password step. onCreate reads passwordChangeUuid from the navigation
 * arguments, and changePassword later sends it with the entered password to the data source. One
 * coroutine job keeps submissions from overlapping. A true result from the data source records an
 * event and navigates onward.
 */
package de.talrato.c24.security.pages.passwordchange.newpassword.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.security.data.passwordchange.PasswordChangeDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.newpassword.viewmodel.NewPasswordViewModel
import de.talrato.c24.security.pages.passwordchange.newpassword.PasswordChangeNewPasswordFragmentArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SetNewPasswordViewModel(
    app: Application,
    private val passwordChangeRepository: PasswordChangeDataSource,
    private val securityNavigationDelegate: SecurityNavigator
) : NewPasswordViewModel(app) {

    /**
     * Assigned only in onCreate, so changePassword must not run before it or the lateinit read
     * throws.
     */
    private lateinit var passwordChangeUuid: String

    /**
     * Holds the running submission so that a second tap while it is active is ignored.
     */
    private var submitJob: Job? = null

    val loadingState = MutableLiveData<Boolean>()

    override var trackingScreen: String = "changeSecurityPasswordSetNew"

    private val title: MutableLiveData<String> = MutableLiveData(app.getString(R.string.security_password_new_title))

    override fun changePassword(
        navigationDelegate: AppNavigator,
        password: CharSequence,
        confirmPassword: String
    ) {
        trackMatomoEvent(
            tracker,
            "changeSecurityPasswordSetNew",
            "click",
            "buttonContinue"
        )
        // Returns early while a submission is active or either inherited check fails. For example,
        // a password that passes validatePassword but differs from confirmPassword never reaches
        // the data source.
        if (submitJob?.isActive == true ||
            !validatePassword(password) ||
            !validatePasswordMatch(password, confirmPassword)
        ) return

        submitJob?.cancel()
        submitJob = viewModelScope.launch {
            isLoading.value = true
            try {
                // Suspends until the data source answers. On false, nothing navigates and only
                // isLoading is reset.
                if (passwordChangeRepository.verifyOldTierPassword(
                        passwordChangeUuid,
                        confirmPassword
                    )
                ) {
                    trackMatomoEvent(
                        tracker,
                        "changeSecurityPassword",
                        "shown",
                        "changeSecurityPasswordSuccess"
                    )
                    loadingState.value = true
                    securityNavigationDelegate.navigateToPasswordChangePasswordChanged()
                }
            } finally {
                // Runs on a true result, a false result or a thrown exception, so the inherited
                // isLoading flag is cleared in every case.
                isLoading.value = false
            }
        }
    }

    override fun onCreate(args: Bundle) {
        super.onCreate(args)
        passwordChangeUuid = PasswordChangeNewPasswordFragmentArgs.fromBundle(args!!).passwordChangeUuid
    }

    /**
     * Exposes the title LiveData, which starts as a string resource, under the inherited
     * passwordChangeResult name.
     */
    override val passwordChangeResult: MutableLiveData<String> get() =
        title
}
