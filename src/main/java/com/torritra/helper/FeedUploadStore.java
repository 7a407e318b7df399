/*
 * Keeps pending feed uploads as one JSON array of Post objects under the UploadFeeds entry of a
 * private preference file, using Gson. It follows the same read, parse, change and write cycle as
 * ContestUploadStore, rewriting the whole array with a synchronous commit. Unlike that store, it
 * matches entries on trimmed uploadId alone, and only findFeeds filters by event. An empty stored
 * string means no data.
 */
package com.torritra.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.reponsemodels.Post;

import java.util.ArrayList;
import java.util.List;

public class FeedUploadStore {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public FeedUploadStore(Context context){
        // This file, UploadFeedPref, is separate from ContestUploadStore's file, so clearing one
        // store leaves the other intact.
        preferences = context.getSharedPreferences("UploadFeedPref", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Returns null when nothing is stored. Otherwise it returns the entries whose trimmed event id
     * equals the trimmed argument, which may be an empty list. Entries with a null event id are
     * skipped, and no event key is compared, unlike findContests.
     */
    public List<Post> findFeeds(String eventId)
    {
        Gson gson = new Gson();
        String to = preferences.getString("UploadFeeds","");
        if(!to.isEmpty()){
            List<Post> allContests = gson.fromJson(to, new TypeToken<List<Post>>(){}.getType());
            List<Post> contestsForThisEvent = new ArrayList<>();
            if(allContests!=null && allContests.size()>0)
            {
                for (int i = 0; i < allContests.size(); i++) {
                    if(allContests.get(i)!=null && allContests.get(i).getEvent_id()!=null &&
                            allContests.get(i).getEvent_id().trim().equals(eventId.trim()))
                    {
                        contestsForThisEvent.add(allContests.get(i));
                    }
                }
            }
            return contestsForThisEvent;
        } else {
            return null;
        }

    }

    /**
     * Writes an empty string, which the other methods read as no data: findFeeds returns null, the
     * observer lookups return -1, and updates write nothing.
     */
    public void clearFeeds()
    {
        if(editor != null)
        {
            editor.putString("UploadFeeds", "");
            editor.commit();
        }
    }

    /**
     * Changes only the first Post whose trimmed uploadId matches; later entries with the same
     * uploadId keep their old value.
     */
    public void setPostingCurrently(String uploadId, Boolean postingCurrently)
    {
        Gson gson = new Gson();
        String to = preferences.getString("UploadFeeds","");
        if(!to.isEmpty()){
            List<Post> feeds = gson.fromJson(to, new TypeToken<List<Post>>(){}.getType());
            for (int i = 0; i < feeds.size(); i++) {
                if(feeds.get(i)!=null && feeds.get(i).getUploadId()!=null &&
                        feeds.get(i).getUploadId().trim().equals(uploadId.trim()))
                {
                    Post changedFeed = feeds.get(i);
                    changedFeed.setPostingCurrently(postingCurrently);
                    feeds.set(i, changedFeed);
                    String changed = gson.toJson(feeds);
                    editor.putString("UploadFeeds", changed);
                    editor.commit();
                    break;
                }
            }
        }
    }

    /**
     * Sets status on the first matching entry and rewrites the whole array. With no stored data or
     * no match, nothing is written.
     */
    public void updateStatus(String uploadId, String yearMonth, String status)
    {
        Gson gson = new Gson();

        String to = preferences.getString("UploadFeeds","");
        if(!to.isEmpty()){
            List<Post> feeds = gson.fromJson(to, new TypeToken<List<Post>>(){}.getType());
            for (int i = 0; i < feeds.size(); i++) {
                if(feeds.get(i)!=null && feeds.get(i).getUploadId()!=null &&
                        feeds.get(i).getUploadId().trim().equals(uploadId.trim()))
                {
                    Post changedFeed = feeds.get(i);
                    changedFeed.setStatus(status);
                    feeds.set(i, changedFeed);
                    String changed = gson.toJson(feeds);
                    editor.putString("UploadFeeds", changed);
                    editor.commit();
                    break;
                }
            }
        }
    }

    /**
     * Status and both observer IDs change together in a single commit on the first matching entry.
     */
    public void updateObserverIds(String uploadId, String yearMonth, String status, int observerIdVideo, int observerIdImage)
    {
        Gson gson = new Gson();

        String to = preferences.getString("UploadFeeds","");
        if(!to.isEmpty()){
            List<Post> feeds = gson.fromJson(to, new TypeToken<List<Post>>(){}.getType());
            for (int i = 0; i < feeds.size(); i++) {
                if(feeds.get(i)!=null && feeds.get(i).getUploadId()!=null &&
                        feeds.get(i).getUploadId().trim().equals(uploadId.trim()))
                {
                    Post changedFeed = feeds.get(i);
                    changedFeed.setStatus(status);
                    changedFeed.setObserverIdVideo(observerIdVideo);
                    changedFeed.setObserverIdImage(observerIdImage);
                    feeds.set(i, changedFeed);
                    String changed = gson.toJson(feeds);
                    editor.putString("UploadFeeds", changed);
                    editor.commit();
                    break;
                }
            }
        }
    }

    /**
     * Appends with no duplicate check. A second add with the same uploadId is shadowed by the
     * first for every update, removal and lookup, since all of them stop at the first match.
     */
    public void addFeed(String uploadId, String type, String title, String thumbnail, String imageUrl, String category, String videoUrl, String fileName,
                        String name, String status, String organiserName, String date, String time, String location, String coverImage,
                        String tag, boolean postingCurrently, Integer observerIdVideo, Integer observerIdImage, String eventId) {

        String to = preferences.getString("UploadFeeds","");
        Gson gson = new Gson();
        Post feed = new Post(uploadId, type, title, thumbnail, imageUrl,
                category, videoUrl, fileName, name, status, organiserName, date, time, location, coverImage, tag, postingCurrently, observerIdVideo, observerIdImage, eventId);
        List<Post> feeds;
        if(to.isEmpty()) {
            feeds = new ArrayList<>();
            feeds.add(feed);

        } else {
            feeds = gson.fromJson(to, new TypeToken<List<Post>>(){}.getType());
            feeds.add(feed);
        }
        String uploadFeedsString = gson.toJson(feeds);
        editor.putString("UploadFeeds", uploadFeedsString);
        editor.commit();
    }

    /**
     * Returns -1 both when nothing is stored and when no entry's trimmed uploadId matches.
     */
    public int getObserverIdImage(String uploadId) {
        Gson gson = new Gson();
        String to = preferences.getString("UploadFeeds","");
        if(!to.isEmpty()) {

            List<Post> feeds = gson.fromJson(to, new TypeToken<List<Post>>(){}.getType());

            for(int i = 0; i < feeds.size(); i++) {
                if(feeds.get(i)!=null && feeds.get(i).getUploadId()!=null &&
                        feeds.get(i).getUploadId().trim().equals(uploadId.trim())) {
                    return feeds.get(i).getObserverIdImage();
                }
            }
            return -1;
        } else
            return -1;

    }

    /**
     * Removes only the first entry whose trimmed uploadId matches, without comparing eventId. The
     * break after the removal keeps the loop from skipping the element that moves into index i.
     */
    public void removeFeed(String uploadId, String eventId, String status) {
        Gson gson = new Gson();
        String to = preferences.getString("UploadFeeds","");
        if(!to.isEmpty()){
            List<Post> feeds = gson.fromJson(to, new TypeToken<List<Post>>(){}.getType());
            for (int i = 0; i < feeds.size(); i++) {
                if(feeds.get(i)!=null && feeds.get(i).getUploadId()!=null &&
                        feeds.get(i).getUploadId().trim().equals(uploadId.trim()))
                {
                    feeds.get(i).setStatus(status);
                    feeds.remove(i);
                    String changed = gson.toJson(feeds);
                    editor.putString("UploadFeeds", changed);
                    editor.commit();
                    break;
                }
            }
        }
    }

    /**
     * Same lookup and -1 result as getObserverIdImage, for the video ID.
     */
    public int getObserverIdVideo(String uploadId) {
        Gson gson = new Gson();
        String to = preferences.getString("UploadFeeds","");
        if(!to.isEmpty()) {

            List<Post> feeds = gson.fromJson(to, new TypeToken<List<Post>>(){}.getType());

            for(int i = 0; i < feeds.size(); i++) {
                if(feeds.get(i)!=null && feeds.get(i).getUploadId()!=null &&
                        feeds.get(i).getUploadId().trim().equals(uploadId.trim())) {
                    return feeds.get(i).getObserverIdVideo();
                }
            }
            return -1;
        } else
            return -1;

    }

}
