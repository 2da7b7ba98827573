package de.talrato.c24.util;

import androidx.core.content.FileProvider;

import androidx.compose.runtime.internal.t;

import kotlin.B;

/**
 * Adds no behaviour of its own; all URI handling comes from FileProvider.
 */
@B
@t
public final class C24FileProvider extends FileProvider {
}
