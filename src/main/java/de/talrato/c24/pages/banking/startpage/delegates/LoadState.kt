package de.talrato.c24.pages.banking.startpage.delegates

/** A pocket tile's state on the start page: plain, shared with participants, or still being set up. */
enum class LoadState {
    None,
    Shared,
    Init,
}
