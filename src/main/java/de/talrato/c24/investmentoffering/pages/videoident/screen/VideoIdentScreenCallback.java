package de.talrato.c24.investmentoffering.pages.videoident.screen;

import kotlin.Metadata;

/**
 * Kotlin interface with a single no-argument callback. onDone carries no result, so any outcome
 * has to reach the implementer some other way.
 */
@Metadata
public abstract interface VideoIdentScreenCallback {

    /**
     * Takes no arguments and returns nothing.
     */
    public abstract void onDone();
}
