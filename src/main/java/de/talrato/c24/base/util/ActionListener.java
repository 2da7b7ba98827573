/*
 * Listener that receives an action with its source and value, or a cancel.
 */
package de.talrato.c24.base.util;

@kotlin.Metadata
public interface ActionListener {
    void onAction(ActionSource actionSource, String value);

    void onCancel();
}
