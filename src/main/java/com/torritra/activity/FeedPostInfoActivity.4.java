package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.FeedFragment2;
import com.torritra.fragment.feed.FeedFragment3;
import com.torritra.fragment.feed.FeedFragment4;
import com.torritra.fragment.feed.FeedFragment5;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.AppConstants;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;

import app.feed.listener.FeedCallback;
import app.feed.listener.FeedItemCallback;
import app.feed.listener.NamedJsonCallback;

import e.b.a.e_2;
import e.b.a.l_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This screen shows a single feed post. It reacts to poll vote and poll delete events for that
 * post, and reports like and pin changes back to the feed fragments through their static
 * listeners.
 */
public class FeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback {

    private CircularImageView profileImage;
    private TextView nameText, organizationText,
            timeText;
    private ImageView timeIcon;
    private ImageView likeIcon;

    private GeneralHelper helper;
    private ApiRequestManager apiService;
    private Context context;
    private Activity activity;
    private LinearLayout pollResultLayout,
            contentLayout;

    /**
     * This stays -1 until a position is assigned. It is passed unchanged to every fragment
     * listener.
     */
    private int position=-1;
    private ImageView videoThumbnail;
    private TwoLevelCircularProgressBar circularProgress;
    private RadioGroup pollRadioGroup;
    private LinearLayout checkBoxLayout,
            optionsContainer;

    private String pollTitle,
            endTime, totalVotes;
    boolean hasVoted = false;

    private Feed feed;

    private String feedType = "", commentCount = "0",
            feedUserId;


    /**
     * Fills the author header: name, organisation, picture, time and the profile tap target.
     */
    public void bindFeed(final Feed feed) {



        // A null feed or a feed without a user leaves every view as it was.
        if (feed!=null && feed.getUserId()!=null) {
            String name = "";

            // feedUserId is only overwritten by a non-empty id. Otherwise it keeps any earlier
            // value.
            if (feed.getUserId().getId()!=null && !feed.getUserId().getId().equals("")) {
                feedUserId = feed.getUserId().getId();
            }

            // The name is the first name, then a space and the last name. With only a last name
            // the result starts with a space.
            if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty())
                name = feed.getUserId().getFirstName();
            if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty())
                name = name + " " + feed.getUserId().getLastName();

            if (!name.isEmpty()) {
                nameText.setVisibility(View.VISIBLE);
                // The name goes through Html.fromHtml, so markup in user names is interpreted
                // rather than shown literally.
                nameText.setText(Html.fromHtml(name));
            } else
                nameText.setVisibility(View.INVISIBLE);

            if (feed.getUserId().getOrganisationName() != null &&
                    !feed.getUserId().getOrganisationName().isEmpty()) {
                organizationText.setText(Html.fromHtml(feed.getUserId().getOrganisationName()));
                organizationText.setVisibility(View.VISIBLE);
            } else {
                organizationText.setText("");
                organizationText.setVisibility(View.GONE);
            }


            profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
            profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
            //loading thumb profile image
            l_2 imageRequest;
            if (feed.getUserId().getProfilePictures() != null
                    && feed.getUserId().getProfilePictures().getThumb() != null
                    && !feed.getUserId().getProfilePictures().getThumb().isEmpty()) {

                String companyName = "";
                // The fallback image uses the upper-cased first character only when it contains a
                // letter. Otherwise the generic variant is requested with an empty string and
                // false.
                if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
                    companyName = ("" + name.charAt(0)).toUpperCase();
                    companyName = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, companyName, true);
                } else {
                    companyName = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                imageRequest = e_2.e(context)
                        .e()
                        .a(ApiClient.baseImageUrl + "profile/thumb/" + feed.getUserId().getProfilePictures().getThumb())
                        .a(e_2.e(context).e().a(companyName));

            } else {
                String companyName = "";
                if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
                    companyName = ("" + name.charAt(0)).toUpperCase();
                    companyName = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, companyName, true);
                } else {
                    companyName = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }

                imageRequest = e_2.e(context).e().a(companyName);
            }
            imageRequest.a(profileImage);

            // The timestamp string is read with Long.valueOf, so it has to be a plain decimal
            // number.
            if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                timeText.setVisibility(View.VISIBLE);
                timeIcon.setVisibility(View.VISIBLE);
                timeText.setText(helper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
            } else {
                timeText.setVisibility(View.GONE);
                timeIcon.setVisibility(View.GONE);
            }

            // The name is fixed at bind time. The listener reads the other user fields from the
            // feed when the click happens.
            final String finalName = name;
            profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no user id a tap on the picture does nothing.
                    if (feed.getUserId().getId()!=null && !feed.getUserId().getId().equals("")) {
                        Intent profileIntent = new Intent(context, AttendeeProfileActivity.class);
                        profileIntent.putExtra("cameFrom", "AllEventFeedAdapter");
                        profileIntent.putExtra("name", finalName);
                        profileIntent.putExtra("organisation", "" + feed.getUserId().getOrganisationName());
                        profileIntent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/orignal/" + feed.getUserId().getProfilePictures().getOrignal());
                        profileIntent.putExtra("targetId", feed.getUserId().getId());
                        profileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(profileIntent);
                    }
                }
            });

        }
    }



    /**
     * Sends a like ("YES") or unlike request. On success it updates the shown count and notifies
     * the matching fragments. On failure it restores the like control.
     */
    public void toggleLike(final String cameFrom, final Button interestedBtn,
                           final TextView likeCount, String currentPostId, final String likeType) {
        // With no network nothing is sent and no message is shown, unlike pinPost.
        if (NetworkUtils.isNetworkAvailable(context)) {

            final BodyParameterClass bodyParameters = new BodyParameterClass(helper);
            bodyParameters.feedId = currentPostId;
            bodyParameters.isLike = likeType;

            apiService.requestMainResponseAlt(activity, "like_feed", bodyParameters, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse responseBody) {

                    // A null response is ignored. Any status other than 200 goes to the shared
                    // error handler, and the like count is left unchanged.
                    if (responseBody != null) {
                        if (responseBody.getStatus() == 200) {

                            if (likeType.equals("YES")) {

                                // A blank count becomes "00" rather than "01". This branch runs
                                // only after the server has accepted the like.
                                if (likeCount.getText().toString().trim().equals("")) {
                                    likeCount.setText("00");
                                } else if (!likeCount.getText().toString().trim().contains("-")) {
                                    // Single-digit results are zero-padded to two characters and
                                    // larger ones are written plain. For example "8" becomes "09"
                                    // and "9" becomes "10". Text containing "-" is left as it is.
                                    if (String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) + 1).length() != 1) {

                                        likeCount.setText("" + (Integer.parseInt(likeCount.getText().toString().trim()) + 1));
                                    } else
                                        likeCount.setText("0" + (Integer.parseInt(likeCount.getText().toString().trim()) + 1));
                                }
                            } else {
                                // Unlike never goes below zero. "10" becomes "09", "1" becomes
                                // "00", and a blank or "0" is shown as "0".
                                if (likeCount.getText().toString().trim().equals("") || likeCount.getText().toString().trim().equals("0")) {
                                    likeCount.setText("0");
                                } else if (!likeCount.getText().toString().trim().contains("-")) {
                                    if (String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) - 1).length() != 1) {
                                        if (Integer.parseInt(likeCount.getText().toString().trim()) - 1 >= 0)
                                            likeCount.setText("" + (Integer.parseInt(likeCount.getText().toString().trim()) - 1));
                                    } else if (Integer.parseInt(likeCount.getText().toString().trim()) - 1 >= 0)
                                        likeCount.setText("0" + (Integer.parseInt(likeCount.getText().toString().trim()) - 1));
                                }
                            }
                            String likeAction = "";
                            if (likeType.equals("YES")) {
                                likeAction = "like_add";
                            } else {
                                likeAction = "like_remove";
                            }
                            // Only the heart path copies the displayed count back into the feed.
                            // The padding is dropped here, so "09" is stored as "9".
                            if(cameFrom.equals("heart")){
                                int lc=Integer.parseInt(likeCount.getText().toString());
                                feed.setLikes(""+lc);
                            }

                            // The type-specific fragment listener is notified first.
                            // FeedFragment's listener below is then called whatever the type, so a
                            // post can be reported to two listeners.
                            if (feedType.equalsIgnoreCase("PHOTO") && PhotoFeedFragment.fragmentListener != null) {
                                PhotoFeedFragment.fragmentListener.onFeedItem(position, "", likeAction, feed);
                            }
                            if (feedType.equalsIgnoreCase("VIDEO") && FeedFragment5.feedListenerN != null) {
                                FeedFragment5.feedListenerN.onFeedItem(position, "", likeAction, feed);
                            }
                            if (feedType.equalsIgnoreCase("POLLS") && FeedPollFragment.feedListener != null) {
                                FeedPollFragment.feedListener.onFeedItem(position, "", likeAction, feed);
                            }
                            if (feedType.equalsIgnoreCase("INTRO") && FeedFragment3.instanceN != null) {
                                FeedFragment3.instanceN.onFeedItem(position, "", likeAction, feed);
                            }
                            if (feedType.equalsIgnoreCase("LINKS") && FeedFragment4.feedCreateListener != null) {
                                FeedFragment4.feedCreateListener.onFeedItem(position, "", likeAction, feed);
                            }
                            if (feedType.equalsIgnoreCase("DISCUSSION") && FeedFragment2.feedUploadListener != null) {
                                FeedFragment2.feedUploadListener.onFeedItem(position, "", likeAction, feed);
                            }
                            if (feedType.equalsIgnoreCase("SELFIE") && SelfieFeedFragment.uploadListener != null) {
                                SelfieFeedFragment.uploadListener.onFeedItem(position, "", likeAction, feed);
                            }

                            if (FeedFragment.feedEventListener != null) {
                                FeedFragment.feedEventListener.onFeedItem(position, "", likeAction, feed);
                            }

                            if (responseBody.getMessage() != null && !responseBody.getMessage().isEmpty()) {
                                ViewGroup contentView = activity.findViewById(android.R.id.content);
                                ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
                            }

                        } else
                            helper.handleErrorResponse(activity, context, responseBody.getStatus() + "", responseBody.getMessage() + "");
                    }
                }

                @Override
                public void onError(String errorString) {

                    // This puts the control back to the state opposite the requested one. A failed
                    // "YES" shows the not-liked look again, and a failed "NO" shows the liked look
                    // again.
                    if (cameFrom.equals("interest")) {
                        if (bodyParameters.isLike.equals("YES")) {
                            ((GradientDrawable) interestedBtn.getBackground())
                                    .setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            interestedBtn.setText("I'm Interested");
                        } else {
                            ((GradientDrawable) interestedBtn.getBackground())
                                    .setColor(context.getResources().getColor(R.color.disabled_button_color));
                            interestedBtn.setText("Interested");
                        }
                    } else {
                        if (bodyParameters.isLike.equals("YES")) {
                            likeIcon.setImageResource(R.drawable.heart_grey);
                            likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                        } else {
                            likeIcon.setImageResource(R.drawable.heart_red);
                            likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                        }
                    }
                }
            });
        }
    }

    private String isPinned, cameFromScreen;

    @Override
    public void onNamedJson(String key, JSONObject jsonObject) {
        // Keys are compared ignoring case. Keys other than the vote and delete keys are ignored.
        if (key.equalsIgnoreCase(AppConstants.pollVote)) {
            try {
                if (jsonObject != null && jsonObject.has("_id")) {
                    final String feedId = jsonObject.getString("_id");

                    // Events for other posts are dropped. The id match ignores case.
                    if (feed != null && feed.getId() != null && feed.getId().equalsIgnoreCase(feedId)) {
                        if (jsonObject.has("result")) {
                            JSONObject object = jsonObject.getJSONObject("result");
                            // The "result" object is keyed by poll option id. Options missing from
                            // it keep their earlier value.
                            for (int i = 0; i < feed.getPollResult().size(); i++) {
                                if (object.has(feed.getPollResult().get(i).getId())) {
                                    feed.getPollResult().get(i).setValue(object.getString(feed.getPollResult().get(i).getId()));
                                }
                            }
                        }
                        // View changes and listener callbacks are posted to the UI thread,
                        // whatever thread delivered the event.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only a "RADIO" poll type (any case) uses the radio group. A null
                                // or any other type uses the checkbox layout.
                                if (feed.getPollType()!=null && feed.getPollType().equalsIgnoreCase("RADIO")) {
                                    checkBoxLayout.setVisibility(View.GONE);
                                    pollRadioGroup.setVisibility(View.VISIBLE);
                                    FeedPostInfoActivity.this.renderPollOptions(feed, pollRadioGroup, hasVoted,position);
                                } else {
                                    checkBoxLayout.setVisibility(View.VISIBLE);
                                    pollRadioGroup.setVisibility(View.GONE);
                                    FeedPostInfoActivity.this.renderPollOptions(feed, checkBoxLayout, hasVoted,position);
                                }
                                // Both the poll fragment and the main feed fragment get the
                                // updated feed at the same position, when their callbacks are set.
                                FeedCallback callback = com.torritra.fragment.feed.FeedPollFragment.feedCallback;
                                if (callback != null)
                                    callback.onFeedLoaded(position, feed);
                                FeedCallback uploadCallback = com.torritra.fragment.feed.FeedFragment.uploadListener;
                                if (uploadCallback != null)
                                    uploadCallback.onFeedLoaded(position, feed);
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (key.equalsIgnoreCase(AppConstants.pollDelete)) {
            if (jsonObject != null && jsonObject.has("response")) {
                try {
                    JSONObject object = jsonObject.getJSONObject("response");
                    if (object.has("poll_id")) {
                        String pollId = object.getString("poll_id");
                        // The screen closes when the deleted poll is the one shown here.
                        if (feed != null && feed.getId() != null && feed.getId().equalsIgnoreCase(pollId)) {
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Flips the pinned state of the post on the server, tells the originating list, then closes
     * this screen.
     */
    public void pinPost(final String currentPostId, final String pinnedValue) {
        if (NetworkUtils.isNetworkAvailable(activity)) {

            final BodyParameterClass bodyParameters = new BodyParameterClass(helper);
            bodyParameters.feedId = currentPostId;
            bodyParameters.feedType = feedType;
            // This local shadows the field of the same name. The field is only updated after
            // success, through FeedPostInfoActivity.this.
            String isPinned = "";
            // "1" or "YES" (any case) means the post is pinned now, so the request unpins it. Any
            // other value, including "0" or "", asks to pin.
            if (pinnedValue.equalsIgnoreCase("1")) {
                isPinned = "NO";
            } else if (pinnedValue.equalsIgnoreCase("YES")) {
                isPinned = "NO";
            } else {
                isPinned = "YES";
            }
            bodyParameters.isPinned = isPinned;
            apiService.requestMainResponseAlt(activity, "pin_post", bodyParameters, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse responseBody) {

                    if (responseBody != null && responseBody.getStatus() != null) {
                        if (responseBody.getStatus() == 200) {
                            if (responseBody.getMessage() != null && !responseBody.getMessage().equals("")) {
                                ViewGroup contentView = activity.findViewById(android.R.id.content);
                                ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
                                helper.showToast(null, responseBody.getMessage().trim());
                            }

                            FeedPostInfoActivity.this.isPinned = bodyParameters.isPinned;
                            // Unlike toggleLike, exactly one listener is told, chosen by
                            // cameFromScreen. An unmatched screen name notifies no one, but the
                            // activity still finishes.
                            if (cameFromScreen.equalsIgnoreCase("POLLS")) {
                                if (FeedPollFragment.feedListener != null)
                                    FeedPollFragment.feedListener.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("LINKS")) {
                                if (FeedFragment4.feedCreateListener != null)
                                    FeedFragment4.feedCreateListener.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("DISCUSSION")) {
                                if (FeedFragment2.feedUploadListener != null)
                                    FeedFragment2.feedUploadListener.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("PHOTO")) {
                                if (PhotoFeedFragment.fragmentListener != null)
                                    PhotoFeedFragment.fragmentListener.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("VIDEO")) {
                                if (FeedFragment5.feedListenerN != null)
                                    FeedFragment5.feedListenerN.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("SELFIE")) {
                                if (SelfieFeedFragment.uploadListener != null)
                                    SelfieFeedFragment.uploadListener.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("INTRO")) {
                                if (FeedFragment3.instanceN != null)
                                    FeedFragment3.instanceN.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            } else if (cameFromScreen.equalsIgnoreCase("AllFeed")) {
                                if (FeedFragment.feedEventListener != null)
                                    FeedFragment.feedEventListener.onFeedItem(position, bodyParameters.isPinned, "updatePosition", null);
                            }
                            // The screen closes after any successful pin change, whether or not a
                            // listener was found.
                            finish();
                        } else
                            helper.handleErrorResponse(activity, context, responseBody.getStatus() + "", responseBody.getMessage() + "");
                    }
                }

                @Override
                public void onError(String errorString) {
                    // Any transport failure shows the same generic retry message, and the screen
                    // stays open.
                    ViewGroup contentView = activity.findViewById(android.R.id.content);
                    ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
                    helper.showToast(rootView,
                            context.getResources().getString(R.string.something_went_wrong_plz_try_again));
                }
            });
        } else {
            // When offline, no request is sent and a fixed message is shown instead.
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);

            helper.showToast(rootView
                    , "No internet connection");
        }
    }

}
