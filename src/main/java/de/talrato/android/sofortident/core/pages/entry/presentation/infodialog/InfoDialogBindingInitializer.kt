/*
 * Fills the info dialog's title, message and button label from the owning fragment's infoDialog.
 * It also makes both the primary button and the close control dismiss that fragment.
 */
package de.talrato.android.sofortident.core.pages.entry.presentation.infodialog

import de.talrato.android.sofortident.sdk.databinding.SofortidentFragmentDialogInfoBinding

internal class InfoDialogBindingInitializer(
    private val fragment: SofortIdentInfoDialogFragment,
) : (SofortidentFragmentDialogInfoBinding) -> Unit {
    /**
     * Reads fragment.infoDialog only when the binding is initialised, so the texts show whatever
     * dialog the fragment holds at that moment.
     */
    override fun invoke(initBinding: SofortidentFragmentDialogInfoBinding) {
        initBinding.title.text = fragment.infoDialog.title
        initBinding.message.text = fragment.infoDialog.message
        initBinding.primaryButton.text = fragment.infoDialog.buttonText
        initBinding.primaryButton.setOnClickListener { fragment.dismiss() }
        initBinding.close.setOnClickListener { fragment.dismiss() }
    }
}
