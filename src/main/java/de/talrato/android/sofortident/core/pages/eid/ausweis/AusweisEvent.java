/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package de.talrato.android.sofortident.core.pages.eid.ausweis;

import kotlin.Metadata;

@Metadata
public interface AusweisEvent {
}
