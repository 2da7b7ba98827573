/*
 * Fills an informational row's layout from the holder's current item on each bind: the title, an
 * optional subtitle and an optional icon tinted with the primary font colour.
 */
package de.talrato.c24.base.delegates.informationalItem

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.DelegateAccountInformationItemBinding

internal class InformationalItemBinder(
    private val delegateScope: AdapterDelegateViewBindingViewHolder<*, *>,
) : (List<Any>) -> Unit {

    override fun invoke(items: List<Any>) {
        val layoutBinding =
            delegateScope.binding as DelegateAccountInformationItemBinding
        val item = delegateScope.item as InformationAccountItemData

        with(layoutBinding) {
            content.text = item.title
            subTitle.text = item.subTitle
            // A null subtitle hides the line, but an empty string still shows it.
            subTitle.isVisible = item.subTitle != null
            // Icon visibility is set on every bind, because recycled views keep the previous row's icon.
            icon.isVisible = item.iconCode != null
            // The icon code is drawn in fontPrimary, resolved from the holder's context; a null
            // icon leaves the previous icon set but hidden.
            item.iconCode?.let { iconCode ->
                icon.setIcon(iconCode.code, ContextCompat.getColor(delegateScope.context, R.color.fontPrimary))
            }
        }
    }
}
