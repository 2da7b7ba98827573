/*
 * Lets the card assignment adapter's listener stand in as a PhysicalCardListener, without adding
 * any members.
 */
package de.talrato.c24.account.pages.accountcardassignment.adapter;

import de.talrato.c24.account.pages.accountcardassignment.delegates.PhysicalCardListener;

import kotlin.Metadata;

@Metadata
public interface AccountCardAssignmentAdapterListener extends PhysicalCardListener {
}
