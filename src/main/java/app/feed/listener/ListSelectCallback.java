/*
 * Declares one callback receiving a List model with id, position, title, type and by.
 */
package app.feed.listener;

import com.torritra.reponsemodels.List;

public interface ListSelectCallback {
    void onListItemSelected(String id, int pos, String title, List item, String type, String by);
}
