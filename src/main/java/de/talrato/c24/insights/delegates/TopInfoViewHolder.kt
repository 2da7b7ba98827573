/*
 * Binds the average spending layout for a top info row and formats amounts for display there.
 */
package de.talrato.c24.insights.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.c24.bankapp.R
import de.talrato.c24.insights.databinding.AverageSpendingBinding
import de.talrato.c24.insights.util.GermanNumberFormatter

internal class TopInfoViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
    val binding: AverageSpendingBinding = AverageSpendingBinding.bind(containerView)

    /**
     * Returns null for a null value; otherwise it formats the number with GermanNumberFormatter
     * and inserts it into analysis_value_format.
     */
    fun formatAverage(value: Double?) = value?.let {
        binding.root.context.getString(
            R.string.analysis_value_format,
            GermanNumberFormatter.format(it)
        )
    }
}
