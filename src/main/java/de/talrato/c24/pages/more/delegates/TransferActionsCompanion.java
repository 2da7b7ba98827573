/*
 * Stateless singleton; its private constructor leaves INSTANCE as the only instance.
 */
package de.talrato.c24.pages.more.delegates;

public final class TransferActionsCompanion {
    public static final TransferActionsCompanion INSTANCE = new TransferActionsCompanion();

    private TransferActionsCompanion() {
    }
}
