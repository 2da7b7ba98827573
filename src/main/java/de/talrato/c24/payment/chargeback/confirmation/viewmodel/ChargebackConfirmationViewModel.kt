/*
 * On creation, fills the inherited codeFlow, phoneFlow and pinFlow with the title, message and
 * done label from string resources. In onDone it submits a final answer to the chargeback
 * repository in a coroutine. It then pops navigation back to the chargeback graph, and
 * NavigateBackAction continues on to the overview.
 */
package de.talrato.c24.payment.chargeback.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.chargeback.usecase.ChargebackRepositoryUseCase
import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel

class ChargebackConfirmationViewModel(
    app: Application,
    private val deleteChargebackDataUseCase: ChargebackRepositoryUseCase,
    private val textProvider: PluralStringResources,
    val navigationDelegate: AppNavigator,
) : ConfirmationSuccessViewModel(app) {

    override fun onDone() {
        // The pop runs only after submitScreenAnswer returns; if that call throws, no navigation
        // happens.
        viewModelScope.launchSingleJob {
            deleteChargebackDataUseCase.chargebackRepository.submitScreenAnswer(null, true)
            navigationDelegate.popBackStackTo(
                destinationId = R.id.nav_graph_chargeback,
                onPop = NavigateBackAction(this@ChargebackConfirmationViewModel),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // super runs first so the base setup is finished before these flows are set.
        super.onCreate(savedInstanceState)

        codeFlow.value = textProvider.getString(R.string.chargeback_confirmation_title)
        phoneFlow.value = textProvider.getString(R.string.chargeback_confirmation_message)
        pinFlow.value = textProvider.getString(R.string.done)
    }
}
