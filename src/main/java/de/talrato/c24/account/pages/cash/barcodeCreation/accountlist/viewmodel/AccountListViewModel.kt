/*
 * Holds the state of the cash account selection screen. onCreate reads the barcode creation data
 * from the fragment arguments, sets the tracking screen name and the pay-in or pay-out title and
 * subtitle, then publishes the first rows built by CashAccountListMapper. accounts and
 * creationData are public and mutable because SelectAccountJob rewrites them when an account is
 * picked, republishes the rows and navigates on. SelectAccountJob only tracks and navigates after
 * onCreate has set creationData. ShowAccountNavigationJob uses navigationDelegate to pop the back
 * stack.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.CashAccountListFragmentArgs
import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter.CashAccountSelectionData
import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.datamanager.CashAccountListMapper
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationAccount
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationData
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

class AccountListViewModel(
    app: Application,
    val dataManager: CashAccountListMapper,
    val navigationDelegate: AppNavigator,
    val accountNavigationDelegate: AccountNavigator,
    localSettingsRepository: AccountStateHolder
) : BasePageViewModel(app) {

    var creationData: CashBarcodeCreationData? = null
    val titleLiveData = MutableLiveData<String>()
    val subtitleLiveData = MutableLiveData<String>()
    val accountsLiveData = MediatorLiveData<List<CashAccountSelectionData>>()

    /**
     * Starts empty, so the screen shows no rows when the arguments carry no selectable account
     * list.
     */
    var accounts = listOf<CashBarcodeCreationAccount>()
    /**
     * Read once at construction; later changes in the holder do not reach rows built by this view
     * model.
     */
    val discreetModeEnabled: Boolean = localSettingsRepository.isLoading

    override fun onCreate(dictionary: Bundle) {
        val barcodeCreationData = CashAccountListFragmentArgs.fromBundle(dictionary).barcodeCreationData
        creationData = barcodeCreationData

        // The when is an expression, so it must cover every CashType. A new CashType value will
        // not compile until it gets a screen name here.
        setTrackingScreen(
            when (barcodeCreationData.cashType) {
                CashType.PayIn -> "depositCashChoseAccount"
                CashType.PayOut -> "withdrawCashChoseAccount"
            }
        )

        // A null list leaves accounts at its previous value, which is empty on the first call.
        creationData?.selectableAccountList?.let { accounts = it }
        accountsLiveData.setValue(dataManager.toSelectionItems(accounts, discreetModeEnabled))

        // barcodeCreationData.cashType was read above without a null check, so creationData is
        // non-null here and this block runs.
        creationData?.apply {
            when (this.cashType) {
                CashType.PayIn -> {
                    titleLiveData.setValue(
                        app.getString(R.string.cash_map_title_pay_in)
                    )

                    subtitleLiveData.setValue(
                        app.getString(R.string.barcode_creation_account_selection_subtitle_pay_in)
                    )
                }

                CashType.PayOut -> {
                    titleLiveData.setValue(
                        app.getString(R.string.cash_map_title_pay_out)
                    )
                    subtitleLiveData.setValue(
                        app.getString(R.string.barcode_creation_account_selection_subtitle_pay_out)
                    )
                }
            }
        }
    }
}
