/*
 * Fills a pending downgrade row from its item on every bind: the optional icon, the HTML-formatted
 * body text and the HTML-formatted button label.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.PendingDowngradeBinding
import de.talrato.c24.commonui.util.HtmlUtils
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

internal class PendingDowngradeBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<PendingDowngradeData, PendingDowngradeBinding>
) : (List<*>) -> Unit {

    override fun invoke(items: List<*>) {
        val binding = holder.binding
        val itemIconCode = holder.item.iconCode
        // A null, empty or whitespace-only icon code hides the icon with GONE, so it takes no
        // space; for example, " " hides it, while any other code is set and shown.
        if (!itemIconCode.isNullOrBlank()) {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setIcon(itemIconCode)
        } else {
            binding.icon.visibility = View.GONE
        }

        // The light font style is applied whether or not the icon is visible.
        binding.icon.setTypeFace(FontAwesomeStyle.LIGHT)

        val itemContent = holder.item.content
        // The content and the button text are both parsed as HTML, so markup in these strings is
        // shown as formatting rather than as literal tags.
        val htmlContent = HtmlUtils.fromHtml(itemContent)
        binding.text.setText(htmlContent)

        val itemButtonText = holder.item.buttonText
        val htmlButtonText = HtmlUtils.fromHtml(itemButtonText)
        binding.button.setText(htmlButtonText)
    }
}
