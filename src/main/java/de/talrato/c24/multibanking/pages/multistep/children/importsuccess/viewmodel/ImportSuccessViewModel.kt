/*
 * Holds the state for the success step after a bank import. setData stores the ImportSuccess and
 * copies its optional title, body text and button label into LiveData the screen observes. Each
 * click handler logs a tracking event, marks its own button as loading with a one-shot
 * ConsumableValue and disables the other button. It then passes the choice to the base view model:
 * the primary button confirms, and the secondary button skips all. setData must run before a
 * primary click for a confirm action to be set; otherwise the click only tracks and shows loading.
 */
package de.talrato.c24.multibanking.pages.multistep.children.importsuccess.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.multibanking.base.data.ImportSuccess
import de.talrato.c24.multibanking.base.data.ImportSuccessType
import de.talrato.c24.multibanking.base.data.SkipAction
import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepository
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseViewModel

class ImportSuccessViewModel(
    app: Application,
    private val multiStepStateRepository: MultiStepStateRepository
) : MultiStepChildBaseViewModel(app, multiStepStateRepository) {

    /**
     * Same string as the category used by both click events in the tracking extensions.
     */
    override var trackingScreen = "bankImportSuccess"

    /**
     * Arguments are not read, so the content arrives only through setData.
     */
    override fun onCreate(arguments: Bundle) {
    }

    /************************************************************************************************
        data
    ************************************************************************************************/

    private val mutableImportSuccess = MutableLiveData<ImportSuccess>()

    /**
     * Set only when the data carries additional text, so a null text keeps whatever value was
     * there before.
     */
    private val mutableContentText = MutableLiveData<String>()
    val contentText: LiveData<String> = mutableContentText

    private val mutablePrimaryCTAText = MutableLiveData<String>()

    private val mutableSuccessDialogTitle = MutableLiveData<String>()
    val successDialogTitle: LiveData<String> = mutableSuccessDialogTitle

    /** Loading state of the primary CTA (button). */
    private val mutableSuccessDialogPrimaryCtaLoading = MutableLiveData<ConsumableValue<Unit>>()
    val successDialogPrimaryCtaLoading: LiveData<ConsumableValue<Unit>> =
        mutableSuccessDialogPrimaryCtaLoading

    /** Loading state of the secondary CTA (button). */
    private val mutableSuccessDialogSecondaryCtaLoading = MutableLiveData<ConsumableValue<Unit>>()
    val successDialogSecondaryCtaLoading: LiveData<ConsumableValue<Unit>> =
        mutableSuccessDialogSecondaryCtaLoading

    /** Enabled state of the primary CTA (button). */
    private val mutableSuccessDialogPrimaryCtaIsEnabled = MutableLiveData<Boolean>()
    val successDialogPrimaryCtaIsEnabled: LiveData<Boolean> =
        mutableSuccessDialogPrimaryCtaIsEnabled

    /** Enabled state of the secondary CTA (button). */
    private val mutableSuccessDialogSecondaryCtaIsEnabled = MutableLiveData<Boolean>()
    val successDialogSecondaryCtaIsEnabled: LiveData<Boolean> =
        mutableSuccessDialogSecondaryCtaIsEnabled

    val primaryCTAText: LiveData<String> = mutablePrimaryCTAText

    /************************************************************************************************
        user action handler
     ***********************************************************************************************/
    fun onPrimaryCtaClicked() {
        trackOnPrimaryButtonClicked()

        // Each click emits a fresh ConsumableValue so the loading signal is handled once.
        // Disabling the other button blocks a second, conflicting choice while this one runs.
        mutableSuccessDialogPrimaryCtaLoading.value = ConsumableValue(Unit)
        mutableSuccessDialogSecondaryCtaIsEnabled.value = false

        // If setData has not run yet, nothing is confirmed. For example, type
        // ALL_ACCOUNTS_IMPORTED passes true, and any other type passes false.
        mutableImportSuccess.value?.let {
            setConfirmAction(it.type == ImportSuccessType.ALL_ACCOUNTS_IMPORTED)
        }
    }

    fun onSecondaryCtaClicked() {
        trackOnSecondaryButtonClicked()

        mutableSuccessDialogSecondaryCtaLoading.value = ConsumableValue(Unit)
        mutableSuccessDialogPrimaryCtaIsEnabled.value = false

        // Always skips with SkipAction.ALL, whatever the stored import result is.
        setSkipAction(SkipAction.ALL)
    }

    /**
     * Null fields are skipped rather than cleared, so calling this twice with a missing title
     * keeps the first title.
     */
    fun setData(importSuccess: ImportSuccess) {
        mutableImportSuccess.value = importSuccess
        importSuccess.confirmButtonText?.let {
            mutablePrimaryCTAText.value = it
        }
        importSuccess.additionalText?.let {
            mutableContentText.value = it
        }

        importSuccess.title?.let {
            mutableSuccessDialogTitle.value = it
        }

        // Every call shows the toolbar and hides the closing action.
        toolbarVisibleState = true
        closingActionVisible = false
    }
}
