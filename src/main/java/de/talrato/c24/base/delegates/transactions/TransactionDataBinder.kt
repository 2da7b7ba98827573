/*
 * Fills a section header row from its SectionHeaderData on every bind. It sets the progress bar,
 * the title, the optional manage label, the side button, then the top and bottom margins. Each
 * margin comes from a dimension resource when one is set. Otherwise the dp value and the row's
 * layout params go to NavigationUtils2.invokeIfBothNotNull with TopMarginSetter or
 * BottomMarginSetter.
 */
package de.talrato.c24.base.delegates.transactions

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.BankingSectionHeaderBinding
import de.talrato.c24.base.navigation.NavigationUtils2

class TransactionDataBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<SectionHeaderData, BankingSectionHeaderBinding>
) : Function1<List<Any>, Unit> {
    override fun invoke(it: List<Any>) {
        delegate.run {
            binding.progressBar.isVisible = item.isProgressBarVisible
            binding.titleLabel.text = item.title
            binding.manageLabel.apply {
                // Text is assigned even when buttonText is null, which clears any text left over
                // from a previously bound item.
                isVisible = item.buttonText != null
                text = item.buttonText
            }
            binding.addAccountButton.isVisible = item.hasSideButton

            // A margin given as dimension resource takes precedence over one given in dp
            item.marginTopDimenRes?.let {
                (binding.root.layoutParams as? RecyclerView.LayoutParams)?.topMargin =
                    context.resources.getDimensionPixelSize(it)
            } ?: NavigationUtils2.invokeIfBothNotNull(
                item.marginTopDp,
                binding.root.layoutParams as? RecyclerView.LayoutParams,
                TopMarginSetter(binding)
            )

            // The let block yields Unit, so the dp branch runs only when marginBottomDimenRes is
            // null. A resource margin is skipped if the root's params are not
            // RecyclerView.LayoutParams.
            item.marginBottomDimenRes?.let {
                (binding.root.layoutParams as? RecyclerView.LayoutParams)?.bottomMargin =
                    context.resources.getDimensionPixelSize(it)
            } ?: NavigationUtils2.invokeIfBothNotNull(
                item.marginBottomDp,
                binding.root.layoutParams as? RecyclerView.LayoutParams,
                BottomMarginSetter(binding)
            )
        }
    }
}
