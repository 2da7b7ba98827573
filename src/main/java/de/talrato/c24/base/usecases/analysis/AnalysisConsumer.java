package de.talrato.c24.base.usecases.analysis;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
public interface AnalysisConsumer {
    /**
     * Declared to return Unit, so implementations must return Unit.INSTANCE rather than nothing.
     */
    Unit analyze(ArrayList messages);
}
