/*
 * Receives the upload service's callbacks for one feed post and mirrors each outcome onto four
 * things at once: the row's view holder, the shared Feed object, the adapter's feeds list and the
 * FeedUploadStore entry. onProgress drives the progress bar and drops the store entry as "Posted"
 * at 100 percent, without waiting for the server's verdict. onCompleted parses the body into a
 * MainResponse and chooses one of four outcomes: posted, pending moderation, failed, or cancelled
 * on status 401. Only the posted outcome deletes the local file and schedules
 * FeedUploadResultRunnable after a delay; onCancelled and onError cover the service's other two
 * signals.
 */
package com.torritra.application;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.UserId;

import app.adapter.FeedAdapter;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

// Tracks a feed upload and keeps its row in the feed list up to date.
class FeedUploadListener implements UploadStatusDelegate {
    /**
     * Row widgets that every callback writes directly: progress bar, retry layout, done icon and
     * status text.
     */
    final FeedAdapter.PollViewHolder holder;
    final GeneralHelper helper;
    /**
     * The same Feed instance held in adapter.feeds; rows are found for removal with indexOf, and
     * server values are copied into it on success.
     */
    final Feed feed;
    final FeedUploadStore store;
    /**
     * uploadId and feedType together key this upload's entry in the store. Every store call
     * passes both.
     */
    final String uploadId;
    final String feedType;
    /**
     * Supplies the feeds list this listener edits and the callbacks onUploadRemoved,
     * removeUploadItem and onUploadComplete; FeedUploadResultRunnable reads it too.
     */
    final FeedAdapter adapter;
    /**
     * Row index in adapter.feeds when the upload began. This listener removes rows by the feed itself.
     */
    final int position;
    /**
     * Local file that was sent; deleted only after a posted, unmoderated result, so every failure
     * and cancel path leaves it on disk.
     */
    final String filePath;
    /**
     * Tab name compared by FeedUploadResultRunnable to decide which tab listeners receive the new
     * feed; it must be non-null there.
     */
    final String currentTab;
    /**
     * Passed to handleErrorResponse on the 401 path.
     */
    final Activity activity;

    /**
     * Binds the listener to one row, Feed and store entry; the fields are final, so that binding
     * cannot change afterwards.
     */
    FeedUploadListener(ChatApplication application,
                       FeedAdapter.PollViewHolder view_holder,
                       GeneralHelper general_helper,
                       Feed feed_,
                       FeedUploadStore upload_store,
                       String uploadId,
                       String feedType,
                       FeedAdapter feed_adapter,
                       int index,
                       String value_file_path,
                       String value_current_tab,
                       Activity activity) {


        this.holder = view_holder;
        this.helper = general_helper;
        this.feed = feed_;
        this.store = upload_store;
        this.uploadId = uploadId;
        this.feedType = feedType;
        this.adapter = feed_adapter;
        this.position = index;
        this.filePath = value_file_path;
        this.currentTab = value_current_tab;
        this.activity = activity;
    }

    /**
     * Mirrors the service's percent onto the bar. Reaching exactly 100 already marks the feed not
     * uploading and removes its store entry as "Posted", before onCompleted or onError has settled
     * the final state.
     */
    @Override
    public void onProgress(Context context, UploadInfo upload_info) {
        this.holder.uploadProgressBar.setProgress(upload_info.getProgressPercent());
        this.helper.logDebug("upload_onProgress--1", upload_info.getProgressPercent() + "  --");
        if (upload_info.getProgressPercent() == 100) {
            this.feed.setUploading(false);
            this.store.removeFeed(this.uploadId, this.feedType, "Posted");
        }
    }

    /**
     * A body Gson rejects or maps to null leaves main_response null and takes the failed branch at
     * the end. Status 200 with is_moderated missing or not "YES" is posted; 200 with "YES" is
     * pending and removes the row; 401 removes the row as cancelled and passes the error on; any
     * other status, or none, is failed and shows retry. The raw body is logged after whichever
     * branch runs.
     */
    @Override
    public void onCompleted(Context context, UploadInfo upload_info, ServerResponse server_response) {
        MainResponse main_response;
        try {
            main_response = new GsonBuilder().create().fromJson(server_response.getBodyAsString(), MainResponse.class);
        } catch (JsonParseException e) {
            main_response = null;
        }
        // contains always holds true and fail always holds false; they are the values given to
        // setUploading, so the failed paths leave the feed flagged uploading while the posted and
        // pending paths clear it.
        Boolean contains = true;
        Boolean fail = false;
        if (main_response != null) {
            // The status is null-checked before unboxing; a missing status falls to the else
            // branch and, not being 401, is handled as failed.
            if (main_response.getStatus() != null && main_response.getStatus().intValue() == 200) {
                // Example: is_moderated "YES" goes to the pending branch; null, "NO" or "yes"
                // (equals is case-sensitive) all count as posted.
                if (main_response.getIs_moderated() == null || !main_response.getIs_moderated().equals("YES")) {
                    this.holder.uploadProgressBar.setVisibility(View.GONE);
                    this.holder.retryLayout.setVisibility(View.GONE);
                    this.holder.doneIcon.setVisibility(View.VISIBLE);
                    this.holder.statusText.setText("Posted Successfully");
                    // Each server field is copied only when non-null, so missing fields keep their
                    // local values; comment count and likes are the exception and fall back to
                    // "0".
                    if (main_response.getData() != null) {
                        Data data = main_response.getData();
                        if (data.getImage() != null) {
                            this.feed.setImage(data.getImage());
                        }
                        if (data.getVideo() != null) {
                            this.feed.setVideo(data.getVideo());
                        }
                        if (data.getSlotid() != null) {
                            this.feed.setId(data.getSlotid());
                        }
                        if (data.getFeedType() != null) {
                            this.feed.setFeedType(data.getFeedType());
                        }
                        // Must run before the UserId below is built, because that object takes its
                        // user id from the feed after this update.
                        if (data.getUserId() != null) {
                            this.feed.setUser_id(data.getUserId());
                        }
                        if (data.getVideoSubType() != null) {
                            this.feed.setVideoSubType(data.getVideoSubType());
                        }
                        // The author block comes from the logged-in user's stored preferences
                        // rather than from the response, so the row shows the current user's name,
                        // pictures and organisation.
                        UserId userId = new UserId();
                        userId.setFirstName(this.helper.getStringPref(AppConstants.loggedInUserFirstName));
                        userId.setLastName(this.helper.getStringPref(AppConstants.loggedInUserLastName));
                        userId.setId(this.helper.getStringPref(AppConstants.loggedInUserMongoId));
                        userId.setUserId(this.feed.getUser_id());
                        ProfilePictures pictures = new ProfilePictures();
                        pictures.setOrignal(this.helper.getStringPref(AppConstants.loggedInUserProfileOrg));
                        pictures.setThumb(this.helper.getStringPref(AppConstants.loggedInUserProfileThumb));
                        userId.setProfilePictures(pictures);
                        userId.setOrganisationName(this.helper.getStringPref(AppConstants.loggedInUserOrganisationName));
                        this.feed.setUserId(userId);
                        if (data.getInfo() != null) {
                            this.feed.setInfo(data.getInfo());
                        }
                        if (data.getLocalCreatedAt() != null) {
                            this.feed.setLocalCreatedAt(data.getLocalCreatedAt());
                        }
                        if (data.getIntroType() != null) {
                            this.feed.setIntroType(data.getIntroType());
                        }
                        if (data.getCommentCount() != null) {
                            this.feed.setCommentCount(data.getCommentCount());
                        } else {
                            this.feed.setCommentCount("0");
                        }
                        if (data.getLikes() != null) {
                            this.feed.setLikes(data.getLikes());
                        } else {
                            this.feed.setLikes("0");
                        }
                        if (data.getOption() != null) {
                            this.feed.setOption(data.getOption());
                        }
                        if (data.getSelectedOptions() != null) {
                            this.feed.setSelectedOptions(data.getSelectedOptions());
                        }
                        if (data.getPollStartMilli() != null) {
                            this.feed.setPollStartMilli(data.getPollStartMilli());
                        }
                        if (data.getEnd_time_milli() != null) {
                            this.feed.setPollEndMilli(data.getEnd_time_milli());
                        }
                        if (data.getFeedType() != null) {
                            this.feed.setFeedType(data.getFeedType());
                        }
                        if (data.getPollType() != null) {
                            this.feed.setPollType(data.getPollType());
                        }
                        if (data.getLocalCreatedAt() != null) {
                            this.feed.setLocalCreatedAt(data.getLocalCreatedAt());
                        }
                        if (data.getPollResult() != null) {
                            this.feed.setPollResult(data.getPollResult());
                        }
                    }
                    // Drops the store entry as "Posted" even if onProgress at 100 percent has
                    // already done so.
                    this.store.removeFeed(this.uploadId, this.feedType, "Posted");
                    this.feed.setUploadStatus("Posted");
                    this.feed.setUploading(fail);
                    // A file that is already gone is skipped rather than deleted.
                    File feedFile = new File(this.filePath);
                    if (feedFile.exists()) {
                        feedFile.delete();
                    }
                    // new Handler() binds to the looper of the thread calling onCompleted, so
                    // FeedUploadResultRunnable runs there 700 ms later, holding a response whose
                    // status is known to be 200.
                    new Handler().postDelayed(new FeedUploadResultRunnable(this, main_response), 700L);
                } else {
                    // Pending moderation: the row leaves the list and the store entry is dropped
                    // as "Cancelled", while the adapter still receives the server's status, which
                    // is non-null here because it equalled 200.
                    this.holder.uploadProgressBar.setVisibility(View.GONE);
                    this.holder.retryLayout.setVisibility(View.GONE);
                    this.holder.doneIcon.setVisibility(View.GONE);
                    this.holder.statusText.setText("Pending");
                    this.feed.setUploading(fail);
                    // A null list, or a feed no longer in it, leaves the list untouched.
                    // onUploadRemoved still runs with the same position.
                    int currentIndex = this.adapter.feeds == null ? -1 : this.adapter.feeds.indexOf(this.feed);
                    if (currentIndex >= 0) {
                        this.adapter.feeds.remove(currentIndex);
                    }
                    this.store.removeFeed(this.uploadId, this.feedType, "Cancelled");
                    this.adapter.onUploadRemoved(this.position, main_response.getStatus().toString(), main_response.getMessage());
                }
            } else {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
                // Example: 500 or a null status takes the failed branch; only exactly 401 takes
                // the cancelled one.
                if (main_response.getStatus() == null || main_response.getStatus().intValue() != 401) {
                    // Failed: the row stays with retry visible, the store keeps the entry marked
                    // "Failed", and the feed stays flagged uploading.
                    this.holder.uploadProgressBar.setVisibility(View.GONE);
                    this.holder.retryLayout.setVisibility(View.VISIBLE);
                    this.holder.statusText.setText("Failed");
                    this.holder.doneIcon.setVisibility(View.GONE);
                    this.store.updateStatus(this.uploadId, this.feedType, "Failed");
                    this.feed.setUploadStatus("Failed");
                    this.feed.setUploading(contains);
                    this.adapter.removeUploadItem();
                } else {
                    this.holder.uploadProgressBar.setVisibility(View.GONE);
                    this.holder.retryLayout.setVisibility(View.GONE);
                    this.holder.doneIcon.setVisibility(View.GONE);
                    this.holder.statusText.setText("Cancelled");
                    int currentIndex = this.adapter.feeds == null ? -1 : this.adapter.feeds.indexOf(this.feed);
                    if (currentIndex >= 0) {
                        this.adapter.feeds.remove(currentIndex);
                    }
                    this.store.removeFeed(this.uploadId, this.feedType, "Cancelled");
                    this.adapter.onUploadRemoved(this.position, "", "");
                    // The status reaches handleErrorResponse as text, e.g. 401 becomes "401".
                    this.helper.handleErrorResponse(this.activity, context, "" + main_response.getStatus(), main_response.getMessage());
                }
            }
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            this.holder.uploadProgressBar.setVisibility(View.GONE);
            this.holder.retryLayout.setVisibility(View.VISIBLE);
            this.holder.statusText.setText("Failed");
            this.holder.doneIcon.setVisibility(View.GONE);
            this.store.updateStatus(this.uploadId, this.feedType, "Failed");
            this.feed.setUploading(contains);
            this.feed.setUploadStatus("Failed");
            this.adapter.removeUploadItem();
            if (main_response != null && main_response.getStatus() != null) {
                String status_code = "" + main_response.getStatus();
                if (main_response.getMessage() != null) {
                    String message = "" + main_response.getMessage();
                    if (status_code.equalsIgnoreCase("400")) {
                        this.helper.showToast((View) null, message);
                    } else if (status_code.equalsIgnoreCase("401")) {
                        this.helper.showAlertDialog(context, "", "logout", R.drawable.logout_icon, context.getResources().getString(R.string.logout_title), message, context.getResources().getString(R.string.login), false);
                    } else if (status_code.equalsIgnoreCase("410")) {
                        this.helper.showToast((View) null, message);
                    } else {
                        this.helper.showToast((View) null, message);
                    }
                }
            }
        }
        // Runs after every branch, so the raw body is read once for parsing and again here for the
        // log.
        GeneralHelper generalHelper = this.helper;
        generalHelper.logDebug("upload_onComplete--1", server_response.getBodyAsString());
    }


    /**
     * Same teardown as the 401 path in onCompleted but without error handling, ending with the
     * service's upload id in the debug log.
     */
    @Override
    public void onCancelled(Context context, UploadInfo upload_info) {
        this.holder.uploadProgressBar.setVisibility(View.GONE);
        this.holder.retryLayout.setVisibility(View.GONE);
        this.holder.doneIcon.setVisibility(View.GONE);
        this.holder.statusText.setText("Cancelled");
        int currentIndex = this.adapter.feeds == null ? -1 : this.adapter.feeds.indexOf(this.feed);
        if (currentIndex >= 0) {
            this.adapter.feeds.remove(currentIndex);
        }
        this.store.removeFeed(this.uploadId, this.feedType, "Cancelled");
        this.adapter.onUploadRemoved(this.position, "", "");
        this.helper.logDebug("upload_onCancel--1", upload_info.getUploadId());
    }

    /**
     * Marks the store entry "Failed" before touching the row, then shows retry and keeps the feed
     * flagged uploading; unlike onCompleted, no notifications are cancelled and the local file is
     * kept. The body is logged only when a response with a body arrived.
     */
    @Override
    public void onError(Context context, UploadInfo upload_info, ServerResponse server_response, Exception exc) {
        this.store.updateStatus(this.uploadId, this.feedType, "Failed");
        this.holder.uploadProgressBar.setVisibility(View.GONE);
        this.holder.retryLayout.setVisibility(View.VISIBLE);
        this.holder.statusText.setText("Failed");
        this.holder.doneIcon.setVisibility(View.GONE);
        this.feed.setUploadStatus("Failed");
        this.feed.setUploading(true);
        this.adapter.removeUploadItem();
        if (server_response != null && server_response.getBodyAsString() != null) {
            GeneralHelper generalHelper = this.helper;
            generalHelper.logDebug("upload_onErr--1", server_response.getBodyAsString() + " ");
        }
    }
}
