package de.talrato.c24.pages.banking.startpage.delegates

/**
 * Kind of action card on the start page: the welcome card or a promotion card.
 */
enum class ActionCardType {
    WelcomeCard,
    PromoCard,
}
