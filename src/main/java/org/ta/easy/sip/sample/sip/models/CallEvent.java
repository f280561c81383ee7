/*
 * Event keys a call manager hands to listeners; each key selects which screen update runs.
 */
package org.ta.easy.sip.sample.sip.models;

/**
 * Types of events for call control
 */
public enum CallEvent {
    UPDATE_ALL,
    CALL_CONNECTED,
    CALL_DISCONNECTED,
    UPDATE_STATUS,
    UPDATE_OPTIONS
}
