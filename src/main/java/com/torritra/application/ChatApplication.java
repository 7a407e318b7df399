/*
 * Holds process-wide state and runs the background posts of feed and contest rows. onCreate
 * initialises Realm, the upload namespace, the Google client id, the cache directory and the chat
 * socket. The socket's message, online and typing handlers forward JSON to whichever chat screen
 * listeners are set. Feed rows and contest photos go out as multipart posts built by feedRequest,
 * and other contest entries go through ApiRequestManager. Native contest videos go to S3 through
 * TransferUtility, whose observer and ids sit in public fields the listeners read. startedUploads
 * lets each upload id start at most once per process, and the multipart paths release an id when
 * its request cannot be started.
 */
package com.torritra.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.torritra.aarambh2019.R;
import com.torritra.activity.SingleUserChatActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.fragment.ChatFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.ContestUploadStore;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;

import app.adapter.ContestFeedAdapter;
import app.adapter.FeedAdapter;

import io.realm.Realm;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.File;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadService;
import net.gotev.uploadservice.UploadStatusDelegate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Application: sets up preferences, Realm, the chat socket and the request body at start, and
 * runs the feed and contest uploads that the feed adapters hand to it while a row is uploading.
 */
public class ChatApplication extends Application {

    /** Google sign-in web client id (the google-services resource default_web_client_id). */
    public static String googleWebClientId = "";
    /**
     * Given the same value as googleWebClientId in onCreate; both are empty until then.
     */
    public static String GOOGLE_CLIENT_ID = "";

    public GeneralHelper generalHelper;
    public BodyParameterClass bodyParameters;

    /** S3 upload state shared with VideoUploadListener and PhotoUploadListener. */
    public TransferUtility transferUtilityDefault;
    public TransferObserver imageTransferObserver;
    public String s3Bucket = "";
    public File storageDirectory;
    /**
     * Id of the last video transfer started or resumed by uploadContestVideo; -1 until the first
     * one.
     */
    public int transferId = -1;
    /** -1 when no image transfer is pending. */
    public int uploadRowId = -1;

    /** Chat socket, created once for the whole process. */
    private Socket socket;

    /** Upload ids already started in this process, so rebinding a row does not start it again. */
    private final Set<String> startedUploads = new HashSet<>();

    @Override
    public void onCreate() {
        super.onCreate();
        generalHelper = new GeneralHelper(getApplicationContext());
        // Realm.init has to run before any Realm.getDefaultInstance call, such as the one in
        // TermsAndConditionsActivity. Application.onCreate runs before any activity, which
        // guarantees that.
        Realm.init(this);
        // The upload service namespace is set before any multipart upload below is started.
        UploadService.NAMESPACE = getPackageName();
        googleWebClientId = getString(R.string.default_web_client_id);
        GOOGLE_CLIENT_ID = googleWebClientId;
        storageDirectory = getCacheDir();
        try {
            // A malformed chatServerUrl makes IO.socket throw URISyntaxException, which is
            // rethrown unchecked, so the app fails during start instead of running without a
            // socket.
            socket = IO.socket(ApiClient.chatServerUrl);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
        // The handlers are attached once, right after creation, and stay on the single socket that
        // getSocket hands out.
        socket.on("sendNewMessageSocketResponse", onMessageListener);
        socket.on("isOnline", onOnlineListener);
        socket.on("typing", onTypingListener);
        // An initial request body for the current identity; submitContestFeed replaces it for each
        // text or link contest post.
        bodyParameters = new BodyParameterClass(generalHelper);
    }

    public Socket getSocket() {
        return socket;
    }

    /**
     * The identity payload the chat server knows the user by, the same one
     * MainActivityWithSidePanel sends on connect.
     */
    private JSONObject communityPayload() {
        // Every field is read from preferences at call time, so a login made after start is
        // reflected. current_time_stamp is the helper's millisecond clock as text.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event_id", generalHelper.getStringPref(AppConstants.eventId));
            jsonObject.put("organiser_id", generalHelper.getStringPref(AppConstants.organizerId));
            jsonObject.put("api_key", generalHelper.getStringPref(AppConstants.apiKey));
            jsonObject.put("access_token", generalHelper.getStringPref(AppConstants.accessToken));
            jsonObject.put("device_token", generalHelper.getStringPref(AppConstants.deviceToken));
            jsonObject.put("device_type", AppConstants.platformAndroid);
            jsonObject.put("current_time_stamp", "" + generalHelper.currentTimeMillis());
        } catch (JSONException e) {
            // A JSONException leaves the object holding only the fields put before it.
            e.printStackTrace();
        }
        return jsonObject;
    }

    public Emitter.Listener onConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Announces this user to the chat server with the identity payload each time the
            // listener fires.
            socket.emit("community", communityPayload());
        }
    };

    public Emitter.Listener onDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Sends the same identity payload so the server can drop this user.
            socket.emit("disconnect_user", communityPayload());
        }
    };

    /** A new chat message goes to the open chat screen and to the chat list. */
    public Emitter.Listener onMessageListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Only a JSONObject first argument is forwarded; any other payload is dropped.
            if (args.length > 0 && args[0] instanceof JSONObject) {
                JSONObject data = (JSONObject) args[0];
                // Both listeners are static fields set by the screens. Each non-null one gets the
                // message, so the open chat and the chat list can both update from one event.
                if (SingleUserChatActivity.chatEventListener != null) {
                    SingleUserChatActivity.chatEventListener.onJsonResult("applicationClass", data);
                }
                if (ChatFragment.eventListener != null) {
                    ChatFragment.eventListener.onJsonResult("applicationClass", data);
                }
            }
        }
    };

    public Emitter.Listener onOnlineListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Presence updates reach the chat screen only while its listener field is set;
            // otherwise they are dropped.
            if (args.length > 0 && args[0] instanceof JSONObject && SingleUserChatActivity.typingEventListener != null) {
                SingleUserChatActivity.typingEventListener.onJsonReceived("applicationClassOnline", (JSONObject) args[0]);
            }
        }
    };

    /** Another user typing (status YES/NO with chat_id or target) goes to the open chat screen. */
    public Emitter.Listener onTypingListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (args.length > 0 && args[0] instanceof JSONObject && SingleUserChatActivity.onlineEventListener != null) {
                SingleUserChatActivity.onlineEventListener.onJsonUpdate("applicationClassTyping", (JSONObject) args[0]);
            }
        }
    };

    private static String orEmpty(String value) {
        // Multipart parameters cannot take a null value here, so null fields go as "". For
        // example, a text-only feed sends poll_question as "".
        return value == null ? "" : value;
    }

    private static Activity activityOf(RecyclerView.ViewHolder holder) {
        // Returns null when the item view's context is not itself an Activity.
        Context context = holder.itemView.getContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** A multipart post to app/{path} with the request identity and the feed's fields. */
    private MultipartUploadRequest feedRequest(String path, Feed feed, String contestId) throws Exception {
        // A fresh BodyParameterClass reads the current identity instead of the one cached in
        // bodyParameters.
        BodyParameterClass identity = new BodyParameterClass(generalHelper);
        // The upload id also serves as the upload request's id. For path "create_feed" the url is
        // baseUrl followed by "app/create_feed".
        MultipartUploadRequest request = new MultipartUploadRequest(this, feed.getUploadId(), ApiClient.baseUrl + "app/" + path);
        request.addParameter("event_id", orEmpty(identity.event_id))
                .addParameter("organiser_id", orEmpty(identity.organiser_id))
                .addParameter("api_key", orEmpty(identity.api_key))
                .addParameter("access_token", orEmpty(identity.access_token))
                .addParameter("device_type", orEmpty(identity.device_type))
                .addParameter("device_feed_id", orEmpty(feed.getUploadId()))
                .addParameter("contestId", orEmpty(contestId))
                .addParameter("feedType", orEmpty(feed.getFeedType()))
                .addParameter("info", orEmpty(feed.getInfo()))
                .addParameter("video_sub_type", orEmpty(feed.getVideoSubType()))
                .addParameter("video", orEmpty(feed.getVideo()))
                .addParameter("imageUrl", orEmpty(feed.getImageUrl()))
                .addParameter("url", orEmpty(feed.getUrl()))
                .addParameter("title", orEmpty(feed.getTitle()))
                .addParameter("description", orEmpty(feed.getDescription()))
                .addParameter("intro_type", orEmpty(feed.getIntroType()))
                .addParameter("poll_question", orEmpty(feed.getPollQuestion()))
                .addParameter("poll_start_milli", orEmpty(feed.getPollStartMilli()))
                .addParameter("poll_end_milli", orEmpty(feed.getPollEndMilli()))
                .addParameter("poll_options", orEmpty(feed.getPollCommaSperatedOption()))
                .addParameter("poll_is_other", orEmpty(feed.getPollIsOther()))
                .addParameter("poll_type", orEmpty(feed.getPollType()));
        // The file part named "file" is added only when there is a media path, so text and poll
        // rows post without one.
        if (feed.getMediaPath() != null && !feed.getMediaPath().isEmpty()) {
            request.addFileToUpload(feed.getMediaPath(), "file");
        }
        // The upload service may try the request up to two more times before reporting an error.
        request.setMaxRetries(2);
        return request;
    }

    /**
     * Posts a feed row of FeedAdapter ("create_feed"), once per upload id; FeedUploadListener
     * settles the row. feedType is the adapter's tab.
     */
    public void startFeedUpload(Activity activity, FeedAdapter adapter, String feedType, FeedAdapter.PollViewHolder holder, Feed feed, int position) {
        // Plain feed uploads pass no end action, so the listener is used directly.
        startFeedUpload(activity, adapter, feedType, holder, feed, position, null);
    }

    /** A native video of FeedAdapter, posted as its file; the running flag clears when it ends. */
    public void startNativeVideoUpload(FeedAdapter adapter, String feedType, FeedAdapter.PollViewHolder holder, Feed feed, int position) {
        // The flag is raised before the upload starts. The end action lowers it on error,
        // completion or cancel, or at once when the start fails.
        AppConstants.isNativeUploadRunning = true;
        startFeedUpload(activityOf(holder), adapter, feedType, holder, feed, position, () -> AppConstants.isNativeUploadRunning = false);
    }

    private void startFeedUpload(Activity activity, FeedAdapter adapter, String feedType, FeedAdapter.PollViewHolder holder, Feed feed, int position, Runnable onEnd) {
        // Set.add returns false for an id already present, so a row that the adapter binds again
        // does not post twice.
        if (!startedUploads.add(feed.getUploadId())) {
            return;
        }
        FeedUploadStore store = new FeedUploadStore(this);
        // The store marks the row as posting before the request is built.
        store.setPostingCurrently(feed.getUploadId(), true);
        FeedUploadListener listener = new FeedUploadListener(this, holder, generalHelper, feed, store, feed.getUploadId(),
                feed.getFeedType(), adapter, position, orEmpty(feed.getMediaPath()), feedType, activity);
        try {
            // The listener is wrapped only when there is an end action to run.
            feedRequest("create_feed", feed, "").setDelegate(onEnd == null ? listener : new EndingDelegate(listener, onEnd)).startUpload();
        } catch (Exception e) {
            generalHelper.logDebug("upload_start", e.toString());
            // Releasing the id lets a later bind of the same row try again after a failed start.
            startedUploads.remove(feed.getUploadId());
            if (onEnd != null) {
                onEnd.run();
            }
        }
    }

    /**
     * Posts a contest entry ("create_contest_feed"), once per upload id. A photo or selfie goes
     * as a multipart upload settled by PollUploadListener; the rest go as a request body settled
     * by PostResponseHandler.
     */
    public void submitContestFeed(Activity activity, ContestFeedAdapter adapter, String cameFromScreen, ContestFeedAdapter.FeedViewHolder holder, Feed feed, int position) {
        if (!startedUploads.add(feed.getUploadId())) {
            return;
        }
        // A missing contest id becomes "" and is sent that way.
        String contestId = orEmpty(feed.contestId);
        ContestUploadStore store = new ContestUploadStore(this);
        store.setPostingCurrently(feed.getUploadId(), contestId, true);
        // The media path picks the route: a row with a file goes multipart, a row without one goes
        // as a plain request body.
        if (feed.getMediaPath() != null && !feed.getMediaPath().isEmpty()) {
            PollUploadListener listener = new PollUploadListener(this, holder, generalHelper, feed, store, feed.getUploadId(),
                    contestId, feed.getFeedType(), adapter, position, feed.getMediaPath(), activity);
            try {
                feedRequest("create_contest_feed", feed, contestId).setDelegate(listener).startUpload();
            } catch (Exception e) {
                generalHelper.logDebug("upload_start", e.toString());
                startedUploads.remove(feed.getUploadId());
            }
        } else {
            // bodyParameters is rebuilt for each post, so fields from an earlier contest post do
            // not carry over.
            bodyParameters = new BodyParameterClass(generalHelper);
            bodyParameters.contestId = contestId;
            bodyParameters.feedType = feed.getFeedType();
            bodyParameters.info = feed.getInfo();
            bodyParameters.imageUrl = feed.getImageUrl();
            bodyParameters.video = feed.getVideo();
            bodyParameters.video_sub_type = feed.getVideoSubType();
            bodyParameters.device_feed_id = feed.getUploadId();
            // PostResponseHandler gets the store, the upload id and the contest id, so it can
            // settle this row when the reply arrives.
            ApiRequestManager.getInstance(this).requestMainResponse(activity, "create_contest_feed", bodyParameters,
                    new PostResponseHandler(this, holder, feed, adapter, position, store, feed.getUploadId(), contestId, "", activity));
        }
    }

    private void setupTransferUtility() {
        // The bucket and keys are read from preferences on each call, so each contest video uses
        // the values stored at that moment.
        s3Bucket = generalHelper.getStringPref(AppConstants.awsBucket);
        AmazonS3Client s3Client = new AmazonS3Client(new BasicAWSCredentials(
                generalHelper.getStringPref(AppConstants.awsAccessKey), generalHelper.getStringPref(AppConstants.awsSecretKey)));
        // Each contest video builds a new TransferUtility and replaces the previous one in the
        // shared field.
        transferUtilityDefault = TransferUtility.builder().context(getApplicationContext()).s3Client(s3Client).defaultBucket(s3Bucket).build();
    }

    /**
     * A native contest video goes to S3 under contest/<event id>/videos/; VideoUploadListener then
     * uploads its thumbnail and PhotoUploadListener posts the entry. A transfer already stored for
     * this upload is resumed. While it runs, ApiRequestManager.loggingEnabled and
     * AppConstants.unsetFlag keep the screens from queueing or starting another.
     */
    public void uploadContestVideo(ContestFeedAdapter adapter, String cameFromScreen, ContestFeedAdapter.FeedViewHolder holder, Feed feed, int position) {
        if (!startedUploads.add(feed.getUploadId())) {
            return;
        }
        // Both flags are raised before any transfer starts, so other screens see them from the
        // outset.
        ApiRequestManager.loggingEnabled = true;
        AppConstants.unsetFlag = true;
        setupTransferUtility();
        String contestId = orEmpty(feed.contestId);
        String folderName = generalHelper.getStringPref(AppConstants.eventId);
        ContestUploadStore store = new ContestUploadStore(this);
        store.setPostingCurrently(feed.getUploadId(), contestId, true);

        // The object name comes from the current millis; a clock of 123456 gives
        // "video123456.mp4".
        String videoName = "video" + generalHelper.currentTimeMillis() + ".mp4";
        // createVideoThumbnail returns null when it cannot read the video, and the listener then
        // gets width and height 0.
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(feed.getMediaPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        TransferObserver videoObserver;
        int storedVideoId = store.getObserverIdVideo(feed.getUploadId(), contestId);
        // A transfer is resumed only when the store has an id and TransferUtility still knows it;
        // otherwise a fresh upload starts. The stored thumbnail row id is restored with it, so
        // that step can resume too.
        if (storedVideoId != -1 && transferUtilityDefault.getTransferById(storedVideoId) != null) {
            videoObserver = transferUtilityDefault.resume(storedVideoId);
            uploadRowId = store.getObserverIdImage(feed.getUploadId(), contestId);
        } else {
            // With event id "e1" the key is "contest/e1/videos/video123456.mp4", uploaded with
            // public-read access.
            videoObserver = transferUtilityDefault.upload(s3Bucket, "contest/" + folderName + "/videos/" + videoName,
                    new File(feed.getMediaPath()), CannedAccessControlList.PublicRead);
            // -1 means no thumbnail transfer exists yet for this upload.
            uploadRowId = -1;
        }
        // Cleared so a thumbnail observer from an earlier video is not taken for this one.
        imageTransferObserver = null;
        transferId = videoObserver.getId();
        // The ids are stored with status "Posting" before the listener is attached, so a later run
        // can find and resume the transfer.
        store.updateObserverIds(feed.getUploadId(), contestId, feed.getFeedType(), "Posting", transferId, uploadRowId);
        videoObserver.setTransferListener(new VideoUploadListener(this, thumb, adapter, cameFromScreen, holder, feed, position,
                contestId, store, feed.getUploadId(), folderName, feed.getFeedType(), activityOf(holder),
                thumb != null ? thumb.getWidth() : 0, thumb != null ? thumb.getHeight() : 0, videoName));
    }

    /** Resumes the stored thumbnail transfer of a contest video; VideoUploadListener listens to it. */
    public void resumeImageFeedUpload(int rowId, ContestFeedAdapter adapter, String screenName, ContestFeedAdapter.FeedViewHolder holder, Feed feed, int position, String contestId) {
        // Uses the TransferUtility built by uploadContestVideo, so that method must have run in
        // this process first. The observer is null when the row id is no longer known.
        imageTransferObserver = transferUtilityDefault.getTransferById(rowId) != null ? transferUtilityDefault.resume(rowId) : null;
    }

    /** Passes every upload event on, and runs onEnd once the upload has ended. */
    private static class EndingDelegate implements UploadStatusDelegate {
        private final UploadStatusDelegate delegate;
        private final Runnable onEnd;

        EndingDelegate(UploadStatusDelegate delegate, Runnable onEnd) {
            this.delegate = delegate;
            this.onEnd = onEnd;
        }

        @Override
        public void onProgress(Context context, UploadInfo uploadInfo) {
            // Progress passes straight through and does not end the upload.
            delegate.onProgress(context, uploadInfo);
        }

        @Override
        public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
            // onEnd runs before the wrapped delegate, so the flag is already cleared when the
            // listener reacts; completion and cancel follow the same order.
            onEnd.run();
            delegate.onError(context, uploadInfo, serverResponse, exception);
        }

        @Override
        public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
            onEnd.run();
            delegate.onCompleted(context, uploadInfo, serverResponse);
        }

        @Override
        public void onCancelled(Context context, UploadInfo uploadInfo) {
            onEnd.run();
            delegate.onCancelled(context, uploadInfo);
        }
    }
}
