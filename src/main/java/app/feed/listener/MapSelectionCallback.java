/*
 * Hands a listener the chosen Map, its name and an isApplied flag.
 */
package app.feed.listener;

import com.torritra.reponsemodels.Map;

public interface MapSelectionCallback {
    /**
     * Map here is the imported response model, not java.util.Map.
     */
    void onMapSelected(Map map, String mapName, boolean isApplied);
}
