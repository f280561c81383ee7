/*
 * Gson model of one event notification of the settings reply: a notice the service shows at one
 * place of the app (typeId: 1 map, 3 card binding, 4 order creation, 5 cancel, 11-14 order
 * states). It has a title, a markdown body, an image path and the text of its confirmation box.
 * Once the customer confirms it, the screens record reusable and updatedAt under its id, and
 * TaxiService.getES leaves it out until it changes or when it is reusable.
 */
package org.ta.easy.dialog.setting_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventNotification {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("typeId")
    @Expose
    private int typeId;
    @SerializedName("reusable")
    @Expose
    private boolean reusable;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("textConfirm")
    @Expose
    private String textConfirm;

    public Integer getId() {
        return id;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean getReusable() {
        return reusable;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImg() {
        return img;
    }

    public String getTextConfirm() {
        return textConfirm;
    }
}
