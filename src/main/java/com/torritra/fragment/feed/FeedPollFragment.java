/*
 * Shows a paged list of poll posts for the current event and lets the user compose a new poll in a
 * full-screen dialog. onCreateView binds the views, registers the fragment in its static callback
 * fields, installs the scroll and swipe-to-refresh listeners and loads page 0 through loadFeeds.
 * loadFeeds requests "paginate_feed" pages and appends them to the feeds list behind a header
 * entry kept at index 0. The dialog keeps its input in fields and validity flags, and each text
 * watcher, checkbox and picker listener rechecks them to enable Post; posting writes the poll to
 * FeedUploadStore with status "Posting" and shows a placeholder row through addUploadingFeed. The
 * callback methods keep feeds and its FeedAdapter in step with outside events such as new, voted
 * and deleted polls, comments, likes and pins, and some of them notify the adapter through
 * runOnUiThread.
 */
package com.torritra.fragment.feed;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.PollResult;
import com.torritra.reponsemodels.Post;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.SelectedOption;
import com.torritra.reponsemodels.UserId;

import app.adapter.FeedAdapter;
import app.adapter.SuggestionAdapter;
import app.feed.listener.FeedActionListener;
import app.feed.listener.FeedCallback;
import app.feed.listener.FeedItemCallback;
import app.feed.listener.FeedListCallback;
import app.feed.listener.FeedSelectCallback;
import app.feed.listener.NamedJsonCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every callback interface itself, so one instance receives list loads, single-feed
 * refreshes, item actions, named JSON events, focus changes, selections and upload placeholders.
 * The public static fields below publish that instance so other classes can reach it through the
 * class alone.
 */
public class FeedPollFragment extends Fragment implements FeedCallback, NamedJsonCallback, FeedItemCallback, FeedActionListener,
        View.OnFocusChangeListener, FeedSelectCallback, FeedListCallback {

    /**
     * All five static fields are set to this fragment in onCreateView, so each points at the
     * instance whose view was created most recently and stays null before any view exists. The
     * poll dialog reaches addUploadingFeed through postListener rather than by a direct call, so
     * it does nothing extra when postListener is null.
     */
    public static FeedItemCallback feedListener;
    public static NamedJsonCallback pollCallback;
    public static FeedActionListener postListener;
    public static FeedListCallback uploadCallback;
    public static FeedCallback feedCallback;

    //declare required  views
    private RelativeLayout feedFragmentLayout, createPostLayout;
    /**
     * Shows the feeds list. Its scroll listener drives paging, and the empty-state checks hide it
     * whenever feeds holds nothing past the header entry.
     */
    private RecyclerView feedRecycler;
    /**
     * Pull-to-refresh control. While it is refreshing, loadFeeds leaves progressBar hidden for
     * page 0, and every request outcome, whether response, error or no network, stops its spinner.
     */
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Empty-state layouts, shown together when feeds has no entry past the header and hidden as
     * soon as one exists. loadFeeds hides both before each request so they never linger during
     * loading.
     */
    private LinearLayout noDataLayout, noSearchResultLayout;
    private ProgressBar progressBar;
    /**
     * Swapped by loadFeeds between the empty-feed icon when the network is up and the no-internet
     * icon when it is not, so the empty state tells the two cases apart.
     */
    private ImageView emptyImage;
    /**
     * Bar holding the create buttons. updateFunctionalityVisibility hides it only when the poll,
     * post, photo, video and intro preferences all read "NO".
     */
    private LinearLayout createPostBar;
    private CardView createPostCard;
    private CircularImageView profileImage;
    private ImageView videoUploadButton;
    private ImageView imageUploadButton;
    private LinearLayout imageBackground;
    private ImageView introduceButton;
    /**
     * Looked up twice in bindViews, the second time inside createPostBar, which replaces the first
     * reference. Its visibility comes from the poll_functionality preference through
     * updateFunctionalityVisibility.
     */
    private ImageView createPollButton;

    //declare dialog views
    LinearLayout pollAvatarBackground;
    /**
     * Dialog widgets are rebound on every call to showCreatePollDialog, so once a new dialog opens
     * these fields refer to its views, and all dialog listeners read them through the fields.
     */
    TextView pollUserNameView, startDateView, startTimeView, closeDateView, closeTimeView, dialogTitleView;
    ImageView pollUserAvatar;
    private HashTagAutoCompleteTextView questionEdit;
    /**
     * Option field N corresponds to key "N" in pollOptionsMap, to pollOptionNLayout, to the
     * optionN active and inactive views and, for N from 3 to 10, to pollOptionNRow.
     */
    EditText pollOption1Edit, pollOption2Edit, pollOption3Edit, pollOption4Edit, pollOption5Edit,
            pollOption6Edit, pollOption7Edit, pollOption8Edit, pollOption9Edit, pollOption10Edit;
    /**
     * immediatelyCheckBox chooses between an immediate start and a picked start date and time;
     * multipleChoiceCheckBox switches the poll type from "RADIO" to "CHECK"; otherOptionCheckBox
     * switches pollIsOther from "NO" to "YES".
     */
    AppCompatCheckBox immediatelyCheckBox, multipleChoiceCheckBox, otherOptionCheckBox;
    LinearLayout immediatelyLayout;
    Button confirmButton, cancelButton;
    DatePicker datePicker;
    TimePicker timePicker;

    //declare layouts for showing poll options
    RelativeLayout pollOption3Row, pollOption4Row, pollOption5Row, pollOption6Row,
            pollOption7Row, pollOption8Row, pollOption9Row, pollOption10Row;

    //declare text input layout in dialog of create poll for options
    TextInputLayout pollOption1Layout, pollOption2Layout, pollOption3Layout, pollOption4Layout, pollOption5Layout,
            pollOption6Layout, pollOption7Layout, pollOption8Layout, pollOption9Layout, pollOption10Layout;

    //declare views for emphasizing on focused edit texts
    View option1InactiveView, option1ActiveView, option2InactiveView, option2ActiveView,
            option3InactiveView, option3ActiveView, option4InactiveView, option4ActiveView,
            option5InactiveView, option5ActiveView, option6InactiveView, option6ActiveView,
            option7InactiveView, option7ActiveView, option8InactiveView, option8ActiveView,
            option9InactiveView, option9ActiveView, option10InactiveView, option10ActiveView;

    /**
     * Question underline pair. The switch in onFocusChange has no case for the question field, so
     * a separate anonymous focus listener in showCreatePollDialog swaps these two views.
     */
    View questionInactiveView, questionActiveView;

    /**
     * Packs the four values under the keys onCreateView reads back. An empty cameFrom makes the
     * fragment hide its own app bar and put a "HEADER" entry at the top of the list. Any other
     * value gives it its own toolbar, options menu and an "UNKNOWN" top entry.
     */
    public static FeedPollFragment newInstance(String titleNameMenu, String cameFrom, int sectionTypeId, int sectionId) {
        FeedPollFragment feedFragment = new FeedPollFragment();
        Bundle args = new Bundle();
        args.putString("title", titleNameMenu);
        args.putString("camefrom", cameFrom);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        feedFragment.setArguments(args);
        return feedFragment;
    }

    //declaring context and activity
    Context context;
    /**
     * Captured in onCreateView and used by every later callback, including those that run after
     * network responses, to reach the host activity, its UI thread, its views and resources.
     */
    private Activity activity;
    private AppBarLayout appBar;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    /**
     * Built by loadCustomTags once tag names arrive, and null until then. showCreatePollDialog
     * attaches it right away only when an earlier request has already filled it; otherwise the
     * response attaches the new adapter itself.
     */
    private SuggestionAdapter hashTagAdapter;
    /**
     * Replaced by a fresh list at the start of every loadCustomTags call, so suggestions from an
     * older dialog are not carried into the new adapter.
     */
    private ArrayList<String> hashTags = new ArrayList<>();


    //pagination and list config
    private int selectedPage = 0;
    /**
     * Page count last reported by the server. It is reset to 0 for page 0 and then overwritten
     * whenever a response carries totalPages.
     */
    private int totalPages = 0;
    /**
     * With the default of 5, paging starts when the adapter's item count is at most the last
     * visible position plus 5. For example, 20 items with position 15 last visible gives 20 <= 20
     * and loads; position 14 gives 20 <= 19 and waits.
     */
    private int prefetchThreshold = 5;
    /**
     * Set once the last reported page has been loaded, or when the total is 0. It stops the scroll
     * listener until a swipe refresh clears it.
     */
    private boolean noMorePages = false;
    /**
     * Guards against overlapping page loads. It is set before a request and cleared by every exit
     * of loadFeeds: response, error or no network.
     */
    private boolean loadingMore = false;
    /**
     * Next page to request. It rises by one only after a successful response shows more pages
     * remain, so a failed request retries the same page on the next scroll.
     */
    private int currentPage = 0;
    /**
     * Index 0 always holds a placeholder entry typed "HEADER" or "UNKNOWN". This is why the
     * empty-state checks test size() > 1, why new feeds are inserted at index 1 and why several id
     * searches skip index 0. FeedAdapter is built with this list and notified after changes to it.
     */
    private List<Feed> feeds = new ArrayList<>();
    /**
     * Despite its name, it holds the adapter's total item count read in the scroll listener, not a
     * position.
     */
    private int firstVisibleItem;

    //values from event config/initial
    private int accentColor;

    //string values
    private String screenTitle = "";
    /**
     * Empty by default. Nearly every branch between the embedded list mode and the standalone
     * toolbar mode tests this value for emptiness.
     */
    private String cameFrom = "";

    //declaring helpers
    GeneralHelper generalHelper;
    /**
     * Request manager from ApiRequestManager.getInstance. loadCustomTags recreates it if it is
     * null, and swipe-to-refresh cancels its pending requests before reloading.
     */
    private ApiRequestManager apiClient;
    /**
     * Local store of uploads. showCreatePollDialog writes one row per new poll with status
     * "Posting", and swipe-to-refresh reads the current event's rows to decide whether a reload is
     * allowed.
     */
    private FeedUploadStore postDbHelper;
    private WrapContentLinearLayoutManager layoutManager;
    private FeedAdapter feedAdapter;
    /**
     * Filled on each swipe refresh from the upload store for the current event. Only its status
     * values are read here.
     */
    private List<Post> pendingPosts = new ArrayList<>();
    /**
     * Start date as "dd/MM/yyyy" and start time as "HH:mm", as built by the pickers. Both are
     * empty until picked, and startTime "00:00" is stored whenever the start time is shown as
     * "Now".
     */
    String startDate = "", startTime = "";
    /**
     * Close date and time in the same formats. The close-time picker also refreshes closeDate and
     * startDate from the dialog's text views before comparing.
     */
    String closeDate = "", closeTime = "";
    /**
     * Maps keys "1" to "10" to the cleaned text of each non-blank option field. Only its size is
     * used, to require at least two filled options before Post is enabled.
     */
    HashMap<String, String> pollOptionsMap = new HashMap<>();
    /**
     * True when the question, after trimming and stripping HTML tags, is not empty. The question
     * text watcher recomputes it on every change.
     */
    boolean questionFilled = false;
    /**
     * The next three flags are set true together by the immediate checkbox and false together when
     * it is cleared. After that, a valid start time pick sets immediateStartValid, a valid start
     * date pick sets startDateValid, and a valid close date or close time pick sets
     * closeDateValid.
     */
    boolean immediateStartValid = false;
    boolean startDateValid = false;
    boolean closeDateValid = false;
    /**
     * Becomes true only when a close date is picked, whether or not that date was accepted, and it
     * is reset to false each time the dialog opens.
     */
    boolean optionsValid = false;
    /**
     * Becomes true only when a close time is picked, whether or not that time was accepted, and it
     * is reset to false each time the dialog opens.
     */
    boolean typeValid = false;
    /**
     * Loaded in showCreatePollDialog before any focus listener can run, and played on whichever
     * underline view is made visible.
     */
    private Animation blinkAnimation;

    /*On create View starts*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_feed, container, false);
        Bundle bundle = getArguments();
        // Each argument is read only when present, so a missing key keeps the field's empty
        // default. An empty cameFrom selects the embedded list mode.
        if (bundle != null) {
            if (bundle.get("title") != null) {
                screenTitle = bundle.getString("title", "");
            }
            if (bundle.get("section_type_id") != null) {
                bundle.getInt("section_type_id", -1);
            }
            if (bundle.get("section_id") != null) {
                bundle.getInt("section_id", -1);
            }
            if (bundle.get("camefrom") != null) {
                cameFrom = bundle.getString("camefrom", "");
            }
        }
        // The fragment contributes menu items only in standalone mode. onCreateOptionsMenu makes
        // the same cameFrom check and also consults poll_functionality.
        if (!cameFrom.equals("")) {
            setHasOptionsMenu(true);
        }
        // Registering this instance before any request starts means callbacks arriving while page
        // 0 loads already reach this fragment and its views.
        feedCallback = this;
        feedListener = this;
        pollCallback = this;
        postListener = this;
        uploadCallback = this;
        context = getContext();
        activity = getActivity();
        // apiClient, generalHelper and postDbHelper must exist before bindViews and loadFeeds,
        // which use all three.
        apiClient = ApiRequestManager.getInstance(context);
        generalHelper = new GeneralHelper(context);
        postDbHelper = new FeedUploadStore(context);
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so the
        // eventColor preference must hold a colour such as "#RRGGBB" before this fragment is
        // created.
        accentColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        String feedSettingsPref = generalHelper.getStringPref(AppConstants.feedSettings);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        FeedSettings feedSettings = gson.fromJson(feedSettingsPref, new com.google.gson.reflect.TypeToken<FeedSettings>() {
        }.getType());
        // bindViews reads accentColor and generalHelper, so both must be set above; it also
        // applies the stored functionality flags to the create buttons once.
        bindViews(rootView);
        // In standalone mode the fragment's toolbar replaces the activity's action bar. The casts
        // require the host to be a MainActivityWithSidePanel.
        if (!cameFrom.equals("")) {
            appBar.setVisibility(View.VISIBLE);
            Typeface titleFont = generalHelper.loadFont(AppConstants.robotoRegularFont);
            toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(screenTitle);
            // The custom title view carries the text; the support action bar title is also set
            // above.
            toolbarTitle.setText(screenTitle);
            toolbarTitle.setTypeface(titleFont);
            // The hamburger icon toggles the activity's left drawer: it closes the drawer when
            // open and opens it when closed.
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                    } else {
                        ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            });
            // On Lollipop and later the status bar is tinted with the event colour, and the layout
            // flags let content draw behind it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getActivity().getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

        } else {
            // Embedded mode hides the app bar entirely, and the header entry at index 0 of feeds
            // takes its place in the list.
            appBar.setVisibility(View.GONE);
        }


        /*Recycler scroll listener for feeds
        feeds list
         */
        feedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Checks for more pages on every scroll-state change, including the change to idle,
            // rather than on each scrolled pixel.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Item count and last visible position feed the prefetch test below. Both include
                // the header entry and any loading item the adapter holds.
                firstVisibleItem = layoutManager.getItemCount();
                int visibleItemCount = layoutManager.findLastVisibleItemPosition();

                // The nested checks form one rule: load only when more pages exist, no load is
                // running, and the end of the list is within prefetchThreshold items.
                if (!noMorePages) {
                    if (!loadingMore) {
                        if (firstVisibleItem <= visibleItemCount + prefetchThreshold) {
                            // Set before the request so further scroll-state changes do nothing
                            // until the request ends, with a response, an error or no network,
                            // and clears the flag.
                            loadingMore = true;
                            // The adapter's isLoading flag keeps addLoadingItem from running
                            // twice. When the adapter is null, for instance just after a refresh,
                            // no loading item is shown.
                            if (!(feedAdapter == null)) {
                                if (!feedAdapter.isLoading) {
                                    feedAdapter.addLoadingItem();
                                }
                            }
                            // Requests currentPage, which the previous successful response already
                            // advanced to the next page.
                            loadFeeds(currentPage, "load more");
                        }
                    }
                }

            }
        });

        /*Swipe to refresh listener
          Reloads the feeds unless a post is still being uploaded
         */
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Refreshing while an upload is still in progress is refused, so its placeholder row
            // is not wiped out by rebuilding the list.
            @Override
            public void onRefresh() {
                // Reads the stored uploads for the current event id; rows from other events do not
                // block the refresh.
                pendingPosts = postDbHelper.findFeeds(generalHelper.getStringPref(AppConstants.eventId));
                boolean isSaving = false;
                if (pendingPosts != null && pendingPosts.size() > 0) {
                    for (int i = 0; i < pendingPosts.size(); i++) {
                        // A single row with status "Posting", in any letter case, blocks the
                        // refresh, and the loop stops at the first one found.
                        if (pendingPosts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            isSaving = true;
                            break;
                        }
                    }
                }
                if (!isSaving) {
                    // Resets paging state so the reload behaves like a first load, with
                    // noMorePages cleared so scrolling can page again afterwards.
                    currentPage = 0;
                    totalPages = 0;
                    noMorePages = false;
                    // loadingMore stays true during the refresh, so the scroll listener cannot
                    // start a parallel page load. It is cleared when the first-page request ends.
                    loadingMore = true;
                    // Pending requests are cancelled first so a late page response from before the
                    // refresh cannot append stale data to the reset list.
                    apiClient.cancelPendingRequests();
                    // Dropping the adapter makes the page-0 response build a new FeedAdapter and
                    // attach it to the recycler instead of notifying the old one.
                    feedAdapter = null;
                    // The toast is anchored to the first child of the activity's content view.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                    loadFeeds(currentPage, "swipe-refresh");
                } else {
                    // With an upload in progress only the spinner is stopped; the list and paging
                    // state stay as they were.
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
        // bindViews has already applied the stored flags. Hiding the create-poll icon here keeps
        // it hidden until a page-0 response reapplies them through updateFunctionalityVisibility.
        createPollButton.setVisibility(View.GONE);
        createPollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCreatePollDialog();
            }
        });
        // The initial load starts from page 0 with no adapter, so its response creates the adapter
        // and resets the functionality preferences.
        currentPage = 0;
        feedAdapter = null;
        loadFeeds(currentPage, "on-create");
        return rootView;
    }

    /**
     * Loads one page of poll feeds.
     *
     * @param page     - page number
     * @param camefrom - label of the caller
     */
    private void loadFeeds(int page, String camefrom) {
        // Both empty-state layouts are hidden first; every outcome below decides again whether to
        // show them.
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {
            emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
            // The centre progress bar appears only for page 0 and only when the swipe spinner is
            // not already showing; later pages rely on the adapter's loading item.
            if (page == 0) {
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            // Asks for the given page of "POLLS" feeds. The page travels as a decimal string in
            // current_page.
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = page+"";
            bodyParameterClass.selected_feed = "POLLS";
            apiClient.requestMainResponse(activity, "paginate_feed", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    // Runs for any response, even a null or failed one, so loading indicators and
                    // the loadingMore guard are always reset.
                    progressBar.setVisibility(View.GONE);
                    feedRecycler.setVisibility(View.VISIBLE);
                    // A page-0 response empties feeds and puts back a single header entry before
                    // anything is added, even when the status later turns out not to be 200.
                    if (page == 0) {
                        if (feeds != null) {
                            feeds.clear();
                            Feed feed = new Feed();
                            feed.setFeedType(cameFrom.equals("") ? "HEADER" : "UNKNOWN");
                            feeds.add(feed);
                        }
                    }
                    // Removes the adapter's loading item before new rows are inserted, so the
                    // range notified below starts at the right position.
                    if (!(feedAdapter == null)) {
                        if (feedAdapter.isLoading) {
                            feedAdapter.removeLoadingItem();
                        }
                    }
                    swipeRefresh.setRefreshing(false);
                    loadingMore = false;
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();
                                if (data != null) {
                                    // A non-empty role from the server is saved as the logged-in
                                    // role. An empty or missing role keeps the stored one.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                                        generalHelper.putStringPref(AppConstants.loggedInRole, data.getUserRole());
                                    }
                                    // Page 0 resets all eight functionality preferences to "YES"
                                    // and then writes back only flags the server sends as "NO", in
                                    // any letter case. A missing flag or any other value leaves
                                    // "YES".
                                    if (page == 0) {
                                        generalHelper.putStringPref("agenda_functionality", "YES");
                                        generalHelper.putStringPref("poll_functionality", "YES");
                                        generalHelper.putStringPref("post_functionality", "YES");
                                        generalHelper.putStringPref("vote_functionality", "YES");
                                        generalHelper.putStringPref("comment_functionality", "YES");
                                        generalHelper.putStringPref("photo_functionality", "YES");
                                        generalHelper.putStringPref("video_functionality", "YES");
                                        generalHelper.putStringPref("intro_functionality", "YES");
                                        if (!(data.getCommunityFunctionality() == null)) {
                                            CommunityFunctionality communityFunctionality = data.getCommunityFunctionality();
                                            if (!(communityFunctionality.getAGENDA() == null) && communityFunctionality.getAGENDA().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("agenda_functionality", communityFunctionality.getAGENDA());
                                            }
                                            if (!(communityFunctionality.getPOLL() == null) && communityFunctionality.getPOLL().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("poll_functionality", communityFunctionality.getPOLL());
                                            }
                                            if (!(communityFunctionality.getPOST() == null) && communityFunctionality.getPOST().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("post_functionality", communityFunctionality.getPOST());
                                            }
                                            if (!(communityFunctionality.getVOTE() == null) && communityFunctionality.getVOTE().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("vote_functionality", communityFunctionality.getVOTE());
                                            }
                                            if (!(communityFunctionality.getCOMMENT() == null) && communityFunctionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("comment_functionality", communityFunctionality.getCOMMENT());
                                            }
                                            if (!(communityFunctionality.getPHOTO() == null) && communityFunctionality.getPHOTO().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("photo_functionality", communityFunctionality.getPHOTO());
                                            }
                                            if (!(communityFunctionality.getVIDEO() == null) && communityFunctionality.getVIDEO().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("video_functionality", communityFunctionality.getVIDEO());
                                            }
                                            if (!(communityFunctionality.getINTRO() == null) && communityFunctionality.getINTRO().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("intro_functionality", communityFunctionality.getINTRO());
                                            }
                                        }
                                        // Applies the fresh flags to the create buttons, and
                                        // through invalidateOptionsMenu, to the poll menu item.
                                        updateFunctionalityVisibility();
                                    }
                                    // Rows are appended after whatever is already in feeds; for
                                    // page 0 that is just the header entry.
                                    if (data.getFeeds() != null && data.getFeeds().size() > 0) {
                                        feeds.addAll(data.getFeeds());
                                        // The first page with data creates the adapter over feeds
                                        // and attaches it to the recycler, so later pages only
                                        // need insertion notices.
                                        if (feedAdapter == null) {
                                            feedAdapter = new FeedAdapter(feeds, activity,  context, "POLLS");
                                            feedRecycler.setAdapter(feedAdapter);
                                        } else {
                                            // Announces only the appended block. For example, with
                                            // 11 entries before (the header plus 10) and 10 new
                                            // ones, feeds.size() is 21, so the range starts at 11
                                            // and spans 10.
                                            feedAdapter.notifyItemRangeInserted(feeds.size() - data.getFeeds().size(), data.getFeeds().size());
                                        }
                                        loadingMore = false;
                                    } else {
                                        // An empty page 0 still needs an adapter so the header
                                        // entry is displayed; an empty later page changes nothing.
                                        if (page == 0) {
                                            if (feedAdapter == null) {
                                                feedAdapter = new FeedAdapter(feeds, activity,  context, "POLLS");
                                                feedRecycler.setAdapter(feedAdapter);
                                            } else {
                                                feedAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                    // totalPages is reset on page 0 so that a response without
                                    // totalPages ends paging instead of reusing an older count.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // Example with totalPages 3: when currentPage is 0 it becomes
                                    // 1 and noMorePages stays false, then it becomes 2, and at 2
                                    // the test 3 - 1 != 2 fails so noMorePages turns true. A
                                    // reported total of 0 stops paging at once.
                                    if (totalPages == 0) {
                                        noMorePages = true;
                                    } else {
                                        if ((totalPages - 1) != currentPage) {
                                            currentPage++;
                                            noMorePages = false;
                                        } else {
                                            noMorePages = true;
                                        }
                                    }
                                }
                            }
                        } else {
                            // A status other than 200 goes to handleErrorResponse with the status
                            // and message as strings; feeds and paging are left untouched apart
                            // from the page-0 reset above.
                            generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }

                    }

                    // Nothing but the header means no polls: the list hides, and the empty-state
                    // layouts show, along with the create layout only in embedded mode.
                    if (!(feeds == null) && feeds.size() > 1) {
                        feedRecycler.setVisibility(View.VISIBLE);
                        createPostLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                    } else {
                        feedRecycler.setVisibility(View.GONE);
                        if (cameFrom.equals("")) {
                            createPostLayout.setVisibility(View.VISIBLE);
                        } else {
                            createPostLayout.setVisibility(View.GONE);
                        }
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    progressBar.setVisibility(View.GONE);
                    loadingMore = false;
                    swipeRefresh.setRefreshing(false);
                    if (!(feedAdapter == null)) {
                        if (feedAdapter.isLoading) {
                            feedAdapter.removeLoadingItem();
                        }
                    }
                    // feeds is empty here only before the first successful response. In that case
                    // page 0 shows the empty state; a later page keeps the list visible.
                    if (feeds == null || feeds.size() == 0) {
                        if (page == 0) {
                            feedRecycler.setVisibility(View.GONE);

                            if (cameFrom.equals("")) {
                                createPostLayout.setVisibility(View.VISIBLE);
                            } else {
                                createPostLayout.setVisibility(View.GONE);
                            }
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            feedRecycler.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            createPostLayout.setVisibility(View.GONE);
                            noSearchResultLayout.setVisibility(View.GONE);
                        }
                    } else {
                        feedRecycler.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                        createPostLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Without a network no request is made; the empty image switches to the no-internet
            // icon and all loading state is reset as on an error.
            emptyImage.setImageResource(R.drawable.internet);
            progressBar.setVisibility(View.GONE);
            loadingMore = false;
            swipeRefresh.setRefreshing(false);
            if (!(feedAdapter == null)) {
                if (feedAdapter.isLoading) {
                    feedAdapter.removeLoadingItem();
                }
            }
            // Existing rows stay visible when offline; the empty state shows only when feeds has
            // nothing at all.
            if (feeds == null || feeds.size() == 0) {
                feedRecycler.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                if (cameFrom.equals("")) {
                    createPostLayout.setVisibility(View.VISIBLE);
                } else {
                    createPostLayout.setVisibility(View.GONE);
                }
                noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
                feedRecycler.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the list views and the create bar, tints them with the event colour, loads the user's
     * avatar and wires the create-bar click. It ends by applying the stored functionality flags,
     * so generalHelper and accentColor must be set before it runs.
     */
    public void bindViews(View view) {
        appBar = (AppBarLayout) view.findViewById(R.id.appBar);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        noSearchResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        createPostLayout = view.findViewById(R.id.relCreatePostMain);
        // This lookup is replaced a few lines below by the one inside createPostBar; the
        // create-poll click listener attaches to the later reference.
        createPollButton = (ImageView) createPostLayout.findViewById(R.id.ivCreatePoll);
        noDataLayout = (LinearLayout) view.findViewById(R.id.linNoDataFound);
        feedFragmentLayout = (RelativeLayout) view.findViewById(R.id.relFeedFragment);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        // Uses accentColor, which onCreateView parses before calling bindViews.
        swipeRefresh.setColorSchemeColors(accentColor);
        // SRC_IN tints the indeterminate drawable with the event colour, keeping its shape and
        // alpha.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        TextView emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
        feedFragmentLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        feedRecycler = (RecyclerView) view.findViewById(R.id.recycleFeeds);
        // WrapContentLinearLayoutManager is shared with the scroll listener, which reads its item
        // count and last visible position.
        layoutManager = new WrapContentLinearLayoutManager(context);
        feedRecycler.setLayoutManager(layoutManager);
        createPostCard = (CardView) view.findViewById(R.id.cardCreatePost);
        profileImage = (CircularImageView) view.findViewById(R.id.profileImage);
        createPostBar = (LinearLayout) view.findViewById(R.id.linearCreatePost);
        createPollButton = (ImageView) createPostBar.findViewById(R.id.ivCreatePoll);
        introduceButton = (ImageView) createPostBar.findViewById(R.id.ivIntroduce);
        videoUploadButton = (ImageView) createPostBar.findViewById(R.id.ivVideoUpload);
        imageUploadButton = (ImageView) createPostBar.findViewById(R.id.ivImageUpload);
        TextView tvTellUs = (TextView) view.findViewById(R.id.txtTellUs);
        imageBackground = (LinearLayout) view.findViewById(R.id.linearImageBG);
        // The cast requires the background of linearImageBG to be a GradientDrawable, as the
        // layout defines it; its fill becomes the event colour.
        GradientDrawable gradientDrawable = (GradientDrawable) imageBackground.getBackground();
        gradientDrawable.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        createPostCard.setCardBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));


        // Only the first name is used here: its first character chooses the generated avatar.
        String loggedInName = "";
        if (!generalHelper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty()) {
            loggedInName = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
        }

        String imageUrl = "";
        String thumbUrl = "";
        // A first name starting with a letter gets a generated avatar for that letter in upper
        // case, so a name beginning with "m" uses "M". A name starting with anything else, or no
        // name at all, gets the generic avatar.
        if (!loggedInName.equals("")) {
            String initialChar = "" + loggedInName.charAt(0);
            if (GeneralHelper.containsLetter(initialChar)) {
                imageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseUrl, initialChar.toUpperCase(), true);
            } else {
                imageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseUrl, "", false);
            }
        } else {
            imageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseUrl, "", false);
        }

        // A stored thumbnail name becomes a URL under "profile/thumb/" on the API base URL.
        if (!generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty())
            thumbUrl = ApiClient.baseUrl + "profile/thumb/" + generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb);

        // The thumbnail, if any, is the main image, and the generated avatar is passed to Glide's
        // thumbnail() so it shows while the main image loads. Without a thumbnail, the generated
        // avatar is both main and preview.
        RequestBuilder<Bitmap> glideRequestBuilder;
        if (!imageUrl.isEmpty()) {
            if (!thumbUrl.isEmpty()) {
                glideRequestBuilder = Glide.with(activity).asBitmap().load(thumbUrl);
            } else {
                glideRequestBuilder = Glide.with(activity).asBitmap().load(imageUrl);
            }
            glideRequestBuilder = glideRequestBuilder.thumbnail(Glide.with(activity).asBitmap().load(imageUrl));
            glideRequestBuilder.into(profileImage);
        } else if (!thumbUrl.isEmpty()) {
            glideRequestBuilder = Glide.with(activity).asBitmap().load(thumbUrl);
            glideRequestBuilder.into(profileImage);
        }

        // Tapping the bar opens CreateFeedPostActivity tagged "POLLS" when online. Offline, only a
        // toast appears.
        createPostBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    Intent intent = new Intent(activity, CreateFeedPostActivity.class);
                    intent.putExtra("cameFrom", "POLLS");
                    // FLAG_ACTIVITY_NEW_TASK is set on an intent started from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {

                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, "No internet connection.");
                }

            }
        });
        String feedSettingsPref = generalHelper.getStringPref(AppConstants.feedSettings);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        FeedSettings feedSettings = gson.fromJson(feedSettingsPref, new com.google.gson.reflect.TypeToken<FeedSettings>() {
        }.getType());
        // Applies the stored flags once at bind time; onCreateView then hides the create-poll icon
        // again until page 0 is loaded.
        updateFunctionalityVisibility();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is cleared first so entries added by the host activity do not show alongside
        // this fragment's.
        menu.clear();
        // The chat-style menu, whose new_chat item opens the poll dialog, is shown only in
        // standalone mode while polls are enabled. updateFunctionalityVisibility calls
        // invalidateOptionsMenu so this check re-runs when the flags change.
        if (!cameFrom.equals("") && !generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            inflater.inflate(R.menu.menu_main_chat, menu);
        } else {
            menu.clear();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The new_chat item opens the poll dialog. The call still falls through to the superclass,
        // and its result is returned.
        if (id == R.id.new_chat) {
            showCreatePollDialog();
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFocusChange(View v, boolean b) {
        // Handles only the ten option fields; the question field has its own listener. Focus
        // gained shows the active underline, focus lost shows the inactive one, and the shown view
        // plays blinkAnimation.
        switch (v.getId()) {
            case R.id.etPollOption1:
                if (b) {
                    option1InactiveView.setVisibility(View.GONE);
                    option1ActiveView.setVisibility(View.VISIBLE);
                    option1ActiveView.startAnimation(blinkAnimation);
                } else {
                    option1InactiveView.setVisibility(View.VISIBLE);
                    option1ActiveView.setVisibility(View.GONE);
                    option1InactiveView.startAnimation(blinkAnimation);
                }
                break;
            case R.id.etPollOption2:
                if (b) {
                    option2InactiveView.setVisibility(View.GONE);
                    option2ActiveView.setVisibility(View.VISIBLE);
                    option2ActiveView.startAnimation(blinkAnimation);
                } else {
                    option2InactiveView.setVisibility(View.VISIBLE);
                    option2ActiveView.setVisibility(View.GONE);
                    option2InactiveView.startAnimation(blinkAnimation);
                }
                // Row 3 becomes visible on any focus change of option 2, gained or lost, so it
                // also stays visible once shown. Each following case reveals the next row in the
                // same way.
                pollOption3Row.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption3:
                if (b) {
                    option3InactiveView.setVisibility(View.GONE);
                    option3ActiveView.setVisibility(View.VISIBLE);
                    option3ActiveView.startAnimation(blinkAnimation);
                } else {
                    option3InactiveView.setVisibility(View.VISIBLE);
                    option3ActiveView.setVisibility(View.GONE);
                    option3InactiveView.startAnimation(blinkAnimation);
                }
                pollOption4Row.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption4:
                if (b) {
                    option4InactiveView.setVisibility(View.GONE);
                    option4ActiveView.setVisibility(View.VISIBLE);
                    option4ActiveView.startAnimation(blinkAnimation);
                } else {
                    option4InactiveView.setVisibility(View.VISIBLE);
                    option4ActiveView.setVisibility(View.GONE);
                    option4InactiveView.startAnimation(blinkAnimation);
                }
                pollOption5Row.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption5:
                if (b) {
                    option5InactiveView.setVisibility(View.GONE);
                    option5ActiveView.setVisibility(View.VISIBLE);
                    option5ActiveView.startAnimation(blinkAnimation);
                } else {
                    option5InactiveView.setVisibility(View.VISIBLE);
                    option5ActiveView.setVisibility(View.GONE);
                    option5InactiveView.startAnimation(blinkAnimation);
                }
                pollOption6Row.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption6:
                if (b) {
                    option6InactiveView.setVisibility(View.GONE);
                    option6ActiveView.setVisibility(View.VISIBLE);
                    option6ActiveView.startAnimation(blinkAnimation);
                } else {
                    option6InactiveView.setVisibility(View.VISIBLE);
                    option6ActiveView.setVisibility(View.GONE);
                    option6InactiveView.startAnimation(blinkAnimation);
                }
                pollOption7Row.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption7:
                if (b) {
                    option7InactiveView.setVisibility(View.GONE);
                    option7ActiveView.setVisibility(View.VISIBLE);
                    option7ActiveView.startAnimation(blinkAnimation);
                } else {
                    option7InactiveView.setVisibility(View.VISIBLE);
                    option7ActiveView.setVisibility(View.GONE);
                    option7InactiveView.startAnimation(blinkAnimation);
                }
                pollOption8Row.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption8:
                if (b) {
                    option8InactiveView.setVisibility(View.GONE);
                    option8ActiveView.setVisibility(View.VISIBLE);
                    option8ActiveView.startAnimation(blinkAnimation);
                } else {
                    option8InactiveView.setVisibility(View.VISIBLE);
                    option8ActiveView.setVisibility(View.GONE);
                    option8InactiveView.startAnimation(blinkAnimation);
                }
                pollOption9Row.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption9:
                if (b) {
                    option9InactiveView.setVisibility(View.GONE);
                    option9ActiveView.setVisibility(View.VISIBLE);
                    option9ActiveView.startAnimation(blinkAnimation);
                } else {
                    option9InactiveView.setVisibility(View.VISIBLE);
                    option9ActiveView.setVisibility(View.GONE);
                    option9InactiveView.startAnimation(blinkAnimation);
                }
                pollOption10Row.setVisibility(View.VISIBLE);
                break;
            // Option 10 is the last field, so this case reveals no further row.
            case R.id.etPollOption10:
                if (b) {
                    option10InactiveView.setVisibility(View.GONE);
                    option10ActiveView.setVisibility(View.VISIBLE);
                    option10ActiveView.startAnimation(blinkAnimation);
                } else {
                    option10InactiveView.setVisibility(View.VISIBLE);
                    option10ActiveView.setVisibility(View.GONE);
                    option10InactiveView.startAnimation(blinkAnimation);
                }
                break;
        }
    }

    /**
     * Only a feedType of "YES", in any case, triggers a refresh of the empty state from the
     * current feeds. The count and list arguments are not used, and any other feedType does
     * nothing.
     */
    @Override
    public void onFeedsLoaded(int totalFeeds, String feedType, List<Feed> feedList) {
        if (feedType.equalsIgnoreCase("YES")) {
            if (!(feeds == null) && feeds.size() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                feedRecycler.setVisibility(View.GONE);
                if (cameFrom.equals("")) {
                    createPostLayout.setVisibility(View.VISIBLE);
                } else {
                    createPostLayout.setVisibility(View.GONE);
                }
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds and shows a fresh create-poll dialog, rebinding every dialog field, resetting the
     * option map and the question, option and type flags, and installing the listeners that
     * recompute whether Post is enabled. Posting stores the poll through postDbHelper and adds a
     * placeholder row through postListener.
     */
    public void showCreatePollDialog() {
        // Only the start values are cleared; closeDate and closeTime keep what an earlier dialog
        // picked until the close pickers overwrite them.
        startTime = "";
        startDate = "";
        // The store is recreated if missing, so the Post handler can always write to it.
        if (postDbHelper == null) {
            postDbHelper = new FeedUploadStore(context);
        }
        // Loaded before any listener is installed, since onFocusChange and the question focus
        // listener both play it.
        blinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_text);
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);

        dialog.setContentView(R.layout.layout_create_poll);
        // The dialog fills the screen, and its transparent window background lets the layout's own
        // background show.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // A new map per dialog means options typed in an earlier dialog no longer count towards
        // the two-option minimum.
        pollOptionsMap = new HashMap<>();
        questionFilled = false;
        optionsValid = false;
        typeValid = false;
        // The close icon on the dialog toolbar dismisses the dialog without saving anything.
        Toolbar dialogToolbar = (Toolbar) dialog.findViewById(R.id.toolbar_create_poll);
        dialogToolbar.setNavigationIcon(R.drawable.close_icon_white);
        dialogToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // generalHelper is replaced by a new instance here; every later listener that reads it,
        // including those of the list, uses this one.
        generalHelper = new GeneralHelper(context);
        String color = generalHelper.getStringPref(AppConstants.eventColor);
        dialogToolbar.setBackgroundColor(Color.parseColor(color));
        pollUserNameView = (TextView) dialog.findViewById(R.id.tvUserNamePoll);
        pollUserAvatar = (ImageView) dialog.findViewById(R.id.ivUserProfilePoll);
        pollAvatarBackground = (LinearLayout) dialog.findViewById(R.id.linearImageBGPoll);
        GradientDrawable gradientDrawable1 = (GradientDrawable) pollAvatarBackground.getBackground();
        gradientDrawable1.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        String displayString = "";
        String imageUrl = "";
        String thumbUrl = "";

        // The display name is the first name, then a space and the last name when one is stored,
        // so a missing first name leaves a leading space.
        if (!generalHelper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty()) {
            displayString = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
        }
        if (!generalHelper.getStringPref(AppConstants.loggedInUserLastName).isEmpty()) {
            displayString = displayString + " " + generalHelper.getStringPref(AppConstants.loggedInUserLastName);
        }

        // The name is shown through Html.fromHtml, so markup stored in the name preferences is
        // rendered rather than shown literally.
        pollUserNameView.setText(Html.fromHtml(displayString));

        // Avatar choice mirrors bindViews, except that the first character of the combined display
        // string decides, and a leading space there gives the generic avatar.
        if (!displayString.equals("")) {
            String initialChar = "" + displayString.charAt(0);
            if (GeneralHelper.containsLetter(initialChar)) {
                imageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseUrl, initialChar.toUpperCase(), true);
            } else {
                imageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseUrl, "", false);
            }
        } else {
            imageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseUrl, "", false);
        }

        if (!generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty())
            thumbUrl = ApiClient.baseUrl + "profile/thumb/" + generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb);

        RequestBuilder<Bitmap> glideRequestBuilder;
        if (!imageUrl.isEmpty()) {
            if (!thumbUrl.isEmpty()) {
                glideRequestBuilder = Glide.with(activity).asBitmap().load(thumbUrl);
            } else {
                glideRequestBuilder = Glide.with(activity).asBitmap().load(imageUrl);
            }
            glideRequestBuilder = glideRequestBuilder.thumbnail(Glide.with(activity).asBitmap().load(imageUrl));
            glideRequestBuilder.into(pollUserAvatar);
        } else if (!thumbUrl.isEmpty()) {
            glideRequestBuilder = Glide.with(activity).asBitmap().load(thumbUrl);
            glideRequestBuilder.into(pollUserAvatar);
        }

        startDateView = (TextView) dialog.findViewById(R.id.tvStartDatePoll);
        startTimeView = (TextView) dialog.findViewById(R.id.tvStartTimePoll);
        closeDateView = (TextView) dialog.findViewById(R.id.tvCloseDatePoll);
        closeTimeView = (TextView) dialog.findViewById(R.id.tvCloseTimePoll);
        // questionEdit must be bound before loadCustomTags runs, because its response attaches the
        // new suggestion adapter to this field.
        questionEdit = dialog.findViewById(R.id.etCreatePost);
        pollOption1Edit = (EditText) dialog.findViewById(R.id.etPollOption1);
        pollOption2Edit = (EditText) dialog.findViewById(R.id.etPollOption2);
        pollOption3Edit = (EditText) dialog.findViewById(R.id.etPollOption3);
        pollOption4Edit = (EditText) dialog.findViewById(R.id.etPollOption4);
        pollOption5Edit = (EditText) dialog.findViewById(R.id.etPollOption5);
        pollOption6Edit = (EditText) dialog.findViewById(R.id.etPollOption6);
        pollOption7Edit = (EditText) dialog.findViewById(R.id.etPollOption7);
        pollOption8Edit = (EditText) dialog.findViewById(R.id.etPollOption8);
        pollOption9Edit = (EditText) dialog.findViewById(R.id.etPollOption9);
        pollOption10Edit = (EditText) dialog.findViewById(R.id.etPollOption10);

        pollOption1Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption1);
        pollOption2Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption2);
        pollOption3Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption3);
        pollOption4Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption4);
        pollOption5Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption5);
        pollOption6Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption6);
        pollOption7Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption7);
        pollOption8Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption8);
        pollOption9Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption9);
        pollOption10Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption10);

        // Routes focus events of all ten option fields to onFocusChange, which switches on the
        // view id.
        pollOption1Edit.setOnFocusChangeListener(this);
        pollOption2Edit.setOnFocusChangeListener(this);
        pollOption3Edit.setOnFocusChangeListener(this);
        pollOption4Edit.setOnFocusChangeListener(this);
        pollOption5Edit.setOnFocusChangeListener(this);
        pollOption6Edit.setOnFocusChangeListener(this);
        pollOption7Edit.setOnFocusChangeListener(this);
        pollOption8Edit.setOnFocusChangeListener(this);
        pollOption9Edit.setOnFocusChangeListener(this);
        pollOption10Edit.setOnFocusChangeListener(this);
        // Starts a fresh hashtag request for this dialog. Its result replaces hashTagAdapter and
        // is attached to questionEdit when it arrives.
        loadCustomTags(selectedPage, "", "");
        // A threshold of 1 makes suggestions appear after a single typed character, such as "#".
        questionEdit.setThreshold(1);
        questionEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String selectedHashTag = adapterView.getItemAtPosition(position).toString();
                // After a suggestion is chosen, the text is re-rendered with bold hashtags and the
                // cursor is moved to the end.
                replaceHashTag(questionEdit, "#.*?\\s", selectedHashTag);
                questionEdit.setSelection(questionEdit.getText().length());
            }
        });
        // Reuses the adapter from an earlier dialog until the new request replaces it. Its cursor
        // provider is pointed at this dialog's question field.
        if (hashTagAdapter != null) {
            hashTagAdapter.setCursorProvider(new SuggestionAdapter.CursorPositionProvider() {
                @Override
                public int getCursorPosition() {
                    return questionEdit.getSelectionStart();
                }
            });
            questionEdit.setAdapter(hashTagAdapter);
        }
        immediatelyCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbImmediately);
        multipleChoiceCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbMultiple);
        otherOptionCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbOther);
        // A single state, enabled, tinted with the event colour; disabled check boxes fall outside
        // this list.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled}
                },
                new int[]{
                        Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), //enabled
                }
        );

        // setButtonTintList needs Lollipop, so on older versions the boxes keep their default
        // tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //noinspection ResourceType
            immediatelyCheckBox.setButtonTintList(colorStateList);//set the tint list
            otherOptionCheckBox.setButtonTintList(colorStateList);//set the tint list
            multipleChoiceCheckBox.setButtonTintList(colorStateList);//set the tint list
        }

        // Holds the start date and time controls that the immediate checkbox hides or shows.
        immediatelyLayout = (LinearLayout) dialog.findViewById(R.id.linearImmediately);
        // The system bar flags are applied only on Lollipop and later, where the status bar also
        // takes the event colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                dialog.getWindow().setStatusBarColor(Color.parseColor(color));
            }
        }

        dialogTitleView = (TextView) dialogToolbar.findViewById(R.id.toolbar_title);
        dialogTitleView.setText("Create Poll");

        questionInactiveView = (View) dialog.findViewById(R.id.questionInactive);
        questionActiveView = (View) dialog.findViewById(R.id.questionActive);
        option1ActiveView = (View) dialog.findViewById(R.id.option1Active);
        option1InactiveView = (View) dialog.findViewById(R.id.option1Inactive);
        option2ActiveView = (View) dialog.findViewById(R.id.option2Active);
        option2InactiveView = (View) dialog.findViewById(R.id.option2Inactive);
        option3ActiveView = (View) dialog.findViewById(R.id.option3Active);
        option3InactiveView = (View) dialog.findViewById(R.id.option3Inactive);
        option4ActiveView = (View) dialog.findViewById(R.id.option4Active);
        option4InactiveView = (View) dialog.findViewById(R.id.option4Inactive);
        option5ActiveView = (View) dialog.findViewById(R.id.option5Active);
        option5InactiveView = (View) dialog.findViewById(R.id.option5Inactive);
        option6ActiveView = (View) dialog.findViewById(R.id.option6Active);
        option6InactiveView = (View) dialog.findViewById(R.id.option6Inactive);
        option7ActiveView = (View) dialog.findViewById(R.id.option7Active);
        option7InactiveView = (View) dialog.findViewById(R.id.option7Inactive);
        option8ActiveView = (View) dialog.findViewById(R.id.option8Active);
        option8InactiveView = (View) dialog.findViewById(R.id.option8Inactive);
        option9ActiveView = (View) dialog.findViewById(R.id.option9Active);
        option9InactiveView = (View) dialog.findViewById(R.id.option9Inactive);
        option10ActiveView = (View) dialog.findViewById(R.id.option10Active);
        option10InactiveView = (View) dialog.findViewById(R.id.option10Inactive);
        TextInputLayout questionInputLayout = (TextInputLayout) dialog.findViewById(R.id.inputQuestion);

        // Row 2 is looked up only into a local variable, so no code here changes its visibility.
        RelativeLayout pollOption2Row = (RelativeLayout) dialog.findViewById(R.id.relOption2);
        pollOption3Row = (RelativeLayout) dialog.findViewById(R.id.relOption3);
        pollOption4Row = (RelativeLayout) dialog.findViewById(R.id.relOption4);
        pollOption5Row = (RelativeLayout) dialog.findViewById(R.id.relOption5);
        pollOption6Row = (RelativeLayout) dialog.findViewById(R.id.relOption6);
        pollOption7Row = (RelativeLayout) dialog.findViewById(R.id.relOption7);
        pollOption8Row = (RelativeLayout) dialog.findViewById(R.id.relOption8);
        pollOption9Row = (RelativeLayout) dialog.findViewById(R.id.relOption9);
        pollOption10Row = (RelativeLayout) dialog.findViewById(R.id.relOption10);

        // Every active underline gets the event colour; the inactive ones keep their layout
        // colour.
        questionActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option1ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option2ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option3ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option4ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option5ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option6ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option7ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option8ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option9ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option10ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        // Cursor and hint colours of the question and all ten option fields follow the event
        // colour through generalHelper.
        generalHelper.setCursorColor(questionEdit, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption1Edit, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption2Edit, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption3Edit, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption4Edit, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption5Edit, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption6Edit, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption7Edit, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption8Edit, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption9Edit, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption10Edit, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), questionInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption1Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption2Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption3Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption4Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption5Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption6Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption7Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption8Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption9Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption10Layout);

        // Swaps the question underline pair as onFocusChange does for options, but never reveals a
        // row.
        questionEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    questionInactiveView.setVisibility(View.GONE);
                    questionActiveView.setVisibility(View.VISIBLE);
                    questionActiveView.startAnimation(blinkAnimation);
                } else {
                    questionInactiveView.setVisibility(View.VISIBLE);
                    questionActiveView.setVisibility(View.GONE);
                    questionInactiveView.startAnimation(blinkAnimation);
                }
            }
        });

        Button createPost = (Button) dialogToolbar.findViewById(R.id.btnPost);
        // Post starts disabled. It is enabled only when the shared condition holds: question
        // filled, at least two options, and all five validity flags true.
        createPost.setEnabled(false);
        createPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On click the dialog is read once more; the flags only decided whether the button
                // was enabled.
                String question = questionEdit.getText().toString().trim();
                String pollStartDate = "", pollEndDate = "";
                // All three times default to 0, which is what remains if parsing below fails.
                long pollStartTime = 0, pollCloseTime = 0, localCloseTime = 0;
                // With immediate start, or a start time shown as "Now", the start time is now.
                // Otherwise it is rebuilt from the start date and time shown in the dialog.
                if (!immediatelyCheckBox.isChecked()) {
                    // A start time shown as "Now" means the poll starts at the click; otherwise
                    // the start text from the two views is parsed below.
                    if (startTimeView.getText().toString().equalsIgnoreCase("Now")) {
                        pollStartTime = generalHelper.currentTimeMillis();
                    } else {
                        pollStartDate = startDateView.getText().toString() + " " + startTimeView.getText().toString();
                    }
                } else {
                    pollStartTime = generalHelper.currentTimeMillis();
                }
                // The close date and time are always read from the views, even for an immediate
                // start.
                pollEndDate = closeDateView.getText().toString() + " " + closeTimeView.getText().toString();
                // sdf reads the text in the event time zone, while dateFormat keeps the device's
                // default zone. For the same text the two results differ by the offset between
                // those zones.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy kk:mm");
                SimpleDateFormat dateFormat = new SimpleDateFormat();
                dateFormat.applyPattern("dd/M/yyyy kk:mm");
                sdf.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(AppConstants.timezoneName)));
                // The close time read in the event time zone is sent; the one read in the device time zone is checked against now
                try {
                    // The start date text is parsed only when a scheduled start was built above;
                    // for an immediate or "Now" start it stays as set.
                    if(!pollStartDate.equalsIgnoreCase("")) {
                        pollStartTime = sdf.parse(pollStartDate).getTime();
                    }
                    Date closeDateObj = sdf.parse(pollEndDate);
                    Date dateObj = dateFormat.parse(pollEndDate);
                    pollCloseTime = closeDateObj.getTime();
                    localCloseTime = dateObj.getTime();
                } catch (ParseException e) {
                    // A parse failure only prints the stack trace; the times not yet set stay 0
                    // and the checks below then decide.
                    e.printStackTrace();
                }

                boolean isValidTime = true;
                if(!(immediatelyCheckBox.isChecked())){
                    // A scheduled start is checked with parseDateToMillis in the event zone: the
                    // close must be later than both the start and now. For example, start 09:00
                    // and close 08:30 on the same day is refused. An empty start date parses to 0,
                    // so only the check against now remains.
                    if(parseDateToMillis(closeDate,closeTime)<=parseDateToMillis(startDate,startTime) || parseDateToMillis(closeDate, closeTime) <= generalHelper.currentTimeMillis()) {
                        isValidTime = false;
                    }
                }

                // For an immediate start only the device-zone close time is checked against the
                // device clock; a parse failure leaves it 0, which is always refused.
                if(immediatelyCheckBox.isChecked()) {
                    if (localCloseTime <= System.currentTimeMillis()) {
                        isValidTime = false;
                    }
                }

                if(isValidTime) {
                    ArrayList<String> pollOptions = new ArrayList<>();
                    JSONArray pollOptionsArr = new JSONArray();
                    // Options are taken in field order 1 to 10, stripped of HTML tags and trimmed.
                    // Blank fields are skipped, so a gap closes up: filled fields 1, 2 and 4 give
                    // a three-item array.
                    if (!generalHelper.stripHtmlTags(pollOption1Edit.getText().toString()).trim().equalsIgnoreCase("")) {
                        pollOptionsArr.put(generalHelper.stripHtmlTags(pollOption1Edit.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption2Edit.getText().toString().trim()).equalsIgnoreCase("")) {
                        pollOptionsArr.put(generalHelper.stripHtmlTags(pollOption2Edit.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption3Edit.getText().toString()).trim().equalsIgnoreCase("")) {
                        pollOptionsArr.put(generalHelper.stripHtmlTags(pollOption3Edit.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption4Edit.getText().toString()).trim().equalsIgnoreCase("")) {
                        pollOptionsArr.put(generalHelper.stripHtmlTags(pollOption4Edit.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption5Edit.getText().toString()).trim().equalsIgnoreCase("")) {
                        pollOptionsArr.put(generalHelper.stripHtmlTags(pollOption5Edit.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption6Edit.getText().toString()).trim().equalsIgnoreCase("")) {
                        pollOptionsArr.put(generalHelper.stripHtmlTags(pollOption6Edit.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption7Edit.getText().toString()).trim().equalsIgnoreCase("")) {
                        pollOptionsArr.put(generalHelper.stripHtmlTags(pollOption7Edit.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption8Edit.getText().toString()).trim().equalsIgnoreCase("")) {
                        pollOptionsArr.put(generalHelper.stripHtmlTags(pollOption8Edit.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption9Edit.getText().toString()).trim().equalsIgnoreCase("")) {
                        pollOptionsArr.put(generalHelper.stripHtmlTags(pollOption9Edit.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption10Edit.getText().toString()).trim().equalsIgnoreCase("")) {
                        pollOptionsArr.put(generalHelper.stripHtmlTags(pollOption10Edit.getText().toString()).trim());
                    }
                    // "RADIO" is sent unless multiple choice is ticked, which sends "CHECK".
                    String pollType = "RADIO";
                    if (multipleChoiceCheckBox.isChecked()) {
                        pollType = "CHECK";
                    }
                    // pollIsOther is "YES" only while otherOptionCheckBox is ticked.
                    String otherOption = "NO";
                    if (otherOptionCheckBox.isChecked()) {
                        otherOption = "YES";
                    }
                    System.out.println("Something with poll response to send poll question - " + question + " - start time -" + pollStartTime + " - poll end time - " + pollCloseTime + " - poll options - " + pollOptionsArr.toString() + " - poll type - " + pollType + " - poll other - " + otherOption);
                    // The upload id is the click time in milliseconds as a string. Both the store
                    // row and the placeholder row carry it.
                    String uploadId = "" + generalHelper.currentTimeMillis();
                    // A poll has no file, media or description, so these fields are passed as
                    // empty strings to the shared upload signature.
                    String info = "";
                    String filePath = "";
                    String url = "";
                    String title = "";
                    String description = "";
                    String videos = "";
                    String subType = "";
                    String feedType = "POLLS";
                    // "Posting" is the status that makes swipe-to-refresh refuse to reload while
                    // the upload is pending.
                    String uploadStatus = "Posting";
                    String pollQuestion = question;
                    // Start and end are sent as epoch milliseconds in decimal text. The end is the
                    // one read in the event time zone.
                    String pollStart = String.valueOf(pollStartTime);
                    String pollEnd = String.valueOf(pollCloseTime);
                    String eventId = generalHelper.getStringPref(AppConstants.eventId);
                    // unescapeJava removes Java-style escape sequences from the JSON array text
                    // before it is stored and displayed.
                    String options = org.apache.commons.lang3.StringEscapeUtils.unescapeJava(pollOptionsArr.toString());
                    String pollIsOther = otherOption;
                    String pollOptionType = pollType;
                    // The store row is written before the placeholder is added, so a refresh
                    // started after the click already sees the "Posting" status.
                    postDbHelper.addFeed(uploadId, info, filePath, url, title, description, videos, subType, feedType, uploadStatus, pollQuestion,
                            pollStart, pollEnd, options, pollIsOther, pollOptionType, false, -1, -1, eventId);
                    // postListener is normally this fragment, so the placeholder goes through
                    // addUploadingFeed below.
                    if (!(postListener == null)) {
                        postListener.addUploadingFeed(uploadId, info, filePath, url, title, description,
                                videos, subType, feedType, uploadStatus, pollQuestion, pollStart, pollEnd, options, pollIsOther, pollOptionType,null);
                    }

                    // The dialog closes only after a successful post; on invalid times it stays
                    // open with its input.
                    dialog.dismiss();
                }else {
                    // showToast is given a null anchor here, unlike the list's toasts, which pass
                    // the content view.
                    generalHelper.showToast(null,"Please select proper date and time");
                }
            }
        });

        dialogToolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        // These three start out true as for an immediate start. Until the checkbox changes, only
        // the question, two options, a close date and a close time are required.
        immediateStartValid = true;
        startDateValid = true;
        closeDateValid = true;
        // Ticking hides the schedule controls and marks start and close as valid. Unticking shows
        // them and clears all three flags, so a start date, start time and close date or time must
        // then be picked again.
        immediatelyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    immediatelyLayout.setVisibility(View.GONE);
                    immediateStartValid = true;
                    startDateValid = true;
                    closeDateValid = true;
                } else {
                    immediateStartValid = false;
                    startDateValid = false;
                    closeDateValid = false;
                    immediatelyLayout.setVisibility(View.VISIBLE);
                }
                // Every listener repeats this condition. It needs all of questionFilled, two or
                // more filled options, startDateValid, closeDateValid, immediateStartValid,
                // optionsValid and typeValid.
                if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                    createPost.setEnabled(true);
                    createPost.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    createPost.setEnabled(false);
                    createPost.setTextColor(context.getResources().getColor(R.color.white_translucent));
                }
            }
        });
        // Only onTextChanged does work; the before and after hooks are empty.
        questionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both trimming and tag stripping are applied, so text made only of tags or spaces
                // counts as empty.
                String question = charSequence.toString().trim();
                question = generalHelper.stripHtmlTags(question).trim();
                if (question.length() == 0) {
                    questionFilled = false;
                } else {
                    questionFilled = true;
                }
                if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                    createPost.setEnabled(true);
                    createPost.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    createPost.setEnabled(false);
                    createPost.setTextColor(context.getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Each option watcher keeps its key in pollOptionsMap in step with the cleaned text and
        // then re-evaluates the Post button.
        pollOption1Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pollOption = charSequence.toString().trim();
                pollOption = generalHelper.stripHtmlTags(pollOption).trim();
                // The entry is removed when the cleaned text becomes empty and added or
                // overwritten otherwise. For example, typing "Yes" adds "1" to "Yes", and deleting
                // it removes key "1".
                if (pollOptionsMap.containsKey("1")) {
                    if (pollOption.length() <= 0) {
                        pollOptionsMap.remove("1");
                    } else {
                        pollOptionsMap.put("1", pollOption);
                    }
                } else {
                    if (pollOption.length() > 0) {
                        pollOptionsMap.put("1", pollOption);
                    }
                }

                if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                    createPost.setEnabled(true);
                    createPost.setTextColor(getResources().getColor(R.color.white));
                } else {
                    createPost.setEnabled(false);
                    createPost.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged only prints the cleaned text; pollOptionsMap is already updated
                // in onTextChanged.
                String text = generalHelper.stripHtmlTags(new String(editable.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 1" + text);
            }
        });

        // Same bookkeeping under key "2". Together with option 1, this field brings the map to the
        // two-entry minimum.
        pollOption2Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pollOption = charSequence.toString().trim();
                pollOption = generalHelper.stripHtmlTags(pollOption).trim();
                if (pollOptionsMap.containsKey("2")) {
                    if (pollOption.length() <= 0) {
                        pollOptionsMap.remove("2");
                    } else {
                        pollOptionsMap.put("2", pollOption);
                    }
                } else {
                    if (pollOption.length() > 0) {
                        pollOptionsMap.put("2", pollOption);
                    }
                }
                if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                    createPost.setEnabled(true);
                    createPost.setTextColor(getResources().getColor(R.color.white));
                } else {
                    createPost.setEnabled(false);
                    createPost.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = generalHelper.stripHtmlTags(new String(editable.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 2" + text);
            }
        });

        // Key "3": option 3 counts only once row 3 is revealed and filled, but an already filled
        // key stays in the map even if focus moves on.
        pollOption3Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pollOption = charSequence.toString().trim();
                pollOption = generalHelper.stripHtmlTags(pollOption).trim();
                if (pollOptionsMap.containsKey("3")) {
                    if (pollOption.length() <= 0) {
                        pollOptionsMap.remove("3");
                    } else {
                        pollOptionsMap.put("3", pollOption);
                    }
                } else {
                    if (pollOption.length() > 0) {
                        pollOptionsMap.put("3", pollOption);
                    }
                }
                if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                    createPost.setEnabled(true);
                    createPost.setTextColor(getResources().getColor(R.color.white));
                } else {
                    createPost.setEnabled(false);
                    createPost.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = generalHelper.stripHtmlTags(new String(editable.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 3" + text);
            }
        });

        // Key "4", with the same remove-on-empty and put-otherwise rule as the other option
        // watchers.
        pollOption4Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pollOption = charSequence.toString().trim();
                pollOption = generalHelper.stripHtmlTags(pollOption).trim();
                if (pollOptionsMap.containsKey("4")) {
                    if (pollOption.length() <= 0) {
                        pollOptionsMap.remove("4");
                    } else {
                        pollOptionsMap.put("4", pollOption);
                    }
                } else {
                    if (pollOption.length() > 0) {
                        pollOptionsMap.put("4", pollOption);
                    }
                }
                if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                    createPost.setEnabled(true);
                    createPost.setTextColor(getResources().getColor(R.color.white));
                } else {
                    createPost.setEnabled(false);
                    createPost.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = generalHelper.stripHtmlTags(new String(editable.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 4" + text);
            }
        });

        // Key "5", handled the same way as the other options.
        pollOption5Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pollOption = charSequence.toString().trim();
                pollOption = generalHelper.stripHtmlTags(pollOption).trim();
                if (pollOptionsMap.containsKey("5")) {
                    if (pollOption.length() <= 0) {
                        pollOptionsMap.remove("5");
                    } else {
                        pollOptionsMap.put("5", pollOption);
                    }
                } else {
                    if (pollOption.length() > 0) {
                        pollOptionsMap.put("5", pollOption);
                    }
                }
                if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                    createPost.setEnabled(true);
                    createPost.setTextColor(getResources().getColor(R.color.white));
                } else {
                    createPost.setEnabled(false);
                    createPost.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = generalHelper.stripHtmlTags(new String(editable.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 5" + text);
            }
        });

        // Key "6", handled the same way as the other options.
        pollOption6Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pollOption = charSequence.toString().trim();
                pollOption = generalHelper.stripHtmlTags(pollOption).trim();
                if (pollOptionsMap.containsKey("6")) {
                    if (pollOption.length() <= 0) {
                        pollOptionsMap.remove("6");
                    } else {
                        pollOptionsMap.put("6", pollOption);
                    }
                } else {
                    if (pollOption.length() > 0) {
                        pollOptionsMap.put("6", pollOption);
                    }
                }
                if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                    createPost.setEnabled(true);
                    createPost.setTextColor(getResources().getColor(R.color.white));
                } else {
                    createPost.setEnabled(false);
                    createPost.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = generalHelper.stripHtmlTags(new String(editable.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 6" + text);
            }
        });

        // Key "7", handled the same way as the other options.
        pollOption7Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pollOption = charSequence.toString().trim();
                pollOption = generalHelper.stripHtmlTags(pollOption).trim();
                if (pollOptionsMap.containsKey("7")) {
                    if (pollOption.length() <= 0) {
                        pollOptionsMap.remove("7");
                    } else {
                        pollOptionsMap.put("7", pollOption);
                    }
                } else {
                    if (pollOption.length() > 0) {
                        pollOptionsMap.put("7", pollOption);
                    }
                }
                if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                    createPost.setEnabled(true);
                    createPost.setTextColor(getResources().getColor(R.color.white));
                } else {
                    createPost.setEnabled(false);
                    createPost.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = generalHelper.stripHtmlTags(new String(editable.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 7" + text);
            }
        });

        // Key "8", handled the same way as the other options.
        pollOption8Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pollOption = charSequence.toString().trim();
                pollOption = generalHelper.stripHtmlTags(pollOption).trim();
                if (pollOptionsMap.containsKey("8")) {
                    if (pollOption.length() <= 0) {
                        pollOptionsMap.remove("8");
                    } else {
                        pollOptionsMap.put("8", pollOption);
                    }
                } else {
                    if (pollOption.length() > 0) {
                        pollOptionsMap.put("8", pollOption);
                    }
                }
                if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                    createPost.setEnabled(true);
                    createPost.setTextColor(getResources().getColor(R.color.white));
                } else {
                    createPost.setEnabled(false);
                    createPost.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = generalHelper.stripHtmlTags(new String(editable.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 8" + text);
            }
        });

        // Key "9", handled the same way as the other options.
        pollOption9Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pollOption = charSequence.toString().trim();
                pollOption = generalHelper.stripHtmlTags(pollOption).trim();
                if (pollOptionsMap.containsKey("9")) {
                    if (pollOption.length() <= 0) {
                        pollOptionsMap.remove("9");
                    } else {
                        pollOptionsMap.put("9", pollOption);
                    }
                } else {
                    if (pollOption.length() > 0) {
                        pollOptionsMap.put("9", pollOption);
                    }
                }
                if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                    createPost.setEnabled(true);
                    createPost.setTextColor(getResources().getColor(R.color.white));
                } else {
                    createPost.setEnabled(false);
                    createPost.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = generalHelper.stripHtmlTags(new String(editable.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 9" + text);
            }
        });

        // Key "10", the last option; the map can hold at most ten entries.
        pollOption10Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pollOption = charSequence.toString().trim();
                pollOption = generalHelper.stripHtmlTags(pollOption).trim();
                if (pollOptionsMap.containsKey("10")) {
                    if (pollOption.length() <= 0) {
                        pollOptionsMap.remove("10");
                    } else {
                        pollOptionsMap.put("10", pollOption);
                    }
                } else {
                    if (pollOption.length() > 0) {
                        pollOptionsMap.put("10", pollOption);
                    }
                }
                if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                    createPost.setEnabled(true);
                    createPost.setTextColor(getResources().getColor(R.color.white));
                } else {
                    createPost.setEnabled(false);
                    createPost.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = generalHelper.stripHtmlTags(new String(editable.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 10" + text);
            }
        });

        // The four pickers all receive the Post button, so each can re-evaluate it after a pick.
        // The fragment argument passed to them is not kept.
        startDateView.setOnClickListener(new DatePickerOpener(this, createPost));
        startTimeView.setOnClickListener(new TimePickerOpener(this, createPost));
        closeDateView.setOnClickListener(new DatePickerDialogOpener(this, createPost));
        closeTimeView.setOnClickListener(new SecondTimePickerOpener(this, createPost));
    }

    /**
     * Opens a date picker for the start date. A pick earlier than today in the event zone is
     * ignored; any other pick sets startDate, its view and startDateValid.
     */
    private class DatePickerOpener implements View.OnClickListener {
        private Button button;

        public DatePickerOpener(FeedPollFragment feedPollFragment, Button button) {
            this.button = button;
        }

        @Override
        public void onClick(View view) {
            Calendar calendar = Calendar.getInstance();
            // The picker opens at today's device date.
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                    String startDateStr = "";
                    String todayDateStr = "";

                    // DatePicker months count from 0, so month index 2 becomes "03" after the
                    // increment; day 7 becomes "07", giving text like "07/03/" followed by the
                    // year.
                    if (i2 > 0 && i2 < 10) {
                        startDateStr = "0" + i2;
                    } else {
                        startDateStr = "" + i2;
                    }

                    i1++;
                    if (i1 > 0 && i1 < 10) {
                        startDateStr += "/0" + (i1);
                    } else {
                        startDateStr += "/" + (i1);
                    }
                    startDateStr += "/" + i;

                    // Today's date is built with the same padding, so both strings share the
                    // format parseDateToMillis expects.
                    Calendar calendar = Calendar.getInstance();
                    int todayDay = calendar.get(Calendar.DAY_OF_MONTH);
                    int todayMonth = calendar.get(Calendar.MONTH);
                    int todayYear = calendar.get(Calendar.YEAR);

                    if (todayDay > 0 && todayDay < 10) {
                        todayDateStr = "0" + todayDay;
                    } else {
                        todayDateStr = "" + todayDay;
                    }

                    todayMonth++;
                    if (todayMonth > 0 && todayMonth < 10) {
                        todayDateStr += "/0" + (todayMonth);
                    } else {
                        todayDateStr += "/" + (todayMonth);
                    }
                    todayDateStr += "/" + todayYear;
                    if (!startDateStr.equalsIgnoreCase("")) {
                        // Both dates are compared at midnight in the event zone, so today itself
                        // is accepted and any earlier day is ignored without a message.
                        if (parseDateToMillis(todayDateStr, "00:00") <= parseDateToMillis(startDateStr, "00:00")) {
                            startDate = startDateStr;
                            startDateView.setText(startDateStr);
                            startDateValid = true;
                        }
                    } else {
                        startDate = todayDateStr;
                        startDateView.setText(todayDateStr);
                        startDateValid = true;
                    }
                    // Re-evaluates Post after every pick, accepted or not.
                    if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                        button.setEnabled(true);
                        button.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        button.setEnabled(false);
                        button.setTextColor(context.getResources().getColor(R.color.white_translucent));
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }
    }

    /**
     * Opens a time picker for the start time. It accepts a time only once a start date not earlier
     * than today is set, and turns a time on today that has already passed into "Now".
     */
    private class TimePickerOpener implements View.OnClickListener {
        private Button button;

        public TimePickerOpener(FeedPollFragment feedPollFragment, Button button) {
            this.button = button;
        }

        @Override
        public void onClick(View view) {

            Calendar calendar = Calendar.getInstance();
            // Opens at the current device time in 12-hour mode, because the last argument is
            // false.
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int i, int i1) {

                    String timeStr = "", startDateStr = startDate, todayDateStr = "", todayTimeStr = "";
                    // Hour 9 and minute 5 become "09:05"; hour 14 and minute 30 become "14:30".
                    if (i > 0 && i < 10) {
                        timeStr = "0" + i + ":";
                    } else {
                        timeStr = i + ":";
                    }
                    if (i1 > 0 && i1 < 10) {
                        timeStr += "0" + i1;
                    } else {
                        timeStr += i1;
                    }
                    // The current time is padded the same way, so the two strings can be compared
                    // character by character.
                    Calendar calendar = Calendar.getInstance();
                    int todayDay = calendar.get(Calendar.DAY_OF_MONTH);
                    int todayMonth = calendar.get(Calendar.MONTH);
                    int todayYear = calendar.get(Calendar.YEAR);
                    int todayHour = calendar.get(Calendar.HOUR_OF_DAY);
                    int todayMin = calendar.get(Calendar.MINUTE);

                    if (todayDay > 0 && todayDay < 10) {
                        todayDateStr = "0" + todayDay;
                    } else {
                        todayDateStr = "" + todayDay;
                    }

                    todayMonth++;
                    if (todayMonth > 0 && todayMonth < 10) {
                        todayDateStr += "/0" + (todayMonth);
                    } else {
                        todayDateStr += "/" + (todayMonth);
                    }
                    todayDateStr += "/" + todayYear;

                    if (todayHour > 0 && todayHour < 10) {
                        todayTimeStr += "0" + todayHour + ":";
                    } else {
                        todayTimeStr += todayHour + ":";
                    }
                    if (todayMin > 0 && todayMin < 10) {
                        todayTimeStr += "0" + todayMin;
                    } else {
                        todayTimeStr += todayMin;
                    }

                    // startDateStr is the startDate field. When no start date has been picked the
                    // start shows "Now", but no flag is changed.
                    if (!startDateStr.equalsIgnoreCase("")) {
                        // The start date must not be earlier than today. A failed check leaves the
                        // start time unchanged and does not set the flags.
                        if (parseDateToMillis(todayDateStr, "00:00") <= parseDateToMillis(startDateStr, "00:00")) {
                            startDate = startDateStr;
                            startDateValid = true;
                            immediateStartValid = true; // a scheduled start needs its date and time picked
                            // Only a start on today's date is compared with the current time; on a
                            // later date any time is kept.
                            if (startDateStr.equals(todayDateStr)) {
                                // Compares "HH:mm" strings, which order correctly when
                                // zero-padded. Picking "09:30" when it is now "14:05" gives a
                                // negative result, so the start shows "Now" with startTime
                                // "00:00"; picking "15:00" keeps the picked time.
                                if (timeStr.compareTo(todayTimeStr) <= 0) {
                                    startTimeView.setText("Now");
                                    startTime = "00:00";
                                } else {
                                    startTime = timeStr;
                                    startTimeView.setText(timeStr);
                                }
                            } else {
                                startTime = timeStr;
                                startTimeView.setText(timeStr);
                            }
                        }
                    } else {
                        startTimeView.setText("Now");
                        startTime = "00:00";
                    }

                    // Re-evaluates Post with the flags this pick may have set.
                    if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                        button.setEnabled(true);
                        button.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        button.setEnabled(false);
                        button.setTextColor(context.getResources().getColor(R.color.white_translucent));
                    }
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
            timePickerDialog.show();
        }
    }

    /**
     * Opens a date picker for the close date. The close is accepted when its day is not earlier
     * than the start day; a day-only check, so the same day passes.
     */
    private class DatePickerDialogOpener implements View.OnClickListener {
        private Button button;

        public DatePickerDialogOpener(FeedPollFragment feedPollFragment, Button button1) {
            button = button1;
        }

        @Override
        public void onClick(View view) {
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                    String closeDateStr = "", startDateStr = "";

                    // Padding matches DatePickerOpener: day 7 in month index 2 yields "07/03/"
                    // plus the year.
                    if (i2 > 0 && i2 < 10) {
                        closeDateStr = "0" + i2;
                    } else {
                        closeDateStr = "" + i2;
                    }
                    i1++;
                    if (i1 > 0 && i1 < 10) {
                        closeDateStr += "/0" + (i1);
                    } else {
                        closeDateStr += "/" + (i1);
                    }
                    closeDateStr += "/" + i;
                    // With an immediate start, the close date is compared with itself, so any
                    // picked date is accepted. Otherwise the start date comes from the start date
                    // view's text.
                    if (immediatelyCheckBox.isChecked()) {
                        startDateStr = closeDateStr;
                    } else {
                        startDateStr = startDateView.getText().toString();
                    }
                    // An unparsable start text gives 0, so any close date passes. A rejected pick
                    // leaves closeDate and its view as they were.
                    if (parseDateToMillis(startDateStr, "00:00") <= parseDateToMillis(closeDateStr, "00:00")) {
                        closeDate = closeDateStr;
                        closeDateView.setText(closeDateStr);
                        closeDateValid = true;
                    }
                    optionsValid = true; // as DatePickerDateSetListener: a close date sets optionsValid
                    if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                        button.setEnabled(true);
                        button.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        button.setEnabled(false);
                        button.setTextColor(context.getResources().getColor(R.color.white_translucent));
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }
    }

    /**
     * Opens a time picker for the close time. It accepts any time when the close day is later than
     * the start day, and otherwise requires the close time not to sort before the start time.
     */
    private class SecondTimePickerOpener implements View.OnClickListener {
        private Button button;

        public SecondTimePickerOpener(FeedPollFragment feedPollFragment, Button button1) {
            button = button1;
        }

        @Override
        public void onClick(View view) {
            Calendar calendar = Calendar.getInstance();
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int i, int i1) {

                    String timeStr = "", startDateStr = "", closeDateStr = "", startTimeStr = "", closeTimeStr = "", todayTimeStr = "";
                    if (i > 0 && i < 10) {
                        timeStr = "0" + i + ":";
                    } else {
                        timeStr = i + ":";
                    }
                    if (i1 > 0 && i1 < 10) {
                        timeStr += "0" + i1;
                    } else {
                        timeStr += i1;
                    }
                    // The current hour and minute are padded as in the start-time picker, so they
                    // can serve as the start time for an immediate poll.
                    Calendar calendar = Calendar.getInstance();

                    int todayHour = calendar.get(Calendar.HOUR_OF_DAY);
                    int todayMin = calendar.get(Calendar.MINUTE);


                    if (todayHour > 0 && todayHour < 10) {
                        todayTimeStr += "0" + todayHour + ":";
                    } else {
                        todayTimeStr += todayHour + ":";
                    }
                    if (todayMin > 0 && todayMin < 10) {
                        todayTimeStr += "0" + todayMin;
                    } else {
                        todayTimeStr += todayMin;
                    }
                    // closeDate and startDate are reloaded from the text views, so the comparison
                    // uses what the dialog currently shows.
                    closeDate = closeDateView.getText().toString();
                    startDate = startDateView.getText().toString();
                    if (immediatelyCheckBox.isChecked()) {
                        // An immediate start uses today's device date and the current time as the
                        // start.
                        startDateStr = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
                        startTimeStr = todayTimeStr;
                    } else {
                        startDateStr = startDate;
                        startTimeStr = startTime;
                    }
                    closeDateStr = closeDate;
                    closeTimeStr = timeStr;
                    // A strictly later close day accepts any time, for example a start at "22:00"
                    // with a close at "08:00" on the next day.
                    if (parseDateToMillis(startDateStr, "00:00") < parseDateToMillis(closeDateStr, "00:00")) {
                        closeDateValid = true;
                        closeTimeView.setText(timeStr);
                        closeTime = timeStr;
                    } else {
                        // On the same day, or when the close day does not parse as later, the
                        // close time must not sort before the start time. Start "10:30" with close
                        // "09:45" is rejected and closeTime stays unchanged; start "00:00" for
                        // "Now" accepts any padded time.
                        if (startTimeStr.compareTo(closeTimeStr) <= 0) {
                            closeTimeView.setText(timeStr);
                            closeDateValid = true;
                            closeTime = timeStr;
                        }
                    }
                    typeValid = true; // as SecondTimePickerConfirmListener: a close time sets typeValid
                    if (questionFilled && pollOptionsMap.size() >= 2 && startDateValid && closeDateValid && immediateStartValid && optionsValid && typeValid) {
                        button.setEnabled(true);
                        button.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        button.setEnabled(false);
                        button.setTextColor(context.getResources().getColor(R.color.white_translucent));
                    }
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
            timePickerDialog.show();
        }
    }

    /**
     * Inserts the selected feed directly below the header entry at index 1 and shows the list,
     * hiding every empty-state layout.
     */
    @Override
    public void onFeedSelected(Feed feed) {
        feeds.add(1, feed);
        if (feedAdapter != null) {
            feedAdapter.notifyItemInserted(1);
        }
        feedRecycler.setVisibility(View.VISIBLE);
        createPostLayout.setVisibility(View.GONE);
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
    }

    /**
     * Joins date and time with a space and parses the result as dd/MM/yyyy HH:mm in the zone named
     * by the timezoneName preference, so the same wall-clock text gives a different instant in
     * each event zone. Text that does not match, such as an empty date, yields 0 after printing
     * the stack trace; callers compare these values, so 0 sorts before every real date.
     */
    public long parseDateToMillis(String startDate, String startTime) {
        String dateTime = startDate + " " + startTime;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(AppConstants.timezoneName)));
        long timestamp = 0;
        try {
            Date date = dateFormat.parse(dateTime);
            System.out.println(date);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = 0;
        }
        return timestamp;
    }

    /**
     * Re-renders the whole question text through GeneralHelper.boldHashtags; the pattern and
     * replacement arguments are not used.
     */
    public void replaceHashTag(HashTagAutoCompleteTextView editText, String replaced, String with) {
        editText.setText(GeneralHelper.boldHashtags(editText.getText().toString()));
    }


    /**
     * Requests the "FEED" custom tag list and turns each tag name into a hashtag suggestion. The
     * suggestions then go into a new SuggestionAdapter attached to questionEdit. With no network
     * it does nothing, and errors are ignored, so the dialog simply has no new suggestions.
     */
    public void loadCustomTags(int page, String type, String title) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = page + "";
            // isPaginate "1" with current_page asks for a single page of tags.
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.type = "FEED";
            hashTags = new ArrayList<>();
            if (apiClient == null) {
                apiClient = ApiRequestManager.getInstance(context);
            }
            apiClient.requestMainResponse(activity, "custom_tag_list", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with custom tag response - " + response.getStatus());
                                Data data = response.getData();
                                if (data != null) {
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        for (int i = 0; i < data.getList().size(); i++) {
                                            // Spaces are removed and a "#" is prefixed, so a tag
                                            // named "Main Stage" becomes "#MainStage".
                                            hashTags.add("#" + data.getList().get(i).getName().replace(" ",""));
                                        }
                                        // A new adapter is built for every response. Its cursor
                                        // provider reads the question field's selection start, so
                                        // suggestions follow the cursor position.
                                        hashTagAdapter = new SuggestionAdapter(context, 0,hashTags, "hashtag");
                                        hashTagAdapter.setCursorProvider(new SuggestionAdapter.CursorPositionProvider() {
                                            @Override
                                            public int getCursorPosition() {
                                                return questionEdit.getSelectionStart();
                                            }
                                        });
                                        questionEdit.setAdapter(hashTagAdapter);
                                    }
                                }
                            }
                        } else {
                            generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }

                    }
                }

                // Errors are ignored; the question field keeps whatever adapter it already had.
                @Override
                public void onError(String errorMessage) {

                }
            });

        }
    }

    /**
     * Replaces the entry whose id matches the given feed, skipping the header at index 0, and
     * redraws that row on the UI thread. The position argument is not used, and only the first
     * match is replaced.
     */
    @Override
    public void onFeedLoaded(int position, Feed feed) {
        try {
            for (int i = 0; i < feeds.size(); i++) {
                if (!(i == 0)) {
                    if (feeds.get(i).getId() != null) {
                        if (feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            if (!(feeds.get(i) == null)) {
                                feeds.set(i, feed);
                            }
                            final int finalI = i;
                            // The notification is posted to the UI thread, so this callback may be
                            // invoked from another thread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (feedAdapter != null) {
                                        feedAdapter.notifyItemChanged(finalI);
                                    }
                                }
                            });
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during the search is only printed, leaving feeds as it was.
            e.printStackTrace();
        }
    }

    /**
     * Applies a single action to the entry whose id matches the given feed and redraws that row.
     * The action names compared are "comment_add", "comment_delete", "like_add", "like_remove" and
     * "updatePosition"; every branch except "updatePosition" needs an existing adapter and stops
     * at the first match.
     */
    @Override
    public void onFeedItem(int position, String feedType, String actionType, Feed feed) {
        if (actionType.equalsIgnoreCase("comment_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (!(feeds.get(i) == null)) {
                        if (!(feeds.get(i).getId() == null)) {
                            if (feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                                // Counts are stored as decimal strings, so the matching entry's
                                // count is parsed, changed by one and written back: "4" becomes
                                // "5" on comment_add and "3" on comment_delete.
                                feeds.get(i).setCommentCount("" + (Integer.parseInt(feeds.get(i).getCommentCount()) + 1));
                                if (feedAdapter != null) {
                                    feedAdapter.notifyItemChanged(i);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (actionType.equalsIgnoreCase("comment_delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (!(feeds.get(i) == null)) {
                        if (!(feeds.get(i).getId() == null)) {
                            if (feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                                feeds.get(i).setCommentCount("" + (Integer.parseInt(feeds.get(i).getCommentCount()) - 1));
                                if (feedAdapter != null) {
                                    feedAdapter.notifyItemChanged(i);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Like actions are compared with case-sensitive equals, unlike the comment and pin
        // actions.
        if (actionType.equals("like_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (!(feeds.get(i) == null)) {
                        if (!(feeds.get(i).getId() == null)) {
                            if (feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                                // The like count is copied from the incoming feed, or set to "0"
                                // when it carries none; the liked flag becomes "YES" here and "NO"
                                // on like_remove.
                                if (!(feed.getLikes() == null)) {
                                    feeds.get(i).setLikes("" + feed.getLikes());
                                } else {
                                    feeds.get(i).setLikes("" + 0);
                                }
                                feeds.get(i).setIsLiked("YES");
                                if (feedAdapter != null) {
                                    feedAdapter.notifyItemChanged(i);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (actionType.equals("like_remove")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (!(feeds.get(i) == null)) {
                        if (!(feeds.get(i).getId() == null)) {
                            if (feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                                if (!(feed.getLikes() == null)) {
                                    feeds.get(i).setLikes("" + feed.getLikes());
                                } else {
                                    feeds.get(i).setLikes("" + 0);
                                }
                                feeds.get(i).setIsLiked("NO");
                                if (feedAdapter != null) {
                                    feedAdapter.notifyItemChanged(i);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Pin changes use position directly as an index into feeds rather than searching by id.
        if (actionType.equalsIgnoreCase("updatePosition")) {
            if (feedAdapter != null) {
                // A feedType of "YES" or "1" pins the item through the adapter. Any other value
                // sets isPinned "0" on that entry and redraws the whole list.
                if (feedType.equalsIgnoreCase("YES") || feedType.equalsIgnoreCase("1")) {
                    feedAdapter.pinFeed(position);
                } else {
                    feeds.get(position).setIsPinned("0");
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Shows or hides each create button from its functionality preference, where any value other
     * than "NO" counts as enabled. It then applies the combination rules and asks the activity to
     * rebuild the options menu.
     */
    public void updateFunctionalityVisibility() {
        if (!generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            imageUploadButton.setVisibility(View.VISIBLE);
        } else {
            imageUploadButton.setVisibility(View.GONE);
        }
        if (!generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            videoUploadButton.setVisibility(View.VISIBLE);
        } else {
            videoUploadButton.setVisibility(View.GONE);
        }
        if (!generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            introduceButton.setVisibility(View.VISIBLE);
        } else {
            introduceButton.setVisibility(View.GONE);
        }
        if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.VISIBLE);
        } else {
            createPollButton.setVisibility(View.GONE);
        }
        // The next four blocks each cover the case where exactly one of poll, photo, video and
        // intro is enabled and the other three are "NO". Each hides all four icons, overriding the
        // settings above: poll "YES" with the other three "NO" hides the create-poll icon too.
        if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introduceButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }
        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && !generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introduceButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }
        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && !generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introduceButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }
        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && !generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introduceButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }
        // The bar hides only when post is also "NO" on top of the other four. With post enabled
        // and the others off, the bar stays visible without icons.
        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("post_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPostBar.setVisibility(View.GONE);
        } else {
            createPostBar.setVisibility(View.VISIBLE);
        }
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, so the poll menu entry
        // follows the new poll_functionality value.
        activity.invalidateOptionsMenu();
    }

    /**
     * Builds a placeholder feed marked as uploading from the given values and adds it through the
     * adapter. When no adapter exists yet, it first rebuilds feeds with just a header entry.
     */
    @Override
    public void addUploadingFeed(String uploadId, String info, String filePath, String url, String title,
                                 String description, String videos, String subType, String feedType, String uploadStatus,
                                 String pollQuestion, String pollStart, String pollEnd, String options, String pollIsOther,
                                 String pollType, ArrayList<String> hashTagStringList) {
        Feed feed = new Feed();
        feed.setUploadId(uploadId);
        // Only the fields for the given type are filled: media path for PHOTO and SELFIE, video
        // data for VIDEO with filePath as image URL for sub-type YOUTUBE, poll fields for POLLS,
        // intro type for INTRO, and filePath as image URL for anything else.
        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
            feed.setMediaPath(filePath);
        } else if (feedType.equals("VIDEO")) {
            feed.setVideoSubType(subType);
            feed.setVideo(videos);
            if (subType.equals("YOUTUBE")) {
                feed.setImageUrl(filePath);
            }
        } else if (feedType.equalsIgnoreCase("POLLS")) {
            feed.setPollQuestion(pollQuestion);
            feed.setPollStartMilli(pollStart);
            feed.setPollEndMilli(pollEnd);
            feed.setPollCommaSperatedOption(options);
            feed.setPollIsOther(pollIsOther);
            feed.setPollType(pollType);
        } else if (feedType.equalsIgnoreCase("INTRO")) {
            feed.setIntroType(subType);
        } else {
            feed.setImageUrl(filePath);
        }
        // The common fields and the uploading status are set for every type, so the adapter can
        // tell this row from loaded feeds.
        feed.setFeedType(feedType);
        feed.setInfo(info);
        feed.setUrl(url);
        feed.setTitle(title);
        feed.setDescription(description);
        feed.setUploading(true);
        feed.setUploadStatus(uploadStatus);
        // With an adapter, placement of the row is left to its addFeed; feeds keeps its loaded
        // pages.
        if (feedAdapter != null) {
            feedAdapter.addFeed(feed);
        } else {
            // Without an adapter, feeds is cleared and given a new header entry before the new
            // adapter is attached, so any entries already in feeds are dropped.
            feeds.clear();
            Feed headerFeed = new Feed();
            headerFeed.setFeedType(cameFrom.equals("") ? "HEADER" : "UNKNOWN");
            feeds.add(headerFeed);
            feedAdapter = new FeedAdapter(feeds, activity,  context, "POLLS");
            feedRecycler.setAdapter(feedAdapter);
            feedAdapter.addFeed(feed);
            // Visibility follows the adapter's item count; after addFeed, a count above 1 shows
            // the list.
            if (!(feeds == null) && feedAdapter.getItemCount() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            } else {
                feedRecycler.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Dispatches on the event type: a poll add builds and inserts a feed, a vote updates result
     * values, and a delete removes the matching feed. Each updates the adapter on the UI thread.
     */
    @Override
    public void onNamedJson(String type, JSONObject responseJson) {
        // The added poll is read from the "response" object. Each missing string field defaults to
        // "". A JSONException stops parsing at the failing field, but the partly filled feed still
        // goes through the insert step below.
        if (type.equalsIgnoreCase(AppConstants.pollAdd)) {
            Feed feed = new Feed();
            if (!(responseJson == null)) {
                if (responseJson.has("response")) {
                    try {
                        responseJson = responseJson.getJSONObject("response");
                        if (responseJson.has("_id")) {
                            feed.setId(responseJson.getString("_id"));
                        } else {
                            feed.setId("");
                        }
                        if (responseJson.has("pollQuestion")) {
                            feed.setPollQuestion(responseJson.getString("pollQuestion"));
                        } else {
                            feed.setPollQuestion("");
                        }
                        if (responseJson.has("pollStartMilli")) {
                            feed.setPollStartMilli(responseJson.getString("pollStartMilli"));
                        } else {
                            feed.setPollStartMilli("");
                        }
                        if (responseJson.has("pollEndMilli")) {
                            feed.setPollEndMilli(responseJson.getString("pollEndMilli"));
                        } else {
                            feed.setPollEndMilli("");
                        }
                        // localCreatedAt comes from the device clock at arrival, not from the
                        // response.
                        feed.setLocalCreatedAt("" + generalHelper.currentTimeMillis());
                        if (responseJson.has("feedType")) {
                            feed.setFeedType(responseJson.getString("feedType"));
                        } else {
                            feed.setFeedType("");
                        }
                        if (responseJson.has("pollType")) {
                            feed.setPollType(responseJson.getString("pollType"));
                        } else {
                            feed.setPollType("");
                        }
                        if (responseJson.has("likes")) {
                            feed.setLikes(responseJson.getString("likes"));
                        } else {
                            feed.setLikes("");
                        }
                        if (responseJson.has("commentCount")) {
                            feed.setCommentCount(responseJson.getString("commentCount"));
                        } else {
                            feed.setCommentCount("");
                        }
                        // The author's id and names default to "". A ProfilePictures object is
                        // attached even when "profilePictures" is absent, with its fields left
                        // unset.
                        if (responseJson.has("userId")) {
                            JSONObject userObj = responseJson.getJSONObject("userId");
                            UserId userId = new UserId();
                            ProfilePictures profilePictures = new ProfilePictures();
                            if (userObj.has("_id")) {
                                userId.setId(userObj.getString("_id"));
                                userObj.getString("_id");
                            } else {
                                userId.setId("");
                            }
                            if (userObj.has("firstName")) {
                                userId.setFirstName(userObj.getString("firstName"));
                            } else {
                                userId.setFirstName("");
                            }
                            if (userObj.has("lastName")) {
                                userId.setLastName(userObj.getString("lastName"));
                            } else {
                                userId.setLastName("");
                            }
                            if (userObj.has("profilePictures")) {
                                JSONObject photo = userObj.getJSONObject("profilePictures");
                                if (photo.has("thumb")) {
                                    profilePictures.setThumb(photo.getString("thumb"));
                                } else {
                                    profilePictures.setThumb("");
                                }
                                if (photo.has("orignal")) {
                                    profilePictures.setOrignal(photo.getString("orignal"));
                                } else {
                                    profilePictures.setOrignal("");
                                }
                            }
                            userId.setProfilePictures(profilePictures);
                            feed.setUserId(userId);
                        }
                        // Options are rebuilt one per element of "option", each field defaulting
                        // to "" when absent.
                        if (responseJson.has("option")) {
                            JSONArray optionArray = responseJson.getJSONArray("option");
                            List<SelectedOption> selectedOptions = new ArrayList<>();
                            List<Option> options = new ArrayList<>();
                            JSONObject selectedOptionObj;
                            // "selectedOptions" maps option ids to values; when it is missing, an
                            // empty object is used, so every lookup below misses.
                            if (responseJson.has("selectedOptions")) {
                                selectedOptionObj = responseJson.getJSONObject("selectedOptions");
                            } else {
                                selectedOptionObj = new JSONObject();
                            }
                            for (int i = 0; i < optionArray.length(); i++) {
                                JSONObject optionObj = optionArray.getJSONObject(i);
                                Option option = new Option();
                                SelectedOption selectedOption = new SelectedOption();
                                if (optionObj.has("_id")) {
                                    option.setId(optionObj.getString("_id"));
                                    // A SelectedOption is filled only when its option id is a key
                                    // in selectedOptions. An empty one is still added otherwise,
                                    // so both lists keep one entry per option in response order.
                                    if (selectedOptionObj.has(optionObj.getString("_id"))) {
                                        selectedOption.setId(optionObj.getString("_id"));
                                        selectedOption.setValue(selectedOptionObj.getString(optionObj.getString("_id")));
                                    }
                                } else {
                                    option.setId("");
                                }
                                if (optionObj.has("category")) {
                                    option.setCategory(optionObj.getString("category"));
                                } else {
                                    option.setCategory("");
                                }
                                if (optionObj.has("hits")) {
                                    option.setHits(optionObj.getString("hits"));
                                } else {
                                    option.setHits("");
                                }
                                if (optionObj.has("title")) {
                                    option.setTitle(optionObj.getString("title"));
                                } else {
                                    option.setTitle("");
                                }
                                if (optionObj.has("feedId")) {
                                    option.setFeedId(optionObj.getString("feedId"));
                                } else {
                                    option.setFeedId("");
                                }
                                selectedOptions.add(selectedOption);
                                options.add(option);
                            }
                            feed.setOption(options);
                            feed.setSelectedOptions(selectedOptions);
                            List<PollResult> pollResults = new ArrayList<>();
                            // The new feed starts with an empty, non-null result list; the vote
                            // branch below only updates results a feed already has.
                            feed.setPollResult(pollResults);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The list and adapter are changed only on the UI thread, since this callback may
                // arrive on another thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean matchFound = false;
                        int size = feeds.size();
                        // At most the first four entries are checked for the same id: a list of 10
                        // checks indices 0 to 3, and a list of 3 checks 0 to 2. New polls are
                        // inserted at index 1 here and in onFeedSelected.
                        if (size >= 5) {
                            size = 4;
                        } else {
                            size = feeds.size();
                        }
                        System.out.println("Poll feed size" + feeds.size() + " loopsize = " + size);

                        for (int i = 0; i < size; i++) {
                            if (feeds.get(i).getId() != null) {
                                if (feed.getId().trim().equalsIgnoreCase(feeds.get(i).getId().trim())) {
                                    matchFound = true;
                                    break;
                                } else {
                                    matchFound = false;
                                }
                            }
                        }
                        // An empty list, with not even the header entry, receives nothing, because
                        // index 1 would be out of range.
                        if (!(feeds.size() <= 0)) {
                            if (matchFound != true) {
                                feeds.add(1, feed);
                                // An existing adapter is redrawn in full; without one, a new
                                // adapter is built over feeds, which now includes the new poll.
                                if (feedAdapter != null) {
                                    feedAdapter.notifyDataSetChanged();
                                } else {
                                    feedAdapter = new FeedAdapter(feeds, activity,  context, "POLLS");
                                    feedRecycler.setAdapter(feedAdapter);
                                }

                            }
                            if (!(feeds == null) && feeds.size() > 1) {
                                feedRecycler.setVisibility(View.VISIBLE);
                                createPostLayout.setVisibility(View.GONE);
                                noSearchResultLayout.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.GONE);
                            } else {
                                feedRecycler.setVisibility(View.GONE);
                                if (cameFrom.equals("")) {
                                    createPostLayout.setVisibility(View.VISIBLE);
                                } else {
                                    createPostLayout.setVisibility(View.GONE);
                                }
                                noSearchResultLayout.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                });
            }
        } else if (type.equalsIgnoreCase(AppConstants.pollVote)) {
            // A vote event without a body is ignored.
            if (responseJson == null) {
                return;
            }
            boolean pollVoted = false;
            if (responseJson.has("ids")) {
                try {

                    JSONArray idsArray = responseJson.getJSONArray("ids");
                    for (int i = 0; i < idsArray.length(); i++) {

                        // If the logged-in user's id appears in "ids", compared as strings without
                        // regard to case, the event is ignored.
                        if (idsArray.get(i).toString().equalsIgnoreCase(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                            pollVoted = true;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (pollVoted) {
                return;
            }
            // The feed is found by "_id", skipping the header at index 0; only the first match is
            // updated and redrawn.
            if (responseJson.has("_id")) {
                String feedId = "";
                try {
                    feedId = responseJson.getString("_id");
                    for (int i = 0; i < feeds.size(); i++) {
                        if (!(i == 0)) {
                            if (feeds.get(i).getId() != null) {
                                if (feeds.get(i).getId().equalsIgnoreCase(feedId)) {
                                    if (!(feeds.get(i) == null) && responseJson.has("result")) {
                                        JSONObject resultObj = responseJson.getJSONObject("result");
                                        if (!(feeds.get(i).getPollResult() == null) && feeds.get(i).getPollResult().size() != 0) {
                                            for (int j = 0; j < feeds.get(i).getPollResult().size(); j++) {
                                                // Only results the feed already has are updated.
                                                // Each PollResult id is looked up in "result" and
                                                // its value replaced with that entry as a string;
                                                // ids absent from "result" keep their old value.
                                                if (resultObj.has(feeds.get(i).getPollResult().get(j).getId())) {
                                                    feeds.get(i).getPollResult().get(j).setValue(resultObj.getString(feeds.get(i).getPollResult().get(j).getId()));
                                                }
                                            }
                                        }
                                    }
                                    final int finalI = i;
                                    // The row is redrawn on the UI thread even when "result" was
                                    // missing and nothing changed.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (feedAdapter != null) {
                                                feedAdapter.notifyItemChanged(finalI);
                                            }
                                        }
                                    });
                                    break;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        } else if (type.equalsIgnoreCase(AppConstants.pollDelete)) {
            // The deleted poll's id is read from "poll_id" inside "response"; other bodies are
            // ignored.
            if (!(responseJson == null) && responseJson.has("response")) {
                try {
                    responseJson = responseJson.getJSONObject("response");

                    if (responseJson.has("poll_id")) {
                        String feedId = responseJson.getString("poll_id");
                        outerloop:
                        for (int i = 0; i < feeds.size(); i++) {
                            if (!(feeds.get(i) == null)) {
                                if (!(feeds.get(i).getId() == null)) {
                                    if (feeds.get(i).getId().equalsIgnoreCase(feedId)) {
                                        // The entry is removed on the calling thread, and the
                                        // adapter is told on the UI thread afterwards with the
                                        // same index.
                                        feeds.remove(i);
                                        final int finalI = i;
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (feedAdapter != null) {
                                                    feedAdapter.notifyItemRemoved(finalI);
                                                }
                                                // After removal, a list holding only the header
                                                // switches to the empty state, showing the create
                                                // layout only in embedded mode.
                                                if (!(feeds == null) && feeds.size() > 1) {
                                                    feedRecycler.setVisibility(View.VISIBLE);
                                                    createPostLayout.setVisibility(View.GONE);
                                                    noSearchResultLayout.setVisibility(View.GONE);
                                                    noDataLayout.setVisibility(View.GONE);
                                                } else {
                                                    feedRecycler.setVisibility(View.GONE);
                                                    if (cameFrom.equals("")) {
                                                        createPostLayout.setVisibility(View.VISIBLE);
                                                    } else {
                                                        createPostLayout.setVisibility(View.GONE);
                                                    }
                                                    noSearchResultLayout.setVisibility(View.VISIBLE);
                                                    noDataLayout.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        });
                                        // The labelled break ends the search at the first match,
                                        // so a duplicate id further down stays in the list.
                                        break outerloop;
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
