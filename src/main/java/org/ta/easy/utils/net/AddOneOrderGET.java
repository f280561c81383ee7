/*
 * Loads one order by id: the GetOrderNewApi request, with the callback OrderQuery implements.
 */
package org.ta.easy.utils.net;

import android.content.Context;

/**
 * Adds nothing to GetOrderNewApi but a callback whose success method is spelled onSucess.
 */
public class AddOneOrderGET extends GetOrderNewApi {

    public interface CustomCallback {
        void onSucess(String dataBlock);

        void onFailure(String error);
    }

    public AddOneOrderGET(int orderId, Context context) {
        super(context, orderId);
    }

    public void get(final CustomCallback customCallback) {
        // Passes each GetOrderNewApi result string unchanged to the matching CustomCallback
        // method; getOrder decides which thread these run on.
        getOrder(new GetOrderNewApi.CustomCallback() {
            @Override
            public void onSuccess(String str) {
                customCallback.onSucess(str);
            }

            @Override
            public void onFailure(String str) {
                customCallback.onFailure(str);
            }
        });
    }
}
