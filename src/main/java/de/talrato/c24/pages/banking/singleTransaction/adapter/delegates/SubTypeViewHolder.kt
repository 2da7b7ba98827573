package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.databinding.SubTypeTitleBinding

/**
 * Very simple view holder for generic sub type items with title. Used e.g. in transaction details
 */

class SubTypeViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

	/**
	 * The binding is made once per holder, so each bind only sets the text and corners.
	 */
	internal val binding = SubTypeTitleBinding.bind(containerView)

}
