/*
 * Binds a top-partner card. A debounced click on the card sends the bound partner to the listener.
 * Each bind loads the partner icon, then sets the name, the expand arrow, the formatted total with
 * blur mode, the corner shape and the arrow tint. The image loader is held for the binder's
 * lifetime and used on every bind.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.IconHelper
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.expandIcon.ExpandIconView
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.databinding.TopCompanyBinding
import androidx.core.content.ContextCompat

internal class PartnerCardBinder(
    private val listener: PartnerClickListener,
    private val imageLoader: ImageLoader,
) : (AdapterDelegateViewBindingViewHolder<TopCompanyDelegateData, TopCompanyBinding>) -> Unit {

    override fun invoke(
        delegate: AdapterDelegateViewBindingViewHolder<TopCompanyDelegateData, TopCompanyBinding>,
    ) = with(delegate) {
        val root = binding.root
        // Set once per holder, so item is read at click time and matches the partner currently
        // shown.
        root.setDebouncedClickAction {
            listener.onPartnerClicked(item.analysisPartner)
        }
        bind {
            val iconUrl = item.analysisPartner.iconCode
            // Resolves the icon source from the partner's iconCode, with the shopping-cart icon
            // code as fallback.
            val icon = IconHelper.resolveIconSource(
                context = root.context,
                icons = iconUrl,
                fallbackIcon = FontAwesomeIcon.SHOPPING_CART.code,
                type = null,
            )
            // If resolution returned null, the shopping-cart code is used, so loadIcon always
            // receives a non-null icon.
            IconHelper.loadIcon(
                icon = icon ?: FontAwesomeIcon.SHOPPING_CART.code,
                fallbackIcon = FontAwesomeIcon.SHOPPING_CART,
                imageLoader = imageLoader,
                imageView = binding.counterpartImage,
                colorId = R.color.fontPrimary,
            )
            binding.counterPart.text = item.analysisPartner.name
            ExpandIconView.updateArrowImage(item.isExpanded, binding.expandIcon)
            // A null total yields null text, so the amount shows empty.
            binding.amount.text = item.analysisPartner.totalAmount?.formatCurrency()
            binding.amount.setBlurModeEnabled(item.discreetModeEnabled)

            root.setCornerType(item.cornerType)

            // Applied after updateArrowImage on every bind, so the arrow is always tinted with
            // fontSecondary.
            val tintColor = ContextCompat.getColorStateList(context, R.color.fontSecondary)
            binding.expandIcon.iconTint = tintColor
        }
    }
}
