/*
 * Click callback that ignores the clicked view and launches VerificationNavigator with the
 * fragment's view model in viewModelScope, so the work follows the view model's lifetime.
 */
package de.talrato.c24.payment.plannedtransactions.details

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.plannedtransactions.details.viewmodel.VerificationNavigator
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class ViewClickHandler(
    private val fragment: PlannedTransactionDetailsFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        CoroutineUtils.launch(
            viewModel.viewModelScope,
            block = VerificationNavigator(viewModel, null)
        )
    }
}
