/*
 * Wraps an inflated search layout in a LinearLayoutCompat and exposes its input field and the
 * container around it through delegating properties and listener setters. Each property reads and
 * writes the bound child views directly, so this class holds no state of its own beyond the
 * binding, which is inflated once when the view is built.
 */
package de.talrato.c24.commonui.views.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import de.talrato.c24.commonui.databinding.SearchViewBinding

public class SearchView : LinearLayoutCompat {

    public constructor(context: Context) : super(context)

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    public constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflating with this view as root attaches the layout's children here, and the initializer
     * runs whichever of the three constructors is used.
     */
    public val binding: SearchViewBinding = SearchViewBinding.inflate(LayoutInflater.from(context), this)

    public var canBeFocussed: Boolean
        get() = binding.searchInput.isFocusable
        set(value) {
            binding.searchInput.isFocusable = value
        }

    public var canBeClicked: Boolean
        get() = binding.searchInput.isClickable
        set(value) {
            binding.searchInput.isClickable = value
        }

    public var startDrawable: Drawable?
        get() = binding.searchInputContainer.startIconDrawable
        set(value) {
            binding.searchInputContainer.startIconDrawable = value
        }

    public var endDrawable: Drawable?
        get() = binding.searchInputContainer.endIconDrawable
        set(value) {
            binding.searchInputContainer.endIconDrawable = value
        }

    /**
     * Yields null when the input field's text is null, and an empty string when the field is
     * merely empty.
     */
    public var text: String?
        get() = binding.searchInput.text?.toString()
        set(value) {
            binding.searchInput.setText(value)
        }

    /**
     * The listener goes only to the input field; super is not called, so this outer layout itself
     * keeps no click listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.searchInput.setOnClickListener(listener)
    }

    public fun setStartIconOnClickListener(listener: OnClickListener?) {
        binding.searchInputContainer.setStartIconOnClickListener(listener)
    }

    public fun setEndIconOnClickListener(listener: OnClickListener?) {
        binding.searchInputContainer.setEndIconOnClickListener(listener)
    }

}
