package de.talrato.c24.pages.banking.startpage.delegates;

/**
 * Callback contract with a single no-argument method and no result.
 */
public interface RefreshListener {

    void onRefreshed();


}
