/*
 * Member-less singleton; the private constructor leaves INSTANCE as its only instance.
 */
package de.talrato.c24.base.newrelic;

public final class NewRelicTracker {
    public static final NewRelicTracker INSTANCE = new NewRelicTracker();

    private NewRelicTracker() {
    }
}
