package de.talrato.c24.base.usecases.analysis;

import java.util.ArrayList;

import de.talrato.c24.base.data.banking.BankConnectionDetailEntity;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
public interface AnalysisConsumer {
    /**
     * Declared to return Unit, so implementations must return Unit.INSTANCE rather than nothing.
     */
    Unit analyze(ArrayList messages);

    /**
     * Removes the accounts of the given bank connection from every stored analysis filter
     * selection (after the connection was deleted).
     */
    Unit invoke(BankConnectionDetailEntity connection);
}
