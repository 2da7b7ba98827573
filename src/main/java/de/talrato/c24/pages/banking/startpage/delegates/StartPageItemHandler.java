package de.talrato.c24.pages.banking.startpage.delegates;

/**
 * Callback contract with one method that receives a StartPageItem.
 */
public interface StartPageItemHandler {

    void onItemSelected(StartPageItem item);
}
