/*
 * One no-argument callback that signals an add-account request.
 */
package de.talrato.c24.base.delegates.addAccount;

import kotlin.Metadata;

@Metadata
public interface AddAccountListener {
    void onAddAccount();
}
