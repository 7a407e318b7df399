/*
 * Callback pair: one method receives a parsed StateCallResponse, the other an error message.
 */
package com.torritra.api;

import com.torritra.models.statecall.StateCallResponse;

public interface StateCallResponseListener {
    void onStateCallResponse(StateCallResponse stateCallResponse);

    void onError(String message);
}
