/*
 * Backs the edit personal data screen with LiveData fields that the view observes. onCreate starts
 * a coroutine that refreshes the user and fills the name, birth, address and email fields. It also
 * sets the email-change flag synchronously from the app config. That flag can therefore be set
 * before the user fields arrive.
 */
package de.talrato.c24.pages.profile.settings.editpersonaldata.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDefaultDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.DelayedActionScheduler
import kotlinx.coroutines.launch
import org.koin.core.component.get

class EditPersonalDataViewModel(
    app: Application,
    val userRepository: AccountRepository,
    val navigationDelegate: AppNavigator,
    val securityLockRepository: SecurityLockDataSource,
    val tempBlockHandler: DelayedActionScheduler
) : BasePageViewModel(app) {

    /**
     * Holds the inverse of the EmailChange visibility flag: true when the app config reports the
     * feature as not visible.
     */
    val emailChangeEnabled = MutableLiveData<Boolean>()
    val fullName = MutableLiveData<String>()
    val birthInfo = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val email = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle) {
        viewModelScope.launch {
            // When the refresh yields null or no userData, every user field keeps its previous
            // value, unset on first load.
            val userData = userRepository.refreshUser()?.userData
            if (userData != null) {
                var dateOfBirth = userData.dateOfBirth
                // The date is reformatted only when it parses as yyyy-MM-dd, for example
                // "1990-05-17". When parsing gives null, the raw string is shown unchanged.
                val date = dateOfBirth?.parseDateWithPattern("yyyy-MM-dd")
                if (date != null) {
                    dateOfBirth = date.formatDefaultDate()
                }

                fullName.value = "${userData.firstName} ${userData.lastName}"
                // Produces "<date>, <place of birth>", with the date already reformatted when
                // parsing succeeded.
                birthInfo.value = dateOfBirth + ", " + userData.placeOfBirth
                // The address field is filled from nationality, not from an address property.
                address.value = userData.nationality
                email.value = userData.email
            }
        }
        // Resolved through Koin's component get, and runs before the launched refresh completes.
        emailChangeEnabled.value = !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.EmailChange)
    }
}
