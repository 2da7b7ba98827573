/*
 * Custom ConstraintLayout that inflates its progress layout into itself at construction and
 * exposes the progress bar's current value.
 */
package de.talrato.c24.account.views.pocketSavingsTargetProgress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.account.databinding.PocketSavingsTargetProgressBinding

/**
 * JvmOverloads generates the context-and-attributes constructors that XML inflation needs.
 */
public class PocketSavingsTargetProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this view as the parent attaches the inflated views directly to this layout.
     */
    private val binding = PocketSavingsTargetProgressBinding.inflate(LayoutInflater.from(context), this)

    public var onAnimationCompleteCallback: OnAnimationCompleteCallback? = null

    /**
     * Reads the value held by the bar at the moment of the call.
     */
    public fun getProgress(): Int {
        return binding.progressBar.progress
    }

    public interface OnAnimationCompleteCallback {
    }

    private companion object
}
