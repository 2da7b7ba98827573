/*
 * Declares an empty interface with no methods to implement.
 */
package de.talrato.c24.base.pages.generic.accountCreation;

import kotlin.Metadata;

@Metadata
public interface AccountCreationCallback {
}
