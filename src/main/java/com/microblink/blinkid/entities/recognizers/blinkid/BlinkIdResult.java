package com.microblink.blinkid.entities.recognizers.blinkid;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.ProcessingStatus;

/**
 * The result of a BlinkID recognizer, which tells how its last recognition pass went.
 */
public interface BlinkIdResult {
    ProcessingStatus getProcessingStatus();
}
