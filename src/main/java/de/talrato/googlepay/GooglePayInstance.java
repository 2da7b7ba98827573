/*
 * Stateless singleton with no behaviour, reachable only through INSTANCE.
 */
package de.talrato.googlepay;

public final class GooglePayInstance {

    public static final GooglePayInstance INSTANCE = new GooglePayInstance();

    private GooglePayInstance() {

    }
}
