/*
 * Handles the server's reply to one contest post, updating the feed row's view holder, the Feed
 * model, the adapter and the ContestUploadStore together. A 200 reply marked as moderated shows
 * the row as cancelled and removes the feed from the adapter's list. Any other 200 reply shows
 * success and copies the returned fields into the feed. It then deletes the local upload file and
 * tells the adapter 700 ms later through PostResponseRunnable. Any other status, or a transport
 * error through onError, marks the upload Failed and shows the retry layout. The static flags
 * ApiRequestManager.loggingEnabled and AppConstants.unsetFlag are turned on or off along these
 * paths.
 */
package com.torritra.application;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.ContestUploadStore;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.UserId;

import app.adapter.ContestFeedAdapter;

import java.io.File;

/**
 * Holds everything about one upload in final fields captured at construction, so the callback
 * needs no lookups beyond the adapter's list.
 */
class PostResponseHandler implements MainResponseListener {
    final ChatApplication application;
    final ContestFeedAdapter.FeedViewHolder holder;
    final Feed feed;
    final ContestFeedAdapter feedAdapter;
    final int position;
    final ContestUploadStore store;
    final String uploadKey;
    final String contestId;
    final String filePath;
    final Context context;

    PostResponseHandler(ChatApplication application, ContestFeedAdapter.FeedViewHolder holder, Feed feed, ContestFeedAdapter feedAdapter, int position, ContestUploadStore store, String uploadKey, String contestId, String filePath, Context context) {
        this.application = application;
        this.holder = holder;
        this.feed = feed;
        this.feedAdapter = feedAdapter;
        this.position = position;
        this.store = store;
        this.uploadKey = uploadKey;
        this.contestId = contestId;
        this.filePath = filePath;
        this.context = context;
    }

    @Override
    public void onMainResponse(MainResponse responseData) {
        // A null reply changes nothing: the view holder, feed and store all stay as they were.
        if (responseData != null) {
            // The null check comes first so that the comparison with 200 never unboxes a null
            // status.
            if (responseData.getStatus() != null && responseData.getStatus() == 200) {
                // The match is exact and case-sensitive, so a null flag, or a value such as "yes",
                // takes the success path below.
                if (responseData.getIs_moderated() != null && responseData.getIs_moderated().equals("YES")) {
                    holder.uploadProgressBar.setVisibility(View.GONE);
                    holder.retryLayout.setVisibility(View.GONE);
                    holder.doneIcon.setVisibility(View.GONE);
                    holder.statusView.setText("Cancelled");

                    feed.setUploading(false);

                    // The feed is looked up, as rows above it may have left the list since the
                    // upload began.
                    int currentIndex = feedAdapter.feeds == null ? -1 : feedAdapter.feeds.indexOf(feed);
                    if (currentIndex >= 0) {
                        feedAdapter.feeds.remove(currentIndex);
                    }
                    // The status goes on as text, so a reply of 200 reaches the adapter as "200".
                    feedAdapter.onUploadSucceeded(position, responseData.getStatus().toString(), responseData.getMessage());

                    store.setPostingCurrently(uploadKey, contestId, false);
                    // The status is written as Posted just before the store is asked to remove the
                    // entries that have that status.
                    store.updateStatus("" + uploadKey, contestId, feed.getFeedType(), "Posted");

                    store.removeContestWithStatus(uploadKey, contestId, application.bodyParameters.feedType, "Posted");
                    ApiRequestManager.loggingEnabled = false;
                    AppConstants.unsetFlag = false;

                } else {
                    holder.uploadProgressBar.setVisibility(View.GONE);
                    holder.retryLayout.setVisibility(View.GONE);
                    holder.doneIcon.setVisibility(View.VISIBLE);
                    holder.statusView.setText("Posted Successfully");
                    // The comparison ignores case, so "video" and "Video" also reset both flags;
                    // other feed types leave them as they are.
                    if (feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                        AppConstants.unsetFlag = false;
                        ApiRequestManager.loggingEnabled = false;
                    }
                    store.setPostingCurrently(uploadKey, contestId, false);
                    store.updateStatus("" + uploadKey, contestId, feed.getFeedType(), "Posted");

                    // Only non-null reply fields overwrite the feed, so any field the server
                    // leaves out keeps its local value.
                    if (responseData.getData() != null) {
                        Data data = responseData.getData();
                        if (data.getImage() != null) {
                            feed.setImage(data.getImage());
                        }
                        if (data.getSlotid() != null) {
                            feed.setId(data.getSlotid());
                        }

                        if (data.getFeedType() != null) {
                            feed.setFeedType(data.getFeedType());
                        }
                        if (data.getUserId() != null) {
                            feed.setUser_id(data.getUserId());
                        }
                        if (data.getVideoSubType() != null) {
                            feed.setVideoSubType(data.getVideoSubType());
                        }
                        if (data.getVideo() != null) {
                            feed.setVideo(data.getVideo());
                        }
                        if (data.getImageUrl() != null) {
                            feed.setImageUrl(data.getImageUrl());
                        }

                        // The author details come from the logged-in user's stored preferences,
                        // not from the reply. Only the user id comes from the feed, after the
                        // overwrite above.
                        UserId userId = new UserId();
                        userId.setFirstName(application.generalHelper.getStringPref(AppConstants.loggedInUserFirstName));
                        userId.setLastName(application.generalHelper.getStringPref(AppConstants.loggedInUserLastName));
                        userId.setId(application.generalHelper.getStringPref(AppConstants.loggedInUserMongoId));
                        userId.setUserId(feed.getUser_id());

                        ProfilePictures profilePictures = new ProfilePictures();
                        profilePictures.setOrignal(application.generalHelper.getStringPref(AppConstants.loggedInUserProfileOrg));
                        profilePictures.setThumb(application.generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb));
                        userId.setProfilePictures(profilePictures);
                        userId.setOrganisationName(application.generalHelper.getStringPref(AppConstants.loggedInUserOrganisationName));

                        feed.setUserId(userId);
                        if (data.getInfo() != null) {
                            feed.setInfo(data.getInfo());
                        }

                        if (data.getLocalCreatedAt() != null) {
                            feed.setLocalCreatedAt(data.getLocalCreatedAt());
                        }

                        // A missing count becomes "0", so the row never shows an empty count;
                        // likes get the same default below.
                        if (data.getCommentCount() != null) {
                            feed.setCommentCount(data.getCommentCount());
                        } else {
                            feed.setCommentCount("0");
                        }

                        feed.setLikes(data.getLikes() != null ? data.getLikes() : "0");

                        if (data.getFeedType() != null) {
                            feed.setFeedType(data.getFeedType());
                        }
                    }
                    store.removeContestWithStatus(uploadKey, contestId, application.bodyParameters.feedType, "Posted");
                    feed.setUploadStatus("Posted");
                    feed.setUploading(false);

                    // The local copy is removed only after the store has been updated. A missing
                    // file is simply skipped.
                    File file = new File(filePath);
                    if (file.exists()) {
                        Log.e("Deleted file path", " filePath+.." + filePath);
                        file.delete();
                    }
                    // new Handler() binds to the current thread's Looper, so this callback must
                    // run on a thread that has one. The adapter hears of the finish 700 ms after
                    // this point.
                    new Handler().postDelayed(new PostResponseRunnable(this, responseData), 700);
                }

            } else {
                // Reached when the status is null or not 200.
                holder.uploadProgressBar.setVisibility(View.GONE);
                holder.retryLayout.setVisibility(View.VISIBLE);
                holder.statusView.setText("Failed");
                holder.doneIcon.setVisibility(View.GONE);
                if (feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                    ApiRequestManager.loggingEnabled = true;
                }
                store.updateStatus(uploadKey, contestId, application.bodyParameters.feedType, "Failed");

                // On failure the feed stays flagged as uploading and its status becomes Failed,
                // which goes with the visible retry layout.
                feed.setUploading(true);
                feed.setUploadStatus("Failed");
                feedAdapter.cancelLastUpload();

                // Codes are compared as text. For example, a status of 401 becomes "401" and opens
                // the logout dialog with a login button, while 400, 410 and any other code show
                // the message as a toast. With no status or no message, nothing is shown.
                if (responseData.getStatus() != null) {
                    String code = responseData.getStatus() + "";
                    if (responseData.getMessage() != null) {
                        String message = responseData.getMessage() + "";
                        if (code.equalsIgnoreCase("410") || code.equalsIgnoreCase("400")) {
                            // The cast to View picks the showToast overload that takes a View.
                            application.generalHelper.showToast((View) null, message);
                        } else if (code.equalsIgnoreCase("401")) {
                            application.generalHelper.showAlertDialog(context, "", "logout", R.drawable.logout_icon,
                                    context.getResources().getString(R.string.logout_title),
                                    message,
                                    context.getResources().getString(R.string.login), false);
                        } else {
                            application.generalHelper.showToast((View) null, message);
                        }
                    }
                }

            }
        }
    }

    /**
     * Shows the same failure state as a non-200 reply. It does not call cancelLastUpload, does not
     * clear the posting flag and shows no message.
     */
    @Override
    public void onError(String error) {
        holder.uploadProgressBar.setVisibility(View.GONE);
        holder.retryLayout.setVisibility(View.VISIBLE);
        holder.statusView.setText("Failed");
        holder.doneIcon.setVisibility(View.GONE);
        if (feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            ApiRequestManager.loggingEnabled = true;
        }

        feed.setUploading(true);
        feed.setUploadStatus("Failed");

        store.updateStatus("" + uploadKey, contestId, application.bodyParameters.feedType, "Failed");
    }
}
