/*
 * Helpers for building the grouped document type map. filterMatching appends to a caller's list
 * every stored type equal to either of two given types, keeping the stored order. putIfNotEmpty
 * adds that list under a key only when it has elements, so empty groups stay out of the map and
 * out of any list built from it.
 */
package de.valvidex.core.ui.main;

import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public class DocumentTypeFilter {
    public List<DocumentType> documentTypes;

    public DocumentTypeFilter(List<DocumentType> list) {
        new ArrayList();
        this.documentTypes = list;
    }

    public final List<DocumentType> filterMatching(List<DocumentType> list, DocumentType documentType, DocumentType documentType2) {
        for (DocumentType documentType3 : this.documentTypes) {
            // If both arguments are the same type, each matching element is still added once,
            // because the second comparison is skipped once the first is true.
            if (documentType3.equals(documentType) || documentType3.equals(documentType2)) {
                list.add(documentType3);
            }
        }
        return list;
    }

    public final void putIfNotEmpty(LinkedHashMap<String, List<DocumentType>> map, List<DocumentType> list, String key) {
        if (!ObjectUtils.isCollectionEmpty((Collection) list)) {
            map.put(key, list);
        }
    }
}
