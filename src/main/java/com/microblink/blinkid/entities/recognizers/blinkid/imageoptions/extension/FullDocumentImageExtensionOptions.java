package com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension;

/**
 * A recognizer whose returned document image can be extended beyond the document edges.
 */
public interface FullDocumentImageExtensionOptions {
}
