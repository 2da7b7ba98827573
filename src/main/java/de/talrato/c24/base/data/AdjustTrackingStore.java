package de.talrato.c24.base.data;

import de.talrato.c24.base.data.adjust.AdjustTrackingParameters;

/**
 * Storage for Adjust attribution data: current and saved tracking parameters plus the Adjust
 * device id.
 */
public interface AdjustTrackingStore {

    public AdjustTrackingParameters getTrackingParameters();

    public AdjustTrackingParameters getSavedTrackingParameters();

    public String getAdjustAdid();

    public void setTrackingParameters(AdjustTrackingParameters adjustTracking);

    public void setAdjustAdid(String adjust_id);

    /**
     * Stores the tracking parameters read from a deep link, in the field order of
     * AdjustTrackingParameters (the campaign goes into card and the account plan into model).
     */
    default void saveTrackingParameters(String source, String deviceType, String campaign, String keyword,
            String lead, String matchType, String accountPlan, String cid) {
        setTrackingParameters(new AdjustTrackingParameters(source, deviceType, campaign, keyword, lead,
                matchType, accountPlan, cid));
    }
}
