package de.valvidex.core.store;

import java.util.Map;
import java.util.TreeMap;

public class TimedStore {

    public Map<Long, Object> entries; // store all objects with keys representing their unix time
    public boolean modified;

    public TimedStore() {
        this.entries = new TreeMap<>();
        this.modified = false;
    }

    /**
     * Adds in the same millisecond share a key, so the later entry replaces the earlier one; a
     * null entry is not stored but still returns a timestamp.
     */
    public <T> Long addEntry(T entry){
        Long idx = System.currentTimeMillis();
        if(entry != null){
            this.entries.put(idx, entry); // store a non-null entry
        }
        return idx;
    }


}
