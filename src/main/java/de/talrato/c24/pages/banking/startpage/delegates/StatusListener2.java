package de.talrato.c24.pages.banking.startpage.delegates;

public interface StatusListener2 {

    void onStateChanged(ActionCardType newState);

    void onReset();

}
