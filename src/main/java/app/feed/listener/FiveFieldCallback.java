/*
 * Declares one callback receiving an id, location id, position, location name and capTime string.
 */
package app.feed.listener;

public interface FiveFieldCallback {
    void onFiveFieldResult(String id, String locationId, int position, String locationName, String capTime);
}
