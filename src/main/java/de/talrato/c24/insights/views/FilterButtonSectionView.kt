/*
 * Shows an account filter button and a time-span filter button whose label texts are read and
 * written through properties, and forwards their clicks to a FilterListener set by the host. The
 * account button can be hidden with showAccountFilter, while this class never hides the time-span
 * button.
 */
package de.talrato.c24.insights.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import de.talrato.c24.insights.databinding.ViewFilterButtonSectionBinding
import kotlin.jvm.JvmOverloads

class FilterButtonSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFilterButtonSectionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Nullable, and clicks that arrive before a listener is assigned are dropped, since the
     * handlers use a safe call.
     */
    var listener: FilterListener? = null

    var accountFilterText: CharSequence?
        get() = binding.accountFilterButtonText.text
        set(value) {
            binding.accountFilterButtonText.text = value
        }

    var timeSpanFilterText: CharSequence?
        get() = binding.timeSpanFilterButtonText.text
        set(value) {
            binding.timeSpanFilterButtonText.text = value
        }

    /**
     * The backing field starts true without touching the view, so the layout decides the initial
     * visibility until the setter first runs.
     */
    var showAccountFilter: Boolean = true
        get() = field
        set(value) {
            binding.accountFilterButton.isVisible = value
            field = value
        }

    init {
        binding.accountFilterButton.setOnClickListener {
            listener?.onAccountFilterClick()
        }
        binding.timeSpanFilterButton.setOnClickListener {
            listener?.onTimeSpanFilterClick()
        }
    }

    interface FilterListener {
        fun onTimeSpanFilterClick()

        fun onAccountFilterClick()
    }
}
