/*
 * A callback contract with two methods, onAction and onStart, both of which an implementer must
 * supply.
 */
package de.talrato.c24.commonui.util;

import kotlin.Metadata;

@Metadata
public interface LifecycleListener {
    void onAction();

    void onStart();
}
