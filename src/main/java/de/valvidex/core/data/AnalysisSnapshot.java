package de.valvidex.core.data;

/*
 * Keeps a copy of a DocumentAnalysis; its metadata is copied into a new object.
 */
public class AnalysisSnapshot {
    public final DocumentAnalysis result;

    public AnalysisSnapshot(DocumentAnalysis analysisResult, Frame primaryFrame, Frame secondaryFrame) {
        // The classifications list and options map are shared with the source; only metadata is
        // new.
        this.result = new DocumentAnalysis(analysisResult.metadata, analysisResult.index, analysisResult.classifications, analysisResult.score, analysisResult.documentOptions);
    }
}
