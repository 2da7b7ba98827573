package de.talrato.c24.pages.banking.startpage.delegates;

/**
 * Marker interface for items passed to a {@link StartPageItemHandler}
 */

public interface StartPageItem {
}
