package de.talrato.c24.documentcenter.pages.main.viewModel

/** What the document center shows: the skeleton while loading, the list, the empty state or an error. */
enum class ContentStatus {
    SKELETON_LOADING,
    SHOW_CONTENT,
    NO_DOCUMENT,
    ERROR,
}
