/*
 * Builds a sticky bottom bar with a top label, a compose slot and a primary and a secondary
 * loading button, all inflated into the inherited sticky layout. The styled attribute array it
 * reads is the same one the parent constructor reads for padding; the parent uses indices 0 to 3
 * and this class uses 4 to 7.
 */
package de.talrato.c24.commonui.views.stickybottom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.PrimarySecondaryStickyButtonsBinding
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton

class PrimarySecondaryStickyButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : StickyBottomLayout(context, attrs, defStyleAttr) {

    private val binding: PrimarySecondaryStickyButtonsBinding =
        PrimarySecondaryStickyButtonsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each getter reads through the binding on every call rather than holding its own reference.
     */
    val composeView: ComposeView
        get() = binding.composeView

    val topLabel: TextView
        get() = binding.topLabel

    val primaryButton: LoadingButton
        get() = binding.primaryButton

    val secondaryButton: LoadingButton
        get() = binding.secondaryButton

    init {
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            StyleableIds.selectAttrs,
            0,
            0,
        )

        primaryButton.text = styledAttributes.getString(4)
        secondaryButton.text = styledAttributes.getString(6)
        // Each button is visible by default and is hidden only when its attribute is explicitly
        // false; the text is null when its attribute is absent.
        primaryButton.isVisible = styledAttributes.getBoolean(5, true)
        secondaryButton.isVisible = styledAttributes.getBoolean(7, true)

        styledAttributes.recycle()
    }
}
