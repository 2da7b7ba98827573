package de.talrato.c24.pages.tracking.viewModel

import kotlin.text.j

/**
 * A stateless singleton, so one instance serves every caller.
 */
internal object MatchValueExtractor : (j) -> Any? {
    override fun invoke(match: j): Any? {
        return match.b().a
    }
}
