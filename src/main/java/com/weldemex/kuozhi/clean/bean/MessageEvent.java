package com.weldemex.kuozhi.clean.bean;

/**
 * The one event type posted on the app's EventBus; subscribers tell events apart by type.
 */
public class MessageEvent {
    /** Shows the course page's back-to-study bar. */
    public static final int SHOW_BACK_STUDY = 0x50;
    /** Posted when the back-to-study bar is tapped. */
    public static final int BACK_STUDY = 0x51;

    private final int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
