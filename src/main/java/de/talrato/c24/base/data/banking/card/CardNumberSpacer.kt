package de.talrato.c24.base.data.banking.card

/**
 * Appends a space to the matched text.
 */
object CardNumberSpacer : (MatchResult) -> String {

    /**
     * Usable as a Regex.replace transform. A match "1234" becomes "1234 ".
     */
    override fun invoke(match: MatchResult): String {
        return "${match.value} "
    }

}
