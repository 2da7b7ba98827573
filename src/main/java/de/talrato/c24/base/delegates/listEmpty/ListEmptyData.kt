/*
 * Describes an empty-list row: its text, a minimum-height dimension resource, a text appearance
 * style and an optional leading drawable, all resource ids that ListEmptyDelegateFactory resolves
 * when binding. A second constructor wraps a plain String into a SpannableString. Equality and
 * hashing use the text's plain string, so two items that differ only in spans count as the same
 * contents when diffing, while isItemTheSame decides whether two items are the same row.
 */
package de.talrato.c24.base.delegates.listEmpty

import android.text.SpannableString
import androidx.annotation.StyleRes
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem

data class ListEmptyData(
    val emptyText: SpannableString,
    val minHeight: Int = R.dimen.d20,
    @StyleRes val textAppearance: Int = R.style.Text_Body_S_Regular_Secondary,
    val startDrawable: Int? = R.drawable.ic_clock
) : DiffItem {

    constructor(
        emptyText: String,
        _minHeight: Int = R.dimen.d20,
        @StyleRes _textAppearance: Int = R.style.Text_Body_S_Regular_Secondary,
        _startDrawable: Int? = R.drawable.ic_clock
    ) : this(
        emptyText = SpannableString(emptyText),
        minHeight = _minHeight,
        textAppearance = _textAppearance,
        startDrawable = _startDrawable
    )

    // The empty text is compared by its plain text, spans are ignored
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListEmptyData) return false
        if (emptyText.toString() != other.emptyText.toString()) return false
        if (minHeight != other.minHeight) return false
        if (textAppearance != other.textAppearance) return false
        if (startDrawable != other.startDrawable) return false
        return true
    }

    /**
     * Hashes the plain string, as equals compares it, so equal items always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = emptyText.toString().hashCode()
        result = 31 * result + minHeight
        result = 31 * result + textAppearance
        return 31 * result + (startDrawable?.hashCode() ?: 0)
    }

    /**
     * The other item must be a ListEmptyData; any other type makes the cast throw
     * ClassCastException.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return emptyText == (other as ListEmptyData).emptyText
    }
}
