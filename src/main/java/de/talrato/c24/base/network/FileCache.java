/*
 * Contract that locates a cached file by key, directory and URL fragments, and checks that file
 * against a value.
 */
package de.talrato.c24.base.network;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.Metadata;

@Metadata
public interface FileCache {
  boolean verify(File file, String value) throws IOException;

  File resolveFile(String key, File dir, List urlFragments);
}
