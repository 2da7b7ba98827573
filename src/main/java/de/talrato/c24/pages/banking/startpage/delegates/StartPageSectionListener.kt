package de.talrato.c24.pages.banking.startpage.delegates

/**
 * The start page's card section callbacks: the card's action state changed, or it was reset. The
 * start page adapter hands its listener to the card click binder as this.
 */
interface StartPageSectionListener : StatusListener
