/*
 * Backs the password screen of a daily limit change. It extends the shared password input view
 * model and adds the limit data, a message stream, and the repository and navigators that the
 * action classes read from it. onCreate must run first, because it fills dailyLimit from the
 * fragment arguments and SubmitVerificationAction reads that field later. Password input and
 * submit are handed to action classes, which run through launchSingleJob on viewModelScope.
 */
package de.talrato.c24.payment.credittransferlimit.verification.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.moneytransfer.IndividualDailyLimitData
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.payment.credittransferlimit.data.IndividualDailyLimitRepository
import de.talrato.c24.payment.credittransferlimit.verification.IndividualDailyLimitVerificationFragmentArgs
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.security.pages.generic.passwordinput.viewmodel.PasswordInputViewModel

class IndividualDailyLimitVerificationViewModel(
    app: Application,
    timeSynchronizer: TimeProvider,
    securityLockRepository: SecurityLockDataSource,
    tempBlockHandler: DelayedActionScheduler,
    val dailyLimitRepository: IndividualDailyLimitRepository,
    val navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator
) : PasswordInputViewModel(
    app,
    timeSynchronizer,
    securityLockRepository,
    tempBlockHandler,
    navigationDelegate
) {
    /**
     * Receives a string resource id when a change succeeds, set just before the flow is exited.
     */
    val messageLiveData = MutableLiveData<ConsumableValue<Int>>()

    override var trackingScreen: String = "individualDailyLimitsTSP"

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)

        dailyLimit = IndividualDailyLimitVerificationFragmentArgs.fromBundle(arguments).dailyLimit
    }

    override fun onSubmitPassword() {
        launchSingleJob(viewModelScope) {
            ForgotPasswordAction(this@IndividualDailyLimitVerificationViewModel).invoke()
        }
    }

    /**
     * Because this is lateinit, reading it before onCreate throws
     * UninitializedPropertyAccessException instead of returning a default.
     */
    lateinit var dailyLimit: IndividualDailyLimitData
    override fun onPasswordEntered(password: String) {
        if (isLockedLiveData.value == false)
            return

        launchSingleJob(viewModelScope) {
            SubmitVerificationAction(this@IndividualDailyLimitVerificationViewModel, password).invoke()
        }
    }

}
