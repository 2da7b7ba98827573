/*
 * Keeps one shared ArgsDefaultsHolder in a static field and cannot be instantiated.
 */
package de.talrato.c24.payment.cardactivation.pininput;

public final class PinInputArgsHolder {
    public static final ArgsDefaultsHolder Companion = new ArgsDefaultsHolder(null);

    private PinInputArgsHolder() {
    }
}
