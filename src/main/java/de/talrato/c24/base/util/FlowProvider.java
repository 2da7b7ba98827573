package de.talrato.c24.base.util;

@kotlin.B
public interface FlowProvider {
    kotlinx.coroutines.flow.SharedFlow getStateFlow();
}
