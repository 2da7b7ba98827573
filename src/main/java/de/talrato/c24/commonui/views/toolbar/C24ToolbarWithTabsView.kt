/*
 * A toolbar that inflates a tab layout, a caret (back) button and a cancel (closing) image button.
 * It is configured from XML style attributes at construction and by setters afterwards. The init
 * block reads the button mode, the closing drawable and the closing tint. The button mode decides
 * which buttons are shown. setClosingCallback sends clicks on both buttons to a ToolbarListener
 * through CloseClickListener type codes. setCaretButtonCallback and setClosingCallback both attach
 * handlers to the same caret button.
 */
package de.talrato.c24.commonui.views.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.C24ToolbarTabsBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

@Suppress("DoubleMutableForEach", "LongParameterList")
class C24ToolbarWithTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated into this toolbar during construction, so every property and the
     * init block below can reach the child views.
     */
    val binding = C24ToolbarTabsBinding.inflate(LayoutInflater.from(context), this)

    val tabLayout: TabLayout get() = binding.tabs

    /**
     * There is no backing field. Reads and writes go straight to the cancel button's current
     * drawable.
     */
    var closingActionItem: Drawable?
        get() = binding.cancelButton.drawable
        set(value) {
            binding.cancelButton.apply {
                setImageDrawable(value)
            }
        }

    /**
     * The property initializer only stores colorAccent and does not call the setter. The tint
     * reaches the cancel button only when the property is assigned, for example from the init
     * block when attribute 1 is present.
     */
    var closingActionItemColor: Int = ContextCompat.getColor(context, R.color.colorAccent)
        set(value) {
            binding.cancelButton.setColorFilter(value)
            field = value
        }

    var backButtonIcon: Drawable?
        get() {
            return binding.caretButton.drawable
        }
        set(value) {
            binding.caretButton.setImageDrawable(value)
        }

    /**
     * This block runs after the property initializers above, in declaration order, so binding
     * already exists when the setters are used here.
     */
    init {
        // attribute indices: 0 = toolbar state, 1 = closing image color, 2 = closing image
        val a =
            context.obtainStyledAttributes(
                attrs,
                StyleableIds.progressAttrs,
                defStyleAttr,
                0
            )
        // If the mode attribute is absent, the button visibilities stay as the inflated layout
        // defines them.
        if (a.hasValue(0)) {
            val toolbarState =
                a.getInt(
                    0,
                    ToolbarButtonMode.CLOSING_X.ordinal
                )
            // The integer is matched against the enum ordinals. Any value that matches none of
            // them, or that is out of range, falls back to CLOSING_X.
            setToolbarStyling(
                when (toolbarState) {
                    ToolbarButtonMode.NONE.ordinal -> ToolbarButtonMode.NONE
                    ToolbarButtonMode.CARET.ordinal -> ToolbarButtonMode.CARET
                    ToolbarButtonMode.CLOSING_X.ordinal -> ToolbarButtonMode.CLOSING_X
                    ToolbarButtonMode.CARET_AND_CLOSING_X.ordinal -> ToolbarButtonMode.CARET_AND_CLOSING_X
                    else -> ToolbarButtonMode.CLOSING_X
                }
            )
        }

        if (a.hasValue(2)) {
            // Assigning through the property setter places the drawable on the cancel button.
            closingActionItem = a.getDrawable(2)
        }

        if (a.hasValue(1)) {
            closingActionItemColor = a.getColor(1, ContextCompat.getColor(context, R.color.colorAccent))
        }

        // The TypedArray is recycled only after all three reads, because it must not be read once
        // recycled.
        a.recycle()
    }

    fun setCaretButtonCallback(callback: () -> Unit) {
        binding.caretButton.setDebouncedClickAction { callback.invoke() }
    }

    fun setCaretVisible(isVisible: Boolean) {
        // INVISIBLE keeps the caret's space in the layout, so the other views do not shift.
        binding.caretButton.visibility = if (isVisible) VISIBLE else INVISIBLE
    }

    /**
     * Type code 1 makes the caret report onBackClicked, and code 2 makes the cancel button report
     * onCloseClicked. This replaces any listener set on these buttons before.
     */
    fun setClosingCallback(closeListener: C24ToolbarView.ToolbarListener) {
        binding.caretButton.setOnClickListener(CloseClickListener(closeListener, 1))
        binding.cancelButton.setOnClickListener(CloseClickListener(closeListener, 2))
    }

    fun setClosingImage(pictureId: Int) {
        binding.cancelButton.apply {
            // This resets the tint to colorAccent, overriding any custom tint. It does not update
            // the closingActionItemColor field, so that getter can still return the earlier color.
            setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
            setImageDrawable(ContextCompat.getDrawable(context, pictureId))
        }
    }

    fun setClosingXVisible(isVisible: Boolean) {
        binding.cancelButton.visibility = if (isVisible) VISIBLE else INVISIBLE
    }

    fun setTabLayoutVisible(visible: Boolean) {
        binding.tabs.visibility = if (visible) VISIBLE else INVISIBLE
    }

    /**
     * Only NONE uses GONE for the caret, which frees its space. A null mode takes the else branch,
     * which shows the caret and hides the cancel button.
     */
    fun setToolbarStyling(switch: ToolbarButtonMode?) {
        when (switch) {
            ToolbarButtonMode.NONE -> {
                binding.cancelButton.visibility =
                    INVISIBLE
                binding.caretButton.visibility = GONE
            }

            ToolbarButtonMode.CARET -> {
                binding.cancelButton.visibility =
                    INVISIBLE
                binding.caretButton.visibility = VISIBLE
            }

            ToolbarButtonMode.CLOSING_X -> {
                binding.cancelButton.visibility =
                    VISIBLE
                binding.caretButton.visibility = INVISIBLE
            }

            ToolbarButtonMode.CARET_AND_CLOSING_X -> {
                binding.cancelButton.visibility =
                    VISIBLE
                binding.caretButton.visibility = VISIBLE
            }

            else -> {
                binding.cancelButton.visibility =
                    INVISIBLE
                binding.caretButton.visibility = VISIBLE
            }
        }
    }
}
