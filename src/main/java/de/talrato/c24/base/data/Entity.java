/*
 * Abstract Parcelable base for data entities; subclasses must supply the Parcelable methods.
 */
package de.talrato.c24.base.data;

import android.os.Parcelable;

import kotlin.Metadata;

@Metadata
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public abstract class Entity implements Parcelable {
}
