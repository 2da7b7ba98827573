/*
 * Holds the static placeholder row for empty monthly points; it stores no reference and binds no
 * item data.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.account.databinding.DateTextBinding

class MonthlyPointsEmptyViewHolder(
    containerView: View,
) : RecyclerView.ViewHolder(containerView) {
    init {
        with(
            DateTextBinding.bind(containerView),
        ) {
        }
    }
}
