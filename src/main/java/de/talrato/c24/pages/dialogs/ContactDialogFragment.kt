/*
 * Contact dialog whose texts all come from a Koin-injected ContactDialogViewModel. initUI wires
 * clicks to view-model calls, observeViewModelData pushes each LiveData into the binding, and a
 * dismiss event shows a toast and closes the dialog. Dismissing by any route also reports back
 * through onDismissed.
 */
package de.talrato.c24.pages.dialogs

import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.DialogContactBinding
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.pages.dialogs.viewModel.ContactDialogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactDialogFragment : BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.dialog_contact) {

    private val contactViewModel: ContactDialogViewModel by viewModel()

    override fun bindView(view: View) = DialogContactBinding.bind(view)

    /**
     * The base class sees the same instance the fragment uses directly, so observers and click
     * handlers share one view model.
     */
    override val viewModel: ContactDialogViewModel
        get() = contactViewModel

    /**
     * The generic binding is cast because bindView always produces a DialogContactBinding for this
     * layout.
     */
    override fun initUI(viewBinding: ViewBinding) = with(viewBinding as DialogContactBinding) {
        dismissButton.setOnClickListener {
            dismiss()
        }

        phone.setDebouncedClickAction {
            contactViewModel.onPhoneNumberClicked(requireContext())
        }
        mail.setDebouncedClickAction {
            contactViewModel.onMailClicked(requireContext())
        }
        // Tapping the sentry ID text calls onCloseClicked; the toast and dismissal follow only
        // once dismissEventLiveData emits.
        sentryId.setOnClickListener {
            contactViewModel.onCloseClicked()
        }
    }

    override fun observeViewModelData(
        owner: LifecycleOwner,
        baseViewModel: BaseViewModel,
        viewBinding: ViewBinding,
    ) = with(baseViewModel as ContactDialogViewModel) {
        val vb = (viewBinding as DialogContactBinding)
        titleLiveData.observe(owner) { vb.title.setText(it) }
        descriptionLiveData.observe(owner) {
            vb.subTitle.setText(it)
            // The subtitle collapses when the description is null, empty or whitespace, e.g. "" or
            // " ".
            vb.subTitle.isVisible = !it.isNullOrBlank()
        }
        emailLiveData.observe(owner) { vb.mail.setText(it) }
        phoneNumberLiveData.observe(owner) { vb.phone.setText(it) }
        availabilityLiveData.observe(owner) { vb.phoneExplanation.setText(it) }
        sentryIdLiveData.observe(owner) {
            vb.sentryId.setText(it)
            // Hidden only for null; an empty string still leaves the view visible.
            vb.sentryId.isVisible = it != null
        }
        dismissEventLiveData.observe(owner) {
            // Each event is handled only once
            if (!it.hasBeenHandled) {
                // The flag is set before the toast and dismiss, so a redelivered event, for
                // example after the observer re-attaches, does nothing.
                it.hasBeenHandled = true
                Toast.makeText(
                    context,
                    R.string.contact_sentry_id_sent,
                    Toast.LENGTH_LONG,
                ).show()
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, whether it came from the button, a dismiss event or the
        // system.
        contactViewModel.onDismissed()
    }
}
