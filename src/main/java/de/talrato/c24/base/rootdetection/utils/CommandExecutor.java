/*
 * Abstracts running a command string into a Process; the call may throw IOException.
 */
package de.talrato.c24.base.rootdetection.utils;

import java.io.IOException;

import kotlin.Metadata;

@Metadata
public interface CommandExecutor {

    public Process exec(String command) throws IOException;
}
