/*
 * Backs the account change service sheet by holding its collaborators and two LiveData outputs.
 * Each user action goes to a small single-purpose class that receives this view model and reads
 * its public fields. Loading state and error dialogs are written by
 * StartDataTransmissionCoroutine, not here.
 */
package de.talrato.c24.kws.accountchangesheet.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.kws.domain.AccountChangeServiceFetcher

class AccountChangeSheetViewModel(
    app: Application,
    val zendeskData: ZendeskData,
    val intentUtil: FileShareHelper,
    val navigationDelegate: AppNavigator,
    val accountChangeServiceUseCase: AccountChangeServiceFetcher,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator,
) : BasePageViewModel(app) {

    /**
     * Set to true while the account change service is fetched and reset in a finally block, so it
     * returns to false after success, a missing URL or a failure.
     */
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Carries error dialogs; every failed transmission writes a new ConsumableValue here.
     */
    val dialogEvent = MutableLiveData<ConsumableValue<DialogData>>()
    override fun onCreate(savedInstanceState: Bundle) {

    }

    /**
     * Starts the transmission through launchSingleJob on viewModelScope, while retry below runs
     * the same steps directly in the caller's coroutine.
     */
    fun onContinueClicked() {
        viewModelScope.launchSingleJob { StartDataTransmissionCoroutine(this@AccountChangeSheetViewModel, app)() }
    }

    suspend fun retry() = StartDataTransmissionCoroutine(this, app)()

    suspend fun trackCheckmarkClick() = CheckmarkClickTracking(this)()

    suspend fun openMoreInfo() = MoreInfoClickCoroutine(this)()

    suspend fun openPrivacyPolicy(context: Context) = PrivacyPolicyClickCoroutine(this, context)()

    suspend fun openHelpCenter() = HelpCenterOpenCoroutine(this)()

}
