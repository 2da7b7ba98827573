/*
 * Holds a shared EmptyArgsCompanion, built with a null argument, in the static INSTANCE field.
 */
package de.talrato.c24.investmentoffering.pages.videoident;

public final class VideoIdentCompanion {

    public static final EmptyArgsCompanion INSTANCE = new EmptyArgsCompanion(null);

    private VideoIdentCompanion() {

    }
}
