package de.talrato.c24.pages.banking.startpage.delegates;

/**
 * Two callbacks, neither taking arguments nor returning a result.
 */
public interface StartPageListener {

    void onDismiss();


    void onRetry();
}
