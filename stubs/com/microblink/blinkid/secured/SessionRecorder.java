package com.microblink.blinkid.secured;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ID-scanning SDK's SessionRecorder (no registry serves the SDK): it keeps the events in memory and
 * sends nothing.
 * <p>
 * Records the events of a scanning session (name and value, in order) for the session report.
 */
public final class SessionRecorder {

    private static final SessionRecorder INSTANCE = new SessionRecorder();

    private final List<String[]> events = new ArrayList<>();

    private SessionRecorder() {
    }

    public static SessionRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String name, String value) {
        events.add(new String[]{name, value});
    }

    public synchronized List<String[]> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
