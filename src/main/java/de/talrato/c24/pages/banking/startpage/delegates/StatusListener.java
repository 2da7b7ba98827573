package de.talrato.c24.pages.banking.startpage.delegates;

/**
 * Two callbacks: one receives a new ActionCardType, the other takes no argument.
 */
public interface StatusListener {

    void onStateChanged(ActionCardType newState);

    void onReset();

}
