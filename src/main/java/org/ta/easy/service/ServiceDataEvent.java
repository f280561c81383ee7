package org.ta.easy.service;

/**
 * EventBus event carrying a frame for MainService to send on the websocket.
 */
public class ServiceDataEvent {

    private final String message;
    private final int type;

    public ServiceDataEvent(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }
}
