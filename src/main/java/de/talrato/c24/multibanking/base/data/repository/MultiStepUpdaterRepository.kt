/*
 * Declares the contract for running multi-banking processes (import, healing, update) and exposing
 * their state as MutableLiveData. Process starters are suspend functions that report completion
 * through callbacks. The remaining calls are plain functions for resuming, stopping and querying
 * the current process.
 */
package de.talrato.c24.multibanking.base.data.repository

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.enums.MultiBankingProcessState
import de.talrato.c24.multibanking.base.data.BankUpdateData
import de.talrato.c24.multibanking.base.data.MultiStepIndicator

interface MultiStepUpdaterRepository {
    val liveMultiStepProcessState: MutableLiveData<MultiBankingProcessState>

    /**
     * The star projection means callers can observe these but cannot set a non-null value through
     * this interface.
     */
    val liveShowMultiStepErrorSnackBar: MutableLiveData<*>
    val liveShowLoadingBar: MutableLiveData<*>
    val liveShowMultiStepAlertDialog: MutableLiveData<*>
    val liveDisableAutomaticLogout: MutableLiveData<*>
    val liveResumeMultiStepProcessWhenNeeded: MutableLiveData<*>

    suspend fun startImportBankProcess(bankId: String, onFinished: () -> Unit = {})

    /**
     * bankId is nullable here and in startSingleBankHealingProcess, unlike import and single
     * update, and onFinished has no default here.
     */
    suspend fun startBankHealingProcess(bankId: String?, onFinished: () -> Unit)

    suspend fun startBankUpdateProcess()

    suspend fun startSingleBankUpdateProcess(
        retry: Boolean = false,
        bankId: String,
        bankUpdateData: BankUpdateData,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {},
    )

    suspend fun startSingleBankHealingProcess(
        bankId: String?,
        bankUpdateData: BankUpdateData,
        onFinished: () -> Unit = {},
    )

    fun startExistingMultiStepProcess(
        multiStepIndicator: MultiStepIndicator,
        bankName: String,
    )

    fun disableLogoutTimer()

    fun resumeMultistepProcessWhenNeeded(resume: Boolean)

    fun stopMultistepProcess()

    fun isMultiStepInProgress(): Boolean

    fun shouldShowGreenBarForCurrentProcess(): Boolean
}
