package app.workutil;

import work.WorkLogger;

public abstract class ConstraintTrackingTag {
    public static final int TAG;

    static {
        // TAG is always 0; the static block exists only to make the logger call once.
        TAG = 0;
        // Only the call remains; its result is not kept.
        WorkLogger.tagWithPrefix("ConstraintTrkngWrkr");
    }
}
