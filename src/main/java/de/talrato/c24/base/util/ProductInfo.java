/*
 * Read-only product description: texts, an image URL, tags and an integer priority.
 */
package de.talrato.c24.base.util;

@kotlin.Metadata
public interface ProductInfo {
    String getDescription();

    String getImageUrl();

    String getSubtitle();

    int getPriority();

    String getTitle();

    String getTags();
}
