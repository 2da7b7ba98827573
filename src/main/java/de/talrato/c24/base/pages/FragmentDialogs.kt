package de.talrato.c24.base.pages

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonui.views.imagetoast.ImageToast

// The dialog, toast and back press helpers of BasePageFragment for fragments that do not extend
// it. Inside a BasePageFragment its own members are used.

/**
 * Shows [dialogData] as an alert dialog; each button runs its callback and closes the dialog.
 */
fun Fragment.showAlertDialog(
    dialogData: DialogData,
    onPositive: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null,
    onNeutral: (() -> Unit)? = null,
) {
    val builder = MaterialAlertDialogBuilder(requireContext())
        .setMessage(dialogData.message)
        .setCancelable(dialogData.cancelable)
        .setPositiveButton(dialogData.positiveButton) { _, _ ->
            dialogData.positiveCtaCallback?.invoke()
            onPositive?.invoke()
        }
    dialogData.title?.let { builder.setTitle(it) }
    dialogData.negativeButton?.let {
        builder.setNegativeButton(it) { _, _ ->
            dialogData.negativeCtaCallback?.invoke()
            onNegative?.invoke()
        }
    }
    dialogData.neutralButton?.let { builder.setNeutralButton(it) { _, _ -> onNeutral?.invoke() } }
    if (dialogData.cancelable) builder.setOnCancelListener { dialogData.onCancelCallback?.invoke() }
    builder.show()
}

/**
 * Shows [text] in the app's image toast.
 */
fun Fragment.showImageToast(text: String) {
    ImageToast(requireContext(), text).playAnimationAndShow()
}

/**
 * Runs [backPressCallback] on back presses while this fragment's view exists; with [dialogData]
 * the user confirms first in a dialog.
 */
fun Fragment.addBackPressCallback(
    dialogData: DialogData? = null,
    backPressCallback: () -> Unit,
) {
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (dialogData != null) {
                    showAlertDialog(dialogData, onPositive = backPressCallback)
                } else {
                    backPressCallback()
                }
            }
        },
    )
}
