/*
 * Copies the holder's current ContentHeaderData onto its ContentHeaderView each time the adapter
 * binds, and ignores the payload list.
 */
package de.talrato.c24.base.delegates.header

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateContentHeaderBinding
import de.talrato.c24.commonui.views.contentheader.ContentHeaderView

class HeaderBinder(
    private val view: ContentHeaderView,
    private val binding: AdapterDelegateViewBindingViewHolder<ContentHeaderData, DelegateContentHeaderBinding>,
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        // binding.item is read at call time, so every bind uses the row's latest data.
        with(binding.item) {
            view.setTitle(title)
            view.setSubTitle(subTitle)
            view.subTitleVisible = hasSubTitle
            // The blur text is assigned only when discreet mode is on and the text is non-null;
            // otherwise this property is left as the view already had it.
            subTitleTextToBlur?.takeIf { discreetModeEnabled }?.let { view.subTitleTextToBlur = it }
            view.linkButtonVisible = hasLinkButton
            view.linkButtonText = linkButtonText

            view.endDrawableButtonVisible = showEndIcon
            view.endDrawableRes = endIconRes

            view.inDragMode = isInDragMode
        }
    }
}
