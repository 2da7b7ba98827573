/*
 * Fills one intro pager view from its SsoIntroDelegateData item, turning the item's image, title
 * and subtitle resource ids into a drawable and two strings.
 */
package de.talrato.c24.sso.pages.auth.intro.delegate

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.sso.databinding.DelegateSsoIntroPagerBinding

class IntroItemBinder(
    private val dslBuilder: AdapterDelegateViewBindingViewHolder<SsoIntroDelegateData, DelegateSsoIntroPagerBinding>,
) : (List<Any>) -> Unit {
    /**
     * The payload list is ignored, so every bind, full or partial, redraws all three views from
     * the holder's current item.
     */
    override fun invoke(it: List<Any>) = dslBuilder.run {
        binding.image.setImageDrawable(ContextCompat.getDrawable(context, item.image))
        binding.title.text = getString(item.title)
        binding.subtitle.text = getString(item.subtitle)
    }
}
