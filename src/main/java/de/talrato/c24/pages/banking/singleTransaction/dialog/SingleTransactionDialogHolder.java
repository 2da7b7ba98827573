/*
 * Holder that cannot be instantiated; its private constructor leaves the static Companion as its
 * only use.
 */
package de.talrato.c24.pages.banking.singleTransaction.dialog;

public final class SingleTransactionDialogHolder {
    
    public static final NonInstantiable Companion = new NonInstantiable(null);
    
    private SingleTransactionDialogHolder() {
    
    }
}
