/*
 * Shows one attendee's profile. onCreate reads the target id and any name, designation,
 * organisation and image passed in the launching Intent. initViews then binds the views, applies
 * the theme and preference switches, draws a provisional avatar from those extras and, for a
 * logged-in user, calls loadProfile. loadProfile fetches "view_profile_v2" and rewrites the screen
 * from the reply, then chains loadUserInteraction, which fills the post count, recommended people
 * and mutual connections and dismisses the loading dialog. Scrolling fades the toolbar image and
 * title in over the header height. One onClick switch routes every action, and bookmark results
 * are pushed to other screens through their static callback references.
 */
package com.torritra.activity;

import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.AttendeeFragment;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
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
import com.torritra.reponsemodels.UserProfileField;

import app.adapter.CustomFieldsAdapter;
import app.adapter.MutualConnectionAdapter;
import app.adapter.StringListAdapter;
import app.feed.listener.FiveFieldCallback;
import app.feed.listener.QuadIndexedCallback;

import java.util.List;

/**
 * Implements three interfaces. View.OnClickListener makes onClick the single dispatcher for every
 * wired view. ObservableScrollViewCallbacks drives the header fade. QuadIndexedCallback lets
 * another component push note changes here through the static currentInstance field.
 */
public class AttendeeProfileActivity extends AppCompatActivity implements View.OnClickListener,ObservableScrollViewCallbacks, QuadIndexedCallback {

    private TextView toolbarTitle;
    /**
     * Pixel height of the _220dp dimension, read in initViews. onScrollChanged divides by it, so
     * it must be set before the scroll view reports its first scroll.
     */
    private int headerHeight;
    private ImageView toolbarImage, backgroundImage,takeNoteIcon,backButton,lookingForIcon,interestsIcon,industryIcon,recommendation1Image,recommendation2Image,
            recommendation3Image,recommendation4Image,recommendation5Image,noUserImage,bookmarkIcon;
    private CircularImageView profileImage;
    private Toolbar toolbar;
    private ObservableScrollView scrollView;
    private ExpandableTextView aboutText;
    private TextView expandableText;
    private TextView mutualConnectionText,takeNoteText,feedCountText,bookmarkText;
    private ExpandableGridView interestGrid;

    private LinearLayout aboutInterestLayout;
    private LinearLayout shadowLayout1,shadowLayout2,shadowLayout3,shadowLayout4,shadowLayout5;
    private LinearLayout myProfileLayout, myInterestsLayout,otherProfileLayout;
    private LinearLayout lookingForLayout,offeringLayout,lookingOfferingLayout,industryLayout,bookmarkLayout,
            businessCardLayout,takeNoteLayout,interestMainLayout,recommendationLayout;

    private TextView companyText;
    private TextView designationText;
    private TextView attendeeNameText;
    private TextView lookingForDetailText;
    private TextView offeringDetailText,myActivitiesText;
    private TextView industryDetailText;
    private TextView lookingForText;
    private TextView industryText;
    private Typeface typeface;
    private TextView offeringText;
    private TextView scoreText;
    private View dividerLine;
    private RecyclerView mutualConnectionRecycler,customFieldsRecycler;
    private View lookingForDivider;
    private TextView connectText, facebookText, twitterText, linkedinText;
    private TextView interestsText;
    private LinearLayout myActivitiesLayout;
    private TextView editProfileText;
    public FlowLayout interestFlow;
    private TableRow bottomBarRow;
    private Button meetButton, chatButton, viewAllButton;


    /**
     * Id of the profile shown. onCreate takes it from the "targetId" extra, then from "id" if that
     * key is also present, so "id" wins. It is compared with the logged-in user's id to tell one's
     * own profile from someone else's.
     */
    private String targetUserId = "";
    /**
     * sourceScreen holds the "cameFrom" extra and stays empty without it. initViews uses it to
     * decide whether to open LoginActivity, and onError uses it to decide whether to show the
     * not-found state. profileImageUrl starts as the "profileImg" extra, or empty if
     * isInvalidImageUrl rejects it. loadProfile replaces it with the full original-image URL when
     * the server supplies one.
     */
    private String sourceScreen = "", displayName = "" ,profileImageUrl = "", designationValue = "", organisationValue = "",
        originalImageName = "";

    private LinearLayout otherInterestsLayout;
    private ApiRequestManager apiRequestManager;
    private Activity activity;
    private GeneralHelper helper;
    private String themeColor;

    private LoadingDialog loadingDialog;

    /**
     * A single request body reused by every toggleBookmark call and created in onCreate before
     * initViews. The response callback reads its bookmark field when the reply arrives, so the
     * value reported is whatever the most recent toggle wrote.
     */
    private BodyParameterClass bookmarkRequest;
    /**
     * Row index in the list that opened this screen, or -1 when no "position" extra was given. It
     * is passed back to list callbacks after a bookmark change and forwarded in the chat and
     * meeting Intents.
     */
    private int listPosition = -1;


    /**
     * Captured once in initViews from static fields of other screens, so later changes to those
     * statics are not seen here. Either may be null, and toggleBookmark checks each before
     * calling.
     */
    private FiveFieldCallback attendeeListener, suggestionListener;
    /**
     * Holds whichever instance ran onCreate most recently, until onDestroy of that instance.
     */
    public static QuadIndexedCallback currentInstance;



    /**
     * Raw, untrimmed name parts. loadProfile sets them only for parts the profile shows to others.
     * They go to the note dialog and to the chat and meeting Intents, and stay empty for hidden
     * parts.
     */
    private String firstNameValue = "" , lastNameValue = "";
    /**
     * Bare thumbnail file name, not a URL. It is forwarded as the "profileImg" extra to chat and
     * meeting.
     */
    private String thumbImageName = "";
    /**
     * Letter-avatar URL from GeneralHelper.getProfileImageUrl, built from the first character of
     * displayName. It serves as the Glide thumbnail while the real photo loads and as the header
     * source when there is no photo.
     */
    private String placeholderImageUrl = "";

    /**
     * Last blurred header bitmap. backgroundImage and toolbarImage both display this same
     * instance.
     */
    private Bitmap blurredBitmap;
    /**
     * Per-field visibility flags, overwritten by loadProfile from the isShowToOthers values in the
     * profile field list. They are compared case-insensitively with "YES", so any other value
     * hides the field. They default to "YES", so a field shows whenever the response carries no
     * matching entry.
     */
    private String firstNameVisible = "YES", lastNameVisible = "YES",designationVisible = "YES",organisationVisible = "YES"
            ,aboutVisible = "YES";

    /**
     * Fills one recommendation avatar. It builds a letter placeholder from the uppercased first
     * character of firstName, or a generic one when that character is not a letter, plus a
     * thumbnail URL of base + "profile/thumb/" + the thumb name. With a thumbnail, Glide shows the
     * placeholder until the thumbnail arrives and the avatar opens a preview on tap. Without one,
     * only the placeholder loads and the avatar is not clickable. firstName must be non-null;
     * callers pass "" for a missing name.
     */
    private void loadProfileImage(String firstName, final ImageView profileView, ProfilePictures pictures) {
        String finalImageUrl="", thumbImageUrl = "";

        // The emptiness check comes first so charAt(0) never runs on a blank string; &&
        // short-circuits. For example, " kiran" trims to "kiran", 'k' is a letter, so "K" is
        // passed with true. "9x" gets the generic placeholder.
        if (!firstName.trim().equals("") && GeneralHelper.containsLetter(""+firstName.trim().charAt(0))) {
            finalImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl,""+
                    (""+firstName.trim().charAt(0)).toUpperCase(), true);
        } else {
            finalImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        // A thumbnail URL exists only when the pictures object, its thumb name and a non-empty
        // value are all present. Otherwise thumbImageUrl stays "" and the branches below treat it
        // as absent.
        if (pictures != null && pictures.getThumb() != null && !pictures.getThumb().equals("")) {
            thumbImageUrl = ApiClient.baseImageUrl + "profile/thumb/" + pictures.getThumb();
        }

        if (!finalImageUrl.isEmpty()) {
            if (!thumbImageUrl.isEmpty()) {
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(thumbImageUrl)
                        .thumbnail(
                                Glide.with(getApplicationContext())
                                        .asBitmap()
                                        .load(finalImageUrl))
                        .into(profileView);
                // The URL is copied into a final local because the anonymous listener below can
                // capture only final or effectively final variables.
                profileView.setClickable(true);
                final String url = thumbImageUrl;
                profileView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The preview title is read from the toolbar at tap time, not when the
                        // listener is set. It therefore reflects any name loadProfile wrote after
                        // this avatar was drawn.
                        helper.openImagePreview(AttendeeProfileActivity.this, url,"AttendeeProfileActivity", "", "" + AttendeeProfileActivity.this.toolbarTitle.getText().toString().trim(), profileView);
                    }
                });
            } else {
                // With no thumbnail, the same placeholder URL is both the main request and its
                // thumbnail. The avatar is made non-clickable so a tap opens no preview.
                profileView.setClickable(false);
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(finalImageUrl)
                        .thumbnail(
                                Glide.with(getApplicationContext())
                                        .asBitmap()
                                        .load(finalImageUrl))
                        .into(profileView);
            }
        } else {
            // With no placeholder, the thumbnail loads alone. If neither URL exists, the view is
            // left as it was, including its earlier image, listener and clickability.
            if (!thumbImageUrl.isEmpty()) {
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(thumbImageUrl)
                        .into(profileView);
                final String url = thumbImageUrl;
                profileView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.openImagePreview(AttendeeProfileActivity.this, url,"AttendeeProfileActivity", "", "" + AttendeeProfileActivity.this.toolbarTitle.getText().toString().trim(), profileView);
                    }
                });
                profileView.setClickable(true);
            }
        }
    }

    /**
     * Fetches the full profile for targetId and rewrites the screen from the reply. A request is
     * sent only for a non-empty id while the network is available. Every other case falls through
     * to the shared not-found block at the end. Once the request is queued, the early return skips
     * that block.
     */
    private void loadProfile(String targetId) {
        if ( targetId != null &&  ! targetId.equalsIgnoreCase(""))  {
            if (NetworkUtils.isNetworkAvailable(AttendeeProfileActivity.this)) {
                // A fresh non-cancelable dialog is made on every call. It is dismissed in onError
                // below, or by loadUserInteraction's callbacks after a response.
                loadingDialog = new LoadingDialog(AttendeeProfileActivity.this, false);
                loadingDialog.show();
                loadingDialog.setCancelable(false);
                // Declared final so the callback can compare bpc.target with the logged-in user's
                // id when choosing between "My Activity" and "User Activity".
                final BodyParameterClass bpc = new BodyParameterClass(helper);
                bpc.target = targetId;
                apiRequestManager.requestMainResponseAlt(AttendeeProfileActivity.this,
                        "view_profile_v2",
                        bpc,
                        new MainResponseListener() {
                            @Override
                            public void onMainResponse(MainResponse response) {
                                // Three outcomes are possible. A null reply shows the not-found
                                // state. A non-200 status shows it and also calls
                                // handleErrorResponse. A 200 with null data changes nothing on
                                // screen. loadUserInteraction runs after all three.
                                if (response != null) {
                                    if (response.getStatus() == 200) {
                                        if (response.getData() != null) {
                                            Data data = response.getData();
                                            if (data != null) {
                                                if (data.getUserProfileFields() != null && !data.getUserProfileFields().isEmpty()) {
                                                    List<UserProfileField> fields = data.getUserProfileFields();

                                                    // attachGroupOptions runs on the field list before
                                                    // the adapter receives it, so the adapter sees the
                                                    // list after that call.
                                                    helper.attachGroupOptions(fields);

                                                    // Custom profile fields are listed by
                                                    // CustomFieldsAdapter. The recycler is hidden in the
                                                    // else branch when the list is null or empty.
                                                    CustomFieldsAdapter adapter = new CustomFieldsAdapter(activity, fields);
                                                    customFieldsRecycler.setAdapter(adapter);
                                                    customFieldsRecycler.setVisibility(View.VISIBLE);

                                                    // Scans the same list for the default field ids "1",
                                                    // "2", "7", "8" and "6", which feed
                                                    // firstNameVisible, lastNameVisible,
                                                    // designationVisible, organisationVisible and
                                                    // aboutVisible. Null entries and entries without an
                                                    // id are skipped. If an id appears twice, the later
                                                    // entry wins. The flags must be set here because the
                                                    // name, designation, organisation and about blocks
                                                    // below read them in this same callback.
                                                    for (int i = 0; i < data.getUserProfileFields().size(); i++) {
                                                        if (data.getUserProfileFields().get(i) != null) {
                                                            if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("1")) {
                                                                if (data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                                    firstNameVisible = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                                }
                                                            }

                                                            if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("2")) {
                                                                if (data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                                    lastNameVisible = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                                }
                                                            }

                                                            if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("7")) {
                                                                if (data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                                    designationVisible = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                                }
                                                            }

                                                            if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("8")) {
                                                                if (data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                                    organisationVisible = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                                }
                                                            }

                                                            if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("6")) {
                                                                if (data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                                    aboutVisible = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    customFieldsRecycler.setVisibility(View.GONE);
                                                }

                                                // Composes the shown name from the parts present and
                                                // visible. For example, first "Sam " and last " Roy"
                                                // with both flags "YES" give "Sam Roy". With the
                                                // first flag "NO" they give "Roy". With both "NO"
                                                // the name view is hidden and displayName becomes
                                                // "". firstNameValue and lastNameValue keep the
                                                // untrimmed server strings.
                                                if (data.getFirstName() != null && data.getLastName() != null) {

                                                    attendeeNameText.setVisibility(View.VISIBLE);

                                                    if (firstNameVisible.equalsIgnoreCase("YES") && lastNameVisible.equalsIgnoreCase("YES")) {
                                                        attendeeNameText.setText(data.getFirstName().trim() + " " + data.getLastName().trim());
                                                        displayName = data.getFirstName().trim() + " " + data.getLastName().trim();
                                                        firstNameValue = data.getFirstName();
                                                        lastNameValue = data.getLastName();
                                                    } else if (firstNameVisible.equalsIgnoreCase("YES")) {
                                                        attendeeNameText.setText(data.getFirstName().trim());
                                                        displayName = data.getFirstName().trim();
                                                        firstNameValue = data.getFirstName();
                                                    } else if (lastNameVisible.equalsIgnoreCase("YES")) {
                                                        attendeeNameText.setText(data.getLastName().trim());
                                                        displayName = data.getLastName().trim();
                                                        lastNameValue = data.getLastName();
                                                    } else {
                                                        attendeeNameText.setVisibility(View.GONE);
                                                        attendeeNameText.setText("");
                                                        displayName = "";
                                                    }

                                                } else if (data.getFirstName() != null) {
                                                    if (firstNameVisible.equalsIgnoreCase("YES")) {
                                                        attendeeNameText.setVisibility(View.VISIBLE);
                                                        attendeeNameText.setText(data.getFirstName().trim());
                                                        displayName = data.getFirstName().trim();
                                                        firstNameValue = data.getFirstName();
                                                    } else {
                                                        attendeeNameText.setVisibility(View.GONE);
                                                    }
                                                } else if (data.getLastName() != null) {
                                                    if (lastNameVisible.equalsIgnoreCase("YES")) {
                                                        attendeeNameText.setVisibility(View.VISIBLE);
                                                        attendeeNameText.setText(data.getLastName().trim());
                                                        displayName = data.getLastName().trim();
                                                        lastNameValue = data.getLastName();
                                                    } else {
                                                        attendeeNameText.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    attendeeNameText.setVisibility(View.GONE);
                                                    attendeeNameText.setText("");
                                                    displayName = "";
                                                }

                                                // The toolbar title gets displayName even when it is
                                                // empty. Its opacity is controlled separately by
                                                // onScrollChanged.
                                                toolbarTitle.setText(displayName);

                                                // Shown only when the value is non-empty and
                                                // designationVisible is "YES". designationValue,
                                                // which is forwarded to chat and meeting, keeps the
                                                // Intent extra; only the view changes here.
                                                if (data.getDesignation() != null && !data.getDesignation().equalsIgnoreCase("") && designationVisible.equalsIgnoreCase("YES")) {
                                                    designationText.setVisibility(View.VISIBLE);
                                                    designationText.setText(data.getDesignation().trim());
                                                } else {
                                                    designationText.setVisibility(View.GONE);

                                                }

                                                // Same rule for the organisation: non-empty and
                                                // organisationVisible "YES". organisationValue keeps
                                                // the Intent extra.
                                                if (data.getOrganisationName() != null && !data.getOrganisationName().equalsIgnoreCase("") && organisationVisible.equalsIgnoreCase("YES")) {
                                                    companyText.setText(data.getOrganisationName().trim());
                                                    companyText.setVisibility(View.VISIBLE);
                                                } else {
                                                    companyText.setVisibility(View.GONE);
                                                }

                                                // Recomputes the letter placeholder from the
                                                // server-side displayName, replacing the one
                                                // initViews built from the Intent name. For example,
                                                // "  priya" yields "P".
                                                if (!displayName.trim().equals("") && GeneralHelper.containsLetter("" + displayName.trim().charAt(0))) {
                                                    placeholderImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "" +
                                                            ("" + displayName.trim().charAt(0)).toUpperCase(), true);
                                                } else {
                                                    placeholderImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                                }

                                                String thumbImageUrl = "";

                                                // thumbImageUrl is used only for the avatar load
                                                // below. thumbImageName keeps the bare file name for
                                                // the chat and meeting extras.
                                                if (data.getProfilePictures() != null && data.getProfilePictures().getThumb() != null && !data.getProfilePictures().getThumb().equals("")) {
                                                    thumbImageUrl = ApiClient.baseImageUrl + "profile/thumb/" + data.getProfilePictures().getThumb();

                                                    thumbImageName = data.getProfilePictures().getThumb();
                                                }

                                                // originalImageName is always reassigned, to "" when
                                                // the server has no original. profileImageUrl is
                                                // replaced only for a non-empty original, so
                                                // otherwise it keeps the value from the Intent.
                                                if (data.getProfilePictures() != null && data.getProfilePictures().getOrignal() != null) {
                                                    originalImageName = data.getProfilePictures().getOrignal();
                                                } else {
                                                    originalImageName = "";
                                                }

                                                if (data.getProfilePictures() != null && data.getProfilePictures().getOrignal() != null && !data.getProfilePictures().getOrignal().equals("")) {
                                                    profileImageUrl = ApiClient.baseImageUrl + "profile/" + data.getProfilePictures().getOrignal();
                                                }

                                                // "1" gives "1 Post" and any other non-empty count,
                                                // such as "12", gives "12 Posts". The label reads
                                                // "My Activity" only when the target is the
                                                // logged-in user. loadUserInteraction runs
                                                // afterwards and, when it returns data, overwrites
                                                // this section, including hiding it for a count of
                                                // "0".
                                                if (data.getFeedCount() != null && !data.getFeedCount().equals("")) {
                                                    myActivitiesLayout.setVisibility(View.VISIBLE);
                                                    if (data.getFeedCount().equals("1")) {
                                                        feedCountText.setText(data.getFeedCount() + " Post");

                                                        if (!bpc.target.equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                                                            myActivitiesText.setText("User Activity");
                                                        } else {
                                                            myActivitiesText.setText("My Activity");
                                                        }

                                                    } else {
                                                        feedCountText.setText(data.getFeedCount() + " Posts");
                                                        if (!bpc.target.equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                                                            myActivitiesText.setText("User Activity");
                                                        } else {
                                                            myActivitiesText.setText("My Activity");
                                                        }
                                                    }
                                                } else {
                                                    myActivitiesLayout.setVisibility(View.GONE);
                                                }

                                                // Avatar and header when a letter placeholder
                                                // exists. Without an original photo, the placeholder
                                                // is the main image and the thumbnail, if any, is
                                                // its Glide thumbnail; the avatar is not clickable
                                                // and the header blurs the placeholder. With an
                                                // original, the original loads over the placeholder,
                                                // the header uses both, and a tap opens the preview.
                                                if (!placeholderImageUrl.isEmpty()) {
                                                    profileImage.setVisibility(View.VISIBLE);

                                                    if (profileImageUrl.isEmpty()) {
                                                        profileImage.setClickable(false);
                                                        if (!thumbImageUrl.isEmpty()) {
                                                            Glide.with(getApplicationContext())
                                                                    .asBitmap()
                                                                    .load(placeholderImageUrl)
                                                                    .thumbnail(
                                                                            Glide.with(getApplicationContext())
                                                                                    .asBitmap()
                                                                                    .load(thumbImageUrl))
                                                                    .into(profileImage);
                                                        } else {
                                                            Glide.with(getApplicationContext())
                                                                    .asBitmap()
                                                                    .load(placeholderImageUrl)
                                                                    .thumbnail(
                                                                            Glide.with(getApplicationContext())
                                                                                    .asBitmap()
                                                                                    .load(placeholderImageUrl))
                                                                    .into(profileImage);
                                                        }

                                                        loadHeaderImage(placeholderImageUrl, "");
                                                    } else {
                                                        Glide.with(getApplicationContext())
                                                                .asBitmap()
                                                                .load(profileImageUrl)
                                                                .thumbnail(
                                                                        Glide.with(getApplicationContext())
                                                                                .asBitmap()
                                                                                .load(placeholderImageUrl))
                                                                .into(profileImage);

                                                        loadHeaderImage(placeholderImageUrl, profileImageUrl);
                                                        profileImage.setClickable(true);
                                                        profileImage.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                // The click reads profileImageUrl and
                                                                // placeholderImageUrl from the fields at tap time,
                                                                // so a later load that changes them also changes
                                                                // what the preview opens.
                                                                helper.openImagePreview(AttendeeProfileActivity.this, profileImageUrl, "AttendeeProfileActivity", placeholderImageUrl,"" + AttendeeProfileActivity.this.toolbarTitle.getText().toString().trim(), profileImage);
                                                            }
                                                        });
                                                    }
                                                } else {
                                                    // No placeholder URL. Without an original too, the
                                                    // avatar is made invisible and inert. With one, the
                                                    // original loads alone and the header blurs it
                                                    // without a placeholder.
                                                    if (profileImageUrl.isEmpty()) {
                                                        if (placeholderImageUrl.isEmpty()) {
                                                            if (profileImageUrl.isEmpty()) {
                                                                profileImage.setClickable(false);
                                                                profileImage.setVisibility(View.INVISIBLE);
                                                            }
                                                        }
                                                    } else {
                                                        profileImage.setClickable(true);
                                                        profileImage.setVisibility(View.VISIBLE);
                                                        Glide.with(getApplicationContext())
                                                                .asBitmap()
                                                                .load(profileImageUrl)
                                                                .into(profileImage);

                                                        loadHeaderImage("", profileImageUrl);
                                                        profileImage.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                helper.openImagePreview(AttendeeProfileActivity.this, profileImageUrl, "AttendeeProfileActivity", "", "" + AttendeeProfileActivity.this.toolbarTitle.getText().toString().trim(), profileImage);
                                                            }
                                                        });
                                                    }
                                                }

                                                // The score is shown through helper.formatDecimal. A
                                                // missing or empty level resets the text to zero but
                                                // leaves the view's visibility unchanged.
                                                if (data.getActivityLevel() != null && !data.getActivityLevel().isEmpty()) {
                                                    scoreText.setText("Activity Score : " + helper.formatDecimal(data.getActivityLevel()));
                                                    scoreText.setVisibility(View.VISIBLE);
                                                } else {
                                                    scoreText.setText("Activity Score : 0");
                                                }

                                                // About text needs a non-empty value and
                                                // aboutVisible "YES". Its visibility is later
                                                // combined with the interests row to decide the
                                                // section wrapper and divider.
                                                if (data.getAbout() != null && !data.getAbout().equalsIgnoreCase("") && aboutVisible.equalsIgnoreCase("YES")) {
                                                    aboutText.setText(data.getAbout());
                                                    aboutText.setVisibility(View.VISIBLE);
                                                } else {
                                                    aboutText.setVisibility(View.GONE);
                                                }

                                                // The text is set whenever a value exists, but the
                                                // row shows only when the "looking_for_is_active"
                                                // preference is not "NO", compared
                                                // case-insensitively. A missing preference therefore
                                                // shows it. The divider follows the row.
                                                if (data.getLookingfor() != null && !data.getLookingfor().equalsIgnoreCase("")) {
                                                    lookingForDetailText.setText(data.getLookingfor());
                                                    if (!helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
                                                        lookingForDetailText.setVisibility(View.VISIBLE);
                                                        lookingForLayout.setVisibility(View.VISIBLE);
                                                        lookingForDivider.setVisibility(View.VISIBLE);
                                                    } else {
                                                        lookingForDetailText.setVisibility(View.GONE);
                                                        lookingForLayout.setVisibility(View.GONE);
                                                        lookingForDivider.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    lookingForDetailText.setVisibility(View.GONE);
                                                    lookingForLayout.setVisibility(View.GONE);
                                                    lookingForDivider.setVisibility(View.GONE);
                                                }

                                                // Same rule as looking-for, switched by the
                                                // "offering_is_active" preference.
                                                if (data.getOffering() != null && !data.getOffering().equalsIgnoreCase("")) {
                                                    offeringDetailText.setText(data.getOffering());
                                                    if (!helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
                                                        offeringDetailText.setVisibility(View.VISIBLE);
                                                        offeringLayout.setVisibility(View.VISIBLE);
                                                    } else {
                                                        offeringDetailText.setVisibility(View.GONE);
                                                        offeringLayout.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    offeringDetailText.setVisibility(View.GONE);
                                                    offeringLayout.setVisibility(View.GONE);
                                                }

                                                // The shared wrapper hides only when both child rows
                                                // are gone. This must run after both blocks above,
                                                // because it reads the visibility they just set.
                                                if (offeringLayout.getVisibility() == View.GONE && lookingForLayout.getVisibility() == View.GONE) {
                                                    lookingOfferingLayout.setVisibility(View.GONE);
                                                } else {
                                                    lookingOfferingLayout.setVisibility(View.VISIBLE);
                                                }


                                                // The industry row uses the "industry_is_active"
                                                // preference. Its detail text is set even when the
                                                // row ends up hidden.
                                                if (data.getIndustry() != null && !data.getIndustry().equalsIgnoreCase("")) {
                                                    industryDetailText.setText(data.getIndustry());
                                                    if (!helper.getStringPref("industry_is_active").equalsIgnoreCase("NO")) {
                                                        industryLayout.setVisibility(View.VISIBLE);
                                                    } else {
                                                        industryLayout.setVisibility(View.GONE);

                                                    }
                                                } else {
                                                    industryLayout.setVisibility(View.GONE);
                                                }

                                                // isFav "YES" gives a filled icon tinted with the
                                                // theme colour and marks bookmarkLayout selected.
                                                // toggleBookmark reads that selected state to decide
                                                // which way to flip, so it must match the server
                                                // state set here.
                                                if (data.getIsFav() != null && data.getIsFav().equalsIgnoreCase("YES")) {
                                                    bookmarkText.setTextColor(Color.parseColor(themeColor));
                                                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_filled));
                                                    bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                                                    bookmarkLayout.setSelected(true);
                                                } else {
                                                    bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                                                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_hollow));
                                                    bookmarkIcon.setColorFilter(getResources().getColor(R.color.unbookmark));
                                                    bookmarkLayout.setSelected(false);
                                                }

                                                // A StringListAdapter is attached to the grid, but
                                                // the grid is kept GONE. The interests are shown as
                                                // one chip per entry, appended to interestFlow in
                                                // list order.
                                                if (data.getIntrests() != null && !data.getIntrests().isEmpty()) {
                                                    StringListAdapter interestAdapter = new StringListAdapter(activity, data.getIntrests());
                                                    interestGrid.setAdapter(interestAdapter);
                                                    interestGrid.setVisibility(View.GONE);

                                                    interestFlow.setVisibility(View.VISIBLE);
                                                    for (int i = 0; i < data.getIntrests().size(); i++) {
                                                        interestFlow.addView(createInterestChip(data.getIntrests().get(i)));
                                                    }

                                                } else {
                                                    interestFlow.setVisibility(View.GONE);
                                                    interestGrid.setVisibility(View.GONE);
                                                }

                                                // The about-and-interests wrapper hides only when
                                                // both parts are gone. The divider between them
                                                // shows only when both are visible, so one visible
                                                // part alone gets no divider.
                                                if (aboutText.getVisibility() == View.GONE && interestFlow.getVisibility() == View.GONE) {
                                                    aboutInterestLayout.setVisibility(View.GONE);
                                                } else {
                                                    aboutInterestLayout.setVisibility(View.VISIBLE);
                                                }
                                                if (aboutText.getVisibility() == View.GONE || interestFlow.getVisibility() == View.GONE) {
                                                    dividerLine.setVisibility(View.GONE);
                                                } else {
                                                    dividerLine.setVisibility(View.VISIBLE);
                                                }

                                                // Each link URL is stored for onClick and set to ""
                                                // when absent, so a tap on a hidden or empty link
                                                // does nothing.
                                                if (data.getFacebookUrl() != null && !data.getFacebookUrl().equalsIgnoreCase("")) {
                                                    facebookText.setVisibility(View.VISIBLE);
                                                    facebookUrl = data.getFacebookUrl();
                                                } else {
                                                    facebookText.setVisibility(View.GONE);
                                                    facebookUrl = "";
                                                }

                                                if (data.getTwitterUrl() != null && !data.getTwitterUrl().equalsIgnoreCase("")) {
                                                    twitterText.setVisibility(View.VISIBLE);
                                                    twitterUrl = data.getTwitterUrl();
                                                } else {
                                                    twitterText.setVisibility(View.GONE);
                                                    twitterUrl = "";
                                                }

                                                if (data.getLinkdinUrl() != null && !data.getLinkdinUrl().equalsIgnoreCase("")) {
                                                    linkedinText.setVisibility(View.VISIBLE);
                                                    linkedinUrl = data.getLinkdinUrl();
                                                } else {
                                                    linkedinText.setVisibility(View.GONE);
                                                    linkedinUrl = "";
                                                }


                                                // The "connect" heading shows if at least one of the
                                                // three link views is visible. It must be evaluated
                                                // after all three link blocks.
                                                if (facebookText.getVisibility() == View.VISIBLE ||
                                                        twitterText.getVisibility() == View.VISIBLE ||
                                                        linkedinText.getVisibility() == View.VISIBLE) {
                                                    connectText.setVisibility(View.VISIBLE);
                                                } else {
                                                    connectText.setVisibility(View.GONE);
                                                }

                                                // Both branches use the same hollow icon; only the
                                                // tint changes. A note of "YES" tints the icon and
                                                // text with the event colour from preferences,
                                                // otherwise they are grey.
                                                if (data.getNote() != null && data.getNote().equalsIgnoreCase("YES")) {
                                                    takeNoteIcon.setImageResource(R.drawable.hollow_take_a_note);
                                                    takeNoteIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                                    takeNoteText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                                } else {
                                                    takeNoteIcon.setImageResource(R.drawable.hollow_take_a_note);
                                                    takeNoteIcon.setColorFilter(getResources().getColor(R.color.unbookmark));
                                                    takeNoteText.setTextColor(getResources().getColor(R.color.textPrimary));
                                                }

                                            }
                                        }
                                    } else {
                                        // Not-found state for a non-200 status. The scroll content
                                        // is hidden, the title is forced fully opaque because the
                                        // scroll fade no longer applies, the toolbar gets the
                                        // event colour, and the sections are reset.
                                        // handleErrorResponse then receives the status and message
                                        // as strings.
                                        scrollView.setVisibility(View.GONE);

                                        toolbarTitle.setVisibility(View.VISIBLE);
                                        toolbarTitle.setText("User Not Found!");
                                        toolbarTitle.setAlpha(1f);
                                        noUserImage.setVisibility(View.VISIBLE);
                                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                                        scoreText.setText("Activity Score : 0");
                                        aboutText.setVisibility(View.GONE);
                                        offeringDetailText.setVisibility(View.GONE);
                                        offeringLayout.setVisibility(View.GONE);
                                        lookingOfferingLayout.setVisibility(View.GONE);
                                        industryLayout.setVisibility(View.GONE);
                                        aboutInterestLayout.setVisibility(View.GONE);
                                        facebookText.setVisibility(View.GONE);
                                        linkedinText.setVisibility(View.GONE);
                                        twitterText.setVisibility(View.GONE);
                                        connectText.setVisibility(View.GONE);
                                        recommendationLayout.setVisibility(View.GONE);

                                        helper.handleErrorResponse(activity, AttendeeProfileActivity.this, ""+response.getStatus(), ""+response.getMessage());
                                    }
                                } else {
                                    // Not-found state for a null reply, without calling the error
                                    // handler.
                                    scrollView.setVisibility(View.GONE);

                                    toolbarTitle.setVisibility(View.VISIBLE);
                                    toolbarTitle.setText("User Not Found!");
                                    toolbarTitle.setAlpha(1f);
                                    noUserImage.setVisibility(View.VISIBLE);
                                    toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                                    scoreText.setText("Activity Score : 0");
                                    aboutText.setVisibility(View.GONE);
                                    offeringDetailText.setVisibility(View.GONE);
                                    offeringLayout.setVisibility(View.GONE);
                                    lookingOfferingLayout.setVisibility(View.GONE);
                                    industryLayout.setVisibility(View.GONE);
                                    aboutInterestLayout.setVisibility(View.GONE);
                                    facebookText.setVisibility(View.GONE);
                                    linkedinText.setVisibility(View.GONE);
                                    twitterText.setVisibility(View.GONE);
                                    connectText.setVisibility(View.GONE);
                                    recommendationLayout.setVisibility(View.GONE);
                                }
                                // Runs after every response outcome. That second request is what
                                // dismisses the loading dialog shown above, because this callback
                                // never dismisses it itself.
                                loadUserInteraction();
                            }

                            @Override
                            public void onError(String message) {
                                // A request error dismisses the dialog here, since
                                // loadUserInteraction is not chained on this path. Any exception
                                // from isShowing or dismiss is printed and ignored.
                                try {
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Only launches with cameFrom "NotificationListAdapter" switch to
                                // the not-found state on a request error. Every other source keeps
                                // the provisional name and avatar drawn from the Intent.
                                if (sourceScreen.equals("NotificationListAdapter")) {
                                    scrollView.setVisibility(View.GONE);

                                    toolbarTitle.setVisibility(View.VISIBLE);
                                    toolbarTitle.setText("User Not Found!");
                                    toolbarTitle.setAlpha(1f);
                                    noUserImage.setVisibility(View.VISIBLE);
                                    toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                                    scoreText.setText("Activity Score : 0");
                                    aboutText.setVisibility(View.GONE);
                                    offeringDetailText.setVisibility(View.GONE);
                                    offeringLayout.setVisibility(View.GONE);
                                    lookingOfferingLayout.setVisibility(View.GONE);
                                    industryLayout.setVisibility(View.GONE);
                                    aboutInterestLayout.setVisibility(View.GONE);
                                    facebookText.setVisibility(View.GONE);
                                    linkedinText.setVisibility(View.GONE);
                                    twitterText.setVisibility(View.GONE);
                                    connectText.setVisibility(View.GONE);
                                }
                            }
                        });
                // The request is queued, so the method returns before the shared not-found tail
                // below.
                return;
            } else {
                // Offline with a valid id: no request is sent, and execution continues into the
                // shared tail.
                scrollView.setVisibility(View.GONE);
                toolbarTitle.setText("User Not Found!");
            }
        } else {
            toolbarTitle.setText("User Not Found!");
            scrollView.setVisibility(View.GONE);
        }
        // Shared not-found tail, reached for an empty or null id or when offline. It hides the
        // same sections as the response-side not-found paths.
        noUserImage.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        scoreText.setText("Activity Score : 0");
        aboutText.setVisibility(View.GONE);
        offeringDetailText.setVisibility(View.GONE);
        offeringLayout.setVisibility(View.GONE);
        lookingOfferingLayout.setVisibility(View.GONE);
        industryLayout.setVisibility(View.GONE);
        aboutInterestLayout.setVisibility(View.GONE);
        facebookText.setVisibility(View.GONE);
        linkedinText.setVisibility(View.GONE);
        twitterText.setVisibility(View.GONE);
        connectText.setVisibility(View.GONE);
        recommendationLayout.setVisibility(View.GONE);
    }

    /**
     * Builds one interest chip for interestFlow. The padding is 18 horizontally and 16 vertically
     * in raw pixels, not dp. setTextSize(12f) is in scaled pixels. The typeface field must be
     * loaded before the first call.
     */
    private TextView createInterestChip(String interest) {
        TextView textViewNew = new TextView(activity);
        textViewNew.setTypeface(typeface);

        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
        textViewNew.setLayoutParams(params);
        textViewNew.setBackground(activity.getResources().getDrawable(R.drawable.attendee_profile_card));
        textViewNew.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimary));
        textViewNew.setTextSize(12f);
        textViewNew.setText(interest);
        textViewNew.setPadding(18,16,18,16);

        return textViewNew;
    }

    /**
     * Second request, "user_interaction", for post count, recommended people and mutual
     * connections. It is sent only while the network is available. Both callbacks dismiss the
     * loading dialog opened by loadProfile, null-checking it because this method can run without
     * that dialog existing.
     */
    private void loadUserInteraction() {
        if (NetworkUtils.isNetworkAvailable(AttendeeProfileActivity.this)) {
            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.target = targetUserId;
            apiRequestManager.requestMainResponseAlt(AttendeeProfileActivity.this,
                    "user_interaction",
                    bpc, new MainResponseListener() {
                        @Override
                        public void onMainResponse(MainResponse response) {
                            if (response != null && response.getData() != null) {
                                // Empty and "0" counts hide the section. "1" is singular and other
                                // values are plural. The label is always "User Activity" here,
                                // even for the viewer's own profile, overwriting what loadProfile
                                // chose.
                                if (response.getData().getFeedCount() != null && !response.getData().getFeedCount().equals("") && !response.getData().getFeedCount().equals("0")) {
                                    myActivitiesLayout.setVisibility(View.VISIBLE);
                                    if (response.getData().getFeedCount().equals("1")) {
                                        feedCountText.setText(response.getData().getFeedCount() + " Post");
                                    } else {
                                        feedCountText.setText(response.getData().getFeedCount() + " Posts");
                                    }
                                    myActivitiesText.setText("User Activity");

                                } else {
                                    myActivitiesLayout.setVisibility(View.GONE);
                                }

                                // The recommendation strip needs at least five entries and shows
                                // exactly the first five. For example, four entries hide the whole
                                // section and seven show the first five. A null list hides only
                                // the mutual-connection heading here; the mutual block below sets
                                // that heading again.
                                if (response.getData().getRecomendedList() != null) {
                                    if (response.getData().getRecomendedList().size() >= 5) {
                                        recommendationLayout.setVisibility(View.VISIBLE);
                                        // A null first name is replaced with "" because
                                        // loadProfileImage calls trim on it.
                                        if (response.getData().getRecomendedList().get(0).getFirstName() != null) {
                                            loadProfileImage(response.getData().getRecomendedList().get(0).getFirstName(), recommendation1Image, response.getData().getRecomendedList().get(0).getProfilePictures());
                                        } else {
                                            loadProfileImage("", recommendation1Image, response.getData().getRecomendedList().get(0).getProfilePictures());
                                        }
                                        if (response.getData().getRecomendedList().get(1).getFirstName() != null) {
                                            loadProfileImage(response.getData().getRecomendedList().get(1).getFirstName(), recommendation2Image, response.getData().getRecomendedList().get(1).getProfilePictures());
                                        } else {
                                            loadProfileImage("", recommendation2Image, response.getData().getRecomendedList().get(1).getProfilePictures());
                                        }
                                        if (response.getData().getRecomendedList().get(2).getFirstName() != null) {
                                            loadProfileImage(response.getData().getRecomendedList().get(2).getFirstName(), recommendation3Image, response.getData().getRecomendedList().get(2).getProfilePictures());
                                        } else {
                                            loadProfileImage("", recommendation3Image, response.getData().getRecomendedList().get(2).getProfilePictures());
                                        }
                                        if (response.getData().getRecomendedList().get(3).getFirstName() != null) {
                                            loadProfileImage(response.getData().getRecomendedList().get(3).getFirstName(), recommendation4Image, response.getData().getRecomendedList().get(3).getProfilePictures());
                                        } else {
                                            loadProfileImage("", recommendation4Image, response.getData().getRecomendedList().get(3).getProfilePictures());
                                        }
                                        if (response.getData().getRecomendedList().get(4).getFirstName() != null) {
                                            loadProfileImage(response.getData().getRecomendedList().get(4).getFirstName(), recommendation5Image, response.getData().getRecomendedList().get(4).getProfilePictures());
                                        } else {
                                            loadProfileImage("", recommendation5Image, response.getData().getRecomendedList().get(4).getProfilePictures());
                                        }

                                        // applyTheme hid these five avatar frames. They are shown
                                        // now and their backgrounds tinted white with SRC_IN,
                                        // which needs each layout to have a background drawable.
                                        shadowLayout1.setVisibility(View.VISIBLE);
                                        shadowLayout2.setVisibility(View.VISIBLE);
                                        shadowLayout3.setVisibility(View.VISIBLE);
                                        shadowLayout4.setVisibility(View.VISIBLE);
                                        shadowLayout5.setVisibility(View.VISIBLE);

                                        shadowLayout1.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                        shadowLayout2.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                        shadowLayout3.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                        shadowLayout4.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                        shadowLayout5.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                    } else {
                                        recommendationLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    mutualConnectionText.setVisibility(View.GONE);
                                }



                                // A non-empty mutual list gets a fresh MutualConnectionAdapter and
                                // a visible heading. The recycler's own visibility is set only in
                                // the empty case, to GONE, so otherwise it keeps its current
                                // state.
                                if (response.getData().getMutual() != null && !response.getData().getMutual().isEmpty()) {
                                    MutualConnectionAdapter adapter = new MutualConnectionAdapter(activity, response.getData().getMutual());
                                    mutualConnectionRecycler.setAdapter(adapter);
                                    mutualConnectionText.setVisibility(View.VISIBLE);
                                } else {
                                    mutualConnectionRecycler.setVisibility(View.GONE);
                                    mutualConnectionText.setVisibility(View.GONE);
                                }
                            } else {
                                mutualConnectionText.setVisibility(View.GONE);
                            }

                            // The dialog is dismissed after the UI updates. Failures from
                            // isShowing or dismiss are printed and ignored.
                            try {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String message) {
                            try {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Binds and configures all views and starts loading. It must run after onCreate has set
     * helper, themeColor, typeface, targetUserId, displayName, profileImageUrl and sourceScreen,
     * since it reads all of them. The provisional avatar is drawn before loadProfile, so the
     * screen shows the Intent data while the request runs.
     */
    private void initViews() {
        apiRequestManager = ApiRequestManager.getInstance(this);
        // Static references from two other screens are read here and used later by toggleBookmark
        // to report bookmark changes. Either may be null.
        attendeeListener = AttendeeFragment.activeSortCallback;
        suggestionListener = PeopleYouShouldKnowActivity.currentInstance;

        toolbar = findViewById(R.id.toolbar);
        // The toolbar must be set as the support action bar before getSupportActionBar is called
        // below.
        setSupportActionBar(toolbar);

        headerHeight = getResources().getDimensionPixelSize(R.dimen._220dp);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarImage = (ImageView) toolbar.findViewById(R.id.toolbar_image);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Navigation taps finish the activity; the separate back button uses onBackPressed in
        // onClick.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        interestFlow = findViewById(R.id.flow);

        noUserImage = findViewById(R.id.no_user_found_img);
        backgroundImage = findViewById(R.id.ivBackground);
        takeNoteIcon = findViewById(R.id.imgTakeNote);
        takeNoteText = findViewById(R.id.tvTakeNote);
        backButton = findViewById(R.id.ivBackButton);
        lookingForIcon = findViewById(R.id.ivLookingFor);
        interestsIcon = findViewById(R.id.ivInterests);
        industryIcon = findViewById(R.id.ivIndustry);
        viewAllButton = findViewById(R.id.btnViewAll);
        expandableText = findViewById(R.id.expandable_text);
        myActivitiesText = findViewById(R.id.tvMyActivities);
        feedCountText = findViewById(R.id.txtFeedCount);

        // Links in the expandable text take the event colour and stay clickable. The empty click
        // listener does nothing on a tap.
        expandableText.setClickable(false);
        expandableText.setLinksClickable(true);

        // Event colours come from preferences as strings, and Color.parseColor throws
        // IllegalArgumentException for a value it cannot parse.
        myActivitiesText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        expandableText.setLinkTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        expandableText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        scrollView = findViewById(R.id.scrollView);
        // Registers this activity for scroll events, which drive onScrollChanged's fade.
        scrollView.setScrollViewCallbacks(this);
        myProfileLayout = findViewById(R.id.linearMyProfile);
        myInterestsLayout = findViewById(R.id.linearMyProfileInterests);
        otherProfileLayout = findViewById(R.id.linearOtherProfile);
        otherInterestsLayout = findViewById(R.id.linearOtherProfileInterests);
        LinearLayout shadowLayout = findViewById(R.id.linearShadow);
        attendeeNameText = findViewById(R.id.tvAttendeeName);
        designationText = findViewById(R.id.tvDesignation);
        companyText = findViewById(R.id.tvCompany);
        ExpandableTextView aboutTextMe = findViewById(R.id.tvMyDescription);
        profileImage = findViewById(R.id.ivAttendeeProfile);
        aboutText = findViewById(R.id.tvAbout);
        mutualConnectionText = findViewById(R.id.tvMutualConnection);
        bookmarkIcon = findViewById(R.id.ivAttendeeBookmark);
        bookmarkText = findViewById(R.id.tvAttendeeeBookmark);
        interestMainLayout = findViewById(R.id.linearInterestMain);
        interestGrid = findViewById(R.id.gridInterest);
        // The grid is configured for three stretched columns, although loadProfile keeps it GONE
        // and shows interests as chips instead.
        interestGrid.setExpanded(true);
        interestGrid.setColumnWidth(GridView.AUTO_FIT);
        interestGrid.setNumColumns(3);
        interestGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        lookingForLayout = findViewById(R.id.linearLookingFor);
        offeringLayout = findViewById(R.id.linearOffering);
        lookingOfferingLayout = findViewById(R.id.linearMainLoogkingOffering);

        myActivitiesLayout = findViewById(R.id.linearMyActivities);

        lookingForDivider = findViewById(R.id.viewLookingFor);
        dividerLine = findViewById(R.id.dividerLine);
        lookingForDetailText = findViewById(R.id.tvLookingForDetail);
        offeringDetailText = findViewById(R.id.tvOfferingDetail);
        industryDetailText = findViewById(R.id.tvIndustryDetail);
        industryLayout = findViewById(R.id.linearMainIndusty);

        recommendationLayout = findViewById(R.id.linearRecommendationMain);

        shadowLayout1 = findViewById(R.id.linearShadow1);
        shadowLayout2 = findViewById(R.id.linearShadow2);
        shadowLayout3 = findViewById(R.id.linearShadow3);
        shadowLayout4 = findViewById(R.id.linearShadow4);
        shadowLayout5 = findViewById(R.id.linearShadow5);

        recommendation1Image = findViewById(R.id.ivRecomendation1);
        recommendation2Image = findViewById(R.id.ivRecomendation2);
        recommendation3Image = findViewById(R.id.ivRecomendation3);
        recommendation4Image = findViewById(R.id.ivRecomendation4);
        recommendation5Image = findViewById(R.id.ivRecomendation5);

        bookmarkLayout = findViewById(R.id.linearAttendeeBookmark);
        businessCardLayout = findViewById(R.id.linearAttendeeBusinessCard);

        takeNoteLayout = findViewById(R.id.linearAttendeeTakeNote);
        aboutInterestLayout = findViewById(R.id.linearAboutAndInterest);
        mutualConnectionRecycler = findViewById(R.id.rvMutualConnection);
        customFieldsRecycler = findViewById(R.id.rvCustomFields);
        // Both recyclers use WrapContentLinearLayoutManager, so they size to their content inside
        // the outer scroll view.
        mutualConnectionRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this));
        customFieldsRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this));

        connectText = findViewById(R.id.tvConnect);
        facebookText = findViewById(R.id.tvFacebook);
        twitterText = findViewById(R.id.tvTwitter);
        linkedinText = findViewById(R.id.tvLinkedin);
        scoreText = findViewById(R.id.tvScore);
        lookingForText = findViewById(R.id.tvLookingFor);
        offeringText = findViewById(R.id.tvOffering);
        interestsText = findViewById(R.id.tvInterests);
        industryText = findViewById(R.id.tvIndustry);
        editProfileText = findViewById(R.id.tvEditProfile);
        bottomBarRow = findViewById(R.id.rowOtherAttendeeBottomBar);
        meetButton = findViewById(R.id.btnMeet);
        chatButton = findViewById(R.id.btnChat);
        viewAllButton = findViewById(R.id.btnViewAll);



        // The preference switches hide a section only for "NO", compared case-insensitively; any
        // other value, including a missing one, shows it. loadProfile re-applies the looking-for
        // and offering rules once the content is known.
        if (helper.getStringPref("interest_is_active").equalsIgnoreCase("NO")) {
            interestMainLayout.setVisibility(View.GONE);
        } else {
            interestMainLayout.setVisibility(View.VISIBLE);
        }
        if (helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
            lookingForDetailText.setVisibility(View.GONE);
            lookingForLayout.setVisibility(View.GONE);
        } else {
            lookingForDetailText.setVisibility(View.VISIBLE);
            lookingForLayout.setVisibility(View.VISIBLE);
        }

        if (helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
            offeringDetailText.setVisibility(View.GONE);
            offeringLayout.setVisibility(View.GONE);
        } else {
            offeringDetailText.setVisibility(View.VISIBLE);
            offeringLayout.setVisibility(View.VISIBLE);
        }


        ((GradientDrawable) meetButton.getBackground()).setColor(Color.parseColor(themeColor));
        ((GradientDrawable) chatButton.getBackground()).setColor(Color.parseColor(themeColor));
        ((GradientDrawable) viewAllButton.getBackground()).setColor(Color.parseColor(themeColor));

        // Sets the back arrow's drawable fully opaque (alpha 255).
        backButton.getDrawable().setAlpha(255);

        // All these views share onClick, which dispatches by view id. A view wired here needs a
        // matching case there, or its taps do nothing.
        backButton.setOnClickListener(this);
        viewAllButton.setOnClickListener(this);

        bookmarkLayout.setOnClickListener(this);


        facebookText.setOnClickListener(this);
        twitterText.setOnClickListener(this);
        linkedinText.setOnClickListener(this);
        takeNoteLayout.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        meetButton.setOnClickListener(this);
        myActivitiesLayout.setOnClickListener(this);

        businessCardLayout.setOnClickListener(this);

        // Tints the labels, icons and View All button and hides the recommendation frames. The
        // views it touches must already be bound above.
        applyTheme();
        otherInterestsLayout.setVisibility(View.VISIBLE);

        // Logged-in users see the other-profile section and the meet/chat bar; anonymous users see
        // neither.
        if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            otherProfileLayout.setVisibility(View.VISIBLE);
        } else {
            otherProfileLayout.setVisibility(View.GONE);
        }

        if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            bottomBarRow.setVisibility(View.VISIBLE);
        } else {
            bottomBarRow.setVisibility(View.GONE);
        }


        // Sections for one's own profile are always hidden on this screen.
        myProfileLayout.setVisibility(View.GONE);
        myInterestsLayout.setVisibility(View.GONE);
        editProfileText.setVisibility(View.GONE);
        lookingForIcon.setVisibility(View.GONE);
        industryIcon.setVisibility(View.GONE);
        myActivitiesLayout.setVisibility(View.GONE);

        if (displayName != null) {
            attendeeNameText.setVisibility(View.VISIBLE);
            attendeeNameText.setText(displayName.trim());
        } else {
            attendeeNameText.setVisibility(View.GONE);
        }

        // Provisional letter placeholder from the Intent name. loadProfile recomputes it from the
        // server name.
        if (!displayName.trim().equals("") && GeneralHelper.containsLetter(""+displayName.trim().charAt(0))) {
            placeholderImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "" +
                    ("" + displayName.trim().charAt(0)).toUpperCase(), true);
        } else {
            placeholderImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }


        // Same avatar decision as in loadProfile but without a thumbnail. profileImageUrl here is
        // the Intent value after isInvalidImageUrl filtering.
        if (!placeholderImageUrl.isEmpty()) {
            profileImage.setVisibility(View.VISIBLE);

            if (profileImageUrl.isEmpty()) {
                profileImage.setClickable(false);

                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(placeholderImageUrl)
                        .thumbnail(
                                Glide.with(getApplicationContext())
                                        .asBitmap()
                                        .load(placeholderImageUrl))
                        .into(profileImage);

                loadHeaderImage(placeholderImageUrl, "");

            } else {
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(profileImageUrl)
                        .thumbnail(
                                Glide.with(getApplicationContext())
                                        .asBitmap()
                                        .load(placeholderImageUrl))
                        .into(profileImage);

                loadHeaderImage(placeholderImageUrl, profileImageUrl);

                profileImage.setClickable(true);
                profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.openImagePreview(AttendeeProfileActivity.this, profileImageUrl, "AttendeeProfileActivity", placeholderImageUrl,"" + AttendeeProfileActivity.this.toolbarTitle.getText().toString().trim(), profileImage);
                    }
                });
            }
        } else {
            if (profileImageUrl.isEmpty()) {
                if (placeholderImageUrl.isEmpty()) {
                    if (profileImageUrl.isEmpty()) {
                        profileImage.setClickable(false);
                        profileImage.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                profileImage.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(profileImageUrl)
                        .into(profileImage);

                loadHeaderImage("", profileImageUrl);

                profileImage.setClickable(true);
                profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.openImagePreview(AttendeeProfileActivity.this, profileImageUrl, "AttendeeProfileActivity", "", "" + AttendeeProfileActivity.this.toolbarTitle.getText().toString().trim(), profileImage);
                    }
                });
            }
        }

        // Each action shows only when its preference equals "1" and the target is not the
        // logged-in user. For example, viewing one's own id hides all five actions whatever the
        // preferences say.
        if (helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1") && !targetUserId.equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
            meetButton.setVisibility(View.VISIBLE);
        } else {
            meetButton.setVisibility(View.GONE);
        }

        if (helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1") && !targetUserId.equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
            chatButton.setVisibility(View.VISIBLE);
        } else {
            chatButton.setVisibility(View.GONE);
        }

        if (helper.getStringPref("attendee_is_business_card_show").equalsIgnoreCase("1") && !targetUserId.equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
            businessCardLayout.setVisibility(View.VISIBLE);
        } else {
            businessCardLayout.setVisibility(View.GONE);
        }

        if (helper.getStringPref("attendee_is_bookmark_show").equalsIgnoreCase("1") && !targetUserId.equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
            bookmarkLayout.setVisibility(View.VISIBLE);
        } else {
            bookmarkLayout.setVisibility(View.GONE);
        }

        if (helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1") && !targetUserId.equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
            takeNoteLayout.setVisibility(View.VISIBLE);
        } else {
            takeNoteLayout.setVisibility(View.GONE);
        }


        // Logged in: fetch the profile. Logged out and launched without "cameFrom": open
        // LoginActivity over this screen without finishing it. Logged out with a source: only the
        // Intent data is shown.
        if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            loadProfile(targetUserId);
        } else {
            if (sourceScreen.equalsIgnoreCase("")) {
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            }
        }


        // Applies the one loaded typeface to the text views; loadProfile does not reapply it.
        toolbarTitle.setTypeface(typeface);
        editProfileText.setTypeface(typeface);
        scoreText.setTypeface(typeface);
        lookingForText.setTypeface(typeface);
        lookingForDetailText.setTypeface(typeface);
        offeringText.setTypeface(typeface);
        offeringDetailText.setTypeface(typeface);
        interestsText.setTypeface(typeface);
        industryText.setTypeface(typeface);
        industryDetailText.setTypeface(typeface);
        attendeeNameText.setTypeface(typeface);
        designationText.setTypeface(typeface);
        companyText.setTypeface(typeface);
        mutualConnectionText.setTypeface(typeface);
        connectText.setTypeface(typeface);
        facebookText.setTypeface(typeface);
        twitterText.setTypeface(typeface);
        designationText.setTypeface(typeface);
        linkedinText.setTypeface(typeface);
        bookmarkText.setTypeface(typeface);
        expandableText.setTypeface(typeface);
    }

    /**
     * Called through currentInstance when a note changes elsewhere. It applies only to attendee
     * notes (noteType "" or "ATTENDEE") for the id shown here. A non-empty note tints the icon and
     * text with themeColor, which is read from the same event-colour preference loadProfile uses.
     * An empty note returns them to grey. position is not used.
     */
    @Override
    public void onQuadIndexed(int position, String targetId, String noteType, String note) {
        if (noteType.equalsIgnoreCase("") || noteType.equalsIgnoreCase("ATTENDEE")) {
            if (targetId.equalsIgnoreCase(targetUserId)) {
                if (!note.isEmpty()) {
                    takeNoteIcon.setImageResource(R.drawable.hollow_take_a_note);
                    takeNoteIcon.setColorFilter(Color.parseColor(themeColor));
                    takeNoteText.setTextColor(Color.parseColor(themeColor));
                } else if (note.isEmpty()) {
                    takeNoteIcon.setImageResource(R.drawable.hollow_take_a_note);
                    takeNoteIcon.setColorFilter(getResources().getColor(R.color.unbookmark));
                    takeNoteText.setTextColor(getResources().getColor(R.color.textPrimary));
                }
            }
        }
    }


    /**
     * Fades the toolbar in as the header scrolls away. alpha = min(1, scrollY / headerHeight),
     * computed in float. For example, with headerHeight 660 and scrollY 330, alpha is 0.5 and the
     * title gets 0.7. Below half the header height the title stays at 0, so it appears at 0.7
     * rather than from zero.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean b, boolean b1) {
        float alpha = Math.min(1, (float) scrollY / headerHeight);
        toolbarImage.setAlpha(alpha);
        if (alpha / 2 >= 0.25) {
            toolbarTitle.setAlpha((float) (alpha + 0.2));
        } else {
            toolbarTitle.setAlpha(0);
        }
    }

    /**
     * Required by ObservableScrollViewCallbacks; touch-down needs no handling here.
     */
    @Override
    public void onDownMotionEvent() {

    }

    /**
     * Required by the same interface; the fade depends only on scroll position, not on gesture
     * end.
     */
    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * Blurs an image into both the header background and the toolbar image, with a radius of 10
     * via helper.blurBitmap. With no placeholder, contentUrl serves as both request and thumbnail.
     * Otherwise the placeholder is the thumbnail. Glide can deliver the thumbnail to the target
     * first and the full image later, so the header may be blurred and set twice.
     */
    public void loadHeaderImage(String placeHolder, String contentUrl) {
        helper.logDebug("image_url", "placholder = "+placeHolder+" image url = "+contentUrl);
        if (placeHolder.isEmpty()) {
            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(contentUrl)
                    .thumbnail(Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(contentUrl))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            blurredBitmap = helper.blurBitmap(getApplicationContext(), bitmap, 10);
                            backgroundImage.setImageBitmap(blurredBitmap);
                            toolbarImage.setImageBitmap(blurredBitmap);
                        }
                    });
        } else {
            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(contentUrl)
                    .thumbnail(Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(placeHolder)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    blurredBitmap = helper.blurBitmap(getApplicationContext(), bitmap, 10);
                    backgroundImage.setImageBitmap(blurredBitmap);
                    toolbarImage.setImageBitmap(blurredBitmap);
                }
            });
        }

    }

    // A URL without a png/jpg/jpeg file name, or with a one-character file name, is treated as unusable.
    public boolean isInvalidImageUrl(String imageUrl) {
        // Example: ".../profile/a.png" gives "a", length 1, so it is invalid. ".../me.jpg" gives
        // "me", so it is valid. ".../pic.gif" has none of the three extensions, so it is invalid.
        // contains is used, so ".png" anywhere in the name counts, and a string without '/' is
        // taken whole because lastIndexOf returns -1. imageUrl must be non-null.
        String fileName = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);

        if (!fileName.contains(".png") && !fileName.contains(".jpg") && !fileName.contains(".jpeg")) {
            return true;
        }

        // replace strips every occurrence of each extension, so "x.png.jpg" reduces to "x" and is
        // judged invalid.
        String namePart = fileName.replace(".png","").replace(".jpg","").replace(".jpeg","");

        return namePart.length() == 1;
    }

    /**
     * Link targets written by loadProfile. They are null until a profile reply arrives, and
     * onClick checks for null before opening them.
     */
    private String facebookUrl, twitterUrl, linkedinUrl;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnViewAll:
                // Opens the full suggestion list for the same target id.
                Intent suggestionIntent = new Intent(AttendeeProfileActivity.this, PeopleYouShouldKnowActivity.class);
                suggestionIntent.putExtra("targetId", targetUserId);
                startActivity(suggestionIntent);
                break;

            case R.id.ivBackButton:
                super.onBackPressed();
                break;

            // Bookmarking needs a login. Otherwise LoginActivity starts in a new task with a
            // "camefrom" extra, and this screen stays open.
            case R.id.linearAttendeeBookmark:
                if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    toggleBookmark();
                } else {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("camefrom", "HeaderTabSingleFragment");
                    startActivity(intent);
                }
                break;

            case R.id.linearAttendeeBusinessCard:
                    // Business-card requests go straight to the helper without a login check here;
                    // the button is shown only under the preference and not-self rules in
                    // initViews.
                    helper.requestBusinessCard(activity, getApplicationContext(),targetUserId);
                break;

            // Notes need a login and a non-empty target. The dialog gets position -1 and the
            // stored first name, which is empty when the first name is hidden from others.
            case R.id.linearAttendeeTakeNote:
                if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    if (targetUserId != null && !targetUserId.isEmpty()) {
                        BodyParameterClass bpc = new BodyParameterClass(helper);
                        bpc.target = targetUserId;
                        bpc.note_type = "ATTENDEE";
                        helper.showTakeNoteDialog(activity, getApplicationContext(), bpc, -1, firstNameValue);
                    }
                } else {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("camefrom", "HeaderTabSingleFragment");
                    startActivity(intent);
                }
                break;

            // The feed screen receives the current label text as its title, so it reads "My
            // Activity" or "User Activity" depending on which request last set it.
            case R.id.linearMyActivities:
                Intent myFeedIntent = new Intent(getApplicationContext(), MyFeedActivity.class);
                myFeedIntent.putExtra("camefrom", "AttendeeProfileFragment");
                myFeedIntent.putExtra("target", targetUserId);
                myFeedIntent.putExtra("title", myActivitiesText.getText().toString().trim());
                startActivity(myFeedIntent);
                break;

            // Each link opens only when a URL was stored. The first argument to openExternalLink
            // names the network.
            case R.id.tvFacebook:
                if (facebookUrl != null && !facebookUrl.isEmpty()) {
                    helper.openExternalLink(activity, "facebook", facebookUrl, null, null);
                }
                break;

            case R.id.tvTwitter:
                if (twitterUrl != null && !twitterUrl.isEmpty()) {
                    helper.openExternalLink(activity, "twitter", twitterUrl, null, null);
                }
                break;

            case R.id.tvLinkedin:
                if (linkedinUrl != null && !linkedinUrl.isEmpty()) {
                    helper.openExternalLink(activity, "linkedin", linkedinUrl, null, null);
                }
                break;

            // Chat needs a login. Otherwise LoginActivity starts and the method returns before any
            // profile extras are added.
            case R.id.btnChat:
                Intent intent;
                if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    intent = new Intent(AttendeeProfileActivity.this, SingleUserChatActivity.class);
                    intent.putExtra("cameFrom", "startChatList");
                } else {
                    intent = new Intent(activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("camefrom", "HeaderTabSingleFragment");
                    startActivity(intent);
                    return;
                }

                // Chat and meeting receive the same extras. designationValue and organisationValue
                // are the Intent values; the name and image fields reflect the last profile reply.
                intent.putExtra("name", displayName);
                intent.putExtra("firstname", firstNameValue);
                intent.putExtra("lastname", lastNameValue);
                intent.putExtra("designation", designationValue);
                intent.putExtra("organisation", organisationValue);
                intent.putExtra("profileImg", thumbImageName);
                intent.putExtra("profileImgOriginal", originalImageName);
                intent.putExtra("position", listPosition);
                intent.putExtra("targetId", targetUserId);
                startActivity(intent);
                break;

            case R.id.btnMeet:
                if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    // Reuses the intent variable declared in the chat case, which is legal because
                    // all cases of a switch share one block scope.
                    intent = new Intent(AttendeeProfileActivity.this, SetMeetingActivity.class);
                    intent.putExtra("cameFrom", "setMeeting");
                } else {
                    intent = new Intent(activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("camefrom", "HeaderTabSingleFragment");
                    startActivity(intent);
                    return;
                }
                intent.putExtra("name", displayName);
                intent.putExtra("firstname", firstNameValue);
                intent.putExtra("lastname", lastNameValue);
                intent.putExtra("designation", designationValue);
                intent.putExtra("organisation", organisationValue);
                intent.putExtra("profileImg", thumbImageName);
                intent.putExtra("profileImgOriginal", originalImageName);
                intent.putExtra("position", listPosition);
                intent.putExtra("targetId", targetUserId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Set-up order matters. currentInstance is registered first. helper must exist before any
     * preference read. themeColor and typeface must be ready before initViews uses them. The
     * extras must be parsed before initViews draws the provisional profile. The three labels are
     * written after initViews has bound them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendee_profile2);

        activity = this;
        AttendeeProfileActivity.currentInstance = this;

        targetUserId = "";
        displayName = "";
        placeholderImageUrl = "";
        profileImageUrl = "";
        designationValue = "";
        organisationValue = "";

        helper = new GeneralHelper(getApplicationContext());

        GeneralHelper.applyStatusBarStyle(getApplicationContext(),getWindow(),true,R.color.transparent);

        themeColor = helper.getStringPref(AppConstants.eventColor);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        // Extras are optional; each key is read only if present, so absent keys keep the empty
        // defaults set above.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("cameFrom")) {
                sourceScreen = getIntent().getExtras().getString("cameFrom");
            }
            if (getIntent().getExtras().containsKey("targetId")) {
                targetUserId = getIntent().getExtras().getString("targetId");
            }
            // Read after "targetId", so an "id" extra overrides it when both are sent.
            if (getIntent().getExtras().containsKey("id")) {
                targetUserId = getIntent().getExtras().getString("id");
            }
            if (getIntent().getExtras().containsKey("name")) {
                displayName = getIntent().getExtras().getString("name");
            }
            if (getIntent().getExtras().containsKey("designation")) {
                designationValue = getIntent().getExtras().getString("designation");
            }
            if (getIntent().getExtras().containsKey("organisation")) {
                organisationValue = getIntent().getExtras().getString("organisation");
            }
            if (getIntent().getExtras().containsKey("profileImg")) {
                // A thumbnail or placeholder-looking URL, as judged by isInvalidImageUrl, is
                // dropped so initViews falls back to the letter placeholder.
                profileImageUrl = getIntent().getExtras().getString("profileImg");
                if (isInvalidImageUrl(profileImageUrl)) {
                    profileImageUrl = "";
                }
            }
            if (getIntent().getExtras().containsKey("activity_score")) {
                String score = getIntent().getExtras().getString("activity_score");

            }
            if (getIntent().getExtras().containsKey("position")) {
                listPosition = getIntent().getExtras().getInt("position");
            }
        }

        // Must exist before initViews, because the bookmark click can only arrive after views are
        // wired and it writes into this object.
        bookmarkRequest = new BodyParameterClass(helper);

        initViews();

        industryText.setText(helper.getStringPref("industry_name"));
        lookingForText.setText("I am " + helper.getStringPref("looking_for_name"));
        offeringText.setText("I am " + helper.getStringPref("offering_name") + " to you");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The scroll position is restored without a scroll event, so the fade is recomputed here
        // to match it.
        onScrollChanged(scrollView.getCurrentScrollY(), false, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still points to this instance, so destroying an older
        // instance does not remove a newer one's registration.
        if (currentInstance == this)
            currentInstance = null;
    }


    /**
     * Flips the bookmark in the UI before sending, based on bookmarkLayout's selected state. "No"
     * is sent when unbookmarking and "YES" when bookmarking. Nothing is sent when offline or when
     * the target id is empty; offline also shows a toast. On a 200 reply with a non-empty message,
     * up to four other screens are told through onFiveFieldResult with the same position, id and
     * new value, and the message is shown as a toast.
     */
    public void toggleBookmark() {
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            if (targetUserId != null && !targetUserId.equals("")) {
                bookmarkRequest.user_id = "" + targetUserId;
                bookmarkRequest.user_type = "ATTENDEE";
                // Called on the request manager before each toggle request is issued.
                apiRequestManager.initUserBookmarkCalls();

                if (bookmarkLayout.isSelected()) {
                    bookmarkRequest.bookmark = "No";

                    bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                    bookmarkIcon.setColorFilter(getResources().getColor(R.color.unbookmark));
                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_hollow));
                    bookmarkLayout.setSelected(false);
                } else {
                    bookmarkRequest.bookmark = "YES";

                    bookmarkText.setTextColor(Color.parseColor(themeColor));
                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_filled));
                    bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                    bookmarkLayout.setSelected(true);
                }

                apiRequestManager.toggleBookmark(activity, bookmarkRequest, new MainResponseListener() {
                    @Override
                    public void onMainResponse(MainResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                if (response.getMessage() != null && !response.getMessage().equals("")) {
                                    if (attendeeListener != null) {
                                        attendeeListener.onFiveFieldResult(bookmarkRequest.user_type, AppConstants.bookmarkSpeakerPrefix, listPosition, targetUserId, bookmarkRequest.bookmark);
                                    }

                                    if (suggestionListener != null) {
                                        suggestionListener.onFiveFieldResult(bookmarkRequest.user_type, AppConstants.bookmarkSpeakerPrefix, listPosition, targetUserId, bookmarkRequest.bookmark);
                                    }

                                    if (FavouritesFragment.activeInstance != null) {
                                        FavouritesFragment.activeInstance.onFiveFieldResult(bookmarkRequest.user_type, AppConstants.bookmarkSpeakerPrefix, listPosition, "" + targetUserId, bookmarkRequest.bookmark);
                                    }

                                    if (FavouriteListingActivity.instance != null) {
                                        FavouriteListingActivity.instance.onFiveFieldResult(bookmarkRequest.user_type, AppConstants.bookmarkSpeakerPrefix, listPosition, "" + targetUserId, bookmarkRequest.bookmark);
                                    }

                                    // The toast is anchored to the first child of the activity's
                                    // content view.
                                    ViewGroup viewGroup = activity.findViewById(android.R.id.content);
                                    ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                                    helper.showToast(viewGroup1, response.getMessage());
                                }
                                helper.logDebug("Bookmark_response", response.getMessage());
                            } else {
                                // Non-200 replies go to the shared error handler with status and
                                // message as strings.
                                helper.handleErrorResponse(activity, AttendeeProfileActivity.this, "" + response.getStatus(), "" + response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        helper.logDebug("Bookmark_response_err", "" + message);
                    }
                });
            }
        } else {
            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
            ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
            helper.showToast(viewGroup1, "No internet connection");
        }
    }

    /**
     * Tints the section labels and icon drawables with themeColor using SRC_IN and hides the five
     * recommendation frames. loadUserInteraction shows those frames again once five
     * recommendations arrive. The views must be bound first, and themeColor must parse as a
     * colour.
     */
    public void applyTheme() {
        scoreText.setTextColor(Color.parseColor(themeColor));
        lookingForText.setTextColor(Color.parseColor(themeColor));
        offeringText.setTextColor(Color.parseColor(themeColor));
        interestsText.setTextColor(Color.parseColor(themeColor));
        industryText.setTextColor(Color.parseColor(themeColor));
        lookingForIcon.getDrawable().setColorFilter(
                Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        interestsIcon.getDrawable().setColorFilter(
                Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        industryIcon.getDrawable().setColorFilter(
                Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        viewAllButton.getBackground().setColorFilter(Color.parseColor(themeColor),PorterDuff.Mode.SRC_IN);
        shadowLayout1.setVisibility(View.GONE);
        shadowLayout2.setVisibility(View.GONE);
        shadowLayout3.setVisibility(View.GONE);
        shadowLayout4.setVisibility(View.GONE);
        shadowLayout5.setVisibility(View.GONE);
    }
}
