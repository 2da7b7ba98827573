/*
 * Builds the text of the account lock screen from the navigation arguments and the stored support
 * contact data, and publishes it through a StateFlow. onCreate loads the support data and fills
 * the state. The unlock and contact-support actions reuse that same data to open a phone or email
 * intent. Those click handlers may run before onCreate's coroutine has assigned
 * supportInformation, so each one checks the lateinit field and loads the data itself when needed.
 */
package de.talrato.c24.account.pages.accountLock.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountLock.AccountLockedFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatLegacyAccountNumber
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.normalizeTimeString
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.navigateBack
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountLockViewModel(
    app: Application,
    private val textProvider: PluralStringResources,
    private val navigationDelegate: AppNavigator,
    private val supportInformationRepository: SupportInformationDataSource
) : BasePageViewModel(app), AccountLockActions {

    /**
     * Starts with all-empty strings, so the screen shows blank text until onCreate's coroutine
     * updates it; uiState exposes the same flow typed as read-only.
     */
    private val mutableUiState = MutableStateFlow(AccountLockedUiState())
    val uiState: StateFlow<AccountLockedUiState> = mutableUiState
    /**
     * Assigned only after the repository call in onCreate returns. onUnlockClicked and
     * onContactSupportClicked read it, and load it themselves if that call has not returned yet.
     */
    private lateinit var supportInformation: SupportInformationEntity

    override fun onCreate(arguments: Bundle) {
        // Everything runs in viewModelScope, so the work is cancelled when the view model is
        // cleared and the state may never be filled.
        viewModelScope.launch {
            val args = AccountLockedFragmentArgs.fromBundle(arguments)

            // Assigned before the state update because the update reads the field, and so the
            // click handlers can skip their own repository call once this has returned.
            supportInformation = supportInformationRepository.getSupportInformationOrDefault()
            mutableUiState.update { oldState ->
                oldState.copy(
                    subTitle = if (args.contractType == AccountContractType.C24JointGiro) {
                        textProvider.getString(R.string.joint_account_lock_screen_subtitle)
                    } else {
                        textProvider.getString(R.string.account_lock_subtitle)
                    },
                    content = when (args.accountState) {
                        AccountState.SOFTLOCK -> textProvider.getString(R.string.account_lock_screen_content_soft_lock)
                        AccountState.HARDLOCK -> textProvider.getString(R.string.account_lock_screen_content_hard_lock)
                        else -> textProvider.getString(R.string.account_lock_screen_content_hard_lock)
                    },
                    supportInformation = textProvider.getFormattedString(
                        R.string.account_lock_screen_content_additional_information,
                        supportInformation.email,
                        supportInformation.phoneNumber.formatLegacyAccountNumber(),
                        supportInformation.supportWeekdayFrom.normalizeTimeString(),
                        supportInformation.supportWeekdayUntil.normalizeTimeString()
                    ),
                    emailLink = supportInformation.email,
                    phoneNumberLink = supportInformation.phoneNumber.formatLegacyAccountNumber(),
                )
            }
        }
    }

    override fun onUnlockClicked() {
        launchSingleJob(viewModelScope) {
            // Covers a click that arrives before onCreate's repository call returns; in that case
            // the repository is called twice, once here and once there.
            if (!::supportInformation.isInitialized) supportInformation = supportInformationRepository.getSupportInformationOrDefault()
            // Dials the number through the same formatLegacyAccountNumber call used for the
            // displayed text and phoneNumberLink, so the shown number and the dialed number match.
            navigationDelegate.openPhoneIntent(supportInformation.phoneNumber.formatLegacyAccountNumber())
        }
    }

    override fun onContactSupportClicked() {
        launchSingleJob(viewModelScope) {
            if (!::supportInformation.isInitialized) supportInformation = supportInformationRepository.getSupportInformationOrDefault()
            // Passes only the support address, with null for the other two arguments.
            navigationDelegate.openEmailIntent(supportInformation.email, null, null)
        }
    }

    override fun onBackPressed() {
        navigationDelegate.navigateBack()
    }
}
