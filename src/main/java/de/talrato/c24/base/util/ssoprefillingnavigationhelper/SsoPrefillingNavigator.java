/*
 * Declares callbacks for an SSO prefill: checking whether a response offers prefill data, and
 * reacting when prefill starts, yields data, fails or is skipped.
 */
package de.talrato.c24.base.util.ssoprefillingnavigationhelper;

import de.talrato.c24.base.data.ssoprefilling.SsoPrefillingDataResponse;

import kotlin.Metadata;

@Metadata
public interface SsoPrefillingNavigator {
    boolean isPrefillAvailable(SsoPrefillingDataResponse prefill);

    void onPrefillData(SsoPrefillingDataResponse prefill);

    void onPrefillFailed();

    void onPrefillSkipped();

    void onPrefillStarted();
}
