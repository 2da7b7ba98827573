/*
 * Shows a date header's text and sets its bottom padding from the item's flag.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import androidx.core.view.updatePadding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.util.dpToPixels
import de.talrato.c24.databinding.MessageCenterMessageDateDelegateBinding

public class DateViewBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<DateMessageData, MessageCenterMessageDateDelegateBinding>,
) :
    Function1<List<Any?>, Unit> {

    override fun invoke(p1: List<Any?>) {
        binding.binding.messageSubtitle.text = binding.item.date

        // The padding is 16 dp when hasPaddingBottom is set and 8 dp otherwise; toInt then drops
        // any fractional pixel.
        val paddingBottom = if (binding.item.hasPaddingBottom) 16f else 8f

        binding.binding.root.updatePadding(bottom = paddingBottom.dpToPixels().toInt())
    }
}
