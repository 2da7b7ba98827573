/*
 * Combines document, action and header callbacks with an ActionHandler for AragCtaItemType into
 * one listener type. An adapter can then take a single object for all of these events.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter;

import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.AragHeaderListener;

import de.talrato.c24.account.pages.aragAccountProtection.data.AragCtaItemType;
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.AragActionListener;
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates.AragDocumentListener;
import de.talrato.c24.base.delegates.action.ActionHandler;

import kotlin.Metadata;

@Metadata
public interface AragCtaAdapterListener
    extends AragDocumentListener, ActionHandler<AragCtaItemType>, AragActionListener, AragHeaderListener {
}
