/*
 * Suspend-style access to a card's security settings. It reads the settings and updates either a
 * named limit or an on/off option, each keyed by the logical card id.
 */
package de.talrato.c24.payment.profile.securitysettings.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface CardSecuritySettingsRepository {
    Object getSecuritySettings(long logicalCardId, Continuation continuation);

    Object updateCardLimitSettings(int limit, String option, long logicalCardId, Continuation continuation);

    Object updateSecuritySettings(long logicalCardId, String option, boolean toggle, Continuation continuation);
}
