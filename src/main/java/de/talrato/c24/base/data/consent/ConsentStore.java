/*
 * Holds the consent setting: the current state is read as an int, changes are observed as a Flow,
 * and both consent and its version are written here.
 */
package de.talrato.c24.base.data.consent;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface ConsentStore {
    int getConsentState();

    Flow observeConsent();

    void setConsent(boolean consent);

    void setConsentVersion(int version);
}
