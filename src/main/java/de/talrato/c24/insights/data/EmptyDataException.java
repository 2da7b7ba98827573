/*
 * Only INSTANCE ever exists, since the constructor is private; its stack trace is the one recorded
 * when the class initialized.
 */
package de.talrato.c24.insights.data;

public final class EmptyDataException extends Exception {

    public static final EmptyDataException INSTANCE = new EmptyDataException();

    private EmptyDataException() {
    }
}
