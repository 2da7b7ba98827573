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
}
