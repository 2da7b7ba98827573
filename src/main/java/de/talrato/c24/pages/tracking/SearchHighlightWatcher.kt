/*
 * Highlights each case-insensitive literal occurrence of the typed search text inside the log
 * message view. On every text change it copies the displayed message, strips all spans, adds one
 * background-colour span per match and writes the result back.
 */
package de.talrato.c24.pages.tracking

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.databinding.LogDetailDialogBinding

class SearchHighlightWatcher(
    val binding: LogDetailDialogBinding,
    val fragment: ExpandedLogBottomSheetFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val spannable = SpannableString(binding.logMessage.text)

        // Remove existing highlight spans
        spannable.getSpans(0, spannable.length, Any::class.java).forEach {
            spannable.removeSpan(it)
        }

        val searchText = s.toString()
        val logText = binding.logMessage.text.toString()

        val highlightColor =
            ContextCompat.getColor(fragment.requireContext(), R.color.debug_log_text_highlight)

        if (searchText.isNotEmpty()) {
            // LITERAL treats regex characters in the query as plain text, so a query such as "a.b"
            // matches only that exact text.
            val regex = Regex(searchText, setOf(RegexOption.LITERAL, RegexOption.IGNORE_CASE))
            val indices = regex.findAll(logText).map { it.range.first }.toList()

            indices.forEach { start ->
                spannable.setSpan(
                    BackgroundColorSpan(highlightColor),
                    start,
                    start + searchText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // An empty query skips matching, so writing the copy back clears every highlight.
        binding.logMessage.setText(spannable)
    }

    override fun afterTextChanged(s: Editable?) {}
}
