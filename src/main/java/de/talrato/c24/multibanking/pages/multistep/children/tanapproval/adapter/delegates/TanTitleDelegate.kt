package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.multibanking.databinding.DelegateTanTitleBinding

object TanTitleDelegate {
    fun create() = adapterDelegateViewBinding<TanTitleData, DiffItem, DelegateTanTitleBinding>(
        viewBinding = { layoutInflater, parent ->
            DelegateTanTitleBinding.inflate(layoutInflater, parent, false)
        },
    ) {
        bind {
            binding.title.setText(item.title)
            binding.subtitle.setText(item.subtitle)

            // A null subtitle leaves the view's visibility as it was; only a non-null subtitle
            // decides, and blank text hides it.
            item.subtitle?.also {
                binding.subtitle.isVisible = it.isNotBlank()
            }
        }
    }

    data class TanTitleData(
        val title: String?,
        val subtitle: String?,
    ) : DiffItem {
        override fun isItemTheSame(data: Any): Boolean {
            if (data !is TanTitleData) return false
            return this.title == data.title
        }

        // Title items are equal when title and subtitle match; only the title decides item identity.
        override fun equals(other: Any?): Boolean =
            other is TanTitleData && title == other.title && subtitle == other.subtitle

        /**
         * A constant hash keeps the contract with equals, since equal instances always share it.
         */
        override fun hashCode(): Int = TanTitleData::class.java.hashCode()
    }
}
