/*
 * Declares an interface with no methods, so implementing it adds only a type.
 */
package de.talrato.c24.security.encryption;

import kotlin.Metadata;

@Metadata
public interface EncryptionMarker {
}
