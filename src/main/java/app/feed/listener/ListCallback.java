/*
 * Declares two callbacks, one receiving a position and List model, one an index.
 */
package app.feed.listener;

import com.torritra.reponsemodels.List;

public interface ListCallback {
    void onListLoaded(int position, List items);
    void onIndexSelected(int index);
}
