/*
 * Empty marker interface: implementers gain only the type, with no methods to provide.
 */
package de.talrato.c24.documentcenter.navigation;

import kotlin.Metadata;

@Metadata
public interface DocumentCenterDestination {
}
