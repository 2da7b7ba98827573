/*
 * Builds a RecyclerView adapter delegate that shows one TAN method per row and reports taps to a
 * listener. TanSelectionData rows are matched by TanType for diffing. create() inflates the row
 * binding, sets one debounced click that passes the bound item's type to the listener, and on each
 * bind applies the title, enabled state, forward arrow, icon background and corner shape.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.multibanking.base.data.TanType
import de.talrato.c24.multibanking.databinding.TanSelectionDelegateBinding

object TanSelectionDelegate {

    data class TanSelectionData(
        val title: String,
        val type: TanType,
        val isEnabled: Boolean = true,
        override var cornerType: CornerType = CornerType.None
    ) : CornerTypeDelegate {
        /**
         * Two rows count as the same item when their TanType matches, whatever their title,
         * enabled flag or corner type, so a changed title updates the existing row instead of
         * replacing it.
         */
        override fun isItemTheSame(data: Any): Boolean {
            if (data !is TanSelectionData) return false
            return type == data.type
        }
    }

    interface TanSelectionListener {
        fun onTanMethodClicked(type: TanType)
    }

    fun create(listener: TanSelectionListener) = adapterDelegateViewBinding<TanSelectionData, DiffItem, TanSelectionDelegateBinding>(
        viewBinding = { layoutInflater, root ->
            TanSelectionDelegateBinding.inflate(layoutInflater, root, false)
        },
    ) {
        // The listener is attached once per view holder; item is read at click time, so a recycled
        // row reports its current type.
        binding.root.setDebouncedClickAction {
            listener.onTanMethodClicked(item.type)
        }

        bind {
            binding.actionItemView.setTitle(item.title)
            binding.actionItemView.setTitleTextAppearance(de.c24.bankapp.R.style.Text_Body_M_Regular)
            binding.actionItemView.setEndIcon(ContextCompat.getDrawable(binding.actionItemView.context, de.c24.bankapp.R.drawable.ic_arrow_forward))
            binding.actionItemView.isEnabled = item.isEnabled
            binding.actionItemView.disableClick = item.isEnabled
            binding.actionItemView.hasRipple = false
            binding.actionItemView.hasStartIcon = false
            binding.actionItemView.setIconCircleBackground(
                ContextCompat.getDrawable(binding.actionItemView.context, de.c24.bankapp.R.drawable.action_item_icon_background)
            )
            // Set on every bind because a recycled view keeps the previous row's corner shape.
            binding.root.setCornerType(item.cornerType)
        }
    }
}
