/*
 * Fills a start-page card from its bound item on every bind: title, body, button text, button
 * visibility and an optional icon. A flag shared with the creating holder makes onReset fire only
 * on that holder's first bind.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.StartPageCardBinding
import kotlin.jvm.internal.Ref

class CardBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val hasBeenShown: Ref.BooleanRef,
    private val callback: StatusListener
) : Function1<List<Any>, Unit> {

    /**
     * The payloads are not read, so each bind rewrites every field from binding.item, which must
     * be a StartPageActionCardData or the casts throw.
     */
    override fun invoke(p1: List<Any>) {
        val card = (binding.binding as StartPageCardBinding)

        card.title.text = (binding.item as StartPageActionCardData).title
        card.body.text = (binding.item as StartPageActionCardData).body
        card.button.text = (binding.item as StartPageActionCardData).buttonText
        card.button.isVisible = (binding.item as StartPageActionCardData).showButton

        (binding.item as StartPageActionCardData).icon?.let {
            card.icon.isVisible = true
            card.icon.setIcon(it)
        } ?: run { card.icon.isVisible = false }

        // Binding the same holder three times calls onReset once, because the flag lives as long
        // as the holder.
        if (!hasBeenShown.element) {
            callback.onReset()
            hasBeenShown.element = true
        }
    }
}
