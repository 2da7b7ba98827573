/*
 * Binds the header row from the holder's item on every bind, ignoring payloads: it sets the
 * content text, shows the account logo and pocket icon only when their data is non-null and loads
 * them, then applies the corner type.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.SavingsRuleHeaderBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.commonui.extensions.setCornerType

class SavingsRuleHeaderBinder(
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<SavingsRuleHeaderData, SavingsRuleHeaderBinding>,
    private val imageLoader: ImageLoader,
) : Function1<List<Any>, Unit> {

    override fun invoke(p1: List<Any>): Unit = with(delegateBuilder.binding) {
        val item = delegateBuilder.item

        content.setText(item.contentText)
        // Visibility is decided before loading, so a recycled header never shows a stale icon
        // whose data is now null; the hidden image view itself is not cleared.
        accountIcon.isVisible = item.accountIcon != null
        pocketIcon.isVisible = item.pocketIconData != null

        item.accountIcon?.let { logo ->
            AccountLogoLoader.loadLogoSingle(
                imageLoader = imageLoader,
                imageView = accountIcon,
                url = logo,
                isJoint = false
            )
        }
        item.pocketIconData?.let {
            pocketIcon.setPocketIconData(pocketIconData = it)
        }
        root.setCornerType(item.cornerType)
    }
}
