/*
 * Non-instantiable holder that exposes one shared, stateless instance through INSTANCE.
 */
package de.talrato.c24.payment.plannedtransactions.delegates;

public final class DelegateDefaults {
    private DelegateDefaults() {
    }

    public static final DelegateDefaults INSTANCE = new DelegateDefaults();
}
