/*
 * Empty interface with no members.
 */
package de.talrato.c24.base.util;

@kotlin.Metadata
public interface EmptyContract {
}
