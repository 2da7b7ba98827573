package de.talrato.c24.util;

import kotlin.B;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
@B
public interface Dismissible {
    void dismiss();
}
