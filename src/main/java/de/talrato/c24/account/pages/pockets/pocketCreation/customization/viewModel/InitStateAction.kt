/*
 * Posts a toast and returns to the overview; the joint-account text is used only when the current
 * customization data has contract type C24JointGiro, and the toast is queued before navigation
 * starts.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pockets.enums.PocketType

class InitStateAction(
    private val viewModel: PocketCustomizationViewModel,
) : (PocketType) -> Unit {
    override fun invoke(pocketType: PocketType) {
        // Null customization data compares unequal, so it falls back to the standard toast.
        val isJointCheckingAccount = viewModel.pocketCustomizationData.value?.contractType == AccountContractType.C24JointGiro
        val toast = viewModel.app.getString(
            if (isJointCheckingAccount) {
                R.string.pocket_customization_joint_init_state_toast
            } else {
                R.string.pocket_customization_init_state_toast
            },
        )
        viewModel.toastEvents.setValueOnMainThread(ConsumableValue(toast))
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
