/*
 * Inflates the bottom sheet layout into this linear layout and keeps only its separator and next
 * button, which callers use directly.
 */
package de.talrato.c24.base.views.bottomSheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import de.talrato.c24.base.databinding.BottomSheetBinding
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton

class BottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val separator: View
    var nextButton: LoadingButton
    init {
        val binding =
            BottomSheetBinding.inflate(LayoutInflater.from(context), this)
        separator = binding.separator
        // nextButton is a var, so reassigning it changes only this reference, not the button shown
        // in the layout.
        nextButton = binding.nextButton
    }
}
