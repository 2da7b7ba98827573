package de.talrato.c24.pages.banking.startpage.delegates;

/**
 * Two callbacks, each receiving a String: changed text or submitted text.
 */
public interface TextListener {

    void onTextChanged(String text);

    void onTextSubmitted(String text);


}
