/*
 * Holds no state; its only object is INSTANCE, since the constructor is private.
 */
package de.talrato.c24.insights.delegates;

public final class ShimmerDelegate {
    public static final ShimmerDelegate INSTANCE = new ShimmerDelegate();

    private ShimmerDelegate() {
    }
}
