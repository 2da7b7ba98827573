/*
 * Fills a section header row with its text and shows one of two icons: for an SSO header, a
 * white-tinted icon on the action icon view; otherwise, a round logo on the image view.
 * ActionIconDelegateRegistrar creates one binder per holder and registers it through bind, and
 * invoke ignores the payloads it is given.
 */
package de.talrato.c24.insights.delegates

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.insights.databinding.DelegateLinkContractSectionHeaderBinding

/**
 * Maps [LinkContractSectionHeaderDelegateData] to [DelegateLinkContractSectionHeaderBinding].
 */

internal class ActionIconBinder(private val delegate: AdapterDelegateViewBindingViewHolder<LinkContractSectionHeaderDelegateData, DelegateLinkContractSectionHeaderBinding>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        delegate.apply {
            binding.sectionHeaderText.text = item.text
            val isSsoHeader = item.isSsoHeader
            val c24Icon = binding.c24BankIcon
            val check24Icon = binding.check24Icon
            // Both branches set the visibility of both views, so a recycled holder that last
            // showed the other kind of header does not end up with both icons visible.
            if (isSsoHeader) {
                check24Icon.setIcon(ActionIcon.fromDrawableRes(R.drawable.ic_check24_icon))
                check24Icon.setTint(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.white)
                    )
                )
                check24Icon.visibility = View.VISIBLE
                c24Icon.visibility = View.GONE
            } else {
                c24Icon.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_c24_logo_round)
                )
                check24Icon.visibility = View.GONE
                c24Icon.visibility = View.VISIBLE
            }
        }
    }

}
