/*
 * Exposes one shared ActionFactoryKt instance; the private constructor blocks creating holder
 * objects.
 */
package de.talrato.c24;

public final class PaymentActionsHolder {
    public static final ActionFactoryKt companion = new ActionFactoryKt(null);

    private PaymentActionsHolder() {
    }
}
