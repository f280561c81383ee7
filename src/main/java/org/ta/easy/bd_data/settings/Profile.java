/*
 * Gson model of the customer's profile in the settings reply. The image is a path on the service
 * host; PhotoUpload replaces it after an upload and writes the settings row back.
 */
package org.ta.easy.bd_data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("middleName")
    @Expose
    private String middleName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("inviteCode")
    @Expose
    private String inviteCode;
    /**
     * Boxed: a profile without a default car type gives null, which TaxiServiceSettings maps to 0.
     */
    @SerializedName("defaultCarType")
    @Expose
    private Integer defaultCarType;

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public Integer getDefaultCarType() {
        return defaultCarType;
    }
}
