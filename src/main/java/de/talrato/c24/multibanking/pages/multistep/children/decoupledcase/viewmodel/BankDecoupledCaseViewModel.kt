/*
 * View model for the decoupled bank-app approval step. setData turns a BankAppApproval into screen
 * state: an optional success dialog payload, the button group's visibility and text, and the
 * toolbar title and visibility. onNextButtonClicked answers the step by passing a UserInput with a
 * fixed tan to setSendUserInput. The public LiveData getters read their private backing fields
 * only when accessed, so declaring those fields lower in the class works as long as nothing calls
 * setAppearance during construction.
 */
package de.talrato.c24.multibanking.pages.multistep.children.decoupledcase.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.data.BankAppApproval
import de.talrato.c24.multibanking.base.data.Success
import de.talrato.c24.multibanking.base.data.SuccessDialogData
import de.talrato.c24.multibanking.base.data.UserInput
import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepository
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseViewModel

class BankDecoupledCaseViewModel(
    app: Application,
    multiStepStateRepository: MultiStepStateRepository
) : MultiStepChildBaseViewModel(
    app,
    multiStepStateRepository
) {

    private val mutableSuccessDialogData = MutableLiveData<ConsumableValue<SuccessDialogData>>()

    private fun setAppearance(buttonText: String?) {
        // A null text only hides the group, so nextButtonText keeps whatever value it had before.
        if (buttonText == null) {
            mutableButtonGroupVisibility.value = false
        } else {
            mutableButtonGroupVisibility.value = true
            mutableNextButtonText.value = buttonText
        }
    }

    val buttonGroupVisibility: LiveData<Boolean> get() = mutableButtonGroupVisibility
    val nextButtonText: LiveData<String> get() = mutableNextButtonText
    val successDialogData: LiveData<ConsumableValue<SuccessDialogData>> get() = mutableSuccessDialogData

    override fun onCreate(arguments: Bundle) {
    }

    fun onNextButtonClicked() {
        // Sends a constant tan and reads no user entry, because approval happens in the bank app.
        setSendUserInput(UserInput(tan = "0000"))
    }

    fun setData(bankAppApproval: BankAppApproval) {
        // Without a success value, no new dialog data is posted and any earlier value stays in the
        // LiveData.
        bankAppApproval.success?.let { success ->
            mutableSuccessDialogData.value = ConsumableValue(
                SuccessDialogData(
                    success = success,
                    bankNameText = bankAppApproval.bankName,
                    bankLogo = bankAppApproval.bankLogo,
                    accountType = bankAppApproval.accountType,
                    additionalText = bankAppApproval.additionalText
                )
            )
        }
        // Runs on every call, whether or not a success dialog was posted above.
        setAppearance(bankAppApproval.buttonText)
        val toolbarTitle = app.getString(R.string.pfm_add_bank_title_import)
        setToolbarTitle(toolbarTitle)
        setToolbarVisibleState(true)
    }

    private val mutableButtonGroupVisibility = MutableLiveData<Boolean>()
    private val mutableNextButtonText = MutableLiveData<String>()
}
