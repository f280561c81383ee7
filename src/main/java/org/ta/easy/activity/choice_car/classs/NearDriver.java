/*
 * Gson model of the reply listing the free cars near the pickup that the customer can choose
 * from ({"response": […]}).
 */
package org.ta.easy.activity.choice_car.classs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearDriver {

    @SerializedName("response")
    @Expose
    private List<Response> response;

    public List<Response> getResponse() {
        return response;
    }
}
