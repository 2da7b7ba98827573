/*
 * Receives a DelegateAction through onAction; T is bounded to DelegateAction subtypes.
 */
package de.talrato.c24.base.delegates.action;

import kotlin.Metadata;

@Metadata
public interface ActionHandler<T extends DelegateAction> {
    void onAction(DelegateAction action);
}
