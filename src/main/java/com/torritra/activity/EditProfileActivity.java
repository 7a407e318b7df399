package com.torritra.activity;

import android.app.Activity;
import com.bumptech.glide.Glide;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.AttendeeFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.ExpandableGridView;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.expandableText.ExpandableTextView;
import com.torritra.helper.scrolling.ObservableScrollView;
import com.torritra.helper.scrolling.ScrollState;
import com.torritra.helper.scrolling.callbacks.ObservableScrollViewCallbacks;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;

import app.adapter.StringListAdapter;
import app.feed.listener.BooleanCallback;
import app.feed.listener.FiveFieldCallback;
import app.feed.listener.ImageCallback;
import app.feed.listener.QuadIndexedCallback;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Takes five roles: a click listener for most tappable views, scroll callbacks that fade the
 * toolbar, onQuadIndexed to recolour the note action, onBooleanChanged to redraw the edited
 * sections from preferences, and onImageReady to rebuild the header from a Data object. Fields
 * hold views bound once in initViews, header text that starts from the intent and is replaced by
 * server data, and the interest list shared by the grid adapter and the chip layout.
 */
public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener, ObservableScrollViewCallbacks, QuadIndexedCallback, BooleanCallback, ImageCallback {
    /**
     * Holds one chip TextView per interest. loadProfile appends chips to it and onBooleanChanged
     * empties it and then rebuilds it.
     */
    public FlowLayout interestsFlow;
    private LinearLayout otherProfileLayout, myProfileLayout, otherInterestsLayout, lookingForLayout,
            offeringLayout, industryLayout, aboutInterestLayout, selectInterestLayout,
            myNotesLayout, myMeetingsLayout, myActivitiesLayout, takeNoteLayout,
            myBusinessCardLayout, myFavouritesLayout;
    private ImageView profileImage, lookingForIcon, interestsIcon, industryIcon, backButton, backgroundImage, takeNoteIcon, bookmarkIcon, noteIcon, favouriteIcon, cardIcon, offeringEditIcon, toolbarImage, meetingIcon;
    private Button viewAllButton;
    private ObservableScrollView scrollView;
    private TextView connectLabel, facebookLink, linkedinLink, twitterLink, takeNoteLabel, bookmarkLabel, lookingForTitle, lookingForDetail,
            offeringTitle, offeringDetail, interestsTitle, industryTitle, industryDetail, attendeeName, company, designation, scoreText,
            expandableText, myActivitiesLabel, mutualConnection, feedCountText;
    private ExpandableTextView aboutText;
    private ExpandableGridView interestGrid;
    private GeneralHelper helper;
    private StringListAdapter interestAdapter;
    private Typeface typeface;
    /**
     * Most strings start as "" so that the header code can call equals, isEmpty and charAt(0)
     * guards on them without null checks. The three social URLs stay null until a profile arrives,
     * so onClick checks them for null as well as for empty.
     */
    private String targetId = "", displayName = "", initial = "", cameFrom = "", profileImageUrl = "",
            twitterUrl, facebookUrl, linkedinUrl, organisationName = "",
            designationText = "", themeColor;
    /**
     * This list is the adapter's backing list and is changed only in place (clear, add, addAll),
     * so a call to notifyDataSetChanged is enough for the grid to show new content.
     */
    private List<String> interests = new ArrayList<>();

    /**
     * Reused across bookmark taps. toggleBookmark sets user_id, user_type and bookmark on it, and
     * the response callback reads user_type and bookmark back from the same object.
     */
    private com.torritra.models.BodyParameterClass bodyParams;

    /**
     * position stays -1 unless the intent supplies "position", and it is passed unchanged to the
     * bookmark listeners. collapseDistance is the scroll offset in pixels at which the toolbar
     * image becomes fully opaque, and initViews sets it.
     */
    private int position = -1, collapseDistance;
    private TableRow buttonRow;
    private Activity activity;
    private Data attendeeData;
    private RecyclerView mutualConnectionList;
    private LinearLayout lookingOfferingLayout;

    /**
     * Both listeners are copied once in initViews from static fields of other screens, and either
     * may be null. toggleBookmark checks each one before calling it.
     */
    private FiveFieldCallback fragmentListener;
    private FiveFieldCallback peopleListener;
    private Bitmap blurredBitmap;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageView recommendationImage1, recommendationImage2, recommendationImage3, recommendationImage4, recommendationImage5;
    private LinearLayout bookmarkLayout, recommendationLayout, recommendationShadow1, recommendationShadow2, recommendationShadow3, recommendationShadow4, recommendationShadow5;
    private Button meetButton, chatButton;
    private ApiRequestManager apiClient;
    private View lookingForDivider;
    private LinearLayout myInterestsLayout;

    /**
     * Static so that other screens can signal the running activity. onCreate sets it and onDestroy
     * sets it back to null.
     */
    public static BooleanCallback sharedInstance;
    /**
     * Set in initViews. onDestroy clears it only if it still points at this activity.
     */
    public static ImageCallback instance;
    private TextView editProfileLabel;

    /**
     * Loads a small avatar into imageView: the server thumbnail when there is one, with a
     * generated initial image as the placeholder, and the initial image alone otherwise.
     * Recommendation cells use it.
     */
    private void loadAvatar(String name, ImageView imageView, ProfilePictures pictures) {
        String initials = "", profileUrl = "";
        // For "Asha", the first character 'A' is upper-cased and passed with true to build a
        // per-letter image URL. An empty name, or a first character that containsLetter rejects
        // (for example "7x"), gets the generic URL built with "" and false.
        if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
            initials = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
        } else {
            initials = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }
        // The thumbnail URL is base URL + "profile/thumb/" + file name, and it stays empty when
        // the pictures object, its thumb or the thumb text is missing.
        if (pictures != null && pictures.getThumb() != null && !pictures.getThumb().equals("")) {
            profileUrl = ApiClient.baseImageUrl + "profile/thumb/" + pictures.getThumb();
        }
        // There are three cases: both URLs present, where the photo loads with the initial as
        // thumbnail; only the initial present, where it is loaded as both main image and
        // thumbnail; and only the photo present. When both are empty, nothing is loaded and the
        // view keeps whatever it already showed.
        if (!initials.isEmpty())
            if (!profileUrl.isEmpty())
                Glide.with(activity)
                        .asBitmap().load(profileUrl)
                        .thumbnail(Glide.with(activity).asBitmap().load(initials))
                        .into(imageView);
            else
                Glide.with(activity)
                        .asBitmap()
                        .load(initials)
                        .thumbnail(Glide.with(activity).asBitmap().load(initials))
                        .into(imageView);
        else if (!profileUrl.isEmpty())
            Glide.with(activity)
                    .asBitmap()
                    .load(profileUrl)
                    .into(imageView);
    }

    /**
     * Fetches the profile for the given id and fills every section from the response. A null or
     * empty id, or no network, leaves the detail sections hidden and the score at 0 without making
     * any request.
     */
    private void loadProfile(String loggedInUserMongoId) {
        // The same block of hides appears again for a non-200 status and for a null response. The
        // onError copy leaves recommendationLayout untouched.
        if (loggedInUserMongoId == null || loggedInUserMongoId.equalsIgnoreCase("") || !NetworkUtils.isNetworkAvailable(EditProfileActivity.this)) {
            scoreText.setText("Activity Score : 0");
            aboutText.setVisibility(View.GONE);
            offeringDetail.setVisibility(View.GONE);
            offeringLayout.setVisibility(View.GONE);
            lookingOfferingLayout.setVisibility(View.GONE);
            industryLayout.setVisibility(View.GONE);
            aboutInterestLayout.setVisibility(View.GONE);
            facebookLink.setVisibility(View.GONE);
            linkedinLink.setVisibility(View.GONE);
            twitterLink.setVisibility(View.GONE);
            connectLabel.setVisibility(View.GONE);
            recommendationLayout.setVisibility(View.GONE);
        } else {
            // The dialog cannot be cancelled, so the user waits for the request. Both
            // onMainResponse and onError dismiss it.
            final LoadingDialog loadingDialog = new LoadingDialog(this, false);
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            // A local BodyParameterClass shadows the bodyParams field, so this request never
            // changes the object that bookmark calls reuse.
            final BodyParameterClass bodyParams = new BodyParameterClass(helper);
            bodyParams.target = loggedInUserMongoId;
            apiClient.requestMainResponseAlt(this, "view_profile", bodyParams, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse listResponse) {
                    if (listResponse != null) {
                        // Only status 200 with non-null data fills the screen. A 200 with null
                        // data changes nothing and leaves the header from the intent extras in
                        // place.
                        if (listResponse.getStatus() == 200) {
                            if (listResponse.getData() != null) {
                                attendeeData = listResponse.getData();
                                if (attendeeData != null) {
                                    // The name is each part trimmed and joined by one space, so
                                    // first "Ann " and last " Lee" give "Ann Lee". If only one
                                    // part is non-null, only that part is used. displayName is
                                    // updated with the shown text so that the initial and toolbar
                                    // title match it.
                                    if (attendeeData.getFirstName() != null && attendeeData.getLastName() != null) {
                                        attendeeName.setVisibility(View.VISIBLE);
                                        attendeeName.setText(attendeeData.getFirstName().trim() + " " + attendeeData.getLastName().trim());
                                        displayName = attendeeData.getFirstName().trim() + " " + attendeeData.getLastName().trim();
                                    } else if (attendeeData.getFirstName() != null) {
                                        attendeeName.setVisibility(View.VISIBLE);
                                        attendeeName.setText(attendeeData.getFirstName().trim());
                                        displayName = attendeeData.getFirstName().trim();
                                    } else if (attendeeData.getLastName() != null) {
                                        attendeeName.setVisibility(View.VISIBLE);
                                        attendeeName.setText(attendeeData.getLastName().trim());
                                        displayName = attendeeData.getLastName().trim();
                                    } else {
                                        attendeeName.setVisibility(View.GONE);
                                        attendeeName.setText("");
                                        displayName = "";
                                    }
                                    // The toolbar title holds the same name and only becomes
                                    // visible as onScrollChanged raises its alpha.
                                    toolbarTitle.setText(displayName);
                                    if (attendeeData.getDesignation() != null && !attendeeData.getDesignation().equalsIgnoreCase("")) {
                                        designation.setVisibility(View.VISIBLE);
                                        designation.setText(attendeeData.getDesignation().trim());
                                    } else {
                                        designation.setVisibility(View.GONE);
                                    }
                                    if (attendeeData.getOrganisationName() != null && !attendeeData.getOrganisationName().equalsIgnoreCase("")) {
                                        company.setText(attendeeData.getOrganisationName().trim());
                                        company.setVisibility(View.VISIBLE);
                                    } else {
                                        company.setVisibility(View.GONE);
                                    }
                                    // The initial URL is rebuilt from the server name, so a name
                                    // that differs from the "name" extra changes the letter image.
                                    if (!displayName.equals("") && GeneralHelper.containsLetter("" + displayName.charAt(0)))
                                        initial = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + displayName.charAt(0)).toUpperCase(), true);
                                    else
                                        initial = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);

                                    // profileImageUrl is replaced only when the response has an
                                    // original picture. Otherwise it keeps the value from the
                                    // "profileImg" extra, and that value is loaded below.
                                    if (attendeeData.getProfilePictures() != null && attendeeData.getProfilePictures().getOrignal() != null && !attendeeData.getProfilePictures().getOrignal().equals(""))
                                        profileImageUrl = ApiClient.baseImageUrl + "profile/" + attendeeData.getProfilePictures().getOrignal();

                                    // These branches mirror loadAvatar, but use the full-size
                                    // picture and also call loadBackground so the blurred header
                                    // follows the same source. With both URLs empty, the avatar
                                    // becomes INVISIBLE, not GONE, so the header keeps its layout.
                                    if (!initial.isEmpty()) {
                                        profileImage.setVisibility(View.VISIBLE);
                                        if (!profileImageUrl.isEmpty()) {
                                            Glide.with(activity)
                                                    .asBitmap().load(profileImageUrl)
                                                    .thumbnail(Glide.with(activity).asBitmap().load(initial))
                                                    .into(profileImage);
                                            loadBackground(initial, profileImageUrl);
                                        } else {
                                            Glide.with(activity)
                                                    .asBitmap()
                                                    .load(initial)
                                                    .thumbnail(Glide.with(activity).asBitmap().load(initial))
                                                    .into(profileImage);
                                            loadBackground(initial, "");
                                        }
                                    } else if (!profileImageUrl.isEmpty()) {
                                        profileImage.setVisibility(View.VISIBLE);
                                        Glide.with(activity)
                                                .asBitmap()
                                                .load(profileImageUrl)
                                                .into(profileImage);
                                        loadBackground("", profileImageUrl);
                                    } else if (initial.isEmpty() && profileImageUrl.isEmpty()) {
                                        profileImage.setVisibility(View.INVISIBLE);

                                    }
                                    // An activity level is formatted through helper.formatDecimal.
                                    // A missing one shows "Activity Score : 0" but does not change
                                    // the view's visibility.
                                    if (attendeeData.getActivityLevel() != null && !attendeeData.getActivityLevel().isEmpty()) {
                                        scoreText.setText("Activity Score : " + helper.formatDecimal(attendeeData.getActivityLevel()));
                                        scoreText.setVisibility(View.VISIBLE);
                                    } else
                                        scoreText.setText("Activity Score : 0");
                                    if (attendeeData.getAbout() != null && !attendeeData.getAbout().equalsIgnoreCase("")) {
                                        aboutText.setText(attendeeData.getAbout());
                                        aboutText.setVisibility(View.VISIBLE);
                                    } else {
                                        aboutText.setVisibility(View.GONE);
                                    }
                                    // The looking-for text is saved under "looking_for_ids" (or ""
                                    // when absent) because onBooleanChanged redraws this section
                                    // from that preference after another screen edits it.
                                    if (attendeeData.getLookingfor() != null && !attendeeData.getLookingfor().equalsIgnoreCase("")) {
                                        lookingForDetail.setText(attendeeData.getLookingfor());
                                        helper.putStringPref("looking_for_ids", attendeeData.getLookingfor());
                                    } else {
                                        helper.putStringPref("looking_for_ids", "");
                                        lookingForDetail.setText("None");
                                    }
                                    // Offering follows the same pattern under "offering_ids": the
                                    // preference is overwritten on every successful load, so stale
                                    // values from an earlier session do not survive.
                                    if (attendeeData.getOffering() != null && !attendeeData.getOffering().equalsIgnoreCase("")) {
                                        offeringDetail.setText(attendeeData.getOffering());
                                        helper.putStringPref("offering_ids", attendeeData.getOffering());
                                    } else {
                                        helper.putStringPref("offering_ids", "");
                                        offeringDetail.setText("None");
                                    }
                                    // The industry text is not saved here. onBooleanChanged reads
                                    // a separate "industry_editprofile_ids" preference instead.
                                    if (attendeeData.getIndustry() != null && !attendeeData.getIndustry().equalsIgnoreCase("")) {
                                        industryDetail.setText(attendeeData.getIndustry());
                                    } else {
                                        // The placeholder uses the event's configured industry
                                        // label, for example "Select your Sector" when
                                        // "industry_name" is "Sector".
                                        industryDetail.setText("Select your " + helper.getStringPref("industry_name"));
                                    }
                                    // "YES" in any case marks the profile as bookmarked.
                                    // setSelected records the state on bookmarkLayout, and
                                    // toggleBookmark reads that flag to decide which way to flip.
                                    if (attendeeData.getIsFav() != null && attendeeData.getIsFav().equalsIgnoreCase("YES")) {
                                        bookmarkLabel.setTextColor(Color.parseColor(themeColor));
                                        // The same hollow drawable is used in both states, and
                                        // only the tint and label colour tell them apart.
                                        bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_hollow));
                                        bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                                        bookmarkLayout.setSelected(true);
                                    } else {
                                        bookmarkLabel.setTextColor(getResources().getColor(R.color.textPrimary));
                                        bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_hollow));
                                        bookmarkIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                                        bookmarkLayout.setSelected(false);
                                    }

                                    // A non-empty interest list replaces the adapter data and adds
                                    // chips. The grid itself stays GONE, so the chips in
                                    // interestsFlow are what the user sees.
                                    if (attendeeData.getIntrests() != null && !attendeeData.getIntrests().isEmpty()) {
                                        interestGrid.setVisibility(View.GONE);
                                        interests.clear();
                                        interests.addAll(attendeeData.getIntrests());
                                        interestAdapter.notifyDataSetChanged();
                                        // The interests are stored as a JSON array string, for
                                        // example ["Music","Travel"], which onBooleanChanged
                                        // parses back with JSONArray.
                                        JSONArray ids = new JSONArray();
                                        if (interests != null && interests.size() > 0) {
                                            for (int i = 0; i < interests.size(); i++) {
                                                ids.put(interests.get(i));
                                            }
                                        }
                                        helper.putStringPref("interests_ids", ids.toString());
                                        selectInterestLayout.setVisibility(View.GONE);
                                        // Appends one chip per interest to interestsFlow, using
                                        // createInterestChip for the styling.
                                        for (int i = 0; i < attendeeData.getIntrests().size(); i++) {
                                            interestsFlow.addView(createInterestChip(attendeeData.getIntrests().get(i)));

                                        }
                                    } else {

                                        // An empty preference is how onBooleanChanged tells that
                                        // there are no interests. In that case it shows the
                                        // "select interest" prompt instead of chips.
                                        helper.putStringPref("interests_ids", "");
                                        selectInterestLayout.setVisibility(View.VISIBLE);
                                        interestGrid.setVisibility(View.GONE);
                                    }
                                    otherInterestsLayout.setVisibility(View.GONE);
                                    // Each social link is shown only when its URL is non-empty,
                                    // and its field is reset to "" otherwise, so a tap in onClick
                                    // never opens a link from an earlier profile.
                                    if (attendeeData.getFacebookUrl() != null && !attendeeData.getFacebookUrl().equalsIgnoreCase("")) {
                                        facebookUrl = attendeeData.getFacebookUrl();
                                        facebookLink.setVisibility(View.VISIBLE);
                                    } else {
                                        facebookLink.setVisibility(View.GONE);

                                        facebookUrl = "";
                                    }
                                    if (attendeeData.getTwitterUrl() != null && !attendeeData.getTwitterUrl().equalsIgnoreCase("")) {
                                        twitterUrl = attendeeData.getTwitterUrl();
                                        twitterLink.setVisibility(View.VISIBLE);
                                    } else {
                                        twitterLink.setVisibility(View.GONE);
                                        twitterUrl = "";
                                    }
                                    if (attendeeData.getLinkdinUrl() != null && !attendeeData.getLinkdinUrl().equalsIgnoreCase("")) {
                                        linkedinUrl = attendeeData.getLinkdinUrl();
                                        linkedinLink.setVisibility(View.VISIBLE);
                                    } else {
                                        linkedinLink.setVisibility(View.GONE);
                                        linkedinUrl = "";
                                    }

                                    // The "connect" heading shows when at least one of the three
                                    // links is visible and hides when none is.
                                    if (facebookLink.getVisibility() == View.VISIBLE || twitterLink.getVisibility() == View.VISIBLE
                                            || linkedinLink.getVisibility() == View.VISIBLE) {
                                        connectLabel.setVisibility(View.VISIBLE);
                                    } else {
                                        connectLabel.setVisibility(View.GONE);
                                    }

                                    // A note flag of "YES" tints the take-note action with the
                                    // event colour read from preferences at this moment, not with
                                    // the cached themeColor.
                                    if (attendeeData.getNote() != null && attendeeData.getNote().equalsIgnoreCase("YES")) {
                                        takeNoteIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                        takeNoteLabel.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                    } else {
                                        takeNoteIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                                        takeNoteLabel.setTextColor(getResources().getColor(R.color.textPrimary));
                                    }
                                }
                            }
                        } else {
                            // For a non-200 status the sections are hidden and the status and
                            // message are passed to helper.handleErrorResponse. They are
                            // concatenated with "" so that a null message becomes the text "null"
                            // and not a null reference.
                            scoreText.setText("Activity Score : 0");
                            aboutText.setVisibility(View.GONE);
                            offeringDetail.setVisibility(View.GONE);
                            offeringLayout.setVisibility(View.GONE);
                            lookingOfferingLayout.setVisibility(View.GONE);
                            industryLayout.setVisibility(View.GONE);
                            aboutInterestLayout.setVisibility(View.GONE);
                            facebookLink.setVisibility(View.GONE);
                            linkedinLink.setVisibility(View.GONE);
                            twitterLink.setVisibility(View.GONE);
                            connectLabel.setVisibility(View.GONE);
                            recommendationLayout.setVisibility(View.GONE);
                            helper.handleErrorResponse(activity, EditProfileActivity.this, listResponse.getStatus() + "", listResponse.getMessage() + "");
                        }
                    } else {
                        scoreText.setText("Activity Score : 0");
                        aboutText.setVisibility(View.GONE);
                        offeringDetail.setVisibility(View.GONE);
                        offeringLayout.setVisibility(View.GONE);
                        lookingOfferingLayout.setVisibility(View.GONE);
                        industryLayout.setVisibility(View.GONE);
                        aboutInterestLayout.setVisibility(View.GONE);
                        facebookLink.setVisibility(View.GONE);
                        linkedinLink.setVisibility(View.GONE);
                        twitterLink.setVisibility(View.GONE);
                        connectLabel.setVisibility(View.GONE);
                        recommendationLayout.setVisibility(View.GONE);
                    }
                    // Dismissal sits in try/catch so that an exception from a dialog whose window
                    // is gone is printed and does not crash the callback.
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // After a failed request the detail sections are hidden and the score reads 0,
                    // while the header keeps the intent-based values set in initViews.
                    scoreText.setText("Activity Score : 0");
                    aboutText.setVisibility(View.GONE);
                    offeringDetail.setVisibility(View.GONE);
                    offeringLayout.setVisibility(View.GONE);
                    lookingOfferingLayout.setVisibility(View.GONE);
                    industryLayout.setVisibility(View.GONE);
                    aboutInterestLayout.setVisibility(View.GONE);
                    facebookLink.setVisibility(View.GONE);
                    linkedinLink.setVisibility(View.GONE);
                    twitterLink.setVisibility(View.GONE);
                    connectLabel.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Builds one interest chip as a wrap-content TextView with the shared typeface, the
     * profile-card background, 12sp text and fixed padding.
     */
    private TextView createInterestChip(String name) {
        TextView textView = new TextView(activity);
        textView.setTypeface(typeface);
        // AbsListView.LayoutParams is a ViewGroup.LayoutParams subclass, so FlowLayout accepts it
        // when the chip is added.
        textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
        textView.setBackground(activity.getResources().getDrawable(R.drawable.attendee_profile_card));
        textView.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimary));
        textView.setTextSize(12);
        textView.setText(name);
        // Padding is given in raw pixels (18 left and right, 16 top and bottom), so chips look
        // smaller on denser screens.
        textView.setPadding(18, 16, 18, 16);
        return textView;
    }

    /**
     * Fetches post counts and recommendations for targetId. When there is no network it returns at
     * once, and these sections keep the state initViews and applyThemeColors gave them.
     */
    private void loadInteractionStats() {
        if (NetworkUtils.isNetworkAvailable(EditProfileActivity.this)) {
            final BodyParameterClass bodyParams = new BodyParameterClass(helper);
            final LoadingDialog loadingDialog = new LoadingDialog(this, false);
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            // It uses the targetId field from the intent directly, while loadProfile receives the
            // same value as a parameter.
            bodyParams.target = targetId;
            apiClient.requestMainResponseAlt(EditProfileActivity.this, "user_interaction", bodyParams, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse interactionResponse) {
                    if (interactionResponse != null) {
                        if (interactionResponse.getData() != null) {
                            // Count "0" or "" hides the activities row. "1" shows "1 Post" and any
                            // other text, for example "12", shows "12 Posts". The count is
                            // compared as a string and never parsed.
                            if (interactionResponse.getData().getFeedCount() != null && !interactionResponse.getData().getFeedCount().equals("") && !interactionResponse.getData().getFeedCount().equals("0")) {
                                myActivitiesLayout.setVisibility(View.VISIBLE);
                                if (interactionResponse.getData().getFeedCount().equals("1"))
                                    feedCountText.setText(interactionResponse.getData().getFeedCount() + " Post");
                                else
                                    feedCountText.setText(interactionResponse.getData().getFeedCount() + " Posts");
                            } else {
                                myActivitiesLayout.setVisibility(View.GONE);
                            }

                            // A null list hides only the mutual-connection heading. A non-null
                            // list with fewer than five entries hides the whole recommendation
                            // block.
                            if (interactionResponse.getData().getRecomendedList() != null) {
                                // Exactly the first five entries are shown even when more arrive.
                                // A list of 8 fills images 1 to 5, and the "view all" button is
                                // the way to reach the rest.
                                if (interactionResponse.getData().getRecomendedList().size() >= 5) {
                                    recommendationLayout.setVisibility(View.VISIBLE);
                                    // A null first name is replaced by "" so that loadAvatar falls
                                    // back to the generic initial image rather than failing on
                                    // charAt.
                                    if (interactionResponse.getData().getRecomendedList().get(0).getFirstName() != null) {
                                        loadAvatar(interactionResponse.getData().getRecomendedList().get(0).getFirstName(), recommendationImage1, interactionResponse.getData().getRecomendedList().get(0).getProfilePictures());
                                    } else
                                        loadAvatar("", recommendationImage1, interactionResponse.getData().getRecomendedList().get(0).getProfilePictures());

                                    if (interactionResponse.getData().getRecomendedList().get(1).getFirstName() != null)
                                        loadAvatar(interactionResponse.getData().getRecomendedList().get(1).getFirstName(), recommendationImage2, interactionResponse.getData().getRecomendedList().get(1).getProfilePictures());
                                    else
                                        loadAvatar("", recommendationImage2, interactionResponse.getData().getRecomendedList().get(1).getProfilePictures());

                                    if (interactionResponse.getData().getRecomendedList().get(2).getFirstName() != null)
                                        loadAvatar(interactionResponse.getData().getRecomendedList().get(2).getFirstName(), recommendationImage3, interactionResponse.getData().getRecomendedList().get(2).getProfilePictures());
                                    else
                                        loadAvatar("", recommendationImage3, interactionResponse.getData().getRecomendedList().get(2).getProfilePictures());

                                    if (interactionResponse.getData().getRecomendedList().get(3).getFirstName() != null)
                                        loadAvatar(interactionResponse.getData().getRecomendedList().get(3).getFirstName(), recommendationImage4, interactionResponse.getData().getRecomendedList().get(3).getProfilePictures());
                                    else
                                        loadAvatar("", recommendationImage4, interactionResponse.getData().getRecomendedList().get(3).getProfilePictures());

                                    if (interactionResponse.getData().getRecomendedList().get(4).getFirstName() != null)
                                        loadAvatar(interactionResponse.getData().getRecomendedList().get(4).getFirstName(), recommendationImage5, interactionResponse.getData().getRecomendedList().get(4).getProfilePictures());
                                    else
                                        loadAvatar("", recommendationImage5, interactionResponse.getData().getRecomendedList().get(4).getProfilePictures());

                                    // The shadows were set GONE by applyThemeColors and only
                                    // appear here, with a white tint, once five recommendations
                                    // are shown.
                                    recommendationShadow1.setVisibility(View.VISIBLE);
                                    recommendationShadow2.setVisibility(View.VISIBLE);
                                    recommendationShadow3.setVisibility(View.VISIBLE);
                                    recommendationShadow4.setVisibility(View.VISIBLE);
                                    recommendationShadow5.setVisibility(View.VISIBLE);
                                    // getBackground() is tinted in place, so each shadow layout
                                    // needs a background drawable, or this line throws a
                                    // NullPointerException.
                                    recommendationShadow1.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                    recommendationShadow2.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                    recommendationShadow3.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                    recommendationShadow4.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                    recommendationShadow5.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);


                                } else
                                    recommendationLayout.setVisibility(View.GONE);
                            } else {

                                mutualConnection.setVisibility(View.GONE);
                            }
                            // The mutual-connection list is hidden whenever the response carries
                            // data, whatever the list contents.
                            mutualConnectionList.setVisibility(View.GONE);
                        }
                    }
                    // This runs for every response, including null ones, so the mutual-connection
                    // heading always ends hidden after this request.
                    mutualConnection.setVisibility(View.GONE);
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A failed request only closes the dialog. The activities row and recommendations
                // keep their previous visibility.
                @Override
                public void onError(String error) {
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (
                            Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Binds every view, applies theme colours and section switches from preferences, fills the
     * header from the intent values and starts both requests. onCreate must already have set
     * helper, themeColor, typeface, targetId and the header strings. themeColor must be a colour
     * string that Color.parseColor accepts, or the calls below throw.
     */
    private void initViews() {
        // Publishing the ImageCallback here lets another screen push an updated Data object and
        // bitmap to onImageReady.
        instance = this;
        apiClient = ApiRequestManager.getInstance(this);
        // The listeners are read from static fields of other screens at this moment, so a screen
        // created later is not seen by toggleBookmark.
        fragmentListener = AttendeeFragment.activeSortCallback;
        peopleListener = PeopleYouShouldKnowActivity.currentInstance;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The dimension resource is converted to pixels so that onScrollChanged can divide the
        // pixel scroll offset by it directly.
        collapseDistance = getResources().getDimensionPixelSize(R.dimen._220dp);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarImage = toolbar.findViewById(R.id.toolbar_image);

        // The built-in action bar title is turned off because toolbarTitle, a custom view inside
        // the toolbar, shows the name and fades with scrolling.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The toolbar navigation control finishes the activity, while the separate back image goes
        // through onClick and onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        interestsFlow = (FlowLayout) findViewById(R.id.flow);
        backgroundImage = findViewById(R.id.ivBackground);
        takeNoteIcon = findViewById(R.id.imgTakeNote);
        takeNoteLabel = findViewById(R.id.tvTakeNote);
        backButton = findViewById(R.id.ivBackButton);
        lookingForIcon = findViewById(R.id.ivLookingFor);
        interestsIcon = findViewById(R.id.ivInterests);
        industryIcon = findViewById(R.id.ivIndustry);
        viewAllButton = findViewById(R.id.btnViewAll);
        buttonRow = findViewById(R.id.rowButtons);
        expandableText = findViewById(R.id.expandable_text);
        expandableText.setClickable(false);
        expandableText.setLinksClickable(true);
        // Links inside the expandable text use the event colour from preferences, and the empty
        // click listener makes a tap on the text do nothing.
        expandableText.setLinkTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        expandableText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        scrollView = findViewById(R.id.scrollView);
        // The activity receives scroll offsets through onScrollChanged, which drives the toolbar
        // fade.
        scrollView.setScrollViewCallbacks(this);
        myProfileLayout = findViewById(R.id.linearMyProfile);
        myInterestsLayout = findViewById(R.id.linearMyProfileInterests);
        otherProfileLayout = findViewById(R.id.linearOtherProfile);
        otherInterestsLayout = findViewById(R.id.linearOtherProfileInterests);
        LinearLayout shadowLayout = findViewById(R.id.linearShadow);
        myBusinessCardLayout = findViewById(R.id.linearMyBusinessCard);
        myFavouritesLayout = findViewById(R.id.linearMyFavourites);
        myNotesLayout = findViewById(R.id.linearMyNotes);
        myMeetingsLayout = findViewById(R.id.linearMyMeetings);
        attendeeName = findViewById(R.id.tvAttendeeName);
        designation = findViewById(R.id.tvDesignation);
        company = findViewById(R.id.tvCompany);
        ExpandableTextView myDescription = findViewById(R.id.tvMyDescription);
        profileImage = findViewById(R.id.ivAttendeeProfile);
        aboutText = findViewById(R.id.tvAbout);
        mutualConnection = findViewById(R.id.tvMutualConnection);
        bookmarkIcon = findViewById(R.id.ivAttendeeBookmark);
        bookmarkLabel = findViewById(R.id.tvAttendeeeBookmark);
        interestGrid = findViewById(R.id.gridInterest);
        selectInterestLayout = findViewById(R.id.linSelectInterest);
        // The expanded grid is set to three stretched columns, though profile loading keeps it
        // GONE and shows the interests as chips.
        interestGrid.setExpanded(true);
        interestGrid.setColumnWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        interestGrid.setNumColumns(3);
        interestGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        lookingForLayout = findViewById(R.id.linearLookingFor);
        offeringLayout = findViewById(R.id.linearOffering);
        lookingOfferingLayout = findViewById(R.id.linearMainLoogkingOffering);
        myActivitiesLayout = findViewById(R.id.linearMyActivities);
        lookingForDivider = findViewById(R.id.viewLookingFor);
        lookingForDetail = findViewById(R.id.tvLookingForDetail);
        offeringDetail = findViewById(R.id.tvOfferingDetail);
        offeringEditIcon = findViewById(R.id.ivOfferingEdit);
        industryDetail = findViewById(R.id.tvIndustryDetail);
        industryLayout = findViewById(R.id.linearMainIndusty);
        recommendationLayout = findViewById(R.id.linearRecommendationMain);
        recommendationShadow1 = findViewById(R.id.linearShadow1);
        recommendationShadow2 = findViewById(R.id.linearShadow2);
        recommendationShadow3 = findViewById(R.id.linearShadow3);
        recommendationShadow4 = findViewById(R.id.linearShadow4);
        recommendationShadow5 = findViewById(R.id.linearShadow5);
        recommendationImage1 = findViewById(R.id.ivRecomendation1);
        recommendationImage2 = findViewById(R.id.ivRecomendation2);
        recommendationImage3 = findViewById(R.id.ivRecomendation3);
        recommendationImage4 = findViewById(R.id.ivRecomendation4);
        recommendationImage5 = findViewById(R.id.ivRecomendation5);
        bookmarkLayout = findViewById(R.id.linearAttendeeBookmark);
        LinearLayout businessCardLayout = findViewById(R.id.linearAttendeeBusinessCard);
        takeNoteLayout = findViewById(R.id.linearAttendeeTakeNote);
        aboutInterestLayout = findViewById(R.id.linearAboutAndInterest);
        mutualConnectionList = findViewById(R.id.rvMutualConnection);
        // The mutual-connection list is given a layout manager here, so the RecyclerView can be
        // laid out even though this class never sets an adapter on it.
        mutualConnectionList.setLayoutManager(new WrapContentLinearLayoutManager(EditProfileActivity.this));
        connectLabel = findViewById(R.id.tvConnect);
        facebookLink = findViewById(R.id.tvFacebook);
        twitterLink = findViewById(R.id.tvTwitter);
        linkedinLink = findViewById(R.id.tvLinkedin);
        scoreText = findViewById(R.id.tvScore);
        lookingForTitle = findViewById(R.id.tvLookingFor);
        offeringTitle = findViewById(R.id.tvOffering);
        interestsTitle = findViewById(R.id.tvInterests);
        industryTitle = findViewById(R.id.tvIndustry);
        editProfileLabel = findViewById(R.id.tvEditProfile);
        myActivitiesLabel = findViewById(R.id.tvMyActivities);
        meetButton = findViewById(R.id.btnMeet);
        chatButton = findViewById(R.id.btnChat);
        viewAllButton = findViewById(R.id.btnViewAll);
        feedCountText = findViewById(R.id.txtFeedCount);
        meetingIcon = findViewById(R.id.imgMeeting);
        noteIcon = findViewById(R.id.imgNote);
        favouriteIcon = findViewById(R.id.imgFav);
        cardIcon = findViewById(R.id.imgCard);

        ((GradientDrawable) meetButton.getBackground()).setColor(Color.parseColor(themeColor));
        ((GradientDrawable) chatButton.getBackground()).setColor(Color.parseColor(themeColor));
        ((GradientDrawable) viewAllButton.getBackground()).setColor(Color.parseColor(themeColor));
        // Sets the back arrow drawable to full opacity (alpha 255 of 255).
        backButton.getDrawable().setAlpha(255);
        // Every view registered with this goes through the single onClick switch, which tells them
        // apart by view id.
        backButton.setOnClickListener(this);
        viewAllButton.setOnClickListener(this);
        bookmarkLayout.setOnClickListener(this);
        facebookLink.setOnClickListener(this);
        twitterLink.setOnClickListener(this);
        linkedinLink.setOnClickListener(this);
        industryIcon.setOnClickListener(this);
        selectInterestLayout.setOnClickListener(this);
        interestsIcon.setOnClickListener(this);
        editProfileLabel.setOnClickListener(this);
        myNotesLayout.setOnClickListener(this);
        myMeetingsLayout.setOnClickListener(this);
        myBusinessCardLayout.setOnClickListener(this);
        takeNoteLayout.setOnClickListener(this);
        myActivitiesLayout.setOnClickListener(this);
        // applyThemeColors touches views bound above and hides the recommendation shadows, so it
        // must run after the findViewById calls and before loadInteractionStats can show the
        // shadows again.
        applyThemeColors();
        // The other-user sections are hidden and the own-profile section is shown, so this screen
        // always uses the own-profile layout.
        otherInterestsLayout.setVisibility(View.GONE);
        otherProfileLayout.setVisibility(View.GONE);
        myProfileLayout.setVisibility(View.VISIBLE);
        // Feature switches in preferences are compared case-insensitively with "NO", so "no" also
        // hides the section and any other value, including "", shows it.
        if (helper.getStringPref("interest_is_active").equalsIgnoreCase("NO")) {
            myInterestsLayout.setVisibility(View.GONE);
        } else {
            myInterestsLayout.setVisibility(View.VISIBLE);
        }
        editProfileLabel.setVisibility(View.VISIBLE);
        lookingForIcon.setVisibility(View.VISIBLE);
        industryIcon.setVisibility(View.VISIBLE);
        industryIcon.setVisibility(View.VISIBLE);
        aboutInterestLayout.setVisibility(View.VISIBLE);
        lookingOfferingLayout.setVisibility(View.VISIBLE);

        if (helper.getStringPref("industry_is_active").equalsIgnoreCase("NO")) {
            industryLayout.setVisibility(View.GONE);
        } else {
            industryLayout.setVisibility(View.VISIBLE);
        }
        if (helper.getStringPref("interest_is_active").equalsIgnoreCase("NO")) {
            aboutInterestLayout.setVisibility(View.GONE);
        } else {
            aboutInterestLayout.setVisibility(View.VISIBLE);

        }
        // Both the looking-for icon and the offering edit icon open LookingForOfferingActivity.
        // The offering edit icon is shown only when the looking-for section is hidden, and hidden
        // when it is shown.
        if (helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
            lookingForDetail.setVisibility(View.GONE);
            lookingForLayout.setVisibility(View.GONE);
            offeringEditIcon.setVisibility(View.VISIBLE);
        } else {
            lookingForDetail.setVisibility(View.VISIBLE);
            lookingForLayout.setVisibility(View.VISIBLE);
            offeringEditIcon.setVisibility(View.GONE);
        }
        if (helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
            offeringDetail.setVisibility(View.GONE);
            offeringLayout.setVisibility(View.GONE);
        } else {
            offeringDetail.setVisibility(View.VISIBLE);
            offeringLayout.setVisibility(View.VISIBLE);
        }
        // The divider appears only when both the looking-for and offering sections are visible, so
        // a single section gets no line.
        if (lookingForLayout.getVisibility() == View.VISIBLE && offeringLayout.getVisibility() == View.VISIBLE) {
            lookingForDivider.setVisibility(View.VISIBLE);
        } else {
            lookingForDivider.setVisibility(View.GONE);
        }

        // The shared container hides only when both sections are hidden.
        if (lookingForLayout.getVisibility() == View.VISIBLE || offeringLayout.getVisibility() == View.VISIBLE) {
            lookingOfferingLayout.setVisibility(View.VISIBLE);

        } else {
            lookingOfferingLayout.setVisibility(View.GONE);
        }

        ((GradientDrawable) meetingIcon.getBackground()).setColor(Color.parseColor(themeColor));
        ((GradientDrawable) cardIcon.getBackground()).setColor(Color.parseColor(themeColor));
        ((GradientDrawable) favouriteIcon.getBackground()).setColor(Color.parseColor(themeColor));
        ((GradientDrawable) noteIcon.getBackground()).setColor(Color.parseColor(themeColor));
        // Before the server answers, the header shows the "name", "designation" and "organisation"
        // extras. loadProfile overwrites them on a 200 response.
        if (displayName != null ) {
            attendeeName.setVisibility(View.VISIBLE);
            attendeeName.setText(displayName.trim());
        } else
            attendeeName.setVisibility(View.GONE);
        if (designationText != null && !designationText.equalsIgnoreCase("")) {
            designation.setVisibility(View.VISIBLE);
            designation.setText(designationText.trim());
        } else
            designation.setVisibility(View.GONE);
        if (organisationName != null && !organisationName.equalsIgnoreCase("")) {
            company.setText(organisationName.trim());
            company.setVisibility(View.VISIBLE);
        } else
            company.setVisibility(View.GONE);
        // The same initial-and-picture logic as in loadProfile, but fed from the intent values. It
        // uses Glide.with(this) where the other copies use the activity field, and both refer to
        // this activity.
        if (!displayName.equals("") && GeneralHelper.containsLetter("" + displayName.charAt(0)))
            initial = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + displayName.charAt(0)).toUpperCase(), true);
        else
            initial = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        if (!initial.isEmpty()) {
            profileImage.setVisibility(View.VISIBLE);
            if (!profileImageUrl.isEmpty()) {
                Glide.with(this)
                        .asBitmap().load(profileImageUrl)
                        .thumbnail(Glide.with(this).asBitmap().load(initial))
                        .into(profileImage);
                loadBackground(initial, profileImageUrl);
            } else {
                Glide.with(this)
                        .asBitmap().load(initial)
                        .thumbnail(Glide.with(this).asBitmap().load(initial))
                        .into(profileImage);
                loadBackground(initial, "");
            }
        } else if (!profileImageUrl.isEmpty()) {
            profileImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .asBitmap().load(profileImageUrl)
                    .into(profileImage);
            loadBackground("", profileImageUrl);
        } else if (initial.isEmpty() && profileImageUrl.isEmpty()) {
            profileImage.setVisibility(View.INVISIBLE);

        }

        // Meet and chat buttons show only when their preference is "1". Both sit in buttonRow,
        // which is hidden just below, so on this screen they stay off screen.
        if (helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1")) {
            meetButton.setVisibility(View.VISIBLE);
        } else {
            meetButton.setVisibility(View.GONE);
        }
        if (helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1")) {
            chatButton.setVisibility(View.VISIBLE);
        } else {
            chatButton.setVisibility(View.GONE);
        }
        helper.logDebug("cameFrom", "" + cameFrom);
        buttonRow.setVisibility(View.GONE);
        // The business card, favourites, notes and meetings rows each follow a boolean preference.
        // The favourites row gets no click listener above, so tapping it does nothing.
        if (helper.getBooleanPref("show_card")) {
            myBusinessCardLayout.setVisibility(View.VISIBLE);
        } else {
            myBusinessCardLayout.setVisibility(View.GONE);
        }
        if (helper.getBooleanPref("show_favourites")) {
            myFavouritesLayout.setVisibility(View.VISIBLE);
        } else {
            myFavouritesLayout.setVisibility(View.GONE);
        }
        if (helper.getBooleanPref("show_notes")) {
            myNotesLayout.setVisibility(View.VISIBLE);
        } else {
            myNotesLayout.setVisibility(View.GONE);
        }
        if (helper.getBooleanPref("show_meeting")) {
            myMeetingsLayout.setVisibility(View.VISIBLE);
        } else {
            myMeetingsLayout.setVisibility(View.GONE);
        }

        // The adapter must exist before loadProfile is called, because its response callback calls
        // interestAdapter.notifyDataSetChanged.
        interestAdapter = new StringListAdapter(activity, interests);
        interestGrid.setAdapter(interestAdapter);
        // Both requests start at once, each with its own non-cancellable loading dialog, and their
        // callbacks may arrive in either order.
        loadProfile(targetId);
        loadInteractionStats();
        // The shared typeface is applied to the labels. Chips get it separately in
        // createInterestChip.
        toolbarTitle.setTypeface(typeface);
        editProfileLabel.setTypeface(typeface);
        scoreText.setTypeface(typeface);
        lookingForTitle.setTypeface(typeface);
        lookingForDetail.setTypeface(typeface);
        offeringTitle.setTypeface(typeface);
        offeringDetail.setTypeface(typeface);
        interestsTitle.setTypeface(typeface);
        industryTitle.setTypeface(typeface);
        industryDetail.setTypeface(typeface);
        attendeeName.setTypeface(typeface);
        designation.setTypeface(typeface);
        company.setTypeface(typeface);
        myActivitiesLabel.setTypeface(typeface);
        mutualConnection.setTypeface(typeface);
        connectLabel.setTypeface(typeface);
        facebookLink.setTypeface(typeface);
        twitterLink.setTypeface(typeface);
        designation.setTypeface(typeface);
        linkedinLink.setTypeface(typeface);
        bookmarkLabel.setTypeface(typeface);
        expandableText.setTypeface(typeface);
        // Both edit icons open the same looking-for/offering editor and tell it this screen opened
        // it through the "cameFrom" extra.
        lookingForIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), LookingForOfferingActivity.class);
                intent.putExtra("cameFrom", "EditProfileActivity");
                startActivity(intent);
            }
        });
        offeringEditIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), LookingForOfferingActivity.class);

                intent.putExtra("cameFrom", "EditProfileActivity");
                startActivity(intent);
            }
        });
        // The activities heading reads "my activities" only when targetId matches the stored
        // logged-in user id, ignoring case.
        if (targetId.equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
            myActivitiesLabel.setText(getResources().getString(R.string.my_activities));
        } else {
            myActivitiesLabel.setText(getResources().getString(R.string.user_activities));
        }
    }

    /**
     * Called when a note is saved or cleared elsewhere. It reacts only to attendee notes, or notes
     * with an empty type, whose target matches targetId. A non-empty note tints the take-note
     * action with the theme colour and an empty one restores the default text colour.
     */
    @Override
    public void onQuadIndexed(int id, String target, String target_type, String note) {
        if (target_type.equalsIgnoreCase("") || target_type.equalsIgnoreCase("ATTENDEE")) {
            if (target.equalsIgnoreCase(targetId)) {
                if (!note.isEmpty()) {
                    takeNoteIcon.setColorFilter(Color.parseColor(themeColor));
                    takeNoteLabel.setTextColor(Color.parseColor(themeColor));
                } else if (note.isEmpty()) {
                    takeNoteIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                    takeNoteLabel.setTextColor(getResources().getColor(R.color.textPrimary));
                }
            }
        }
    }

    @Override
    public void onDownMotionEvent() {
    }

    /**
     * Maps the scroll offset to toolbar opacity. If collapseDistance were 220 px, offset 110 gives
     * alpha 0.5, which meets the alpha/2 ≥ 0.25 test, so the title gets 0.7. Offset 88 gives 0.4,
     * so the title stays at 0. Any offset of 220 or more gives an image alpha of 1.0.
     */
    @Override
    public void onScrollChanged(int i, boolean b, boolean b1) {
        float alpha = Math.min(1.0f, (float) i / collapseDistance);
        toolbarImage.setAlpha(alpha);

        if (alpha / 2 >= 0.25) {
            toolbarTitle.setAlpha((float) (alpha + 0.2));
        } else {
            toolbarTitle.setAlpha(0.0f);
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * One switch handles every view registered with this listener. Each case starts a screen,
     * opens a link or changes bookmark or note state, and the intent variable is reused between
     * cases.
     */
    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ivBackButton:
                // super.onBackPressed is called directly, so the back image behaves like the
                // system back key, not like the toolbar navigation finish().
                super.onBackPressed();
                break;
            // The industry icon, the interests icon and the "select interest" prompt all open
            // AttendeeFilterDetail, with the "selectedFilter" extra choosing the industry or
            // interests edit mode.
            case R.id.ivIndustry:
                intent = new Intent(EditProfileActivity.this.getApplicationContext(), AttendeeFilterDetail.class);
                intent.putExtra("selectedFilter", "industry_edit_profile");
                startActivity(intent);
                break;
            case R.id.ivInterests:
                intent = new Intent(EditProfileActivity.this.getApplicationContext(), AttendeeFilterDetail.class);
                intent.putExtra("selectedFilter", "interests_edit_profile");
                startActivity(intent);
                break;
            case R.id.linSelectInterest:
                intent = new Intent(EditProfileActivity.this.getApplicationContext(), AttendeeFilterDetail.class);
                intent.putExtra("selectedFilter", "interests_edit_profile");
                startActivity(intent);
                break;
            // The profile editor receives the current attendeeData, which stays null until a
            // profile response or onImageReady has set it.
            case R.id.tvEditProfile:
                intent = new Intent(this.getApplicationContext(), EditProfilePersonalInfo.class);
                intent.putExtra("camefrom", "EditProfileActivty");
                intent.putExtra("attendeeData", attendeeData);
                startActivity(intent);
                break;
            case R.id.tvFacebook:

                // Each social link opens only with a non-empty URL. That is set by loadProfile or
                // onImageReady, so a tap before any data arrives does nothing.
                if (facebookUrl != null && !facebookUrl.isEmpty())
                    helper.openExternalLink(activity, "facebook", facebookUrl, null, null);
                break;
            case R.id.tvLinkedin:
                if (linkedinUrl != null && !linkedinUrl.isEmpty())
                    helper.openExternalLink(activity, "linkedin", linkedinUrl, null, null);
                break;
            case R.id.tvTwitter:
                if (twitterUrl != null && !twitterUrl.isEmpty())
                    helper.openExternalLink(activity, "twitter", twitterUrl, null, null);
                break;
            case R.id.linearAttendeeBookmark:
                // Bookmarking needs a logged-in user. Without one, the tap is ignored rather than
                // redirected to login.
                if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    toggleBookmark();
                }
                break;
            case R.id.linearMyBusinessCard:
                intent = new Intent(this, BusinessCardListActivity.class);
                intent.putExtra("camefrom", "EditProfileActivty");
                startActivity(intent);
                break;
            case R.id.linearMyNotes:
                intent = new Intent(this.getApplicationContext(), NoteListActivity.class);
                intent.putExtra("camefrom", "EditProfileActivty");
                intent.putExtra("targetId", targetId);
                startActivity(intent);
                break;
            case R.id.linearMyMeetings:
                intent = new Intent(this.getApplicationContext(), MeetingListActivity.class);
                intent.putExtra("camefrom", "EditProfileActivty");
                intent.putExtra("targetId", targetId);
                startActivity(intent);
                break;
            case R.id.btnViewAll:
                intent = new Intent(this, PeopleYouShouldKnowActivity.class);
                intent.putExtra("targetId", targetId);
                startActivity(intent);
                break;
            case R.id.linearAttendeeTakeNote:
                if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    // A logged-in user with a target gets the note dialog with note_type
                    // "ATTENDEE" and -1 as the index argument. The shown name is passed as the
                    // dialog's subject.
                    if (targetId != null && !targetId.isEmpty()) {
                        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
                        bodyParameterClass.target = targetId;
                        bodyParameterClass.note_type = "ATTENDEE";
                        helper.showTakeNoteDialog(activity, getApplicationContext(), bodyParameterClass, -1, attendeeName.getText().toString());
                    }
                } else {
                    // A user who is not logged in is sent to LoginActivity, with the new-task flag
                    // and a "camefrom" extra naming the attendee profile screen.
                    intent = new Intent(this.getApplicationContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("camefrom", "AttendeeProfileActivity");
                    startActivity(intent);
                }
                break;


        }
    }

    /**
     * Sets up state in a fixed order: layout, static instance, reset fields, helper, theme colour
     * and typeface, then the intent extras, then initViews. initViews needs all of them, and the
     * title lines after it need the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendee_profile2);
        activity = this;
        // Published before the views exist, so a caller that signals onBooleanChanged during setup
        // would reach unbound fields.
        sharedInstance = this;
        // These fields are reset to "" so that missing extras leave empty strings, which initViews
        // and the header code can test without null checks.
        targetId = "";
        displayName = "";
        initial = "";
        profileImageUrl = "";
        designationText = "";
        organisationName = "";
        helper = new GeneralHelper(getApplicationContext());
        GeneralHelper.applyStatusBarStyle(getApplicationContext(), getWindow(), true, R.color.transparent);
        // The theme colour is read once here. A later change to the preference does not recolour
        // views already styled in this activity.
        themeColor = helper.getStringPref(AppConstants.eventColor);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        // Each extra is copied only if its key exists. An extra that exists with a null value
        // would still replace the "" default with null.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("cameFrom")) {
                cameFrom = getIntent().getExtras().getString("cameFrom");
            }
            if (getIntent().getExtras().containsKey("targetId")) {
                targetId = getIntent().getExtras().getString("targetId");
            }
            if (getIntent().getExtras().containsKey("name")) {
                displayName = getIntent().getExtras().getString("name");
            }
            if (getIntent().getExtras().containsKey("designation")) {
                designationText = getIntent().getExtras().getString("designation");
            }
            if (getIntent().getExtras().containsKey("organisation")) {
                organisationName = getIntent().getExtras().getString("organisation");
            }
            if (getIntent().getExtras().containsKey("profileImg")) {
                profileImageUrl = getIntent().getExtras().getString("profileImg");
            }
            if (getIntent().getExtras().containsKey("position")) {
                position = getIntent().getExtras().getInt("position");
            }
        }
        // This is the bodyParams field that toggleBookmark reuses, separate from the local objects
        // that loadProfile and loadInteractionStats create.
        bodyParams = new com.torritra.models.BodyParameterClass(helper);
        initViews();
        industryTitle.setText(helper.getStringPref("industry_name"));
        industryDetail.setText("Select your " + helper.getStringPref("industry_name"));
        interestsTitle.setText(helper.getStringPref("interest_name"));
        lookingForTitle.setText("I am " + helper.getStringPref("looking_for_name"));
        offeringTitle.setText("I am " + helper.getStringPref("offering_name") + " to you");
    }

    /**
     * Called by another screen through the static instance with new profile data. It redraws the
     * header, about text and social links the same way loadProfile does, but leaves the score,
     * sections, bookmark and note state as they are.
     */
    @Override
    public void onImageReady(Data data, Bitmap bitmap) {
        // attendeeData is replaced even when data is null, so a later tap on edit profile passes
        // whatever was received last.
        attendeeData = data;
        if (attendeeData != null) {
            if (attendeeData.getFirstName() != null && attendeeData.getLastName() != null) {
                attendeeName.setVisibility(View.VISIBLE);
                attendeeName.setText(attendeeData.getFirstName().trim() + " " + attendeeData.getLastName().trim());
                displayName = attendeeData.getFirstName().trim() + " " + attendeeData.getLastName().trim();
            } else if (attendeeData.getFirstName() != null) {
                attendeeName.setVisibility(View.VISIBLE);
                attendeeName.setText(attendeeData.getFirstName().trim());
                displayName = attendeeData.getFirstName().trim();
            } else if (attendeeData.getLastName() != null) {
                attendeeName.setVisibility(View.VISIBLE);
                attendeeName.setText(attendeeData.getLastName().trim());
                displayName = attendeeData.getLastName().trim();
            } else {
                attendeeName.setVisibility(View.GONE);
                attendeeName.setText("");
                displayName = "";
            }
            // The toolbar title follows the recomputed name, so the collapsed toolbar shows the
            // updated name.
            toolbarTitle.setText(displayName);
            if (attendeeData.getDesignation() != null && !attendeeData.getDesignation().equalsIgnoreCase("")) {
                designation.setVisibility(View.VISIBLE);
                designation.setText(attendeeData.getDesignation().trim());
            } else
                designation.setVisibility(View.GONE);
            if (attendeeData.getOrganisationName() != null && !attendeeData.getOrganisationName().equalsIgnoreCase("")) {
                company.setText(attendeeData.getOrganisationName().trim());
                company.setVisibility(View.VISIBLE);
            } else
                company.setVisibility(View.GONE);
            // The initial is recomputed from the new displayName, so a changed first letter
            // changes the placeholder and background.
            if (!displayName.equals("") && GeneralHelper.containsLetter("" + displayName.charAt(0)))
                initial = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + displayName.charAt(0)).toUpperCase(), true);
            else
                initial = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);

            if (attendeeData.getProfilePictures() != null && attendeeData.getProfilePictures().getOrignal() != null && !attendeeData.getProfilePictures().getOrignal().equals(""))
                profileImageUrl = ApiClient.baseImageUrl + "profile/" + helper.getStringPref(AppConstants.loggedInUserProfileOrg);
            // These branches match the ones in loadProfile, including the blurred-background
            // refresh through loadBackground.
            if (!initial.isEmpty()) {
                profileImage.setVisibility(View.VISIBLE);
                if (!profileImageUrl.isEmpty()) {
                    Glide.with(activity)
                            .asBitmap().load(profileImageUrl)
                            .thumbnail(Glide.with(activity).asBitmap().load(initial))
                            .into(profileImage);
                    loadBackground(initial, profileImageUrl);
                } else {
                    Glide.with(activity)
                            .asBitmap().load(initial)
                            .thumbnail(Glide.with(activity).asBitmap().load(initial))
                            .into(profileImage);
                    loadBackground(initial, "");
                }
            } else if (!profileImageUrl.isEmpty()) {
                profileImage.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .asBitmap().load(profileImageUrl)
                        .into(profileImage);
                loadBackground("", profileImageUrl);
            } else if (initial.isEmpty() && profileImageUrl.isEmpty()) {
                profileImage.setVisibility(View.INVISIBLE);

            }
            // Here the about text is trimmed before it is shown, while loadProfile shows it as
            // received.
            if (attendeeData.getAbout() != null && !attendeeData.getAbout().equalsIgnoreCase("")) {
                aboutText.setText(attendeeData.getAbout().trim());
                aboutText.setVisibility(View.VISIBLE);
            } else {
                aboutText.setVisibility(View.GONE);
            }

            otherInterestsLayout.setVisibility(View.GONE);
            // The social-link handling matches loadProfile: each URL is either stored and shown,
            // or reset to "" and hidden.
            if (attendeeData.getFacebookUrl() != null && !attendeeData.getFacebookUrl().equalsIgnoreCase("")) {
                facebookUrl = attendeeData.getFacebookUrl();
                facebookLink.setVisibility(View.VISIBLE);
            } else {
                facebookLink.setVisibility(View.GONE);

                facebookUrl = "";
            }
            if (attendeeData.getTwitterUrl() != null && !attendeeData.getTwitterUrl().equalsIgnoreCase("")) {
                twitterUrl = attendeeData.getTwitterUrl();
                twitterLink.setVisibility(View.VISIBLE);
            } else {
                twitterLink.setVisibility(View.GONE);
                twitterUrl = "";
            }
            if (attendeeData.getLinkdinUrl() != null && !attendeeData.getLinkdinUrl().equalsIgnoreCase("")) {
                linkedinUrl = attendeeData.getLinkedinUrl();
                linkedinLink.setVisibility(View.VISIBLE);
            } else {
                linkedinLink.setVisibility(View.GONE);
                linkedinUrl = "";
            }

            // The "connect" heading is again shown when at least one social link is visible.
            if (facebookLink.getVisibility() == View.VISIBLE || twitterLink.getVisibility() == View.VISIBLE
                    || linkedinLink.getVisibility() == View.VISIBLE) {
                connectLabel.setVisibility(View.VISIBLE);
            } else {
                connectLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clearing the static references means other screens stop calling into this activity once it is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        sharedInstance = null;
        // instance is cleared only when it still points at this activity, so a newer copy of the
        // screen that has already replaced it keeps its registration.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Signalled after other screens edit the profile. The boolean argument is not read; every
     * section is redrawn from preferences that those screens and loadProfile write.
     */
    @Override
    public void onBooleanChanged(boolean status) {

        // An empty preference means no selection and shows "None". Otherwise the stored text is
        // shown as it is.
        if (!helper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
            lookingForDetail.setText(helper.getStringPref("looking_for_ids"));
        } else {
            lookingForDetail.setText("None");
        }
        if (!helper.getStringPref("offering_ids").equalsIgnoreCase("")) {
            offeringDetail.setText(helper.getStringPref("offering_ids"));
        } else {

            offeringDetail.setText("None");
        }
        // Industry uses its own "industry_editprofile_ids" key, so a value set here is not
        // overwritten by loadProfile, which writes no industry preference.
        if (!helper.getStringPref("industry_editprofile_ids").equalsIgnoreCase("")) {
            industryDetail.setText(helper.getStringPref("industry_editprofile_ids"));
        } else {
            industryDetail.setText("Select your " + helper.getStringPref("industry_name"));
        }
        // The interest preference is parsed as a JSON array. For example, ["Music","","Art"] gives
        // Music and Art, because empty entries are skipped.
        if (!helper.getStringPref("interests_ids").equalsIgnoreCase("")) {
            // The list is cleared before parsing. If the JSON is malformed, the entries read
            // before the JSONException stay and the rest are dropped.
            interests.clear();
            try {
                JSONArray jsonArray = new JSONArray(helper.getStringPref("interests_ids"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (!jsonArray.getString(i).equals("")) {
                        interests.add(jsonArray.getString(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            helper.logDebug("intrest_list", interests.size() + " ");
            // The adapter is notified of the in-place change, and the flow layout is emptied
            // before chips are rebuilt, so repeated signals do not duplicate chips.
            interestAdapter.notifyDataSetChanged();
            selectInterestLayout.setVisibility(View.GONE);
            interestsFlow.removeAllViews();
            for (int i = 0; i < interests.size(); i++) {
                interestsFlow.addView(createInterestChip(interests.get(i)));
            }
        } else {
            // An empty preference shows the "select interest" prompt but leaves the existing list
            // and chips as they were.
            selectInterestLayout.setVisibility(View.VISIBLE);
        }
    }

    // Loads the profile image, blurs it and shows it as the header and toolbar background.
    public void loadBackground(String placholder, String image_url) {
        // Loads an image, blurs it with helper.blurBitmap and shows the result both behind the
        // header and in the toolbar. A non-empty placholder is used as the Glide thumbnail for
        // image_url, and an empty placholder makes image_url its own thumbnail.
        helper.logDebug("image_url", "placholder = " + placholder + " image url = " + image_url);
        // Both branches use the application context, so the loads are not tied to this activity's
        // lifecycle, and their targets can still run after the activity is destroyed.
        if (placholder.isEmpty())
            Glide.with(getApplicationContext())
                    .asBitmap().load(image_url)
                    .thumbnail(Glide.with(getApplicationContext()).asBitmap().load(image_url))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // blurBitmap can be called for the thumbnail and again for the full
                            // image, and the last result is stored in blurredBitmap and shown in
                            // both views.
                            blurredBitmap = helper.blurBitmap(getApplicationContext(), bitmap, 10);
                            backgroundImage.setImageBitmap(blurredBitmap);
                            toolbarImage.setImageBitmap(blurredBitmap);
                        }
                    });
        else
            Glide.with(getApplicationContext())
                    .asBitmap().load(image_url)
                    .thumbnail(Glide.with(getApplicationContext())
                            .asBitmap().load(placholder))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            blurredBitmap = helper.blurBitmap(getApplicationContext(), bitmap, 10);
                            backgroundImage.setImageBitmap(blurredBitmap);
                            toolbarImage.setImageBitmap(blurredBitmap);
                        }
                    });
    }

    /**
     * After a restore the scroll view may sit at a non-zero offset, so the toolbar fade is
     * recomputed from the current scroll position rather than left at its initial state.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        onScrollChanged(scrollView.getCurrentScrollY(), false, false);
    }

    /**
     * Flips the bookmark for targetId. The label, icon tint and selected flag change before the
     * request is sent, and the listeners are told only after a 200 response with a non-empty
     * message. Nothing happens without network or without a targetId.
     */
    public void toggleBookmark() {
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            if (targetId != null && !targetId.equals("")) {
                // The shared bodyParams is filled with the target as an attendee. Its bookmark
                // field is set below from the state before the tap.
                bodyParams.user_id = targetId + "";
                bodyParams.user_type = "ATTENDEE";
                // initUserBookmarkCalls is called on the request manager before every toggle,
                // ahead of toggleBookmark.
                apiClient.initUserBookmarkCalls();
                // A selected layout means bookmarked, so a tap sends "No" and clears the tint, and
                // an unselected one sends "YES" and applies the theme colour. The values differ in
                // case, exactly as they are sent.
                if (bookmarkLayout.isSelected()) {
                    bodyParams.bookmark = "No";
                    bookmarkLabel.setTextColor(getResources().getColor(R.color.textPrimary));
                    bookmarkIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_hollow));
                    bookmarkLayout.setSelected(false);
                } else {
                    bodyParams.bookmark = "YES";
                    bookmarkLabel.setTextColor(Color.parseColor(themeColor));
                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_hollow));
                    bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                    bookmarkLayout.setSelected(true);
                }

                // The response callback reads bodyParams.user_type and bodyParams.bookmark when it
                // runs, not when the call was made, so a second tap before the reply changes what
                // the listeners receive.
                apiClient.toggleBookmark(activity, bodyParams, new MainResponseListener() {
                    @Override
                    public void onMainResponse(MainResponse bookmarkResponse) {

                        if (bookmarkResponse != null) {
                            if (bookmarkResponse.getStatus() == 200) {
                                if (bookmarkResponse.getMessage() != null && !bookmarkResponse.getMessage().equals("")) {
                                    if (fragmentListener != null) {
                                        // Both listeners get the same five values: user type, the
                                        // bookmark prefix constant, the list position from the
                                        // intent (-1 if none), the target id and the new bookmark
                                        // value.
                                        fragmentListener.onFiveFieldResult(bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, position, targetId, bodyParams.bookmark);
                                    }
                                    if (peopleListener != null) {
                                        peopleListener.onFiveFieldResult(bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, position, targetId, bodyParams.bookmark);
                                    }

                                }
                                helper.logDebug("Bookmark_response", bookmarkResponse.getMessage());
                            } else {
                                // A non-200 status goes to the shared error handler, but the
                                // optimistic UI change made above stays.
                                helper.handleErrorResponse(activity, EditProfileActivity.this, bookmarkResponse.getStatus() + "", bookmarkResponse.getMessage() + "");
                            }
                        }
                    }

                    // A network failure is only logged. The bookmark UI keeps the state set before
                    // the request.
                    @Override
                    public void onError(String error) {
                        helper.logDebug("Bookmark_response_err", error + "");
                    }
                });
            }
        }
    }

    /**
     * Tints headings, edit icons and the "view all" button with the theme colour, and hides all
     * five recommendation shadows until loadInteractionStats shows them. It uses the cached
     * themeColor, so onCreate must set it first.
     */
    public void applyThemeColors() {
        scoreText.setTextColor(Color.parseColor(themeColor));
        lookingForTitle.setTextColor(Color.parseColor(themeColor));
        offeringTitle.setTextColor(Color.parseColor(themeColor));
        interestsTitle.setTextColor(Color.parseColor(themeColor));
        industryTitle.setTextColor(Color.parseColor(themeColor));
        myActivitiesLabel.setTextColor(Color.parseColor(themeColor));
        // The icons' drawables are tinted in place with SRC_IN, which keeps each icon's shape and
        // replaces its colours.
        lookingForIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        offeringEditIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        interestsIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        industryIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        // The "view all" background is tinted with a colour filter here, while initViews already
        // set the same colour on it as a GradientDrawable fill.
        viewAllButton.getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        recommendationShadow1.setVisibility(View.GONE);
        recommendationShadow2.setVisibility(View.GONE);
        recommendationShadow3.setVisibility(View.GONE);
        recommendationShadow4.setVisibility(View.GONE);
        recommendationShadow5.setVisibility(View.GONE);
    }
}
