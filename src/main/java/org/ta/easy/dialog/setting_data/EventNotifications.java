/*
 * Gson model of the event notifications list ({"eventNotifications": […]}) that Authorization
 * builds from the settings reply and hands to TaxiService.
 */
package org.ta.easy.dialog.setting_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventNotifications {

    @SerializedName("eventNotifications")
    @Expose
    private List<EventNotification> eventNotifications;

    public List<EventNotification> getEventNotifications() {
        return eventNotifications;
    }
}
