/*
 * Gson model of the service info in the settings reply: its position (the map starts there), its
 * name, the "about" text (markdown), the privacy policy, the support phones the call buttons dial
 * and the requirements of the profile form.
 */
package org.ta.easy.bd_data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Info {

    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("privacyPolicy")
    @Expose
    private String privacyPolicy;
    @SerializedName("supportPhones")
    @Expose
    private List<String> supportPhones;
    @SerializedName("requirements")
    @Expose
    private Requirements requirements;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getAbout() {
        return about;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public List<String> getSupportPhones() {
        return supportPhones;
    }

    public Requirements getRequirements() {
        return requirements;
    }
}
