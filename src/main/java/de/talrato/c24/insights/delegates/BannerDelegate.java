/*
 * Holds no state; INSTANCE is its only object, since the constructor is private.
 */
package de.talrato.c24.insights.delegates;

public final class BannerDelegate {
    public static final BannerDelegate INSTANCE = new BannerDelegate();

    private BannerDelegate() {
    }
}
