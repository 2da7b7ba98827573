package de.talrato.c24.investmentoffering.pages.videoident.screen;

import kotlin.Metadata;

/**
 * Kotlin interface with a no-argument callback. onNextClicked carries no result, so any outcome
 * has to reach the implementer some other way.
 */
@Metadata
public abstract interface VideoIdentScreenCallback {

    /**
     * Takes no arguments and returns nothing.
     */
    public abstract void onNextClicked();

    /**
     * The toolbar's back leaves the result page the same way as its button.
     */
    public default void onBackClicked() {
        onNextClicked();
    }
}
