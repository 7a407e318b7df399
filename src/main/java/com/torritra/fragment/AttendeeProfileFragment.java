/*
 * Builds and keeps up to date a profile screen for the user whose id arrives as the targetId
 * argument. The screen has a blurred header image, name, role, activity score, looking-for and
 * offering text, industry, interest chips, custom profile fields, recommendation thumbnails and a
 * row of shortcuts to other screens. onCreateView reads the arguments and calls initViews, which
 * binds views, sets visibility from preferences, draws the header from the argument values, and
 * then starts the my_profile_v2 and user_interaction requests whose callbacks fill the rest.
 * loadProfile also saves looking-for, offering, industry and interest values to preferences, and
 * onBooleanChanged later redraws those sections from the same keys, while onImageReady,
 * onProfileFieldsLoaded and onQuadIndexed let a caller push a new header, a new field list or a
 * note state into the live screen. Scrolling fades a toolbar copy of the blurred header in, and a
 * bookmark tap flips the bookmark on screen and sends it to the server.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CustomFieldsAdapter;
import app.adapter.StringListAdapter;
import app.feed.listener.BooleanCallback;
import app.feed.listener.FiveFieldCallback;
import app.feed.listener.ImageCallback;
import app.feed.listener.ProfileFieldsCallback;
import app.feed.listener.QuadIndexedCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeFilterDetail;
import com.torritra.activity.BusinessCardListActivity;
import com.torritra.activity.EditProfileActivityWithFragment;
import com.torritra.activity.EditProfilePersonalInfo;
import com.torritra.activity.FavouriteActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.LookingForOfferingActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.MeetingListActivity;
import com.torritra.activity.MyFeedActivity;
import com.torritra.activity.MySessionTabFragmentActivity;
import com.torritra.activity.NoteListActivity;
import com.torritra.activity.PeopleYouShouldKnowActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.ExpandableGridView;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.expandableText.ExpandableTextView;
import com.torritra.helper.scrolling.ObservableScrollView;
import com.torritra.helper.scrolling.callbacks.ObservableScrollViewCallbacks;
import com.torritra.helper.scrolling.ScrollState;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.UserProfileField;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The fragment is its own click listener for every shortcut and icon registered in initViews, the
 * scroll callback of the ObservableScrollView, and the target of four callback interfaces that let
 * other code push changes into the visible profile. Every one of those callbacks works on views
 * bound by initViews, so onCreateView must have run before any of them arrives.
 */
public class AttendeeProfileFragment extends Fragment implements View.OnClickListener, ObservableScrollViewCallbacks, QuadIndexedCallback, BooleanCallback, ImageCallback, ProfileFieldsCallback {

    /**
     * These static references let other screens reach the live fragment, and each new fragment
     * overwrites them. onDestroy clears them.
     */
    public static ImageCallback fragmentInstance;
    public static BooleanCallback viewInstance;
    public static ProfileFieldsCallback listenerInstance;
    private Context context;
    private Toolbar toolbar;
    private View rootView;
    private ImageView backgroundImage, toolbarImage, offeringEditIcon;
    private TableRow bottomBarRow, buttonRow;
    /**
     * Blurred copy of the last header bitmap; loadBlurredBackground sets the same bitmap into both
     * backgroundImage and toolbarImage, so the two match after each load.
     */
    private Bitmap blurredBitmap;
    private GeneralHelper generalHelper;
    public FlowLayout flowLayout;
    private LinearLayout myProfileLayout, otherProfileLayout, businessCardLayout, notesLayout, sessionsLayout, favouritesLayout, meetingsLayout, shadowLayout1,
            shadowLayout2, shadowLayout3, shadowLayout4, shadowLayout5, recommendationLayout, bookmarkLayout, takeNoteLayout, aboutInterestLayout, mainIndustryLayout, myInterestsLayout, otherInterestsLayout,
            lookingForLayout, offeringLayout, mainLookingOfferingLayout, myActivitiesLayout, selectInterestLayout;
    private TextView expandableText, toolbarTitle;
    private ObservableScrollView scrollView;
    private ImageView ivAttendeeBookmark, meetingIcon, cardIcon, favIcon, noteIcon, ivBackButton, sessionsIcon, recommendationImage1, recommendationImage2, recommendationImage3, recommendationImage4, recommendationImage5, lookingForIcon, interestsIcon, industryIcon, takeNoteIcon, ivAttendeeProfile;
    private ExpandableTextView tvMyDescription, tvAbout;
    private View dividerLine, viewLookingFor;
    private TextView tvMutualConnection, tvAttendeeBookmark, tvTakeNote, tvScore, tvLookingFor, tvLookingForDetail, tvOffering, tvOfferingDetail, tvInterests, tvIndustry, tvIndustryDetail,
            tvAttendeeName, tvDesignation, tvCompany, tvMyActivities, tvConnect, tvFacebook, tvTwitter, tvLinkedin, feedCountText, tvEditProfile;
    private RecyclerView rvMutualConnection, rvCustomFields;
    /**
     * The five show*ToOthers flags start as "YES", so a part stays visible when the profile has no
     * field for it. loadProfile overwrites each flag from the isShowToOthers value of the custom
     * field whose default field id is 1 (first name), 2 (last name), 7 (designation), 8
     * (organisation) or 6 (about). Any value other than "YES", compared without case, hides that
     * part.
     */
    private String profileImageUrl, placeholderUrl, userName = "", designation = "", organisation = "", themeColor, title = "", showNameToOthers = "YES", showNameFieldToOthers = "YES", showDesignationToOthers = "YES", showOrganisationToOthers = "YES", showAboutToOthers = "YES";
    private Activity activity;
    /**
     * Scroll distance in pixels at which onScrollChanged makes the toolbar image fully opaque;
     * initViews reads it from the _220dp dimension resource.
     */
    private int maxScrollOffset;
    /**
     * Selects the host activity. "MainActivityWithSlidePanel", compared without case, means the
     * host is cast to MainActivityWithSidePanel and the back icon toggles the drawer. Any other
     * value casts the host to EditProfileActivityWithFragment and the back icon finishes the host
     * or goes back.
     */
    private String cameFrom;
    /**
     * Created on the first bookmark tap and reused afterwards. The response callback reads
     * user_type and bookmark from this same object, so it reports the values of the latest toggle.
     */
    private BodyParameterClass bookmarkParams;
    private ApiRequestManager profileApi;
    /**
     * Last profile payload, taken from the my_profile_v2 response or from onImageReady. It is
     * passed to the edit screen as "attendeeData", and onProfileFieldsLoaded rewrites its field
     * list.
     */
    private Data profileData;
    /**
     * Both are read once, in initViews, from static instances of other screens. Either may be
     * null, and then bookmark results are not forwarded to it.
     */
    private FiveFieldCallback attendeeCallback, peopleCallback;
    private ExpandableGridView gridInterest;
    private StringListAdapter interestAdapter;
    /**
     * Shared with interestAdapter. It is therefore cleared and refilled in place, followed by
     * notifyDataSetChanged, rather than replaced.
     */
    private List<String> interestList;
    private Button meetButton, chatButton, viewAllButton;
    private String targetId, facebookUrl, twitterUrl, linkedinUrl;
    /**
     * List position sent back to the callbacks after a bookmark change. It stays -1 unless the
     * arguments carry a "position" int.
     */
    private int position;
    private Typeface typeface;
    private CustomFieldsAdapter customFieldAdapter;
    /**
     * Backing list of customFieldAdapter; onProfileFieldsLoaded replaces its contents and builds a
     * new adapter on it.
     */
    private ArrayList<UserProfileField> userProfileFields = new ArrayList<>();

    /**
     * Strings start as "" and position as -1, so equals, isEmpty and equalsIgnoreCase calls made
     * before the arguments are read don't meet null. onCreateView resets the same fields again
     * each time the view is created.
     */
    public AttendeeProfileFragment() {
        interestList = new ArrayList<>();
        placeholderUrl = "";
        profileImageUrl = "";
        targetId = "";
        userName = "";
        cameFrom = "";
        position = -1;
    }

    /**
     * Packs the values into the argument bundle under the keys that onCreateView reads back. No
     * "position" key is written here, so a fragment made this way reports position -1 in bookmark
     * callbacks. initViews hands profileImg to Glide as a complete image URL, unlike the bare file
     * names in the server response.
     */
    public static AttendeeProfileFragment newInstance(String cameFrom, String title, int sectionTypeId, int sectionId, String targetId, String name, String designation, String organisation, String profileImg) {
        AttendeeProfileFragment fragment = new AttendeeProfileFragment();
        Bundle args = new Bundle();
        args.putString("cameFrom", cameFrom);
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        args.putString("targetId", targetId);
        args.putString("name", name);
        args.putString("designation", designation);
        args.putString("organisation", organisation);
        args.putString("profileImg", profileImg);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Draws one recommendation thumbnail. A placeholder URL is built from the first letter of the
     * name and a thumb URL from the profile pictures; the pair decides what Glide loads and
     * whether a tap opens a preview. For example, name "  ana" trims to "ana": when
     * GeneralHelper.containsLetter accepts "a", the placeholder is requested for "A" with the flag
     * true; otherwise the generic placeholder is requested with "" and false.
     */
    private void loadProfileImage(String userName, final ImageView ivProfile, ProfilePictures profilePictures) {

        final String placeHolderUrl;
        String profileImgUrl = "";
        // Blank or whitespace-only names go straight to the generic placeholder. This also keeps
        // charAt(0) from running on an empty string, where it would throw
        // StringIndexOutOfBoundsException.
        if (userName.trim().equals("")) {
            placeHolderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        } else {
            if (GeneralHelper.containsLetter(userName.trim().charAt(0) + "")) {
                placeHolderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, (userName.trim().charAt(0) + "").toUpperCase(), true);
            } else {
                placeHolderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
            }
        }

        // A non-empty thumb file name becomes baseImageUrl + "profile/thumb/" + name. A null or ""
        // thumb leaves profileImgUrl empty, so only the placeholder can be drawn.
        if (profilePictures != null && profilePictures.getThumb() != null) {
            if (!profilePictures.getThumb().equals("")) {
                profileImgUrl = ApiClient.baseImageUrl + "profile/thumb/" + profilePictures.getThumb();
            }
        }

        // There are four cases. With a placeholder and a photo, the photo loads over the
        // placeholder as thumbnail and a tap opens a preview. With only a placeholder, it loads
        // alone. With only a photo, it loads with no thumbnail and a tap opens a preview. With
        // neither, the view is left as it was.
        if (!placeHolderUrl.isEmpty()) {
            if (!profileImgUrl.isEmpty()) {
                // The Glide load is skipped while the fragment has no activity; the click listener
                // below is still set.
                if (activity != null) {
                    Glide.with(activity).asBitmap().load(profileImgUrl)
                            .thumbnail(Glide.with(activity).asBitmap().load(placeHolderUrl))
                            .into(ivProfile);
                }

                // Copied into a final local because the anonymous listener can capture only
                // effectively final variables.
                final String url = profileImgUrl;
                ivProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralHelper.openImagePreview(context, url, "EditProfileFragment", placeHolderUrl, toolbarTitle.getText().toString().trim(), ivProfile);
                    }
                });
            } else {
                // The placeholder is its own thumbnail here, so no photo is requested and no
                // preview listener is added.
                if (activity != null) {
                    Glide.with(activity).asBitmap().load(placeHolderUrl)
                            .thumbnail(Glide.with(activity).asBitmap().load(placeHolderUrl))
                            .into(ivProfile);
                }
            }
        } else {
            if (!profileImgUrl.isEmpty()) {
                if (activity != null) {
                    Glide.with(activity).asBitmap().load(profileImgUrl)
                            .into(ivProfile);
                }

                final String url = profileImgUrl;
                ivProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralHelper.openImagePreview(context, url, "EditProfileFragment", "", toolbarTitle.getText().toString().trim(), ivProfile);
                    }
                });

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static references are cleared after the superclass call, so callbacks from other
        // screens stop reaching this fragment.
        fragmentInstance = null;
        // The identity checks leave viewInstance and listenerInstance alone when a newer fragment
        // has already replaced them, so destroying an old instance does not disconnect the current
        // one.
        if (viewInstance == this) viewInstance = null;
        if (listenerInstance == this) listenerInstance = null;
    }

    /**
     * Binds every view, styles it with the event color, sets visibility from preferences, draws
     * the header from the argument values, and ends by starting loadProfile and
     * loadUserInteraction. It needs context, activity, generalHelper, title, cameFrom and targetId
     * to be set by onCreateView first. The order inside also matters: applyThemeColors needs the
     * views bound, and interestAdapter must exist before the loadProfile response calls
     * notifyDataSetChanged on it.
     */
    public void initViews(View v) {

        // Only viewInstance is registered here; onCreateView registers fragmentInstance and
        // listenerInstance earlier.
        viewInstance = this;
        profileApi = ApiRequestManager.getInstance(context);
        // These references are read once, so a screen that registers its callback later is not
        // seen by this fragment.
        attendeeCallback = AttendeeFragment.activeSortCallback;
        peopleCallback = PeopleYouShouldKnowActivity.currentInstance;

        // The event color goes through Color.parseColor all over the class, and that throws
        // IllegalArgumentException for a string it cannot parse. This preference therefore has to
        // hold a color string such as "#1A73E8".
        themeColor = generalHelper.getStringPref(AppConstants.eventColor);
        toolbar = (Toolbar) v.findViewById(R.id.toolbar);
        GeneralHelper.applyStatusBarStyle(context, activity.getWindow(), true, R.color.transparent);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        ivBackButton = (ImageView) v.findViewById(R.id.ivBackButton);
        toolbarTitle.setText(title);

        // The branch also fixes the type the host must have. This branch casts to
        // MainActivityWithSidePanel and hides its action bar, keeping the fragment's own toolbar
        // only as a plain view. The else branch casts to EditProfileActivityWithFragment and
        // installs this toolbar as its support action bar. A host of the other type makes the cast
        // throw ClassCastException.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {
            generalHelper.logDebug("came_from_screen", cameFrom);
            ivBackButton.setImageResource(R.drawable.ic_hamburger);
            ((MainActivityWithSidePanel) activity).toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(
                    new ColorDrawable(context.getResources().getColor(R.color.transparent)));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowHomeEnabled(false);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);

            // With the drawer host, the navigation icon toggles the static left drawer: an open
            // drawer is closed and a closed one opened.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                    } else {
                        MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            });
        } else {
            generalHelper.logDebug("came_from_screen", cameFrom);
            // Outside the drawer host, both the toolbar icon and ivBackButton show a back arrow.
            // The toolbar's navigation click finishes the host, while ivBackButton goes through
            // onBackPressed in onClick.
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            ivBackButton.setImageResource(R.drawable.ic_arrow_back);
            ((EditProfileActivityWithFragment) activity).getSupportActionBar().hide();
            ((EditProfileActivityWithFragment) activity).setSupportActionBar(toolbar);
            ((EditProfileActivityWithFragment) activity).getSupportActionBar().setBackgroundDrawable(
                    new ColorDrawable(context.getResources().getColor(R.color.transparent)));
            ((EditProfileActivityWithFragment) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((EditProfileActivityWithFragment) activity).getSupportActionBar().setDisplayShowHomeEnabled(false);
            ((EditProfileActivityWithFragment) activity).getSupportActionBar().setTitle(title);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });

        }

        // getDimensionPixelSize converts the _220dp resource for the device density and rounds it
        // to whole pixels.
        maxScrollOffset = context.getResources().getDimensionPixelSize(R.dimen._220dp);
        toolbarImage = (ImageView) toolbar.findViewById(R.id.toolbar_image);
        flowLayout = (FlowLayout) v.findViewById(R.id.flow);
        backgroundImage = (ImageView) v.findViewById(R.id.ivBackground);

        takeNoteIcon = (ImageView) v.findViewById(R.id.imgTakeNote);
        tvTakeNote = (TextView) v.findViewById(R.id.tvTakeNote);
        lookingForIcon = (ImageView) v.findViewById(R.id.ivLookingFor);
        interestsIcon = (ImageView) v.findViewById(R.id.ivInterests);
        industryIcon = (ImageView) v.findViewById(R.id.ivIndustry);

        viewAllButton = (Button) v.findViewById(R.id.btnViewAll);
        buttonRow = (TableRow) v.findViewById(R.id.rowButtons);

        rvCustomFields = (RecyclerView) v.findViewById(R.id.rvCustomFields);
        // The custom fields sit inside the outer ObservableScrollView, so the list gets a
        // wrap-content layout manager and does not take part in nested scrolling; the outer view
        // does the scrolling.
        rvCustomFields.setLayoutManager(new WrapContentLinearLayoutManager(context));
        rvCustomFields.setNestedScrollingEnabled(false);

        expandableText = (TextView)v.findViewById(R.id.expandable_text);
        expandableText.setClickable(false);
        expandableText.setLinksClickable(true);
        // Links in the description take the event color, and the text view gets a click listener
        // whose body is empty.
        expandableText.setLinkTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        expandableText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        scrollView = (ObservableScrollView) v.findViewById(R.id.scrollView);
        // Scroll events from now on reach onScrollChanged, onDownMotionEvent and
        // onUpOrCancelMotionEvent of this fragment.
        scrollView.setScrollViewCallbacks(this);

        myProfileLayout = (LinearLayout) v.findViewById(R.id.linearMyProfile);
        myInterestsLayout = (LinearLayout) v.findViewById(R.id.linearMyProfileInterests);

        otherProfileLayout = (LinearLayout) v.findViewById(R.id.linearOtherProfile);
        otherInterestsLayout = (LinearLayout) v.findViewById(R.id.linearOtherProfileInterests);

        LinearLayout linearBottomBar = (LinearLayout) v.findViewById(R.id.linearShadow);
        bottomBarRow = (TableRow) v.findViewById(R.id.rowMyBottomBar);
        businessCardLayout = (LinearLayout) v.findViewById(R.id.linearMyBusinessCard);
        favouritesLayout = (LinearLayout) v.findViewById(R.id.linearMyFavourites);
        notesLayout = (LinearLayout) v.findViewById(R.id.linearMyNotes);
        sessionsLayout = (LinearLayout) v.findViewById(R.id.linearMySessions);
        meetingsLayout = (LinearLayout) v.findViewById(R.id.linearMyMeetings);

        tvAttendeeName = (TextView) v.findViewById(R.id.tvAttendeeName);
        tvDesignation = (TextView) v.findViewById(R.id.tvDesignation);
        tvCompany = (TextView) v.findViewById(R.id.tvCompany);

        tvMyDescription = (ExpandableTextView) v.findViewById(R.id.tvMyDescription);

        ivAttendeeProfile = (ImageView) v.findViewById(R.id.ivAttendeeProfile);
        tvAbout = (ExpandableTextView) v.findViewById(R.id.tvAbout);
        tvMutualConnection = (TextView) v.findViewById(R.id.tvMutualConnection);
        ivAttendeeBookmark = (ImageView) v.findViewById(R.id.ivAttendeeBookmark);
        tvAttendeeBookmark = (TextView) v.findViewById(R.id.tvAttendeeeBookmark);

        gridInterest = (ExpandableGridView) v.findViewById(R.id.gridInterest);
        selectInterestLayout = (LinearLayout) v.findViewById(R.id.linSelectInterest);
        // The grid is expanded to its full height and laid out as three stretched columns.
        // loadProfile hides it in both of its interest branches and shows interests as chips in
        // flowLayout instead.
        gridInterest.setExpanded(true);
        gridInterest.setColumnWidth(GridView.AUTO_FIT);
        gridInterest.setNumColumns(3);
        gridInterest.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        lookingForLayout = (LinearLayout) v.findViewById(R.id.linearLookingFor);
        offeringLayout = (LinearLayout) v.findViewById(R.id.linearOffering);
        mainLookingOfferingLayout = (LinearLayout) v.findViewById(R.id.linearMainLoogkingOffering);
        myActivitiesLayout = (LinearLayout) v.findViewById(R.id.linearMyActivities);
        viewLookingFor = (View) v.findViewById(R.id.viewLookingFor);
        dividerLine = (View) v.findViewById(R.id.dividerLine);

        tvLookingForDetail = (TextView) v.findViewById(R.id.tvLookingForDetail);
        tvOfferingDetail = (TextView) v.findViewById(R.id.tvOfferingDetail);
        offeringEditIcon = (ImageView) v.findViewById(R.id.ivOfferingEdit);

        tvIndustryDetail = (TextView) v.findViewById(R.id.tvIndustryDetail);
        mainIndustryLayout = (LinearLayout) v.findViewById(R.id.linearMainIndusty);
        recommendationLayout = (LinearLayout) v.findViewById(R.id.linearRecommendationMain);
        shadowLayout1 = (LinearLayout) v.findViewById(R.id.linearShadow1);
        shadowLayout2 = (LinearLayout) v.findViewById(R.id.linearShadow2);
        shadowLayout3 = (LinearLayout) v.findViewById(R.id.linearShadow3);
        shadowLayout4 = (LinearLayout) v.findViewById(R.id.linearShadow4);
        shadowLayout5 = (LinearLayout) v.findViewById(R.id.linearShadow5);
        recommendationImage1 = (ImageView) v.findViewById(R.id.ivRecomendation1);
        recommendationImage2 = (ImageView) v.findViewById(R.id.ivRecomendation2);
        recommendationImage3 = (ImageView) v.findViewById(R.id.ivRecomendation3);
        recommendationImage4 = (ImageView) v.findViewById(R.id.ivRecomendation4);
        recommendationImage5 = (ImageView) v.findViewById(R.id.ivRecomendation5);

        bookmarkLayout = v.findViewById(R.id.linearAttendeeBookmark);
        LinearLayout linearCard = v.findViewById(R.id.linearAttendeeBusinessCard);
        takeNoteLayout = v.findViewById(R.id.linearAttendeeTakeNote);

        aboutInterestLayout = (LinearLayout) v.findViewById(R.id.linearAboutAndInterest);

        rvMutualConnection = (RecyclerView) v.findViewById(R.id.rvMutualConnection);
        rvMutualConnection.setLayoutManager(new WrapContentLinearLayoutManager(context));
        tvConnect = v.findViewById(R.id.tvConnect);
        tvFacebook = v.findViewById(R.id.tvFacebook);
        tvTwitter = v.findViewById(R.id.tvTwitter);
        tvLinkedin = v.findViewById(R.id.tvLinkedin);
        tvScore = v.findViewById(R.id.tvScore);

        tvLookingFor = (TextView) v.findViewById(R.id.tvLookingFor);
        tvOffering = (TextView) v.findViewById(R.id.tvOffering);
        tvInterests = (TextView) v.findViewById(R.id.tvInterests);
        tvIndustry = (TextView) v.findViewById(R.id.tvIndustry);

        tvEditProfile = (TextView) v.findViewById(R.id.tvEditProfile);

        tvMyActivities = (TextView) v.findViewById(R.id.tvMyActivities);

        meetButton = v.findViewById(R.id.btnMeet);
        chatButton = v.findViewById(R.id.btnChat);
        viewAllButton = (Button) v.findViewById(R.id.btnViewAll);
        feedCountText = v.findViewById(R.id.txtFeedCount);
        meetingIcon = v.findViewById(R.id.imgMeeting);
        noteIcon = v.findViewById(R.id.imgNote);
        sessionsIcon = v.findViewById(R.id.imgMySessions);
        favIcon = v.findViewById(R.id.imgFav);
        cardIcon = v.findViewById(R.id.imgCard);

        ((GradientDrawable) meetButton.getBackground()).setColor(Color.parseColor(themeColor));
        ((GradientDrawable) chatButton.getBackground()).setColor(Color.parseColor(themeColor));
        ((GradientDrawable) viewAllButton.getBackground()).setColor(Color.parseColor(themeColor));

        // Sets the back icon drawable to full opacity, 255 on the 0 to 255 alpha scale.
        ivBackButton.getDrawable().setAlpha(255);
        // Every view registered with this goes to the switch in onClick, keyed by view id.
        ivBackButton.setOnClickListener(this);
        viewAllButton.setOnClickListener(this);
        bookmarkLayout.setOnClickListener(this);
        tvFacebook.setOnClickListener(this);
        tvTwitter.setOnClickListener(this);
        tvLinkedin.setOnClickListener(this);
        industryIcon.setOnClickListener(this);
        selectInterestLayout.setOnClickListener(this);
        interestsIcon.setOnClickListener(this);
        tvEditProfile.setOnClickListener(this);

        notesLayout.setOnClickListener(this);
        sessionsLayout.setOnClickListener(this);
        favouritesLayout.setOnClickListener(this);
        takeNoteLayout.setOnClickListener(this);
        myActivitiesLayout.setOnClickListener(this);
        meetingsLayout.setOnClickListener(this);
        businessCardLayout.setOnClickListener(this);
        // Needs the views bound above and themeColor already read. It also hides the five
        // recommendation shadow layouts, which loadUserInteraction shows again once at least five
        // recommendations come back.
        applyThemeColors();
        // The own-profile layout is shown and the other-profile layouts hidden for every target,
        // including targets other than the logged-in user.
        otherInterestsLayout.setVisibility(View.GONE);
        otherProfileLayout.setVisibility(View.GONE);
        myProfileLayout.setVisibility(View.VISIBLE);

        // A section is hidden only when its preference equals "NO", ignoring case; any other value
        // leaves it visible.
        if (generalHelper.getStringPref("interest_is_active").equalsIgnoreCase("NO")) {
            myInterestsLayout.setVisibility(View.GONE);

        } else {
            myInterestsLayout.setVisibility(View.VISIBLE);
        }

        tvEditProfile.setVisibility(View.VISIBLE);
        lookingForIcon.setVisibility(View.VISIBLE);
        industryIcon.setVisibility(View.VISIBLE);
        industryIcon.setVisibility(View.VISIBLE);
        // aboutInterestLayout and mainLookingOfferingLayout are made visible here and then
        // overwritten by the interest, looking-for and offering checks below, so those later
        // checks decide their final state.
        aboutInterestLayout.setVisibility(View.VISIBLE);
        mainLookingOfferingLayout.setVisibility(View.VISIBLE);

        if (generalHelper.getStringPref("industry_is_active").equalsIgnoreCase("NO")) {
            mainIndustryLayout.setVisibility(View.GONE);
        } else {
            mainIndustryLayout.setVisibility(View.VISIBLE);
        }

        if (generalHelper.getStringPref("interest_is_active").equalsIgnoreCase("NO")) {
            aboutInterestLayout.setVisibility(View.GONE);
        } else {
            aboutInterestLayout.setVisibility(View.VISIBLE);
        }

        // With looking-for switched off, the offering row gets its own edit icon, which opens
        // LookingForOfferingActivity just as lookingForIcon does.
        if (generalHelper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
            offeringEditIcon.setVisibility(View.VISIBLE);
            tvLookingForDetail.setVisibility(View.GONE);
            lookingForLayout.setVisibility(View.GONE);
        } else {
            offeringEditIcon.setVisibility(View.GONE);
            tvLookingForDetail.setVisibility(View.VISIBLE);
            lookingForLayout.setVisibility(View.VISIBLE);
        }

        if (generalHelper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
            tvOfferingDetail.setVisibility(View.GONE);
            offeringLayout.setVisibility(View.GONE);
        } else {
            tvOfferingDetail.setVisibility(View.VISIBLE);
            offeringLayout.setVisibility(View.VISIBLE);
        }

        // The divider between the two rows appears only when both rows are visible, while their
        // container appears when either is. For example, looking_for_is_active "NO" with
        // offering_is_active "YES" gives a hidden divider and a visible container that shows only
        // the offering row.
        if (lookingForLayout.getVisibility() == View.VISIBLE && offeringLayout.getVisibility() == View.VISIBLE) {
            viewLookingFor.setVisibility(View.VISIBLE);
        } else {
            viewLookingFor.setVisibility(View.GONE);
        }

        if (lookingForLayout.getVisibility() == View.VISIBLE || offeringLayout.getVisibility() == View.VISIBLE) {
            mainLookingOfferingLayout.setVisibility(View.VISIBLE);
        } else {
            mainLookingOfferingLayout.setVisibility(View.GONE);
        }


        ((GradientDrawable) meetingIcon.getBackground()).setColor(Color.parseColor(themeColor));
        ((GradientDrawable) cardIcon.getBackground()).setColor(Color.parseColor(themeColor));
        ((GradientDrawable) favIcon.getBackground()).setColor(Color.parseColor(themeColor));
        ((GradientDrawable) noteIcon.getBackground()).setColor(Color.parseColor(themeColor));
        ((GradientDrawable) sessionsIcon.getBackground()).setColor(Color.parseColor(themeColor));

        // At this point name, designation and organisation come from the arguments, so the header
        // has text before the profile request answers; loadProfile replaces them later.
        // Designation and organisation are hidden when empty, while the name view stays visible
        // even with empty text.
        if (userName != null) {
            tvAttendeeName.setVisibility(View.VISIBLE);
            tvAttendeeName.setText(userName.trim());
        } else {
            tvAttendeeName.setVisibility(View.GONE);
        }

        if (designation != null && !designation.equalsIgnoreCase("")) {
            tvDesignation.setVisibility(View.VISIBLE);
            tvDesignation.setText(designation.trim());
        } else {
            tvDesignation.setVisibility(View.GONE);
        }

        if (organisation != null && !organisation.equalsIgnoreCase("")) {
            tvCompany.setText(organisation.trim());
            tvCompany.setVisibility(View.VISIBLE);
        } else {
            tvCompany.setVisibility(View.GONE);
        }

        // Applies the same placeholder rule as loadProfileImage to the argument name and stores
        // the result in the placeholderUrl field, which the preview taps read later.
        if (userName != null && !userName.trim().equals("")) {
            if (GeneralHelper.containsLetter(userName.trim().charAt(0) + "")) {
                placeholderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, (userName.trim().charAt(0) + "").toUpperCase(), true);
            } else {
                placeholderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
            }
        } else {
            placeholderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        // Chooses the header from placeholderUrl and the argument image URL. With both, the photo
        // loads over the placeholder and the background is blurred from the photo, with the
        // placeholder as thumbnail. With only the placeholder, it is drawn and blurred. With only
        // the photo, the same is done for the photo. With neither, the avatar becomes INVISIBLE,
        // which keeps its space in the layout. A preview listener is added only when a photo URL
        // exists.
        if (!placeholderUrl.isEmpty()) {
            ivAttendeeProfile.setVisibility(View.VISIBLE);
            if (profileImageUrl.isEmpty()) {
                if (activity != null) {
                    Glide.with(activity).asBitmap().load(placeholderUrl)
                            .thumbnail(Glide.with(this).asBitmap().load(placeholderUrl))
                            .into(ivAttendeeProfile);
                }
                loadBlurredBackground(placeholderUrl, "");
            } else {
                if (activity != null) {
                    Glide.with(activity).asBitmap().load(profileImageUrl)
                            .thumbnail(Glide.with(this).asBitmap().load(placeholderUrl))
                            .into(ivAttendeeProfile);
                }
                loadBlurredBackground(placeholderUrl, profileImageUrl);

                ivAttendeeProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralHelper.openImagePreview(context, profileImageUrl, placeholderUrl, "AttendeeProfileActivity", "" + toolbarTitle.getText().toString().trim(), ivAttendeeProfile);
                    }
                });
            }
        } else {
            if (!profileImageUrl.isEmpty()) {
                ivAttendeeProfile.setVisibility(View.VISIBLE);
                if (activity != null) {
                    Glide.with(activity).asBitmap().load(profileImageUrl)
                            .into(ivAttendeeProfile);
                }
                loadBlurredBackground("", profileImageUrl);

                ivAttendeeProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralHelper.openImagePreview(context, profileImageUrl, "EditProfileFragment", "", toolbarTitle.getText().toString().trim(), ivAttendeeProfile);
                    }
                });
            } else {
                if (placeholderUrl.isEmpty() && profileImageUrl.isEmpty()) {
                    ivAttendeeProfile.setVisibility(View.INVISIBLE);
                }
            }
        }

        // The meet and chat buttons show only when their preference equals "1"; buttonRow is
        // hidden just after, whatever these flags are.
        if (generalHelper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1")) {
            meetButton.setVisibility(View.VISIBLE);
        } else {
            meetButton.setVisibility(View.GONE);
        }

        if (generalHelper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1")) {
            chatButton.setVisibility(View.VISIBLE);
        } else {
            chatButton.setVisibility(View.GONE);
        }

        generalHelper.logDebug("cameFrom", "" + cameFrom);
        buttonRow.setVisibility(View.GONE);

        // Holds one more than the number of shortcut items switched on: it starts at 1 and each
        // true show_* preference adds one, so it ranges from 1 to 6.
        int showQuantity = 1;
        if (generalHelper.getBooleanPref("show_card")) {
            businessCardLayout.setVisibility(View.VISIBLE);
            showQuantity++;
        } else {
            businessCardLayout.setVisibility(View.GONE);
        }

        if (generalHelper.getBooleanPref("show_favourites")) {
            favouritesLayout.setVisibility(View.VISIBLE);
            showQuantity++;
        } else {
            favouritesLayout.setVisibility(View.GONE);
        }

        if (generalHelper.getBooleanPref("show_sessions")) {
            sessionsLayout.setVisibility(View.VISIBLE);
            showQuantity++;
        } else {
            sessionsLayout.setVisibility(View.GONE);
        }

        if (generalHelper.getBooleanPref("show_notes")) {
            notesLayout.setVisibility(View.VISIBLE);
            showQuantity++;
        } else {
            notesLayout.setVisibility(View.GONE);
        }

        if (generalHelper.getBooleanPref("show_meeting")) {
            meetingsLayout.setVisibility(View.VISIBLE);
            showQuantity++;
        } else {
            meetingsLayout.setVisibility(View.GONE);
        }

        //main bottom layout
        if (showQuantity<=4){
            // When at most three shortcuts are enabled (showQuantity up to 4), the row gets
            // weightSum showQuantity and each item gets width 0 and weight 1. For example,
            // show_card and show_notes alone give showQuantity 3, so each of the two visible items
            // takes one weight unit out of 3; GONE items take no space. With four or five enabled
            // items, the layout parameters from the XML stay in place.
            bottomBarRow.setWeightSum(showQuantity);
            TableRow.LayoutParams params=new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1);

            meetingsLayout.setLayoutParams(params);
            notesLayout.setLayoutParams(params);
            favouritesLayout.setLayoutParams(params);
            sessionsLayout.setLayoutParams(params);
            businessCardLayout.setLayoutParams(params);
        }

        // Created before loadProfile runs, because that response refills interestList and calls
        // notifyDataSetChanged on this adapter.
        interestAdapter = new StringListAdapter(activity, interestList);
        gridInterest.setAdapter(interestAdapter);

        // Both requests start at once, each with its own non-cancelable LoadingDialog, and their
        // responses can arrive in either order. Apart from recommendationLayout, which both
        // callbacks may change, each one touches its own views.
        loadProfile(targetId);
        loadUserInteraction();

        toolbarTitle.setTypeface(typeface);
        tvEditProfile.setTypeface(typeface);
        tvScore.setTypeface(typeface);
        tvLookingFor.setTypeface(typeface);
        tvLookingForDetail.setTypeface(typeface);
        tvOffering.setTypeface(typeface);
        tvOfferingDetail.setTypeface(typeface);
        tvInterests.setTypeface(typeface);
        tvIndustry.setTypeface(typeface);
        tvIndustryDetail.setTypeface(typeface);
        tvAttendeeName.setTypeface(typeface);
        tvDesignation.setTypeface(typeface);
        tvCompany.setTypeface(typeface);
        tvMyActivities.setTypeface(typeface);
        tvMutualConnection.setTypeface(typeface);
        tvConnect.setTypeface(typeface);
        tvFacebook.setTypeface(typeface);
        tvTwitter.setTypeface(typeface);
        tvDesignation.setTypeface(typeface);
        tvLinkedin.setTypeface(typeface);
        tvAttendeeBookmark.setTypeface(typeface);
        expandableText.setTypeface(typeface);

        // The looking-for icon and the offering edit icon both open LookingForOfferingActivity
        // with cameFrom "EditProfileActivity". onBooleanChanged redraws those texts from
        // preferences when it is called.
        lookingForIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, LookingForOfferingActivity.class);
                intent.putExtra("cameFrom", "EditProfileActivity");
                startActivity(intent);
            }
        });

        offeringEditIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, LookingForOfferingActivity.class);
                intent.putExtra("cameFrom", "EditProfileActivity");
                startActivity(intent);
            }
        });

        // The activities label uses the "my" wording only when targetId equals the logged-in
        // user's id, compared without case; any other target gets the user wording.
        if (targetId.equalsIgnoreCase(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
            tvMyActivities.setText(context.getResources().getString(R.string.my_activities));
        } else {
            tvMyActivities.setText(context.getResources().getString(R.string.user_activities));
        }
        return;
    }

    /**
     * Fetches the profile of target from my_profile_v2 and fills the rest of the screen. A request
     * is made only for a non-empty target with the network available. Otherwise the detail
     * sections are hidden at once and the score reset to 0, as on error. While the request runs, a
     * non-cancelable LoadingDialog blocks the screen, and both the response and the error path
     * close it.
     */
    private void loadProfile(String target) {

        if (!target.equalsIgnoreCase("") && target != null && NetworkUtils.isNetworkAvailable(context)) {
            final LoadingDialog loadingDialog = new LoadingDialog(context, false);
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            BodyParameterClass param = new BodyParameterClass(generalHelper);
            param.target = target;
            profileApi.requestMainResponseAlt(activity, "my_profile_v2", param, new MainResponseListener() {
                // There are four outcomes. Status 200 with data fills the views. Status 200
                // without data changes no profile view. Any other status hides the sections and
                // passes status and message to handleErrorResponse. A null response hides the
                // sections without an error report. All four end by notifying the drawer and
                // closing the dialog.
                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                final Data data = response.getData();
                                profileData = data;

                                // The custom fields are appended to userProfileFields, group
                                // options are attached, and a new adapter is built on that list. A
                                // null or empty field list hides the recycler instead.
                                if (data.getUserProfileFields()!=null&&!data.getUserProfileFields().isEmpty()){
                                    userProfileFields.addAll(data.getUserProfileFields());
                                    generalHelper.attachGroupOptions(userProfileFields);
                                    customFieldAdapter=new CustomFieldsAdapter(activity,userProfileFields);
                                    rvCustomFields.setAdapter(customFieldAdapter);
                                    rvCustomFields.setVisibility(View.VISIBLE);

                                    // Scans every field for the five default ids and copies
                                    // isShowToOthers into the matching flag. A null value keeps
                                    // the current flag, and when an id appears twice the later
                                    // field wins. For example, a field with defaultFieldId "7" and
                                    // isShowToOthers "NO" sets showDesignationToOthers to "NO",
                                    // which hides the designation below.
                                    for (int i = 0; i < data.getUserProfileFields().size(); i++) {
                                        if (data.getUserProfileFields().get(i) != null) {
                                            if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("1")) {
                                                if (data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    showNameToOthers = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                            }
                                            if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("2")) {
                                                if (data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    showNameFieldToOthers = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                            }
                                            if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("7")) {
                                                if (data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    showDesignationToOthers = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                            }
                                            if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("8")) {
                                                if (data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    showOrganisationToOthers = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                            }
                                            if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("6")) {
                                                if (data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    showAboutToOthers = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                            }
                                        }

                                    }
                                }else {
                                    rvCustomFields.setVisibility(View.GONE);
                                }

                                if (profileData != null) {

                                    // Picks the displayed name from the parts that exist and the
                                    // flags that allow them. With first "Ana" and last "Ruiz" both
                                    // present: both flags "YES" gives "Ana Ruiz", only flag 1
                                    // gives "Ana", only flag 2 gives "Ruiz", and neither hides the
                                    // view and empties userName. With only one part present, that
                                    // part shows when its own flag is "YES"; otherwise the view is
                                    // hidden and userName keeps its earlier value. Shown parts are
                                    // also saved under the logged-in user name keys.
                                    if (profileData.getFirstName() == null || profileData.getLastName() == null) {
                                        if (profileData.getFirstName() == null) {
                                            if (profileData.getLastName() == null) {
                                                tvAttendeeName.setVisibility(View.GONE);
                                                tvAttendeeName.setText("");
                                                userName = "";
                                            }else{
                                                if (showNameFieldToOthers.equalsIgnoreCase("YES")) {
                                                    tvAttendeeName.setVisibility(View.VISIBLE);
                                                    tvAttendeeName.setText(profileData.getLastName().trim());
                                                    userName = profileData.getLastName().trim();
                                                    generalHelper.putStringPref(AppConstants.loggedInUserLastName,profileData.getLastName());
                                                }else{
                                                    tvAttendeeName.setVisibility(View.GONE);
                                                }
                                            }
                                        }else{
                                            if (showNameToOthers.equalsIgnoreCase("YES")) {
                                                tvAttendeeName.setVisibility(View.VISIBLE);
                                                tvAttendeeName.setText(profileData.getFirstName().trim());
                                                userName = profileData.getFirstName().trim();
                                                generalHelper.putStringPref(AppConstants.loggedInUserFirstName,profileData.getFirstName());
                                            }else{
                                                tvAttendeeName.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        tvAttendeeName.setVisibility(View.VISIBLE);
                                        if (showNameToOthers.equalsIgnoreCase("YES")&&showNameFieldToOthers.equalsIgnoreCase("YES")) {
                                            tvAttendeeName.setText(profileData.getFirstName().trim() + " " + profileData.getLastName().trim());
                                            userName = profileData.getFirstName().trim() + " " + profileData.getLastName().trim();
                                            generalHelper.putStringPref(AppConstants.loggedInUserFirstName,profileData.getFirstName());
                                            generalHelper.putStringPref(AppConstants.loggedInUserLastName,profileData.getLastName());
                                        } else {
                                            if (showNameToOthers.equalsIgnoreCase("YES")){
                                                tvAttendeeName.setText(profileData.getFirstName().trim());
                                                userName = profileData.getFirstName().trim();
                                                generalHelper.putStringPref(AppConstants.loggedInUserFirstName,profileData.getFirstName());
                                            }else{
                                                if (showNameFieldToOthers.equalsIgnoreCase("YES")){
                                                    tvAttendeeName.setText(profileData.getLastName().trim());
                                                    userName = profileData.getLastName().trim();
                                                    generalHelper.putStringPref(AppConstants.loggedInUserLastName,profileData.getLastName());
                                                }else{
                                                    tvAttendeeName.setVisibility(View.GONE);
                                                    tvAttendeeName.setText("");
                                                    userName = "";
                                                }
                                            }
                                        }

                                    }

                                    // The toolbar title follows userName. A hidden name therefore
                                    // gives an empty title or, in the single-part case, the
                                    // earlier name.
                                    toolbarTitle.setText(userName);

                                    // Designation and organisation show only when non-empty and
                                    // allowed by their flags (ids 7 and 8). Shown values are also
                                    // stored under the logged-in user designation and organisation
                                    // keys.
                                    if (profileData.getDesignation() != null && !profileData.getDesignation().equalsIgnoreCase("")) {
                                        if (showDesignationToOthers.equalsIgnoreCase("YES")) {
                                            tvDesignation.setVisibility(View.VISIBLE);
                                            tvDesignation.setText(profileData.getDesignation().trim());
                                            generalHelper.putStringPref(AppConstants.loggedInUserDesignation,profileData.getDesignation());
                                        } else {
                                            tvDesignation.setVisibility(View.GONE);
                                        }
                                    } else {
                                        tvDesignation.setVisibility(View.GONE);
                                    }

                                    if (profileData.getOrganisationName() != null && !profileData.getOrganisationName().equalsIgnoreCase("")) {
                                        if (showOrganisationToOthers.equalsIgnoreCase("YES")) {
                                            tvCompany.setText(profileData.getOrganisationName().trim());
                                            tvCompany.setVisibility(View.VISIBLE);
                                            generalHelper.putStringPref(AppConstants.loggedInUserOrganisationName,profileData.getOrganisationName());
                                        } else {
                                            tvCompany.setVisibility(View.GONE);
                                        }
                                    } else {
                                        tvCompany.setVisibility(View.GONE);
                                    }

                                    // The placeholder is rebuilt from the final userName. A name
                                    // hidden with userName set to "" therefore gets the generic
                                    // placeholder, not a letter one.
                                    if (!userName.trim().equals("")) {
                                        if (GeneralHelper.containsLetter(userName.trim().charAt(0) + "")) {
                                            placeholderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, (userName.trim().charAt(0) + "").toUpperCase(), true);
                                        } else {
                                            placeholderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                        }
                                    } else {
                                        placeholderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                    }

                                    // A non-empty original file name replaces the argument URL
                                    // with baseImageUrl + "profile/" + name; a null or empty one
                                    // keeps the argument URL. The thumb name below is only stored
                                    // in preferences and is not used for this header.
                                    if (profileData.getProfilePictures() != null && profileData.getProfilePictures().getOrignal() != null) {
                                        if (!profileData.getProfilePictures().getOrignal().equals("")) {
                                            profileImageUrl = ApiClient.baseImageUrl + "profile/" + profileData.getProfilePictures().getOrignal();
                                            generalHelper.putStringPref(AppConstants.loggedInUserProfileOrg,profileData.getProfilePictures().getOrignal());
                                        }
                                    }

                                    if (profileData.getProfilePictures() != null && profileData.getProfilePictures().getThumb() != null) {
                                        if (!profileData.getProfilePictures().getThumb().equals("")){
                                            generalHelper.putStringPref(AppConstants.loggedInUserProfileThumb,profileData.getProfilePictures().getThumb());
                                        }
                                    }

                                    // Same four-way header choice as in initViews, now with the
                                    // URLs from the response, so the avatar is redrawn and the
                                    // blur rebuilt.
                                    if (!placeholderUrl.isEmpty()) {
                                        ivAttendeeProfile.setVisibility(View.VISIBLE);
                                        if (profileImageUrl.isEmpty()) {
                                            if (activity != null) {
                                                Glide.with(activity).asBitmap().load(placeholderUrl)
                                                        .thumbnail(Glide.with(activity).asBitmap().load(placeholderUrl))
                                                        .into(ivAttendeeProfile);
                                            }
                                            loadBlurredBackground(placeholderUrl, "");
                                        } else {
                                            if (activity != null) {
                                                Glide.with(activity).asBitmap().load(profileImageUrl)
                                                        .thumbnail(Glide.with(activity).asBitmap().load(placeholderUrl))
                                                        .into(ivAttendeeProfile);
                                            }
                                            loadBlurredBackground(placeholderUrl, profileImageUrl);

                                            ivAttendeeProfile.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    GeneralHelper.openImagePreview(context, profileImageUrl, "EditProfileFragment", placeholderUrl, "" + toolbarTitle.getText().toString().trim(), ivAttendeeProfile);
                                                }
                                            });
                                        }
                                    } else {
                                        if (!profileImageUrl.isEmpty()) {
                                            ivAttendeeProfile.setVisibility(View.VISIBLE);
                                            if (activity != null) {
                                                Glide.with(activity).asBitmap().load(profileImageUrl)
                                                        .into(ivAttendeeProfile);
                                            }
                                            loadBlurredBackground("", profileImageUrl);

                                            ivAttendeeProfile.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    GeneralHelper.openImagePreview(context, profileImageUrl, "EditProfileFragment", "", toolbarTitle.getText().toString().trim(), ivAttendeeProfile);
                                                }
                                            });
                                        } else {
                                            if (placeholderUrl.isEmpty() && profileImageUrl.isEmpty()) {
                                                ivAttendeeProfile.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    }

                                    // A present activity level is formatted by formatDecimal and
                                    // shown. An absent one sets the text to a score of 0 without
                                    // changing the view's visibility.
                                    if (profileData.getActivityLevel() != null && !profileData.getActivityLevel().isEmpty()) {
                                        tvScore.setText("Activity Score : " + generalHelper.formatDecimal(profileData.getActivityLevel()));
                                        tvScore.setVisibility(View.VISIBLE);
                                    } else {
                                        tvScore.setText("Activity Score : 0");
                                    }

                                    // The description is cleared first, so no earlier text remains
                                    // when the about text is empty or hidden by flag 6; in those
                                    // cases tvAbout is hidden too.
                                    tvMyDescription.setText("");

                                    if (profileData.getAbout() != null && !profileData.getAbout().equalsIgnoreCase("")) {
                                        if (showAboutToOthers.equalsIgnoreCase("YES")) {
                                            tvMyDescription.setText(profileData.getAbout());
                                        } else {
                                            tvMyDescription.setText("");
                                            tvAbout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        tvMyDescription.setText("");
                                        tvAbout.setVisibility(View.GONE);
                                    }

                                    // Values are stored in preferences so onBooleanChanged can
                                    // redisplay them after edits. An empty value is stored as "",
                                    // which onBooleanChanged shows as "None".
                                    if (profileData.getLookingfor() != null && !profileData.getLookingfor().equalsIgnoreCase("")) {
                                        tvLookingForDetail.setText(profileData.getLookingfor());
                                        generalHelper.putStringPref("looking_for_ids", profileData.getLookingfor());
                                    } else {
                                        generalHelper.putStringPref("looking_for_ids", "");
                                        tvLookingForDetail.setText("None");
                                    }

                                    if (profileData.getOffering() != null && !profileData.getOffering().equalsIgnoreCase("")) {
                                        tvOfferingDetail.setText(profileData.getOffering());
                                        generalHelper.putStringPref("offering_ids", profileData.getOffering());
                                    } else {
                                        generalHelper.putStringPref("offering_ids", "");
                                        tvOfferingDetail.setText("None");
                                    }

                                    if (profileData.getIndustry() != null && !profileData.getIndustry().equalsIgnoreCase("")) {
                                        tvIndustryDetail.setText(profileData.getIndustry());
                                        generalHelper.putStringPref("industry_editprofile_ids", profileData.getIndustry());
                                    } else {
                                        // This prompt is built from the industry_name preference,
                                        // the same text that onCreateView and onBooleanChanged
                                        // use.
                                        tvIndustryDetail.setText("Select your " + generalHelper.getStringPref("industry_name"));
                                        generalHelper.putStringPref("industry_editprofile_ids", "");
                                    }

                                    // The selected state of bookmarkLayout records whether the
                                    // target is bookmarked, and toggleBookmark reads it to decide
                                    // which way to flip. Both states use the hollow icon and
                                    // differ only in tint and text color.
                                    if (profileData.getIsFav() != null && profileData.getIsFav().equalsIgnoreCase("YES")) {
                                        tvAttendeeBookmark.setTextColor(Color.parseColor(themeColor));
                                        ivAttendeeBookmark.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
                                        ivAttendeeBookmark.setColorFilter(Color.parseColor(themeColor));
                                        bookmarkLayout.setSelected(true);
                                    } else {
                                        tvAttendeeBookmark.setTextColor(context.getResources().getColor(R.color.textPrimary));
                                        ivAttendeeBookmark.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
                                        ivAttendeeBookmark.setColorFilter(context.getResources().getColor(R.color.unbookmark));
                                        bookmarkLayout.setSelected(false);
                                    }

                                    // Interests are shown as chips in flowLayout; the grid stays
                                    // hidden, but its adapter list is kept in step. The ids are
                                    // saved as a JSON array string, such as ["AI","Design"], which
                                    // onBooleanChanged parses back.
                                    if (profileData.getIntrests() != null && !profileData.getIntrests().isEmpty()) {
                                        gridInterest.setVisibility(View.GONE);
                                        interestList.clear();
                                        interestList.addAll(profileData.getIntrests());
                                        interestAdapter.notifyDataSetChanged();

                                        if (interestList != null && interestList.size() > 0) {
                                            JSONArray ids = new JSONArray();
                                            for (int i = 0; i < interestList.size(); i++) {
                                                ids.put(interestList.get(i));
                                            }
                                            generalHelper.putStringPref("interests_ids", ids.toString());
                                        } else {
                                            generalHelper.putStringPref("interests_ids", new JSONArray().toString());
                                        }

                                        selectInterestLayout.setVisibility(View.GONE);

                                        for (int i = 0; i < profileData.getIntrests().size(); i++) {
                                            flowLayout.addView(createInterestView(profileData.getIntrests().get(i)));
                                        }
                                    } else {
                                        // With no interests, "" is saved, which onBooleanChanged
                                        // treats as no interests and answers with the select
                                        // prompt.
                                        generalHelper.putStringPref("interests_ids", "");
                                        selectInterestLayout.setVisibility(View.VISIBLE);
                                        gridInterest.setVisibility(View.GONE);
                                    }

                                    otherInterestsLayout.setVisibility(View.GONE);


                                    // The three link URLs are kept in fields for the click
                                    // handlers in onClick, with "" for a missing one. tvConnect
                                    // follows the visibility of the three link views.
                                    if (profileData.getFacebookUrl() != null && !profileData.getFacebookUrl().equalsIgnoreCase("")) {
                                        facebookUrl = profileData.getFacebookUrl();
                                        tvFacebook.setVisibility(View.GONE);
                                    } else {
                                        tvFacebook.setVisibility(View.GONE);
                                        facebookUrl = "";
                                    }

                                    if (profileData.getTwitterUrl() != null && !profileData.getTwitterUrl().equalsIgnoreCase("")) {
                                        twitterUrl = profileData.getTwitterUrl();
                                        tvTwitter.setVisibility(View.GONE);
                                    } else {
                                        tvTwitter.setVisibility(View.GONE);
                                        twitterUrl = "";
                                    }

                                    if (profileData.getLinkdinUrl() != null && !profileData.getLinkdinUrl().equalsIgnoreCase("")) {
                                        linkedinUrl = profileData.getLinkdinUrl();
                                        tvLinkedin.setVisibility(View.GONE);
                                    } else {
                                        tvLinkedin.setVisibility(View.GONE);
                                        linkedinUrl = "";
                                    }

                                    if (tvFacebook.getVisibility() == View.VISIBLE ||
                                            tvTwitter.getVisibility() == View.VISIBLE ||
                                            tvLinkedin.getVisibility() == View.VISIBLE) {
                                        tvConnect.setVisibility(View.VISIBLE);
                                    } else {
                                        tvConnect.setVisibility(View.GONE);
                                    }

                                    // A note flag of "YES" tints the take-note icon and text with
                                    // the event color; any other value greys them. onQuadIndexed
                                    // later changes the same two views.
                                    if (profileData.getNote() != null && profileData.getNote().equalsIgnoreCase("YES")) {
                                        takeNoteIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                        tvTakeNote.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                    } else {
                                        takeNoteIcon.setColorFilter(context.getResources().getColor(R.color.unbookmark));
                                        tvTakeNote.setTextColor(context.getResources().getColor(R.color.textPrimary));
                                    }
                                }
                            }
                        } else {
                            // On a non-200 status, the detail sections are hidden and the score
                            // reset to 0 before handleErrorResponse reports the status and
                            // message.
                            tvScore.setText("Activity Score : 0");
                            tvAbout.setVisibility(View.GONE);
                            tvOfferingDetail.setVisibility(View.GONE);
                            offeringLayout.setVisibility(View.GONE);
                            mainLookingOfferingLayout.setVisibility(View.GONE);
                            mainIndustryLayout.setVisibility(View.GONE);
                            aboutInterestLayout.setVisibility(View.GONE);
                            tvFacebook.setVisibility(View.GONE);
                            tvLinkedin.setVisibility(View.GONE);
                            tvTwitter.setVisibility(View.GONE);
                            tvConnect.setVisibility(View.GONE);
                            recommendationLayout.setVisibility(View.GONE);
                            generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                    } else {
                        // A null response gets the same hiding as a failed status, but nothing is
                        // reported to handleErrorResponse.
                        tvScore.setText("Activity Score : 0");
                        tvAbout.setVisibility(View.GONE);
                        tvOfferingDetail.setVisibility(View.GONE);
                        offeringLayout.setVisibility(View.GONE);
                        mainLookingOfferingLayout.setVisibility(View.GONE);
                        mainIndustryLayout.setVisibility(View.GONE);
                        aboutInterestLayout.setVisibility(View.GONE);
                        tvFacebook.setVisibility(View.GONE);
                        tvLinkedin.setVisibility(View.GONE);
                        tvTwitter.setVisibility(View.GONE);
                        tvConnect.setVisibility(View.GONE);
                        recommendationLayout.setVisibility(View.GONE);
                    }

                    // Runs after every onMainResponse, whatever the status, and only when the
                    // drawer fragment has set its static instance.
                    if(FragmentDrawer.instance!=null){
                        FragmentDrawer.instance.onTextChosen("");
                    }
                    // Any exception from checking or dismissing the dialog is printed and
                    // swallowed, so the callback still returns normally.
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
                    // On a request error, the dialog is closed first and the same sections hidden.
                    // recommendationLayout is left as it is, and no error is reported to the user.
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tvScore.setText("Activity Score : 0");
                    tvAbout.setVisibility(View.GONE);
                    tvOfferingDetail.setVisibility(View.GONE);
                    offeringLayout.setVisibility(View.GONE);
                    mainLookingOfferingLayout.setVisibility(View.GONE);
                    mainIndustryLayout.setVisibility(View.GONE);
                    aboutInterestLayout.setVisibility(View.GONE);
                    tvFacebook.setVisibility(View.GONE);
                    tvLinkedin.setVisibility(View.GONE);
                    tvTwitter.setVisibility(View.GONE);
                    tvConnect.setVisibility(View.GONE);
                }
            });
        } else {
            // Without a target or without network, no request or dialog is made and the sections
            // are hidden at once, the same set as in the non-200 case.
            tvScore.setText("Activity Score : 0");
            tvAbout.setVisibility(View.GONE);
            tvOfferingDetail.setVisibility(View.GONE);
            offeringLayout.setVisibility(View.GONE);
            mainLookingOfferingLayout.setVisibility(View.GONE);
            mainIndustryLayout.setVisibility(View.GONE);
            aboutInterestLayout.setVisibility(View.GONE);
            tvFacebook.setVisibility(View.GONE);
            tvLinkedin.setVisibility(View.GONE);
            tvTwitter.setVisibility(View.GONE);
            tvConnect.setVisibility(View.GONE);
            recommendationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one interest chip: a text view with the card background, the primary feed text color,
     * 12 sp text and padding of 18 by 16. setTextSize takes sp by default, while setPadding takes
     * raw pixels.
     */
    private TextView createInterestView(String interest) {
        TextView textView = new TextView(activity);
        textView.setTypeface(typeface);
        textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        textView.setBackground(activity.getResources().getDrawable(R.drawable.attendee_profile_card));
        textView.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimary));
        textView.setTextSize(12);
        textView.setText(interest);
        textView.setPadding(18, 16, 18, 16);
        return textView;
    }

    /**
     * Fetches user_interaction for targetId to fill the post count and the recommendation strip.
     * Without network nothing is requested, and those views keep the state initViews gave them.
     * The dialog is closed on both response and error, and an error changes no view.
     */
    private void loadUserInteraction() {

        if (NetworkUtils.isNetworkAvailable(context)) {
            final LoadingDialog loadingDialog = new LoadingDialog(context, false);
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            BodyParameterClass param = new BodyParameterClass(generalHelper);
            param.target = targetId;
            profileApi.requestMainResponseAlt(activity, "user_interaction", param, new MainResponseListener() {
                // A null response or null data skips all filling. The mutual-connection heading is
                // hidden at the end in both cases.
                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null && response.getData() != null) {
                        // The post count is a string: null, "" or "0" hides the activities row.
                        // "1" reads "1 Post", and any other value, for example "12", reads "12
                        // Posts".
                        if ((response.getData().getFeedCount() != null) && (!response.getData().getFeedCount().equals("")) && (!response.getData().getFeedCount().equals("0"))) {
                            myActivitiesLayout.setVisibility(View.VISIBLE);
                            if (response.getData().getFeedCount().equals("1"))
                                feedCountText.setText(response.getData().getFeedCount() + " Post");
                            else
                                feedCountText.setText(response.getData().getFeedCount() + " Posts");
                        } else
                            myActivitiesLayout.setVisibility(View.GONE);

                        // The strip needs at least five recommendations and shows only the first
                        // five. A list of four hides the whole strip. A null list leaves the
                        // strip's visibility untouched and hides the mutual-connection heading
                        // instead.
                        if (response.getData().getRecomendedList() != null) {
                            if (response.getData().getRecomendedList().size() >= 5) {
                                recommendationLayout.setVisibility(View.VISIBLE);

                                // An entry without a first name gets the name "" and therefore the
                                // generic placeholder; its pictures are still passed, so its photo
                                // can load.
                                if (response.getData().getRecomendedList().get(0) != null && response.getData().getRecomendedList().get(0).getFirstName() != null) {
                                    loadProfileImage(response.getData().getRecomendedList().get(0).getFirstName(), recommendationImage1, response.getData().getRecomendedList().get(0).getProfilePictures());
                                } else {
                                    loadProfileImage("", recommendationImage1, response.getData().getRecomendedList().get(0).getProfilePictures());
                                }

                                if (response.getData().getRecomendedList().get(1) != null && response.getData().getRecomendedList().get(1).getFirstName() != null) {
                                    loadProfileImage(response.getData().getRecomendedList().get(1).getFirstName(), recommendationImage2, response.getData().getRecomendedList().get(1).getProfilePictures());
                                } else {
                                    loadProfileImage("", recommendationImage2, response.getData().getRecomendedList().get(1).getProfilePictures());
                                }

                                if (response.getData().getRecomendedList().get(2) != null && response.getData().getRecomendedList().get(2).getFirstName() != null) {
                                    loadProfileImage(response.getData().getRecomendedList().get(2).getFirstName(), recommendationImage3, response.getData().getRecomendedList().get(2).getProfilePictures());
                                } else {
                                    loadProfileImage("", recommendationImage3, response.getData().getRecomendedList().get(2).getProfilePictures());
                                }

                                if (response.getData().getRecomendedList().get(3) != null && response.getData().getRecomendedList().get(3).getFirstName() != null) {
                                    loadProfileImage(response.getData().getRecomendedList().get(3).getFirstName(), recommendationImage4, response.getData().getRecomendedList().get(3).getProfilePictures());
                                } else {
                                    loadProfileImage("", recommendationImage4, response.getData().getRecomendedList().get(3).getProfilePictures());
                                }

                                if (response.getData().getRecomendedList().get(4) != null && response.getData().getRecomendedList().get(4).getFirstName() != null) {
                                    loadProfileImage(response.getData().getRecomendedList().get(4).getFirstName(), recommendationImage5, response.getData().getRecomendedList().get(4).getProfilePictures());
                                } else {
                                    loadProfileImage("", recommendationImage5, response.getData().getRecomendedList().get(4).getProfilePictures());
                                }

                                // The shadow frames hidden by applyThemeColors are shown again.
                                // Their backgrounds are recolored white with SRC_IN, which keeps
                                // each shape's alpha and replaces its color.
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
                            tvMutualConnection.setVisibility(View.GONE);
                        }
                        // The list is hidden whenever data came back, and the heading on the next
                        // line after every response.
                        rvMutualConnection.setVisibility(View.GONE);
                    }
                    tvMutualConnection.setVisibility(View.GONE);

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
                }
            });
        }
    }

    /**
     * Inflates the layout, captures context and activity, registers this instance as the static
     * image and field callback, resets the header strings, and reads the arguments before
     * initViews needs them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_attendee_profile2, container, false);
        context = getContext();
        activity = getActivity();
        fragmentInstance = this;
        listenerInstance = this;

        // Reset so that a view created again starts from "" instead of the previous view's values.
        // Each argument below replaces its reset value only when present and non-null.
        targetId = "";
        userName = "";
        placeholderUrl = "";
        profileImageUrl = "";
        designation = "";
        organisation = "";

        generalHelper = new GeneralHelper(context);
        Bundle bundle = getArguments();

        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }

            if (bundle.get("section_type_id") != null) {
                bundle.getInt("section_type_id", -1);
            }

            if (bundle.get("section_id") != null) {
                bundle.getInt("section_id", -1);
            }

            if (bundle.get("cameFrom") != null && bundle.containsKey("cameFrom")) {
                cameFrom = bundle.getString("cameFrom");
            }

            if (bundle.get("targetId") != null && bundle.containsKey("targetId")) {
                targetId = bundle.getString("targetId");
            }

            if (bundle.get("name") != null && bundle.containsKey("name")) {
                userName = bundle.getString("name");
            }

            if (bundle.get("designation") != null && bundle.containsKey("designation")) {
                designation = bundle.getString("designation");
            }

            if (bundle.get("organisation") != null && bundle.containsKey("organisation")) {
                organisation = bundle.getString("organisation");
            }

            if (bundle.get("profileImg") != null && bundle.containsKey("profileImg")) {
                profileImageUrl = bundle.getString("profileImg");
            }

            if (bundle.get("position") != null && bundle.containsKey("position")) {
                position = bundle.getInt("position");
            }
        }

        // initViews must come after the arguments are read, since it uses title, cameFrom,
        // targetId and the header strings; the labels below need the views it binds.
        initViews(rootView);

        tvIndustry.setText(generalHelper.getStringPref("industry_name"));
        tvIndustryDetail.setText("Select your " + generalHelper.getStringPref("industry_name"));
        tvInterests.setText(generalHelper.getStringPref("interest_name"));
        tvLookingFor.setText("I am " + generalHelper.getStringPref("looking_for_name"));
        tvOffering.setText("I am " + generalHelper.getStringPref("offering_name") + " to you");

        return rootView;
    }

    /**
     * Retints the take-note shortcut when a note changes for this profile. refType must be "" or
     * "ATTENDEE" and targetId must equal this.targetId, both compared without case. A non-empty
     * noteState shows the event color, and an empty one the grey pair. For example, refType
     * "ATTENDEE" with the same id and noteState "YES" tints it; any other target is ignored.
     */
    @Override
    public void onQuadIndexed(int sectionTypeId, String targetId, String refType, String noteState) {

        if (refType.equalsIgnoreCase("") || refType.equalsIgnoreCase("ATTENDEE")) {
            if (targetId.equalsIgnoreCase(this.targetId)) {
                if (!noteState.isEmpty()) {
                    takeNoteIcon.setColorFilter(Color.parseColor(themeColor));
                    tvTakeNote.setTextColor(Color.parseColor(themeColor));
                } else if (noteState.isEmpty()) {
                    takeNoteIcon.setColorFilter(context.getResources().getColor(R.color.unbookmark));
                    tvTakeNote.setTextColor(context.getResources().getColor(R.color.textPrimary));
                } else {
                    return;
                }
            }
        }

    }

    /**
     * Fades the toolbar backdrop in as the page scrolls. baseAlpha is the scroll offset divided by
     * maxScrollOffset, capped at 1, and the title appears only once half of that distance is
     * scrolled. With maxScrollOffset 600 px, offset 150 gives image alpha 0.25 and a hidden title.
     * Offset 300 gives 0.5, fadeFactor 0.25 and title alpha 0.7. Offset 600 or more gives a fully
     * opaque image.
     */
    @Override
    public void onScrollChanged(int i, boolean b, boolean b1) {
        float baseAlpha = Math.min(1, (float) i / maxScrollOffset);
        toolbarImage.setAlpha(baseAlpha);
        float fadeFactor = baseAlpha / 2;
        if (fadeFactor >= 0.25) {
            toolbarTitle.setAlpha((float) (baseAlpha + .2));
        } else {
            toolbarTitle.setAlpha(0);
        }

    }

    /**
     * Required by ObservableScrollViewCallbacks; releasing or cancelling a touch triggers no
     * action here.
     */
    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * Redraws the header from a given Data object, for example when called through the static
     * fragmentInstance. Unlike loadProfile, it ignores the show*ToOthers flags, so every present
     * name part, designation and organisation is shown. It takes the photo from the stored
     * original file name preference rather than from data. Shown values, and also the about text,
     * are written to the logged-in user preference keys.
     */
    @Override
    public void onImageReady(Data data, Bitmap backgroundBitmap) {

        profileData = data;

        if (profileData != null) {
            // For example, first "Ana" with a null last name gives "Ana". Both null hides the view
            // and empties userName, which then makes the placeholder generic.
            if (profileData.getFirstName() != null && profileData.getLastName() != null) {
                tvAttendeeName.setVisibility(View.VISIBLE);
                tvAttendeeName.setText(profileData.getFirstName().trim() + " " + profileData.getLastName().trim());
                userName = profileData.getFirstName().trim() + " " + profileData.getLastName().trim();
                generalHelper.putStringPref(AppConstants.loggedInUserFirstName,profileData.getFirstName());
                generalHelper.putStringPref(AppConstants.loggedInUserLastName,profileData.getLastName());
            } else if (profileData.getFirstName() != null) {
                tvAttendeeName.setVisibility(View.VISIBLE);
                tvAttendeeName.setText(profileData.getFirstName().trim());
                userName = profileData.getFirstName().trim();
                generalHelper.putStringPref(AppConstants.loggedInUserFirstName,profileData.getFirstName());
            } else if (profileData.getLastName() != null) {
                tvAttendeeName.setVisibility(View.VISIBLE);
                tvAttendeeName.setText(profileData.getLastName().trim());
                userName = profileData.getLastName().trim();
                generalHelper.putStringPref(AppConstants.loggedInUserLastName,profileData.getLastName());
            } else {
                tvAttendeeName.setVisibility(View.GONE);
                tvAttendeeName.setText("");
                userName = "";
            }

            toolbarTitle.setText(userName);

            if (profileData.getDesignation() != null && !profileData.getDesignation().equalsIgnoreCase("")) {
                tvDesignation.setVisibility(View.VISIBLE);
                tvDesignation.setText(profileData.getDesignation().trim());
                generalHelper.putStringPref(AppConstants.loggedInUserDesignation,profileData.getDesignation().trim());
            } else {
                tvDesignation.setVisibility(View.GONE);
            }

            if (profileData.getOrganisationName() != null && !profileData.getOrganisationName().equalsIgnoreCase("")) {
                tvCompany.setVisibility(View.VISIBLE);
                tvCompany.setText(profileData.getOrganisationName().trim());
                generalHelper.putStringPref(AppConstants.loggedInUserOrganisationName,profileData.getOrganisationName().trim());
            } else {
                tvCompany.setVisibility(View.GONE);
            }

            if (!userName.trim().equals("")) {
                if (GeneralHelper.containsLetter(userName.trim().charAt(0) + "")) {
                    placeholderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, (userName.trim().charAt(0) + "").toUpperCase(), true);
                } else {
                    placeholderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
            } else {
                placeholderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
            }

            String profileOrg = generalHelper.getStringPref(AppConstants.loggedInUserProfileOrg);
            // An empty stored name leaves profileImageUrl "", so only the placeholder is drawn. A
            // stored name "p.jpg" gives baseImageUrl + "profile/p.jpg".
            profileImageUrl = profileOrg.isEmpty() ? "" : ApiClient.baseImageUrl + "profile/" + profileOrg;

            if (!placeholderUrl.isEmpty()) {
                ivAttendeeProfile.setVisibility(View.VISIBLE);
                if (profileImageUrl.isEmpty()) {
                    if (activity != null) {
                        Glide.with(activity).asBitmap().load(placeholderUrl)
                                .thumbnail(Glide.with(activity).asBitmap().load(placeholderUrl))
                                .into(ivAttendeeProfile);
                    }
                    loadBlurredBackground(placeholderUrl, "");
                } else {
                    if (activity != null) {
                        Glide.with(activity).asBitmap().load(profileImageUrl)
                                .thumbnail(Glide.with(activity).asBitmap().load(placeholderUrl))
                                .into(ivAttendeeProfile);
                    }
                    loadBlurredBackground(placeholderUrl, profileImageUrl);
                    ivAttendeeProfile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GeneralHelper.openImagePreview(context, profileImageUrl, placeholderUrl, "EditProfileFragment", "" + toolbarTitle.getText().toString().trim(), ivAttendeeProfile);
                        }
                    });
                }
            } else {
                if (!profileImageUrl.isEmpty()) {
                    ivAttendeeProfile.setVisibility(View.VISIBLE);
                    if (activity != null) {
                        Glide.with(activity).asBitmap().load(profileImageUrl)
                                .into(ivAttendeeProfile);
                    }

                    loadBlurredBackground("", profileImageUrl);
                    ivAttendeeProfile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GeneralHelper.openImagePreview(context, profileImageUrl, "EditProfileFragment", "", "" + toolbarTitle.getText().toString().trim(), ivAttendeeProfile);
                        }
                    });
                } else {
                    if (placeholderUrl.isEmpty() && profileImageUrl.isEmpty()) {
                        ivAttendeeProfile.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // Setting fresh match-parent width and wrap-content height parameters makes the
            // description view lay out its new text again.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tvMyDescription.setLayoutParams(params);
            tvMyDescription.setText("");

            // Empty about text hides both the description and dividerLine. Non-empty text shows
            // the description but leaves dividerLine as it was.
            if (profileData.getAbout() != null && !profileData.getAbout().equalsIgnoreCase("")) {
                tvMyDescription.setText(profileData.getAbout());
                tvMyDescription.setVisibility(View.VISIBLE);

                generalHelper.putStringPref(AppConstants.loggedInUserAbout,profileData.getAbout().trim());

            } else {
                dividerLine.setVisibility(View.GONE);
                tvMyDescription.setVisibility(View.GONE);
            }

            otherInterestsLayout.setVisibility(View.GONE);

            if (profileData.getFacebookUrl() != null && !profileData.getFacebookUrl().equalsIgnoreCase("")) {
                facebookUrl = profileData.getFacebookUrl();
                tvFacebook.setVisibility(View.GONE);
            } else {
                tvFacebook.setVisibility(View.GONE);
                facebookUrl = "";
            }

            if (profileData.getTwitterUrl() != null && !profileData.getTwitterUrl().equalsIgnoreCase("")) {
                twitterUrl = profileData.getTwitterUrl();
                tvTwitter.setVisibility(View.GONE);
            } else {
                tvTwitter.setVisibility(View.GONE);
                twitterUrl = "";
            }

            if (profileData.getLinkdinUrl() != null && !profileData.getLinkdinUrl().equalsIgnoreCase("")) {
                linkedinUrl = profileData.getLinkedinUrl();
                tvLinkedin.setVisibility(View.GONE);
            } else {
                tvLinkedin.setVisibility(View.GONE);
                linkedinUrl = "";
            }

            if (tvFacebook.getVisibility() == View.VISIBLE ||
                    tvTwitter.getVisibility() == View.VISIBLE ||
                    tvLinkedin.getVisibility() == View.VISIBLE) {
                tvConnect.setVisibility(View.VISIBLE);
            } else {
                tvConnect.setVisibility(View.GONE);
            }

            // The drawer is notified, if its static instance exists, once the header has been
            // redrawn.
            if(FragmentDrawer.instance!=null){
                FragmentDrawer.instance.onTextChosen("");
            }

        }
    }

    /**
     * Replaces the custom fields with a given list. It acts only when the list is non-empty and an
     * adapter exists, and an adapter exists only once loadProfile has received a non-empty field
     * list. An empty list is ignored and the old fields stay. The new fields are also copied into
     * profileData's own list, which is cleared and refilled in place, so profileData must still
     * hold a field list; the edit screen receives profileData with these fields.
     */
    @Override
    public void onProfileFieldsLoaded(ArrayList<UserProfileField> fields) {
        if (!fields.isEmpty()&&customFieldAdapter!=null){
            userProfileFields.clear();
            userProfileFields.addAll(fields);

            profileData.getUserProfileFields().clear();
            profileData.getUserProfileFields().addAll(userProfileFields);

            customFieldAdapter=null;

            // Group options are attached before the new adapter is built, in the same order as
            // loadProfile.
            generalHelper.attachGroupOptions(userProfileFields);
            customFieldAdapter=new CustomFieldsAdapter(activity,userProfileFields);
            rvCustomFields.setAdapter(customFieldAdapter);
        }
    }

    // Refreshes looking-for, offering, industry and interests from the saved preferences.
    @Override
    public void onBooleanChanged(boolean updated) {
        // Each text falls back when its preference is "": "None" for looking-for and offering, and
        // the "Select your" prompt for industry.
        if (!generalHelper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
            tvLookingForDetail.setText(generalHelper.getStringPref("looking_for_ids"));
        } else {
            tvLookingForDetail.setText("None");
        }

        if (!generalHelper.getStringPref("offering_ids").equalsIgnoreCase("")) {
            tvOfferingDetail.setText(generalHelper.getStringPref("offering_ids"));
        } else {
            tvOfferingDetail.setText("None");
        }

        if (!generalHelper.getStringPref("industry_editprofile_ids").equalsIgnoreCase("")) {
            tvIndustryDetail.setText(generalHelper.getStringPref("industry_editprofile_ids"));
        } else {
            tvIndustryDetail.setText("Select your " + generalHelper.getStringPref("industry_name"));
        }

        // The interests preference holds a JSON array string such as the one loadProfile writes.
        // Entries equal to "" are skipped, so ["AI","","Design"] gives two chips. A malformed
        // string makes the JSONArray constructor throw, the exception is printed, and interestList
        // stays empty because it was cleared first. Old chips are removed before new ones are
        // added, so flowLayout holds one chip per list entry.
        if (!generalHelper.getStringPref("interests_ids").equalsIgnoreCase("")) {
            interestList.clear();
            try {
                JSONArray ids = new JSONArray(generalHelper.getStringPref("interests_ids"));
                for (int i = 0; i < ids.length(); i++) {
                    if (!ids.getString(i).equals("")) {
                        interestList.add(ids.getString(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            generalHelper.logDebug("intrest_list", interestList.size() + " ");
            interestAdapter.notifyDataSetChanged();
            selectInterestLayout.setVisibility(View.GONE);
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.removeAllViews();
            for (int i = 0; i < interestList.size(); i++) {
                flowLayout.addView(createInterestView(interestList.get(i)));
            }
        } else {
            // With no interests, the chips are hidden rather than removed, and the select prompt
            // is shown instead.
            interestList.clear();
            flowLayout.setVisibility(View.GONE);
            selectInterestLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads an image as a bitmap, blurs it with radius 10 through generalHelper.blurBitmap, and
     * puts the result into both the page background and the toolbar image. An empty placeholder
     * makes imageUrl its own thumbnail request; otherwise the placeholder is the thumbnail.
     * Nothing is loaded while the fragment has no activity.
     */
    public void loadBlurredBackground(final String placeholder, String imageUrl) {

        generalHelper.logDebug("image_url", "placholder = " + placeholder + " image url = " + imageUrl);

        if (placeholder.isEmpty()) {
            if (activity != null) {
                Glide.with(activity).asBitmap().load(imageUrl).thumbnail(Glide.with(context).asBitmap().load(imageUrl)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // Glide can deliver the thumbnail to this target before the full image, so
                        // the backdrop may be blurred and set twice, with the later image
                        // replacing the thumbnail's.
                        blurredBitmap = generalHelper.blurBitmap(context, bitmap, 10);
                        backgroundImage.setImageBitmap(blurredBitmap);
                        toolbarImage.setImageBitmap(blurredBitmap);
                    }
                });
            }
        } else {
            if (activity != null) {
                Glide.with(activity).asBitmap().load(imageUrl).thumbnail(Glide.with(context).asBitmap().load(placeholder)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        blurredBitmap = generalHelper.blurBitmap(context, bitmap, 10);
                        backgroundImage.setImageBitmap(blurredBitmap);
                        toolbarImage.setImageBitmap(blurredBitmap);
                    }
                });
            }
        }
    }

    @Override
    public void onDownMotionEvent() {

    }

    /**
     * Reapplies the toolbar fade for the restored scroll position, so the image and title alpha
     * match it before any new scroll event.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        onScrollChanged(scrollView.getCurrentScrollY(), false, false);
    }

    /**
     * Dispatches clicks by view id from every view registered with this in initViews; an unlisted
     * id falls to the empty default.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnViewAll:
                Intent intent1 = new Intent(context, PeopleYouShouldKnowActivity.class);
                intent1.putExtra("targetId", targetId);
                startActivity(intent1);
                break;
            case R.id.ivBackButton:
                // For the drawer host this toggles the drawer, as the toolbar navigation listener
                // does; otherwise back is handed to the host's onBackPressed.
                if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {
                    if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                    } else {
                        MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                    }
                } else {
                    activity.onBackPressed();
                }
                break;
            // The interests icon and the select-interest prompt open the same filter screen with
            // "interests_edit_profile"; the industry icon uses "industry_edit_profile".
            case R.id.ivInterests:
                Intent intent4 = new Intent(context, AttendeeFilterDetail.class);
                intent4.putExtra("selectedFilter", "interests_edit_profile");
                startActivity(intent4);
                break;
            case R.id.ivIndustry:
                Intent intent5 = new Intent(context, AttendeeFilterDetail.class);
                intent5.putExtra("selectedFilter", "industry_edit_profile");
                startActivity(intent5);
                break;
            case R.id.linSelectInterest:
                Intent intent6 = new Intent(context, AttendeeFilterDetail.class);
                intent6.putExtra("selectedFilter", "interests_edit_profile");
                startActivity(intent6);
                break;
            case R.id.linearAttendeeBookmark:
                // Bookmarking works only for a logged-in user. A tap while logged out does
                // nothing, unlike the note shortcut, which opens login.
                if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn))
                    toggleBookmark();
                break;
            case R.id.linearAttendeeTakeNote:
                if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    // The note dialog gets the target, type "ATTENDEE", -1, and the name currently
                    // displayed, which is "" when the name is hidden.
                    if (targetId != null && !targetId.isEmpty()) {
                        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
                        bodyParameterClass.target = targetId;
                        bodyParameterClass.note_type = "ATTENDEE";
                        generalHelper.showTakeNoteDialog(activity, context, bodyParameterClass, -1, tvAttendeeName.getText().toString());
                    }
                } else {
                    // Login starts with FLAG_ACTIVITY_NEW_TASK and a "camefrom" extra naming this
                    // screen.
                    Intent in = new Intent(context, LoginActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    in.putExtra("camefrom", "AttendeeProfileActivity");
                    startActivity(in);
                }
                break;

            case R.id.tvFacebook:
                // A link opens only when loadProfile or onImageReady stored a URL for it; "" skips
                // the click.
                if (facebookUrl != null && !facebookUrl.isEmpty()) {
                    generalHelper.openExternalLink(activity, "facebook", facebookUrl, null, null);
                }
                break;
            case R.id.tvTwitter:
                if (twitterUrl != null && !twitterUrl.isEmpty()) {
                    generalHelper.openExternalLink(activity, "twitter", twitterUrl, null, null);
                }
                break;
            case R.id.tvLinkedin:
                if (linkedinUrl != null && !linkedinUrl.isEmpty()) {
                    generalHelper.openExternalLink(activity, "linkedin", linkedinUrl, null, null);
                }
                break;
            case R.id.tvEditProfile:
                Intent profileIntent = new Intent(context, EditProfilePersonalInfo.class);
                profileIntent.putExtra("camefrom", "EditProfileActivty");
                profileIntent.putExtra("targetId", targetId);
                // profileData is null until a profile payload has arrived, and it is passed to the
                // edit screen as it is.
                profileIntent.putExtra("attendeeData", profileData);
                startActivity(profileIntent);
                break;
            case R.id.linearMyNotes:
                Intent intent7 = new Intent(context, NoteListActivity.class);
                intent7.putExtra("camefrom", "EditProfileActivty");
                intent7.putExtra("targetId", targetId);
                startActivity(intent7);
                break;
            case R.id.linearMySessions:
                Intent intent8 = new Intent(context, MySessionTabFragmentActivity.class);
                intent8.putExtra("camefrom", "EditProfileActivty");
                intent8.putExtra("targetId", targetId);
                startActivity(intent8);
                break;
            case R.id.linearMyFavourites:
                Intent intent9 = new Intent(context, FavouriteActivity.class);
                intent9.putExtra("camefrom", "EditProfileActivty");
                startActivity(intent9);
                break;
            case R.id.linearMyMeetings:
                Intent intent10 = new Intent(context, MeetingListActivity.class);
                intent10.putExtra("camefrom", "EditProfileActivty");
                intent10.putExtra("targetId", targetId);
                startActivity(intent10);
                break;
            case R.id.linearMyBusinessCard:
                Intent intent11 = new Intent(context, BusinessCardListActivity.class);
                intent11.putExtra("camefrom", "EditProfileActivty");
                startActivity(intent11);
                break;
            case R.id.linearMyActivities:
                Intent activityIntent = new Intent(context, MyFeedActivity.class);
                activityIntent.putExtra("camefrom", "EditProfileFragment");
                // In this code the activities feed uses the logged-in user's id as target rather
                // than targetId, and its title copies the label chosen at the end of initViews.
                activityIntent.putExtra("target", generalHelper.getStringPref(AppConstants.loggedInUserMongoId));
                activityIntent.putExtra("title", tvMyActivities.getText().toString().trim());
                startActivity(activityIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Flips the bookmark for targetId. The views change at once, before the request, and the
     * selected state of bookmarkLayout gives the current value: selected sends bookmark "No",
     * unselected sends "YES". Without network or with an empty targetId, nothing happens.
     */
    public void toggleBookmark() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (targetId != null && !targetId.equals("")) {
                if (bookmarkParams == null) {
                    bookmarkParams = new BodyParameterClass(generalHelper);
                }
                bookmarkParams.user_id = "" + targetId;
                bookmarkParams.user_type = "ATTENDEE";
                // Runs before createBookmark, so the cancellation applies to requests queued
                // earlier on profileApi and not to this bookmark request.
                profileApi.cancelPendingRequests();

                if (bookmarkLayout.isSelected()) {
                    bookmarkParams.bookmark = "No";
                    tvAttendeeBookmark.setTextColor(context.getResources().getColor(R.color.textPrimary));
                    ivAttendeeBookmark.setColorFilter(context.getResources().getColor(R.color.unbookmark));
                    ivAttendeeBookmark.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
                    bookmarkLayout.setSelected(false);
                } else {
                    bookmarkParams.bookmark = "YES";
                    tvAttendeeBookmark.setTextColor(Color.parseColor(themeColor));
                    ivAttendeeBookmark.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
                    ivAttendeeBookmark.setColorFilter(Color.parseColor(themeColor));
                    bookmarkLayout.setSelected(true);
                }

                profileApi.createBookmark(activity, bookmarkParams, new MainResponseListener() {
                    @Override
                    public void onMainResponse(MainResponse response) {
                        if (response != null) {
                            // On status 200 with a non-empty message, the new state goes to both
                            // list callbacks with user type, prefix constant, position, target and
                            // the sent value. Other statuses go to handleErrorResponse, a null
                            // response is ignored, and an error is only logged.
                            if (response.getStatus() == 200) {
                                if (response.getMessage() != null && !response.getMessage().equals("")) {
                                    if (attendeeCallback != null) {
                                        attendeeCallback.onFiveFieldResult(bookmarkParams.user_type, AppConstants.bookmarkSpeakerPrefix, position, targetId, bookmarkParams.bookmark);
                                    }
                                    if (peopleCallback != null) {
                                        peopleCallback.onFiveFieldResult(bookmarkParams.user_type, AppConstants.bookmarkSpeakerPrefix, position, targetId, bookmarkParams.bookmark);
                                    }
                                }
                                generalHelper.logDebug("Bookmark_response", response.getMessage());
                            } else {
                                generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        generalHelper.logDebug("Bookmark_response_err", "" + error);
                    }
                });
            }
        }
    }

    /**
     * Tints labels, icons and the view-all button with themeColor, which must already be read. It
     * also hides the five shadow layouts, which stay hidden until loadUserInteraction gets at
     * least five recommendations.
     */
    public void applyThemeColors() {

        tvScore.setTextColor(Color.parseColor(themeColor));

        tvLookingFor.setTextColor(Color.parseColor(themeColor));
        tvOffering.setTextColor(Color.parseColor(themeColor));
        tvInterests.setTextColor(Color.parseColor(themeColor));
        tvIndustry.setTextColor(Color.parseColor(themeColor));
        tvMyActivities.setTextColor(Color.parseColor(themeColor));

        lookingForIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        offeringEditIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        interestsIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        industryIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        // SRC_IN recolors the button background with the theme color while keeping the shape's
        // alpha, so its outline is unchanged.
        viewAllButton.getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        shadowLayout1.setVisibility(View.GONE);
        shadowLayout2.setVisibility(View.GONE);
        shadowLayout3.setVisibility(View.GONE);
        shadowLayout4.setVisibility(View.GONE);
        shadowLayout5.setVisibility(View.GONE);
    }
}
