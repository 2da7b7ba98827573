/*
 * Handles a tap on one card-color radio button. It first scrolls the pager to that color's page
 * with animation, then launches CardColorSelectedAction for the tapped color through the view
 * model's single-job launcher.
 */
package de.talrato.c24.base.pages.generic.nameOnCard

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.card.CardColor
import de.talrato.c24.base.databinding.CardSecurityBinding
import de.talrato.c24.base.pages.generic.nameOnCard.viewmodel.CardColorSelectedAction
import de.talrato.c24.base.pages.generic.nameOnCard.viewmodel.CardColorsViewModel

class CardColorClickListener(
    private val binding: CardSecurityBinding,
    private val position: Int,
    private val viewModel: CardColorsViewModel,
    private val cardColor: CardColor
) : View.OnClickListener {

    override fun onClick(view: View) {
        // When the position changes, this also reaches any registered CardPageChangeListener,
        // which checks the matching button.
        binding.pager.setCurrentItem(position, true)
        // launchSingleJob is a member extension of the view model's job-launching interface
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(
                block = CardColorSelectedAction(viewModel, cardColor)
            )
        }
    }
}
