package de.talrato.c24.documentcenter.pages.main.viewModel

/** The document list entry as the screen composables name it. */
typealias Document2 = Document
