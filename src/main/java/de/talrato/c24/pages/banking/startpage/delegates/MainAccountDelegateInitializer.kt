/*
 * Sets up the start page's main account card: click actions are wired once per holder, and each
 * bind fills the name, icon, amount, visibility flags and corners from the item. The amount
 * appears in either an animated or a plain view, never both. The last amount shown is kept in
 * MainAccountDelegate.placeholder, which is shared rather than held per holder, so the next
 * animated bind starts from that value.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.DelegateStartPageMainAccountBinding

fun MainAccountDelegateInitializer(
    presenter: StartPageListener
): AdapterDelegateViewBindingViewHolder<StartPageMainAccountData, DelegateStartPageMainAccountBinding>.() -> Unit =
    {
        val viewBinding = binding
        viewBinding.discreetModeButton.setDebouncedClickAction {
            // Listeners are set outside bind, so recycling the holder does not register them
            // again.
            presenter.onRetry()
        }
        viewBinding.accountBox.setDebouncedClickAction {
            presenter.onDismiss()
        }
        bind {
            val viewBinding = binding
            // Each bind must set every field, because a recycled holder still shows the previous
            // item's values.
            viewBinding.accountName.text = item.accountName
            // set icon for accounts
            val icon = item.sharedAccountIcon?.let { resource ->
                ContextCompat.getDrawable(context, resource)
            }
            // The icon goes at the end position; when sharedAccountIcon is null, null is passed,
            // which clears any icon left from an earlier item.
            viewBinding.accountName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                icon,
                null
            )
            viewBinding.discreetModeButton.run {
                isVisible = item.isDiscreetModeFeatureActive
                setImageDrawable(ContextCompat.getDrawable(context, item.discreetModeIcon))
            }
            // Exactly one amount view is visible: animated when useAnimatedAmount is true, plain
            // otherwise.
            viewBinding.animatedAmount.run {
                isVisible = item.useAnimatedAmount
                viewBinding.amount.isVisible = !item.useAnimatedAmount
            }
            viewBinding.balanceAlarmIcon.isVisible = item.hasBalanceAlarmIcon
            if (item.useAnimatedAmount) {
                // start from the previously shown amount so the ticker animates to the new one
                viewBinding.animatedAmount.setTextAnimated(MainAccountDelegate.placeholder, false)
                viewBinding.animatedAmount.text = item.amount
                // The blur follows discreet mode on whichever amount view is in use.
                viewBinding.animatedAmount.setBlurModeEnabled(
                    item.discreetModeEnabled
                )
            } else {
                viewBinding.amount.text = item.amount
                viewBinding.amount.setBlurModeEnabled(item.discreetModeEnabled)
            }
            // Updated in both branches; for example, a plain bind showing 100 € followed by an
            // animated bind of 120 € makes the ticker run from 100 € to 120 €.
            MainAccountDelegate.placeholder = item.amount
            viewBinding.clickHandAnimation.isVisible =
                item.showMainAccountAnimation
            viewBinding.mainAccountCard.setCornerType(item.cornerType)
        }
    }
