/*
 * Draws the customization screen from one PocketCustomizationData snapshot. It fills the name
 * field, the toolbar title, the icon preview and the tint of the pocket item. Every call
 * overwrites all of them, so the last state wins.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.PocketCreationBinding
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable

class CustomizationStateRenderer(
    private val binding: PocketCreationBinding,
    private val fragment: PocketCustomizationFragment,
) : (PocketCustomizationData) -> Unit {
    override fun invoke(state: PocketCustomizationData) {
        with(binding) {
            pocketNameInput.setText(state.selectedPocketName)
            // The cursor is moved to the end after setText. A name of length 6 gives selection 6,
            // and null text gives 0.
            pocketNameInput.setSelection(pocketNameInput.text?.length ?: 0)
            customToolbar.setToolbarTitle(
                if (state.contractType == AccountContractType.C24JointGiro) {
                    fragment.getString(R.string.pocket_joint_customization_title)
                } else {
                    fragment.getString(R.string.pocket_customization_title, state.selectedPocketType.getTitle())
                },
            )

            val faChar = TextDrawable.DEFAULT_SIZE

            // Update the preview
            pocketIcon.setImageDrawable(
                TextDrawable(pocketIcon.context).apply {
                    // The preview icon is drawn as duotone at size 40, coloured from the selected
                    // colour resource.
                    setFontAwesomeIcon(
                        size = 40f,
                        color = ContextCompat.getColor(pocketIcon.context, state.selectedPocketColor.colorRes),
                        fontAwesomeStyle = FontAwesomeStyle.DUOTONE,
                        icon = state.selectedPocketIcon,
                    )
                },
            )

            // The same colour resource, read as a ColorStateList, tints the pocket item, so the
            // item matches the preview.
            val tintColor = ContextCompat.getColorStateList(
                pocketIcon.context,
                state.selectedPocketColor.colorRes,
            )
            pocketItem.imageTintList = tintColor
        }
    }
}
