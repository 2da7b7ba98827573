/*
 * Custom layout that inflates the time range layout into itself and exposes its start date field,
 * end date field and error text, so callers work with those views directly.
 */
package de.talrato.c24.commonui.views.timeRange

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import de.talrato.c24.commonui.databinding.CustomTimeRangeBinding

class CustomTimeRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate with this as parent attaches the inflated views straight to this
     * ConstraintLayout.
     */
    private val binding = CustomTimeRangeBinding.inflate(LayoutInflater.from(context), this)

    val startDate: TextInputEditText = binding.startDate
    val endDate: TextInputEditText = binding.endDate
    val customTimeRangeError: TextView = binding.customTimeRangeError
}
