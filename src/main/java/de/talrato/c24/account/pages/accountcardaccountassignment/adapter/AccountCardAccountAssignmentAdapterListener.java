/*
 * Lets the assignment adapter's listener be passed wherever an AssignableAccountListener is
 * expected, without adding any members.
 */
package de.talrato.c24.account.pages.accountcardaccountassignment.adapter;

import de.talrato.c24.account.pages.accountcardaccountassignment.delegates.AssignableAccountListener;

import kotlin.Metadata;

@Metadata
public interface AccountCardAccountAssignmentAdapterListener
		extends AssignableAccountListener {
}
