/*
 * Inflates the progress bar overlay layout into this frame layout and exposes the generated
 * binding so callers can reach its views.
 */
package de.talrato.c24.commonui.views.fullscreenLoading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.talrato.c24.commonui.databinding.ProgressbarOverlayBinding

class FullScreenLoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Passing this view as the parent attaches the inflated views as its children during
     * construction.
     */
    val binding: ProgressbarOverlayBinding = ProgressbarOverlayBinding.inflate(LayoutInflater.from(context), this)
}
