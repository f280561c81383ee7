/*
 * Declines a driver's auction offer (HTTP 204 when the service dropped it). Callbacks run on an
 * OkHttp worker thread.
 */
package org.ta.easy.auction.auction.request;

import org.ta.easy.AppDB;
import org.ta.easy.utils.net.OkAsyncRequest;

public class OfferDecline extends OkAsyncRequest {

    public interface CustomCallback extends OkAsyncRequest.SuccessCallback {
    }

    Integer offerId;

    public OfferDecline(Integer offerId) {
        super(AppDB.getInstance());
        this.offerId = offerId;
    }

    public void delete(CustomCallback customCallback) {
        send("DELETE", "/offer/" + offerId, customCallback);
    }
}
