/*
 * An empty marker interface; it declares no methods and carries only Kotlin metadata.
 */
package de.talrato.c24.commonui.listeners;

import kotlin.Metadata;

@Metadata
public interface CallbackMarker {
}
