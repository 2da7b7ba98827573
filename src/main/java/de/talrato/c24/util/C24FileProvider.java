package de.talrato.c24.util;

import androidx.core.content.FileProvider;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.B;

/**
 * Adds no behaviour of its own; all URI handling comes from FileProvider.
 */
@B
@StabilityInferred(parameters = 0)
public final class C24FileProvider extends FileProvider {
}
