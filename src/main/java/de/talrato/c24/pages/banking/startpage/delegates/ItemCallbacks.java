package de.talrato.c24.pages.banking.startpage.delegates;

/**
 * Click and long-click callbacks; both accept any AdapterItem, whatever the type parameter T is.
 */
public interface ItemCallbacks<T extends AdapterItem> {

    void onItemClick(AdapterItem item);


    void onItemLongClick(AdapterItem item);
}
