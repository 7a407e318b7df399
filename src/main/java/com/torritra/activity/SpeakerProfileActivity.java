/*
 * Shows one profile screen for a speaker, exhibitor, sponsor or custom-section entry, chosen by
 * the "cameFrom" and "type" intent extras. onCreate reads the serialized object from the extras,
 * binds the views and fills the screen at once through populateProfile. For speaker, exhibitor and
 * sponsor sources it then requests fresh data, and the response handler overwrites the same views.
 * Fields such as brochureUrl, mapLocationId, speakerName, currentRating and the bookmark selected
 * state are shared between these fill paths and the click, rating and bookmark handlers. Taps
 * therefore act on whichever path wrote those fields last. Bookmark and rating taps change the
 * views first and send the request afterwards.
 */
package com.torritra.activity;

import static android.view.View.GONE;
import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.fragment.SponsorListFragment;
import com.torritra.fragment.SectionListFragment;
import com.torritra.helper.AnimationPrefs;
import com.torritra.helper.AppConstants;
import com.torritra.helper.ExpandableGridView;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.ListTagHandler;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.SpacingItemDecoration;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.expandableText.ExpandableTextView;
import com.torritra.helper.scrolling.ObservableScrollView;
import com.torritra.helper.scrolling.ScrollState;
import com.torritra.helper.scrolling.callbacks.ObservableScrollViewCallbacks;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Agenda;
import com.torritra.reponsemodels.Exhibitor;
import com.torritra.reponsemodels.List;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Speaker;
import com.torritra.reponsemodels.Sponsor;

import app.adapter.AgendaListAdapter;
import app.adapter.StringListAdapter;
import app.feed.listener.FiveFieldCallback;
import app.feed.listener.StartStopCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as the click listener for every tappable view registered in onCreate, dispatching on view
 * id. It also receives ObservableScrollView callbacks, so the scroll position drives how strongly
 * the toolbar image and title are drawn.
 */
public class SpeakerProfileActivity extends AppCompatActivity implements View.OnClickListener, ObservableScrollViewCallbacks {
    /**
     * Loaded in onCreate before bindViews and before any fill path runs. createTagView reads it
     * for every tag chip, so it must be set before populateProfile or a network response adds
     * tags.
     */
    private Typeface appTypeface;
    private GeneralHelper helper;
    private TextView categoryText, shortDescText, descriptionText, facebookText, twitterText, websiteText, linkedinText,
            emailText, phoneText, titleText, stallNumberText, locationText, attachmentText, connectText,
            takeNoteText, ratingLabel, venueLocationText;
    private ExpandableTextView expandableDescription;
    private TextView expandableText;
    private ImageView bookmarkIcon, backButton, locationIcon, logoImage, backgroundImage, toolbarImage;
    private TextView bookmarkText;
    private TextView tagHeaderText;
    private LinearLayout agendaLayout, descriptionAttachmentLayout, roundLogoLayout, logoLayout, exhibitorInfoLayout, speakerInfoLayout, takeNoteLayout, bookmarkLayout, otherProfileLayout;
    private LinearLayout contactLayout, tagsContainer, locationLayout;
    private ExpandableGridView tagsGrid;
    public FlowLayout tagsFlowLayout;
    private View emailPhoneDivider, attachmentDivider, bookmarkNoteDivider;
    /**
     * profileType defaults to "" so the equals checks in onCreate and the rating touch handler
     * work when the "type" extra is absent; the values they expect are lowercase "speaker",
     * "sponsor" and "exhibitor". cameFrom has no default and is dereferenced in onCreate and
     * populateProfile, so the "cameFrom" extra is required. An empty brochureUrl makes the
     * attachment tap do nothing. speakerName holds the shown name for every profile type. An empty
     * mapLocationId disables the map link.
     */
    private String cameFrom, profileType = "", themeColor, brochureUrl, speakerName = "", mapLocationId = "";
    private ImageView roundLogoImage;
    private TextView toolbarTitle;
    private Exhibitor exhibitor;
    private Speaker speaker;
    private ObservableScrollView scrollView;
    private RatingBar ratingBar;
    /**
     * Last rating loaded from the server or confirmed by it. A rating tap sets the bar before the
     * request is sent, and submitRating puts the bar back to this value whenever the request fails
     * or returns no rating.
     */
    private float currentRating = 0;
    /**
     * Built by callPhone and kept here across the CALL_PHONE permission request, so
     * onRequestPermissionsResult can start the same call once the permission is granted.
     */
    private Intent pendingCallIntent;
    /**
     * Last bitmap returned by helper.blurBitmap that is shown behind the header and in the
     * toolbar. Every image load replaces it, and the same bitmap is always set on both
     * backgroundImage and toolbarImage.
     */
    private Bitmap placeholderBitmap;
    private Sponsor sponsor;
    private List listItem;
    /**
     * Scroll distance in pixels at which the toolbar image becomes fully opaque. onCreate sets it
     * from the _220dp dimension, and onScrollChanged divides by it.
     */
    private int scrollThreshold;
    /**
     * One request body shared by every toggleBookmark call. Its user_id, user_type and bookmark
     * fields are overwritten on each tap. The response callbacks read these fields when the
     * response arrives, not when the request was sent.
     */
    private BodyParameterClass bodyParams;
    private LoadingDialog loadingDialog;
    /**
     * List position from the "position" extra, or -1 when it is absent. It is passed unchanged to
     * the take-note dialog and to every bookmark listener, together with the entity id.
     */
    private int position = -1;
    private ApiRequestManager apiRequester;
    /**
     * Consulted through isAnimationShown before each logUserAction call, so each VIEW or
     * PDFDOWNLOAD event is logged only once for a given type and id.
     */
    private AnimationPrefs downloadRecordStore;
    /**
     * Read from static fields once in onCreate. Each one is null when its owning screen has not
     * set that field. The bookmark callbacks check for null before calling any of them.
     */
    private FiveFieldCallback noteListener, scheduleListener, sponsorListener;

    private RecyclerView agendaRecyclerView;
    private WrapContentLinearLayoutManager agendaLayoutManager;
    private AgendaListAdapter agendaAdapter;
    /**
     * Filled only by loadSpeakerProfile, which clears it and adds the server agenda in place
     * before notifying agendaAdapter. bindViews hands this list to agendaAdapter, and it starts
     * empty.
     */
    private java.util.List<Agenda> agendaList = new ArrayList<Agenda>();

    private LinearLayout ratingLayout;
    private View ratingDivider;
    /**
     * Scratch flag that is overwritten immediately before each logging check. It holds no state
     * between taps.
     */
    private boolean recordExists = false;

    /**
     * Builds one tag chip for tagsFlowLayout. Both layout sizes are -2, which is WRAP_CONTENT. The
     * chip gets the card background, primary text colour and 12sp text. Padding is in raw pixels,
     * 18 left and right and 16 top and bottom, so it does not scale with screen density. Every
     * tag-filling path calls this once per tag.
     */
    private TextView createTagView(String str) {
        TextView textView = new TextView(this);
        textView.setTypeface(appTypeface);
        textView.setLayoutParams(new AbsListView.LayoutParams(-2, -2));
        textView.setBackground(getResources().getDrawable(R.drawable.attendee_profile_card));
        textView.setTextColor(getResources().getColor(R.color.event_feed_textPrimary));
        textView.setTextSize(12.0f);
        textView.setText(str);
        textView.setPadding(18, 16, 18, 16);
        return textView;
    }

    /**
     * Assigned in onCreate before bindViews runs, because bindViews finds toolbarTitle inside this
     * toolbar. Calling bindViews earlier would fail on a null toolbar.
     */
    private Toolbar toolbar;


    /**
     * Sets the sponsor layout: square logo, no round avatar, and the category and phone rows
     * hidden. When a sponsor object exists and the network is available, it shows the loading
     * dialog and requests the "sponser" endpoint with the sponsor id. Otherwise only the content
     * from populateProfile stays on screen. The response handler rewrites the name, images,
     * description, contacts, attachment, social rows, bookmark state and tags.
     */
    public void showSponsorProfile() {
        this.roundLogoLayout.setVisibility(GONE);
        this.speakerInfoLayout.setVisibility(View.VISIBLE);
        this.exhibitorInfoLayout.setVisibility(GONE);
        this.logoLayout.setVisibility(View.VISIBLE);
        this.categoryText.setVisibility(GONE);
        this.phoneText.setVisibility(GONE);
        if (this.sponsor != null && NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            try {
                // The isFinishing check and the try/catch keep a failing dialog show from stopping
                // the request. Any exception is printed, and the request below is still sent.
                if (!isFinishing()) {
                    this.loadingDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A fresh body is built per profile request, unlike the shared bodyParams used for
            // bookmarks. The id is turned into a string by concatenation, so a null id is sent as
            // "null".
            BodyParameterClass b = new BodyParameterClass(helper);
            b.sponser_id = "" + sponsor.getId();
            this.apiRequester.requestMainResponseAlt(this, "sponser", b, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    // The dialog is dismissed before any check on the response, so it closes for a
                    // null response, a non-200 status and a success alike.
                    try {
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A null response leaves the populateProfile content in place and shows no
                    // message.
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                boolean isLoggedIn = helper.getBooleanPref(AppConstants.isUserLoggedIn);
                                // The rating row is shown only when the user is logged in and the
                                // server is_rating is exactly 1. For example, is_rating 2 or null
                                // hides it. This overrides the visibility that onCreate chose from
                                // the intent object.
                                if (!isLoggedIn || response.getData().getIs_rating() == null || response.getData().getIs_rating() != 1) {
                                    ratingLayout.setVisibility(GONE);
                                    ratingDivider.setVisibility(GONE);
                                } else {
                                    ratingDivider.setVisibility(View.VISIBLE);
                                    ratingLayout.setVisibility(View.VISIBLE);
                                }
                                // A null server rating becomes 0, which leaves the bar empty. The
                                // value also becomes the rollback point that submitRating uses.
                                currentRating = response.getData().getRating() != null ? response.getData().getRating() : 0;
                                ratingBar.setRating(currentRating);
                                // The trimmed name goes to the title, the toolbar title and
                                // speakerName, and onResume builds the rating label from
                                // speakerName. A null name clears the toolbar title and makes the
                                // title INVISIBLE, so its space in the header stays reserved.
                                if (response.getData().getName() != null) {
                                    SpeakerProfileActivity.this.titleText.setText(response.getData().getName().trim());
                                    speakerName = response.getData().getName().trim();
                                    SpeakerProfileActivity.this.toolbarTitle.setText(response.getData().getName().trim());
                                    SpeakerProfileActivity.this.titleText.setVisibility(View.VISIBLE);
                                } else {
                                    SpeakerProfileActivity.this.toolbarTitle.setText("");
                                    speakerName = "";
                                    SpeakerProfileActivity.this.titleText.setVisibility(View.INVISIBLE);
                                }
                                // Until the remote logo arrives, the background and toolbar show
                                // the placeholder drawable after blurBitmap with 10. The cast
                                // requires exhibitor_placeholder to resolve to a BitmapDrawable;
                                // any other drawable type would throw a ClassCastException here.
                                Bitmap placeholder = ((BitmapDrawable) getResources().getDrawable(R.drawable.exhibitor_placeholder)).getBitmap();
                                SpeakerProfileActivity.this.placeholderBitmap = SpeakerProfileActivity.this.helper.blurBitmap(getApplicationContext(), placeholder, 10);
                                SpeakerProfileActivity.this.backgroundImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                                toolbarImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                                // A null or empty file name shows the static placeholder logo. In
                                // that case this handler sets no preview listener on the logo.
                                if (response.getData().getImgFileName() == null || response.getData().getImgFileName().equals("")) {
                                    logoImage.setImageResource(R.drawable.exhibitor_placeholder);
                                } else {
                                    // The same placeholder resource is used while the logo loads
                                    // and if the load fails, so logoImage is never left blank.
                                    RequestOptions options = new RequestOptions();
                                    options.error(R.drawable.exhibitor_placeholder);
                                    options.placeholder(R.drawable.exhibitor_placeholder);
                                    // The URL is baseImageUrl + "sponsor/" + organizer id pref +
                                    // "/300/" + file name. For example, organizer "12" and file
                                    // "a.png" give baseImageUrl + "sponsor/12/300/a.png". The same
                                    // URL is loaded a second time below for the background.
                                    Glide.with(SpeakerProfileActivity.this.getApplicationContext()).asBitmap().load(ApiClient.baseImageUrl + "sponsor/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + response.getData().getImgFileName()).apply(options).into(SpeakerProfileActivity.this.logoImage);
                                    // A tap opens the image preview with the same URL. It passes
                                    // the current toolbar title as the caption and logoImage as
                                    // the source view. The listener reads the captured response
                                    // when tapped.
                                    logoImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            GeneralHelper.openImagePreview(SpeakerProfileActivity.this, ApiClient.baseImageUrl + "sponsor/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + response.getData().getImgFileName(), "SpeakerProfileActivity", "", toolbarTitle.getText().toString().trim(), logoImage);
                                        }
                                    });
                                    // This second load delivers a bitmap to a SimpleTarget instead
                                    // of a view. The bitmap goes through blurBitmap with 10 and
                                    // replaces placeholderBitmap on the background and toolbar. If
                                    // this load fails, the blurred placeholder set above stays.
                                    Glide.with(SpeakerProfileActivity.this.getApplicationContext()).asBitmap().load(ApiClient.baseImageUrl + "sponsor/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + response.getData().getImgFileName()).into(
                                            new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                    SpeakerProfileActivity.this.placeholderBitmap = SpeakerProfileActivity.this.helper.blurBitmap(SpeakerProfileActivity.this.getApplicationContext(), bitmap, 10);
                                                    SpeakerProfileActivity.this.backgroundImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                                                    toolbarImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                                                }
                                            });
                                }
                                // The sponsor title is shown as the short description. It is
                                // parsed as HTML, with ListTagHandler handling list tags. A null
                                // or whitespace-only value hides the view.
                                if (response.getData().getSponsorTitle() == null || response.getData().getSponsorTitle().trim().equals("")) {
                                    SpeakerProfileActivity.this.shortDescText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.shortDescText.setText(Html.fromHtml(response.getData().getSponsorTitle().trim(), null, new ListTagHandler()));
                                }
                                // An empty description hides both description views and the whole
                                // description/attachment block. The block is decided again further
                                // down, so it can reappear when there is an attachment.
                                if (response.getData().getDescription() == null || response.getData().getDescription().trim().equals("")) {
                                    SpeakerProfileActivity.this.descriptionText.setVisibility(GONE);
                                    SpeakerProfileActivity.this.expandableDescription.setVisibility(GONE);
                                    SpeakerProfileActivity.this.descriptionAttachmentLayout.setVisibility(GONE);
                                } else {
                                    // LinkMovementMethod on the inner expandable text makes links
                                    // tappable. descriptionText gets the parsed HTML, while the
                                    // expandable view gets the raw trimmed string.
                                    SpeakerProfileActivity.this.expandableText.setMovementMethod(LinkMovementMethod.getInstance());
                                    SpeakerProfileActivity.this.descriptionText.setText(Html.fromHtml(response.getData().getDescription().trim(), null, new ListTagHandler()));
                                    expandableDescription.setText(response.getData().getDescription().trim());
                                }
                                // The email row is hidden only for null or "". Unlike the
                                // description, a whitespace-only email counts as present.
                                if (response.getData().getEmail() == null || response.getData().getEmail().equals("")) {
                                    SpeakerProfileActivity.this.emailText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.emailText.setText(response.getData().getEmail());
                                }
                                // The divider between email and phone is shown only when both rows
                                // are visible. When both are gone, the whole contact block is
                                // hidden too. For sponsors the phone row is hidden in this method,
                                // so this divider never stays visible here.
                                if (emailText.getVisibility() == GONE && phoneText.getVisibility() == GONE) {
                                    emailPhoneDivider.setVisibility(GONE);
                                    contactLayout.setVisibility(GONE);
                                } else if (emailText.getVisibility() == GONE || phoneText.getVisibility() == GONE) {
                                    emailPhoneDivider.setVisibility(GONE);
                                }
                                // The brochure value is the label shown on the attachment row; the
                                // file name read below builds the URL. The attachment divider sits
                                // under the description, so it is hidden when the description is
                                // gone.
                                if (response.getData().getBrochure() == null || response.getData().getBrochure().equals("")) {
                                    SpeakerProfileActivity.this.attachmentText.setVisibility(GONE);
                                    SpeakerProfileActivity.this.attachmentDivider.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.attachmentText.setVisibility(View.VISIBLE);
                                    SpeakerProfileActivity.this.attachmentText.setText(response.getData().getBrochure());
                                    if (expandableDescription.getVisibility() == GONE) {
                                        attachmentDivider.setVisibility(GONE);
                                    }
                                }
                                // Recomputed after both parts are decided. This is why hiding the
                                // block for an empty description does not hide an attachment.
                                // Example: empty description plus brochure label "Deck" first
                                // hides the block, then shows the attachment row, then makes the
                                // block VISIBLE here.
                                if (expandableDescription.getVisibility() == GONE && attachmentText.getVisibility() == GONE) {
                                    descriptionAttachmentLayout.setVisibility(GONE);
                                } else {
                                    descriptionAttachmentLayout.setVisibility(View.VISIBLE);
                                }
                                // brochureUrl becomes AppConstants.brochureUrl + organizer id +
                                // "/" + file name. For example, organizer "12" and file "b.pdf"
                                // give the prefix followed by "12/b.pdf". An empty string makes
                                // the attachment tap in onClick do nothing.
                                if (response.getData().getBrochureFileName() == null || response.getData().getBrochureFileName().equals("")) {
                                    SpeakerProfileActivity.this.brochureUrl = "";
                                } else {
                                    SpeakerProfileActivity.this.brochureUrl = AppConstants.brochureUrl + helper.getStringPref(AppConstants.organizerId) + "/" + response.getData().getBrochureFileName();
                                }
                                // Only the row visibility comes from the response here. The URL
                                // opened on tap is read in onClick from the sponsor object passed
                                // in the intent.
                                if (response.getData().getFbUrl() == null || response.getData().getFbUrl().equals("")) {
                                    SpeakerProfileActivity.this.facebookText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.facebookText.setVisibility(View.VISIBLE);
                                }
                                if (response.getData().getLinkedinUrl() == null || response.getData().getLinkedinUrl().equals("")) {
                                    SpeakerProfileActivity.this.linkedinText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.linkedinText.setVisibility(View.VISIBLE);
                                }
                                if (response.getData().getTwitterUrl() == null || response.getData().getTwitterUrl().equals("")) {
                                    SpeakerProfileActivity.this.twitterText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.twitterText.setVisibility(View.VISIBLE);
                                }
                                if (response.getData().getWebsiteUrl() == null || response.getData().getWebsiteUrl().equals("")) {
                                    SpeakerProfileActivity.this.websiteText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.websiteText.setVisibility(View.VISIBLE);
                                }
                                // The "connect" header is hidden only when all four social rows
                                // are hidden, so it never stands above an empty list.
                                if (twitterText.getVisibility() == GONE && linkedinText.getVisibility() == GONE && websiteText.getVisibility() == GONE && facebookText.getVisibility() == GONE) {
                                    SpeakerProfileActivity.this.connectText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.connectText.setVisibility(View.VISIBLE);
                                }
                                // A case-insensitive "YES" means bookmarked. bookmarkText's
                                // selected state is what toggleBookmark reads to decide the next
                                // action, so it is set together with the icon and the text.
                                // themeColor must be a colour string that Color.parseColor
                                // accepts, or parseColor throws.
                                if (response.getData().getIsFav() != null && response.getData().getIsFav().equalsIgnoreCase("YES")) {
                                    SpeakerProfileActivity.this.bookmarkIcon.setImageResource(R.drawable.bookmark_filled);
                                    SpeakerProfileActivity.this.bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                                    bookmarkText.setText(getResources().getString(R.string.bookmarked));
                                    bookmarkText.setTextColor(Color.parseColor(themeColor));
                                    bookmarkText.setSelected(true);
                                } else {
                                    SpeakerProfileActivity.this.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                    SpeakerProfileActivity.this.bookmarkIcon.setColorFilter(SpeakerProfileActivity.this.getResources().getColor(R.color.textPrimary));
                                    bookmarkText.setText(getResources().getString(R.string.bookmark));
                                    bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                                    bookmarkText.setSelected(false);
                                }
                                // Tags arrive as one comma-separated string. A null or empty
                                // string hides the tag container, the grid and the flow layout.
                                if (response.getData().getTags() == null || response.getData().getTags().isEmpty()) {
                                    tagsFlowLayout.setVisibility(GONE);
                                    tagsContainer.setVisibility(GONE);
                                    tagsGrid.setVisibility(GONE);
                                } else {
                                    // The regex also removes spaces around each comma, so "AI ,
                                    // Cloud,IoT" gives [AI, Cloud, IoT]. Java split drops trailing
                                    // empty strings, so an input of just "," gives zero items.
                                    // That case passes the isEmpty check above and is caught by
                                    // the next check. Arrays.asList never returns null, so only
                                    // emptiness matters.
                                    java.util.List<String> tags = Arrays.asList(response.getData().getTags().split("\\s*,\\s*"));
                                    if (tags == null || tags.isEmpty()) {
                                        tagsFlowLayout.setVisibility(GONE);
                                        tagsGrid.setVisibility(GONE);
                                        tagsContainer.setVisibility(GONE);
                                        return;
                                    }
                                    // The grid gets an adapter but stays GONE; the chips in the
                                    // flow layout are what the user sees. removeAllViews clears
                                    // the chips populateProfile already added, so refilling does
                                    // not duplicate them.
                                    StringListAdapter adapter = new StringListAdapter(SpeakerProfileActivity.this, tags);
                                    SpeakerProfileActivity.this.tagsGrid.setAdapter(adapter);
                                    SpeakerProfileActivity.this.tagsGrid.setVisibility(GONE);
                                    SpeakerProfileActivity.this.tagsContainer.setVisibility(View.VISIBLE);
                                    SpeakerProfileActivity.this.tagsFlowLayout.setVisibility(View.VISIBLE);
                                    tagsFlowLayout.removeAllViews();
                                    for (int i = 0; i < tags.size(); i++) {
                                        tagsFlowLayout.addView(createTagView(tags.get(i)));
                                    }
                                }
                            }
                        } else {
                            // A non-200 status and its message are passed on as strings, so a null
                            // message arrives as "null".
                            helper.handleErrorResponse(SpeakerProfileActivity.this, SpeakerProfileActivity.this, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // Hides the agenda block and dismisses the dialog when the activity is not
                    // finishing. The views keep the populateProfile content.
                    SpeakerProfileActivity.this.agendaLayout.setVisibility(GONE);
                    if (!isFinishing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Required by ObservableScrollViewCallbacks. Only the scroll position is used here, so down
     * and up/cancel events are ignored.
     */
    @Override
    public void onDownMotionEvent() {

    }

    /**
     * alpha is the fraction of scrollThreshold scrolled, capped at 1. The title stays invisible
     * until alpha reaches 0.5 and then jumps to alpha + 0.2. Example with a 440px threshold:
     * scrollY 110 gives alpha 0.25 and a hidden title; scrollY 220 gives alpha 0.5 and a title
     * alpha of 0.7.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        float alpha = Math.min(1.0f, ((float) scrollY) / ((float) this.scrollThreshold));
        this.toolbarImage.setAlpha(alpha);
        // alpha / 2 >= 0.25 is the same test as alpha >= 0.5.
        if (alpha / 2.0f >= 0.25d) {
            this.toolbarTitle.setAlpha((float) (((double) alpha) + 0.2d));
        } else {
            this.toolbarTitle.setAlpha(0.0f);
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    public boolean isValidEmail(CharSequence target) {
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Sends the "user_rating" request with the trimmed type, id and value. A null argument would
     * throw on trim. A tap has already moved the bar, so every failure path puts it back to
     * currentRating; only a 200 response with data and a rating replaces currentRating.
     */
    public void submitRating(String type, String id, String value) {
        // Called before each rating request, and toggleBookmark calls it before each bookmark
        // request.
        this.apiRequester.initUserBookmarkCalls();
        BodyParameterClass b = new BodyParameterClass(helper);
        // "SPONSOR" is sent as "SPONSER", the spelling used for sponsor types throughout this
        // class. Any other type is sent trimmed and unchanged.
        b.user_type = type.trim().equals("SPONSOR") ? "SPONSER" : type.trim();
        b.user_type_id = id.trim();
        b.rating = value.trim();
        this.apiRequester.requestMainResponseAlt(this, "user_rating", b, new MainResponseListener() {
            @Override
            public void onMainResponse(MainResponse response) {
                if (response != null) {
                    // Any of these three conditions reverts the bar to currentRating. For example,
                    // a 200 response whose data has a null rating still reverts it.
                    if (response.getStatus() != 200 || response.getData() == null || response.getData().getRating() == null) {
                        ratingBar.setRating(currentRating);
                    } else {
                        ratingBar.setRating(response.getData().getRating());
                        currentRating = response.getData().getRating();
                    }
                    // A non-empty server message is shown as a toast for success and failure
                    // alike. It is anchored to the first child of android.R.id.content, which is
                    // the root of this activity's layout.
                    if (response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, response.getMessage());
                    }
                } else {
                    ratingBar.setRating(currentRating);
                }
            }

            // A transport error reverts the bar and shows nothing to the user.
            @Override
            public void onError(String error) {
                ratingBar.setRating(currentRating);
            }
        });
    }

    /**
     * Fills the header background and toolbar image from a profile image. With an empty
     * placeholder_URL, the thumbnail request loads the same URL; otherwise it loads the
     * placeholder so an image appears while the full one downloads. populateProfile passes ("",
     * placeholder) when there is no profile image and (placeholder, real URL) when there is one.
     */
    public void loadProfileImage(final String placeholder_URL, String imageURL) {
        helper.logDebug("image_url", "placholder = " + placeholder_URL + " image url = " + imageURL);
        RequestBuilder<Bitmap> request;
        SimpleTarget<Bitmap> target;
        // placeholder_URL must not be null, because isEmpty is called on it. Both callers always
        // pass a non-null string.
        if (placeholder_URL.isEmpty()) {
            request = Glide.with(getApplicationContext()).asBitmap().load(imageURL).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(imageURL));
            target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    SpeakerProfileActivity.this.placeholderBitmap = SpeakerProfileActivity.this.helper.blurBitmap(SpeakerProfileActivity.this.getApplicationContext(), bitmap, 10);
                    SpeakerProfileActivity.this.backgroundImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                    toolbarImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                }
            };
        } else {
            // Here the thumbnail is the letter placeholder, so the background first shows the
            // placeholder and then the real photo.
            request = Glide.with(getApplicationContext()).asBitmap().load(imageURL).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(placeholder_URL));
            target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    SpeakerProfileActivity.this.placeholderBitmap = SpeakerProfileActivity.this.helper.blurBitmap(SpeakerProfileActivity.this.getApplicationContext(), bitmap, 10);
                    SpeakerProfileActivity.this.backgroundImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                    toolbarImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                }
            };
        }
        // When the thumbnail finishes first, Glide hands it to the target before the full image,
        // so the background and placeholderBitmap can change twice.
        request.into(target);
    }

    /**
     * Asks for confirmation with the number as the message. When the dialog reports onStop, it
     * builds an ACTION_CALL intent for "tel:" + phone; for example, "12345" becomes "tel:12345".
     * An empty phone still shows the dialog and builds "tel:".
     */
    public void callPhone(final String phone) {
        this.helper.showConfirmDialog(this, getApplicationContext(), "", phone, getResources().getString(R.string.call), getResources().getString(R.string.cancel), new StartStopCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                pendingCallIntent = new Intent("android.intent.action.CALL");
                pendingCallIntent.setData(Uri.parse("tel:" + phone));
                // A non-zero result means not granted, since PERMISSION_GRANTED is 0. In that case
                // the permission is requested with code 1000, which onRequestPermissionsResult
                // matches, and the intent waits in pendingCallIntent. Otherwise the call starts at
                // once.
                if (ContextCompat.checkSelfPermission(SpeakerProfileActivity.this, "android.permission.CALL_PHONE") != 0) {
                    ActivityCompat.requestPermissions(SpeakerProfileActivity.this, new String[]{"android.permission.CALL_PHONE"}, 1000);
                } else {
                    startActivity(pendingCallIntent);
                }
            }
        });
    }

    /**
     * Cases that fill intent use break and fall through to the single startActivity at the end.
     * Cases that handle the tap themselves, or ignore it, return early.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Calls the superclass back handling directly, so the toolbar's empty navigation
            // listener plays no part in leaving the screen.
            case R.id.ivBackButton:
                super.onBackPressed();
                return;
            // A logged-in user toggles the bookmark in place. Otherwise LoginActivity opens with a
            // new-task flag and the extra key "camefrom" in lowercase, which differs from the
            // "cameFrom" key this activity reads.
            case R.id.linearBookmark:
                if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    toggleBookmark();
                    return;
                }
                intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                break;
            // These three views share one action: open the interactive map at mapLocationId. That
            // value comes from the intent or from loadExhibitorProfile. When it is null or empty
            // the tap does nothing.
            case R.id.linearExhibitorInfo:
            case R.id.tvExhibitionStallNumber:
            case R.id.tvExhibitionVenueLocation:
                if (mapLocationId == null || mapLocationId.equalsIgnoreCase("")) {
                    return;
                }
                // Passes the location id and cameFrom "exhibitor_location" so the map screen can
                // tell where it was opened from.
                intent = new Intent(this, InteractiveMapActivity.class);
                intent.putExtra("map_location_id", mapLocationId);
                intent.putExtra("cameFrom", "exhibitor_location");
                break;
            // Checks run in this order: network, then login, then speaker id. No network shows a
            // toast; logged out goes to login; an empty id does nothing. This case reads speaker
            // without a null check.
            case R.id.linearTakeNote:
                if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                        if (speaker.getId() == null || speaker.getId().equals("")) {
                            return;
                        }
                        // The note targets the speaker id with note_type "SPEAKER". The dialog
                        // also receives position and the trimmed name, or "" when the name is
                        // missing.
                        BodyParameterClass b = new BodyParameterClass(helper);
                        b.noted_id = "" + speaker.getId();
                        b.note_type = "SPEAKER";
                        String name = (speaker.getName() == null || speaker.getName().equals("")) ? "" : speaker.getName().trim();
                        helper.showTakeNoteDialog(SpeakerProfileActivity.this, getApplicationContext(), b, this.position, name);
                        return;
                    } else {
                        intent = new Intent(getApplicationContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        break;
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast((View) null, "No internet connection");
                    return;
                }
            // Does nothing when brochureUrl is empty. Otherwise it logs one PDFDOWNLOAD per entity
            // and opens the URL with ACTION_VIEW.
            case R.id.tvAttachment:
                helper.logDebug("print_attached_doc_link", "" + brochureUrl + " ");
                if (this.brochureUrl != null && !this.brochureUrl.equalsIgnoreCase("")) {
                    // Speaker and note sources log under SPEAKER. Exhibitor and sponsor sources
                    // log under their own keys. Any other cameFrom, such as the custom sections,
                    // logs nothing but still opens the file.
                    if (!cameFrom.equalsIgnoreCase("SpeakerListFragmentAdapter") && !cameFrom.equalsIgnoreCase("NoteListFragmentAdapter")) {
                        if (cameFrom.equalsIgnoreCase("ExhibitorsListFragmentAdapter")) {
                            recordExists = downloadRecordStore.isAnimationShown("EXHIBITOR", "" + exhibitor.getId(), "PDFDOWNLOAD");
                            if (!recordExists)
                                helper.logUserAction(this, getApplicationContext(), "EXHIBITOR", "" + exhibitor.getId(), "PDFDOWNLOAD");
                        } else if (cameFrom.equalsIgnoreCase("SponsorListFragmentAdapter")) {
                            recordExists = downloadRecordStore.isAnimationShown("SPONSER", "" + sponsor.getId(), "PDFDOWNLOAD");
                            if (!recordExists)
                                helper.logUserAction(this, getApplicationContext(), "SPONSER", "" + sponsor.getId(), "PDFDOWNLOAD");
                        }
                    } else {
                        recordExists = downloadRecordStore.isAnimationShown("SPEAKER", "" + speaker.getId(), "PDFDOWNLOAD");
                        if (!recordExists)
                            helper.logUserAction(this, getApplicationContext(), "SPEAKER", "" + speaker.getId(), "PDFDOWNLOAD");
                    }
                    // ACTION_VIEW with the brochure URL lets the system pick an app that handles
                    // it, such as a browser.
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(this.brochureUrl));
                    break;
                } else {
                    return;
                }
            // The trimmed email text must pass isValidEmail before the compose call. An invalid or
            // empty address is ignored without any message.
            case R.id.tvEmailID:
                if (isValidEmail(emailText.getText().toString().trim())) {
                    GeneralHelper.composeEmail(getApplicationContext(), emailText.getText().toString().trim());
                    return;
                }
                return;
            // The first object that is non-null and has a non-null URL wins, in this order:
            // speaker, listItem, exhibitor, sponsor. An earlier object with a non-null but empty
            // URL is still chosen, and the tap then does nothing. For speakers, loadSpeakerProfile
            // has already written the server URL into speaker.
            case R.id.tvFacebook:
                String facebookUrl = "";
                if (this.speaker != null && this.speaker.getFbUrl() != null) {
                    facebookUrl = this.speaker.getFbUrl();
                } else if (listItem != null && this.listItem.getFbUrl() != null) {
                    facebookUrl = this.listItem.getFbUrl();
                } else if (this.exhibitor != null && this.exhibitor.getFbUrl() != null) {
                    facebookUrl = this.exhibitor.getFbUrl();
                } else if (this.sponsor != null && this.sponsor.getFbUrl() != null) {
                    facebookUrl = this.sponsor.getFbUrl();
                }
                helper.logDebug("facebook_url", facebookUrl + " ");
                // An empty URL ends the tap here, so openExternalLink only ever receives a
                // non-empty URL.
                if (facebookUrl == null || facebookUrl.isEmpty())
                    return;
                helper.openExternalLink(this, "facebook", facebookUrl, null, null);
                return;
            // Same selection order as Facebook. The exhibitor getter here is getLinkedUrl, not
            // getLinkedinUrl.
            case R.id.tvLinkedin:
                String linkedUrl = "";
                if (this.speaker != null && this.speaker.getLinkedinUrl() != null) {
                    linkedUrl = this.speaker.getLinkedinUrl();
                } else if (this.listItem != null && this.listItem.getLinkedinUrl() != null) {
                    linkedUrl = this.listItem.getLinkedinUrl();
                } else if (this.exhibitor != null && this.exhibitor.getLinkedUrl() != null) {
                    linkedUrl = this.exhibitor.getLinkedUrl();
                } else if (this.sponsor != null && this.sponsor.getLinkedinUrl() != null) {
                    linkedUrl = this.sponsor.getLinkedinUrl();
                }
                helper.logDebug("linked_url", linkedUrl + " ");
                if (linkedUrl == null || linkedUrl.isEmpty())
                    return;
                helper.openExternalLink(this, "linkedin", linkedUrl, null, null);
                return;
            // Only an exhibitor supplies a number. Every other profile passes "", which still
            // reaches the confirm dialog.
            case R.id.tvPhone:
                String phone = "";
                if (exhibitor != null && exhibitor.getPhone() != null) {
                    phone = exhibitor.getPhone();
                }
                callPhone(phone);
                return;
            // Same speaker, listItem, exhibitor, sponsor order as the other social links, with the
            // same empty-URL stop.
            case R.id.tvTwitter:
                String url = "";
                if (this.speaker != null && this.speaker.getTwitterUrl() != null) {
                    url = this.speaker.getTwitterUrl();
                } else if (this.listItem != null && this.listItem.getTwitterUrl() != null) {
                    url = this.listItem.getTwitterUrl();
                } else if (this.exhibitor != null && this.exhibitor.getTwitterUrl() != null) {
                    url = this.exhibitor.getTwitterUrl();
                } else if (this.sponsor != null && this.sponsor.getTwitterUrl() != null) {
                    url = this.sponsor.getTwitterUrl();
                }
                if (url == null || url.isEmpty())
                    return;
                helper.openExternalLink(this, "twitter", url, null, null);
                return;
            // The website order is exhibitor, then sponsor, then listItem. Speaker is not checked,
            // which matches the speaker fill paths never setting the website row.
            case R.id.tvWebsite:
                String websiteUrl = "";
                if (this.exhibitor != null && this.exhibitor.getWebsiteUrl() != null) {
                    websiteUrl = this.exhibitor.getWebsiteUrl();
                } else if (this.sponsor != null && this.sponsor.getWebsiteUrl() != null) {
                    websiteUrl = this.sponsor.getWebsiteUrl();
                } else if (this.listItem != null && this.listItem.getWebsiteUrl() != null) {
                    websiteUrl = this.listItem.getWebsiteUrl();
                }
                if (websiteUrl == null || websiteUrl.isEmpty())
                    return;
                helper.openExternalLink(this, "website", websiteUrl, null, null);
                return;
            default:
                return;
        }
        // Reached only by the cases that break after filling intent: login, map and attachment.
        startActivity(intent);
    }

    /**
     * The order matters. The helper and extras come first, then the toolbar, then bindViews, which
     * sets themeColor and the view fields. populateProfile and tintIcons depend on both. The
     * rating setup and the optional network reload run only after the click listeners are in
     * place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speakers_profile);
        this.helper = new GeneralHelper(getApplicationContext());
        GeneralHelper.applyStatusBarStyle(getApplicationContext(), getWindow(), true, R.color.transparent);
        this.appTypeface = helper.loadFont(AppConstants.robotoRegularFont);
        // Shared instance used only for the once-per-entity logging checks in this class.
        downloadRecordStore = AnimationPrefs.getInstance(getApplicationContext());
        // Every extra is optional by these checks. The get(key) != null test keeps missing keys
        // from overwriting the field defaults. The objects must have been put in as Serializable
        // of the matching class, or the casts throw.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.get("cameFrom") != null) {
                cameFrom = b.getString("cameFrom");
            }
            if (b.get("type") != null) {
                profileType = b.getString("type");
            }
            if (b.get("speaker") != null) {
                speaker = (Speaker) b.getSerializable("speaker");
            }
            if (b.get("exhibitor") != null) {
                exhibitor = (Exhibitor) b.getSerializable("exhibitor");
            }
            if (b.get("list") != null) {
                listItem = (List) b.getSerializable("list");
            }
            if (b.get("sponsor") != null) {
                sponsor = (Sponsor) b.getSerializable("sponsor");
            }
            // getInt falls back to -1, the same value as the field default.
            if (b.get("position") != null) {
                position = b.getInt("position", -1);
            }
            if (b.get("interactive_map_location_id") != null) {
                mapLocationId = b.getString("interactive_map_location_id");
            }
        }
        // These three listeners are read once from static fields, here at creation, and the
        // bookmark callbacks use these captured values. FavouritesFragment.activeInstance and
        // FavouriteListingActivity.instance are instead read fresh each time a response
        // arrives.
        noteListener = SectionListFragment.activeListener;
        scheduleListener = ScheduleInfoActivity.sOwnerSpeakerFav;
        sponsorListener = SponsorListFragment.favouriteListener;

        // The toolbar becomes the action bar with the up button disabled. Its navigation listener
        // is empty, so leaving the screen goes through ivBackButton in onClick.
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        FrameLayout backLayout = (FrameLayout) findViewById(R.id.main_content);
        // Scroll callbacks go to this activity. scrollThreshold is set on the next line, and
        // onScrollChanged divides by it.
        this.scrollView = (ObservableScrollView) findViewById(R.id.scroll);
        this.scrollView.setScrollViewCallbacks(this);
        this.scrollThreshold = getResources().getDimensionPixelSize(R.dimen._220dp);
        // Must run before anything below. populateProfile, tintIcons and the listener calls all
        // use fields it sets, including themeColor, apiRequester, loadingDialog and bodyParams.
        bindViews();
        // Colours the category text from the event colour pref. tintIcons sets it again from
        // themeColor, which bindViews read from the same pref.
        categoryText.setTextColor(android.graphics.Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        // Fills the screen from the intent object, so content is visible before any network
        // response arrives.
        populateProfile();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // 255 is full drawable opacity, so the back arrow is drawn solid no matter how the toolbar
        // fades.
        backButton.getDrawable().setAlpha(255);
        tintIcons();

        // Every listener is this activity; onClick tells the views apart by id.
        this.attachmentText.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.bookmarkLayout.setOnClickListener(this);
        this.takeNoteLayout.setOnClickListener(this);
        this.emailText.setOnClickListener(this);
        this.facebookText.setOnClickListener(this);
        this.twitterText.setOnClickListener(this);
        this.linkedinText.setOnClickListener(this);
        this.websiteText.setOnClickListener(this);
        this.phoneText.setOnClickListener(this);
        this.exhibitorInfoLayout.setOnClickListener(this);
        this.stallNumberText.setOnClickListener(this);
        this.venueLocationText.setOnClickListener(this);

        // The typeface is applied after populateProfile filled the texts; setting it later does
        // not change the text.
        this.ratingLabel.setTypeface(this.appTypeface);
        this.emailText.setTypeface(this.appTypeface);
        this.linkedinText.setTypeface(this.appTypeface);
        this.twitterText.setTypeface(this.appTypeface);
        this.websiteText.setTypeface(this.appTypeface);
        this.facebookText.setTypeface(this.appTypeface);
        this.attachmentText.setTypeface(this.appTypeface);
        this.expandableText.setTypeface(this.appTypeface);
        this.descriptionText.setTypeface(this.appTypeface);
        this.shortDescText.setTypeface(this.appTypeface);
        this.phoneText.setTypeface(this.appTypeface);
        this.categoryText.setTypeface(this.appTypeface);
        this.bookmarkText.setTypeface(this.appTypeface);
        this.takeNoteText.setTypeface(this.appTypeface);
        this.tagHeaderText.setTypeface(this.appTypeface);

        // The first rating-row decision comes from the intent object. The row is shown only when
        // the user is logged in and that object's is_rating is non-null and non-zero; speaker's
        // value is compared with 0.0f. The object for the chosen type must be non-null here.
        // loadSpeakerProfile, loadExhibitorProfile and showSponsorProfile later re-decide from the
        // server's is_rating == 1.
        if (this.profileType.equals("speaker") || this.profileType.equals("sponsor") || this.profileType.equals("exhibitor")) {
            boolean ratingEnabled = false;
            if (this.profileType.equals("speaker")) {
                if (speaker.getIs_rating() != null && speaker.getIs_rating() != 0.0f) {
                    ratingEnabled = true;
                }
            } else if (this.profileType.equals("sponsor")) {
                if (sponsor.getIs_rating() != null && sponsor.getIs_rating() != 0) {
                    ratingEnabled = true;
                }
            } else if (this.profileType.equals("exhibitor") && exhibitor.getIs_rating() != null && exhibitor.getIs_rating() != 0) {
                ratingEnabled = true;
            }
            boolean isLoggedIn = helper.getBooleanPref(AppConstants.isUserLoggedIn);
            if (!isLoggedIn || !ratingEnabled) {
                ratingLayout.setVisibility(GONE);
                ratingDivider.setVisibility(GONE);
            } else {
                ratingDivider.setVisibility(View.VISIBLE);
                ratingLayout.setVisibility(View.VISIBLE);
            }
        } else {
            ratingDivider.setVisibility(GONE);
            ratingLayout.setVisibility(GONE);
        }

        // A view is logged at most once per entity, because isAnimationShown is checked before
        // logUserAction. Sponsor records use the key SPONSER. Only these three sources trigger a
        // network reload; custom-section profiles show just the intent data.
        if (cameFrom.equalsIgnoreCase("SpeakerListFragmentAdapter") || cameFrom.equalsIgnoreCase("NoteListFragmentAdapter")) {
            recordExists = downloadRecordStore.isAnimationShown("SPEAKER", "" + speaker.getId(), "VIEW");
            if (!recordExists)
                helper.logUserAction(this, getApplicationContext(), "SPEAKER", "" + speaker.getId(), "VIEW");
            loadSpeakerProfile();
        } else if (cameFrom.equalsIgnoreCase("ExhibitorsListFragmentAdapter")) {
            recordExists = downloadRecordStore.isAnimationShown("EXHIBITOR", "" + exhibitor.getId(), "VIEW");
            if (!recordExists)
                helper.logUserAction(this, getApplicationContext(), "EXHIBITOR", "" + exhibitor.getId(), "VIEW");
            loadExhibitorProfile();
        } else if (cameFrom.equalsIgnoreCase("SponsorListFragmentAdapter")) {
            recordExists = downloadRecordStore.isAnimationShown("SPONSER", "" + sponsor.getId(), "VIEW");
            if (!recordExists)
                helper.logUserAction(this, getApplicationContext(), "SPONSER", "" + sponsor.getId(), "VIEW");
            showSponsorProfile();
        }

        // In the standard RatingBar drawable, layers 2, 1 and 0 are progress, secondary progress
        // and background. The filled stars take the event colour and the empty stars take
        // textPrimary.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_ATOP);

        // A tap is turned into a whole-star rating only when the finger lifts. The new value is
        // sent immediately through submitRating.
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Maps the touch x position to stars 1 to 5 by fifths of the bar width, plus
                    // one. Example: width 500 and x 310 give 3.1, truncated to 3, so 4 stars. x 0
                    // gives 1, so a tap can never set zero.
                    int star = ((int) (event.getX() / (float) ratingBar.getWidth() * 5)) + 1;
                    ratingBar.setRating((float) star);
                    System.out.print("rating clicked " + star);
                    // profileId stays "" when the profile object for profileType is missing or its
                    // id is null. The request is still sent with that empty id.
                    String profileId = "";
                    if (SpeakerProfileActivity.this.profileType.equalsIgnoreCase("speaker") && SpeakerProfileActivity.this.speaker != null) {
                        profileId = SpeakerProfileActivity.this.speaker.getId() == null ? "" : SpeakerProfileActivity.this.speaker.getId() + "";
                    } else if (SpeakerProfileActivity.this.profileType.equalsIgnoreCase("exhibitor") && SpeakerProfileActivity.this.exhibitor != null) {
                        profileId = SpeakerProfileActivity.this.exhibitor.getId() == null ? "" : SpeakerProfileActivity.this.exhibitor.getId() + "";
                    } else if (SpeakerProfileActivity.this.profileType.equalsIgnoreCase("sponsor") && SpeakerProfileActivity.this.sponsor != null) {
                        profileId = SpeakerProfileActivity.this.sponsor.getId() == null ? "" : SpeakerProfileActivity.this.sponsor.getId() + "";
                    }
                    // profileType is upper-cased, so "sponsor" becomes "SPONSOR" and submitRating
                    // then sends "SPONSER". The value is the rounded bar rating as a string; 4
                    // stars give "4".
                    submitRating(SpeakerProfileActivity.this.profileType.toUpperCase(), profileId, "" + Math.round(ratingBar.getRating()));
                }
                // Returning true consumes every touch event, so the RatingBar's own drag handling
                // never runs and only the lift position sets the rating.
                return true;
            }
        });

    }

    /**
     * Only request code 1000, the one callPhone uses, is handled here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1000) {
            // An empty result array, which the system can return when the request is interrupted,
            // is treated like a denial. The user is offered the app's system settings page to
            // grant the permission manually.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                helper.showConfirmDialog(this, getApplicationContext(), this.getResources().getString(R.string.permission), this.getResources().getString(R.string.call_permission_msg), this.getResources().getString(R.string.settings), this.getResources().getString(R.string.cancel), new StartStopCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onStop() {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", SpeakerProfileActivity.this.getPackageName(), null));
                        SpeakerProfileActivity.this.startActivity(intent);
                    }
                });
            } else if (this.pendingCallIntent != null) {
                // Starts the call that was prepared before the permission prompt.
                SpeakerProfileActivity.this.startActivity(this.pendingCallIntent);
            }
        }
    }

    /**
     * Scroll callbacks fire only while scrolling. Replaying the restored scroll position applies
     * the matching toolbar alpha straight away.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        onScrollChanged(this.scrollView.getCurrentScrollY(), false, false);
    }

    /**
     * Rebuilt on every resume from speakerName. The first resume shows the name from
     * populateProfile; a name changed by a network response appears in the label only on a later
     * resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.ratingLabel.setText("Rate " + speakerName + ": ");
    }

    /**
     * Does nothing, with no message, without network. It picks the first non-null of speaker,
     * exhibitor and sponsor, and stops when that object's id is null or "". The views are flipped
     * before sending, and the response handlers do not touch the bookmark views again.
     */
    public void toggleBookmark() {
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            if (this.speaker != null) {
                if (this.speaker.getId() == null || this.speaker.getId().equals(""))
                    return;
                this.bodyParams.user_id = "" + speaker.getId();
                this.bodyParams.user_type = "SPEAKER";
                this.apiRequester.initUserBookmarkCalls();
                // bookmarkText's selected state is the current bookmark state. Selected means
                // bookmarked, so this tap sends "No"; otherwise it sends "YES", using exactly
                // those spellings.
                if (bookmarkText.isSelected()) {
                    this.bodyParams.bookmark = "No";
                    bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                    bookmarkText.setText(getResources().getString(R.string.bookmark));
                    this.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                    this.bookmarkIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                    bookmarkText.setSelected(false);
                } else {
                    this.bodyParams.bookmark = "YES";
                    bookmarkText.setTextColor(Color.parseColor(themeColor));
                    bookmarkText.setText(getResources().getString(R.string.bookmarked));
                    bookmarkText.setSelected(true);
                    this.bookmarkIcon.setImageResource(R.drawable.bookmark_filled);
                    this.bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                }
                // Same request path as exhibitor and sponsor. Only the listeners notified and the
                // object updated differ.
                this.apiRequester.toggleBookmark(this, this.bodyParams, new MainResponseListener() {
                    @Override
                    public void onMainResponse(MainResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                // Listeners are notified only when the server message is
                                // non-empty. A 200 response with an empty message still updates
                                // isFav below but notifies no one.
                                if (!(response.getMessage() == null || response.getMessage().equals(""))) {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(viewGroup, response.getMessage());
                                    // Each listener gets the user type, the bookmark speaker
                                    // prefix, position, the id and the bookmark value sent.
                                    // bodyParams is read here at response time.
                                    if (SpeakerProfileActivity.this.noteListener != null) {
                                        SpeakerProfileActivity.this.noteListener.onFiveFieldResult(SpeakerProfileActivity.this.bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, SpeakerProfileActivity.this.position, "" + speaker.getId(), bodyParams.bookmark);
                                    }
                                    // The schedule screen gets "SCHEDULE_INFO" in place of the
                                    // user type. Only speaker bookmarks notify it.
                                    if (SpeakerProfileActivity.this.scheduleListener != null) {
                                        SpeakerProfileActivity.this.scheduleListener.onFiveFieldResult("SCHEDULE_INFO", AppConstants.bookmarkSpeakerPrefix, SpeakerProfileActivity.this.position, "" + speaker.getId(), bodyParams.bookmark);
                                    }
                                    FiveFieldCallback favouriteInstance = FavouritesFragment.activeInstance;
                                    if (favouriteInstance != null) {
                                        favouriteInstance.onFiveFieldResult(SpeakerProfileActivity.this.bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, SpeakerProfileActivity.this.position, "" + speaker.getId(), bodyParams.bookmark);
                                    }
                                    FiveFieldCallback listingListener = FavouriteListingActivity.instance;
                                    if (listingListener != null) {
                                        listingListener.onFiveFieldResult(SpeakerProfileActivity.this.bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, SpeakerProfileActivity.this.position, "" + speaker.getId(), bodyParams.bookmark);
                                    }
                                }
                                // Copies the server isFav onto the speaker object, which is the
                                // object the populate and reload paths read.
                                if (response.getData() != null && response.getData().getIsFav() != null) {
                                    SpeakerProfileActivity.this.speaker.setIsFav(response.getData().getIsFav());
                                }
                                helper.logDebug("Bookmark_response", response.getMessage());
                                return;
                            }
                            // Reached for any non-null response without status 200.
                            helper.handleErrorResponse(SpeakerProfileActivity.this, SpeakerProfileActivity.this, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }

                    // Network errors are only logged. The flipped bookmark views stay as they are.
                    @Override
                    public void onError(String error) {
                        helper.logDebug("Bookmark_response_err", "" + error);
                    }
                });
            } else if (this.exhibitor != null) {
                if (this.exhibitor.getId() == null || this.exhibitor.getId().equals(""))
                    return;
                this.bodyParams.user_id = "" + this.exhibitor.getId();
                this.bodyParams.user_type = "EXHIBITOR";
                this.apiRequester.initUserBookmarkCalls();
                if (bookmarkText.isSelected()) {
                    this.bodyParams.bookmark = "No";
                    bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                    bookmarkText.setText(getResources().getString(R.string.bookmark));
                    this.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                    this.bookmarkIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                    bookmarkText.setSelected(false);
                } else {
                    this.bodyParams.bookmark = "YES";
                    bookmarkText.setTextColor(Color.parseColor(themeColor));
                    bookmarkText.setText(getResources().getString(R.string.bookmarked));
                    bookmarkText.setSelected(true);
                    this.bookmarkIcon.setImageResource(R.drawable.bookmark_filled);
                    this.bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                }
                this.apiRequester.toggleBookmark(this, this.bodyParams, new MainResponseListener() {
                    @Override
                    public void onMainResponse(MainResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                if (!(response.getMessage() == null || response.getMessage().equals(""))) {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(viewGroup, response.getMessage());
                                    // Exhibitors share noteListener with speakers;
                                    // scheduleListener is not called on this path.
                                    if (SpeakerProfileActivity.this.noteListener != null) {
                                        SpeakerProfileActivity.this.noteListener.onFiveFieldResult(SpeakerProfileActivity.this.bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, SpeakerProfileActivity.this.position, "" + exhibitor.getId(), bodyParams.bookmark);
                                    }
                                    FiveFieldCallback favouriteInstance = FavouritesFragment.activeInstance;
                                    if (favouriteInstance != null) {
                                        favouriteInstance.onFiveFieldResult(SpeakerProfileActivity.this.bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, SpeakerProfileActivity.this.position, "" + exhibitor.getId(), bodyParams.bookmark);
                                    }
                                    FiveFieldCallback listingListener = FavouriteListingActivity.instance;
                                    if (listingListener != null) {
                                        listingListener.onFiveFieldResult(SpeakerProfileActivity.this.bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, SpeakerProfileActivity.this.position, "" + exhibitor.getId(), bodyParams.bookmark);
                                    }
                                }
                                if (response.getData() != null && response.getData().getIsFav() != null) {
                                    SpeakerProfileActivity.this.exhibitor.setIsFav(response.getData().getIsFav());
                                }
                                helper.logDebug("Bookmark_response", response.getMessage());
                                return;
                            }
                            helper.handleErrorResponse(SpeakerProfileActivity.this, SpeakerProfileActivity.this, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        helper.logDebug("Bookmark_response_err", "" + error);
                    }
                });
            } else if (this.sponsor != null) {
                if (this.sponsor.getId() == null || this.sponsor.getId().equals(""))
                    return;
                this.bodyParams.user_id = "" + sponsor.getId();
                this.bodyParams.user_type = "SPONSER";
                this.apiRequester.initUserBookmarkCalls();
                if (bookmarkText.isSelected()) {
                    this.bodyParams.bookmark = "No";
                    bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                    bookmarkText.setText(getResources().getString(R.string.bookmark));
                    this.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                    this.bookmarkIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                    bookmarkText.setSelected(false);
                } else {
                    this.bodyParams.bookmark = "YES";
                    bookmarkText.setTextColor(Color.parseColor(themeColor));
                    bookmarkText.setText(getResources().getString(R.string.bookmarked));
                    bookmarkText.setSelected(true);
                    this.bookmarkIcon.setImageResource(R.drawable.bookmark_filled);
                    this.bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                }
                this.apiRequester.toggleBookmark(this, this.bodyParams, new MainResponseListener() {
                    @Override
                    public void onMainResponse(MainResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                if (!(response.getMessage() == null || response.getMessage().equals(""))) {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(viewGroup, response.getMessage());
                                    if (SpeakerProfileActivity.this.sponsorListener != null) {
                                        SpeakerProfileActivity.this.sponsorListener.onFiveFieldResult(SpeakerProfileActivity.this.bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, SpeakerProfileActivity.this.position, "" + sponsor.getId(), bodyParams.bookmark);
                                    }
                                    FiveFieldCallback favouriteInstance = FavouritesFragment.activeInstance;
                                    if (favouriteInstance != null) {
                                        favouriteInstance.onFiveFieldResult(SpeakerProfileActivity.this.bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, SpeakerProfileActivity.this.position, "" + sponsor.getId(), bodyParams.bookmark);
                                    }
                                    FiveFieldCallback listingListener = FavouriteListingActivity.instance;
                                    if (listingListener != null) {
                                        listingListener.onFiveFieldResult(SpeakerProfileActivity.this.bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, SpeakerProfileActivity.this.position, "" + sponsor.getId(), bodyParams.bookmark);
                                    }
                                }
                                if (response.getData() != null && response.getData().getIsFav() != null) {
                                    SpeakerProfileActivity.this.sponsor.setIsFav(response.getData().getIsFav());
                                }
                                helper.logDebug("Bookmark_response", response.getMessage());
                                return;
                            }
                            helper.handleErrorResponse(SpeakerProfileActivity.this, SpeakerProfileActivity.this, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        helper.logDebug("Bookmark_response_err", "" + error);
                    }
                });
            }
        }
    }

    /**
     * Sets the exhibitor layout: agenda, round avatar, speaker info and exhibitor info are hidden,
     * and the square logo is shown. With an exhibitor object and network, it requests the
     * "exhibitor" endpoint and rewrites the screen from the response. Here, unlike the sponsor
     * path, the name is not trimmed.
     */
    public void loadExhibitorProfile() {
        this.agendaLayout.setVisibility(GONE);
        this.roundLogoLayout.setVisibility(GONE);
        this.speakerInfoLayout.setVisibility(GONE);
        this.exhibitorInfoLayout.setVisibility(GONE);
        this.logoLayout.setVisibility(View.VISIBLE);
        if (this.exhibitor != null && NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            try {
                if (!isFinishing()) {
                    this.loadingDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            BodyParameterClass b = new BodyParameterClass(helper);
            b.exhibitor_id = "" + exhibitor.getId();
            this.apiRequester.requestMainResponseAlt(this, "exhibitor", b, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    try {
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                boolean isLoggedIn = helper.getBooleanPref(AppConstants.isUserLoggedIn);
                                // Same rule as the other loads: the row is shown only when logged
                                // in and the server is_rating is exactly 1.
                                if (!isLoggedIn || response.getData().getIs_rating() == null || response.getData().getIs_rating() != 1) {
                                    ratingLayout.setVisibility(GONE);
                                    ratingDivider.setVisibility(GONE);
                                } else {
                                    ratingDivider.setVisibility(View.VISIBLE);
                                    ratingLayout.setVisibility(View.VISIBLE);
                                }
                                currentRating = response.getData().getRating() != null ? response.getData().getRating() : 0;
                                ratingBar.setRating(currentRating);
                                SpeakerProfileActivity.this.getResources().getString(R.string.link);
                                if (response.getData().getName() != null) {
                                    SpeakerProfileActivity.this.titleText.setText(response.getData().getName());
                                    speakerName = response.getData().getName();
                                    SpeakerProfileActivity.this.toolbarTitle.setText(response.getData().getName());
                                    SpeakerProfileActivity.this.titleText.setVisibility(View.VISIBLE);
                                } else {
                                    SpeakerProfileActivity.this.toolbarTitle.setText("");
                                    speakerName = "";
                                    SpeakerProfileActivity.this.titleText.setVisibility(View.INVISIBLE);
                                }
                                Bitmap placeholder = ((BitmapDrawable) getResources().getDrawable(R.drawable.exhibitor_placeholder)).getBitmap();
                                SpeakerProfileActivity.this.placeholderBitmap = SpeakerProfileActivity.this.helper.blurBitmap(getApplicationContext(), placeholder, 10);
                                SpeakerProfileActivity.this.backgroundImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                                toolbarImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                                // The profile image path uses "exhibitor/" and size "300". It is
                                // loaded once into the logo and once more for the blurred
                                // background.
                                if (response.getData().getProfileImg() == null || response.getData().getProfileImg().equals("")) {
                                    logoImage.setImageResource(R.drawable.exhibitor_placeholder);
                                } else {
                                    RequestOptions options = new RequestOptions();
                                    options.error(R.drawable.exhibitor_placeholder);
                                    options.placeholder(R.drawable.exhibitor_placeholder);
                                    Glide.with(SpeakerProfileActivity.this.getApplicationContext()).asBitmap().load(ApiClient.baseImageUrl + "exhibitor/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + response.getData().getProfileImg()).apply(options).into(SpeakerProfileActivity.this.logoImage);
                                    logoImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            GeneralHelper.openImagePreview(SpeakerProfileActivity.this, ApiClient.baseImageUrl + "exhibitor/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + response.getData().getProfileImg(), "SpeakerProfileActivity", "", toolbarTitle.getText().toString().trim(), logoImage);
                                        }
                                    });
                                    Glide.with(SpeakerProfileActivity.this.getApplicationContext()).asBitmap().load(ApiClient.baseImageUrl + "exhibitor/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + response.getData().getProfileImg()).into(
                                            new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                    SpeakerProfileActivity.this.placeholderBitmap = SpeakerProfileActivity.this.helper.blurBitmap(SpeakerProfileActivity.this.getApplicationContext(), bitmap, 10);
                                                    SpeakerProfileActivity.this.backgroundImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                                                    toolbarImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                                                }
                                            });
                                }

                                // A non-empty stall number shows the exhibitor info block. That
                                // block is also the tap target that opens the map in onClick.
                                if (response.getData().getStallNo() != null && !response.getData().getStallNo().isEmpty()) {
                                    stallNumberText.setText(response.getData().getStallNo());
                                    exhibitorInfoLayout.setVisibility(View.VISIBLE);
                                } else {
                                    exhibitorInfoLayout.setVisibility(GONE);
                                }
                                // The location row and its layout are shown or hidden together,
                                // depending on the server location.
                                if (response.getData().getLocation() == null || response.getData().getLocation().isEmpty()) {
                                    locationText.setVisibility(GONE);
                                    locationLayout.setVisibility(GONE);
                                } else {
                                    locationText.setVisibility(View.VISIBLE);
                                    locationLayout.setVisibility(View.VISIBLE);
                                    locationText.setText(exhibitor.getLocation());
                                }
                                // The venue location row is handled separately from the location
                                // row. It is hidden when the value is null or empty.
                                if (response.getData().getVenue_location() == null || response.getData().getVenue_location().isEmpty()) {
                                    venueLocationText.setVisibility(GONE);
                                } else {
                                    venueLocationText.setVisibility(View.VISIBLE);
                                    venueLocationText.setText(response.getData().getVenue_location());
                                }
                                if (response.getData().getDescription() == null || response.getData().getDescription().trim().equals("")) {
                                    SpeakerProfileActivity.this.descriptionText.setVisibility(GONE);
                                    SpeakerProfileActivity.this.expandableDescription.setVisibility(GONE);
                                    SpeakerProfileActivity.this.descriptionAttachmentLayout.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.expandableText.setMovementMethod(LinkMovementMethod.getInstance());
                                    SpeakerProfileActivity.this.descriptionText.setText(Html.fromHtml(response.getData().getDescription().trim(), null, new ListTagHandler()));
                                    expandableDescription.setText(response.getData().getDescription());
                                }
                                // Both the email and phone checks read the response. The divider
                                // and contact-block rules that follow depend on both rows.
                                if (response.getData().getEmail() == null || response.getData().getEmail().equals("")) {
                                    SpeakerProfileActivity.this.emailText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.emailText.setText(exhibitor.getEmail());
                                }
                                if (response.getData().getPhone() == null || response.getData().getPhone().equals("")) {
                                    SpeakerProfileActivity.this.phoneText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.phoneText.setText(exhibitor.getPhone());
                                }
                                if (emailText.getVisibility() == GONE && phoneText.getVisibility() == GONE) {
                                    emailPhoneDivider.setVisibility(GONE);
                                    contactLayout.setVisibility(GONE);
                                } else if (emailText.getVisibility() == GONE || phoneText.getVisibility() == GONE) {
                                    emailPhoneDivider.setVisibility(GONE);
                                }
                                if (response.getData().getBrochure() == null || response.getData().getBrochure().equals("")) {
                                    SpeakerProfileActivity.this.attachmentText.setVisibility(GONE);
                                    SpeakerProfileActivity.this.attachmentDivider.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.attachmentText.setVisibility(View.VISIBLE);
                                    SpeakerProfileActivity.this.attachmentText.setText(response.getData().getBrochure());
                                    if (expandableDescription.getVisibility() == GONE) {
                                        attachmentDivider.setVisibility(GONE);
                                    }
                                }
                                if (expandableDescription.getVisibility() == GONE && attachmentText.getVisibility() == GONE) {
                                    descriptionAttachmentLayout.setVisibility(GONE);
                                } else {
                                    descriptionAttachmentLayout.setVisibility(View.VISIBLE);
                                }
                                if (response.getData().getBrochureFileName() == null || response.getData().getBrochureFileName().equals("")) {
                                    SpeakerProfileActivity.this.brochureUrl = "";
                                } else {
                                    SpeakerProfileActivity.this.brochureUrl = AppConstants.brochureUrl + helper.getStringPref(AppConstants.organizerId) + "/" + response.getData().getBrochureFileName();
                                }
                                if (response.getData().getFbUrl() == null || response.getData().getFbUrl().equals("")) {
                                    SpeakerProfileActivity.this.facebookText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.facebookText.setVisibility(View.VISIBLE);
                                }
                                if (response.getData().getLinkedUrl() == null || response.getData().getLinkedUrl().equals("")) {
                                    SpeakerProfileActivity.this.linkedinText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.linkedinText.setVisibility(View.VISIBLE);
                                }
                                if (response.getData().getTwitterUrl() == null || response.getData().getTwitterUrl().equals("")) {
                                    SpeakerProfileActivity.this.twitterText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.twitterText.setVisibility(View.VISIBLE);
                                }
                                if (response.getData().getWebsiteUrl() == null || response.getData().getWebsiteUrl().equals("")) {
                                    SpeakerProfileActivity.this.websiteText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.websiteText.setVisibility(View.VISIBLE);
                                }
                                if (twitterText.getVisibility() == GONE && linkedinText.getVisibility() == GONE && websiteText.getVisibility() == GONE && facebookText.getVisibility() == GONE) {
                                    SpeakerProfileActivity.this.connectText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.connectText.setVisibility(View.VISIBLE);
                                }
                                // Only a non-null server value replaces mapLocationId, so a null
                                // keeps the value from the intent.
                                if (response.getData().getInteractive_map_location_id() != null) {
                                    mapLocationId = response.getData().getInteractive_map_location_id();
                                }
                                // The same selected-state rule applies, so a later bookmark tap
                                // acts on the server's isFav.
                                if (response.getData().getIsFav() != null && response.getData().getIsFav().equalsIgnoreCase("YES")) {
                                    SpeakerProfileActivity.this.bookmarkIcon.setImageResource(R.drawable.bookmark_filled);
                                    SpeakerProfileActivity.this.bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                                    bookmarkText.setText(getResources().getString(R.string.bookmarked));
                                    bookmarkText.setTextColor(Color.parseColor(themeColor));
                                    bookmarkText.setSelected(true);
                                } else {
                                    SpeakerProfileActivity.this.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                    SpeakerProfileActivity.this.bookmarkIcon.setColorFilter(SpeakerProfileActivity.this.getResources().getColor(R.color.textPrimary));
                                    bookmarkText.setText(getResources().getString(R.string.bookmark));
                                    bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                                    bookmarkText.setSelected(false);
                                }
                                if (response.getData().getTags() == null || response.getData().getTags().isEmpty()) {
                                    tagsFlowLayout.setVisibility(GONE);
                                    tagsContainer.setVisibility(GONE);
                                    tagsGrid.setVisibility(GONE);
                                } else {
                                    java.util.List<String> tags = Arrays.asList(response.getData().getTags().split("\\s*,\\s*"));
                                    if (tags == null || tags.isEmpty()) {
                                        tagsFlowLayout.setVisibility(GONE);
                                        tagsGrid.setVisibility(GONE);
                                        tagsContainer.setVisibility(GONE);
                                        return;
                                    }
                                    StringListAdapter adapter = new StringListAdapter(SpeakerProfileActivity.this, tags);
                                    SpeakerProfileActivity.this.tagsGrid.setAdapter(adapter);
                                    SpeakerProfileActivity.this.tagsGrid.setVisibility(GONE);
                                    SpeakerProfileActivity.this.tagsContainer.setVisibility(View.VISIBLE);
                                    SpeakerProfileActivity.this.tagsFlowLayout.setVisibility(View.VISIBLE);
                                    // Clears the chips populateProfile added before adding the
                                    // server tags.
                                    tagsFlowLayout.removeAllViews();
                                    for (int i = 0; i < tags.size(); i++) {
                                        tagsFlowLayout.addView(createTagView(tags.get(i)));
                                    }
                                }
                            }
                        } else {
                            helper.handleErrorResponse(SpeakerProfileActivity.this, SpeakerProfileActivity.this, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }
                }

                // Only the dialog is dismissed. The views keep the content from the intent.
                @Override
                public void onError(String error) {
                    if (!isFinishing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Chooses one fill branch by cameFrom, compared case-insensitively. Each branch also requires
     * its object to be non-null. If no branch matches, nothing is filled and the layout defaults
     * stay. Every value comes from the intent object, and no request is made here.
     */
    public void populateProfile() {
        // Speaker and note-list sources share this branch: round avatar, speaker info, note and
        // bookmark actions, and no square logo.
        if ((cameFrom.equalsIgnoreCase("SpeakerListFragmentAdapter") || cameFrom.equalsIgnoreCase("NoteListFragmentAdapter")) && this.speaker != null) {
            this.roundLogoLayout.setVisibility(View.VISIBLE);
            this.speakerInfoLayout.setVisibility(View.VISIBLE);
            this.exhibitorInfoLayout.setVisibility(GONE);
            this.logoLayout.setVisibility(GONE);
            if (this.speaker.getName() != null) {
                this.titleText.setText(this.speaker.getName().trim());
                speakerName = this.speaker.getName().trim();
                this.toolbarTitle.setText(this.speaker.getName().trim());
                this.titleText.setVisibility(View.VISIBLE);
            } else {
                this.toolbarTitle.setText("");
                speakerName = "";
                this.titleText.setVisibility(View.INVISIBLE);
            }
            // The take-note action and its divider appear only when this pref equals "1". The pref
            // value must be non-null.
            String takeNoteStatus = this.helper.getStringPref("attendee_is_note_list_show");
            if (takeNoteStatus.equalsIgnoreCase("1")) {
                bookmarkNoteDivider.setVisibility(View.VISIBLE);
                this.takeNoteLayout.setVisibility(View.VISIBLE);
            } else {
                bookmarkNoteDivider.setVisibility(GONE);
                this.takeNoteLayout.setVisibility(GONE);
            }
            // Sets only the label text; the block below sets the label, icon, colour and selected
            // state together.
            if (this.speaker.getIsFav() == null || !this.speaker.getIsFav().equalsIgnoreCase("YES")) {
                bookmarkText.setText(getResources().getString(R.string.bookmark));
            } else {
                bookmarkText.setText(getResources().getString(R.string.bookmarked));
            }
            // The short and long descriptions are parsed as HTML with ListTagHandler. A null or
            // whitespace-only value hides the view.
            if (this.speaker.getShortDescription() == null || this.speaker.getShortDescription().trim().equals("")) {
                this.shortDescText.setVisibility(GONE);
            } else {
                this.shortDescText.setText(Html.fromHtml(this.speaker.getShortDescription().trim(), null, new ListTagHandler()));
            }
            if (this.speaker.getLongDescription() == null || this.speaker.getLongDescription().trim().equals("")) {
                descriptionText.setVisibility(GONE);
                expandableDescription.setVisibility(GONE);
            } else {
                expandableDescription.setVisibility(View.VISIBLE);
                this.expandableText.setMovementMethod(LinkMovementMethod.getInstance());
                descriptionText.setText(Html.fromHtml(this.speaker.getLongDescription().trim(), null, new ListTagHandler()));
                expandableDescription.setText(this.speaker.getLongDescription().trim());
            }
            if (this.speaker.getCategoryName() == null || this.speaker.getCategoryName().trim().equals("")) {
                this.categoryText.setVisibility(GONE);
            } else {
                this.categoryText.setText(this.speaker.getCategoryName().trim());
            }

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The title's top margin is _70dp when
            // coming from the speaker list and _62dp otherwise; the side margins are _16dp and the
            // bottom is 10 raw pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            // The check uses case-sensitive equals, so a differently cased
            // "SpeakerListFragmentAdapter" that reached this branch gets the 62dp margin and keeps
            // the phone row.
            if (cameFrom.equals("SpeakerListFragmentAdapter")) {
                this.phoneText.setVisibility(GONE);
                layoutParams.setMargins((int) getResources().getDimension(R.dimen._16dp), (int) getResources().getDimension(R.dimen._70dp), (int) getResources().getDimension(R.dimen._16dp), 10);
            } else {
                layoutParams.setMargins((int) getResources().getDimension(R.dimen._16dp), (int) getResources().getDimension(R.dimen._62dp), (int) getResources().getDimension(R.dimen._16dp), 10);
            }
            this.titleText.setLayoutParams(layoutParams);

            // A missing speaker email hides the whole contact block along with its divider.
            if (this.speaker.getEmail() == null || this.speaker.getEmail().equals("")) {
                this.emailText.setVisibility(GONE);
                emailPhoneDivider.setVisibility(GONE);
                contactLayout.setVisibility(GONE);
            } else {
                this.emailText.setText(this.speaker.getEmail());
            }
            // The presentation value is the label shown on the attachment row; the presentation
            // file name builds brochureUrl below.
            if (this.speaker.getPresentation() == null || this.speaker.getPresentation().equals("")) {
                this.attachmentText.setVisibility(GONE);
                attachmentDivider.setVisibility(GONE);
            } else {
                this.attachmentText.setVisibility(View.VISIBLE);
                this.attachmentText.setText(this.speaker.getPresentation());
                if (expandableDescription.getVisibility() == GONE) {
                    attachmentDivider.setVisibility(GONE);
                }
            }
            if (expandableDescription.getVisibility() == GONE && attachmentText.getVisibility() == GONE) {
                descriptionAttachmentLayout.setVisibility(GONE);
            } else {
                descriptionAttachmentLayout.setVisibility(View.VISIBLE);
            }
            // brochureUrl is built the same way as for brochures: prefix + organizer id + "/" +
            // file name.
            if (this.speaker.getPresentationFileName() == null || this.speaker.getPresentationFileName().equals("")) {
                this.brochureUrl = "";
            } else {
                this.brochureUrl = AppConstants.brochureUrl + helper.getStringPref(AppConstants.organizerId) + "/" + this.speaker.getPresentationFileName();
            }
            if (this.speaker.getFbUrl() == null || this.speaker.getFbUrl().equals("")) {
                this.facebookText.setVisibility(GONE);
            } else {
                this.facebookText.setVisibility(View.VISIBLE);
            }
            if (this.speaker.getLinkedinUrl() == null || this.speaker.getLinkedinUrl().equals("")) {
                this.linkedinText.setVisibility(GONE);
            } else {
                this.linkedinText.setVisibility(View.VISIBLE);
            }
            if (this.speaker.getTwitterUrl() == null || this.speaker.getTwitterUrl().equals("")) {
                this.twitterText.setVisibility(GONE);
            } else {
                this.twitterText.setVisibility(View.VISIBLE);
            }
            // Speakers have no website row, so the connect header depends on three rows.
            if (twitterText.getVisibility() == GONE && linkedinText.getVisibility() == GONE && facebookText.getVisibility() == GONE) {
                this.connectText.setVisibility(GONE);
            } else {
                this.connectText.setVisibility(View.VISIBLE);
            }
            // Both branches build a placeholder URL from the first character of the trimmed name.
            // A missing image uses the placeholder alone; otherwise the placeholder serves as the
            // thumbnail for the real photo.
            if (this.speaker.getProfileImg() == null || this.speaker.getProfileImg().equals("")) {
                // Example: a trimmed name starting with "k" gives "k", which becomes "K" for the
                // lettered placeholder when containsLetter accepts it. A blank name, or one
                // rejected by containsLetter, uses the generic placeholder with false.
                String firstChar = this.speaker.getName() != null && !this.speaker.getName().trim().equals("") ? "" + this.speaker.getName().trim().charAt(0) : "";
                String placeholder_URL;
                if (!firstChar.equals("") && GeneralHelper.containsLetter(firstChar)) {
                    placeholder_URL = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, firstChar.toUpperCase(), true);
                } else {
                    placeholder_URL = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                // The placeholder goes into the round avatar and, through loadProfileImage with an
                // empty first argument, into the background.
                Glide.with(getApplicationContext()).asBitmap().load(placeholder_URL).into(this.roundLogoImage);
                loadProfileImage("", placeholder_URL);
            } else {
                String firstChar = this.speaker.getName() != null && !this.speaker.getName().trim().equals("") ? "" + this.speaker.getName().trim().charAt(0) : "";
                String placeholder_URL;
                if (!firstChar.equals("") && GeneralHelper.containsLetter(firstChar)) {
                    placeholder_URL = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, firstChar.toUpperCase(), true);
                } else {
                    placeholder_URL = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                // The speaker image URL is baseImageUrl + "speaker/" + organizer id + "/350/" +
                // file name, with the letter placeholder as its thumbnail.
                Glide.with(getApplicationContext()).asBitmap().load(ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(AppConstants.organizerId) + "/350/" + this.speaker.getProfileImg()).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(placeholder_URL)).into(this.roundLogoImage);
                loadProfileImage(placeholder_URL, ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(AppConstants.organizerId) + "/350/" + this.speaker.getProfileImg());
                // The preview receives both the full URL and placeholder_URL, plus the toolbar
                // title as the caption.
                roundLogoImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralHelper.openImagePreview(SpeakerProfileActivity.this, ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(AppConstants.organizerId) + "/350/" + speaker.getProfileImg(), "SpeakerProfileActivity", placeholder_URL, toolbarTitle.getText().toString().trim(), roundLogoImage);
                    }
                });
            }

            // Sets the icon, label, colour and selected state, which toggleBookmark reads.
            if (this.speaker.getIsFav() != null && this.speaker.getIsFav().equalsIgnoreCase("YES")) {
                this.bookmarkIcon.setImageResource(R.drawable.bookmark_filled);
                this.bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                bookmarkText.setText(getResources().getString(R.string.bookmarked));
                bookmarkText.setTextColor(Color.parseColor(themeColor));
                bookmarkText.setSelected(true);
            } else {
                this.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                this.bookmarkIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                bookmarkText.setText(getResources().getString(R.string.bookmark));
                bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                bookmarkText.setSelected(false);
            }
            // Same comma splitting as the network paths. No removeAllViews is needed because
            // populateProfile runs once from onCreate, and the loaders clear the chips before
            // refilling.
            if (this.speaker.getTags() == null || this.speaker.getTags().isEmpty()) {
                this.tagsFlowLayout.setVisibility(GONE);
                this.tagsContainer.setVisibility(GONE);
                this.tagsGrid.setVisibility(GONE);
            } else {
                java.util.List<String> tags = Arrays.asList(this.speaker.getTags().split("\\s*,\\s*"));
                if (tags == null || tags.isEmpty()) {
                    this.tagsFlowLayout.setVisibility(GONE);
                    this.tagsGrid.setVisibility(GONE);
                    this.tagsContainer.setVisibility(GONE);
                    return;
                }
                StringListAdapter adapter = new StringListAdapter(this, tags);
                this.tagsGrid.setAdapter(adapter);
                this.tagsGrid.setVisibility(GONE);
                this.tagsContainer.setVisibility(View.VISIBLE);
                this.tagsFlowLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < tags.size(); i++) {
                    this.tagsFlowLayout.addView(createTagView(tags.get(i)));
                }
            }
        } else if (cameFrom.equalsIgnoreCase("CutomSectionListFragmentAdapter") && this.listItem != null) {
            // Custom-section people use the round avatar and have no bookmark, note, agenda,
            // category, phone or attachment. onCreate starts no network reload for this source.
            this.roundLogoLayout.setVisibility(View.VISIBLE);
            this.speakerInfoLayout.setVisibility(View.VISIBLE);
            this.exhibitorInfoLayout.setVisibility(GONE);
            this.logoLayout.setVisibility(GONE);
            if (this.listItem.getName() != null) {
                this.titleText.setText(this.listItem.getName());
                speakerName = this.listItem.getName();

                this.toolbarTitle.setText(this.listItem.getName());
                this.titleText.setVisibility(View.VISIBLE);
            } else {
                this.toolbarTitle.setText("");
                speakerName = "";
                this.titleText.setVisibility(View.INVISIBLE);
            }
            agendaLayout.setVisibility(GONE);
            bookmarkLayout.setVisibility(GONE);
            takeNoteLayout.setVisibility(GONE);
            if (this.listItem.getShortDescription() == null || this.listItem.getShortDescription().trim().equals("")) {
                this.shortDescText.setVisibility(GONE);
            } else {
                this.shortDescText.setText(Html.fromHtml(this.listItem.getShortDescription().trim(), null, new ListTagHandler()));
            }
            helper.logDebug("description", this.listItem.getDescription() + " ");
            if (this.listItem.getDescription() == null || this.listItem.getDescription().trim().equals("")) {
                descriptionText.setVisibility(GONE);
                expandableDescription.setVisibility(GONE);
                SpeakerProfileActivity.this.descriptionAttachmentLayout.setVisibility(GONE);
            } else {
                this.expandableText.setMovementMethod(LinkMovementMethod.getInstance());
                descriptionText.setText(Html.fromHtml(this.listItem.getDescription().trim(), null, new ListTagHandler()));
                expandableDescription.setText(this.listItem.getDescription().trim());
            }
            this.categoryText.setVisibility(GONE);
            phoneText.setVisibility(GONE);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            // The branch matched this value case-insensitively, so equals is true here except when
            // the casing differs; only then is 62dp used.
            if (cameFrom.equals("CutomSectionListFragmentAdapter")) {
                layoutParams.setMargins((int) getResources().getDimension(R.dimen._16dp), (int) getResources().getDimension(R.dimen._70dp), (int) getResources().getDimension(R.dimen._16dp), 10);
            } else {
                layoutParams.setMargins((int) getResources().getDimension(R.dimen._16dp), (int) getResources().getDimension(R.dimen._62dp), (int) getResources().getDimension(R.dimen._16dp), 10);
            }
            this.titleText.setLayoutParams(layoutParams);

            if (this.listItem.getEmail() == null || this.listItem.getEmail().equals("")) {
                this.emailText.setVisibility(GONE);
                emailPhoneDivider.setVisibility(GONE);
                contactLayout.setVisibility(GONE);
            } else {
                this.emailText.setText(this.listItem.getEmail());
            }
            // Custom-section entries never show an attachment, so brochureUrl stays at its default
            // and the attachment tap would do nothing.
            this.attachmentText.setVisibility(GONE);
            attachmentDivider.setVisibility(GONE);

            if (this.listItem.getFbUrl() == null || this.listItem.getFbUrl().equals("")) {
                this.facebookText.setVisibility(GONE);
            } else {
                this.facebookText.setVisibility(View.VISIBLE);
            }
            if (this.listItem.getLinkedinUrl() == null || this.listItem.getLinkedinUrl().equals("")) {
                this.linkedinText.setVisibility(GONE);
            } else {
                this.linkedinText.setVisibility(View.VISIBLE);
            }
            if (this.listItem.getTwitterUrl() == null || this.listItem.getTwitterUrl().equals("")) {
                this.twitterText.setVisibility(GONE);
            } else {
                this.twitterText.setVisibility(View.VISIBLE);
            }
            if (twitterText.getVisibility() == GONE && linkedinText.getVisibility() == GONE && facebookText.getVisibility() == GONE) {
                this.connectText.setVisibility(GONE);
            } else {
                this.connectText.setVisibility(View.VISIBLE);
            }
            // The image path here is "custom_people/" with size "350", otherwise handled the same
            // way as the speaker avatar.
            if (this.listItem.getImgFileName() == null || this.listItem.getImgFileName().equals("")) {
                String firstChar = this.listItem.getName() != null && !this.listItem.getName().trim().equals("") ? "" + this.listItem.getName().trim().charAt(0) : "";
                String placeholder_URL;
                if (!firstChar.equals("") && GeneralHelper.containsLetter(firstChar)) {
                    placeholder_URL = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, firstChar.toUpperCase(), true);
                } else {
                    placeholder_URL = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                Glide.with(getApplicationContext()).asBitmap().load(placeholder_URL).into(this.roundLogoImage);
                loadProfileImage("", placeholder_URL);
            } else {
                String firstChar = this.listItem.getName() != null && !this.listItem.getName().trim().equals("") ? "" + this.listItem.getName().trim().charAt(0) : "";
                String placeholder_URL;
                if (!firstChar.equals("") && GeneralHelper.containsLetter(firstChar)) {
                    placeholder_URL = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, firstChar.toUpperCase(), true);
                } else {
                    placeholder_URL = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                Glide.with(getApplicationContext()).asBitmap().load(ApiClient.baseImageUrl + "custom_people/" + helper.getStringPref(AppConstants.organizerId) + "/350/" + listItem.getImgFileName()).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(placeholder_URL)).into(this.roundLogoImage);
                loadProfileImage(placeholder_URL, ApiClient.baseImageUrl + "custom_people/" + helper.getStringPref(AppConstants.organizerId) + "/350/" + listItem.getImgFileName());
                roundLogoImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralHelper.openImagePreview(SpeakerProfileActivity.this, ApiClient.baseImageUrl + "custom_people/" + helper.getStringPref(AppConstants.organizerId) + "/350/" + listItem.getImgFileName(), "SpeakerProfileActivity", placeholder_URL, toolbarTitle.getText().toString().trim(), roundLogoImage);
                    }
                });
            }
            if (this.listItem.getTags() == null || this.listItem.getTags().isEmpty()) {
                this.tagsFlowLayout.setVisibility(GONE);
                this.tagsContainer.setVisibility(GONE);
                this.tagsGrid.setVisibility(GONE);
            } else {
                java.util.List<String> tags = Arrays.asList(this.listItem.getTags().split("\\s*,\\s*"));
                if (tags == null || tags.isEmpty()) {
                    this.tagsFlowLayout.setVisibility(GONE);
                    this.tagsGrid.setVisibility(GONE);
                    this.tagsContainer.setVisibility(GONE);
                    return;
                }
                StringListAdapter adapter = new StringListAdapter(this, tags);
                this.tagsGrid.setAdapter(adapter);
                this.tagsGrid.setVisibility(GONE);
                this.tagsContainer.setVisibility(View.VISIBLE);
                this.tagsFlowLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < tags.size(); i++) {
                    this.tagsFlowLayout.addView(createTagView(tags.get(i)));
                }
            }
        } else if (cameFrom.equalsIgnoreCase("ExhibitorsListFragmentAdapter") && this.exhibitor != null) {
            // Fills the exhibitor layout from the intent object before loadExhibitorProfile
            // replaces it with server data.
            this.roundLogoLayout.setVisibility(GONE);
            this.speakerInfoLayout.setVisibility(GONE);
            this.exhibitorInfoLayout.setVisibility(GONE);
            this.logoLayout.setVisibility(View.VISIBLE);
            getResources().getString(R.string.link);
            if (this.exhibitor.getName() != null) {
                this.titleText.setText(this.exhibitor.getName());
                speakerName = this.exhibitor.getName();
                this.toolbarTitle.setText(this.exhibitor.getName());
                this.titleText.setVisibility(View.VISIBLE);
            } else {
                this.toolbarTitle.setText("");
                speakerName = "";
                this.titleText.setVisibility(View.INVISIBLE);
            }
            // The blurred placeholder is shown first; the second Glide load below replaces it with
            // the processed logo when that load succeeds.
            Bitmap placeholder = ((BitmapDrawable) getResources().getDrawable(R.drawable.exhibitor_placeholder)).getBitmap();
            this.placeholderBitmap = this.helper.blurBitmap(getApplicationContext(), placeholder, 10);
            this.backgroundImage.setImageBitmap(this.placeholderBitmap);
            toolbarImage.setImageBitmap(this.placeholderBitmap);
            if (this.exhibitor.getProfileImg() == null || this.exhibitor.getProfileImg().equals("")) {
                logoImage.setImageResource(R.drawable.exhibitor_placeholder);
            } else {
                RequestOptions options = new RequestOptions();
                options.error(R.drawable.exhibitor_placeholder);
                options.placeholder(R.drawable.exhibitor_placeholder);

                Glide.with(getApplicationContext()).asBitmap().load(ApiClient.baseImageUrl + "exhibitor/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + exhibitor.getProfileImg()).apply(options).into(logoImage);
                logoImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralHelper.openImagePreview(SpeakerProfileActivity.this, ApiClient.baseImageUrl + "exhibitor/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + exhibitor.getProfileImg(), "SpeakerProfileActivity", "", toolbarTitle.getText().toString().trim(), logoImage);
                    }
                });
                Glide.with(getApplicationContext()).asBitmap().load(ApiClient.baseImageUrl + "exhibitor/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + exhibitor.getProfileImg()).into(
                        new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                SpeakerProfileActivity.this.placeholderBitmap = SpeakerProfileActivity.this.helper.blurBitmap(SpeakerProfileActivity.this.getApplicationContext(), bitmap, 10);
                                backgroundImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                                toolbarImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                            }
                        });
            }

            // A non-empty stall number shows the info block that links to the map.
            if (this.exhibitor.getStallNo() != null && !this.exhibitor.getStallNo().isEmpty()) {
                stallNumberText.setText(exhibitor.getStallNo());
                exhibitorInfoLayout.setVisibility(View.VISIBLE);
            } else {
                exhibitorInfoLayout.setVisibility(GONE);
            }

            if (this.exhibitor.getLocation() == null || this.exhibitor.getLocation().isEmpty()) {
                this.locationText.setVisibility(GONE);
                this.locationLayout.setVisibility(GONE);
            } else {
                this.locationText.setVisibility(View.VISIBLE);
                this.locationLayout.setVisibility(View.VISIBLE);
                this.locationText.setText(exhibitor.getLocation());
            }
            // The empty-description case hides the block now; it is recomputed after the
            // attachment is decided.
            if (this.exhibitor.getDescription() == null || this.exhibitor.getDescription().trim().equals("")) {
                this.descriptionText.setVisibility(GONE);
                expandableDescription.setVisibility(GONE);
                SpeakerProfileActivity.this.descriptionAttachmentLayout.setVisibility(GONE);
            } else {
                this.expandableText.setMovementMethod(LinkMovementMethod.getInstance());
                descriptionText.setText(Html.fromHtml(this.exhibitor.getDescription().trim(), null, new ListTagHandler()));
                expandableDescription.setText(this.exhibitor.getDescription());
            }
            if (this.exhibitor.getEmail() == null || this.exhibitor.getEmail().equals("")) {
                this.emailText.setVisibility(GONE);
            } else {
                this.emailText.setText(exhibitor.getEmail());
            }
            if (this.exhibitor.getPhone() == null || this.exhibitor.getPhone().equals("")) {
                this.phoneText.setVisibility(GONE);
            } else {
                this.phoneText.setText(exhibitor.getPhone());
            }

            // The divider needs both email and phone visible; both missing hides the contact
            // block.
            if (emailText.getVisibility() == GONE && phoneText.getVisibility() == GONE) {
                emailPhoneDivider.setVisibility(GONE);
                contactLayout.setVisibility(GONE);
            } else if (emailText.getVisibility() == GONE || phoneText.getVisibility() == GONE) {
                emailPhoneDivider.setVisibility(GONE);
            }

            if (this.exhibitor.getBrochure() == null || this.exhibitor.getBrochure().equals("")) {
                this.attachmentText.setVisibility(GONE);
                attachmentDivider.setVisibility(GONE);
            } else {
                this.attachmentText.setVisibility(View.VISIBLE);
                this.attachmentText.setText(this.exhibitor.getBrochure());
                if (expandableDescription.getVisibility() == GONE) {
                    attachmentDivider.setVisibility(GONE);
                }
            }
            if (expandableDescription.getVisibility() == GONE && attachmentText.getVisibility() == GONE) {
                descriptionAttachmentLayout.setVisibility(GONE);
            } else {
                descriptionAttachmentLayout.setVisibility(View.VISIBLE);
            }
            // Sets brochureUrl from the exhibitor's brochure file name, or "" to disable the
            // attachment tap.
            if (this.exhibitor.getBrochureFileName() == null || this.exhibitor.getBrochureFileName().equals("")) {
                this.brochureUrl = "";
            } else {
                this.brochureUrl = AppConstants.brochureUrl + helper.getStringPref(AppConstants.organizerId) + "/" + this.exhibitor.getBrochureFileName();
            }

            if (this.exhibitor.getFbUrl() == null || this.exhibitor.getFbUrl().equals("")) {
                this.facebookText.setVisibility(GONE);
            } else {
                this.facebookText.setVisibility(View.VISIBLE);
            }
            if (this.exhibitor.getLinkedUrl() == null || this.exhibitor.getLinkedUrl().equals("")) {
                this.linkedinText.setVisibility(GONE);
            } else {
                this.linkedinText.setVisibility(View.VISIBLE);
            }
            if (this.exhibitor.getTwitterUrl() == null || this.exhibitor.getTwitterUrl().equals("")) {
                this.twitterText.setVisibility(GONE);
            } else {
                this.twitterText.setVisibility(View.VISIBLE);
            }
            if (this.exhibitor.getWebsiteUrl() == null || this.exhibitor.getWebsiteUrl().equals("")) {
                this.websiteText.setVisibility(GONE);
            } else {
                this.websiteText.setVisibility(View.VISIBLE);
            }
            if (twitterText.getVisibility() == GONE && linkedinText.getVisibility() == GONE && websiteText.getVisibility() == GONE && facebookText.getVisibility() == GONE) {
                this.connectText.setVisibility(GONE);
            } else {
                this.connectText.setVisibility(View.VISIBLE);
            }
            // The inverted test covers null and anything other than "YES" as not bookmarked.
            if (this.exhibitor.getIsFav() == null || !this.exhibitor.getIsFav().equalsIgnoreCase("YES")) {
                this.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                this.bookmarkIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                bookmarkText.setText(getResources().getString(R.string.bookmark));
                bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                bookmarkText.setSelected(false);
            } else {
                this.bookmarkIcon.setImageResource(R.drawable.bookmark_filled);
                this.bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                bookmarkText.setText(getResources().getString(R.string.bookmarked));
                bookmarkText.setTextColor(Color.parseColor(themeColor));
                bookmarkText.setSelected(true);
            }
            if (this.exhibitor.getTags() == null || this.exhibitor.getTags().isEmpty()) {
                this.tagsFlowLayout.setVisibility(GONE);
                this.tagsContainer.setVisibility(GONE);
                this.tagsGrid.setVisibility(GONE);
            } else {
                java.util.List<String> tags = Arrays.asList(this.exhibitor.getTags().split("\\s*,\\s*"));
                if (tags == null || tags.isEmpty()) {
                    this.tagsFlowLayout.setVisibility(GONE);
                    this.tagsGrid.setVisibility(GONE);
                    this.tagsContainer.setVisibility(GONE);
                    return;
                }
                StringListAdapter adapter = new StringListAdapter(this, tags);
                this.tagsGrid.setAdapter(adapter);
                this.tagsGrid.setVisibility(GONE);
                this.tagsContainer.setVisibility(View.VISIBLE);
                this.tagsFlowLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < tags.size(); i++) {
                    this.tagsFlowLayout.addView(createTagView(tags.get(i)));
                }
            }

        } else if (cameFrom.equalsIgnoreCase("SponsorListFragmentAdapter") && this.sponsor != null) {
            // Fills the sponsor layout from the intent object. The phone and category rows are
            // hidden, and the sponsor title is used as the short description.
            this.roundLogoLayout.setVisibility(GONE);
            this.speakerInfoLayout.setVisibility(View.VISIBLE);
            this.exhibitorInfoLayout.setVisibility(GONE);
            this.logoLayout.setVisibility(View.VISIBLE);
            this.categoryText.setVisibility(GONE);
            this.phoneText.setVisibility(GONE);
            if (this.sponsor.getName() != null) {
                this.titleText.setText(this.sponsor.getName().trim());
                speakerName = this.sponsor.getName().trim();
                this.toolbarTitle.setText(this.sponsor.getName().trim());
                this.titleText.setVisibility(View.VISIBLE);
            } else {
                this.toolbarTitle.setText("");
                speakerName = "";
                this.titleText.setVisibility(View.INVISIBLE);
            }
            Bitmap placeholder = ((BitmapDrawable) getResources().getDrawable(R.drawable.exhibitor_placeholder)).getBitmap();
            this.placeholderBitmap = this.helper.blurBitmap(getApplicationContext(), placeholder, 10);
            this.backgroundImage.setImageBitmap(this.placeholderBitmap);
            toolbarImage.setImageBitmap(this.placeholderBitmap);

            if (this.sponsor.getImgFileName() == null || this.sponsor.getImgFileName().equals("")) {
                logoImage.setImageResource(R.drawable.exhibitor_placeholder);
            } else {
                RequestOptions options = new RequestOptions();
                options.error(R.drawable.exhibitor_placeholder);
                options.placeholder(R.drawable.exhibitor_placeholder);

                Glide.with(getApplicationContext()).asBitmap().load(ApiClient.baseImageUrl + "sponsor/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + sponsor.getImgFileName()).apply(options).into(logoImage);
                logoImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralHelper.openImagePreview(SpeakerProfileActivity.this, ApiClient.baseImageUrl + "sponsor/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + sponsor.getImgFileName(), "SpeakerProfileActivity", "", toolbarTitle.getText().toString().trim(), logoImage);
                    }
                });
                Glide.with(getApplicationContext()).asBitmap().load(ApiClient.baseImageUrl + "sponsor/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + sponsor.getImgFileName()).into(
                        new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                SpeakerProfileActivity.this.placeholderBitmap = SpeakerProfileActivity.this.helper.blurBitmap(SpeakerProfileActivity.this.getApplicationContext(), bitmap, 10);
                                backgroundImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                                toolbarImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                            }
                        });
            }

            // Same HTML handling as the sponsor network path, with a blank value hiding the view.
            if (this.sponsor.getSponsorTitle() == null || this.sponsor.getSponsorTitle().trim().equals("")) {
                this.shortDescText.setVisibility(GONE);
            } else {
                this.shortDescText.setText(Html.fromHtml(this.sponsor.getSponsorTitle().trim(), null, new ListTagHandler()));
            }
            if (this.sponsor.getDescription() == null || this.sponsor.getDescription().trim().equals("")) {
                this.descriptionText.setVisibility(GONE);
                expandableDescription.setVisibility(GONE);
                SpeakerProfileActivity.this.descriptionAttachmentLayout.setVisibility(GONE);
            } else {
                this.expandableText.setMovementMethod(LinkMovementMethod.getInstance());
                descriptionText.setText(Html.fromHtml(this.sponsor.getDescription().trim(), null, new ListTagHandler()));
                expandableDescription.setText(this.sponsor.getDescription().trim());
            }
            if (this.sponsor.getEmail() == null || this.sponsor.getEmail().equals("")) {
                this.emailText.setVisibility(GONE);
            } else {
                this.emailText.setText(this.sponsor.getEmail());
            }
            if (emailText.getVisibility() == GONE && phoneText.getVisibility() == GONE) {
                emailPhoneDivider.setVisibility(GONE);
                contactLayout.setVisibility(GONE);
            } else if (emailText.getVisibility() == GONE || phoneText.getVisibility() == GONE) {
                emailPhoneDivider.setVisibility(GONE);
            }

            if (this.sponsor.getBrochure() == null || this.sponsor.getBrochure().equals("")) {
                this.attachmentText.setVisibility(GONE);
                attachmentDivider.setVisibility(GONE);
            } else {
                this.attachmentText.setVisibility(View.VISIBLE);
                this.attachmentText.setText(this.sponsor.getBrochure());
                if (expandableDescription.getVisibility() == GONE) {
                    attachmentDivider.setVisibility(GONE);
                }
            }
            if (expandableDescription.getVisibility() == GONE && attachmentText.getVisibility() == GONE) {
                descriptionAttachmentLayout.setVisibility(GONE);
            } else {
                descriptionAttachmentLayout.setVisibility(View.VISIBLE);
            }
            if (this.sponsor.getBrochureFileName() == null || this.sponsor.getBrochureFileName().equals("")) {
                this.brochureUrl = "";
            } else {
                this.brochureUrl = AppConstants.brochureUrl + helper.getStringPref(AppConstants.organizerId) + "/" + this.sponsor.getBrochureFileName();
            }
            if (this.sponsor.getFbUrl() == null || this.sponsor.getFbUrl().equals("")) {
                this.facebookText.setVisibility(GONE);
            } else {
                this.facebookText.setVisibility(View.VISIBLE);
            }
            if (this.sponsor.getLinkedinUrl() == null || this.sponsor.getLinkedinUrl().equals("")) {
                this.linkedinText.setVisibility(GONE);
            } else {
                this.linkedinText.setVisibility(View.VISIBLE);
            }
            if (this.sponsor.getTwitterUrl() == null || this.sponsor.getTwitterUrl().equals("")) {
                this.twitterText.setVisibility(GONE);
            } else {
                this.twitterText.setVisibility(View.VISIBLE);
            }
            if (this.sponsor.getWebsiteUrl() == null || this.sponsor.getWebsiteUrl().equals("")) {
                this.websiteText.setVisibility(GONE);
            } else {
                this.websiteText.setVisibility(View.VISIBLE);
            }
            if (twitterText.getVisibility() == GONE && linkedinText.getVisibility() == GONE && websiteText.getVisibility() == GONE && facebookText.getVisibility() == GONE) {
                this.connectText.setVisibility(GONE);
            } else {
                this.connectText.setVisibility(View.VISIBLE);
            }
            if (this.sponsor.getIsFav() == null || !this.sponsor.getIsFav().equalsIgnoreCase("YES")) {
                this.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                this.bookmarkIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                bookmarkText.setText(getResources().getString(R.string.bookmark));
                bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                bookmarkText.setSelected(false);
            } else {
                this.bookmarkIcon.setImageResource(R.drawable.bookmark_filled);
                this.bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                bookmarkText.setText(getResources().getString(R.string.bookmarked));
                bookmarkText.setTextColor(Color.parseColor(themeColor));
                bookmarkText.setSelected(true);
            }
            if (this.sponsor.getTags() == null || this.sponsor.getTags().isEmpty()) {
                this.tagsFlowLayout.setVisibility(GONE);
                this.tagsContainer.setVisibility(GONE);
                this.tagsGrid.setVisibility(GONE);
            } else {
                java.util.List<String> tags = Arrays.asList(this.sponsor.getTags().split("\\s*,\\s*"));
                if (tags == null || tags.isEmpty()) {
                    this.tagsFlowLayout.setVisibility(GONE);
                    this.tagsGrid.setVisibility(GONE);
                    this.tagsContainer.setVisibility(GONE);
                    return;
                }
                StringListAdapter adapter = new StringListAdapter(this, tags);
                this.tagsGrid.setAdapter(adapter);
                this.tagsGrid.setVisibility(GONE);
                this.tagsContainer.setVisibility(View.VISIBLE);
                this.tagsFlowLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < tags.size(); i++) {
                    this.tagsFlowLayout.addView(createTagView(tags.get(i)));
                }
            }
        } else if (cameFrom.equalsIgnoreCase("CustomSectionWithLogoListFragmentAdapter") && this.listItem != null) {
            // Custom sections with a logo use the square logo and hide the other-profile block,
            // attachment, category and phone. onCreate starts no network reload for this source.
            this.roundLogoLayout.setVisibility(GONE);
            this.speakerInfoLayout.setVisibility(View.VISIBLE);
            this.exhibitorInfoLayout.setVisibility(GONE);
            this.logoLayout.setVisibility(View.VISIBLE);
            this.categoryText.setVisibility(GONE);
            this.phoneText.setVisibility(GONE);
            // The attachment row and divider are hidden up front, so only the description decides
            // the block visibility below.
            this.otherProfileLayout.setVisibility(GONE);
            this.attachmentText.setVisibility(GONE);
            this.attachmentDivider.setVisibility(GONE);

            if (this.listItem.getName() != null) {
                this.titleText.setText(this.listItem.getName());
                speakerName = this.listItem.getName();

                this.toolbarTitle.setText(this.listItem.getName());
                this.titleText.setVisibility(View.VISIBLE);
            } else {
                this.toolbarTitle.setText("");
                speakerName = "";
                this.titleText.setVisibility(View.INVISIBLE);
            }

            Bitmap placeholder = ((BitmapDrawable) getResources().getDrawable(R.drawable.exhibitor_placeholder)).getBitmap();
            this.placeholderBitmap = this.helper.blurBitmap(getApplicationContext(), placeholder, 10);
            this.backgroundImage.setImageBitmap(this.placeholderBitmap);
            toolbarImage.setImageBitmap(this.placeholderBitmap);

            if (this.listItem.getImgFileName() == null || this.listItem.getImgFileName().equals("")) {
                logoImage.setImageResource(R.drawable.exhibitor_placeholder);
            } else {
                RequestOptions options = new RequestOptions();
                options.error(R.drawable.exhibitor_placeholder);
                options.placeholder(R.drawable.exhibitor_placeholder);

                // The image path here is "custom_organisation/" with size "300", loaded once for
                // the logo and once for the background.
                Glide.with(getApplicationContext()).asBitmap().load(ApiClient.baseImageUrl + "custom_organisation/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + listItem.getImgFileName()).apply(options).into(logoImage);
                logoImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralHelper.openImagePreview(SpeakerProfileActivity.this, ApiClient.baseImageUrl + "custom_organisation/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + listItem.getImgFileName(), "SpeakerProfileActivity", "", toolbarTitle.getText().toString().trim(), logoImage);
                    }
                });
                Glide.with(getApplicationContext()).asBitmap().load(ApiClient.baseImageUrl + "custom_organisation/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + listItem.getImgFileName()).into(
                        new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                SpeakerProfileActivity.this.placeholderBitmap = SpeakerProfileActivity.this.helper.blurBitmap(SpeakerProfileActivity.this.getApplicationContext(), bitmap, 10);
                                backgroundImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                                toolbarImage.setImageBitmap(SpeakerProfileActivity.this.placeholderBitmap);
                            }
                        });
            }

            if (this.listItem.getSponsorTitle() == null || this.listItem.getSponsorTitle().trim().equals("")) {
                this.shortDescText.setVisibility(GONE);
            } else {
                this.shortDescText.setText(Html.fromHtml(this.listItem.getSponsorTitle().trim(), null, new ListTagHandler()));
            }
            if (this.listItem.getDescription() == null || this.listItem.getDescription().trim().equals("")) {
                this.descriptionText.setVisibility(GONE);
                expandableDescription.setVisibility(GONE);
                SpeakerProfileActivity.this.descriptionAttachmentLayout.setVisibility(GONE);
            } else {
                this.expandableText.setMovementMethod(LinkMovementMethod.getInstance());
                descriptionText.setText(Html.fromHtml(this.listItem.getDescription().trim(), null, new ListTagHandler()));
                expandableDescription.setText(this.listItem.getDescription().trim());
            }

            if (this.listItem.getEmail() == null || this.listItem.getEmail().equals("")) {
                this.emailText.setVisibility(GONE);
            } else {
                this.emailText.setText(this.listItem.getEmail());
            }
            if (emailText.getVisibility() == GONE && phoneText.getVisibility() == GONE) {
                emailPhoneDivider.setVisibility(GONE);
                contactLayout.setVisibility(GONE);
            } else if (emailText.getVisibility() == GONE || phoneText.getVisibility() == GONE) {
                emailPhoneDivider.setVisibility(GONE);
            }
            // With the attachment always hidden in this branch, the block shows exactly when the
            // description does.
            if (expandableDescription.getVisibility() == GONE && attachmentText.getVisibility() == GONE) {
                descriptionAttachmentLayout.setVisibility(GONE);
            } else {
                descriptionAttachmentLayout.setVisibility(View.VISIBLE);
            }
            if (this.listItem.getFbUrl() == null || this.listItem.getFbUrl().equals("")) {
                this.facebookText.setVisibility(GONE);
            } else {
                this.facebookText.setVisibility(View.VISIBLE);
            }
            if (this.listItem.getLinkedinUrl() == null || this.listItem.getLinkedinUrl().equals("")) {
                this.linkedinText.setVisibility(GONE);
            } else {
                this.linkedinText.setVisibility(View.VISIBLE);
            }
            if (this.listItem.getTwitterUrl() == null || this.listItem.getTwitterUrl().equals("")) {
                this.twitterText.setVisibility(GONE);
            } else {
                this.twitterText.setVisibility(View.VISIBLE);
            }
            if (this.listItem.getWebsiteUrl() == null || this.listItem.getWebsiteUrl().equals("")) {
                this.websiteText.setVisibility(GONE);
            } else {
                this.websiteText.setVisibility(View.VISIBLE);
            }
            if (twitterText.getVisibility() == GONE && linkedinText.getVisibility() == GONE && websiteText.getVisibility() == GONE && facebookText.getVisibility() == GONE) {
                this.connectText.setVisibility(GONE);
            } else {
                this.connectText.setVisibility(View.VISIBLE);
            }
            if (this.listItem.getTags() == null || this.listItem.getTags().isEmpty()) {
                this.tagsFlowLayout.setVisibility(GONE);
                this.tagsContainer.setVisibility(GONE);
                this.tagsGrid.setVisibility(GONE);
            } else {
                java.util.List<String> tags = Arrays.asList(this.listItem.getTags().split("\\s*,\\s*"));
                if (tags == null || tags.isEmpty()) {
                    this.tagsFlowLayout.setVisibility(GONE);
                    this.tagsGrid.setVisibility(GONE);
                    this.tagsContainer.setVisibility(GONE);
                    return;
                }
                StringListAdapter adapter = new StringListAdapter(this, tags);
                this.tagsGrid.setAdapter(adapter);
                this.tagsGrid.setVisibility(GONE);
                this.tagsContainer.setVisibility(View.VISIBLE);
                this.tagsFlowLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < tags.size(); i++) {
                    this.tagsFlowLayout.addView(createTagView(tags.get(i)));
                }
            }
        }
    }

    /**
     * Looks up every view and creates the shared helpers: apiRequester, loadingDialog, bodyParams,
     * themeColor and the agenda list setup. It needs helper and toolbar set first, and onCreate
     * calls it once after setContentView.
     */
    public void bindViews() {
        this.toolbarTitle = (TextView) this.toolbar.findViewById(R.id.toolbar_title);
        this.exhibitorInfoLayout = (LinearLayout) findViewById(R.id.linearExhibitorInfo);
        this.speakerInfoLayout = (LinearLayout) findViewById(R.id.linearSpeakerInfo);
        this.expandableDescription = (ExpandableTextView) findViewById(R.id.expand_text_view);
        this.expandableText = (TextView) findViewById(R.id.expandable_text);
        // Links inside the description are handled by the LinkMovementMethod each fill path sets.
        // The click listener below has an empty body.
        this.expandableText.setClickable(false);
        this.expandableText.setLinksClickable(true);
        this.expandableText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        this.ratingDivider = findViewById(R.id.viewRating);
        this.ratingLayout = (LinearLayout) findViewById(R.id.linRating);
        this.ratingBar = (RatingBar) findViewById(R.id.ratingBar1);
        this.logoImage = (ImageView) findViewById(R.id.ivLogo);
        this.roundLogoImage = (ImageView) findViewById(R.id.ivLogoRound);
        this.backgroundImage = (ImageView) findViewById(R.id.ivBackground);
        this.backButton = (ImageView) findViewById(R.id.ivBackButton);
        FrameLayout toolbarFrame = (FrameLayout) findViewById(R.id.frame_tool);
        LinearLayout linearShadowRound = (LinearLayout) findViewById(R.id.linearShadowRound);
        this.roundLogoLayout = (LinearLayout) findViewById(R.id.linearLogoRound);
        this.agendaLayout = (LinearLayout) findViewById(R.id.linearAgenda);
        this.descriptionAttachmentLayout = (LinearLayout) findViewById(R.id.linDescriptionAttachment);
        this.logoLayout = (LinearLayout) findViewById(R.id.linearLogo);
        this.toolbarImage = (ImageView) findViewById(R.id.toolbar_image);

        //ExhibitorInfo
        this.stallNumberText = (TextView) findViewById(R.id.tvExhibitionStallNumber);
        this.locationText = (TextView) findViewById(R.id.tvExhibitionLocation);
        this.locationIcon = (ImageView) findViewById(R.id.ivExhibitionLocation);
        this.venueLocationText = (TextView) findViewById(R.id.tvExhibitionVenueLocation);

        this.titleText = (TextView) findViewById(R.id.tvTitle);
        this.ratingLabel = (TextView) findViewById(R.id.txtRating);
        this.bookmarkIcon = (ImageView) findViewById(R.id.ivBookmark);
        this.bookmarkText = (TextView) findViewById(R.id.tvBookmark);
        this.takeNoteText = (TextView) findViewById(R.id.tvTakeNote);
        this.bookmarkNoteDivider = findViewById(R.id.dividerBookMarkTakeNote);
        this.takeNoteLayout = (LinearLayout) findViewById(R.id.linearTakeNote);
        this.bookmarkLayout = (LinearLayout) findViewById(R.id.linearBookmark);
        this.otherProfileLayout = (LinearLayout) findViewById(R.id.linearOtherProfile);
        this.locationLayout = (LinearLayout) findViewById(R.id.linearLocationAddress);
        this.emailText = (TextView) findViewById(R.id.tvEmailID);
        this.facebookText = (TextView) findViewById(R.id.tvFacebook);
        this.twitterText = (TextView) findViewById(R.id.tvTwitter);
        this.connectText = (TextView) findViewById(R.id.tvConnect);
        this.linkedinText = (TextView) findViewById(R.id.tvLinkedin);
        this.websiteText = (TextView) findViewById(R.id.tvWebsite);
        this.emailPhoneDivider = findViewById(R.id.viewEmailandPhone);
        LinearLayout profileContentLayout = (LinearLayout) findViewById(R.id.linProfileContent);
        this.contactLayout = (LinearLayout) findViewById(R.id.linProfileContact);
        this.phoneText = (TextView) findViewById(R.id.tvPhone);
        this.attachmentText = (TextView) findViewById(R.id.tvAttachment);
        this.attachmentDivider = findViewById(R.id.attachmentDivder);
        this.categoryText = (TextView) findViewById(R.id.tvSpeakerInfo);
        this.shortDescText = (TextView) findViewById(R.id.tvShortDesc);
        this.descriptionText = (TextView) findViewById(R.id.tvDescription);
        this.tagsContainer = (LinearLayout) findViewById(R.id.linearTags);
        this.tagHeaderText = (TextView) findViewById(R.id.tvTagHeader);
        this.tagsGrid = (ExpandableGridView) findViewById(R.id.gridTags);
        this.tagsFlowLayout = (FlowLayout) findViewById(R.id.flow);
        // Three columns, and stretch mode 2, which is GridView.STRETCH_COLUMN_WIDTH. The grid is
        // kept GONE by every fill path, with the flow layout showing the tags.
        this.tagsGrid.setExpanded(true);
        this.tagsGrid.setColumnWidth(-1);
        this.tagsGrid.setNumColumns(3);
        this.tagsGrid.setStretchMode(2);
        // The bar starts at currentRating, which is 0, until a fill path or rating response sets
        // it.
        this.ratingBar.setRating(this.currentRating);
        // One shared request manager instance for the profile, rating and bookmark requests.
        this.apiRequester = ApiRequestManager.getInstance(getApplicationContext());
        // Not cancelable, so only the response or error callbacks close it.
        this.loadingDialog = new LoadingDialog(this, false);
        this.loadingDialog.setCancelable(false);
        // Built with helper, which onCreate creates before calling this method.
        this.bodyParams = new BodyParameterClass(this.helper);
        // themeColor is read from the event colour pref, and every Color.parseColor(themeColor)
        // call depends on it.
        this.themeColor = this.helper.getStringPref(AppConstants.eventColor);

        // The agenda list starts empty; only loadSpeakerProfile fills agendaList and makes the
        // agenda block visible.
        this.agendaRecyclerView = (RecyclerView) findViewById(R.id.rvAgendaSpeaker);
        this.agendaLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext());
        this.agendaRecyclerView.setLayoutManager(this.agendaLayoutManager);
        // The adapter receives agendaList, which starts empty, and null as its second argument.
        agendaAdapter = new AgendaListAdapter(this, null, getApplicationContext(), agendaList);
        this.agendaRecyclerView.setAdapter(agendaAdapter);
        // Item spacing of _8dp converted to pixels, with 1 as the second argument.
        this.agendaRecyclerView.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(R.dimen._8dp), 1));
    }

    /**
     * Tints the category and stall number text, the location icon and the compound drawables of
     * the email, phone and attachment rows in the event colour.
     */
    public void tintIcons() {
        this.categoryText.setTextColor(Color.parseColor(themeColor));
        stallNumberText.setTextColor(Color.parseColor(themeColor));
        // getCompoundDrawables always returns four slots (left, top, right, bottom), so the three
        // arrays share a length and one loop index covers them all.
        Drawable[] sessionLeft = emailText.getCompoundDrawables();
        Drawable[] sessionMiddle = phoneText.getCompoundDrawables();
        Drawable[] sessionRight = attachmentText.getCompoundDrawables();
        locationIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        // Empty slots are null and are skipped. SRC_IN keeps each icon's shape and replaces its
        // colour.
        for (int i = 0; i < sessionLeft.length; i++) {
            if (sessionLeft[i] != null) {
                sessionLeft[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }
            if (sessionMiddle[i] != null) {
                sessionMiddle[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }
            if (sessionRight[i] != null) {
                sessionRight[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }

        }

    }

    /**
     * Hides the agenda until the response says there is one. With a speaker object and network, it
     * requests the "speaker" endpoint. The handler rewrites the views, and it also writes the
     * server email and social URLs back into speaker so onClick and toggleBookmark use the fresh
     * values.
     */
    public void loadSpeakerProfile() {
        this.agendaLayout.setVisibility(GONE);
        // Without network or a speaker object, the screen keeps the intent content and the agenda
        // stays hidden.
        if (this.speaker != null && NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            try {
                if (!isFinishing()) {
                    this.loadingDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            BodyParameterClass b = new BodyParameterClass(helper);
            b.speaker_id = "" + speaker.getId();
            this.apiRequester.requestMainResponseAlt(this, "speaker", b, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    // The dialog is closed first, for every response outcome.
                    try {
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                // Same rating-row rule as the other loads: logged in and server
                                // is_rating exactly 1.
                                boolean isLoggedIn = helper.getBooleanPref(AppConstants.isUserLoggedIn);
                                if (!isLoggedIn || response.getData().getIs_rating() == null || response.getData().getIs_rating() != 1) {
                                    ratingLayout.setVisibility(GONE);
                                    ratingDivider.setVisibility(GONE);
                                } else {
                                    ratingDivider.setVisibility(View.VISIBLE);
                                    ratingLayout.setVisibility(View.VISIBLE);
                                }
                                currentRating = response.getData().getRating() != null ? response.getData().getRating() : 0;
                                ratingBar.setRating(currentRating);
                                // The bookmark state comes from the server here, replacing the
                                // intent's isFav for the next toggle.
                                if (response.getData().getIsFav() != null && response.getData().getIsFav().equalsIgnoreCase("YES")) {
                                    SpeakerProfileActivity.this.bookmarkIcon.setImageResource(R.drawable.bookmark_filled);
                                    SpeakerProfileActivity.this.bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                                    bookmarkText.setText(getResources().getString(R.string.bookmarked));
                                    bookmarkText.setTextColor(Color.parseColor(themeColor));
                                    bookmarkText.setSelected(true);
                                } else {
                                    SpeakerProfileActivity.this.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                    SpeakerProfileActivity.this.bookmarkIcon.setColorFilter(SpeakerProfileActivity.this.getResources().getColor(R.color.textPrimary));
                                    bookmarkText.setText(getResources().getString(R.string.bookmark));
                                    bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                                    bookmarkText.setSelected(false);
                                }
                                // The agenda block appears only for a non-empty server list.
                                // agendaList is cleared and refilled in place, then the adapter is
                                // notified.
                                if (response.getData().getAgenda() != null && response.getData().getAgenda().size() > 0) {
                                    SpeakerProfileActivity.this.agendaLayout.setVisibility(View.VISIBLE);
                                    agendaList.clear();
                                    agendaList.addAll(response.getData().getAgenda());
                                    // The filter key is always "SpeakerListFragmentAdapter",
                                    // including for note-list sources.
                                    SpeakerProfileActivity.this.agendaAdapter.filter("SpeakerListFragmentAdapter");
                                    agendaAdapter.notifyDataSetChanged();
                                }
                                // The long description is checked without trim here, so
                                // whitespace-only text counts as present.
                                if (response.getData().getLongDescription() == null || response.getData().getLongDescription().equals("")) {
                                    SpeakerProfileActivity.this.descriptionText.setVisibility(GONE);
                                    SpeakerProfileActivity.this.expandableDescription.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.expandableText.setMovementMethod(LinkMovementMethod.getInstance());
                                    SpeakerProfileActivity.this.descriptionText.setText(Html.fromHtml(response.getData().getLongDescription(), null, new ListTagHandler()));
                                    expandableDescription.setText(response.getData().getLongDescription());
                                }
                                if (response.getData().getShortDescription() == null || response.getData().getShortDescription().trim().equals("")) {
                                    SpeakerProfileActivity.this.shortDescText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.shortDescText.setText(Html.fromHtml(response.getData().getShortDescription().trim(), null, new ListTagHandler()));
                                }
                                if (response.getData().getCategoryName() == null || response.getData().getCategoryName().trim().equals("")) {
                                    SpeakerProfileActivity.this.categoryText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.categoryText.setVisibility(View.VISIBLE);
                                    SpeakerProfileActivity.this.categoryText.setText(response.getData().getCategoryName().trim());
                                }

                                // Both speaker and note sources hide the phone row and use the
                                // _70dp top margin. Other sources keep _62dp, though onCreate only
                                // calls this method for those two.
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                                if (cameFrom.equals("SpeakerListFragmentAdapter") || cameFrom.equals("NoteListFragmentAdapter")) {
                                    SpeakerProfileActivity.this.phoneText.setVisibility(GONE);
                                    layoutParams.setMargins((int) getResources().getDimension(R.dimen._16dp), (int) getResources().getDimension(R.dimen._70dp), (int) getResources().getDimension(R.dimen._16dp), 10);
                                } else {
                                    layoutParams.setMargins((int) getResources().getDimension(R.dimen._16dp), (int) getResources().getDimension(R.dimen._62dp), (int) getResources().getDimension(R.dimen._16dp), 10);
                                }
                                SpeakerProfileActivity.this.titleText.setLayoutParams(layoutParams);

                                // The contact views are reset to VISIBLE first, so a server email
                                // shows even when populateProfile hid the rows for a missing
                                // intent email.
                                emailText.setVisibility(View.VISIBLE);
                                emailPhoneDivider.setVisibility(View.VISIBLE);
                                contactLayout.setVisibility(View.VISIBLE);
                                // The email is stored into speaker as well, with "" when the
                                // server has none.
                                if (response.getData().getEmail() == null || response.getData().getEmail().equals("")) {
                                    SpeakerProfileActivity.this.speaker.setEmail("");
                                    SpeakerProfileActivity.this.emailText.setVisibility(GONE);
                                    emailPhoneDivider.setVisibility(GONE);
                                    contactLayout.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.speaker.setEmail(response.getData().getEmail());
                                    SpeakerProfileActivity.this.emailText.setText(response.getData().getEmail());
                                }

                                // The attachment row follows the server presentation field. The
                                // attachment divider is set explicitly both ways, depending on
                                // whether the description is visible.
                                if (response.getData().getPresentation() == null || response.getData().getPresentation().equals("")) {
                                    SpeakerProfileActivity.this.attachmentText.setVisibility(GONE);
                                    SpeakerProfileActivity.this.attachmentDivider.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.attachmentText.setVisibility(View.VISIBLE);
                                    SpeakerProfileActivity.this.attachmentText.setText(speaker.getPresentation());
                                    if (SpeakerProfileActivity.this.expandableDescription.getVisibility() != GONE) {
                                        SpeakerProfileActivity.this.attachmentDivider.setVisibility(View.VISIBLE);
                                    } else {
                                        SpeakerProfileActivity.this.attachmentDivider.setVisibility(GONE);
                                    }
                                }
                                if (expandableDescription.getVisibility() == GONE && attachmentText.getVisibility() == GONE) {
                                    SpeakerProfileActivity.this.descriptionAttachmentLayout.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.descriptionAttachmentLayout.setVisibility(View.VISIBLE);
                                }

                                // brochureUrl follows the server presentation file name, so ""
                                // disables the attachment tap.
                                if (response.getData().getPresentationFileName() == null || response.getData().getPresentationFileName().equals("")) {
                                    SpeakerProfileActivity.this.brochureUrl = "";
                                } else {
                                    SpeakerProfileActivity.this.brochureUrl = AppConstants.brochureUrl + helper.getStringPref(AppConstants.organizerId) + "/" + response.getData().getPresentationFileName();
                                }
                                // Each social URL is stored into speaker, with "" when absent.
                                // onClick prefers speaker, so the server values are what get
                                // opened.
                                if (response.getData().getFbUrl() == null || response.getData().getFbUrl().equals("")) {
                                    SpeakerProfileActivity.this.speaker.setFbUrl("");
                                    SpeakerProfileActivity.this.facebookText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.speaker.setFbUrl(response.getData().getFbUrl());
                                    SpeakerProfileActivity.this.facebookText.setVisibility(View.VISIBLE);
                                }
                                if (response.getData().getLinkedinUrl() == null || response.getData().getLinkedinUrl().equals("")) {
                                    SpeakerProfileActivity.this.speaker.setLinkedinUrl("");
                                    SpeakerProfileActivity.this.linkedinText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.speaker.setLinkedinUrl(response.getData().getLinkedinUrl());
                                    SpeakerProfileActivity.this.linkedinText.setVisibility(View.VISIBLE);
                                }
                                if (response.getData().getTwitterUrl() == null || response.getData().getTwitterUrl().equals("")) {
                                    SpeakerProfileActivity.this.speaker.setTwitterUrl("");
                                    SpeakerProfileActivity.this.twitterText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.speaker.setTwitterUrl(response.getData().getTwitterUrl());
                                    SpeakerProfileActivity.this.twitterText.setVisibility(View.VISIBLE);
                                }
                                // The connect header depends on three rows, since the speaker
                                // website is not shown.
                                if (twitterText.getVisibility() == GONE && linkedinText.getVisibility() == GONE && facebookText.getVisibility() == GONE) {
                                    SpeakerProfileActivity.this.connectText.setVisibility(GONE);
                                } else {
                                    SpeakerProfileActivity.this.connectText.setVisibility(View.VISIBLE);
                                }
                                // Same tag splitting as the other loads. The server tags replace
                                // the chips populateProfile added.
                                if (response.getData().getTags() == null || response.getData().getTags().isEmpty()) {
                                    tagsFlowLayout.setVisibility(GONE);
                                    tagsContainer.setVisibility(GONE);
                                    tagsGrid.setVisibility(GONE);
                                } else {
                                    java.util.List<String> tags = Arrays.asList(response.getData().getTags().split("\\s*,\\s*"));
                                    if (tags == null || tags.isEmpty()) {
                                        tagsFlowLayout.setVisibility(GONE);
                                        tagsGrid.setVisibility(GONE);
                                        tagsContainer.setVisibility(GONE);
                                        return;
                                    }
                                    StringListAdapter adapter = new StringListAdapter(SpeakerProfileActivity.this, tags);
                                    SpeakerProfileActivity.this.tagsGrid.setAdapter(adapter);
                                    SpeakerProfileActivity.this.tagsGrid.setVisibility(GONE);
                                    SpeakerProfileActivity.this.tagsContainer.setVisibility(View.VISIBLE);
                                    SpeakerProfileActivity.this.tagsFlowLayout.setVisibility(View.VISIBLE);
                                    // Clears the existing chips before adding the server tags, so
                                    // they are not shown twice.
                                    tagsFlowLayout.removeAllViews();
                                    for (int i = 0; i < tags.size(); i++) {
                                        tagsFlowLayout.addView(createTagView(tags.get(i)));
                                    }
                                }
                            }
                        } else {
                            // Non-200 responses go to the shared error handler as strings.
                            helper.handleErrorResponse(SpeakerProfileActivity.this, SpeakerProfileActivity.this, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }
                }

                // Hides the agenda block and closes the dialog; the intent content stays on
                // screen.
                @Override
                public void onError(String error) {
                    SpeakerProfileActivity.this.agendaLayout.setVisibility(GONE);
                    if (!isFinishing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }
}
