/*
 * Gson model of the "response" object of the settings reply: the service flags, the service
 * info, the customer's profile, the chat user id, the event notifications, the cashless
 * customers (only their count is used), the tariffs and additional options, and whether the
 * profile must be filled in. The menu items of the same reply are read separately by
 * Authorization and stored in their own table.
 */
package org.ta.easy.bd_data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.ta.easy.dialog.setting_data.EventNotification;

public class Response {

    @SerializedName("service")
    @Expose
    private Service service;
    @SerializedName("info")
    @Expose
    private Info info;
    @SerializedName("profile")
    @Expose
    private Profile profile;
    /**
     * Boxed: Authorization passes it on only when the reply has it.
     */
    @SerializedName("chatUserId")
    @Expose
    private Integer chatUserId;
    @SerializedName("eventNotifications")
    @Expose
    private List<EventNotification> eventNotifications;
    @SerializedName("cashlessCustomers")
    @Expose
    private List<Object> cashlessCustomers;
    @SerializedName("tariffs")
    @Expose
    private List<Tariff> tariffs;
    @SerializedName("additionalOptions")
    @Expose
    private List<AdditionalOption> additionalOptions;
    @SerializedName("requireProfileInfo")
    @Expose
    private Boolean requireProfileInfo;

    public Service getService() {
        return service;
    }

    public Info getInfo() {
        return info;
    }

    public Profile getProfile() {
        return profile;
    }

    public Integer getChatUserId() {
        return chatUserId;
    }

    public List<EventNotification> getEventNotifications() {
        return eventNotifications;
    }

    public List<Object> getCashlessCustomers() {
        return cashlessCustomers;
    }

    public List<Tariff> getTariffs() {
        return tariffs;
    }

    public List<AdditionalOption> getAdditionalOptions() {
        return additionalOptions;
    }

    public Boolean getRequireProfileInfo() {
        return requireProfileInfo;
    }
}
