package de.talrato.android.sofortident.core.pages.eid.permissions.presentation

import androidx.compose.foundation.ScrollState

/**
 * Runs the expand callback before scrolling to the top; a suspend function, so it needs a coroutine.
 */
internal suspend fun expandAndScroll(onExpandClicked: () -> Unit, scrollState: ScrollState) {
    onExpandClicked()
    scrollState.scrollTo(0)
}
