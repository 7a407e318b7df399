/*
 * Declares one callback receiving an ArrayList of UserProfileField entries.
 */
package app.feed.listener;

import com.torritra.reponsemodels.UserProfileField;

import java.util.ArrayList;

public interface ProfileFieldsCallback {
    void onProfileFieldsLoaded(ArrayList<UserProfileField> profileFields);
}
