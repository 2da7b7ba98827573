/*
 * Package-private marker interface that declares no members.
 */
package de.talrato.c24.base.util;

@kotlin.Metadata
interface ActionMarker {
}
