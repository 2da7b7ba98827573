/*
 * Subclass of AndroidX FileProvider that adds no members and overrides nothing.
 */
package de.talrato.c24.util;

import androidx.core.content.FileProvider;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class C24FileProvider extends FileProvider {
}
