/*
 * Fills a pocket card from its PocketDelegateData on each bind. Text, discreet-mode blur,
 * clickability and corner type come straight from the data, while pocketState chooses which side
 * icons and whether the more button are shown, and the amount colour. Payloads are ignored, so
 * each bind rewrites every field.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.databinding.DelegatePocketBinding

/** Binds the pocket data to the pocket card.*/
class PocketCardBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<*, *>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val binding = (delegate.binding as DelegatePocketBinding)
        val data = (delegate.item as PocketDelegateData)

        binding.amount.apply {
            text = data.amount

            animateTextChange = data.animateTextChange
        }

        binding.pocketName.text = data.pocketName

        // Colours and the warning background are looked up from resources on every bind; the
        // warning icon's background is reset even when the icon stays hidden.
        val context = delegate.context
        val textColorPrimary = ContextCompat.getColorStateList(context, R.color.fontPrimary)
        val textColorSecondary = ContextCompat.getColorStateList(context, R.color.fontSecondary)
        val warningBackground = ContextCompat.getDrawable(context, R.drawable.background_bubble_ticket)
        binding.warningIcon.background = warningBackground

        // Each branch sets all three visibilities explicitly so a recycled card never keeps icons
        // from its previous state.
        when (data.pocketState) {
            LoadState.None -> {
                binding.additionalIcon.isVisible = false
                binding.moreButton.isVisible = true
                binding.warningIcon.isVisible = false
                binding.amount.setTextColor(textColorPrimary)
            }
            LoadState.Shared -> {
                binding.additionalIcon.isVisible = true
                binding.moreButton.isVisible = true
                binding.warningIcon.isVisible = false
                binding.additionalIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_shared))
                binding.additionalIcon.imageTintList = ContextCompat.getColorStateList(context, R.color.defaultColor)
                binding.amount.setTextColor(textColorPrimary)
            }
            // Init hides the more button and greys the amount with fontSecondary, showing a clock
            // icon instead.
            LoadState.Init -> {
                binding.additionalIcon.isVisible = true
                binding.moreButton.isVisible = false
                binding.warningIcon.isVisible = false
                binding.additionalIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_clock))
                binding.additionalIcon.imageTintList = ContextCompat.getColorStateList(context, R.color.defaultColor)
                binding.amount.setTextColor(textColorSecondary)
            }
        }

        binding.pocketIcon.setPocketIconData(data.pocketIconData)
        binding.amount.blurModeEnabled = data.discreetModeEnabled
        // The same isClickable flag governs both the card and the more button, so they are enabled
        // or disabled together.
        binding.pocketCard.isClickable = data.isClickable
        binding.moreButton.isClickable = data.isClickable
        binding.fontAwesomeIcon.isVisible = data.hasBalanceAlarm

        // The alarm glyph is set only when the alarm is shown; when hidden, the old glyph stays
        // but is invisible.
        if (data.hasBalanceAlarm) {
            binding.fontAwesomeIcon.setIcon(FontAwesomeIcon.ALARM_CLOCK.code)
        }

        binding.pocketCard.setCornerType(data.cornerType)
    }
}
