/*
 * Prepares the shortened sign-up welcome page. onCreate copies the navigation arguments into the
 * fields, then in viewModelScope builds a time-of-day greeting title and a welcome message and
 * sets them on the LiveData the page observes. It also marks the user as registered in the sign-up
 * repository and sends a screen-view event chosen by lead type. The lateinit fields are set only
 * in onCreate, so reading them before it has run throws.
 */
package de.talrato.c24.signup.pages.shortenedsignup.welcome.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.shortenedsignup.welcome.ShortenedSignUpWelcomeFragmentArgs
import java.util.Calendar
import kotlinx.coroutines.launch

class ShortenedSignUpWelcomeViewModel(
    app: Application,
    val crashUtils: CrashReporter,
    private val signupRepository: SignUpRepository
) : BasePageViewModel(app) {
    var phoneNumber: String? = null
    var source: String? = null
    var leadToken: String? = null
    lateinit var fullName: String
    lateinit var leadType: LeadType
    lateinit var contractType: String
    lateinit var externalPartnerName: String

    private val title = MutableLiveData<String>()
    private val message = MutableLiveData<String>()
    private val action = MutableLiveData<String>()

    /** The greeting title, set in onCreate. */
    val titleLiveData: LiveData<String>
        get() = title

    /** The welcome message, set in onCreate. */
    val messageLiveData: LiveData<String>
        get() = message

    /** Dialogs of this page, each shown once. */
    val actionLiveData = MutableLiveData<ConsumableValue<DialogData>>()

    /**
     * All fields are assigned first because the coroutine and the tracking branch below read
     * fullName, leadType, contractType and externalPartnerName.
     */
    override fun onCreate(bundle: Bundle) {
        val args = ShortenedSignUpWelcomeFragmentArgs.fromBundle(bundle)
        this.fullName = args.fullName
        this.phoneNumber = args.phoneNumber
        this.source = args.source
        this.leadToken = args.leadToken
        this.leadType = args.leadType
        this.contractType = args.contractType
        this.externalPartnerName = args.externalPartnerName

        viewModelScope.launch {
            val calendar: Calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY) // gets hour in 24h format
            // The hour picks the salutation: 7 gives the morning string, 14 the noon string, and
            // 19 through 23 or 0 through 3 fall through to the evening string.
            val salutation = when (hour) {
                in 4..9 -> getApp().getString(R.string.login_paired_morning)
                in 10..18 -> getApp().getString(R.string.login_paired_noon)
                else -> getApp().getString(R.string.login_paired_evening)
            }

            title.value = getApp().getString(R.string.shortened_sign_up_welcome_title, salutation, fullName)
            // Special message definition if the account flow was derived from the energy pages
            if(leadType == LeadType.Energy){
                // The energy template receives three arguments in this order: contractType, then
                // externalPartnerName twice.
                message.value = getApp().getString(
                    R.string.shortened_sign_up_welcome_message_energy,
                    contractType,externalPartnerName,externalPartnerName
                )
            } else {
                message.value = getApp().getString(R.string.shortened_sign_up_welcome_message)
            }
        }

        signupRepository.setRegistered(true)

        // Only Web leads get the desktop screen name; Energy and every other lead type are tracked
        // as the short onboarding welcome.
        if (leadType == LeadType.Web) {
            trackScreenView(tracker, "onboardingDesktopWelcome2")
        } else {
            trackScreenView(tracker, "shortOnboardingWelcome2")
        }
    }
}
