/*
 * Binds an analysis contract row from the holder's current AnalysisContractDelegateData and
 * ignores the payload list. It sets the row's corner shape and bottom spacing from cornerType and
 * fills the titles and amounts. It also loads the partner icon, using a fallback when needed, and
 * shows the action button only when it has text.
 */
package de.talrato.c24.insights.delegates

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.IconHelper
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.util.dpToPixels
import de.talrato.c24.insights.databinding.DelegateAnalysisContractBinding

class TopCompanyBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val imageLoader: ImageLoader
) : (List<*>) -> Unit {

    override fun invoke(it: List<*>) {
        val binding = delegate.binding as DelegateAnalysisContractBinding
        val item = delegate.item as AnalysisContractDelegateData

        binding.root.setCornerType(item.cornerType)
        (binding.root.layoutParams as? RecyclerView.LayoutParams)?.let {
            // A row with TopBottom or Bottom corners closes its group and gets 16dp below it,
            // converted to pixels. Every other corner type gets 0, which also resets a margin left
            // on a recycled view.
            val margin = if (item.cornerType in listOf(CornerType.TopBottom, CornerType.Bottom)) 16 else 0
            it.bottomMargin = binding.root.context.dpToPixels(margin)
        }

        binding.counterPartTitle.text = item.title
        binding.counterPartSubtitle.text = item.subtitle
        // The subtitle is hidden when it is null or empty and shown otherwise.
        binding.counterPartSubtitle.isVisible = !item.subtitle.isNullOrEmpty()
        binding.amountTitle.text = item.amount
        binding.amountTitle.setBlurModeEnabled(item.discreetModeEnabled)
        binding.amountSubtitle.text = item.amountSubtitle

        with(binding.root.context) {
            val icon = IconHelper.resolveIconSource(
                this,
                item.iconUrl,
                item.fallbackIcon.code,
                null
            )
            val view = binding.counterpartImage
            // When no icon source is resolved, the fallback icon's code is loaded instead.
            IconHelper.loadIcon(icon ?: item.fallbackIcon.code, item.fallbackIcon, imageLoader, view, R.color.primaryBlue)
        }

        binding.contractActionButton.text = item.actionButtonText
        // Only null text hides the button. An empty string still leaves it visible.
        binding.contractActionButton.visibility = when (item.actionButtonText) {
            null -> View.GONE
            else -> View.VISIBLE
        }
    }
}
