/*
 * Empty marker interface; implementing it tags a type as a navigation target.
 */
package de.talrato.c24.platform.navigation;

import kotlin.Metadata;

@Metadata
public interface NavigationTarget {
}
