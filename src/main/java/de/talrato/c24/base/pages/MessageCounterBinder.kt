/*
 * Pushes a message count into the toolbar's message bubble counter; a null count throws only when
 * that counter view exists.
 */
package de.talrato.c24.base.pages

import androidx.viewbinding.ViewBinding

class MessageCounterBinder<B : ViewBinding>(private val fragment: BaseMainTabPage<*, B>, private val binding: B) :
    (Int?) -> Unit {

    override fun invoke(count: Int?) {
        fragment.findToolbar(binding)?.messageCounterView?.setBubbleCounter(count!!)
    }
}
