/*
 * Interface with no members, usable only as a type tag.
 */
package de.talrato.c24.base.usecases.profile;

import kotlin.Metadata;

@Metadata
public interface ProfileMarker {
}
