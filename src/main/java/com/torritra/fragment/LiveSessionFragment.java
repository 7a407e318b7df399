/*
 * Shows the live Q&A sessions inside the side-panel main activity. When several agendas are live
 * it shows a paged list; when exactly one is live it shows a question form for that agenda.
 * initViews binds and themes the views, then starts the first load. loadAgendas sends a
 * "q_a_session" request, and its callback picks the layout, appends agendas to the shared list and
 * advances currentPage and isLastPage. The scroll listener and swipe-to-refresh both call
 * loadAgendas and coordinate through isLoading, currentPage and the adapter field, while the
 * submit button sends the typed question through postComment.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Agenda;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import app.adapter.LiveSessionAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the focus listener so the fragment itself can be set on the question field in
 * initViews.
 */
public class LiveSessionFragment extends Fragment implements View.OnFocusChangeListener {
    private Context context;
    private Activity activity;
    private Toolbar toolbar;
    private TextView toolbarTitle, emptyText;
    private ImageView emptyImage;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;

    private GeneralHelper generalHelper;
    private ApiRequestManager apiService;
    private LoadingDialog loadingDialog;

    /**
     * Filled from the "title" argument in onCreateView; stays "" when the argument is absent.
     */
    private String title = "";
    /**
     * isLoading blocks overlapping page requests from the scroll listener. isLastPage stops paging
     * once the server's page count is reached. isAnonymous mirrors the checkbox and is sent with
     * each question.
     */
    private boolean isLoading = false, isLastPage = false, isAnonymous = false;
    /**
     * currentPage is the zero-based index of the next page to request. prefetchThreshold is how
     * many rows before the end a fetch starts. totalPages holds the server's page count, where 0
     * means no more pages.
     */
    private int prefetchThreshold = 1, currentPage = 0, totalItemCount = 0, totalPages = 0;
    /**
     * One list object shared by the adapter, the layout choice and the extras sent to
     * ScheduleInfoActivity. Page 0 responses clear it and later pages append to it.
     */
    private List<Agenda> agendas = new ArrayList<>();
    private RelativeLayout multipleSessionLayout, askQuestionLayout;
    private TextView agendaNameText;
    /**
     * Set only when exactly one agenda comes back. agendaId is the target that postComment posts
     * questions to, and it stays "" until then.
     */
    private String agendaName = "", agendaId = "";
    private EditText questionEditText;
    private Button submitButton;
    private Typeface typeface;
    private LinearLayout noResultLayout, liveSessionLayout;
    private WrapContentLinearLayoutManager layoutManager;
    private LiveSessionAdapter adapter;
    private AppCompatCheckBox anonymousCheckBox;
    private ColorStateList checkBoxColors;

    /**
     * Packs title, cameFrom and the two section ids into the argument Bundle; onCreateView reads
     * back the "title" key.
     */
    public static LiveSessionFragment newInstance(String title, String cameFrom, int section_type_id, int section_id) {
        LiveSessionFragment fragment = new LiveSessionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("cameFrom", cameFrom);
        bundle.putInt("section_type_id", section_type_id);
        bundle.putInt("section_id", section_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_live_session, container, false);
        context = getContext();
        activity = getActivity();

        // These fields must be set before initViews runs, since initViews ends by calling
        // loadAgendas, which uses apiService, generalHelper and context.
        apiService = new ApiRequestManager(context);
        generalHelper = new GeneralHelper(activity);
        typeface = generalHelper.loadFont(AppConstants.APP_FONT);
        if (activity != null) {
            // ADJUST_PAN pans the window instead of resizing the layout when the keyboard opens
            // over the question field, and the keyboard starts hidden.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Color.parseColor throws IllegalArgumentException unless the stored theme preference
            // is a valid colour string such as "#RRGGBB".
            activity.getWindow().setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
        }

        Typeface typeface = generalHelper.loadFont(AppConstants.APP_FONT);
        // Must run before the toolbar and listener setup below, because it assigns every view
        // field those lines use; it also fires the first page request.
        initViews(view);

        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));

        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        (((MainActivityWithSidePanel) activity).getSupportActionBar())
                .setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);

        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);

        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // The hamburger toggles the activity's static drawerLayout, closing the left drawer if it
        // is open and opening it otherwise.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivityWithSidePanel mainActivityWithSidePanel = (MainActivityWithSidePanel) activity;
                if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    mainActivityWithSidePanel = (MainActivityWithSidePanel) activity;
                    MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    mainActivityWithSidePanel = (MainActivityWithSidePanel) activity;
                    MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example with prefetchThreshold 1: with 10 items and the last visible position 9,
                // the check is 10 <= 10, so page currentPage is fetched. With the last visible
                // position 7, the check is 10 <= 8 and nothing happens.
                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                // Near the end of the list: fetch the next page
                if (!isLastPage && !isLoading && totalItemCount <= lastVisibleItemPosition + prefetchThreshold) {
                    // Set before the request so further scroll-state changes during the load do
                    // not issue the same page again; the multi-agenda success branch and onError
                    // clear it.
                    isLoading = true;
                    // The showLoader flag keeps the footer loader from being added a second time
                    // when the list is already showing it.
                    if (adapter != null && !adapter.showLoader) {
                        adapter.showLoader();
                    }
                    // currentPage was incremented by the previous response, so this asks for the
                    // page after the last one shown.
                    loadAgendas(currentPage, "load more");
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging so the next response is treated as page 0. Nulling the adapter
                // makes that response build a fresh adapter over the list, which is cleared only
                // when the response arrives, so old rows stay visible meanwhile.
                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;
                adapter = null;
                ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                generalHelper.showToast(viewGroup1, "" + context.getResources().getString(R.string.syncing));
                // Pending requests are cancelled before the page-0 request is issued.
                apiService.cancelPendingRequests();
                loadAgendas(currentPage, "swipe_refresh");
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user who has not ticked the anonymous box is sent to the login
                // screen. In every other case the question must contain non-blank text after HTML
                // tags are stripped and it is trimmed.
                if (!generalHelper.getBooleanPref(AppConstants.IS_LOGGED_IN)) {
                    if (!isAnonymous) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(intent);
                        return;
                    } else {
                        if (generalHelper.stripHtmlTags(questionEditText.getText().toString()).trim().equalsIgnoreCase("")) {
                            return;
                        }
                    }
                } else {
                    if (generalHelper.stripHtmlTags(questionEditText.getText().toString()).trim().equalsIgnoreCase("")) {
                        return;
                    }
                }

                // Disabled until postComment re-enables it, either in its callbacks or in its
                // offline branch, so repeated taps cannot post the same question twice.
                submitButton.setClickable(false);
                generalHelper.hideKeyboard(activity);
                postComment(agendaId, generalHelper.stripHtmlTags(questionEditText.getText().toString()).trim());
            }
        });

        anonymousCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only stored here; postComment reads it when building the request body.
                isAnonymous = isChecked;
            }
        });

        liveSessionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for the first agenda at position 0 and passes the whole
                // list along with it.
                if (agendas != null && agendas.get(0) != null) {
                    Intent intent = new Intent(context, ScheduleInfoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("agendaData", (Serializable) agendas.get(0));
                    intent.putExtra("agendaListData", (Serializable) agendas);
                    intent.putExtra("position", 0);
                    intent.putExtra("cameFrom", "NoteListFragmentAdapter");
                    intent.putExtra("show_toolbar_icon", false);
                    context.startActivity(intent);
                }
            }
        });
        return view;
    }

    /**
     * page is zero-based; from only labels the debug log line.
     */
    public void loadAgendas(final int page, String from) {
        generalHelper.logDebug("call_from", from + " Page = " + page);
        noResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {
            // On page 0 the empty image goes back from the offline icon to the Q&A image. The
            // progress bar is skipped during a swipe refresh, so only one indicator shows.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.empty_q_a);
                if (!swipeRefreshLayout.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            // The body fields are strings; agenda_time is the current time in epoch milliseconds.
            bodyParameterClass.current_page = page + "";
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.agenda_time = System.currentTimeMillis() + "";

            apiService.requestMainResponseAlt(activity, "q_a_session", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // The list is cleared when the response arrives, not when the request is made,
                    // so a refresh keeps the old rows on screen until new data replaces them.
                    if (page == 0) {
                        if (agendas != null)
                            agendas.clear();
                    }

                    // The loader row is removed before any new items are appended.
                    if (adapter != null && adapter.showLoader) {
                        adapter.hideLoader();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            //   parse data
                            if (response.getData() != null) {
                                Data myData = response.getData();
                                if (myData != null) {
                                    // More than one agenda, or one on a later page, shows the
                                    // list. Exactly one on page 0 shows the ask-question panel
                                    // for that agenda and disables
                                    // pull-to-refresh. None falls through to the list layout,
                                    // which is then replaced by the no-result view below.
                                    if (myData.getAgendas() != null && (myData.getAgendas().size() > 1 || (page > 0 && myData.getAgendas().size() == 1))) {
                                        multipleSessionLayout.setVisibility(View.VISIBLE);
                                        askQuestionLayout.setVisibility(View.GONE);
                                        swipeRefreshLayout.setEnabled(true);
                                        // The adapter wraps this same list object, so after addAll
                                        // a notifyDataSetChanged is enough once the adapter
                                        // exists.
                                        agendas.addAll(myData.getAgendas());
                                        if (adapter == null) {
                                            adapter = new LiveSessionAdapter(activity, context, agendas);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                        // Only this branch clears isLoading after a successful
                                        // response. After the single-agenda or empty branch it
                                        // stays true, so scrolling requests no further pages.
                                        isLoading = false;
                                    } else if (myData.getAgendas() != null && myData.getAgendas().size() == 1) {
                                        multipleSessionLayout.setVisibility(View.GONE);
                                        askQuestionLayout.setVisibility(View.VISIBLE);
                                        // Pull-to-refresh is turned off while the question form is
                                        // shown, so onRefresh cannot fire in this mode.
                                        swipeRefreshLayout.setEnabled(false);
                                        agendas.addAll(myData.getAgendas());
                                        Agenda agenda = myData.getAgendas().get(0);

                                        if (agenda != null) {
                                            // An empty or null name or id keeps whatever value the
                                            // field held before.
                                            if (agenda.getName() != null && !agenda.getName().isEmpty()) {
                                                agendaName = agenda.getName();
                                            }

                                            if (agenda.get_id() != null && !agenda.get_id().isEmpty()) {
                                                agendaId = agenda.get_id();
                                            }

                                            if (agendaName != null) {
                                                agendaNameText.setTypeface(typeface);
                                                agendaNameText.setText(agendaName);
                                            }
                                        }
                                    } else {
                                        multipleSessionLayout.setVisibility(View.VISIBLE);
                                        askQuestionLayout.setVisibility(View.GONE);
                                        swipeRefreshLayout.setEnabled(true);
                                    }

                                    // Example: with totalPages 3, the page-0 response moves
                                    // currentPage to 1 and page 1 moves it to 2. On page 2, 3 - 1
                                    // == 2, so isLastPage is set. A count of 0 ends paging at
                                    // once, and -1 never matches the second test, so currentPage
                                    // keeps advancing.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    // A null count keeps the value already in totalPages, which is
                                    // 0 for a page-0 response.
                                    if (myData.getTotalPages() != null) {
                                        totalPages = myData.getTotalPages();
                                    }

                                    if (totalPages == 0 || (totalPages != -1 && totalPages - 1 == currentPage)) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // A non-200 status is passed to the helper as strings together with
                            // the server message.
                            generalHelper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }

                        // The list-or-empty choice is based on everything accumulated so far, and
                        // it also runs after a non-200 status. It is skipped when the response is
                        // null.
                        if (agendas == null || agendas.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String errorResponse) {
                    generalHelper.logDebug("Error_note_list", "" + errorResponse);
                    // Clearing the flag lets the next scroll-state change retry the page that
                    // failed.
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (adapter != null && adapter.showLoader) {
                        adapter.hideLoader();
                    }

                    // if the agenda list is not empty hide no result layout else show it
                    if (agendas == null || agendas.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        noResultLayout.setVisibility(View.GONE);
                        // With exactly one agenda kept, the question form is restored and the
                        // method returns early, skipping the list-mode lines below.
                        if (agendas.size() == 1) {
                            multipleSessionLayout.setVisibility(View.GONE);
                            askQuestionLayout.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setEnabled(false);
                            return;
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // Reached when the list is empty or holds more than one agenda.
                    multipleSessionLayout.setVisibility(View.VISIBLE);
                    askQuestionLayout.setVisibility(View.GONE);
                    swipeRefreshLayout.setEnabled(true);

                }
            });
        } else {
            // When offline on a later page, the current rows stay visible. On page 0 the list is
            // hidden and the offline image is shown in the empty view.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (adapter != null && adapter.showLoader) {
                adapter.hideLoader();
            }
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looks up every view by id, applies the stored theme colour, builds the loading dialog and
     * checkbox tint, and finishes by requesting page 0.
     */
    public void initViews(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        recyclerView = (RecyclerView) view.findViewById(R.id.rvNotes);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        multipleSessionLayout = (RelativeLayout) view.findViewById(R.id.relMultipleLiveSession);
        askQuestionLayout = (RelativeLayout) view.findViewById(R.id.relAskQuestion);
        agendaNameText = (TextView) view.findViewById(R.id.txtName);
        submitButton = (Button) view.findViewById(R.id.btnSubmit);
        questionEditText = (EditText) view.findViewById(R.id.etQuestion);
        anonymousCheckBox = (AppCompatCheckBox) view.findViewById(R.id.askAnonymouslyChckBx);
        // Uses the typeface field that onCreateView loaded before calling this method.
        questionEditText.setTypeface(typeface);
        noResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        liveSessionLayout = (LinearLayout) view.findViewById(R.id.linLiveSession);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)),
                PorterDuff.Mode.SRC_IN);
        emptyImage.setImageResource(R.drawable.empty_q_a);
        emptyText.setText("");
        // The second argument and setCancelable(false) keep the user from dismissing the dialog
        // while a question is being posted.
        loadingDialog = new LoadingDialog(context, false);
        loadingDialog.setCancelable(false);
        submitButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));
        questionEditText.setOnFocusChangeListener(this);
        // Two states: unchecked uses a fixed grey, and checked (the positive state_checked) uses
        // the theme colour. The minus sign on the first state means "not checked".
        checkBoxColors = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR))
                }
        );

        // setButtonTintList exists only from API 21 (LOLLIPOP).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            anonymousCheckBox.setButtonTintList(checkBoxColors);
        }

        // The anonymous option is shown only when its preference is non-null and non-empty,
        // ignoring case.
        if (generalHelper.getStringPref(AppConstants.ANONYMOUS_QUESTION_OPTION) != null
                && !generalHelper.getStringPref(AppConstants.ANONYMOUS_QUESTION_OPTION).equalsIgnoreCase("")) {
            anonymousCheckBox.setVisibility(View.VISIBLE);
        } else {
            anonymousCheckBox.setVisibility(View.GONE);
        }

        // On a fresh instance currentPage is 0 here, so this loads the first page.
        loadAgendas(currentPage, "onCreate");
    }

    /**
     * feedId is the single agenda's agendaId and comment is the stripped, trimmed question. The
     * submit button stays unclickable until one of the branches below re-enables it.
     */
    public void postComment(String feedId, String comment) {
        // Checking network connectivity
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Showing progress dialog
            try {
                // An exception while showing the dialog is only printed, so the post still goes
                // ahead.
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.comment = comment;
            // The server receives the flag as the string "YES" or "NO".
            bodyParameterClass.is_anonymous = isAnonymous ? "YES" : "NO";

            apiService.requestMainResponseAlt(activity, "create_commnent", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    submitButton.setClickable(true);
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            // The field is cleared for both success and error statuses; a null
                            // response leaves the text in place.
                            questionEditText.setText("");
                        } else {
                            questionEditText.setText("");
                            generalHelper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }

                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorResponse) {
                    submitButton.setClickable(true);
                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            try {
                // Offline, no dialog was shown, but dismiss is still attempted in a try block. The
                // toast is shown in the first child of the activity's content view.
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            submitButton.setClickable(true);
            ViewGroup group = (ViewGroup) activity.findViewById(android.R.id.content);
            ViewGroup viewGroup = (ViewGroup) group.getChildAt(0);
            generalHelper.showToast(viewGroup, "No internet connection");
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Loads the scale animation every time the question field gains or loses focus.
        Animation animScale = AnimationUtils.loadAnimation(context, R.anim.scale_text);
        switch (view.getId()) {
        }
    }
}
