/*
 * Holds the state and dependencies of the sheet that offers sharing account details and opening
 * the account change service; separate action classes read its bank account repository, share
 * helper, navigator and tracker. onCreate launches a coroutine that checks three feature flags in
 * the app config and writes the result into accountChangeAvailable, which holds true until that
 * coroutine finishes.
 */
package de.talrato.c24.account.pages.overdraft.advertiseSalaryAccountSheet.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.koin.core.component.get

class AdvertiseSalaryAccountSheetViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val intentUtil: FileShareHelper,
    val bankAccountRepository: BankAccountRepository,
) : BasePageViewModel(app) {

    val accountChangeAvailable = MutableStateFlow(true)
    /**
     * Refers to the very same MutableStateFlow, so observers of either name see every write.
     */
    val availability = accountChangeAvailable

    override fun onCreate(savedInstanceState: Bundle) {
        viewModelScope.launch {
            // Stops at the first feature that is not visible
            val anyChangeServiceHidden: Boolean = listOf(
                FeatureEnum.AccountChangeServiceFinleap,
                FeatureEnum.AccountChangeServiceCheck24,
                FeatureEnum.AccountChangeServiceC24KWS
            ).any {
                // The repository is resolved through Koin for each feature checked, and any()
                // stops at the first one whose result is not visible.
                !get<AppConfigRepository>().isFeatureVisible(it)
            }
            // Becomes true as soon as one of the three features is not visible, and false only
            // when all three are visible.
            accountChangeAvailable.value = anyChangeServiceHidden
        }
    }

    override var trackingScreen: String = "overdraftOverviewShareSheet"
}
