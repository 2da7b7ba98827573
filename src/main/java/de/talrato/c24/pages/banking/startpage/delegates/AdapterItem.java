package de.talrato.c24.pages.banking.startpage.delegates;

/**
 * Marker interface for items handled by {@link ItemCallbacks}
 */
public interface AdapterItem {
}
