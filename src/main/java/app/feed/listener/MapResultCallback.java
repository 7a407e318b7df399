/*
 * Declares one callback receiving a Map model, a name and a remove flag.
 */
package app.feed.listener;

import com.torritra.reponsemodels.Map;

public interface MapResultCallback {
    void onMapResult(Map code, String name, boolean remove);
}
