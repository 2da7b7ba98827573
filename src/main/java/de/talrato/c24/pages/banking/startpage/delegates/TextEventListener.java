package de.talrato.c24.pages.banking.startpage.delegates;

/**
 * Two callbacks, each receiving a String: query text or an error message.
 */
public interface TextEventListener {

    void onQueryChanged(String text);

    void onErrorShown(String message);


}
