// Stand-in for the video-ident SDK's document context (the AutoIdent server is not rebuilt): what the ident keeps
// about the document being captured, such as the metadata of its frame.
package de.valvidex.core.services;

import de.valvidex.core.data.FrameMetadata;

public class DocumentContext {
    public FrameMetadata frameMetadata;
}
