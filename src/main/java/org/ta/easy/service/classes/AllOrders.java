/*
 * Gson model of the reply with the customer's active orders ({"response": [order…]}).
 */
package org.ta.easy.service.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.ta.easy.utils.parse_json.classes.Response;

public class AllOrders {

    @SerializedName("response")
    @Expose
    private List<Response> response;

    public List<Response> getResponse() {
        return response;
    }
}
