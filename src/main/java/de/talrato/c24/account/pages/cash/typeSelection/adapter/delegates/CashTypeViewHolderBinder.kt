/*
 * Renders the holder's current CashTypeListData into its DelegateCashListElementBinding, reading
 * the item from the holder on each call rather than from the payloads.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.DelegateCashListElementBinding
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

internal class CashTypeViewHolderBinder(
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<CashTypeListData, DelegateCashListElementBinding>
) : (List<Any>) -> Unit {
    /**
     * The payload list is ignored, so a partial rebind redraws the whole row.
     */
    override fun invoke(list: List<Any>) {
        with(delegateBuilder.binding) {
            title.htmlTextToRender = delegateBuilder.item.title
            // titleColor is a color resource ID, resolved against the title view's context.
            title.setTextColor(ContextCompat.getColor(title.context, delegateBuilder.item.titleColor))
            title.disableLinks()

            // Color and style are fixed for every row; only the glyph code comes from the item.
            icon.applyIcon(
                6f,
                ContextCompat.getColor(icon.context, R.color.primaryBlue),
                FontAwesomeStyle.SOLID,
                delegateBuilder.item.iconCode.code,
            )
        }
    }
}
