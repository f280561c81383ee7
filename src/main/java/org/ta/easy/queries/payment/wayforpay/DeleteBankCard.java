/*
 * Removes one of the customer's payment cards (HTTP 204 when it is gone). Callbacks run on an
 * OkHttp worker thread.
 */
package org.ta.easy.queries.payment.wayforpay;

import org.ta.easy.AppDB;
import org.ta.easy.utils.net.OkAsyncRequest;

public class DeleteBankCard extends OkAsyncRequest {

    public interface CustomCallback extends OkAsyncRequest.SuccessCallback {
    }

    Integer cardId;

    public DeleteBankCard(Integer cardId) {
        super(AppDB.getInstance());
        this.cardId = cardId;
    }

    public void delete(CustomCallback customCallback) {
        send("DELETE", "/card/" + cardId, customCallback);
    }
}
