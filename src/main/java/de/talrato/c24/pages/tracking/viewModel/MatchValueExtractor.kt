package de.talrato.c24.pages.tracking.viewModel

import kotlin.text.MatchResult

/**
 * Maps a regex match to the whole text it matched, ignoring any groups.
 */
internal object MatchValueExtractor : (MatchResult) -> Any? {
    override fun invoke(match: MatchResult): Any? {
        return match.value
    }
}
