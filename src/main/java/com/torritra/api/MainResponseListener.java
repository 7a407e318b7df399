/*
 * Callback pair: one method receives a parsed MainResponse, the other an error message.
 */
package com.torritra.api;

import com.torritra.reponsemodels.MainResponse;

public interface MainResponseListener {
    void onMainResponse(MainResponse mainResponse);

    void onError(String message);
}
