package com.microblink.blinkid.entities.recognizers.classifier;

/**
 * A recognizer that reports its classification results to a {@link ClassifierCallback}.
 */
public interface ClassifierCallbackHolder {
    /**
     * @param classifierCallback the callback to tell, or null to drop the results
     */
    void setClassifierCallback(ClassifierCallback classifierCallback);
}
