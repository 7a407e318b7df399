/*
 * Declares two callbacks, one for a MainResponse and one for an error message.
 */
package app.feed.listener;

import com.torritra.reponsemodels.MainResponse;

public interface MainResponseCallback {
    void onResponse(MainResponse response);
    void onError(String errorMessage);
}
