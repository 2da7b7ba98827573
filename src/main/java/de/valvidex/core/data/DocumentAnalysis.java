/*
 * Bundles a frame's metadata with an index, classification results, a score and optional document
 * options.
 */
package de.valvidex.core.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.valvidex.ai.websocket.ClassificationResult;
import de.valvidex.ai.websocket.DocumentOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DocumentAnalysis {
    public @Nullable FrameMetadata metadata;
    public int index;
    public @NonNull List<ClassificationResult> classifications;

    public double score;

    public @Nullable Map<String, DocumentOption> documentOptions;

    /**
     * Leaves metadata and documentOptions null but guarantees a non-null, empty classification
     * list.
     */
    public DocumentAnalysis() {
        classifications = new ArrayList<>();
    }

    // Copies the metadata, keeps the given list and map
    public DocumentAnalysis(FrameMetadata metadata, int index, @NonNull List<ClassificationResult> classifications, double score, @Nullable Map<String, DocumentOption> documentOptions) {
        // Builds a new FrameMetadata but shares its capture quad; a null metadata throws
        // NullPointerException here.
        this.metadata = new FrameMetadata(metadata.flags, metadata.startTime, metadata.stride, metadata.quality, metadata.capture);
        this.index = index;
        this.classifications = classifications;
        this.score = score;
        this.documentOptions = documentOptions;
    }
}
