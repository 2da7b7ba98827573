package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * An interface for accepting a result
 */
public interface ResultListener {
    /**
     * A method to accept a result
     * @param newResult the result
     */
    void onResult(ProcessableResult newResult);
}//ResultListener
