/*
 * Shows a title-less dialog with support contact details: an optional title and subtitle, a
 * tappable formatted phone number, and the hours when support is reachable. All views are filled
 * in onCreate from the constructor values, so they stay fixed for the dialog's lifetime.
 */
package de.talrato.c24.base.pages.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.generic.customization.ClickHandler
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatLegacyAccountNumber
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.normalizeTimeString
import de.talrato.c24.base.databinding.DialogPhoneBinding
import de.talrato.c24.base.util.FileShareHelper

class ContactSupportDialog(
    context: Context,
    val intentUtil: FileShareHelper,
    private val title: String? = null,
    private val subtitle: String? = null,
    private val phoneNumber: String,
    private val supportFrom: String,
    private val supportUntil: String
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView below, since Android rejects window features
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        DialogPhoneBinding.inflate(layoutInflater)
            .apply binding@{
                setContentView(root)
                // Without a title, the layout's own title text stays.
                this@ContactSupportDialog.title?.let {
                    title.text = it
                }
                // The subtitle view is made visible only when a subtitle is given.
                this@ContactSupportDialog.subtitle?.let {
                    subTitle.apply {
                        text = it
                        isVisible = true
                    }
                }
                dismissButton.setOnClickListener {
                    dismiss()
                }
                phoneNumber.formatLegacyAccountNumber().let {
                    phone.apply {
                        text = it
                        // The click handler receives the dialog, the phone view and the whole
                        // binding.
                        setOnClickListener(
                            ClickHandler(2, this@ContactSupportDialog, this, this@binding)
                        )
                    }
                }
                // Both times are normalized before being placed into the availability string.
                context.getString(
                    R.string.contact_phone_availability,
                    supportFrom.normalizeTimeString(),
                    supportUntil.normalizeTimeString()
                ).let {
                    phoneExplanation.text = it
                }
            }
    }
}
