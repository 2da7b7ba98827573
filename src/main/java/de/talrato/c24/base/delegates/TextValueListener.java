/*
 * Callbacks that receive a text value, one when it changes and one when it is selected.
 */
package de.talrato.c24.base.delegates;

import kotlin.Metadata;

@Metadata
public interface TextValueListener {
    void onValueChanged(String newValue);

    void onValueSelected(String newValue);
}
