/*
 * Declares a concrete PocketCloseFailedException subtype built through its parent's no-argument
 * constructor.
 */
package de.talrato.c24.base.pockets.exceptions;

public final class PocketDefaultException extends PocketCloseFailedException {

    public PocketDefaultException() {
        super();
    }
}
