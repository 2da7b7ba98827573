package de.talrato.c24.base.util;

@kotlin.B
public interface ToggleController {
    void reset();

    void setEnabled(boolean enabled);
}
