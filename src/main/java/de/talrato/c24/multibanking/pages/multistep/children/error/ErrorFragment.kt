/*
 * Shows the error of the observed step's first task as a Material alert dialog. Only one dialog is
 * kept at a time: a new error first dismisses the previous dialog. When the user dismisses the
 * dialog, ErrorViewModel.onAlertDialogDismissed is called. The dismiss listener is cleared before
 * each teardown dismissal in onDestroyView and onDetach, so those dismissals are not reported to
 * the view model. initUI does nothing because all content comes from the dialog.
 */
package de.talrato.c24.multibanking.pages.multistep.children.error

import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.databinding.FragmentErrorBinding
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.error.viewmodel.ErrorViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ErrorFragment : MultiStepChildBaseFragment<ErrorViewModel, FragmentErrorBinding>(R.layout.fragment_error) {

    override val viewModel: ErrorViewModel by viewModel()

    override fun initUI(binding: FragmentErrorBinding) {
    }

    private var dialog: AlertDialog? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clear the listener before dismissing, so that tearing down the view is not reported as a
        // user dismissal.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        // Repeats the view teardown for detach; dismissing an already dismissed dialog has no
        // further effect.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
    }

    override fun bindView(view: View): FragmentErrorBinding {
        return FragmentErrorBinding.bind(view)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ErrorViewModel,
        binding: FragmentErrorBinding
    ) {
        // Only the first task is checked. If tasks is null or empty, or the first task has no
        // error, nothing happens and any open dialog stays.
        viewModel.liveMultiStep.observe(viewLifecycleOwner) { step ->
            step.tasks
                ?.firstOrNull()
                ?.error
                ?.let { error ->
                    dialog?.setOnDismissListener(null)
                    dialog?.dismiss()
                    dialog = MaterialAlertDialogBuilder(requireContext())
                        .setTitle(error.title)
                        .setMessage(error.message)
                        .setPositiveButton(error.buttonText, null)
                        .setOnDismissListener {
                            // The listener is cleared before the dismiss() calls in onDestroyView,
                            // onDetach and on replacement, so this fires only for a user tap or back press.
                            viewModel.onAlertDialogDismissed()
                        }
                        .create()
                        .apply {
                            // Leaves the screen behind the dialog undimmed.
                            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        }
                    dialog?.show()
                }
        }
    }
}
