/*
 * Holds no state; the private constructor leaves INSTANCE as its only object.
 */
package de.talrato.c24.insights.delegates;

public final class ContractDelegate {
    public static final ContractDelegate INSTANCE = new ContractDelegate();

    private ContractDelegate() {
    }
}
