/*
 * A checked exception that adds no state and has only the implicit no-argument constructor.
 */
package de.talrato.c24.helpcenter.data;

public final class HelpCenterException extends Exception
{
}
