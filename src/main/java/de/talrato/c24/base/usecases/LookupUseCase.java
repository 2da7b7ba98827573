/*
 * Declares execute, which takes one string and returns Kotlin's Unit.
 */
package de.talrato.c24.base.usecases;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
public interface LookupUseCase {
    Unit execute(String str);
}
