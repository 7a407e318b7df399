/*
 * Sends the app's Retrofit requests through one lazily built ApiService and hands each answer to
 * the caller's listener, with one instance normally shared through getInstance. Every response
 * callback takes the same path. It reads the stored event_last_updated_at preference, then passes
 * the body's flag, title, message, link and button title to GeneralHelper.checkAppUpdate. Next it
 * compares the body's event timestamp with the stored one to tell the side panel listener whether
 * to refresh, and only then calls the caller's listener. The generic requests keep their latest
 * call in mainCall or stateCall so cancelPendingRequests can stop them, while bookmark and boost
 * toggles keep pending calls in maps keyed by item id so a second toggle cancels the first.
 * initCommentBookmarkCalls must run before toggleBoost or toggleUnboost, because their map starts
 * out null.
 */
package com.torritra.api;

import android.app.Activity;
import android.content.Context;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.helper.FileUploadBody;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.reponsemodels.MainResponse;

import app.feed.listener.BoolStringCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiRequestManager {

    public static boolean loggingEnabled;
    private static ApiRequestManager instance;
    public boolean refreshRequired = false;
    public String pageKey = "";
    /**
     * Built once from the constructor's context and used only for checkAppUpdate; the preference
     * reads in the callbacks build a fresh GeneralHelper from the same context instead.
     */
    private GeneralHelper helper;
    /**
     * The context given when the instance was built; every callback reads preferences and runs
     * checkAppUpdate against this field, not against the Activity passed to the request method.
     */
    private Context context;
    /**
     * Copied from MainActivityWithSidePanel.currentUiListener once, in the constructor. Because
     * getInstance reuses one instance, a listener assigned there later does not reach this field.
     * Every callback checks it for null before notifying, so a missing panel only skips the
     * refresh signal.
     */
    private BoolStringCallback sidePanelListener;
    /**
     * Created on first use by whichever request method runs first, then shared by all of them;
     * each method repeats the null check because any of them may be the first call.
     */
    private ApiService service;
    /**
     * Holds only the most recent call from requestMainResponse, requestMainResponseVariant,
     * uploadProfilePicture or requestMainResponseAlt. Each of them overwrites it, so
     * cancelPendingRequests can stop only the latest of these four, and earlier calls still
     * deliver to their own listeners.
     */
    private Call<MainResponse> mainCall;
    /**
     * Latest call from requestStateCallResponse, overwritten by each new one and cancelled by
     * cancelPendingRequests.
     */
    private Call<StateCallResponse> stateCall;
    /**
     * Keyed by user_id for toggleBookmark and by agenda_id for toggleAgendaBookmark, so a pending
     * request for the same item is cancelled by the next toggle. A call's entry is dropped when it
     * completes. Empty until a toggle runs, and initUserBookmarkCalls replaces it with a new empty
     * map.
     */
    private HashMap<String,Call<MainResponse>> userBookmarkCalls = new HashMap<>();
    /**
     * Pending boost and unboost calls keyed by commentId, shared by toggleBoost and toggleUnboost.
     * It is null until initCommentBookmarkCalls runs, and entries leave it only through those two
     * toggles or a new init.
     */
    private HashMap<String,Call<MainResponse>> commentBookmarkCalls;

    /**
     * Does no network work: it only captures the context, a GeneralHelper and the side panel
     * listener, and service stays null until a request method needs it.
     */
    public ApiRequestManager(Context context) {
        this.context = context;
        helper=new GeneralHelper(context);
        sidePanelListener = MainActivityWithSidePanel.currentUiListener;
    }

    /**
     * Lazy singleton: the first call builds the instance with its context, and later calls return
     * that instance unchanged, so their context argument has no effect.
     */
    public static ApiRequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new ApiRequestManager(context);
        }
        return instance;
    }

    /**
     * Stops the latest mainCall and stateCall only. Calls held in the bookmark and boost maps and
     * reminder calls are not touched. requestMainResponse's failure callback stays silent for a
     * cancelled call, while the other generic methods report the cancel through their listener's
     * onError.
     */
    public void cancelPendingRequests() {
        if (mainCall != null) {
            mainCall.cancel();
        }
        if (stateCall!=null)
        {
            stateCall.cancel();
        }
    }

    public void toggleBookmark(Activity context, BodyParameterClass bodyParameterClass, MainResponseListener listener) {
        // An entry is there only while its call is pending, so a second tap on the same user_id
        // before the answer cancels the first request, and a later tap sends a new one.
        if(userBookmarkCalls.containsKey(bodyParameterClass.user_id)){
            // a pending request for this id is cancelled instead of sending another
            userBookmarkCalls.get(bodyParameterClass.user_id).cancel();
            // After this cancel, Retrofit still reports the cancelled call through
            // createBookmark's onFailure, so the listener hears onError for it; the remove there
            // finds nothing, because the entry is already gone.
            userBookmarkCalls.remove(bodyParameterClass.user_id);
        }else {
            // createBookmark has already enqueued the call when put stores it. Retrofit on Android
            // delivers callbacks on the main thread, so when toggles also run there, the entry is
            // in place before its callback can remove it.
            userBookmarkCalls.put(bodyParameterClass.user_id,createBookmark(context,bodyParameterClass,listener));
        }
    }

    /**
     * Posts bodyParameterClass to the path in url and reports the parsed MainResponse to listener;
     * the side panel is notified with the same url as its tag.
     */
    public void requestMainResponse(Activity activity, String url, BodyParameterClass bodyParameterClass, MainResponseListener listener) {
        if (service == null)
            service = ApiClient.getRetrofit().create(ApiService.class);
        // The new call replaces mainCall without cancelling the previous one, so two overlapping
        // requests both finish and each answers its own listener.
        mainCall = service.postMainPath(url, bodyParameterClass);
        mainCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                // Each value starts as an empty string and appends the body's field only when it
                // is not null, so checkAppUpdate always gets non-null strings, for example "" when
                // the body has no link, never the text "null".
                String appCurrVersion="",forceUpdateText="",updateLink="",updateTitle="",updateButtonText="";
                long storedLastUpdated=0;
                long lastUpdated;
                // The stored timestamp stays 0 when the preference is empty. Otherwise it must be
                // a decimal number, because Long.parseLong throws NumberFormatException on
                // anything else, and that would happen inside this callback before the listener is
                // called.
                if (!new GeneralHelper(context).getStringPref("event_last_updated_at").equalsIgnoreCase("")) {
                    storedLastUpdated = Long.parseLong(new GeneralHelper(context).getStringPref("event_last_updated_at"));
                }
                // The update check runs only for a body; an HTTP error answer has none and skips
                // both this block and the side panel block, going straight to onError.
                if(response.body()!=null){

                    if (response.body().getFlag()!= null) {
                        forceUpdateText += response.body().getFlag();
                    }

                    if (response.body().getTitle() != null) {
                        updateTitle += response.body().getTitle();
                    }

                    if (response.body().getMessage() != null) {
                        appCurrVersion += response.body().getMessage();
                    }

                    if (response.body().getLink() != null) {
                        updateLink += response.body().getLink();
                    }

                    if (response.body().getButtonTitle() != null) {
                        updateButtonText += response.body().getButtonTitle();
                    }
                    // The body's message travels as appCurrVersion and its flag as
                    // forceUpdateText; the order of arguments here is what checkAppUpdate
                    // receives.
                    helper.checkAppUpdate(context,forceUpdateText,updateLink,updateTitle,appCurrVersion,updateButtonText);
                }
                if(response.body()!=null){
                    // An absent or empty event_last_updated_at in the body counts as 0; any other
                    // value goes through Long.parseLong and must be numeric.
                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().equalsIgnoreCase("")) {
                        lastUpdated = Long.parseLong(response.body().getEventLastUpdatedAt());
                    } else {
                        lastUpdated = 0;
                    }
                    // The panel gets true only when a timestamp is stored and the response's is at
                    // least as large. With stored 500, a response of 500 or 600 gives true, 499
                    // gives false, and a missing value (0) gives false. With nothing stored, every
                    // answer gives false, whatever the response carries.
                    if(storedLastUpdated!=0){
                        if(lastUpdated>=storedLastUpdated){
                            //refresh page
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(true, url);
                            }
                        }else {
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(false, url);
                            }
                        }
                    }else {
                        if (sidePanelListener != null) {
                            sidePanelListener.onBoolStringResult(false, url);
                        }
                    }
                }
                // The listener hears back only after the update check and the side panel signal; a
                // body goes to onMainResponse, and a bodiless answer gives onError with a single
                // space.
                if (response != null && response.body() != null)
                    listener.onMainResponse(response.body());
                else
                    listener.onError(" ");
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // A call stopped by cancelPendingRequests arrives with isCanceled true and is
                // dropped without telling the listener. Other failures append a space to the
                // message, so a null message reaches onError as "null ".
                System.out.println("Something with forgot pwd error - " + t.getMessage());
                if (!call.isCanceled()) {
                    listener.onError(t.getMessage() + " ");
                }
            }
        });
    }

    /**
     * Same flow as requestMainResponse but through postStateCallPath, with the call kept in
     * stateCall and the answer typed as StateCallResponse.
     */
    public void requestStateCallResponse(Activity activity, String url, BodyParameterClass bodyParameterClass, StateCallResponseListener stateCallResponseListener) {
        if (service == null)
            service = ApiClient.getRetrofit().create(ApiService.class);
        stateCall = service.postStateCallPath(url, bodyParameterClass);
        stateCall.enqueue(new Callback<StateCallResponse>() {
            @Override
            public void onResponse(Call<StateCallResponse> call, Response<StateCallResponse> response) {
                String appCurrVersion="",forceUpdateText="",updateLink="",updateTitle="",updateButtonText="";
                long storedLastUpdated=0;
                long lastUpdated;
                // The preference is read afresh on every answer rather than cached, so the
                // comparison uses whatever value is stored when the answer arrives.
                if (!new GeneralHelper(context).getStringPref("event_last_updated_at").equalsIgnoreCase("")) {
                    storedLastUpdated = Long.parseLong(new GeneralHelper(context).getStringPref("event_last_updated_at"));
                }
                if(response.body()!=null){

                    if (response.body().getFlag()!= null) {
                        forceUpdateText += response.body().getFlag();
                    }

                    if (response.body().getTitle() != null) {
                        updateTitle += response.body().getTitle();
                    }

                    if (response.body().getMessage() != null) {
                        appCurrVersion += response.body().getMessage();
                    }

                    if (response.body().getLink() != null) {
                        updateLink += response.body().getLink();
                    }

                    if (response.body().getButtonTitle() != null) {
                        updateButtonText += response.body().getButtonTitle();
                    }
                    helper.checkAppUpdate(context,forceUpdateText,updateLink,updateTitle,appCurrVersion,updateButtonText);
                }
                if(response.body()!=null){
                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().equalsIgnoreCase("")) {
                        lastUpdated = Long.parseLong(response.body().getEventLastUpdatedAt());
                    } else {
                        lastUpdated = 0;
                    }
                    // Same refresh rule as requestMainResponse, with this url as the tag sent to
                    // the side panel.
                    if(storedLastUpdated!=0){
                        if(lastUpdated>=storedLastUpdated){
                            //refresh page
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(true, url);
                            }
                        }else {
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(false, url);
                            }
                        }
                    }else {
                        if (sidePanelListener != null) {
                            sidePanelListener.onBoolStringResult(false, url);
                        }
                    }
                }
                // The body goes to onStateCallResponse even when it is null, so the listener must
                // handle a null StateCallResponse for an HTTP error answer; onError is reached
                // only if response itself is null.
                if (response != null )
                    stateCallResponseListener.onStateCallResponse(response.body());
                else
                    stateCallResponseListener.onError("");
            }

            @Override
            public void onFailure(Call<StateCallResponse> call, Throwable t) {
                System.out.println("Something with forgot pwd error - " + t.getMessage());
                // Every failure reaches onError with the raw message, including a cancel from
                // cancelPendingRequests, and the message itself can be null.
                stateCallResponseListener.onError(t.getMessage());
            }
        });
    }
    
    /**
     * Same flow as requestMainResponse, reporting to listener with url as the side panel tag.
     */
    public void requestMainResponseVariant(Activity activity, String url, BodyParameterClass bodyParameterClass, String variant, MainResponseListener listener) {
        if (service == null)
            service = ApiClient.getRetrofit().create(ApiService.class);
        // postJsonPath carries the body here instead of postMainPath; the call still lands in
        // mainCall, so cancelPendingRequests stops it and replaces nothing else.
        mainCall = service.postJsonPath(url, bodyParameterClass);
        mainCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                String appCurrVersion="",forceUpdateText="",updateLink="",updateTitle="",updateButtonText="";
                long storedLastUpdated=0;
                long lastUpdated;
                if (!new GeneralHelper(context).getStringPref("event_last_updated_at").equalsIgnoreCase("")) {
                    storedLastUpdated = Long.parseLong(new GeneralHelper(context).getStringPref("event_last_updated_at"));
                }
                if(response.body()!=null){
                    if (response.body().getFlag()!= null) {
                        forceUpdateText += response.body().getFlag();
                    }

                    if (response.body().getTitle() != null) {
                        updateTitle += response.body().getTitle();
                    }

                    if (response.body().getMessage() != null) {
                        appCurrVersion += response.body().getMessage();
                    }

                    if (response.body().getLink() != null) {
                        updateLink += response.body().getLink();
                    }

                    if (response.body().getButtonTitle() != null) {
                        updateButtonText += response.body().getButtonTitle();
                    }
                    helper.checkAppUpdate(context,forceUpdateText,updateLink,updateTitle,appCurrVersion,updateButtonText);
                }

                if(response.body()!=null){
                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().equalsIgnoreCase("")) {
                        lastUpdated = Long.parseLong(response.body().getEventLastUpdatedAt());
                    } else {
                        lastUpdated = 0;
                    }
                    if(storedLastUpdated!=0){
                        if(lastUpdated>=storedLastUpdated){
                            //refresh page
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(true, url);
                            }
                        }else {
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(false, url);
                            }
                        }
                    }else {
                        if (sidePanelListener != null) {
                            sidePanelListener.onBoolStringResult(false, url);
                        }
                    }
                }

                if (response != null && response.body() != null)
                    listener.onMainResponse(response.body());
                else
                    listener.onError(" ");
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                System.out.println("Something with forgot pwd error - " + t.getMessage());
                // Unlike requestMainResponse, a cancelled call is reported here too, as onError
                // with the cancel message plus a space.
                listener.onError(t.getMessage() + " ");
            }
        });
    }

    /**
     * Sends the upload form as text/plain parts, each taken from bodyParameterClass except
     * upload_type, which is flag upper-cased. flag and picPath must be non-null, since toUpperCase
     * and isEmpty are called on them before any request is built.
     */
    public void uploadProfilePicture(Activity activity, String url,String flag, String picPath , BodyParameterClass bodyParameterClass, FileUploadBody.UploadProgressListener fileUploadProgressListener, MainResponseListener uidUploadCallback) {
        if (service == null)
            service = ApiClient.getRetrofit().create(ApiService.class);

        RequestBody upload_type = RequestBody.create(MediaType.parse("text/plain"), flag.toUpperCase());
        RequestBody auth_token = RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.access_token);
        RequestBody event_id = RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.event_id);
        RequestBody organiser_id = RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.organiser_id);
        RequestBody device_type = RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.device_type);
        RequestBody api_key = RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.api_key);
        RequestBody app_version = RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.app_version);

        // With an empty picture path and flag equal to "yes" in any letter case, the request
        // carries an empty text part instead of a file and goes to the uploadProfilePicture
        // endpoint. For example, flag "Yes" with picPath "" sends upload_type "YES" and an empty
        // profile_pic. Every other combination takes the file branch.
        if (picPath.isEmpty() && flag.equalsIgnoreCase("Yes")) {
            RequestBody profile_pic = RequestBody.create(MediaType.parse("text/plain"), "");
            mainCall = service.uploadProfilePicture(url, auth_token ,
                    event_id ,organiser_id ,api_key ,device_type ,app_version,upload_type,profile_pic);
        } else {
            // The file is streamed through FileUploadBody, which reports progress to
            // fileUploadProgressListener, and sent as the profile_pic form field under the file's
            // own name. This branch builds the File from picPath whatever flag holds, and the
            // request goes to uploadEventFile.
            File file = new File(picPath);
            FileUploadBody fileUploadBody = new FileUploadBody(file, fileUploadProgressListener);
            MultipartBody.Part file_upload =
                    MultipartBody.Part.createFormData("profile_pic",file.getName(), fileUploadBody);

            mainCall = service.uploadEventFile(url, auth_token ,
                    event_id ,organiser_id ,api_key ,device_type ,app_version,upload_type,file_upload);
        }

        // Both branches store their call in mainCall before this point, so the single enqueue
        // serves either endpoint and cancelPendingRequests can stop an upload in progress.
        mainCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                String appCurrVersion="",forceUpdateText="",updateLink="",updateTitle="",updateButtonText="";
                long storedLastUpdated=0;
                long lastUpdated;
                if (!new GeneralHelper(context).getStringPref("event_last_updated_at").equalsIgnoreCase("")) {
                    storedLastUpdated = Long.parseLong(new GeneralHelper(context).getStringPref("event_last_updated_at"));
                }
                if(response.body()!=null){
                    if (response.body().getFlag()!= null) {
                        forceUpdateText += response.body().getFlag();
                    }

                    if (response.body().getTitle() != null) {
                        updateTitle += response.body().getTitle();
                    }

                    if (response.body().getMessage() != null) {
                        appCurrVersion += response.body().getMessage();
                    }

                    if (response.body().getLink() != null) {
                        updateLink += response.body().getLink();
                    }

                    if (response.body().getButtonTitle() != null) {
                        updateButtonText += response.body().getButtonTitle();
                    }
                    helper.checkAppUpdate(context,forceUpdateText,updateLink,updateTitle,appCurrVersion,updateButtonText);
                }

                // The upload's answer is checked against the stored timestamp like any other
                // answer, with the url as tag.
                if(response.body()!=null){
                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().equalsIgnoreCase("")) {
                        lastUpdated = Long.parseLong(response.body().getEventLastUpdatedAt());
                    } else {
                        lastUpdated = 0;
                    }
                    if(storedLastUpdated!=0){
                        if(lastUpdated>=storedLastUpdated){
                            //refresh page
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(true, url);
                            }
                        }else {
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(false, url);
                            }
                        }
                    }else {
                        if (sidePanelListener != null) {
                            sidePanelListener.onBoolStringResult(false, url);
                        }
                    }
                }

                // A bodiless answer gives onError with an empty string rather than the single
                // space used by requestMainResponse.
                if (response != null && response.body() != null)
                    uidUploadCallback.onMainResponse(response.body());
                else
                    uidUploadCallback.onError("");
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                System.out.println("Something with forgot pwd error - " + t.getMessage());
                // A cancel from cancelPendingRequests arrives here as well and reaches onError
                // with its raw message.
                uidUploadCallback.onError(t.getMessage());
            }
        });
    }

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    public void setRefreshRequired(boolean value) {
        this.refreshRequired = value;
    }

    public String getPageKey() {
        return this.pageKey;
    }

    /**
     * The same toggle as toggleBookmark, with the same map keyed by the session's agenda_id, but
     * the request goes to agendaBookmark.
     */
    public void toggleAgendaBookmark(Activity activity, BodyParameterClass bodyParameterClass, MainResponseListener listener) {
        if(userBookmarkCalls.containsKey(bodyParameterClass.agenda_id)){
            // a pending request for this id is cancelled instead of sending another
            userBookmarkCalls.get(bodyParameterClass.agenda_id).cancel();
            userBookmarkCalls.remove(bodyParameterClass.agenda_id);
        }else {
            // createAgendaBookmark enqueues before returning, so the stored entry is a call
            // already in flight; its callbacks remove it from this same map when it ends.
            userBookmarkCalls.put(bodyParameterClass.agenda_id,createAgendaBookmark(activity,bodyParameterClass,listener));
        }
    }

    /**
     * Same endpoint and flow as requestMainResponse, through postMainPath into mainCall, with url
     * as the side panel tag.
     */
    public void requestMainResponseAlt(Activity activity, String url, BodyParameterClass bodyParameterClass, MainResponseListener listener) {
        if (service == null)
            service = ApiClient.getRetrofit().create(ApiService.class);
        mainCall = service.postMainPath(url, bodyParameterClass);
        mainCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                String appCurrVersion="",forceUpdateText="",updateLink="",updateTitle="",updateButtonText="";
                long storedLastUpdated=0;
                long lastUpdated;
                if (!new GeneralHelper(context).getStringPref("event_last_updated_at").equalsIgnoreCase("")) {
                    storedLastUpdated = Long.parseLong(new GeneralHelper(context).getStringPref("event_last_updated_at"));
                }
                if(response.body()!=null){

                    if (response.body().getFlag()!= null) {
                        forceUpdateText += response.body().getFlag();
                    }

                    if (response.body().getTitle() != null) {
                        updateTitle += response.body().getTitle();
                    }

                    if (response.body().getMessage() != null) {
                        appCurrVersion += response.body().getMessage();
                    }

                    if (response.body().getLink() != null) {
                        updateLink += response.body().getLink();
                    }

                    if (response.body().getButtonTitle() != null) {
                        updateButtonText += response.body().getButtonTitle();
                    }
                    helper.checkAppUpdate(context,forceUpdateText,updateLink,updateTitle,appCurrVersion,updateButtonText);
                }
                if(response.body()!=null){
                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().equalsIgnoreCase("")) {
                        lastUpdated = Long.parseLong(response.body().getEventLastUpdatedAt());
                    } else {
                        lastUpdated = 0;
                    }
                    if(storedLastUpdated!=0){
                        if(lastUpdated>=storedLastUpdated){
                            //refresh page
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(true, url);
                            }
                        }else {
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(false, url);
                            }
                        }
                    }else {
                        if (sidePanelListener != null) {
                            sidePanelListener.onBoolStringResult(false, url);
                        }
                    }
                }
                // Same outcomes as requestMainResponse: a body goes to onMainResponse, and
                // anything else gives onError with a single space.
                if (response != null && response.body() != null)
                    listener.onMainResponse(response.body());
                else
                    listener.onError(" ");
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                System.out.println("Something with forgot pwd error - " + t.getMessage());
                // Unlike requestMainResponse, a cancelled call is not filtered out here and
                // reaches onError with a trailing space.
                listener.onError(t.getMessage() + " ");
            }
        });
    }

    /**
     * Enqueues a bookmark request through service.userBookmark, which takes no url, and returns
     * the call so toggleBookmark can keep it for cancelling. The side panel is told "bookmark_api"
     * rather than a url.
     */
    public Call<MainResponse> createBookmark(Activity activity, BodyParameterClass bodyParameterClass, MainResponseListener listener) {
        if (service == null)
            service = ApiClient.getRetrofit().create(ApiService.class);

        Call<MainResponse> mainLocalCall = service.userBookmark(bodyParameterClass);

        mainLocalCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // A call cancelled by toggleBookmark also lands here, so the listener gets onError
                // for the cancelled request as well as for network failures.
                System.out.println("Bookmark error - " + t.getMessage());
                // The call is no longer pending, so the next toggle for its id sends again.
                userBookmarkCalls.values().remove(call);
                listener.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                // The entry is removed before any other work, so it is gone even if a later step
                // throws; the map is searched by value because the callback holds the call, not
                // its key.
                userBookmarkCalls.values().remove(call);
                String appCurrVersion="",forceUpdateText="",updateLink="",updateTitle="",updateButtonText="";
                long storedLastUpdated=0;
                long lastUpdated;
                if (!new GeneralHelper(context).getStringPref("event_last_updated_at").equalsIgnoreCase("")) {
                    storedLastUpdated = Long.parseLong(new GeneralHelper(context).getStringPref("event_last_updated_at"));
                }

                if(response.body()!=null){
                    if (response.body().getFlag()!= null) {
                        forceUpdateText += response.body().getFlag();
                    }

                    if (response.body().getTitle() != null) {
                        updateTitle += response.body().getTitle();
                    }

                    if (response.body().getMessage() != null) {
                        appCurrVersion += response.body().getMessage();
                    }

                    if (response.body().getLink() != null) {
                        updateLink += response.body().getLink();
                    }

                    if (response.body().getButtonTitle() != null) {
                        updateButtonText += response.body().getButtonTitle();
                    }
                    // Bookmark answers drive the update check too, so any bookmark toggle can lead
                    // to checkAppUpdate.
                    helper.checkAppUpdate(context,forceUpdateText,updateLink,updateTitle,appCurrVersion,updateButtonText);
                }
                if(response.body()!=null){
                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().equalsIgnoreCase("")) {
                        lastUpdated = Long.parseLong(response.body().getEventLastUpdatedAt());
                    } else {
                        lastUpdated = 0;
                    }
                    // Same refresh rule as requestMainResponse, tagged "bookmark_api": stored 500
                    // with a response of 500 gives true, and a missing response value gives false.
                    if(storedLastUpdated!=0){
                        if(lastUpdated>=storedLastUpdated){
                            //refresh page
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(true, "bookmark_api");
                            }
                        }else {
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(false, "bookmark_api");
                            }
                        }
                    }else {
                        if (sidePanelListener != null) {
                            sidePanelListener.onBoolStringResult(false, "bookmark_api");
                        }
                    }
                }

                // An answer without a body (an HTTP error) goes to onError, as in
                // requestMainResponse, so the caller can undo its change.
                if (response != null && response.body() != null)
                    listener.onMainResponse(response.body());
                else
                    listener.onError("");
            }
        });
        // The returned call is already enqueued; a caller may cancel it, but enqueueing it again
        // makes Retrofit throw, since a call runs only once.
        return mainLocalCall;
    }

    /**
     * Replaces the map rather than clearing it. Calls still in flight keep running, and when they
     * end, their callbacks' remove looks in the new map and finds nothing, so an id whose call was
     * pending can be toggled again at once.
     */
    public void initUserBookmarkCalls() {
        this.userBookmarkCalls=new HashMap<>();
    }


    /**
     * The agenda counterpart of createBookmark: it calls service.agendaBookmark, tags the side
     * panel with "bookmark_api_agenda", and removes its entry from userBookmarkCalls when the call
     * ends.
     */
    public Call<MainResponse> createAgendaBookmark(Activity activity, BodyParameterClass bodyParameterClass, MainResponseListener listener) {
        if (service == null)
            service = ApiClient.getRetrofit().create(ApiService.class);

        Call<MainResponse> mainLocalCall = service.agendaBookmark(bodyParameterClass);

        mainLocalCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                System.out.println("Bookmark error - " + t.getMessage());
                // A cancel from toggleAgendaBookmark arrives here too and is reported through
                // onError with the raw message.
                userBookmarkCalls.values().remove(call);
                listener.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                userBookmarkCalls.values().remove(call);
                String appCurrVersion="",forceUpdateText="",updateLink="",updateTitle="",updateButtonText="";
                long storedLastUpdated=0;
                long lastUpdated;
                if (!new GeneralHelper(context).getStringPref("event_last_updated_at").equalsIgnoreCase("")) {
                    storedLastUpdated = Long.parseLong(new GeneralHelper(context).getStringPref("event_last_updated_at"));
                }

                if(response.body()!=null){
                    if (response.body().getFlag()!= null) {
                        forceUpdateText += response.body().getFlag();
                    }

                    if (response.body().getTitle() != null) {
                        updateTitle += response.body().getTitle();
                    }

                    if (response.body().getMessage() != null) {
                        appCurrVersion += response.body().getMessage();
                    }

                    if (response.body().getLink() != null) {
                        updateLink += response.body().getLink();
                    }

                    if (response.body().getButtonTitle() != null) {
                        updateButtonText += response.body().getButtonTitle();
                    }
                    helper.checkAppUpdate(context,forceUpdateText,updateLink,updateTitle,appCurrVersion,updateButtonText);
                }
                if(response.body()!=null){
                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().equalsIgnoreCase("")) {
                        lastUpdated = Long.parseLong(response.body().getEventLastUpdatedAt());
                    } else {
                        lastUpdated = 0;
                    }
                    // Same refresh rule as requestMainResponse, tagged "bookmark_api_agenda".
                    if(storedLastUpdated!=0){
                        if(lastUpdated>=storedLastUpdated){
                            //refresh page
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(true, "bookmark_api_agenda");
                            }
                        }else {
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(false, "bookmark_api_agenda");
                            }
                        }
                    }else {
                        if (sidePanelListener != null) {
                            sidePanelListener.onBoolStringResult(false, "bookmark_api_agenda");
                        }
                    }
                }
                // A bodiless answer gives onError with an empty string.
                if (response != null && response.body() != null)
                    listener.onMainResponse(response.body());
                else
                    listener.onError("");
            }
        });
        return mainLocalCall;
    }

    /**
     * Must run before toggleBoost or toggleUnboost, since the field starts null. Running it again
     * drops every tracked call without cancelling it.
     */
    public void initCommentBookmarkCalls() {
        commentBookmarkCalls=new HashMap<>();
    }

    /**
     * Sends service.likeComment and returns the enqueued call for toggleBoost to keep, tagging the
     * side panel with "boost_api".
     */
    public Call<MainResponse> createBoost(Activity activity, BodyParameterClass bodyParameterClass, MainResponseListener listener) {
        if (service == null)
            service = ApiClient.getRetrofit().create(ApiService.class);

        Call<MainResponse> mainLocalCall = service.likeComment(bodyParameterClass);

        mainLocalCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                System.out.println("Bookmark error - " + t.getMessage());
                // Failures, including a cancel made by toggleBoost, pass the raw message to
                // onError.
                listener.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                String appCurrVersion="",forceUpdateText="",updateLink="",updateTitle="",updateButtonText="";
                long storedLastUpdated=0;
                long lastUpdated;
                if (!new GeneralHelper(context).getStringPref("event_last_updated_at").equalsIgnoreCase("")) {
                    storedLastUpdated = Long.parseLong(new GeneralHelper(context).getStringPref("event_last_updated_at"));
                }

                if(response.body()!=null){
                    if (response.body().getFlag()!= null) {
                        forceUpdateText += response.body().getFlag();
                    }

                    if (response.body().getTitle() != null) {
                        updateTitle += response.body().getTitle();
                    }

                    if (response.body().getMessage() != null) {
                        appCurrVersion += response.body().getMessage();
                    }

                    if (response.body().getLink() != null) {
                        updateLink += response.body().getLink();
                    }

                    if (response.body().getButtonTitle() != null) {
                        updateButtonText += response.body().getButtonTitle();
                    }
                    helper.checkAppUpdate(context,forceUpdateText,updateLink,updateTitle,appCurrVersion,updateButtonText);
                }
                if(response.body()!=null){
                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().equalsIgnoreCase("")) {
                        lastUpdated = Long.parseLong(response.body().getEventLastUpdatedAt());
                    } else {
                        lastUpdated = 0;
                    }
                    // Same refresh rule as requestMainResponse, tagged "boost_api".
                    if(storedLastUpdated!=0){
                        if(lastUpdated>=storedLastUpdated){
                            //refresh page
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(true, "boost_api");
                            }
                        }else {
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(false, "boost_api");
                            }
                        }
                    }else {
                        if (sidePanelListener != null) {
                            sidePanelListener.onBoolStringResult(false, "boost_api");
                        }
                    }
                }
                if (response != null && response.body() != null)
                    listener.onMainResponse(response.body());
                else
                    listener.onError("");
            }
        });
        return mainLocalCall;
    }

    /**
     * Keyed by commentId in the map that toggleUnboost also uses, so a toggleUnboost for a comment
     * with a pending boost cancels that boost instead of sending, and the reverse.
     */
    public void toggleBoost(Activity activity, BodyParameterClass bodyParameterClass, MainResponseListener listener) {
        if(commentBookmarkCalls.containsKey(bodyParameterClass.commentId)){
            // a pending request for this comment is cancelled instead of sending another
            commentBookmarkCalls.get(bodyParameterClass.commentId).cancel();
            commentBookmarkCalls.remove(bodyParameterClass.commentId);
        }else {
            // put stores the call that createBoost has already enqueued.
            commentBookmarkCalls.put(bodyParameterClass.commentId,createBoost(activity,bodyParameterClass,listener));
        }
    }


    /**
     * Sends service.likeContestFeedComment and returns the enqueued call for toggleUnboost. Its
     * side panel tag is "boost_api", the same as createBoost, so the panel cannot tell the two
     * apart by tag.
     */
    public Call<MainResponse> createUnboost(Activity activity, BodyParameterClass bodyParameterClass, MainResponseListener listener) {
        if (service == null)
            service = ApiClient.getRetrofit().create(ApiService.class);

        Call<MainResponse> mainLocalCall = service.likeContestFeedComment(bodyParameterClass);

        mainLocalCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                System.out.println("Bookmark error - " + t.getMessage());
                // Failures, including a cancel from toggleUnboost, reach onError with the raw
                // message.
                listener.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                String appCurrVersion="",forceUpdateText="",updateLink="",updateTitle="",updateButtonText="";
                long storedLastUpdated=0;
                long lastUpdated;
                if (!new GeneralHelper(context).getStringPref("event_last_updated_at").equalsIgnoreCase("")) {
                    storedLastUpdated = Long.parseLong(new GeneralHelper(context).getStringPref("event_last_updated_at"));
                }

                if(response.body()!=null){
                    if (response.body().getFlag()!= null) {
                        forceUpdateText += response.body().getFlag();
                    }

                    if (response.body().getTitle() != null) {
                        updateTitle += response.body().getTitle();
                    }

                    if (response.body().getMessage() != null) {
                        appCurrVersion += response.body().getMessage();
                    }

                    if (response.body().getLink() != null) {
                        updateLink += response.body().getLink();
                    }

                    if (response.body().getButtonTitle() != null) {
                        updateButtonText += response.body().getButtonTitle();
                    }
                    helper.checkAppUpdate(context,forceUpdateText,updateLink,updateTitle,appCurrVersion,updateButtonText);
                }
                if(response.body()!=null){
                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().equalsIgnoreCase("")) {
                        lastUpdated = Long.parseLong(response.body().getEventLastUpdatedAt());
                    } else {
                        lastUpdated = 0;
                    }
                    // Same refresh rule as requestMainResponse, tagged "boost_api".
                    if(storedLastUpdated!=0){
                        if(lastUpdated>=storedLastUpdated){
                            //refresh page
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(true, "boost_api");
                            }
                        }else {
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(false, "boost_api");
                            }
                        }
                    }else {
                        if (sidePanelListener != null) {
                            sidePanelListener.onBoolStringResult(false, "boost_api");
                        }
                    }
                }
                // A body goes to onMainResponse; a bodiless answer gives onError with an empty
                // string.
                if (response != null && response.body() != null)
                    listener.onMainResponse(response.body());
                else
                    listener.onError("");
            }
        });
        return mainLocalCall;
    }

    /**
     * Shares commentBookmarkCalls and its commentId keys with toggleBoost, so the cancel here can
     * stop a pending boost as well as a pending unboost.
     */
    public void toggleUnboost(Activity activity, BodyParameterClass bodyParameterClass, MainResponseListener listener) {
        if(commentBookmarkCalls.containsKey(bodyParameterClass.commentId)){
            // a pending request for this comment is cancelled instead of sending another
            commentBookmarkCalls.get(bodyParameterClass.commentId).cancel();
            commentBookmarkCalls.remove(bodyParameterClass.commentId);
        }else {
            // put stores the call that createUnboost has already enqueued.
            commentBookmarkCalls.put(bodyParameterClass.commentId,createUnboost(activity,bodyParameterClass,listener));
        }
    }

    /**
     * Sends service.agendaReminder and returns the enqueued call. This class keeps no reference to
     * it, so no toggle or cancelPendingRequests reaches it; the side panel tag is
     * "set_reminder_schedule_api".
     */
    public Call<MainResponse> createReminderSchedule(Activity activity, BodyParameterClass bodyParameterClass, MainResponseListener listener) {
        if (service == null)
            service = ApiClient.getRetrofit().create(ApiService.class);

        Call<MainResponse> mainLocalCall = service.agendaReminder(bodyParameterClass);

        mainLocalCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                System.out.println("Bookmark error - " + t.getMessage());
                // Any failure goes straight to onError with the raw message, which can be null.
                listener.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                String appCurrVersion="",forceUpdateText="",updateLink="",updateTitle="",updateButtonText="";
                long storedLastUpdated=0;
                long lastUpdated;
                if (!new GeneralHelper(context).getStringPref("event_last_updated_at").equalsIgnoreCase("")) {
                    storedLastUpdated = Long.parseLong(new GeneralHelper(context).getStringPref("event_last_updated_at"));
                }

                if(response.body()!=null){
                    if (response.body().getFlag()!= null) {
                        forceUpdateText += response.body().getFlag();
                    }

                    if (response.body().getTitle() != null) {
                        updateTitle += response.body().getTitle();
                    }

                    if (response.body().getMessage() != null) {
                        appCurrVersion += response.body().getMessage();
                    }

                    if (response.body().getLink() != null) {
                        updateLink += response.body().getLink();
                    }

                    if (response.body().getButtonTitle() != null) {
                        updateButtonText += response.body().getButtonTitle();
                    }
                    helper.checkAppUpdate(context,forceUpdateText,updateLink,updateTitle,appCurrVersion,updateButtonText);
                }
                if(response.body()!=null){
                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().equalsIgnoreCase("")) {
                        lastUpdated = Long.parseLong(response.body().getEventLastUpdatedAt());
                    } else {
                        lastUpdated = 0;
                    }
                    // Same refresh rule as requestMainResponse, tagged
                    // "set_reminder_schedule_api".
                    if(storedLastUpdated!=0){
                        if(lastUpdated>=storedLastUpdated){
                            //refresh page
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(true, "set_reminder_schedule_api");
                            }
                        }else {
                            if (sidePanelListener != null) {
                                sidePanelListener.onBoolStringResult(false, "set_reminder_schedule_api");
                            }
                        }
                    }else {
                        if (sidePanelListener != null) {
                            sidePanelListener.onBoolStringResult(false, "set_reminder_schedule_api");
                        }
                    }
                }
                // The listener is called last, after the update check and the side panel signal; a
                // bodiless answer gives onError with an empty string.
                if (response != null && response.body() != null)
                    listener.onMainResponse(response.body());
                else
                    listener.onError("");
            }
        });
        return mainLocalCall;
    }
}
