/*
 * A toolbar that wraps an autocomplete search input, a back caret and a filter button, all
 * inflated from one binding. Most properties read and write the child views directly, so their
 * state lives in those views. Focus requests and focus-change listeners are redirected to the
 * search input. The caret reports clicks as back through CloseClickListener type 3.
 */
package de.talrato.c24.commonui.views.toolbar

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import de.talrato.c24.commonUiCompose.components.buttons.setMaxLength
import de.talrato.c24.commonui.databinding.SearchToolbarBinding

@Suppress("LongParameterList")
class SearchToolBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : Toolbar(context, attrs, defStyleAttr) {

    val binding = SearchToolbarBinding.inflate(LayoutInflater.from(context), this)

    val text: String? get() = binding.searchInput.text?.toString()

    val searchInput: MaterialAutoCompleteTextView get() = binding.searchInput

    /**
     * The string template turns a null hint into the text "null" rather than returning null.
     */
    var hint: String
        get() = "${binding.searchInput.hint}"
        set(value) {
            binding.searchInput.hint = value
        }

    /**
     * The caret is hidden with GONE. The getter is true only for VISIBLE, so an INVISIBLE caret
     * reads as false.
     */
    var hasBackButton: Boolean
        get() = binding.caretButton.visibility == VISIBLE
        set(value) {
            binding.caretButton.visibility = if (value) VISIBLE else GONE
        }

    /**
     * The initial -1 is only stored. setMaxLength runs only when the property is assigned.
     */
    var lengthLimit: Int = -1
        set(value) {
            binding.searchInput.setMaxLength(value)
            field = value
        }

    var filterIconEnabled: Boolean
        get() = binding.filterButton.visibility == VISIBLE
        set(value) {
            binding.filterButton.visibility = if (value) VISIBLE else GONE
        }

    var filterIcon: Drawable?
        get() = binding.filterButton.drawable
        set(value) {
            binding.filterButton.setImageDrawable(value)
        }

    /**
     * Focusing the toolbar moves focus into the search field, and the result reports whether that
     * field took the focus.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return searchInput.requestFocus(direction, previouslyFocusedRect)
    }

    fun setClosingCallback(closeListener: C24ToolbarView.ToolbarListener) {
        binding.caretButton.setOnClickListener(CloseClickListener(closeListener, 3))
    }

    fun setOnFilterIconClickListener(listener: OnClickListener?) {
        binding.filterButton.setOnClickListener(listener)
    }

    /**
     * The listener is attached to the search input instead of the toolbar, so it sees the input's
     * focus changes.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        binding.searchInput.onFocusChangeListener = listener
    }
}
