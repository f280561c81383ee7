/*
 * Gson model of the profile-form requirements in the settings info: for each of the first,
 * middle and last name and the e-mail, whether the field is shown and whether it must be filled.
 */
package org.ta.easy.bd_data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Requirements {

    @SerializedName("firstName")
    @Expose
    private Field firstName;
    @SerializedName("middleName")
    @Expose
    private Field middleName;
    @SerializedName("lastName")
    @Expose
    private Field lastName;
    @SerializedName("email")
    @Expose
    private Field email;

    public Field getFirstName() {
        return firstName;
    }

    public Field getMiddleName() {
        return middleName;
    }

    public Field getLastName() {
        return lastName;
    }

    public Field getEmail() {
        return email;
    }

    public static class Field {

        @SerializedName("display")
        @Expose
        private boolean display;
        @SerializedName("required")
        @Expose
        private boolean required;

        public boolean getDisplay() {
            return display;
        }

        public boolean getRequired() {
            return required;
        }
    }
}
