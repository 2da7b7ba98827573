package de.talrato.c24.base.util;

@kotlin.B
public interface ScreenMarker {
}
