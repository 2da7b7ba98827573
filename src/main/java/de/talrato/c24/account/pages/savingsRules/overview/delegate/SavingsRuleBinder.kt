/*
 * Binds an account-type savings-rule row from the holder's item on every bind, ignoring payloads:
 * it shows an account logo and a pocket icon as their data allows, then sets name, amount, date,
 * enabled state and corners.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateSavingsRuleAccountBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.commonui.extensions.setCornerType

class SavingsRuleBinder(
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<SavingsRuleAccountData, DelegateSavingsRuleAccountBinding>,
    private val imageLoader: ImageLoader,
) : Function1<List<Any>, Unit> {

    override fun invoke(p: List<Any>): Unit = with(delegateBuilder.binding) {
        val item = delegateBuilder.item
        // Visibility is set from nullness before loading, so each icon is hidden when its data is
        // null; if both are present, both show.
        accountIcon.isVisible = item.accountIcon != null
        pocketIcon.isVisible = item.pocketIconData != null
        // isJoint is always passed as false for these rows.
        item.accountIcon?.let { logo ->
            AccountLogoLoader.loadLogoSingle(
                imageLoader = imageLoader,
                imageView = accountIcon,
                url = logo,
                isJoint = false,
            )
        }
        item.pocketIconData?.let {
            pocketIcon.setPocketIconData(pocketIconData = it)
        }
        accountName.text = item.accountName
        roundingAmount.text = item.ruleAmount
        roundingDate.text = item.ruleDate
        root.isEnabled = item.isClickable
        root.setCornerType(item.cornerType)
    }
}
