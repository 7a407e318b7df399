/*
 * Shows one session's time, date, location, attachment, description, rating, speakers grouped by
 * category, tags, registration controls and paged questions. onCreate reads the intent extras and
 * either fetches the session by id through loadAgenda, or calls populateAgenda directly on the
 * serialized Agenda. loadAgenda calls populateAgenda unless the device is offline or the reply has
 * a non-200 status. populateAgenda binds the views, picks the registration button state from the
 * registration window and the user's status, wires the listeners and requests the first comment
 * page. Register, reminder and bookmark replies update currentAgenda and pass it to other screens,
 * and the static owner fields let those screens call back in.
 */
package com.torritra.activity;

import android.app.Dialog;
import androidx.core.content.ContextCompat;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.fragment.MySessionsTabFragment;
import com.torritra.fragment.ScheduleDataFragment;
import com.torritra.fragment.SessionListFragment;
import com.torritra.helper.AnimationPrefs;
import com.torritra.helper.AppConstants;
import com.torritra.helper.ExpandableGridView;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.expandableText.ExpandableTextView;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Agenda;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.Speaker;
import com.torritra.reponsemodels.SpeakerWithTitle;
import com.torritra.reponsemodels.User;

import app.adapter.CommentListAdapter;
import app.adapter.SpeakerListAdapter;
import app.adapter.SpeakerSectionAdapter;
import app.adapter.StringListAdapter;
import app.feed.listener.CommentCallback;
import app.feed.listener.FeedItemCallback;
import app.feed.listener.FiveFieldCallback;
import app.feed.listener.JsonCallback;
import app.feed.listener.AgendaCallback;
import app.feed.listener.MainResponseCallback;
import app.feed.listener.QuadIndexedCallback;
import app.feed.listener.StartStopCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The click listener and five callback interfaces are implemented here. Four of the callbacks are
 * published through the static owner fields below, which is how other screens reach onQuadIndexed,
 * onCommentPosted, onJsonLoaded and onFiveFieldResult on the newest instance.
 */
public class ScheduleInfoActivity extends AppCompatActivity implements View.OnClickListener, FiveFieldCallback, FeedItemCallback,
		JsonCallback, QuadIndexedCallback, CommentCallback
{

	/**
	 * These are set to this activity in onCreate so other screens can call back into the latest
	 * instance. They are cleared in onDestroy.
	 */
	public static QuadIndexedCallback sOwnerY;
	public static CommentCallback sOwnerFeedEvent;
	public static JsonCallback sOwnerFeedItem;
	/**
	 * onDestroy clears this field unconditionally. The other three are cleared only while they
	 * still refer to the instance being destroyed.
	 */
	public static FiveFieldCallback sOwnerSpeakerFav;
	private Toolbar toolbar;
	/**
	 * The bookmark, bell and note icons are shown only when showToolbarIcons is set. The selected
	 * state of the bell and bookmark icons mirrors the agenda's reminder and favourite values.
	 * toggleBookmark reads the bookmark icon's selected state to choose the value it sends.
	 */
	private ImageView surveyIcon, bellToolbarIcon, noteToolbarIcon, bookmarkToolbarIcon;
	private TextView toolbarTitle, scheduleTime,
			scheduleDate, scheduleName, attachmentText, speakersHeader,
			questionsHeader, locationText, surveyText, seatLeftText, tagHeader;
	private ExpandableTextView descriptionView;
	/**
	 * Both buttons share the registration area: registerButton is used for actionable states, and
	 * registerDisableButton for greyed or pending ones. Their tags (Clickable, ClickableButCancel,
	 * UnRegister, NonClickable) are what the click listeners and cancelRegistration test, so any
	 * branch that changes a button's text must also set a matching tag.
	 */
	private Button registerButton, registerDisableButton;
	private LinearLayout registerLayout, questionsLayout, questionsContainer, tagsLayout, dateLayout, ratingLayout;
	private RatingBar ratingBar;
	private View ratingDivider;

	private RecyclerView speakersRecycler, questionsRecycler;
	private ExpandableGridView tagsGrid;
	public FlowLayout tagsFlow;

	private ApiRequestManager apiClient;
	private GeneralHelper helper;
	/**
	 * Colour string from preferences, given to Color.parseColor for the status bar, toolbar and
	 * many views. parseColor throws IllegalArgumentException for a string it cannot parse, so this
	 * preference must hold a valid colour before the screen opens.
	 */
	private String themeColor;
	/**
	 * The session shown on screen. It comes from the "agendaData" extra, or it is replaced by the
	 * first agenda in the agenda_by_id reply. The register, cancel, reminder and bookmark flows
	 * change its fields in place before passing it to other screens.
	 */
	private Agenda currentAgenda;
	private SpeakerListAdapter speakerAdapter;
	/**
	 * Null until the first comment page with results or the first live comment event arrives. The
	 * sort sheet sets it back to null so that the next page-0 reply builds a new adapter over the
	 * refilled list.
	 */
	private CommentListAdapter commentAdapter;

	private ProgressBar progressBar;
	private NestedScrollView nestedScroll;

	/**
	 * Comments in display order. Page loads append at the end, a page-0 reply clears the list
	 * first, and live events from onJsonLoaded insert at index 0 or remove by id. The list is
	 * handed to CommentListAdapter, and each change here is followed by a notify call or a new
	 * adapter.
	 */
	private List<Comment> comments = new ArrayList<>();
	/**
	 * Grey when unchecked and event colour when checked. It is built in onCreate before initViews,
	 * because initViews and showReminderDialog both apply it.
	 */
	private ColorStateList checkTintList;

	/**
	 * Paging state for the question list. isLoadingPage blocks further scroll-triggered loads
	 * while a request is pending. isLastPage stops paging. currentPage is the index of the next
	 * page to request. totalPages is copied from each reply.
	 */
	private boolean isLoadingPage = false;
	private boolean isLastPage = false;
	private int currentPage = 0, totalPages = 0;

	/**
	 * Callback that tells a list screen an agenda at a list position changed. type, field and
	 * position let the receiver find and update the row.
	 */
	public interface AgendaChangeListener
	{
		void onAgendaChanged(String type, Agenda data, String field, int position);
	}

	/**
	 * loadCommentsEnabled is false while the agenda is being refetched, and a successful
	 * loadAgenda reply sets it back to true. isTracked holds the result of the last
	 * isAnimationShown check. showToolbarIcons stays false only when the intent has no extras at
	 * all.
	 */
	private boolean showToolbarIcons = false, isAnonymous = false, loadCommentsEnabled = true, isTracked = false;
	/**
	 * sourceScreen and listType decide whether onCreate refetches the agenda and whether
	 * populateAgenda binds agenda data at all. registrationStatus comes from the "status" extra
	 * and is passed unchanged to MySessionsTabFragment after a register or cancel.
	 */
	private String sourceScreen = "", registrationStatus = "", listType = "";
	/**
	 * Built from the brochure base URL, the organizer id pref and the agenda file name. An empty
	 * value means the attachment row has nothing to open.
	 */
	private String attachmentUrl = "";
	/**
	 * agendaIdValue is the id used by the note, reminder and bookmark actions. feedId keys comment
	 * requests and filters live comment events. locationId is set only from a loadAgenda reply.
	 * agendaIdExtra holds the "agendaId" or "id" extra.
	 */
	private String agendaIdValue = "", feedId = "", locationId = "", agendaIdExtra = "";

	private ImageView registrationConfirmedIcon;
	private AppCompatCheckBox anonymousCheckBox;
	/**
	 * List position from the "position" extra. It is passed back to the calling lists so they can
	 * update that row after a register, reminder or bookmark change.
	 */
	private int listPosition;
	/**
	 * Shared request body reused by showReminderDialog and toggleBookmark. Fields set by one call
	 * stay set for later calls, because the object is never rebuilt.
	 */
	private BodyParameterClass bodyParams;
	private Typeface regularTypeface, boldTypeface;


	/**
	 * Read once in onCreate from ScheduleDataFragment.scheduleListener and may be null. Every use
	 * checks it first, so updates to that list are skipped when it is null.
	 */
	private AgendaCallback trackListener;
	/**
	 * isAnimationShown(type, id, action) is used as an "already logged" check before logUserAction
	 * for the VIEW and PDFDOWNLOAD actions.
	 */
	private AnimationPrefs viewTracker;

	private ImageView noResultImage;
	private LinearLayout noResultLayout;

	private TextView expandableText;
	private EditText askQuestionField;
	private Button postButton;

	private ImageView scheduleInfoIcon;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schedule_info);
		// helper must exist before bodyParams and themeColor, because both are built from it.
		// themeColor is needed by the window setup and by initViews that follow.
		apiClient = ApiRequestManager.getInstance(getApplicationContext());
		helper = new GeneralHelper(getApplicationContext());
		bodyParams = new BodyParameterClass(helper);
		themeColor = helper.getStringPref(AppConstants.eventColor);
		viewTracker = AnimationPrefs.getInstance(getApplicationContext());

		AgendaChangeListener scheduleListener = SessionListFragment.scheduleInfoListener;
		trackListener = ScheduleDataFragment.scheduleListener;
		// Registering here means any later-created instance replaces this one as the target.
		// onDestroy's identity checks keep that newer registration in place.
		sOwnerFeedEvent = this;
		sOwnerY = this;
		sOwnerSpeakerFav = this;
		sOwnerFeedItem = this;

		// The layout flags let content draw behind the status bar. Setting the status bar colour
		// needs Lollipop (API 21), hence the inner check.
		if (Build.VERSION.SDK_INT >= 16)
		{
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.setStatusBarColor(Color.parseColor(themeColor));
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			}
		}

		if (getIntent().getExtras() != null)
		{
			if (getIntent().getExtras().containsKey("agendaData"))
			{
				currentAgenda = (Agenda) getIntent().getExtras().getSerializable("agendaData");
			}

			// A missing key resets the string to "", so the equalsIgnoreCase calls in onCreate and
			// populateAgenda do not hit a null from an absent key. A key that is present but holds
			// null would still store null.
			if (getIntent().getExtras().containsKey("cameFrom"))
				sourceScreen = getIntent().getExtras().getString("cameFrom");
			else
				sourceScreen = "";

			if (getIntent().getExtras().containsKey("status"))
				registrationStatus = getIntent().getExtras().getString("status");
			else
				registrationStatus = "";

			if (getIntent().getExtras().containsKey("type"))
				listType = getIntent().getExtras().getString("type");
			else
				listType = "";

			// "id" is read after "agendaId", so when both extras are present the "id" value wins.
			if (getIntent().getExtras().containsKey("agendaId"))
				agendaIdExtra = getIntent().getExtras().getString("agendaId");

			if (getIntent().getExtras().containsKey("id"))
				agendaIdExtra = getIntent().getExtras().getString("id");
			// A missing "show_toolbar_icon" key means the icons are shown. An explicit false hides
			// the bell, bookmark and note icons.
			if (getIntent().getExtras().containsKey("show_toolbar_icon"))
				showToolbarIcons = getIntent().getExtras().getBoolean("show_toolbar_icon", false);
			else
				showToolbarIcons = true;
			if (getIntent().getExtras().containsKey("position"))
				listPosition = getIntent().getExtras().getInt("position");
		}

		// The unchecked spec comes first, so any state without state_checked matches grey and a
		// checked state falls through to the event colour.
		checkTintList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked}, // unchecked
				new int[]{android.R.attr.state_checked}  // checked
		}, new int[]{Color.parseColor("#BDBDBD"), Color.parseColor(helper.getStringPref(AppConstants.eventColor))});
		// Must run after checkTintList is built and before populateAgenda, which assumes every
		// view field has been found.
		initViews();
		// The view is counted once per agenda id; isAnimationShown keeps later openings from counting
		// again.
		if (currentAgenda != null && currentAgenda.get_id() != null)
		{
			isTracked = viewTracker.isAnimationShown("SCHEDULE", "" + currentAgenda.getId(), "VIEW");
			if (!isTracked)
				helper.logUserAction(this, getApplicationContext(), "SCHEDULE", "" + currentAgenda.getId(), "VIEW");

		}
		// Sources that pass only an id (a push, the my-session list, or list type "7") fetch the
		// agenda through agendaIdExtra. Comments are held back until the fetched agenda supplies
		// feedId. agendaIdExtra may be "" when neither id extra was sent.
		String agendaId = "";
		if (sourceScreen.equalsIgnoreCase("NotificationScreenPush")
				|| sourceScreen.equalsIgnoreCase("MySessionListAdapter")
				|| listType.equalsIgnoreCase("7"))
		{
			// Turned off so populateAgenda, if reached through loadAgenda's error path, does not
			// request comments with a missing feedId. A successful fetch turns it back on.
			loadCommentsEnabled = false;
			agendaId = agendaIdExtra;
			loadAgenda(agendaId);
		}
		else if (currentAgenda != null && currentAgenda.getId() != null && !currentAgenda.getId().equalsIgnoreCase(""))
		{
			agendaId = currentAgenda.getId();
			if (sourceScreen != null && (sourceScreen.equalsIgnoreCase("NoteListFragmentAdapter")
					|| sourceScreen.equalsIgnoreCase("InteractiveMapLocationAdatepterInner")
					|| sourceScreen.equalsIgnoreCase("FavouritesAdapter")
					|| sourceScreen.equalsIgnoreCase("scheduleList")))
			{
				loadCommentsEnabled = false;
				loadAgenda(agendaId);
			}
			else
				populateAgenda();
		}
		else
		{
			// With no usable agenda, populateAgenda still runs. Its binding block sees the source
			// check or a null currentAgenda, so only listeners, question visibility and comment
			// loading are set up.
			populateAgenda();
		}
	}

	@Override
	protected void onDestroy()
	{
		// The static fields are cleared only while they still point here. A newer instance opened
		// before this one is destroyed keeps its registration.
		super.onDestroy();
		sOwnerSpeakerFav = null;
		if (sOwnerY == this) sOwnerY = null;
		if (sOwnerFeedEvent == this) sOwnerFeedEvent = null;
		if (sOwnerFeedItem == this) sOwnerFeedItem = null;
	}

	/**
	 * Finds every view, applies the event colour and fonts, and attaches the listeners that do not
	 * depend on agenda data. It is called once from onCreate, before any agenda is bound.
	 */
	private void initViews()
	{
		toolbar = findViewById(R.id.toolbar);
		toolbarTitle = findViewById(R.id.toolbar_title);
		bookmarkToolbarIcon = findViewById(R.id.ivToolbarStar);
		bellToolbarIcon = findViewById(R.id.ivToolbarBell);
		noteToolbarIcon = findViewById(R.id.ivToolbarTakeNote);
		noteToolbarIcon.setColorFilter(getResources().getColor(R.color.white));
		toolbarTitle.setText("Details");
		toolbar.setBackgroundColor(Color.parseColor(themeColor));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The toolbar's up arrow behaves like the system back button.
		toolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});

		nestedScroll = findViewById(R.id.nestedScrollSchedule);
		progressBar = findViewById(R.id.progressBar);
		// The progress spinner is tinted with the event colour. It is hidden at the end of setup
		// and shown again by loadAgenda, loadComments and the scroll pager.
		progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

		questionsContainer = findViewById(R.id.linearPostComment);
		noResultLayout = findViewById(R.id.lin_no_search_result_found);
		noResultImage = findViewById(R.id.imgEmpty);
		surveyText = findViewById(R.id.tvSurvey);
		scheduleDate = findViewById(R.id.tvScheduleDate);
		scheduleTime = findViewById(R.id.tvScheduleTime);
		scheduleName = findViewById(R.id.tvScheduleName);
		locationText = findViewById(R.id.tvLocation);
		attachmentText = findViewById(R.id.tvAttachment);
		descriptionView = findViewById(R.id.tvDescription);
		expandableText = findViewById(R.id.expandable_text);

		ratingLayout = findViewById(R.id.linRating);
		ratingDivider = findViewById(R.id.viewRating);
		ratingBar = findViewById(R.id.ratingBar1);
		TextView ratingText = findViewById(R.id.txtRating);

		// setOnClickListener below makes the view clickable again, overriding setClickable(false).
		// The listener itself does nothing, so taps on the text have no effect beyond what the
		// view does on its own.
		expandableText.setClickable(false);
		expandableText.setLinksClickable(true);

		expandableText.setLinkTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
		expandableText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
			}
		});

		registerLayout = findViewById(R.id.linearRegisterButton);
		dateLayout = findViewById(R.id.linearDateContainer);
		seatLeftText = findViewById(R.id.tvSeatLeftRegister);
		registrationConfirmedIcon = findViewById(R.id.ivRegistrationConfirmed);
		registerButton = findViewById(R.id.btnRegister);
		registerDisableButton = findViewById(R.id.btnRegisterDisable);

		speakersHeader = findViewById(R.id.tvSpeakers);
		questionsHeader = findViewById(R.id.tvQuestions);
		questionsLayout = findViewById(R.id.linQuestions);
		TextView deleteCommentText = findViewById(R.id.tvDeleteComment);

		surveyIcon = findViewById(R.id.ivSurvey);

		scheduleInfoIcon = findViewById(R.id.ivScheduleInfo);

		askQuestionField = findViewById(R.id.etAskQue);
		helper.setCursorColor(askQuestionField, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
		anonymousCheckBox = findViewById(R.id.askAnonymouslyChckBx);
		// setButtonTintList on a CompoundButton exists only from API 21. Older devices keep the
		// default checkbox colour.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			anonymousCheckBox.setButtonTintList(checkTintList);
		}

		// The note icon additionally needs the "attendee_is_note_list_show" pref to equal "1".
		// When showToolbarIcons is false, all three icons are hidden regardless.
		if (showToolbarIcons)
		{
			bellToolbarIcon.setVisibility(View.VISIBLE);
			bookmarkToolbarIcon.setVisibility(View.VISIBLE);
			if (helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1"))
			{
				noteToolbarIcon.setVisibility(View.VISIBLE);
			}
			else
			{
				noteToolbarIcon.setVisibility(View.GONE);
			}
		}
		else
		{
			bellToolbarIcon.setVisibility(View.GONE);
			bookmarkToolbarIcon.setVisibility(View.GONE);
			noteToolbarIcon.setVisibility(View.GONE);
		}

		postButton = findViewById(R.id.btnPost);
		postButton.setTextColor(Color.parseColor(themeColor));
		speakersRecycler = findViewById(R.id.rvAgendaSpeaker);
		speakersRecycler.setLayoutManager(new WrapContentLinearLayoutManager(getApplicationContext()));


		// Nested scrolling is disabled so the outer NestedScrollView scrolls the whole page,
		// including the questions. The scroll listener that loads further comment pages depends on
		// that outer scroll.
		questionsRecycler = findViewById(R.id.rvAgendaQuestion);
		questionsRecycler.setNestedScrollingEnabled(false);
		questionsRecycler.setLayoutManager(new WrapContentLinearLayoutManager(getApplicationContext()));


		tagsLayout = findViewById(R.id.linearTags);
		tagHeader = findViewById(R.id.tvTagHeader);

		// The grid is configured for three stretched columns, but populateAgenda hides it and
		// shows the tags in tagsFlow instead.
		tagsGrid = findViewById(R.id.gridTags);
		tagsFlow = findViewById(R.id.flow);
		tagsGrid.setExpanded(true);
		tagsGrid.setColumnWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		tagsGrid.setNumColumns(3);
		tagsGrid.setStretchMode(ExpandableGridView.STRETCH_COLUMN_WIDTH);

		// robotoLightMediumFont serves as the bold face for the post button, the registration
		// buttons and the reminder dialog.
		regularTypeface = helper.loadFont(AppConstants.robotoRegularFont);
		boldTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

		toolbarTitle.setTypeface(regularTypeface);
		surveyText.setTypeface(regularTypeface);
		scheduleDate.setTypeface(regularTypeface);
		scheduleTime.setTypeface(regularTypeface);
		scheduleName.setTypeface(regularTypeface);
		locationText.setTypeface(regularTypeface);
		attachmentText.setTypeface(regularTypeface);
		speakersHeader.setTypeface(regularTypeface);
		questionsHeader.setTypeface(regularTypeface);
		askQuestionField.setTypeface(regularTypeface);
		tagHeader.setTypeface(regularTypeface);
		postButton.setTypeface(boldTypeface);
		progressBar.setVisibility(View.GONE);

		surveyText.setTextColor(Color.parseColor(themeColor));
		scheduleDate.setTextColor(Color.parseColor(themeColor));
		scheduleTime.setTextColor(Color.parseColor(themeColor));
		scheduleInfoIcon.setColorFilter(Color.parseColor(themeColor));
		// getCompoundDrawables returns a slot for each side, with null where no drawable is set,
		// so nulls are skipped before tinting.
		for (Drawable drawable : surveyText.getCompoundDrawables())
		{
			if (drawable != null)
			{
				drawable.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
			}
		}

		for (Drawable drawable : attachmentText.getCompoundDrawables())
		{
			if (drawable != null)
			{
				drawable.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
			}
		}

		for (Drawable drawable : locationText.getCompoundDrawables())
		{
			if (drawable != null)
			{
				drawable.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
			}
		}

		// The anonymous option appears only when an anonymous id pref is stored. The post button
		// then lets an anonymous user post without logging in.
		if (helper.getStringPref(AppConstants.anonymousId) != null && !helper.getStringPref(AppConstants.anonymousId).equalsIgnoreCase(""))
		{
			anonymousCheckBox.setVisibility(View.VISIBLE);
		}
		else
		{
			anonymousCheckBox.setVisibility(View.GONE);
		}

		// isAnonymous is read by the post button to allow posting while logged out, and by
		// postComment to set is_anonymous.
		anonymousCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				isAnonymous = isChecked;
			}
		});

		// Placeholder listener. populateAgenda replaces it with this activity's onClick, which
		// opens the map when locationId is set.
		locationText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

			}
		});

		// The rating bar's progress drawable must be a LayerDrawable, or this cast throws. Layers
		// 2 and 1 (filled and partly filled stars) take the event colour, and layer 0 (empty
		// stars) takes textPrimary.
		LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
		stars.getDrawable(2).setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_ATOP);
		stars.getDrawable(1).setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_ATOP);
		stars.getDrawable(0).setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_ATOP);

		// Tapping the questions header opens the sort sheet, which resets paging and reloads
		// comments with the chosen order.
		questionsLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				showSortSheet();
			}
		});
		// Returning true consumes every touch, so the bar's own drag handling never runs. Example:
		// width 500 and touch x 230 give 230/500*5 = 2.3, which truncates to 2, plus 1 gives 3
		// stars. A touch at x 0 gives 1.
		ratingBar.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					// whole-star rating from the touch position across five stars
					int value = (int) ((event.getX() / (float) ratingBar.getWidth()) * 5.0F) + 1;
					ratingBar.setRating(value);
					System.out.print("rating clicked " + value);
					// With no agenda, no request is sent and the bar keeps the touched value. With
					// an agenda, submitRating reverts the bar to currentRating unless the server
					// confirms.
					if (currentAgenda != null)
					{
						String userTypeId = "" + currentAgenda.getId();
						submitRating("SCHEDULE", userTypeId, "" + Math.round(ratingBar.getRating()));
					}
				}
				return true;
			}
		});

	}

	/**
	 * Binds currentAgenda to the views only when sourceScreen is one of the listed screens or
	 * listType is "7". After that, whatever the source, it sets the question box visibility,
	 * attaches the listeners and requests the first comment page. It runs from onCreate or from
	 * loadAgenda's callbacks.
	 */
	private void populateAgenda()
	{
		if (sourceScreen.equalsIgnoreCase("scheduleList")
				|| sourceScreen.equalsIgnoreCase("NoteListFragmentAdapter")
				|| sourceScreen.equalsIgnoreCase("InteractiveMapLocationAdatepterInner")
				|| sourceScreen.equalsIgnoreCase("FavouritesAdapter")
				|| sourceScreen.equalsIgnoreCase("NotificationScreenPush")
				|| sourceScreen.equalsIgnoreCase("MySessionListAdapter")
				|| listType.equalsIgnoreCase("7"))
		{
			if (currentAgenda != null)
			{
				agendaIdValue = currentAgenda.getId();
				feedId = currentAgenda.get_id();

				// Both times present and non-empty give "START - END" in upper case. A start with
				// a null end shows the start alone. A start with an empty end string, or a missing
				// start, leaves the text blank.
				if (currentAgenda.getStartTimeMilli() != null && currentAgenda.getEndTimeMilli() != null
						&& !currentAgenda.getStartTimeMilli().isEmpty() && !currentAgenda.getEndTimeMilli().isEmpty())
				{
					String time1 = helper.formatTime12Hour(currentAgenda.getStartTimeMilli().trim());
					String time2 = helper.formatTime12Hour(currentAgenda.getEndTimeMilli().trim());
					scheduleTime.setText(time1.toUpperCase() + " - " + time2.toUpperCase());
				}
				else if (currentAgenda.getStartTimeMilli() != null && currentAgenda.getEndTimeMilli() == null)
				{
					String time1 = helper.formatTime12Hour(currentAgenda.getStartTimeMilli());
					scheduleTime.setText(time1.toUpperCase());
				}
				else
				{
					scheduleTime.setText("");
				}

				if (currentAgenda.getStartTimeMilli() != null && !currentAgenda.getStartTimeMilli().isEmpty())
				{
					// The date is formatted with the timezone name pref, so it follows the event's
					// zone. The 12-hour times above are formatted without that pref.
					String currentDate = helper.formatDateWithWeekday(currentAgenda.getStartTimeMilli(), helper.getStringPref(AppConstants.timezoneName));
					scheduleDate.setText(currentDate.toUpperCase());
				}
				else
				{
					scheduleDate.setText("");
				}

				if (currentAgenda.getName() != null && !currentAgenda.getName().isEmpty())
				{
					scheduleName.setText(currentAgenda.getName().trim());
					scheduleName.setVisibility(View.VISIBLE);
				}
				else
				{
					scheduleName.setVisibility(View.GONE);

				}
				if (currentAgenda.getLocation() != null && !currentAgenda.getLocation().isEmpty())
				{
					locationText.setText(currentAgenda.getLocation());
					locationText.setVisibility(View.VISIBLE);
				}
				else
				{
					locationText.setVisibility(View.GONE);
				}

				if (currentAgenda.getRealFileName() != null && !currentAgenda.getRealFileName().isEmpty())
				{
					attachmentText.setText(currentAgenda.getRealFileName());
					attachmentText.setVisibility(View.VISIBLE);
				}
				else
				{
					attachmentText.setVisibility(View.GONE);
				}

				dateLayout.setVisibility(View.VISIBLE);

				// The attachment row shows getRealFileName, but the URL is built from getFileName.
				// A blank file name leaves attachmentUrl empty, so tapping the row opens nothing.
				if (currentAgenda.getFileName() != null && !currentAgenda.getFileName().isEmpty())
				{
					attachmentUrl = AppConstants.brochureUrl + helper.getStringPref(AppConstants.organizerId) + "/" + currentAgenda.getFileName();
				}
				else
				{
					attachmentUrl = "";
				}
				if (currentAgenda.getDescription() != null && !currentAgenda.getDescription().isEmpty())
				{
					descriptionView.setText(currentAgenda.getDescription());
					descriptionView.setVisibility(View.VISIBLE);
				}
				else
				{
					descriptionView.setVisibility(View.GONE);
				}

				// Any is_rating value other than "0", including "", enables rating, and null
				// disables it. The rating row also needs a logged-in user.
				boolean isRatingEnabled = false;
				if (currentAgenda.getIs_rating() != null && !currentAgenda.getIs_rating().equalsIgnoreCase("0"))
					isRatingEnabled = true;

				if (helper.getBooleanPref(AppConstants.isUserLoggedIn) && isRatingEnabled)
				{
					ratingDivider.setVisibility(View.VISIBLE);
					ratingLayout.setVisibility(View.VISIBLE);
				}
				else
				{
					ratingLayout.setVisibility(View.GONE);
					ratingDivider.setVisibility(View.GONE);
				}

				// currentRating is the value submitRating falls back to when a rating request
				// fails or the reply carries no rating.
				currentRating = currentAgenda.getRating() != null ? currentAgenda.getRating().floatValue() : 0.0F;
				ratingBar.setRating(currentRating);

				// The header text is set to singular or plural but the header stays hidden. The
				// recycler gets a SpeakerSectionAdapter built from the grouped list.
				if (currentAgenda.getSpeakers() != null && !currentAgenda.getSpeakers().isEmpty())
				{
					speakerAdapter = new SpeakerListAdapter(this, currentAgenda.getSpeakers());
					speakersHeader.setText(currentAgenda.getSpeakers().size() == 1 ? "SPEAKER" : "SPEAKERS");
					speakersHeader.setVisibility(View.GONE);
					speakersRecycler.setVisibility(View.VISIBLE);

					List<Speaker> sortSpeaker = currentAgenda.getSpeakers();

					// Sorts the list returned by getSpeakers, case-insensitively by category.
					// Blank or missing categories are rewritten as "zz" on the Speaker objects, so
					// they sort after typical category names. groupSpeakersByCategory later
					// renames "zz" to "Speakers". Example: "Panel", null, "Host" sort as Host,
					// Panel, zz.
					Collections.sort(sortSpeaker, new Comparator()
					{
						@Override
						public int compare(Object val1, Object val2)
						{
							Speaker v1 = (Speaker) val1;
							Speaker v2 = (Speaker) val2;

							if (v1.getCategoryName() == null || v1.getCategoryName().trim().equals(""))
							{
								v1.setCategoryName("zz");
							}

							if (v2.getCategoryName() == null || v2.getCategoryName().trim().equals(""))
							{
								v2.setCategoryName("zz");
							}

							return v1.getCategoryName().trim().compareToIgnoreCase(v2.getCategoryName().trim());
						}

					});

					speakersRecycler.setAdapter(new SpeakerSectionAdapter(this, groupSpeakersByCategory(sortSpeaker)));


				}
				else
				{
					speakersHeader.setVisibility(View.GONE);
					speakersRecycler.setVisibility(View.GONE);
				}

				// A reminder of "YES" shows the active bell as selected. -1 is the int 0xFFFFFFFF,
				// so both branches tint the icon opaque white.
				if (currentAgenda.getReminder() != null && currentAgenda.getReminder().equalsIgnoreCase("YES"))
				{
					bellToolbarIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_active));
					bellToolbarIcon.setColorFilter(-1);
					bellToolbarIcon.setSelected(true);
				}
				else
				{
					bellToolbarIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_white));
					bellToolbarIcon.setColorFilter(-1);
					bellToolbarIcon.setSelected(false);
				}

				// Same pattern for the bookmark. The selected state set here is what
				// toggleBookmark reads to decide between bookmarking and un-bookmarking.
				if (currentAgenda.getIsFav() != null && currentAgenda.getIsFav().equalsIgnoreCase("YES"))
				{
					bookmarkToolbarIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_agenda));
					bookmarkToolbarIcon.setColorFilter(-1);
					bookmarkToolbarIcon.setSelected(true);
				}
				else
				{
					bookmarkToolbarIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_white));
					bookmarkToolbarIcon.setColorFilter(-1);
					bookmarkToolbarIcon.setSelected(false);
				}

				if (currentAgenda.getTags() != null && !currentAgenda.getTags().isEmpty())
				{
					// Splits on commas and trims whitespace around them: "AI , Cloud,Web" gives
					// AI, Cloud and Web. A tags string of just "," splits to an empty list, which
					// takes the hiding branch. Each tag becomes a chip in tagsFlow, replacing any
					// chips from an earlier bind.
					List<String> tagsList = Arrays.asList(currentAgenda.getTags().split("\\s*,\\s*"));
					if (tagsList != null && !tagsList.isEmpty())
					{
						StringListAdapter stringListAdapter = new StringListAdapter(this, tagsList);
						tagsGrid.setAdapter(stringListAdapter);
						tagsGrid.setVisibility(View.GONE);

						tagsLayout.setVisibility(View.VISIBLE);

						tagsFlow.setVisibility(View.VISIBLE);
						tagsFlow.removeAllViews();

						for (int i = 0; i < tagsList.size(); i++)
						{
							tagsFlow.addView(createTagView(tagsList.get(i)));
						}
					}
					else
					{
						tagsFlow.setVisibility(View.GONE);
						tagsGrid.setVisibility(View.GONE);
						tagsLayout.setVisibility(View.GONE);
					}
				}
				else
				{
					tagsFlow.setVisibility(View.GONE);
					tagsLayout.setVisibility(View.GONE);
					tagsGrid.setVisibility(View.GONE);
				}

				// Any is_attendee_registration value other than "0" shows the registration area,
				// and null hides it. The branches below may show or hide it again by status.
				if (currentAgenda.getIs_attendee_registration() != null && !currentAgenda.getIs_attendee_registration().equalsIgnoreCase("0"))
				{
					registerLayout.setVisibility(View.VISIBLE);
				}
				else
				{
					registerLayout.setVisibility(View.GONE);
				}

				long currentTimeMilli = helper.currentTimeMillis();


				//Registration Code

				if (currentAgenda.getRegistration_start_time_milli() != null && !currentAgenda.getRegistration_start_time_milli().isEmpty()
						&& currentAgenda.getRegistration_end_time_milli() != null && !currentAgenda.getRegistration_end_time_milli().isEmpty())
				{
					// Both window values must be numeric millisecond strings. A non-numeric value
					// throws NumberFormatException here.
					long regStartTime = Long.parseLong(currentAgenda.getRegistration_start_time_milli());
					long regEndTime = Long.parseLong(currentAgenda.getRegistration_end_time_milli());

					if (currentTimeMilli >= regStartTime && currentTimeMilli < regEndTime)
					{

						// An existing registration shows its status the same way in all three
						// window branches. A registration status other than PENDING, ACCEPTED or
						// REJECTED leaves the buttons as they were.
						if (currentAgenda.getIs_registered() != null && !currentAgenda.getIs_registered().isEmpty()
								&& currentAgenda.getIs_registered().equalsIgnoreCase("YES"))
						{
							// Pending registrations turn the grey button into a white CANCEL
							// button tagged ClickableButCancel. registerDisableButton's listener
							// acts only on that tag.
							if (currentAgenda.getRegistration_status().equalsIgnoreCase("PENDING"))
							{
								seatLeftText.setText("Registration Pending");
								seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
								seatLeftText.setVisibility(View.VISIBLE);
								registerDisableButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
								registerDisableButton.setTag("ClickableButCancel");
								registerDisableButton.setText("CANCEL");
								((GradientDrawable) registerDisableButton.getBackground()).setColor(Color.WHITE);
								registerButton.setVisibility(View.GONE);
								registerDisableButton.setVisibility(View.VISIBLE);
								registerLayout.setVisibility(View.VISIBLE);
								registrationConfirmedIcon.setVisibility(View.GONE);
							}
							else if (currentAgenda.getRegistration_status().equalsIgnoreCase("ACCEPTED"))
							{
								seatLeftText.setText("Confirmed");
								seatLeftText.setVisibility(View.GONE);
								seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
								registerButton.setVisibility(View.VISIBLE);
								seatLeftText.setVisibility(View.VISIBLE);
								registrationConfirmedIcon.setVisibility(View.VISIBLE);
								registerButton.setTextColor(getResources().getColor(R.color.white));
								registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
								registerLayout.setVisibility(View.VISIBLE);
								registerButton.setText("UNREGISTER");
								registerButton.setTag("UnRegister");
							}
							else if (currentAgenda.getRegistration_status().equalsIgnoreCase("REJECTED"))
							{
								seatLeftText.setText("");
								seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
								seatLeftText.setVisibility(View.VISIBLE);
								registrationConfirmedIcon.setVisibility(View.GONE);
								seatLeftText.setVisibility(View.GONE);
								registerButton.setVisibility(View.GONE);
								registerDisableButton.setVisibility(View.GONE);
								registerLayout.setVisibility(View.GONE);
							}
						}
						else
						{
							// set when a full or nearly full session already configured the buttons
							boolean buttonsSet = false;
							// Waitlist registrations show no seat text and fall through to the
							// default REGISTER button below, because buttonsSet stays false.
							if (currentAgenda.getIs_waitlist_registration() != null && currentAgenda.getIs_waitlist_registration().equalsIgnoreCase("1"))
							{
								seatLeftText.setText("");
								seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
								seatLeftText.setVisibility(View.GONE);
							}
							else
							{
								// The registration limit is treated as the number of seats left
								// and must be numeric. A blank limit shows no seat text and the
								// default REGISTER button.
								if (currentAgenda.getRegistration_limit() != null && !currentAgenda.getRegistration_limit().equalsIgnoreCase(""))
								{
									// No seats left: if waitlisting after the limit is allowed
									// ("1"), registration stays open with no text. Otherwise the
									// grey NonClickable REGISTER button is shown.
									if (Integer.valueOf(currentAgenda.getRegistration_limit()) == 0)
									{
										if (currentAgenda.getIs_waitlist_after_limit() != null && currentAgenda.getIs_waitlist_after_limit().equalsIgnoreCase("1"))
										{
											seatLeftText.setText("");
										}
										else
										{
											seatLeftText.setText("No seats left");
											seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
											seatLeftText.setVisibility(View.VISIBLE);
											registerButton.setText("REGISTER");
											registerDisableButton.setText("REGISTER");
											registerDisableButton.setVisibility(View.VISIBLE);
											registerButton.setVisibility(View.GONE);
											((GradientDrawable) registerDisableButton.getBackground()).setColor(getResources().getColor(R.color.btn_register_disable));
											registerDisableButton.setTextColor(getResources().getColor(R.color.textColor38));
											registerDisableButton.setTag("NonClickable");
											buttonsSet = true;
										}
									}
									else
									{
										// Fifteen or more seats show a generic hurry message and
										// the default button. Fewer seats show a red count, e.g.
										// "1" gives "Hurry 1 seat left" and "7" gives "Hurry 7
										// seats left".
										if (Integer.valueOf(currentAgenda.getRegistration_limit()) >= 15)
											seatLeftText.setText("Hurry!! Limited Seats");
										else
										{
											if (Integer.valueOf(currentAgenda.getRegistration_limit()) == 1)
												seatLeftText.setText("Hurry " + currentAgenda.getRegistration_limit() + " seat left");
											else
												seatLeftText.setText("Hurry " + currentAgenda.getRegistration_limit() + " seats left");

											seatLeftText.setVisibility(View.VISIBLE);
											registerButton.setText("REGISTER");
											registerButton.setTextColor(getResources().getColor(R.color.white));
											registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
											registerButton.setTag("Clickable");
											registerButton.setVisibility(View.VISIBLE);
											registerDisableButton.setVisibility(View.GONE);
											seatLeftText.setTextColor(Color.RED);
											buttonsSet = true;
										}
									}
								}
								else
								{
									seatLeftText.setText("");
								}
								// Runs for every case that did not configure the buttons itself:
								// the plain hurry message, a blank limit, or a
								// waitlist-after-limit of zero.
								if (!buttonsSet)
								{
									seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
									seatLeftText.setVisibility(View.VISIBLE);
								}
							}
							// Default open-window state: an event-coloured REGISTER button tagged
							// Clickable, which registerButton's listener turns into a register
							// request.
							if (!buttonsSet)
							{
								registerButton.setText("REGISTER");
								registerButton.setTextColor(getResources().getColor(R.color.white));
								registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
								registerButton.setTag("Clickable");
								registerDisableButton.setVisibility(View.GONE);
								registerButton.setVisibility(View.VISIBLE);
							}
						}
					}

					//before registration
					else if (currentTimeMilli < regStartTime)
					{

						if (currentAgenda.getIs_registered() != null && !currentAgenda.getIs_registered().isEmpty()
								&& currentAgenda.getIs_registered().equalsIgnoreCase("YES"))
						{
							if (currentAgenda.getRegistration_status().equalsIgnoreCase("PENDING"))
							{
								seatLeftText.setText("Registration Pending");
								seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
								seatLeftText.setVisibility(View.VISIBLE);
								registerDisableButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
								registerDisableButton.setTag("ClickableButCancel");
								registerDisableButton.setText("CANCEL");
								((GradientDrawable) registerDisableButton.getBackground()).setColor(Color.WHITE);
								registerButton.setVisibility(View.GONE);
								registerDisableButton.setVisibility(View.VISIBLE);
								registerLayout.setVisibility(View.VISIBLE);
								registrationConfirmedIcon.setVisibility(View.GONE);
							}
							else if (currentAgenda.getRegistration_status().equalsIgnoreCase("ACCEPTED"))
							{
								seatLeftText.setText("Confirmed");
								seatLeftText.setVisibility(View.GONE);
								seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
								registerButton.setVisibility(View.VISIBLE);
								seatLeftText.setVisibility(View.VISIBLE);
								registrationConfirmedIcon.setVisibility(View.VISIBLE);
								registerButton.setTextColor(getResources().getColor(R.color.white));
								registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
								registerLayout.setVisibility(View.VISIBLE);
								registerButton.setText("UNREGISTER");
								registerButton.setTag("UnRegister");
							}
							else if (currentAgenda.getRegistration_status().equalsIgnoreCase("REJECTED"))
							{
								seatLeftText.setText("");
								seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
								seatLeftText.setVisibility(View.VISIBLE);
								registrationConfirmedIcon.setVisibility(View.GONE);
								seatLeftText.setVisibility(View.GONE);
								registerButton.setVisibility(View.GONE);
								registerDisableButton.setVisibility(View.GONE);
								registerLayout.setVisibility(View.GONE);
							}
						}
						else
						{
							seatLeftText.setText("Starting Soon");
							seatLeftText.setVisibility(View.VISIBLE);
							registrationConfirmedIcon.setVisibility(View.GONE);
							seatLeftText.setVisibility(View.VISIBLE);
							registerButton.setVisibility(View.GONE);
							registerDisableButton.setVisibility(View.VISIBLE);
							((GradientDrawable) registerDisableButton.getBackground()).setColor(getResources().getColor(R.color.btn_register_disable));
							registerDisableButton.setText("REGISTER");
							registerDisableButton.setTextColor(getResources().getColor(R.color.textColor38));
							registerDisableButton.setTag("NonClickable");

						}
					}

					//after registration
					else if (currentTimeMilli > regEndTime)
					{

						if (currentAgenda.getIs_registered() != null && !currentAgenda.getIs_registered().isEmpty()
								&& currentAgenda.getIs_registered().equalsIgnoreCase("YES"))
						{
							if (currentAgenda.getRegistration_status().equalsIgnoreCase("PENDING"))
							{
								seatLeftText.setText("Registration Pending");
								seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
								seatLeftText.setVisibility(View.VISIBLE);
								registerDisableButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
								registerDisableButton.setTag("ClickableButCancel");
								registerDisableButton.setText("CANCEL");
								((GradientDrawable) registerDisableButton.getBackground()).setColor(Color.WHITE);
								registerButton.setVisibility(View.GONE);
								registerDisableButton.setVisibility(View.VISIBLE);
								registerLayout.setVisibility(View.VISIBLE);
								registrationConfirmedIcon.setVisibility(View.GONE);
							}
							else if (currentAgenda.getRegistration_status().equalsIgnoreCase("ACCEPTED"))
							{
								seatLeftText.setText("Confirmed");
								seatLeftText.setVisibility(View.GONE);
								seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
								registerButton.setVisibility(View.VISIBLE);
								seatLeftText.setVisibility(View.VISIBLE);
								registrationConfirmedIcon.setVisibility(View.VISIBLE);
								registerButton.setTextColor(getResources().getColor(R.color.white));
								registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
								registerLayout.setVisibility(View.VISIBLE);
								registerButton.setText("UNREGISTER");
								registerButton.setTag("UnRegister");
							}
							else if (currentAgenda.getRegistration_status().equalsIgnoreCase("REJECTED"))
							{
								seatLeftText.setText("");
								seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
								seatLeftText.setVisibility(View.VISIBLE);
								registrationConfirmedIcon.setVisibility(View.GONE);
								seatLeftText.setVisibility(View.GONE);
								registerButton.setVisibility(View.GONE);
								registerDisableButton.setVisibility(View.GONE);
								registerLayout.setVisibility(View.GONE);
							}
						}
						else
						{
							seatLeftText.setText("Closed");
							seatLeftText.setVisibility(View.VISIBLE);
							registerDisableButton.setVisibility(View.VISIBLE);
							((GradientDrawable) registerDisableButton.getBackground()).setColor(getResources().getColor(R.color.btn_register_disable));
							registerButton.setVisibility(View.GONE);
							registerDisableButton.setText("REGISTER");

							seatLeftText.setVisibility(View.VISIBLE);
							registrationConfirmedIcon.setVisibility(View.GONE);
							registerDisableButton.setTextColor(getResources().getColor(R.color.textColor38));
							registerDisableButton.setTag("NonClickable");
						}
					}
				}
				else
				{
					seatLeftText.setText("Closed");
					seatLeftText.setVisibility(View.VISIBLE);
					registerDisableButton.setVisibility(View.VISIBLE);
					((GradientDrawable) registerDisableButton.getBackground()).setColor(getResources().getColor(R.color.btn_register_disable));
					registerButton.setVisibility(View.GONE);
					registerDisableButton.setText("REGISTER");
					seatLeftText.setVisibility(View.VISIBLE);
					registrationConfirmedIcon.setVisibility(View.GONE);
					registerDisableButton.setTextColor(getResources().getColor(R.color.textColor38));
					registerDisableButton.setTag("NonClickable");
				}
			}
		}

		// The question box needs the "agenda_functionality" pref to be anything but "NO" and
		// isShowQuestion to be "1". It is hidden when there is no agenda.
		if (!helper.getStringPref("agenda_functionality").equalsIgnoreCase("NO")
				&& currentAgenda != null
				&& currentAgenda.getIsShowQuestion() != null
				&& currentAgenda.getIsShowQuestion().equalsIgnoreCase("1"))
		{
			questionsContainer.setVisibility(View.VISIBLE);
		}
		else
		{
			questionsContainer.setVisibility(View.GONE);
		}

		// The data-dependent listeners are attached only here. Until populateAgenda runs, for
		// example while loadAgenda is waiting, taps on these views do nothing.
		surveyIcon.setOnClickListener(this);
		attachmentText.setOnClickListener(this);

		bookmarkToolbarIcon.setOnClickListener(this);
		bellToolbarIcon.setOnClickListener(this);
		noteToolbarIcon.setOnClickListener(this);

		locationText.setOnClickListener(this);

		nestedScroll.setVisibility(View.VISIBLE);

		// The first call sends page 0 with the current sortOrder. Later pages come from the scroll
		// listener, and a sort change resets paging.
		if (helper.getBooleanPref(AppConstants.isUserLoggedIn) && loadCommentsEnabled)
		{
			loadComments(String.valueOf(currentPage), sortOrder);
		}

		// Tapping the question field scrolls to the bottom of the page so the field and the post
		// button are in view.
		askQuestionField.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				nestedScroll.fullScroll(View.FOCUS_DOWN);
				askQuestionField.requestFocus();
			}
		});

		// Logged-in users and users who ticked the anonymous option can post. Anyone else is sent
		// to login. The text is stripped of HTML and trimmed, and a blank result sends nothing.
		postButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (helper.getBooleanPref(AppConstants.isUserLoggedIn))
				{
					if (!helper.stripHtmlTags(askQuestionField.getText().toString()).trim().equalsIgnoreCase(""))
					{
						// Disabled so a second tap cannot post twice. postComment re-enables it
						// when its request succeeds or fails.
						postButton.setClickable(false);
						postComment(feedId, helper.stripHtmlTags(askQuestionField.getText().toString()).trim());
					}
				}
				else if (isAnonymous)
				{
					if (!helper.stripHtmlTags(askQuestionField.getText().toString()).trim().equalsIgnoreCase(""))
					{
						postButton.setClickable(false);
						postComment(feedId, helper.stripHtmlTags(askQuestionField.getText().toString()).trim());
					}
				}
				else
				{
					Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("camefrom", "HeaderTabSingleFragment");
					startActivity(intent);
				}

			}
		});

		// Fires a page load when the user scrolls down to the bottom of the content. The last
		// child's measured height minus the viewport height is the largest scrollY the view can
		// reach.
		nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
		{
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
			{
				if (v.getChildAt(v.getChildCount() - 1) != null)
				{
					// Example: content 3000 px high in a 1200 px viewport gives a threshold of
					// 1800. A downward scroll that reaches scrollY 1800 qualifies, while an upward
					// scroll at the same point does not.
					if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
							scrollY > oldScrollY)
					{
						//code to fetch more data for endless scrolling
						if (!isLastPage && !isLoadingPage &&
								helper.getBooleanPref(AppConstants.isUserLoggedIn) && loadCommentsEnabled)
						{
							// Set before the delayed post so that more scroll events, during the
							// 500 ms wait and during the request, start nothing. It goes back to
							// false when loadComments' request ends (reply, error or no network),
							// or when the sort order is changed.
							isLoadingPage = true;
							progressBar.setVisibility(View.VISIBLE);
							// The Handler is created on the main thread, so loadComments runs
							// there 500 ms later with the currentPage value at that moment.
							new Handler().postDelayed(new Runnable()
							{
								@Override
								public void run()
								{
									loadComments(String.valueOf(currentPage), sortOrder);
								}
							}, 500);


						}
					}
				}
			}
		});

		// The grey button acts only when tagged ClickableButCancel, after the user confirms.
		// NonClickable taps by a logged-in user do nothing, and logged-out users are sent to
		// login.
		registerDisableButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (helper.getBooleanPref(AppConstants.isUserLoggedIn))
				{
					if (registerDisableButton.getTag().toString().equalsIgnoreCase("ClickableButCancel"))
					{

						helper.showConfirmDialog(ScheduleInfoActivity.this, ScheduleInfoActivity.this, getResources().getString(R.string.session_cancel_title),
								getResources().getString(R.string.session_cancel_message),
								getResources().getString(R.string.yes),
								getResources().getString(R.string.no), new StartStopCallback()
								{
									@Override
									public void onStart()
									{

									}

									@Override
									public void onStop()
									{
										// cancelRegistration checks the button's tag again before
										// sending the unregister request.
										cancelRegistration(registerDisableButton, currentAgenda, seatLeftText, registerLayout, listPosition);
									}
								});
					}
				}
				else
				{
					Intent intent = new Intent(ScheduleInfoActivity.this, LoginActivity.class);
					intent.putExtra("camefrom", "HeaderTabSingleFragment");
					startActivity(intent);
				}
			}
		});

		// Dispatches on registerButton's tag: Clickable registers directly, while
		// ClickableButCancel and UnRegister first show a confirm dialog and then call
		// cancelRegistration.
		registerButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (helper.getBooleanPref(AppConstants.isUserLoggedIn))
				{
					if (registerButton.getTag().toString().equalsIgnoreCase("Clickable"))
					{
						// The register request goes through helper with the "agenda_register"
						// action. The server status in the reply decides the new button state, and
						// a failure leaves the screen unchanged.
						helper.fetchAgendaDetails(ScheduleInfoActivity.this, currentAgenda.getId(),
								"agenda_register", new MainResponseCallback()
								{
									@Override
									public void onResponse(MainResponse response)
									{
										if (response != null)
										{
											if (response.getMessage() != null && !response.getMessage().isEmpty())
											{
												ViewGroup parents = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
												helper.showToast(parents, response.getMessage());
											}
											// The agenda and buttons change only on a 200 reply
											// with data. The reply message is shown as a toast
											// regardless of status.
											if (response.getStatus() == 200 && response.getData() != null)
											{
												if (response.getData().getStatus() != null)
												{


													// A pending reply puts the CANCEL state on both
													// buttons, shows the grey button in white and hides
													// the main one, so the next tap goes through
													// registerDisableButton's cancel flow.
													if (response.getData().getStatus().equalsIgnoreCase("PENDING"))
													{
														currentAgenda.setIs_attendee_registration("1");
														currentAgenda.setIs_registered("YES");
														currentAgenda.setRegistration_status("PENDING");
														seatLeftText.setText("Registration Pending");
														registerButton.setText("CANCEL");
														registerDisableButton.setText("CANCEL");
														seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
														registrationConfirmedIcon.setVisibility(View.GONE);
														seatLeftText.setVisibility(View.VISIBLE);
														registerButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
														registerButton.setBackgroundColor(Color.WHITE);
														registerButton.setTag("ClickableButCancel");
														registerDisableButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
														registerDisableButton.setTag("ClickableButCancel");
														((GradientDrawable) registerDisableButton.getBackground()).setColor(Color.WHITE);

														registerDisableButton.setVisibility(View.VISIBLE);
														registerButton.setVisibility(View.GONE);
														registerLayout.setVisibility(View.VISIBLE);
													}
													else if (response.getData().getStatus().equalsIgnoreCase("ACCEPTED"))
													{
														// The agenda is marked as accepted before the local
														// seat count is adjusted. cancelRegistration
														// reverses that count when the registration is
														// cancelled.
														currentAgenda.setIs_attendee_registration("1");
														currentAgenda.setIs_registered("YES");
														currentAgenda.setRegistration_status("ACCEPTED");
														// A missing Is_waitlist_registration counts as not
														// waitlisted. Waitlist registrations and a limit of "0" or
														// "" use no counted seat. Otherwise the local count
														// drops, so "5" becomes "4".
														if (!"1".equalsIgnoreCase(currentAgenda.getIs_waitlist_registration()))
														{
															if ((currentAgenda.getRegistration_limit() != null && !currentAgenda.getRegistration_limit().equalsIgnoreCase("0")) &&
																	!currentAgenda.getRegistration_limit().equalsIgnoreCase(""))
															{
																currentAgenda.setRegistration_limit(String.valueOf(Integer.valueOf(currentAgenda.getRegistration_limit()) - 1));
															}
														}

														seatLeftText.setText("Confirmed");
														seatLeftText.setVisibility(View.GONE);
														seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
														registerButton.setVisibility(View.VISIBLE);
														seatLeftText.setVisibility(View.VISIBLE);
														registrationConfirmedIcon.setVisibility(View.VISIBLE);
														registerButton.setTextColor(getResources().getColor(R.color.white));
														registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
														registerLayout.setVisibility(View.VISIBLE);
														registerButton.setText("UNREGISTER");
														registerButton.setTag("UnRegister");

													}
													else if (response.getData().getStatus().equalsIgnoreCase("REJECTED"))
													{
														// A rejected reply records the status and hides the
														// registration area. The seat text and buttons
														// inside it are left as they were.
														currentAgenda.setIs_attendee_registration("1");
														currentAgenda.setIs_registered("YES");
														currentAgenda.setRegistration_status("REJECTED");

														registrationConfirmedIcon.setVisibility(View.GONE);
														registerLayout.setVisibility(View.GONE);

													}
												}

												// Other lists are told about the change with the
												// "register" field and this screen's list position,
												// so they can update the same row.
												if (MySessionsTabFragment.currentInstance != null)
												{
													MySessionsTabFragment.currentInstance.onAgendaChanged(registrationStatus, currentAgenda, "register", listPosition);
												}
												if (trackListener != null)
												{
													trackListener.onAgendaSelected(currentAgenda.getTrackName(), listPosition, "", "", "register", currentAgenda, null);
												}

											}
										}
									}

									@Override
									public void onError(String response)
									{

									}
								});
					}
					else if (registerButton.getTag().toString().equalsIgnoreCase("ClickableButCancel"))
					{

						// Cancelling a pending registration uses OK and Cancel labels. The
						// unregister case below uses its own title, message and button labels.
						helper.showConfirmDialog(ScheduleInfoActivity.this, ScheduleInfoActivity.this, getResources().getString(R.string.session_cancel_title),
								getResources().getString(R.string.session_cancel_message),
								getResources().getString(R.string.ok),
								getResources().getString(R.string.cancel), new StartStopCallback()
								{
									@Override
									public void onStart()
									{

									}

									@Override
									public void onStop()
									{
										cancelRegistration(registerButton, currentAgenda, seatLeftText, registerLayout, listPosition);
									}
								});
					}
					else if (registerButton.getTag().toString().equalsIgnoreCase("UnRegister"))
					{
						helper.showConfirmDialog(ScheduleInfoActivity.this, ScheduleInfoActivity.this, getResources().getString(R.string.session_unregister_title),
								getResources().getString(R.string.session_unregister_message),
								getResources().getString(R.string.session_unregister),
								getResources().getString(R.string.cancel), new StartStopCallback()
								{
									@Override
									public void onStart()
									{

									}

									@Override
									public void onStop()
									{
										cancelRegistration(registerButton, currentAgenda, seatLeftText, registerLayout, listPosition);
									}
								});
					}

				}
				else
				{
					Intent intent = new Intent(ScheduleInfoActivity.this, LoginActivity.class);
					intent.putExtra("camefrom", "HeaderTabSingleFragment");
					startActivity(intent);
				}
			}
		});

	}

	/**
	 * Last confirmed rating. populateAgenda seeds it from the agenda, and only a successful rating
	 * reply replaces it.
	 */
	private float currentRating = 0;

	/**
	 * Sends the rating to "user_rating" on the shared client, after first calling
	 * cancelPendingRequests on it. On a 200 reply carrying a rating, the bar and currentRating
	 * take the server value via intValue, so 3.7 becomes 3. Every other outcome puts the bar back
	 * to currentRating.
	 */
	public void submitRating(String userType, String userTypeId, String ratings)
	{
		apiClient.cancelPendingRequests();
		BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
		bodyParameterClass.user_type = userType;
		bodyParameterClass.user_type_id = userTypeId.trim();
		bodyParameterClass.rating = ratings.trim();
		apiClient.requestMainResponseAlt(ScheduleInfoActivity.this, "user_rating", bodyParameterClass, new MainResponseListener()
		{
			@Override
			public void onMainResponse(MainResponse response)
			{
				if (response != null)
				{
					if (response.getStatus() == 200)
					{
						if (response.getData() != null && response.getData().getRating() != null)
						{
							ratingBar.setRating(response.getData().getRating().intValue());
							currentRating = response.getData().getRating().intValue();
						}
						else
						{
							ratingBar.setRating(currentRating);
						}
					}
					else
					{
						ratingBar.setRating(currentRating);
					}

					// The reply message is shown whether or not the status was 200, but only when
					// the response object exists.
					if (response.getMessage() != null && !response.getMessage().equalsIgnoreCase(""))
					{
						ViewGroup parents = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
						helper.showToast(parents, response.getMessage());
					}
				}
				else
				{
					ratingBar.setRating(currentRating);
				}
			}

			@Override
			public void onError(String response)
			{
				ratingBar.setRating(currentRating);
			}
		});
	}

	/**
	 * syncCalendar "YES" opens the calendar app's insert screen; anything else deletes the
	 * session's reminder events by title and start. On the "YES" path selectedDuration must be
	 * numeric; the caller passes "YES" only for "5", "10" or "15".
	 */
	private void syncCalendarEvent(Agenda agenda, String syncCalendar, String selectedDuration)
	{
		if (syncCalendar.equalsIgnoreCase("YES"))
		{
			try
			{
				// Only ActivityNotFoundException is caught. A non-numeric start, end or duration
				// throws NumberFormatException out of this method.
				long begin = Long.parseLong(agenda.getStartTimeMilli());
				long until = Long.parseLong(agenda.getEndTimeMilli());
				long reminderStartTimemin = TimeUnit.MINUTES.toMillis(Long.parseLong(selectedDuration));
				// Computes the time the reminder minutes before begin, which is only logged. A
				// 10:00 start with "15" subtracts 900000 ms, giving 09:45. The event itself keeps
				// begin as its start.
				long removingMinFromStartTime = begin - reminderStartTimemin;

				System.out.println("Something with reminderStartTimemin - " + reminderStartTimemin);
				System.out.println("Something with begin - " + begin);
				System.out.println("Something with removingMinFromStartTime - " + removingMinFromStartTime);

				// Opens the calendar app's insert screen, pre-filled rather than written directly.
				// The event spans the session's start and end, with the description converted from
				// HTML to text and a yearly rule limited to one occurrence.
				Intent intent = new Intent(Intent.ACTION_INSERT);
				intent.setType("vnd.android.cursor.item/event");
				intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
						.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, until)
						.putExtra(CalendarContract.Events.TITLE, agenda.getName().trim())
						.putExtra(CalendarContract.Events.DESCRIPTION, "" + Html.fromHtml(agenda.getDescription() != null ? agenda.getDescription().trim() : ""))
						.putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY;COUNT=1")
						.putExtra("_id", agenda.getId())
						.putExtra("calendar_id", 1)
						.putExtra(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());


				startActivity(intent);
			}
			catch (ActivityNotFoundException e)
			{
				Toast.makeText(this, getResources().getString(R.string.error_while_adding_event), Toast.LENGTH_SHORT).show();
			}

		}
		else
		{
			Uri deleteUri = CalendarContract.Events.CONTENT_URI;
			// Deletion matches on title and on a start within the reminder options before the
			// session, so only the reminder events created here are removed.
			long sessionStart = Long.parseLong(agenda.getStartTimeMilli());
			// Example: a 10:00 start matches events whose DTSTART falls between 09:45 and 10:00
			// inclusive.
			String[] deleteArgs = new String[]{agenda.getName().trim(),
					String.valueOf(sessionStart - TimeUnit.MINUTES.toMillis(15)), String.valueOf(sessionStart)};
			// removing the event needs the calendar write permission
			if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED)
			{
				// Without the permission the method returns quietly. No permission request is made
				// from here.
				return;
			}
			getContentResolver().delete(deleteUri, CalendarContract.Events.TITLE + " = ? AND "
					+ CalendarContract.Events.DTSTART + " >= ? AND " + CalendarContract.Events.DTSTART + " <= ?", deleteArgs);
		}
	}

	/**
	 * Fetches one agenda through "agenda_by_id". A 200 reply with at least one agenda replaces
	 * currentAgenda, feedId and, when present, locationId, and re-enables comments. Other 200
	 * replies, null replies and transport errors redraw with the existing agenda.
	 */
	public void loadAgenda(String agendaId)
	{
		if (NetworkUtils.isNetworkAvailable(this))
		{
			progressBar.setVisibility(View.VISIBLE);
			BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
			bodyParameterClass.agenda_id = agendaId;

			apiClient.requestMainResponseAlt(ScheduleInfoActivity.this, "agenda_by_id", bodyParameterClass, new MainResponseListener()
			{
				@Override
				public void onMainResponse(MainResponse response)
				{
					progressBar.setVisibility(View.GONE);
					if (response != null)
					{
						if (response.getStatus() == 200)
						{
							if (response.getData() != null
									&& response.getData().getAgenda() != null
									&& response.getData().getAgenda().size() > 0
									&& response.getData().getAgenda().get(0) != null
							)
							{
								currentAgenda = response.getData().getAgenda().get(0);
								feedId = currentAgenda.get_id();
								if (currentAgenda.getInteractive_map_location_id() != null)
								{
									locationId = currentAgenda.getInteractive_map_location_id();
								}

								loadCommentsEnabled = true;
							}
						}
						else
						{
							// A non-200 status returns before populateAgenda. The screen keeps its
							// layout defaults and none of the data-dependent listeners are
							// attached.
							helper.handleErrorResponse(ScheduleInfoActivity.this, ScheduleInfoActivity.this, "" + response.getStatus(), "" + response.getMessage());
							return;
						}
					}
					populateAgenda();

				}

				@Override
				public void onError(String response)
				{
					progressBar.setVisibility(View.GONE);
					// A transport error still binds whatever agenda the intent supplied.
					// loadCommentsEnabled stays false, so no comments load.
					populateAgenda();
					helper.logDebug("Error comment list", response + " ");
				}
			});

		}
		else
		{
			// Offline, only the no-result image and a toast are shown. populateAgenda is not
			// called.
			noResultImage.setImageResource(R.drawable.internet);
			noResultLayout.setVisibility(View.VISIBLE);
			helper.showToast((View) null, "No internet connection.");
		}
	}

	/**
	 * sortOrder is "" for the server default, "1" for recent first and "2" for most liked. It is
	 * sent only when non-empty. reminderDuration is set by the bell click and read again after a
	 * calendar permission result.
	 */
	private String sortOrder = "", reminderDuration;

	/**
	 * Two checkboxes act as mutually exclusive sort options that can also both be off. Choosing
	 * one dismisses the sheet and reloads page 0 in the new order.
	 */
	public void showSortSheet()
	{
		View view = getLayoutInflater().inflate(R.layout.bottomsheet_agenda_sort, null);
		final BottomSheetDialog sheet = new BottomSheetDialog(this);
		sheet.setContentView(view);
		TextView header = view.findViewById(R.id.tvHeader);
		final CheckBox mostLiked = view.findViewById(R.id.rdMostLiked);
		final CheckBox recentFirst = view.findViewById(R.id.rdRecentFirst);
		recentFirst.setText("Recent");

		ColorStateList tintColor = new ColorStateList(new int[][]{
				new int[]{-android.R.attr.state_checked},
				new int[]{android.R.attr.state_checked}
		}, new int[]{
				Color.parseColor("#C8C8C8"), Color.parseColor(helper.getStringPref(AppConstants.eventColor))
		});

		header.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
		CompoundButtonCompat.setButtonTintList(mostLiked, tintColor);
		CompoundButtonCompat.setButtonTintList(recentFirst, tintColor);

		// The boxes are checked from sortOrder: "1" checks Recent, "2" checks Most liked, and ""
		// leaves both unchecked.
		if (sortOrder.equalsIgnoreCase("1"))
		{
			recentFirst.setChecked(true);
			mostLiked.setChecked(false);
		}
		else
		{
			recentFirst.setChecked(false);
		}

		if (sortOrder.equalsIgnoreCase("2"))
		{
			mostLiked.setChecked(true);
			recentFirst.setChecked(false);
		}
		else
		{
			mostLiked.setChecked(false);
		}

		recentFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				// isPressed filters out programmatic changes, such as mostLiked.setChecked(false)
				// from the other listener, so only the user's own tap triggers a reload.
				if (buttonView.isPressed())
				{
					try
					{
						sheet.dismiss();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					// Paging restarts from page 0, and a null adapter makes loadComments build a
					// fresh one. The page-0 reply clears the comment list before adding new rows.
					currentPage = 0;
					isLoadingPage = false;
					isLastPage = false;
					totalPages = 0;
					commentAdapter = null;

					// Checking Recent sets "1" and unchecks Most liked. Unchecking it returns to
					// the default order "".
					if (isChecked)
					{
						sortOrder = "1";
						mostLiked.setChecked(false);
					}
					else
					{
						sortOrder = "";
					}

					loadComments(String.valueOf(currentPage), sortOrder);
				}

			}
		});

		mostLiked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				// Mirror of the Recent listener, using "2" for most liked.
				if (buttonView.isPressed())
				{
					try
					{
						sheet.dismiss();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					currentPage = 0;
					isLoadingPage = false;
					isLastPage = false;
					totalPages = 0;
					commentAdapter = null;

					if (isChecked)
					{
						sortOrder = "2";
						recentFirst.setChecked(false);
					}
					else
					{
						sortOrder = "";
					}

					loadComments(String.valueOf(currentPage), sortOrder);
				}

			}
		});

		sheet.show();
	}

	/**
	 * Only sourceScreen and agendaIdExtra are updated. Nothing is refetched or redrawn here, so
	 * the new values matter only where those fields are read later, such as onCommentPosted's
	 * source check.
	 */
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		if (intent != null && intent.getExtras() != null)
		{
			if (intent.getExtras().containsKey("cameFrom"))
			{
				sourceScreen = intent.getExtras().getString("cameFrom");
			}
			else
			{
				sourceScreen = "";
			}

			if (intent.getExtras().containsKey("agendaId"))
			{
				agendaIdExtra = intent.getExtras().getString("agendaId");
			}
			else
			{
				agendaIdExtra = "";
			}
		}

		// A missing "agendaId" key resets agendaIdExtra to "", unlike onCreate, which leaves it
		// untouched.
		System.out.println("This is on new intent - " + sourceScreen + "  " + agendaIdExtra);

	}

	/**
	 * Read by onRequestPermissionsResult. The reminder callback in showReminderDialog computes its
	 * own local flag of the same name.
	 */
	private String calendarSyncFlag;

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode)
		{
			// Request code 123 is handled. When granted, the calendar sync runs with the current
			// agenda, calendarSyncFlag and reminderDuration. When refused, a dialog offers to open
			// this app's system settings page.
			case 123:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				{
					syncCalendarEvent(currentAgenda, calendarSyncFlag, reminderDuration);

				}
				else
				{
					GeneralHelper helperObj = new GeneralHelper(ScheduleInfoActivity.this);
					helperObj.showConfirmDialog(ScheduleInfoActivity.this, ScheduleInfoActivity.this, getResources().getString(R.string.permission), getResources().getString(R.string.calendar_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new StartStopCallback()
					{
						@Override
						public void onStart()
						{

						}

						@Override
						public void onStop()
						{
							Intent intent = new Intent();
							intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
							Uri uri = Uri.fromParts("package", getPackageName(), null);
							intent.setData(uri);
							startActivity(intent);
						}
					});
				}
				break;
		}
	}

	@Override
	public void onClick(View v)
	{
		// Branches that need a new screen only build the intent. It is started once after the
		// switch, so a branch that leaves it null starts nothing.
		Intent intent = null;
		switch (v.getId())
		{
			case R.id.ivToolbarTakeNote:
				if (NetworkUtils.isNetworkAvailable(getApplicationContext()))
				{
					if (helper.getBooleanPref(AppConstants.isUserLoggedIn))
					{
						// The note dialog gets its own request body with note type "AGENDA",
						// separate from the shared bodyParams. An empty agendaIdValue shows
						// nothing.
						if (agendaIdValue != null && !agendaIdValue.equalsIgnoreCase(""))
						{
							BodyParameterClass bodyParams = new BodyParameterClass(helper);
							bodyParams.noted_id = "" + agendaIdValue;
							bodyParams.note_type = "AGENDA";

							helper.showTakeNoteDialog(ScheduleInfoActivity.this, getApplicationContext(), bodyParams, -1, "");
						}
					}
					else
					{
						intent = new Intent(getApplicationContext(), LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("camefrom", "HeaderTabSingleFragment");
					}
				}
				else
				{
					ViewGroup parents = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
					helper.showToast(parents, "No internet connection");
				}

				break;

			// The agenda's stored duration preselects a radio button in the reminder dialog. A
			// null duration becomes "", which leaves every option unchecked.
			case R.id.ivToolbarBell:
				if (helper.getBooleanPref(AppConstants.isUserLoggedIn))
				{
					if(currentAgenda.getDuration() != null){
						reminderDuration = currentAgenda.getDuration();
					}
					else
					{
						reminderDuration = "";
					}
					showReminderDialog(ScheduleInfoActivity.this, reminderDuration, listPosition, agendaIdValue);
				}
				else
				{
					intent = new Intent(getApplicationContext(), LoginActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("camefrom", "HeaderTabSingleFragment");
				}
				break;
			// Bookmarking needs login. toggleBookmark flips the icon before the request and
			// restores it on a transport error.
			case R.id.ivToolbarStar:
				if (helper.getBooleanPref(AppConstants.isUserLoggedIn))
				{
					toggleBookmark(agendaIdValue);
				}
				else
				{
					intent = new Intent(getApplicationContext(), LoginActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("camefrom", "HeaderTabSingleFragment");
				}

				break;
			case R.id.tvAttachment:
				try
				{

					String agendaId = "";
					if (currentAgenda != null && currentAgenda.getId() != null)
					{
						agendaId = "" + currentAgenda.getId();
					}

					// The download is logged once per agenda id. The link is then opened with
					// ACTION_VIEW, and any exception, for example when no app can open it, is
					// caught and printed.
					isTracked = viewTracker.isAnimationShown("SCHEDULE", "" + agendaId, "PDFDOWNLOAD");
					if (!isTracked)
						helper.logUserAction(this, getApplicationContext(), "SCHEDULE", "" + agendaId, "PDFDOWNLOAD");

					if (attachmentUrl != null && !attachmentUrl.equalsIgnoreCase(""))
					{
						Intent intent2 = new Intent(Intent.ACTION_VIEW);
						intent2.setData(Uri.parse(attachmentUrl));
						startActivity(intent2);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
			case R.id.tvLocation:

				// The map opens only when locationId is set, which happens only in a loadAgenda
				// reply. For a serialized agenda shown directly, tapping the location does
				// nothing.
				if (locationId != null && !locationId.equalsIgnoreCase(""))
				{
					intent = new Intent(ScheduleInfoActivity.this, InteractiveMapActivity.class);
					intent.putExtra("map_location_id", locationId);
					intent.putExtra("cameFrom", "schedule_location");
				}
				break;

		}

		if (intent != null)
		{
			startActivity(intent);
		}


	}

	/**
	 * Sends "agenda_unregister" for the agenda and, on a 200 reply, marks it unregistered. It then
	 * redraws the buttons by the registration window as populateAgenda does for an unregistered
	 * user, and notifies the same screens as a registration. A failed request leaves the screen
	 * unchanged.
	 */
	private void cancelRegistration(Button button, Agenda agenda, TextView seatLeftText, LinearLayout registerLayout, int position)
	{
		// Only a button tagged ClickableButCancel or UnRegister sends a request. The tag is
		// checked again here because this method is reached from confirm-dialog callbacks.
		if (button.getTag().toString().equalsIgnoreCase("ClickableButCancel") || button.getTag().toString().
				equalsIgnoreCase("UnRegister"))
		{
			helper.fetchAgendaDetails(ScheduleInfoActivity.this, agenda.getId(), "agenda_unregister", new MainResponseCallback()
			{
				@Override
				public void onResponse(MainResponse response)
				{
					if (response != null)
					{
						if (response.getMessage() != null && !response.getMessage().isEmpty())
						{
							ViewGroup parents = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
							helper.showToast(parents, response.getMessage());
						}
						// getStatus is null-checked here before the 200 comparison, and the reply
						// message is shown whatever the status.
						if (response.getStatus() != null && response.getStatus() == 200)
						{
							// Mirror of the decrement on acceptance: "4" becomes "5" unless the
							// registration was a waitlist one. A missing Is_waitlist_registration
							// counts as not waitlisted.
							if (!"1".equalsIgnoreCase(agenda.getIs_waitlist_registration()))
							{
								if ((agenda.getRegistration_limit() != null && !agenda.getRegistration_limit().equalsIgnoreCase("")))
								{
									agenda.setRegistration_limit(String.valueOf(Integer.parseInt(agenda.getRegistration_limit()) + 1));
								}
							}

							// The registration is cleared locally so the shared agenda reads as
							// unregistered when it is passed to other lists below.
							agenda.setIs_registered("NO");
							agenda.setRegistration_status("");

							long currentTimeMilli = helper.currentTimeMillis();

							if (agenda.getRegistration_start_time_milli() != null && !agenda.getRegistration_start_time_milli().isEmpty()
									&& agenda.getRegistration_end_time_milli() != null && !agenda.getRegistration_end_time_milli().isEmpty())
							{
								long regStartTime = Long.parseLong(agenda.getRegistration_start_time_milli());
								long regEndTime = Long.parseLong(agenda.getRegistration_end_time_milli());

								// Inside the window the clicked button is hidden and
								// registerButton becomes an event-coloured REGISTER tagged
								// Clickable. A pending cancel clicked from registerDisableButton
								// therefore switches buttons.
								if (currentTimeMilli >= regStartTime && currentTimeMilli < regEndTime)
								{
									button.setVisibility(View.GONE);
									registerButton.setVisibility(View.VISIBLE);
									registerButton.setText("REGISTER");
									registerButton.setVisibility(View.VISIBLE);
									registerButton.setTextColor(getResources().getColor(R.color.white));
									registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
									registerButton.setTag("Clickable");

									// Seat text follows the restored count: "15" gives "Hurry!!
									// Limited Seats" in textLight, and "14" gives "Hurry 14 seats
									// left" in red. A blank limit hides the text.
									if (agenda.getRegistration_limit() != null && !agenda.getRegistration_limit().equalsIgnoreCase(""))
									{
										if (Integer.valueOf(agenda.getRegistration_limit()) >= 15)
										{
											seatLeftText.setText("Hurry!! Limited Seats");
											seatLeftText.setTextColor(getResources().getColor(R.color.textLight));
										}
										else
										{
											if (Integer.valueOf(agenda.getRegistration_limit()) == 1)
												seatLeftText.setText("Hurry " + agenda.getRegistration_limit() + " seat left");
											else
												seatLeftText.setText("Hurry " + agenda.getRegistration_limit() + " seats left");
											seatLeftText.setTextColor(Color.RED);
										}
									}
									else
									{
										seatLeftText.setText("");
										seatLeftText.setVisibility(View.GONE);
									}
									registrationConfirmedIcon.setVisibility(View.GONE);
								}
								else if (currentTimeMilli < regStartTime)
								{
									// Before or after the window, the user is left with the grey
									// NonClickable REGISTER button and "Starting Soon" or
									// "Closed".
									button.setVisibility(View.GONE);
									registerButton.setVisibility(View.GONE);
									registrationConfirmedIcon.setVisibility(View.GONE);
									seatLeftText.setText("Starting Soon");
									seatLeftText.setVisibility(View.VISIBLE);
									registrationConfirmedIcon.setVisibility(View.GONE);
									registerButton.setVisibility(View.GONE);
									registerDisableButton.setVisibility(View.VISIBLE);
									((GradientDrawable) registerDisableButton.getBackground()).setColor(getResources().getColor(R.color.btn_register_disable));
									registerDisableButton.setText("REGISTER");
									registerDisableButton.setTextColor(getResources().getColor(R.color.textColor38));
									registerDisableButton.setTag("NonClickable");

								}
								else if (currentTimeMilli > regEndTime)
								{
									button.setVisibility(View.GONE);
									registerButton.setVisibility(View.GONE);
									registrationConfirmedIcon.setVisibility(View.GONE);
									seatLeftText.setText("Closed");
									seatLeftText.setVisibility(View.VISIBLE);
									registrationConfirmedIcon.setVisibility(View.GONE);
									registerDisableButton.setVisibility(View.VISIBLE);
									((GradientDrawable) registerDisableButton.getBackground()).setColor(getResources().getColor(R.color.btn_register_disable));
									registerButton.setVisibility(View.GONE);
									registerDisableButton.setText("REGISTER");
									registerDisableButton.setTextColor(getResources().getColor(R.color.textColor38));
									registerDisableButton.setTag("NonClickable");
								}
							}
							else
							{
								// Without window times, registerButton is shown again, keeping
								// whatever text and tag it had before.
								button.setVisibility(View.GONE);
								registerButton.setVisibility(View.VISIBLE);
							}

							if (MySessionsTabFragment.currentInstance != null)
							{
								MySessionsTabFragment.currentInstance.onAgendaChanged(registrationStatus, agenda, "register", position);
							}
							if (trackListener != null)
							{
								trackListener.onAgendaSelected(agenda.getTrackName(), position, "", "", "register", agenda, null);
							}

						}
					}
				}

				@Override
				public void onError(String response)
				{
				}
			});
		}
	}

	/**
	 * Shows the reminder picker only for sessions whose start is now or later. Otherwise a toast
	 * explains why. The start time must be a numeric string, or parseLong throws before either
	 * branch.
	 */
	public void showReminderDialog(final Context context, String defaultSelectedTime, final int position, final String agendaId)
	{
		if (Long.parseLong(currentAgenda.getStartTimeMilli()) >= System.currentTimeMillis()){
		final Dialog snoozeDialog = new Dialog(context);
		snoozeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		snoozeDialog.setContentView(R.layout.alert_set_reminder);
		getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		TextView tvAlertTitle = snoozeDialog.findViewById(R.id.tvAlertTitle);
		Button dialogBtnOkay = snoozeDialog.findViewById(R.id.btnOkay);
		Button btnCancel = (Button) snoozeDialog.findViewById(R.id.btnCancel);
		final RadioButton radio5min = snoozeDialog.findViewById(R.id.radio5Min);
		final RadioButton radio10min = snoozeDialog.findViewById(R.id.radio10Min);
		final RadioButton radio15min = snoozeDialog.findViewById(R.id.radio15Min);
		final RadioButton radioNone = snoozeDialog.findViewById(R.id.radioNone);

		radio5min.setTypeface(regularTypeface);
		radio10min.setTypeface(regularTypeface);
		radio15min.setTypeface(regularTypeface);
		radioNone.setTypeface(regularTypeface);
		registerButton.setTypeface(boldTypeface);
		registerDisableButton.setTypeface(boldTypeface);

		CompoundButtonCompat.setButtonTintList(radio5min, checkTintList);
		CompoundButtonCompat.setButtonTintList(radio10min, checkTintList);
		CompoundButtonCompat.setButtonTintList(radio15min, checkTintList);
		CompoundButtonCompat.setButtonTintList(radioNone, checkTintList);

		// "5", "10" and "15" preselect their option. Any other value, including "" and "NO",
		// leaves all options unchecked. The None option starts unchecked in every case.
		if (defaultSelectedTime.equalsIgnoreCase("5"))
		{
			radio5min.setChecked(true);
			radio10min.setChecked(false);
			radio15min.setChecked(false);
		}
		else if (defaultSelectedTime.equalsIgnoreCase("10"))
		{
			radio5min.setChecked(false);
			radio10min.setChecked(true);
			radio15min.setChecked(false);
		}
		else if (defaultSelectedTime.equalsIgnoreCase("15"))
		{
			radio5min.setChecked(false);
			radio10min.setChecked(false);
			radio15min.setChecked(true);
		}
		else
		{
			radio5min.setChecked(false);
			radio10min.setChecked(false);
			radio15min.setChecked(false);

		}
		radioNone.setChecked(false);

		tvAlertTitle.setTypeface(boldTypeface);
		dialogBtnOkay.setTypeface(boldTypeface);
		btnCancel.setTypeface(boldTypeface);

		dialogBtnOkay.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
		btnCancel.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
		snoozeDialog.show();

		btnCancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				snoozeDialog.dismiss();
			}
		});

		dialogBtnOkay.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// With no minute option checked, including when None is selected, the duration
				// sent is "NO", which removes the reminder.
				String selectedDuration = "NO";

				if (radio5min.isChecked())
				{
					selectedDuration = "5";
				}
				else if (radio10min.isChecked())
				{
					selectedDuration = "10";
				}
				else if (radio15min.isChecked())
				{
					selectedDuration = "15";
				}

				if (helper.getBooleanPref(AppConstants.isUserLoggedIn))
				{


					if (NetworkUtils.isNetworkAvailable(context))
					{
						// An empty agenda id sends nothing, but the dialog still closes below.
						if (agendaId != null && !agendaId.equals(""))
						{
							bodyParams.agenda_id = agendaId;
							bodyParams.duration = selectedDuration;
							bodyParams.user_type = "AGENDA_REMINDER";
							final String finalDuration = selectedDuration;
							// The bell is updated before the request: "NO" shows the plain bell,
							// and a duration shows the active bell. A transport error restores the
							// icon from the agenda's stored reminder.
							if (selectedDuration.equalsIgnoreCase("NO"))
							{
								bellToolbarIcon.setColorFilter(-1);
								bellToolbarIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_white));
								bellToolbarIcon.setSelected(true);
							}
							else
							{
								bellToolbarIcon.setSelected(true);
								bellToolbarIcon.setColorFilter(-1);
								bellToolbarIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_active));
							}

							// The request reuses the shared bodyParams, so fields such as bookmark
							// from an earlier toggleBookmark call are still set on it.
							apiClient.createReminderSchedule(ScheduleInfoActivity.this, bodyParams, new MainResponseListener()
							{
								@Override
								public void onMainResponse(MainResponse response)
								{
									if (response != null)
									{
										if (response.getStatus() == 200)
										{
											if (response.getMessage() != null && !response.getMessage().equals(""))
											{
												ViewGroup parents = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
												helper.showToast(parents, response.getMessage());
											}
											// The agenda's reminder and duration are updated only
											// when trackListener exists. The calendar step below
											// runs either way.
											if (response.getData() != null && response.getData().getReminder() != null)
											{
												if (trackListener != null)
												{
													currentAgenda.setReminder(response.getData().getReminder());
													currentAgenda.setDuration(finalDuration);
													trackListener.onAgendaSelected(currentAgenda.getTrackName(), position, response.getData().getReminder(), finalDuration, "reminder", currentAgenda, null);
												}
											}

											// A chosen duration opens the calendar insert screen.
											// "NO" deletes the matching reminder events. Example:
											// choosing 10 sends "10" and then inserts with "10".
											String calendarSyncFlag = "NO";
											if (!finalDuration.equalsIgnoreCase("NO"))
											{
												calendarSyncFlag = "YES";
											}

											syncCalendarEvent(currentAgenda, calendarSyncFlag, finalDuration);

											helper.logDebug("Bookmark_response", response.getMessage());
										}
										else
										{
											helper.handleErrorResponse(ScheduleInfoActivity.this, ScheduleInfoActivity.this, "" + response.getStatus(), "" + response.getMessage());
										}
									}
								}

								@Override
								public void onError(String response)
								{
									helper.logDebug("Bookmark_response_err", response + "");

									if (currentAgenda.getReminder() != null && currentAgenda.getReminder().equalsIgnoreCase("YES"))
									{
										bellToolbarIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_active));
										bellToolbarIcon.setColorFilter(-1);
										bellToolbarIcon.setSelected(true);
									}
									else
									{
										bellToolbarIcon.setImageDrawable(getResources().getDrawable(R.drawable.bell_white));
										bellToolbarIcon.setColorFilter(null);
										bellToolbarIcon.setSelected(false);
									}
								}
							});


						}
					}

				}

				// The dialog closes after OK in every case, including logged out, offline or
				// without an id.
				snoozeDialog.dismiss();
			}
		});
	} else {
			ViewGroup parents = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
			helper.showToast(parents, getResources().getString(R.string.session_reminder_error_msg));
		}
}

	/**
	 * Flips the bookmark from the icon's selected state before sending, using "NO" when selected
	 * and "YES" otherwise. On a 200 reply it tells the favourites screens and trackListener. A
	 * transport error restores the icon from the agenda's IsFav.
	 */
	private void toggleBookmark(String agenda_id)
	{
		if (NetworkUtils.isNetworkAvailable(this))
		{
			if (agenda_id != null && !agenda_id.equals(""))
			{
				bodyParams.agenda_id = agenda_id;
				bodyParams.user_type = "AGENDA_FAV";
				if (bookmarkToolbarIcon.isSelected())
				{
					bodyParams.bookmark = "NO";
					bookmarkToolbarIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_white));
					bookmarkToolbarIcon.setColorFilter(-1);
					bookmarkToolbarIcon.setSelected(false);
				}
				else
				{
					bodyParams.bookmark = "YES";
					bookmarkToolbarIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_agenda));
					bookmarkToolbarIcon.setColorFilter(-1);
					bookmarkToolbarIcon.setSelected(true);
				}

				// initUserBookmarkCalls is called on the shared client before each bookmark
				// request.
				apiClient.initUserBookmarkCalls();
				apiClient.toggleAgendaBookmark(ScheduleInfoActivity.this, bodyParams, new MainResponseListener()
				{
					@Override
					public void onMainResponse(MainResponse response)
					{
						if (response != null)
						{
							if (response.getStatus() == 200)
							{
								// The favourites screens are notified only inside the message
								// check, so a 200 reply without a message updates neither of them.
								if (response.getMessage() != null && !response.getMessage().equals(""))
								{
									ViewGroup parents = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
									helper.showToast(parents, response.getMessage());
									if (FavouritesFragment.activeInstance != null)
									{
										FavouritesFragment.activeInstance.onFiveFieldResult(bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix,
												listPosition, "" + agenda_id,
												bodyParams.bookmark);
									}

									if (FavouriteListingActivity.instance != null)
									{
										FavouriteListingActivity.instance.onFiveFieldResult(bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix,
												listPosition, "" + agenda_id,
												bodyParams.bookmark);
									}

								}

								// The agenda's IsFav is updated only when trackListener exists.
								// Without it, currentAgenda keeps the old value that the error
								// path would restore from.
								if (response.getData() != null && response.getData().getIsFav() != null)
								{
									if (trackListener != null)
									{
										currentAgenda.setIsFav(response.getData().getIsFav());
										trackListener.onAgendaSelected(currentAgenda.getTrackName(), listPosition, response.getData().getIsFav(), "", "bookmark", currentAgenda, null);
									}
								}

								helper.logDebug("Bookmark_response", response.getMessage());
							}
							else
							{
								helper.handleErrorResponse(ScheduleInfoActivity.this, ScheduleInfoActivity.this, "" + response.getStatus(), "" + response.getMessage());
							}
						}
					}

					@Override
					public void onError(String response)
					{
						helper.logDebug("Bookmark_response_err", response + "");
						if (currentAgenda.getIsFav() != null && currentAgenda.getIsFav().equalsIgnoreCase("YES"))
						{
							bookmarkToolbarIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_agenda));
							bookmarkToolbarIcon.setColorFilter(-1);
							bookmarkToolbarIcon.setSelected(true);
						}
						else
						{
							bookmarkToolbarIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_white));
							bookmarkToolbarIcon.setColorFilter(-1);
							bookmarkToolbarIcon.setSelected(false);
						}
					}
				});
			}
		}
		else
		{
			ViewGroup parents = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
			helper.showToast(parents, "No internet connection");
		}
	}

	/**
	 * Posts the question for the session's feedId, marked anonymous when the checkbox is ticked.
	 * The reply is not added to comments here; the list changes only through loadComments and
	 * onJsonLoaded.
	 */
	private void postComment(final String feedId, String comment)
	{
		if (NetworkUtils.isNetworkAvailable(this))
		{
			BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
			bodyParameterClass.feedId = feedId;
			bodyParameterClass.comment = comment;
			bodyParameterClass.is_anonymous = (isAnonymous) ? "YES" : "NO";


			apiClient.requestMainResponseAlt(ScheduleInfoActivity.this,
					"create_commnent", bodyParameterClass, new MainResponseListener()
					{
						@Override
						public void onMainResponse(MainResponse response)
						{
							// Re-enabled first so the button works again whatever the reply holds.
							postButton.setClickable(true);

							if (response != null)
							{
								if (response.getStatus() == 200)

								{
									if (comments != null || comments.size() > 0)
									{
										questionsLayout.setVisibility(View.VISIBLE);
										questionsRecycler.setVisibility(View.VISIBLE);
									}

									// The field is cleared and refocused on success and also on a
									// non-200 reply, so the typed text is discarded either way.
									askQuestionField.setText("");
									askQuestionField.requestFocus();

									if (response.getMessage() != null && !response.getMessage().equalsIgnoreCase(""))
									{
										ViewGroup parents = (ViewGroup) findViewById(android.R.id.content);
										helper.showToast(parents, response.getMessage().trim());
									}
								}
								else
								{
									askQuestionField.setText("");
									askQuestionField.requestFocus();
									helper.handleErrorResponse(ScheduleInfoActivity.this, ScheduleInfoActivity.this, "" + response.getStatus(), "" + response.getMessage());
								}
							}
						}

						@Override
						public void onError(String response)
						{
							// A transport error keeps the typed text and only re-enables the
							// button.
							postButton.setClickable(true);
						}
					});
		}
		else
		{
			ViewGroup parents = (ViewGroup) findViewById(android.R.id.content);
			helper.showToast(parents, "No internet connection");
		}

	}

	/**
	 * Updates the favourite flag of the first speaker whose id matches key1, using key2 as the new
	 * value. The speaker list is redrawn. Unknown ids change nothing.
	 */
	@Override
	public void onFiveFieldResult(String baseType, String subType, int position, String key1, String key2)
	{
		if (currentAgenda != null && currentAgenda.getSpeakers() != null)
		{
			for (int i = 0; i < currentAgenda.getSpeakers().size(); i++)
			{

				if (currentAgenda.getSpeakers().get(i) != null && currentAgenda.getSpeakers().get(i).getId() != null
						&& currentAgenda.getSpeakers().get(i).getId().toString().equalsIgnoreCase(key1))
				{
					currentAgenda.getSpeakers().get(i).setIsFav(key2);
					if (speakersRecycler.getAdapter() != null)
					{
						speakersRecycler.getAdapter().notifyDataSetChanged();
					}
					break;
				}
			}
		}
	}

	@Override
	public void onQuadIndexed(int position, String baseType, String noteType, String note)
	{
		if (!noteType.equalsIgnoreCase(""))
		{
			if (noteType.equalsIgnoreCase("AGENDA"))
			{

			}
		}
	}

	/**
	 * Only "comment_delete" is handled. It sets visibility from the list's current emptiness and
	 * does not remove anything from the list itself.
	 */
	@Override
	public void onFeedItem(int position, String baseType, String action, Feed feed)
	{
		if (action.equalsIgnoreCase("comment_delete"))
		{
			if (comments.isEmpty())
			{
				questionsLayout.setVisibility(View.GONE);
				questionsRecycler.setVisibility(View.GONE);
			}
			else
			{
				questionsLayout.setVisibility(View.VISIBLE);
				questionsRecycler.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Replaces the comment at index position with comment, only when sourceScreen is
	 * "AGENDA_COMMENT". -1 or an empty list leaves everything unchanged.
	 */
	@Override
	public void onCommentPosted(String baseType, String origin, int position, Comment comment)
	{
		if (sourceScreen.equalsIgnoreCase("AGENDA_COMMENT"))
		{
			if (position != -1 && comments != null && comments.size() > 0)
			{
				// position must be a valid index, or remove throws IndexOutOfBoundsException. The
				// list and the adapter must both be populated for notifyDataSetChanged to run.
				comments.remove(position);
				comments.add(position, comment);
				commentAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Handles live comment events wrapped in a "response" object. "new_question" inserts at the
	 * top and "delete_agenda_comment" removes by id. The list changes on the calling thread, while
	 * adapter and visibility work runs on the UI thread.
	 */
	@Override
	public void onJsonLoaded(JSONObject json)
	{
		if (json == null || json.length() == 0 || !json.has("response"))
		{
			return;
		}

		try
		{
			String eventName = "";
			JSONObject jsonObject = json.getJSONObject("response");

			if (jsonObject.has("event_name"))
			{
				eventName = jsonObject.getString("event_name");
			}

			// Missing fields default to "", "NO" and 0 likes.
			if (eventName.equalsIgnoreCase("new_question"))
			{
				Comment comment = new Comment();
				String commentText = "", feedId = "", commentId = "", isLiked = "NO";
				int likeCount = 0;
				if (jsonObject.has("comment"))
				{
					commentText = jsonObject.getString("comment");
				}
				if (jsonObject.has("feedId"))
				{
					feedId = jsonObject.getString("feedId");
				}
				if (jsonObject.has("_id"))
				{
					commentId = jsonObject.getString("_id");
				}
				if (jsonObject.has("isLiked"))
				{
					isLiked = jsonObject.getString("isLiked");
				}
				if (jsonObject.has("likes"))
				{
					likeCount = jsonObject.getInt("likes");
				}

				// Events for another session's feed, or arriving before this screen has a feedId,
				// are ignored.
				if (feedId == null || feedId.isEmpty()
						|| this.feedId.isEmpty()
						|| !this.feedId.equals(feedId))
				{
					return;
				}

				comment.setComment(commentText);
				comment.setFeedId(feedId);
				// The creation time is set to the local time of receipt, not a server value.
				comment.setLocalCreatedAt("" + helper.currentTimeMillis());
				comment.setId(commentId);
				comment.setIsLiked(isLiked);
				comment.setLikes(likeCount);

				User user = new User();
				String userId = "", firstName = "", lastName = "", designation = "", organisationName = "", profileThumb = "", profileOriginal = "";
				if (jsonObject.has("user"))
				{
					JSONObject userObj = jsonObject.getJSONObject("user");
					if (userObj.has("_id"))
					{
						userId = userObj.getString("_id");
					}
					if (userObj.has("firstName"))
					{
						firstName = userObj.getString("firstName");
					}
					if (userObj.has("lastName"))
					{
						lastName = userObj.getString("lastName");
					}
					if (userObj.has("designation"))
					{
						designation = userObj.getString("designation");
					}
					if (userObj.has("organisation_name"))
					{
						organisationName = userObj.getString("organisation_name");
					}
					// The user's picture keys are read as "thumb" and "orignal", the same spelling
					// used by the ProfilePictures setter.
					if (userObj.has("profilePictures"))
					{
						JSONObject profilePictures = userObj.getJSONObject("profilePictures");
						if (profilePictures.has("thumb"))
						{
							profileThumb = profilePictures.getString("thumb");
						}
						if (profilePictures.has("orignal"))
						{
							profileOriginal = profilePictures.getString("orignal");
						}
					}
				}

				user.setId(userId);
				user.setFirstName(firstName);
				user.setLastName(lastName);
				user.setDesignation(designation);
				user.setOrganisationName(organisationName);

				ProfilePictures profilePictures = new ProfilePictures();
				profilePictures.setThumb(profileThumb);
				profilePictures.setOrignal(profileOriginal);
				user.setProfilePictures(profilePictures);

				comment.setUser(user);

				// A comment whose id is already listed is not inserted again. The adapter is still
				// notified and the section shown in that case.
				boolean isFound = false;
				if (comments != null && comments.size() > 0)
				{
					for (int i = 0; i < comments.size(); i++)
					{
						if (comments.get(i) != null && comments.get(i).getId() != null &&
								commentId.equalsIgnoreCase(comments.get(i).getId()))
						{
							isFound = true;
							break;
						}
					}

					if (!isFound)
					{
						comments.add(0, comment);
					}
				}
				else
				{
					comments.add(0, comment);
				}
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{

						if (commentAdapter != null)
						{
							commentAdapter.notifyDataSetChanged();
						}
						else
						{
							commentAdapter = new CommentListAdapter(ScheduleInfoActivity.this, ScheduleInfoActivity.this, comments, "AGENDA_COMMENT");
							questionsRecycler.setAdapter(commentAdapter);
						}

						questionsLayout.setVisibility(View.VISIBLE);
						questionsRecycler.setVisibility(View.VISIBLE);
					}
				});
			}
			else if (eventName.equalsIgnoreCase("delete_agenda_comment"))
			{
				if (jsonObject.has("commentId"))
				{
					if (!comments.isEmpty())
					{
						for (int i = 0; i < comments.size(); i++)
						{
							// Only the first comment with the matching id is removed, and its
							// index is passed to notifyItemRemoved so the list animates just that
							// row.
							if (comments.get(i).getId().equalsIgnoreCase(jsonObject.getString("commentId")))
							{
								comments.remove(i);
								final int position = i;
								runOnUiThread(new Runnable()
								{
									@Override
									public void run()
									{
										if (commentAdapter != null)
										{
											commentAdapter.notifyItemRemoved(position);
										}
										else
										{
											commentAdapter = new CommentListAdapter(ScheduleInfoActivity.this, ScheduleInfoActivity.this, comments, "AGENDA_COMMENT");
											questionsRecycler.setAdapter(commentAdapter);
										}


										if (comments.isEmpty())
										{
											questionsLayout.setVisibility(View.GONE);
											questionsRecycler.setVisibility(View.GONE);
										}
										else
										{
											questionsLayout.setVisibility(View.VISIBLE);
											questionsRecycler.setVisibility(View.VISIBLE);
										}
									}
								});
								break;
							}
						}
					}
				}
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Requests one comment page from "paginate_comment" with the page index as a string and the
	 * sort when set. Replies append, page 0 replaces, and totalPages decides whether currentPage
	 * advances or paging stops. Offline, only isLoadingPage is reset.
	 */
	private void loadComments(String currentPage, String sort)
	{
		if (NetworkUtils.isNetworkAvailable(this))
		{
			BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);

			bodyParameterClass.feedId = feedId;
			bodyParameterClass.current_page = currentPage;
			// An empty sort leaves the field unset, so the server applies its default order.
			if (!sort.isEmpty())
			{
				bodyParameterClass.sort = sort;
			}

			progressBar.setVisibility(View.VISIBLE);

			apiClient.requestMainResponseAlt(ScheduleInfoActivity.this,
					"paginate_comment", bodyParameterClass, new MainResponseListener()
					{
						@Override
						public void onMainResponse(MainResponse response)
						{
							// The loading flag is cleared first so the scroll listener can ask for
							// the next page once this reply is handled.
							progressBar.setVisibility(View.GONE);
							isLoadingPage = false;
							if (commentAdapter != null)
							{
								if (commentAdapter.showBottomLoader)
								{
									commentAdapter.removeBottomLoader();
								}
							}
							// The currentPage parameter shadows the field of the same name. A
							// page-0 reply clears the list before its status is checked, so a
							// failed page-0 reply also empties it.
							if (currentPage.equalsIgnoreCase("0"))
							{
								if (comments != null)
								{
									comments.clear();
								}
							}

							if (response != null)
							{
								if (response.getStatus() == 200)
								{
									if (response.getData() != null)
									{
										Data data = response.getData();
										if (data != null)
										{
											if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase(""))
											{
												helper.putStringPref(AppConstants.LOGGED_IN_ROLE, data.getUserRole());
											}

											if (data.getComments() != null && data.getComments().size() > 0)
											{
												// New rows are announced as a range. Example: 20
												// existing comments and 10 new give
												// notifyItemRangeInserted(20, 10).
												int insertStart = comments.size();
												comments.addAll(data.getComments());

												if (commentAdapter == null)
												{
													commentAdapter = new CommentListAdapter(ScheduleInfoActivity.this, ScheduleInfoActivity.this, comments, "AGENDA_COMMENT");
													questionsRecycler.setAdapter(commentAdapter);
												}
												else
												{
													commentAdapter.notifyItemRangeInserted(insertStart, data.getComments().size());
												}

												isLoadingPage = false;
											}

											if (Integer.parseInt(currentPage) == 0)
											{
												totalPages = 0;
											}

											if (data.getTotalPages() != null)
											{
												totalPages = data.getTotalPages();
											}

											// Example: totalPages 3. The first reply, with
											// currentPage 0, moves currentPage to 1, and the
											// second moves it to 2. The third finds 3 - 1 == 2 and
											// sets isLastPage. totalPages 0 stops paging at once.
											if (totalPages == 0 || (totalPages - 1) == ScheduleInfoActivity.this.currentPage)
											{
												isLastPage = true;
											}
											else
											{
												ScheduleInfoActivity.this.currentPage++;
											}
										}
									}
								}
								else
								{
									helper.handleErrorResponse(ScheduleInfoActivity.this, ScheduleInfoActivity.this, "" + response.getStatus(), "" + response.getMessage());
								}
							}

							// Visibility follows the list after every reply, including non-200
							// ones, so an empty list hides the section.
							if (comments.isEmpty())
							{
								questionsLayout.setVisibility(View.GONE);
								questionsRecycler.setVisibility(View.GONE);
							}
							else
							{
								questionsRecycler.setVisibility(View.VISIBLE);
								questionsLayout.setVisibility(View.VISIBLE);
							}
						}

						@Override
						public void onError(String response)
						{
							// A transport error keeps any rows already loaded. Only the section
							// visibility and the loader row are adjusted.
							progressBar.setVisibility(View.GONE);
							isLoadingPage = false;
							helper.logDebug("Error comment list", response + " ");
							if (comments.isEmpty())
							{
								questionsLayout.setVisibility(View.GONE);
							}
							else
							{
								questionsLayout.setVisibility(View.VISIBLE);
							}

							if (commentAdapter != null)
							{
								if (commentAdapter.showBottomLoader)
								{
									commentAdapter.removeBottomLoader();
								}
							}
						}
					});
		}
		else
		{
			isLoadingPage = false;
		}
	}

	/**
	 * Builds one tag chip for tagsFlow using the profile-card background and 12sp text. setPadding
	 * takes raw pixels, so the chips' padding does not scale with screen density.
	 */
	private TextView createTagView(String title)
	{
		TextView tagItem = new TextView(ScheduleInfoActivity.this);
		tagItem.setTypeface(regularTypeface);
		tagItem.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		tagItem.setBackground(getResources().getDrawable(R.drawable.attendee_profile_card));
		tagItem.setTextColor(getResources().getColor(R.color.event_feed_textPrimary));
		tagItem.setTextSize(12f);
		tagItem.setText(title);
		tagItem.setPadding(18, 16, 18, 16);
		return tagItem;
	}

	/**
	 * Groups the sorted speakers into titled sections in order of first appearance, so the sort
	 * order decides the section order. Grouping matches category names exactly, so "panel" and
	 * "Panel" stay next to each other from the sort but form two sections.
	 */
	public List<SpeakerWithTitle> groupSpeakersByCategory(List<Speaker> inputList)
	{

		HashMap<String, List<Speaker>> map = new HashMap<>();
		List<SpeakerWithTitle> groupSpeakersWithTitle = new ArrayList<>();
		for (int i = 0; i < inputList.size(); i++)
		{
			// Null, empty and the comparator's "zz" categories are all renamed "Speakers" on the
			// Speaker objects themselves. Those speakers form one section at the end of the list.
			if (inputList.get(i).getCategoryName() == null || inputList.get(i).getCategoryName().isEmpty() || inputList.get(i).getCategoryName().equals("zz"))
			{
				inputList.get(i).setCategoryName("Speakers");
			}

			// The map only records which categories already have a section. The matching section
			// is found by scanning the result list for its title.
			if (map.containsKey(inputList.get(i).getCategoryName()))
			{
				for (int j = 0; j < groupSpeakersWithTitle.size(); j++)
				{
					if (groupSpeakersWithTitle.get(j).getTitle().equals(inputList.get(i).getCategoryName()))
					{
						groupSpeakersWithTitle.get(j).getSpeakerList().add(inputList.get(i));
						break;
					}
				}
			}
			else
			{
				// The new list goes into both the map and the new section. Later speakers in the
				// same category are appended to this list through the section.
				List<Speaker> list = new ArrayList<>();
				list.add(inputList.get(i));
				map.put(inputList.get(i).getCategoryName(), list);
				groupSpeakersWithTitle.add(new SpeakerWithTitle(inputList.get(i).getCategoryName(), list));
			}
		}

		System.out.println("map = " + groupSpeakersWithTitle.size());

		return groupSpeakersWithTitle;
	}
}
