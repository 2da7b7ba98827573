package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

/**
 * This function is solely responsible for replacing placeholder parts of the string with dynamic content.
 */
internal fun replacePlaceholders(
    backendText: String,
    placeholders: List<String>
): List<Pair<Boolean, String>> {
    // Matches tokens such as ${0} or ${12}. The digits index into placeholders.
    val regex = Regex("""\$\{\d+\}""")
    val indexRanges = regex.findAll(backendText)
        .map { it.range to it.value }
        .toMutableList()

    var lastIndex = 0
    val betweenRanges = mutableListOf<Pair<Int, Int>>()

    regex.findAll(backendText).forEach { matchResult ->
        val start = matchResult.range.start - 1            // Last index before the current match
        val end = matchResult.range.last + 1              // First index after the current match
        betweenRanges.add(lastIndex to start)           // Add range between the two ranges
        lastIndex = end                                   // Update lastIndex to the end of the current range
    }

    // Add the range after the last match, if any
    if (lastIndex < backendText.length) {
        betweenRanges.add(lastIndex to backendText.length - 1)
    }

    betweenRanges.forEach { (start, end) ->
        indexRanges.add((start..end) to backendText.substring(start, end + 1))
    }

    // Sort back the items according to their indices.
    if (indexRanges.size > 1) {
        // The sort restores text order. Example: "Bank ${0}." with ["Sparkasse"] gives
        // (false,"Bank "), (true,"Sparkasse"), (false,".").
        indexRanges.sortBy { item -> item.first.first }
    }

    return indexRanges.map { (_, text) ->
        val displayText = if (regex.containsMatchIn(text)) {
            val number = text.substring(text.indexOf("\${") + 2, text.lastIndexOf("}"))
            // An index past the list end keeps the raw token such as "${3}", still flagged true. A
            // digit run too large for Int throws.
            placeholders.getOrNull(number.toInt()) ?: text
        } else {
            text
        }
        regex.containsMatchIn(text) to displayText
    }
}
