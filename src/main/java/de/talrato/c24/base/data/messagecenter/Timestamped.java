package de.talrato.c24.base.data.messagecenter;

import java.util.Date;

import kotlin.Metadata;

/**
 * Interface to identify objects with timestamps in the messaging system
 */
@Metadata
public interface Timestamped {
    
    /**
     * Get the timestamp of this object
     */
    public abstract Date getDate();
}
