/*
 * Declares one callback receiving a Map model under a string key.
 */
package app.feed.listener;

import com.torritra.reponsemodels.Map;

public interface MapCallback {
    void onMapLoaded(String key, Map value);
}
