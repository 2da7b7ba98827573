/*
 * Declares invoke, an action that takes no arguments and returns nothing.
 */
package de.talrato.c24.base.usecases;

import kotlin.Metadata;

@Metadata
public interface VoidUseCase {
    void invoke();
}
