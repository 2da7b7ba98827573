/*
 * A row showing a label and a text, both readable from XML attributes and settable later. A
 * chevron appears only while a click listener is attached.
 */
package de.talrato.c24.commonui.views.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.InfoRowBinding

class InfoRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = InfoRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Index 0 fills `label` and index 1 fills `text`. A missing attribute sets null.
        context.withStyledAttributes(attrs, StyleableIds.footerAttrs) {
            label = getString(0)
            text = getString(1)
        }
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)
        // The chevron follows the listener, so passing null hides it again.
        binding.chevron.isVisible = onClickListener != null
    }

    var label: CharSequence?
        get() = binding.infoLabel.text
        set(value) {
            binding.infoLabel.text = value
        }

    var text: CharSequence?
        get() = binding.infoText.text
        set(value) {
            binding.infoText.text = value
        }
}
