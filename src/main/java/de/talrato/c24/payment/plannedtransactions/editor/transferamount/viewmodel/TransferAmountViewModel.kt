/*
 * Holds the amount editor's state as LiveData on top of its editor base class, adding tracking
 * around closing and posting the save text on creation. ValidateAmountJob decides the outcome: it
 * sets the error and the submitted amount through the mutable fields and pops the back stack
 * through navigator.
 */
package de.talrato.c24.payment.plannedtransactions.editor.transferamount.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel.PlannedTransactionEditorViewModel

internal class TransferAmountViewModel(
	app: Application,
	navigationDelegate: AppNavigator,
	navigationGraphHelper: LoadingStateOwner
) : PlannedTransactionEditorViewModel(app, navigationDelegate, navigationGraphHelper) {
	/**
	 * Exposes the constructor's navigator so ValidateAmountJob can pop the back stack after a
	 * valid amount.
	 */
	val navigator: AppNavigator = navigationDelegate

	val mutableAmountError = MutableLiveData<String?>()
	/**
	 * Same object as mutableAmountError; null means there is no current error, which is what an
	 * accepted amount sets.
	 */
	val amountError: MutableLiveData<String?> = mutableAmountError

	val mutableProgress = MutableLiveData<Boolean>()
	val progress: MutableLiveData<Boolean> = mutableProgress

	/**
	 * ValidateAmountJob stores the amount wrapped in ConsumableValue, not a bare Double.
	 */
	val mutableAmountSubmitted = MutableLiveData<ConsumableValue<Double>>()
	val amountSubmitted: MutableLiveData<ConsumableValue<Double>> = mutableAmountSubmitted

	/** The balance label, shown once per value. */
	val mutableButtonLabel = MutableLiveData<ConsumableValue<String>>()
	val buttonLabel: MutableLiveData<ConsumableValue<String>> = mutableButtonLabel

	override fun onBeforeNavigation() {
		tracker.trackMatomoEvent("createStandingOrderValue", "closed", "buttonBack")
	}

	override fun onPageClosed() {
		setTrackingScreen("createStandingOrderValue")
	}

    override fun onCreate(bundle: Bundle) {
	  // Posts the localized save string to resultEvent through setValueOnMainThread; the Bundle is
	  // not read.
	  resultEvent setValueOnMainThread app.getString(R.string.save)
    }
}
