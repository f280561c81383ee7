/*
 * Contract through which call events arrive together with the current call's details.
 */
package org.ta.easy.sip.sample.common.interfaces;

import org.ta.easy.sip.sample.sip.models.CallEvent;
import org.ta.easy.sip.sample.sip.models.CallInfo;

public interface CallListener {

    void onEvent(CallEvent event , CallInfo callInfo);
}
