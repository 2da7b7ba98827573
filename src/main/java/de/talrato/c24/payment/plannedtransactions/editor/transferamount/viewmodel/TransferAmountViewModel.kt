package de.talrato.c24.payment.plannedtransactions.editor.transferamount.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.o0
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel.PlannedTransactionEditorViewModel

internal class TransferAmountViewModel(
	app: Application,
	navigationDelegate: AppNavigator,
	navigationGraphHelper: LoadingStateOwner
) : PlannedTransactionEditorViewModel(app, navigationDelegate, navigationGraphHelper) {
	/**
	 * Kept as a field because ValidateAmountJob pops the back stack through it.
	 */
	val navigator: AppNavigator = navigationDelegate

	val mutableAmountError = o0<String?>()
	/**
	 * Both names point to the same object; ValidateAmountJob writes through the mutable name.
	 */
	val amountError: o0<String?> = mutableAmountError

	val mutableProgress = o0<Boolean>()
	val progress: o0<Boolean> = mutableProgress

	/**
	 * Typed Any because ValidateAmountJob stores the amount wrapped in ConsumableValue, not a bare
	 * Double.
	 */
	val mutableAmountSubmitted = o0<Any>()
	val amountSubmitted: o0<Any> = mutableAmountSubmitted

	val mutableButtonLabel = o0<String>()
	val buttonLabel: o0<String> = mutableButtonLabel

	override fun onBeforeNavigation() {
		// Leaving by back navigation is tracked under the same screen name that onPageClosed sets.
		tracker.trackMatomoEvent("createStandingOrderValue", "closed", "buttonBack")
	}

	override fun onPageClosed() {
		setTrackingScreen("createStandingOrderValue")
	}

    override fun onCreate(bundle: Bundle?) {
	  // The bundle is ignored; the result label is always the save string.
	  resultEvent setValueOnMainThread app.getString(R.string.save)
    }
}
