/*
 * Gson model of the service info reply read before sign-in: the brand colours, the privacy
 * policy, the phone prefix, and what the phone form requires (the phone length and whether a
 * captcha must be solved, with its site key).
 */
package org.ta.easy.activity.favorit.fav_adapter.service_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Nested Gson classes mirror the JSON: response, then color, privacyPolicy, prefix and
 * requirements, then phoneLength and recaptcha. Only getters are given, and Gson fills the private
 * fields. Any object or string missing from the reply stays null, while the primitive fields of
 * PhoneLength and Recaptcha fall back to 0 and false.
 */
public class NewServiceInfo {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public static class Response {

        /**
         * Both colours arrive as strings; turning them into colour values is left to the caller.
         */
        @SerializedName("color")
        @Expose
        private Color color;
        @SerializedName("privacyPolicy")
        @Expose
        private String privacyPolicy;
        @SerializedName("prefix")
        @Expose
        private String prefix;
        /**
         * Null when the reply has no requirements object, so callers reach phoneLength and
         * recaptcha only through a present one.
         */
        @SerializedName("requirements")
        @Expose
        private Requirements requirements;

        public Color getColor() {
            return color;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public String getPrefix() {
            return prefix;
        }

        public Requirements getRequirements() {
            return requirements;
        }
    }

    public static class Color {

        @SerializedName("branded")
        @Expose
        private String branded;
        @SerializedName("brandedDark")
        @Expose
        private String brandedDark;

        public String getBranded() {
            return branded;
        }

        public String getBrandedDark() {
            return brandedDark;
        }
    }

    public static class Requirements {

        @SerializedName("phoneLength")
        @Expose
        private PhoneLength phoneLength;
        @SerializedName("recaptcha")
        @Expose
        private Recaptcha recaptcha;

        public PhoneLength getPhoneLength() {
            return phoneLength;
        }

        public Recaptcha getRecaptcha() {
            return recaptcha;
        }
    }

    public static class PhoneLength {

        /**
         * min and max are primitives, so a reply without them reads as 0 for both bounds.
         */
        @SerializedName("min")
        @Expose
        private int min;
        @SerializedName("max")
        @Expose
        private int max;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }

    public static class Recaptcha {

        /**
         * A missing "required" reads as false, so no captcha is asked; token carries the site key
         * when it is.
         */
        @SerializedName("required")
        @Expose
        private boolean required;
        @SerializedName("token")
        @Expose
        private String token;

        public boolean getRequired() {
            return required;
        }

        public String getToken() {
            return token;
        }
    }
}
