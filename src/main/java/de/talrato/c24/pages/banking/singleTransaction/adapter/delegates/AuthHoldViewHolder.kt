/*
 * Binds the information card layout and places a light-style clock icon drawable in its icon view
 * once, at construction; the text is left to the delegate's bind.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import de.talrato.c24.databinding.InformationCardBinding

class AuthHoldViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

	internal val binding = InformationCardBinding.bind(containerView)

	init {
		val clockIcon = FontAwesomeIcon.CLOCK.code
		val size = TextDrawable.DEFAULT_SIZE
		binding.icon.setImageDrawable(
			TextDrawable(binding.icon.context).apply {
				// The icon is drawn at size 25 in the default color. Because this runs only in
				// init, every bind reuses the same icon.
				setFontAwesomeIcon(
					25f,
					ContextCompat.getColor(binding.icon.context, R.color.defaultColor),
					FontAwesomeStyle.LIGHT, clockIcon
				)
			}
		)
	}

}
