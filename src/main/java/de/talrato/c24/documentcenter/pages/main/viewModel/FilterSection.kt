package de.talrato.c24.documentcenter.pages.main.viewModel

/**
 * marker type for shared base of aggregated filter sections.
 */
sealed class FilterSection
