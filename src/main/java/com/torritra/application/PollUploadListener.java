/*
 * Receives upload-service callbacks for one contest upload and mirrors each outcome onto the row's
 * view holder, the shared Feed, the adapter's feeds list and the ContestUploadStore entry.
 * onProgress drops the store entry as "Posted" at 100 percent without waiting for the server.
 * onCompleted sorts the reply into posted, pending moderation, cancelled or failed; every status
 * other than 200 is handled as cancelled with the row removed, and within onCompleted only a body
 * Gson maps to null shows retry. The posted outcome deletes the local file and schedules
 * PollUploadResultRunnable after a delay.
 */
package com.torritra.application;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.ContestUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.UserId;

import app.adapter.ContestFeedAdapter;

import com.google.gson.GsonBuilder;

import java.io.File;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

// Tracks a contest feed upload and keeps its row in the contest list up to date.
class PollUploadListener implements UploadStatusDelegate {
    /**
     * Row widgets that every callback writes directly: progress bar, retry layout, done icon and
     * statusView.
     */
    final ContestFeedAdapter.FeedViewHolder holder;
    final GeneralHelper helper;
    /**
     * The same Feed instance held in adapter.feeds; removal finds it with indexOf, and server
     * values are copied into it on success.
     */
    final Feed feed;
    final ContestUploadStore store;
    /**
     * uploadId, contestId and feedType together key this upload's entry in the store.
     * Every store call passes all three.
     */
    final String uploadId;
    final String contestId;
    final String feedType;
    /**
     * Supplies the feeds list this listener edits and the callbacks cancelLastUpload,
     * onUploadSucceeded, notifyActivityUpdate and, through PollUploadResultRunnable,
     * onUploadFinished.
     */
    final ContestFeedAdapter adapter;
    /**
     * Row index in adapter.feeds when the upload began. This listener removes rows by the feed itself.
     */
    final int position;
    /**
     * Local file that was sent; deleted only after a posted, unmoderated result.
     */
    final String filePath;
    /**
     * Passed to handleErrorResponse for any status other than 200.
     */
    final Activity activity;

    /**
     * Binds the listener to one row, Feed and three-part store key; the final fields keep that
     * binding fixed.
     */
    PollUploadListener(ChatApplication application,
                       ContestFeedAdapter.FeedViewHolder view_holder,
                       GeneralHelper general_helper,
                       Feed feed_,
                       ContestUploadStore upload_store,
                       String uploadId,
                       String contestId,
                       String feedType,
                       ContestFeedAdapter feed_adapter,
                       int index,
                       String value_file_path,
                       Activity activity)
    {
        this.holder = view_holder;
        this.helper = general_helper;
        this.feed = feed_;
        this.store = upload_store;
        this.uploadId = uploadId;
        this.contestId = contestId;
        this.feedType = feedType;
        this.adapter = feed_adapter;
        this.position = index;
        this.filePath = value_file_path;
        this.activity = activity;
    }

    /**
     * Marks the store entry "Failed" before touching the row, then shows retry and leaves the feed
     * flagged uploading; the row and the local file stay. The body is logged only when a response
     * with a body arrived.
     */
    @Override
    public void onError(Context context, UploadInfo upload_info, ServerResponse server_response, Exception exception) {
        this.store.updateStatus(this.uploadId, this.contestId, this.feedType, "Failed");
        this.holder.uploadProgressBar.setVisibility(View.GONE);
        this.holder.retryLayout.setVisibility(View.VISIBLE);
        this.holder.statusView.setText("Failed");
        this.holder.doneIcon.setVisibility(View.GONE);
        this.feed.setUploadStatus("Failed");
        this.feed.setUploading(true);
        this.adapter.cancelLastUpload();
        if (server_response != null && server_response.getBodyAsString() != null) {
            GeneralHelper generalHelper = this.helper;
            generalHelper.logDebug("upload_onErr--1", server_response.getBodyAsString() + " ");
        }
    }

    /**
     * Removes the row and drops the store entry as "Cancelled", then calls onUploadSucceeded with
     * empty status and message after the list has changed.
     */
    @Override
    public void onCancelled(Context context, UploadInfo upload_info) {
        this.holder.uploadProgressBar.setVisibility(View.GONE);
        this.holder.retryLayout.setVisibility(View.GONE);
        this.holder.doneIcon.setVisibility(View.GONE);
        this.holder.statusView.setText("Cancelled");
        // A null list, or a feed no longer in it, leaves the list untouched.
        // onUploadSucceeded still runs with the same position.
        int currentIndex = this.adapter.feeds == null ? -1 : this.adapter.feeds.indexOf(this.feed);
        if (currentIndex >= 0) {
            this.adapter.feeds.remove(currentIndex);
        }
        this.store.removeContestWithStatus(this.uploadId, this.contestId, this.feedType, "Cancelled");
        this.adapter.onUploadSucceeded(this.position, "", "");
        this.helper.logDebug("upload_onCancel--1", upload_info.getUploadId());
    }

    /**
     * Reaching exactly 100 marks the feed not uploading and drops the store entry as "Posted"
     * before onCompleted or onError has run.
     */
    @Override
    public void onProgress(Context context, UploadInfo upload_info) {
        this.holder.uploadProgressBar.setProgress(upload_info.getProgressPercent());
        this.helper.logDebug("upload_onProgress--1", upload_info.getProgressPercent() + "  --");
        if (upload_info.getProgressPercent() == 100) {
            this.feed.setUploading(false);
            this.store.removeContestWithStatus(this.uploadId, this.contestId, this.feedType, "Posted");
        }
    }

    /**
     * Parses the reply and updates row, feed, list and store to match: posted, pending moderation,
     * cancelled for any other status, or failed when nothing parsed. The raw body is logged after
     * whichever branch runs.
     */
    @Override
    public void onCompleted(Context context, UploadInfo upload_info, ServerResponse server_response) {
        // An empty body makes fromJson return null, which leads to the failed branch at the end.
        MainResponse mainResponse = new GsonBuilder().create().fromJson(server_response.getBodyAsString(), MainResponse.class);
        // fail always holds false and is what the posted and pending paths give setUploading; the
        // failed branch passes true directly.
        Boolean fail = false;
        if (mainResponse != null) {
            // Any status other than 200 goes to the cancelled branch below; 401 gets no separate
            // handling here.
            if (mainResponse.getStatus().intValue() == 200) {
                // Example: is_moderated "YES" goes to the pending branch; null, "NO" or "yes"
                // (equals is case-sensitive) all count as posted.
                if (mainResponse.getIs_moderated() == null || !mainResponse.getIs_moderated().equals("YES")) {
                    this.holder.uploadProgressBar.setVisibility(View.GONE);
                    this.holder.retryLayout.setVisibility(View.GONE);
                    this.holder.doneIcon.setVisibility(View.VISIBLE);
                    this.holder.statusView.setText("Posted Successfully");
                    // Each server field is copied only when non-null, keeping local values
                    // otherwise; comment count and likes fall back to "0". No video field is
                    // copied by this listener.
                    if (mainResponse.getData() != null) {
                        Data data = mainResponse.getData();
                        if (data.getImage() != null) {
                            this.feed.setImage(data.getImage());
                        }
                        if (data.getSlotid() != null) {
                            this.feed.setId(data.getSlotid());
                        }
                        if (data.getFeedType() != null) {
                            this.feed.setFeedType(data.getFeedType());
                        }
                        if (data.getUserId() != null) {
                            this.feed.setUser_id(data.getUserId());
                        }
                        // Must run before the UserId below is built only for the user id at the
                        // earlier step; the UserId takes its id from the feed after these updates.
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
                    this.store.removeContestWithStatus(this.uploadId, this.contestId, this.feedType, "Posted");
                    this.feed.setUploadStatus("Posted");
                    this.feed.setUploading(fail);
                    // The local copy goes only once the server accepted the post; a file already
                    // gone is skipped.
                    File feedFile = new File(this.filePath);
                    if (feedFile.exists()) {
                        feedFile.delete();
                    }
                    // new Handler() binds to the looper of the thread calling onCompleted, so
                    // PollUploadResultRunnable runs there 700 ms later with a response whose
                    // status equalled 200.
                    new Handler().postDelayed(new PollUploadResultRunnable(this, mainResponse), 700L);
                } else {
                    // Pending moderation: the row leaves the list and the store entry is dropped
                    // as "Cancelled", and the adapter receives the server's status and message.
                    this.holder.uploadProgressBar.setVisibility(View.GONE);
                    this.holder.retryLayout.setVisibility(View.GONE);
                    this.holder.doneIcon.setVisibility(View.GONE);
                    this.holder.statusView.setText("Pending");
                    this.feed.setUploading(fail);
                    int currentIndex = this.adapter.feeds == null ? -1 : this.adapter.feeds.indexOf(this.feed);
                    if (currentIndex >= 0) {
                        this.adapter.feeds.remove(currentIndex);
                    }
                    this.store.removeContestWithStatus(this.uploadId, this.contestId, this.feedType, "Cancelled");
                    this.adapter.onUploadSucceeded(this.position, mainResponse.getStatus().toString(), mainResponse.getMessage());
                    // Called on this pending path only, after the adapter has been told about the
                    // removal.
                    this.adapter.notifyActivityUpdate();
                }
            } else {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
                this.holder.uploadProgressBar.setVisibility(View.GONE);
                this.holder.retryLayout.setVisibility(View.GONE);
                this.holder.doneIcon.setVisibility(View.GONE);
                this.holder.statusView.setText("Cancelled");
                int currentIndex = this.adapter.feeds == null ? -1 : this.adapter.feeds.indexOf(this.feed);
                if (currentIndex >= 0) {
                    this.adapter.feeds.remove(currentIndex);
                }
                this.store.removeContestWithStatus(this.uploadId, this.contestId, this.feedType, "Cancelled");
                this.adapter.onUploadSucceeded(this.position, "", "");
                // The status reaches handleErrorResponse as text, e.g. 403 becomes "403".
                this.helper.handleErrorResponse(this.activity, context, "" + mainResponse.getStatus(), mainResponse.getMessage());
            }
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            this.holder.uploadProgressBar.setVisibility(View.GONE);
            this.holder.retryLayout.setVisibility(View.VISIBLE);
            this.holder.statusView.setText("Failed");
            this.holder.doneIcon.setVisibility(View.GONE);
            this.store.updateStatus(this.uploadId, this.contestId, this.feedType, "Failed");
            this.feed.setUploading(true);
            this.feed.setUploadStatus("Failed");
            this.adapter.cancelLastUpload();
            if (mainResponse != null && mainResponse.getStatus() != null) {
                String status_code = "" + mainResponse.getStatus();
                if (mainResponse.getMessage() != null) {
                    String message = "" + mainResponse.getMessage();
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
}
