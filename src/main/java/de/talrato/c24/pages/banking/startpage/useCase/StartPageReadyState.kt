package de.talrato.c24.pages.banking.startpage.useCase

/**
 * The start page is ready and nothing is to be shown.
 */
object StartPageReadyState : StartPageItem()
