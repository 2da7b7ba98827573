package de.valvidex.core.capture.tensorflow;

/**
 * Receives feedback from the TensorFlowHelper and the overlay view. All feedback is posted on the main thread.
 */
public interface FeedbackListener {
}
