/*
 * After a pocket is saved, posts a success toast, worded for joint pockets when the saved pocket's
 * product type is JointPocket, then navigates to that pocket.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType

class PocketSavedAction(
    private val viewModel: PocketCustomizationViewModel,
) : (PocketEntity) -> Unit {
    override fun invoke(pocket: PocketEntity) {
        val toast = viewModel.app.getString(
            if (pocket.productType == PocketType.JointPocket) {
                R.string.pocket_customization_joint_success_toast
            } else {
                R.string.pocket_customization_success_toast
            },
        )
        viewModel.toastEvents.setValueOnMainThread(ConsumableValue(toast))
        // Null when customization data is absent; the helper receives it unchanged alongside the
        // pocket.
        val entryPoint = viewModel.pocketCustomizationData.value?.entryPoint
        viewModel.pocketCreationNavigationHelper.navigateToPocket(pocket, entryPoint)
    }
}
