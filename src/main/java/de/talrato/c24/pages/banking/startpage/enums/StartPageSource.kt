package de.talrato.c24.pages.banking.startpage.enums

/**
 * Where the start page was opened from: a strong customer authentication, the start page itself,
 * or the multibanking flow.
 */
enum class StartPageSource {
    SCA,
    START_PAGE,
    MULTI_BANKING,
}
