/*
 * Builds the UI state for the result screen of a direct debit return from the transaction in the
 * fragment arguments. onCreate must run before uiState holds any value. It reads the arguments,
 * keeps the counterpart as transactionId, and sets exactly one ReturnSuccessData together with the
 * matching tracking screen name.
 */
package de.talrato.c24.payment.pages.creditreturn.successfulverification.viewmodel

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.pages.creditreturn.data.ReturnSuccessData
import de.talrato.c24.payment.pages.creditreturn.successfulverification.ReturnSuccessTransactionFragmentArgs

class ReturnSuccessViewModel(app: Application) : BasePageViewModel(app) {
    val uiState: MutableLiveData<ReturnSuccessData> = MutableLiveData()
    private var transactionId: String? = null

    public override fun onCreate(bundle: Bundle) {
        val transaction = ReturnSuccessTransactionFragmentArgs.fromBundle(bundle).transactionData
        // The counterpart is kept because the failure message formats it into its string; on
        // success it is stored but not shown.
        transactionId = transaction.counterPart
        // The success flag chooses both the tracking screen name and the whole UI state;
        // iconVisibility gets a View visibility constant, VISIBLE on success and GONE on
        // failure.
        uiState.value = if (transaction.transactionSuccess) {
            setTrackingScreen("directDebitReturnSuccessful")
            ReturnSuccessData(
                iconVisibility = View.VISIBLE,
                title = app.getString(R.string.successful_return_transaction_title),
                titleColor = app.getColor(R.color.primaryBlue),
                message = app.getString(R.string.successful_return_transaction_message)
            )
        } else {
            setTrackingScreen("directDebitReturnFailure")
            ReturnSuccessData(
                iconVisibility = View.GONE,
                title = app.getString(R.string.successful_return_failed_transaction_title),
                titleColor = app.getColor(R.color.c24Black),
                message = app.getString(R.string.successful_return_failed_transaction_message, transactionId)
            )
        }
    }

}
