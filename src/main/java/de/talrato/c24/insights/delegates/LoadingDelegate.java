/*
 * Holds no state and exposes one shared object through INSTANCE.
 */
package de.talrato.c24.insights.delegates;

public final class LoadingDelegate {
    public static final LoadingDelegate INSTANCE = new LoadingDelegate();

    private LoadingDelegate() {
    }
}
