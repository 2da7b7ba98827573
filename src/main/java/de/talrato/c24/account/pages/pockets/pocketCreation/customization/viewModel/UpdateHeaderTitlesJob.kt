/*
 * Sets the action button label and the header title from the customization data.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.enums.PocketType

internal suspend fun PocketCustomizationViewModel.UpdateHeaderTitlesJob(data: PocketCustomizationData) {
    // Despite its name, pocketName receives a button label. It is "done" for Pocket and
    // JointPocket, which are created directly, and "next" for PocketInterest, which still has a
    // confirmation step.
    this.pocketName.value = when (data.selectedPocketType) {
        PocketType.Pocket, PocketType.JointPocket -> app.getString(R.string.pocket_customization_done)
        PocketType.PocketInterest -> app.getString(R.string.next)
    }

    // A C24JointGiro contract always shows the joint pocket title, whatever the pocket type. All
    // other contracts use the pocket type's own title.
    this.headerTitle.value = if (data.contractType == AccountContractType.C24JointGiro) {
        textProvider.getString(R.string.joint_pocket)
    } else {
        data.selectedPocketType.getTitle()
    }
}
