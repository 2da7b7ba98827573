/*
 * Stateless singleton; INSTANCE is the only instance because the constructor is private.
 */
package de.talrato.c24.insights.delegates;

public final class PromotionDelegate {
    public static final PromotionDelegate INSTANCE = new PromotionDelegate();

    private PromotionDelegate() {
    }
}
