/*
 * Holds a public two-value int array, attrs, in a class that cannot be instantiated.
 */
package de.talrato.c24.payment;

public final class PaymentStyleables {
    public static final int[] attrs = {16843087, 2130968812};

    private PaymentStyleables() {
    }
}
