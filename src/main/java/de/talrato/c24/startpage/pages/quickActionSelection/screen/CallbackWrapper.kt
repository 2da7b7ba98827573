package de.talrato.c24.startpage.pages.quickActionSelection.screen

/** Returns a new lambda that forwards to [action]. */
internal fun wrapCallback(action: () -> Unit): () -> Unit = { action() }
