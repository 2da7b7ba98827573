package de.talrato.c24.multibanking.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton
import de.talrato.c24.multibanking.databinding.ExternalLoginSuccessOverlayLayoutBinding

class LoginSuccessOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ExternalLoginSuccessOverlayLayoutBinding

    /**
     * View representing the title of the success dialog
     */
    val successDialogTitle: TextView

    /**
     * View representing the content text of the success dialog
     */
    val successDialogContentText: TextView

    /**
     * View representing the primary button of the success dialog
     */
    val successDialogPrimaryCta: LoadingButton

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Attaching to this view makes the inflated layout a child of the overlay, and the three
        // public views are ready as soon as construction ends.
        binding = ExternalLoginSuccessOverlayLayoutBinding.inflate(layoutInflater, this, true)

        successDialogTitle = binding.successDialogTitle
        successDialogContentText = binding.successDialogContentText
        successDialogPrimaryCta = binding.successDialogPrimaryCta
    }
}
