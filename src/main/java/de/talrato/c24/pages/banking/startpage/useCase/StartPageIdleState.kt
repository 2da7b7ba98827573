package de.talrato.c24.pages.banking.startpage.useCase

/**
 * No pop-up is due on the start page; the legal communication screen opens instead.
 */
object StartPageIdleState : StartPageItem()
