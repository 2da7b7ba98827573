package de.talrato.android.sofortident.core.pages.entry.presentation.infodialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.InfoDialog
import de.talrato.android.sofortident.sdk.databinding.SofortidentFragmentDialogInfoBinding

/**
 * Dialog with the info text of the entry page: title, message and one button. The button and the
 * close icon only dismiss it (see InfoDialogBindingInitializer).
 */
class SofortIdentInfoDialogFragment : DialogFragment() {

    /** The text shown, handed over in the arguments by [newInstance]. */
    val infoDialog: InfoDialog
        get() = requireNotNull(
            BundleCompat.getParcelable(requireArguments(), ARG_INFO_DIALOG, InfoDialog::class.java)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = SofortidentFragmentDialogInfoBinding.inflate(inflater, container, false)
        InfoDialogBindingInitializer(this).invoke(binding)
        return binding.root
    }

    companion object {
        const val TAG = "SofortIdentInfoDialogFragment"
        private const val ARG_INFO_DIALOG = "infoDialog"

        fun newInstance(infoDialog: InfoDialog) = SofortIdentInfoDialogFragment().apply {
            arguments = bundleOf(ARG_INFO_DIALOG to infoDialog)
        }
    }
}
