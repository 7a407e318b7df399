/*
 * Persists a list of pending contest uploads as one JSON array under a single preference entry,
 * serialized with Gson. Each method reads the whole string and parses it into UploadContest
 * objects. It then filters or changes that list in memory and, when something changed, writes the
 * whole array back with a synchronous commit. Entries are matched on trimmed uploadId and, in most
 * methods, on trimmed eventKey, while findContests matches on eventId and eventKey. An empty
 * stored string means no data: lookups return null or -1 and updates write nothing, while
 * addContest starts a new array.
 */
package com.torritra.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances share state only through the preference file. Each one holds a single editor taken at
 * construction and reuses it for every write.
 */
public class ContestUploadStore {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public ContestUploadStore(Context context){
        // A private preference file named UploadContestPref; UploadContests is the only entry this
        // class reads or writes.
        preferences = context.getSharedPreferences("UploadContestPref", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Returns null when nothing is stored. Otherwise it returns the entries whose trimmed eventId
     * and eventKey both equal the trimmed arguments, which may be an empty list. Entries with a
     * null eventId or eventKey are skipped. A stored eventId of " 42" matches an argument of "42
     * ". A null argument throws NullPointerException as soon as it is compared against a non-null
     * stored value.
     */
    public List<UploadContest> findContests(String eventId, String eventKey)
    {
        Gson gson = new Gson();
        String to = preferences.getString("UploadContests","");
        if(!to.isEmpty()){
            // The TypeToken carries the element type, so Gson builds UploadContest objects rather
            // than generic maps.
            List<UploadContest> allContests = gson.fromJson(to, new TypeToken<List<UploadContest>>(){}.getType());
            List<UploadContest> contestsForThisEvent = new ArrayList<>();
            // A stored JSON null parses to a null list; this check turns that case into an empty
            // result instead of an exception.
            if(allContests!=null && allContests.size()>0)
            {
                for (int i = 0; i < allContests.size(); i++) {
                    if(allContests.get(i)!=null && allContests.get(i).getEventId()!=null &&
                            allContests.get(i).getEventId().trim().equals(eventId.trim()) &&
                            allContests.get(i).getEventKey()!=null && allContests.get(i).getEventKey().trim().equals(eventKey.trim()))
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
     * Stores an empty string rather than deleting the entry. Every reader treats that as no data,
     * so later lookups return null or -1 and addContest starts a fresh array.
     */
    public void clearContests()
    {
        if(editor != null)
        {
            editor.putString("UploadContests", "");
            editor.commit();
        }
    }

    /**
     * Matches on trimmed uploadId and on the stored eventKey, compared against the eventKey given. Only
     * the first match is touched, and the array is rewritten only when a match exists.
     */
    public void setPostingCurrently(
            String uploadId, String eventKey, Boolean postingCurrently)
    {
        Gson gson = new Gson();
        String to = preferences.getString("UploadContests","");
        if(!to.isEmpty()){
            List<UploadContest> contestItems = gson.fromJson(to, new TypeToken<List<UploadContest>>(){}.getType());
            for (int i = 0; i < contestItems.size(); i++) {
                if(contestItems.get(i)!=null && contestItems.get(i).getUploadId()!=null &&
                        contestItems.get(i).getUploadId().trim().equals(uploadId.trim()) &&
                        contestItems.get(i).getEventKey()!=null && contestItems.get(i).getEventKey().trim().equals(eventKey.trim()))
                {
                    UploadContest contest = contestItems.get(i);
                    contest.setPostingCurrently(postingCurrently);
                    contestItems.set(i, contest);
                    String changed = gson.toJson(contestItems);
                    editor.putString("UploadContests", changed);
                    editor.commit();
                    break;
                }
            }
        }
    }

    /**
     * Matches on trimmed uploadId alone and does not compare eventId, so it removes the first
     * entry with that uploadId in any event. The remaining entries keep their order.
     */
    public void removeContest(String uploadId, String eventId, String status) {
        Gson gson = new Gson();
        String to = preferences.getString("UploadContests","");
        if(!to.isEmpty()){
            List<UploadContest> contestItems = gson.fromJson(to, new TypeToken<List<UploadContest>>(){}.getType());
            for(int i = 0; i < contestItems.size(); i++)
            {
                if(contestItems.get(i)!=null && contestItems.get(i).getUploadId()!=null && contestItems.get(i).getUploadId().trim().equals(uploadId.trim())) {
                    contestItems.get(i).setStatus(status);
                    // The break right after this removal matters: continuing the loop would skip
                    // the element that shifts down into index i.
                    contestItems.remove(i);
                    String changed = gson.toJson(contestItems);
                    editor.putString("UploadContests", changed);
                    editor.commit();
                    break;
                }
            }
        }
    }
    /**
     * Works like removeContest, but the stored eventKey must also match. Despite its name, the
     * eventId argument is compared with each entry's eventKey, not its eventId.
     */
    public void removeContestWithStatus(String uploadId, String eventId, String yearMonth, String status) {
        Gson gson = new Gson();
        String to = preferences.getString("UploadContests","");
        if(!to.isEmpty()){
            List<UploadContest> contestItems = gson.fromJson(to, new TypeToken<List<UploadContest>>(){}.getType());
            for(int i = 0; i < contestItems.size(); i++)
            {
                if(contestItems.get(i)!=null && contestItems.get(i).getUploadId()!=null && contestItems.get(i).getUploadId().trim().equals(uploadId.trim()) &&
                        contestItems.get(i).getEventKey()!=null && contestItems.get(i).getEventKey().trim().equals(eventId.trim())) {
                    contestItems.get(i).setStatus(status);
                    contestItems.remove(i);
                    String changed = gson.toJson(contestItems);
                    editor.putString("UploadContests", changed);
                    editor.commit();
                    break;
                }
            }
        }
    }

    /**
     * Sets status on the first entry whose trimmed uploadId and eventKey match, then commits the
     * full array. With no stored data or no match, the preference is left untouched.
     */
    public void updateStatus(String uploadId, String eventKey, String yearMonth, String status)
    {
        Gson gson = new Gson();
        String to = preferences.getString("UploadContests","");
        if(!to.isEmpty()){
            List<UploadContest> contestItems = gson.fromJson(to, new TypeToken<List<UploadContest>>(){}.getType());
            for (int i = 0; i < contestItems.size(); i++) {
                if(contestItems.get(i)!=null && contestItems.get(i).getUploadId()!=null &&
                        contestItems.get(i).getUploadId().trim().equals(uploadId.trim()) &&
                        contestItems.get(i).getEventKey()!=null && contestItems.get(i).getEventKey().trim().equals(eventKey.trim()))
                {
                    UploadContest contest = contestItems.get(i);
                    contest.setStatus(status);
                    // This puts back the same object, which is already changed in the list; the
                    // toJson call below serializes that change.
                    contestItems.set(i, contest);
                    String changed = gson.toJson(contestItems);
                    editor.putString("UploadContests", changed);
                    editor.commit();
                    break;
                }
            }
        }
    }

    /**
     * Writes status and both observer IDs on the first matching entry in one commit, so the stored
     * entry changes all three together. getObserverIdImage and getObserverIdVideo read these IDs
     * back.
     */
    public void updateObserverIds(String uploadId, String eventKey, String yearMonth, String status, int observerIdVideo, int observerIdImage)
    {
        Gson gson = new Gson();
        String to = preferences.getString("UploadContests","");
        if(!to.isEmpty()){
            List<UploadContest> contestItems = gson.fromJson(to, new TypeToken<List<UploadContest>>(){}.getType());
            for (int i = 0; i < contestItems.size(); i++) {
                if(contestItems.get(i)!=null && contestItems.get(i).getUploadId()!=null &&
                        contestItems.get(i).getUploadId().trim().equals(uploadId.trim()) &&
                        contestItems.get(i).getEventKey()!=null && contestItems.get(i).getEventKey().trim().equals(eventKey.trim()))
                {
                    UploadContest contest = contestItems.get(i);
                    contest.setStatus(status);
                    contest.setObserverIdVideo(observerIdVideo);
                    contest.setObserverIdImage(observerIdImage);
                    contestItems.set(i, contest);
                    String changed = gson.toJson(contestItems);
                    editor.putString("UploadContests", changed);
                    editor.commit();
                    break;
                }
            }
        }
    }

    /**
     * Appends without checking for an existing uploadId, so calling it twice with one uploadId
     * stores two entries. Every update, removal and lookup stops at the first match, so the second
     * entry is never reached by them.
     */
    public void addContest(String uploadId, String contestType, String title, String thumbnail, String imageUrl, String category, String videoUrl, String fileName,
                       String contestName, String status, String organiserName, String date, String time, String location, String coverImage,
                       String tag, boolean postingCurrently, Integer observerIdVideo, Integer observerIdImage, String eventId, String eventKey) {

        String to = preferences.getString("UploadContests","");
        Gson gson = new Gson();
        UploadContest contest = new UploadContest(uploadId, contestType, title, thumbnail, imageUrl,
                category, videoUrl, fileName, contestName, status, organiserName, date, time, location, coverImage, tag, postingCurrently, observerIdVideo, observerIdImage, eventId, eventKey);
        List<UploadContest> contests;
        if(to.isEmpty()) {
            contests = new ArrayList<>();
            contests.add(contest);

        } else {
            // The parsed entries and the new one are serialized together, so each call grows the
            // stored array by exactly one.
            contests = gson.fromJson(to, new TypeToken<List<UploadContest>>(){}.getType());
            contests.add(contest);
        }
        String uploadContestsString = gson.toJson(contests);
        editor.putString("UploadContests", uploadContestsString);
        editor.commit();
    }

    /**
     * Returns the image observer ID of the first entry matching trimmed uploadId and eventKey, or
     * -1 when nothing is stored or nothing matches. An entry stored with -1 gives the same result
     * as no match. If the matched entry holds a null ID, unboxing it to int throws
     * NullPointerException.
     */
    public int getObserverIdImage(String uploadId, String eventKey) {
        Gson gson = new Gson();
        String to = preferences.getString("UploadContests","");
        if(!to.isEmpty()) {

            List<UploadContest> feeds = gson.fromJson(to, new TypeToken<List<UploadContest>>(){}.getType());

            for(int i = 0; i < feeds.size(); i++) {
                if(feeds.get(i)!=null && feeds.get(i).getUploadId()!=null &&
                        feeds.get(i).getUploadId().trim().equals(uploadId.trim())&&
                        feeds.get(i).getEventKey()!=null && feeds.get(i).getEventKey().trim().equals(eventKey.trim())) {
                    return feeds.get(i).getObserverIdImage();
                }
            }
            return -1;
        } else
            return -1;
    }

    /**
     * Same lookup and -1 result as getObserverIdImage, returning the video observer ID instead.
     */
    public int getObserverIdVideo(String uploadId, String eventKey) {
        Gson gson = new Gson();
        String to = preferences.getString("UploadContests","");
        if(!to.isEmpty()) {

            List<UploadContest> feeds = gson.fromJson(to, new TypeToken<List<UploadContest>>(){}.getType());

            for(int i = 0; i < feeds.size(); i++) {
                if(feeds.get(i)!=null && feeds.get(i).getUploadId()!=null &&
                        feeds.get(i).getUploadId().trim().equals(uploadId.trim()) &&
                        feeds.get(i).getEventKey()!=null && feeds.get(i).getEventKey().trim().equals(eventKey.trim())) {
                    return feeds.get(i).getObserverIdVideo();
                }
            }
            return -1;
        } else
            return -1;
    }


    /**
     * Gson writes and reads this object field by field, and the field names become the JSON
     * property names. Renaming a field therefore stops previously stored JSON from filling it.
     */
    public class UploadContest {

        /**
         * The strings start empty, but the constructor overwrites each one with its argument, so a
         * null argument is stored as null. A null uploadId, eventId or eventKey makes the matching
         * loops skip the entry.
         */
        String uploadId = "", title = "", contestName = "", contestType = "", status = "", thumbnail = "",
                category = "", imageUrl = "", videoUrl = "", fileName = "", organiserName = "", date = "",
                time = "", location = "", coverImage = "", tag = "";

        /**
         * -1 is the same value the store's observer lookups return when no entry matches.
         */
        Integer observerIdVideo = -1, observerIdImage = -1;
        String eventId = "";
        String eventKey = "";


        public UploadContest(String uploadId, String contestType, String title, String thumbnail, String imageUrl, String category, String videoUrl, String fileName,
                             String contestName, String status, String organiserName, String date, String time, String location, String coverImage, String tag, Boolean postingCurrently,
                             Integer observerIdVideo, Integer observerIdImage, String eventId, String eventKey){
            Boolean.valueOf(false);
            this.uploadId = uploadId;
            this.title = title;
            this.contestName = contestName;
            this.status = status;
            this.contestType = contestType;
            this.thumbnail = thumbnail;
            this.category = category;
            this.imageUrl = imageUrl;
            this.videoUrl = videoUrl;
            this.fileName = fileName;
            this.organiserName = organiserName;
            this.date = date;
            this.time = time;
            this.location = location;
            this.coverImage = coverImage;
            this.tag = tag;
            this.observerIdImage = observerIdImage;
            this.observerIdVideo = observerIdVideo;
            this.eventId = eventId;
            this.eventKey = eventKey;
        }

        public String getUploadId() {
            return uploadId;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventKey() {
            return eventKey;
        }

        public String getContestType() {
            return contestType;
        }

        public String getTitle() {
            return title;
        }

        public String getContestName() {
            return contestName;
        }

        public String getStatus() {
            return status;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getCategory() {
            return category;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public String getOrganiserName() {
            return organiserName;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getLocation() {
            return location;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getTag() {
            return tag;
        }

        public Integer getObserverIdImage() {
            return observerIdImage;
        }

        public Integer getObserverIdVideo() {
            return observerIdVideo;
        }

        public void setObserverIdVideo(Integer observerIdVideo) {
            this.observerIdVideo = observerIdVideo;
        }

        public void setObserverIdImage(Integer observerIdImage) {
            this.observerIdImage = observerIdImage;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setPostingCurrently(Boolean postingCurrently) {
        }
    }

}
