/*
 * Shows the current user's notes as a paged list from the "note_list_v2" endpoint, with
 * swipe-to-refresh, loading of later pages on scroll, and a button that opens a note-taking
 * dialog. onCreateView reads the arguments, registers this instance in the static listener fields,
 * builds the views through initViews (which sends the first page request), and styles the toolbar
 * for whichever of two host activities it came from. loadNotes is the single request path: a page
 * 0 response replaces the shared notes list, later pages append to it, and every outcome resets
 * isLoading, the spinners and the bottom loader. Edits made elsewhere come back through
 * onQuadIndexed, which updates or removes matching rows, and onQuadResult, which puts a new note
 * first; both change the list handed to the adapter and then switch the empty-state layout.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.NoteListAdapter;
import app.feed.listener.QuadCallback;
import app.feed.listener.QuadIndexedCallback;

import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.NoteListActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both callback interfaces itself, so the static fields below can hand this instance to
 * the adapter and to whatever reports note edits and new notes.
 */
public class NoteListFragment extends Fragment implements QuadIndexedCallback, QuadCallback {
    /**
     * Set to the instance whose view was created most recently, so callers reach this fragment
     * through these fields; null once that view is destroyed.
     */
    public static QuadIndexedCallback updateListener;
    /**
     * Counterpart of updateListener for new-note results; it is assigned and cleared at the same
     * points.
     */
    public static QuadCallback addListener;
    private Context context;
    private Activity activity;
    /**
     * Created on the first non-empty page or the first added note, and set back to null by swipe
     * refresh so the next non-empty response builds a new adapter around the refilled list.
     */
    private NoteListAdapter adapter;
    private WrapContentLinearLayoutManager layoutManager;
    private ApiRequestManager apiClient;
    private GeneralHelper generalHelper;
    private Toolbar toolbar;
    private TextView toolbarTitle, emptyText, newNoteRefreshText;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;
    private LinearLayout newNoteLayout, noSearchResultLayout;
    /**
     * True while a page request is in flight; the scroll listener and swipe refresh set it, and
     * every outcome of loadNotes clears it.
     */
    private boolean isLoading;
    /**
     * A value of 1 means the next page is requested only once the last row is on screen.
     */
    private int visibleThreshold = 1;
    private int totalItemCount;
    private ImageView emptyImage;
    private boolean isLastPage = false;
    /**
     * Zero-based number of the page the next request asks for; it advances only after a successful
     * response that is not the last page.
     */
    private int currentPage = 0;
    /**
     * Backing rows for the adapter; a page 0 response clears it and later pages append, so its
     * order is server order plus any notes added to the front.
     */
    private List<com.torritra.reponsemodels.List> notes = new ArrayList<>();
    private String title = "", cameFrom = "";
    /**
     * Page count reported by the server; 0 means there is nothing more to load and -1 means the
     * count is unknown.
     */
    private int totalPages = 0;

    /**
     * Packs the four values into the arguments bundle; cameFrom later decides which host activity
     * the fragment casts to.
     */
    public static NoteListFragment newInstance(String cameFrom, String title, int section_type_id, int section_id) {

        NoteListFragment myFragment = new NoteListFragment();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cameFrom", cameFrom);
        args.putInt("section_type_id", section_type_id);
        args.putInt("section_id", section_id);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainLayout = inflater.inflate(R.layout.activity_notes, container, false);
        // Captured once here because the listeners and request callbacks created below use these
        // fields rather than calling getContext() again.
        context = getContext();
        activity = getActivity();
        Bundle bundle = getArguments();
        cameFrom = bundle.getString("cameFrom", "");
        title = bundle.getString("title", "");
        int section_type_id = bundle.getInt("section_type_id", -1);
        int section_id = bundle.getInt("section_id", -1);
        // These must be set before initViews, because initViews starts the first request and its
        // response builds the adapter with updateListener.
        updateListener = this;
        addListener = this;
        // Created before initViews, which reads the event color preference through it.
        generalHelper = new GeneralHelper(context);
        initViews(mainLayout);
        // Color.parseColor throws IllegalArgumentException unless the stored event color is a
        // valid color string, and this preference is parsed in several places.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.EVENT_COLOR)));
        toolbarTitle.setText(title);
        // The host must be a MainActivityWithSidePanel when this exact string is passed, otherwise
        // the cast throws ClassCastException; any other value assumes a NoteListActivity host.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {
            generalHelper.logDebug("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().show();
            ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.EVENT_COLOR))));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);

            // The hamburger toggles the host's static drawer from the left edge instead of
            // navigating back.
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
            // In this branch the toolbar and action bar show the fixed text "Notes" rather than
            // the title argument.
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            ((NoteListActivity) activity).getSupportActionBar().show();
            ((NoteListActivity) activity).setSupportActionBar(toolbar);
            ((NoteListActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.EVENT_COLOR))));
            ((NoteListActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((NoteListActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((NoteListActivity) activity).getSupportActionBar().setTitle("Notes");
            toolbarTitle.setText("Notes");

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back navigation closes the whole host activity, not just this fragment.
                    activity.finish();
                }
            });
        }
        // Paging and the new-note hint both depend on scroll state, so this listener handles both.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The hint that new notes exist is hidden once the list is scrolled back to its
                // first row.
                if (layoutManager.findFirstVisibleItemPosition() == 0 && newNoteRefreshText.getVisibility() == View.VISIBLE) {
                    newNoteRefreshText.setVisibility(View.GONE);
                }

                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Load more fires when the last visible row is within visibleThreshold of the end.
                // For example, with 10 rows and last visible position 9, 10 <= 9 + 1 triggers it.
                // isLoading keeps one scroll burst from sending several requests, and it is
                // cleared when the request ends.
                if (!isLastPage && !isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    isLoading = true;

                    // A placeholder row is added only when an adapter exists and has none yet, so
                    // repeated triggers never stack loaders.
                    if (adapter != null && !adapter.hasLoader) {
                        adapter.addBottomLoader();
                    }

                    // currentPage already holds the next page to fetch, because the success
                    // handler advanced it.
                    loadNotes(currentPage, "load more");

                }
            }
        });

        // Refresh resets all paging state so the request below starts again from page 0.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;
                adapter = null;
                ViewGroup viewGroup = activity.findViewById(android.R.id.content);
                ViewGroup parent = (ViewGroup) viewGroup.getChildAt(0);
                generalHelper.showToast(parent, "" + context.getResources().getString(R.string.syncing));
                // A page request still in flight is dropped so its response cannot append rows to
                // the list that page 0 is about to replace.
                apiClient.cancelPendingRequests();
                loadNotes(currentPage, "swipe_refresh");
            }
        });


        // Creating a note needs a network connection and a logged-in user; without a login it
        // sends the user to LoginActivity instead.
        newNoteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                        BodyParameterClass params = new BodyParameterClass(generalHelper);
                        // An empty noted_id and an index of -1 are passed because no existing note
                        // is being edited.
                        params.noted_id = "";
                        params.note_type = "PERSONAL";
                        generalHelper.showTakeNoteDialog(activity, context, params, -1, "");
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        // The flag lets startActivity work when context is not itself an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        context.startActivity(intent);
                    }
                } else {
                    ViewGroup viewGroup = activity.findViewById(android.R.id.content);
                    ViewGroup parent = (ViewGroup) viewGroup.getChildAt(0);
                    generalHelper.showToast(parent, "No internet connection");
                }
            }
        });

        return mainLayout;
    }

    /**
     * The static fields are cleared only if they still point to this instance, so a newer
     * fragment's registration is kept.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (updateListener == this) updateListener = null;
        if (addListener == this) addListener = null;
    }

    /**
     * Needs context and generalHelper to be set first; besides binding views it colors the
     * spinners and sends the first page request.
     */
    public void initViews(View view) {
        apiClient = ApiRequestManager.getInstance(context);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        emptyText = view.findViewById(R.id.txtEmpty);
        newNoteRefreshText = view.findViewById(R.id.tvNewNoteRefresh);
        emptyImage = view.findViewById(R.id.imgEmpty);
        recyclerView = view.findViewById(R.id.rvNotes);
        progressBar = view.findViewById(R.id.progressBar);
        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        newNoteLayout = view.findViewById(R.id.linNewNote);
        noSearchResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor(generalHelper.getStringPref(AppConstants.EVENT_COLOR)));
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.EVENT_COLOR)), PorterDuff.Mode.SRC_IN);
        emptyImage.setImageResource(R.drawable.no_notes_found);

        emptyText.setText("");
        newNoteRefreshText.setVisibility(View.GONE);
        // "onCreate" is only a log label; currentPage is 0 here, so this is a page 0 request.
        loadNotes(currentPage, "onCreate");

        // The new-note button is shown only when this preference equals "1", ignoring case; any
        // other value hides it.
        if (generalHelper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
            newNoteLayout.setVisibility(View.VISIBLE);
        } else {
            newNoteLayout.setVisibility(View.GONE);
        }

        // Tapping the hint jumps to the newest rows at the top and dismisses it.
        newNoteRefreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolling is skipped when the list is empty, but the hint is hidden either way.
                if (notes.size() > 0) {
                    recyclerView.scrollToPosition(0);
                }
                newNoteRefreshText.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches one page and applies it to notes; callFrom only goes into the debug log.
     */
    private void loadNotes(final int page, String callFrom) {
        generalHelper.logDebug("call_from", callFrom + " Page = " + page);
        // The empty-state layout is hidden up front and shown again by the callbacks only if the
        // list is still empty.
        noSearchResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {

            // For a first page the empty image is reset from the offline icon, and the center
            // spinner is shown only if the swipe spinner is not already running.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_notes_found);
                if (!swipeRefreshLayout.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            BodyParameterClass param = new BodyParameterClass(generalHelper);
            // The page number is sent as a string, with pagination on and the logged-in user's id
            // as the target.
            param.current_page = "" + page;
            param.isPaginate = "1";
            param.target = generalHelper.getStringPref(AppConstants.loggedInUserMongoId);

            apiClient.requestMainResponseAlt(activity, "note_list_v2", param, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Old rows are cleared only when the page 0 response arrives, so they stay
                    // visible while a refresh is in progress.
                    if (page == 0 && notes != null) {
                        notes.clear();
                    }

                    // The placeholder row is removed before new rows are appended, so it never
                    // ends up between pages.
                    if (adapter != null && adapter.hasLoader) {
                        adapter.removeBottomLoader();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    // Cleared even for error statuses or missing data, so the next scroll can try
                    // the same page again.
                    isLoading = false;
                    if (mainResponse != null) {

                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {

                                Data data = mainResponse.getData();
                                if (data != null) {
                                    // An empty page appends nothing and creates no adapter, but
                                    // the page count below is still applied.
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        notes.addAll(data.getList());

                                        if (adapter == null) {
                                            // The adapter gets updateListener, which is this
                                            // fragment while its view exists.
                                            adapter = new NoteListAdapter(activity, context, recyclerView, updateListener, notes, layoutManager);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                        isLoading = false;
                                    }

                                    if (page == 0) {
                                        // Reset on a fresh first page so a count from an earlier
                                        // session of paging is not reused when the server omits
                                        // it.
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        // Example: with totalPages 3, currentPage goes 0 to 1 to
                                        // 2, and at 2 the check 3 - 1 == 2 marks the last page;
                                        // with totalPages 1 the first page is already the last.
                                        totalPages = data.getTotalPages();
                                    }
                                    // -1 total pages means the count is unknown, so paging goes on
                                    if (totalPages == 0 || (totalPages != -1 && (totalPages - 1) == currentPage)) {
                                        isLastPage = true;
                                    } else {
                                        // Advanced only here, so a failed or offline request
                                        // leaves the same page to be fetched again.
                                        currentPage++;
                                        isLastPage = false;
                                    }

                                }

                            }
                        } else {
                            // Non-200 statuses are passed to the helper with the status and
                            // message converted to strings; the list is left unchanged.
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                        // This toggle runs only for a non-null response; a null response leaves
                        // the list visible as set above.
                        if (notes == null || notes.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noSearchResultLayout.setVisibility(View.GONE);
                        }
                    }

                }

                @Override
                public void onError(String errorMessage) {
                    // Page counters are untouched, so the next scroll past the threshold requests
                    // the same page again.
                    generalHelper.logDebug("Error_note_list", "" + errorMessage);
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    isLoading = false;
                    if (adapter != null && adapter.hasLoader) {
                        adapter.removeBottomLoader();
                    }
                    if (notes == null || notes.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    }

                }
            });
        } else {
            // Offline, no request is sent; a first page shows the offline image in the empty
            // layout, and a later page only drops its placeholder row.
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            if (adapter != null && adapter.hasLoader) {
                adapter.removeBottomLoader();
            }
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With a real index only that row is checked; an index of -1 scans every row and applies the
     * change to each one that matches.
     */
    @Override
    public void onQuadIndexed(int index, String target_id, String note_type, String noted) {
        if (index != -1) {
            // An index at or past the end of the list is ignored.
            if (notes != null && notes.size() > 0 && notes.size() > index) {
                com.torritra.reponsemodels.List listItem = notes.get(index);
                boolean canProceed = false;
                if (listItem != null) {

                    if (note_type != null) {
                        // AGENDA matches on the agenda id, PERSONAL on the note's own _id, and
                        // ATTENDEE or an empty type on the target id, all as case-insensitive
                        // string comparisons; any other type never matches.
                        if (note_type.equalsIgnoreCase("AGENDA")) {
                            if (listItem.getAgenda() != null && listItem.getAgenda().getId() != null && listItem.getAgenda().getId().equalsIgnoreCase(target_id)) {
                                canProceed = true;
                            }
                        } else if (note_type.equalsIgnoreCase("SPEAKER")) {
                            // The speaker id is unboxed and compared numerically, so target_id
                            // must parse as an integer or Integer.parseInt throws
                            // NumberFormatException.
                            if (listItem.getSpeaker() != null && listItem.getSpeaker().getId() != null && listItem.getSpeaker().getId() == Integer.parseInt(target_id)) {
                                canProceed = true;
                            }
                        } else if (note_type.equalsIgnoreCase("PERSONAL")) {
                            if (listItem != null && listItem.get_id() != null && listItem.get_id().equalsIgnoreCase(target_id)) {
                                canProceed = true;
                            }
                        } else if (note_type.equalsIgnoreCase("ATTENDEE") || note_type.equalsIgnoreCase("")) {
                            if (listItem != null && listItem.getTarget() != null && listItem.getTarget().getId().equalsIgnoreCase(target_id)) {
                                canProceed = true;
                            }
                        } else {
                            canProceed = false;
                        }
                    } else {
                        //Default Note_type
                        if (listItem.getTarget() != null && listItem.getTarget().getId().equalsIgnoreCase(target_id)) {
                            canProceed = true;
                        } else {
                            canProceed = false;
                        }
                    }

                    // Changes are applied only when an adapter exists to show them.
                    if (canProceed && adapter != null) {
                        if (notes != null && notes.size() > 0) {
                            // Non-empty text replaces the note and its type, and empty text
                            // removes the row; here the text is not trimmed, so whitespace-only
                            // text is stored as is.
                            if (!noted.isEmpty()) {
                                notes.get(index).setNotes(noted);
                                if (note_type != null) {
                                    notes.get(index).setNoteType(note_type);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                if (noted.isEmpty()) {
                                    if (notes != null && notes.size() > index) {
                                        notes.remove(index);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {

            if (notes != null && notes.size() > 0) {
                // The same matching rules as the indexed case are applied to each row in turn.
                for (int i = 0; i < notes.size(); i++) {
                    com.torritra.reponsemodels.List listItem = notes.get(i);
                    boolean canProceed = false;

                    if (note_type != null) {
                        if (note_type.equalsIgnoreCase("AGENDA")) {
                            if (listItem != null && listItem.getAgenda() != null && listItem.getAgenda().getId() != null && listItem.getAgenda().getId().equalsIgnoreCase(target_id)) {
                                canProceed = true;
                            }
                        } else if (note_type.equalsIgnoreCase("SPEAKER")) {
                            if (listItem != null && listItem.getSpeaker() != null && listItem.getSpeaker().getId() != null && listItem.getSpeaker().getId() == Integer.parseInt(target_id)) {
                                canProceed = true;
                            }
                        } else if (note_type.equalsIgnoreCase("PERSONAL")) {
                            if (listItem != null && listItem.get_id() != null && listItem.get_id().equalsIgnoreCase(target_id)) {
                                canProceed = true;
                            }
                        } else if (note_type.equalsIgnoreCase("ATTENDEE") || note_type.equalsIgnoreCase("")) {
                            if (listItem != null && listItem.getTarget() != null && listItem.getTarget().getId() != null && listItem.getTarget().getId().equalsIgnoreCase(target_id)) {
                                canProceed = true;
                            }
                        }

                    } else {
                        //Default Note_type
                        if (listItem != null && listItem.getTarget() != null && listItem.getTarget().getId() != null && listItem.getTarget().getId().equalsIgnoreCase(target_id)) {
                            canProceed = true;
                        } else {
                            canProceed = false;
                        }
                    }


                    if (canProceed && adapter != null) {
                        if (notes != null && notes.size() > 0) {
                            // Text is trimmed here, so whitespace-only text removes the row rather
                            // than storing it.
                            if (!noted.trim().isEmpty()) {
                                notes.get(i).setNotes(noted);
                                if (note_type != null) {
                                    notes.get(i).setNoteType(note_type);
                                }
                            } else {
                                notes.remove(i);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        }

        // Both paths end by choosing between the list and the empty-state layout, based on whether
        // any rows are left.
        if (notes == null || notes.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noSearchResultLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noSearchResultLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Puts a newly created note first in the list; serverCreatedAt becomes its _id, which is the
     * value the PERSONAL rule in onQuadIndexed compares against.
     */
    @Override
    public void onQuadResult(String localCreatedAt, String serverCreatedAt, String note_type, String notes) {

        com.torritra.reponsemodels.List listItem = new com.torritra.reponsemodels.List();
        // When rows and an adapter already exist, the note is inserted at position 0 and the
        // adapter is notified.
        if (this.notes != null && adapter != null && this.notes.size() > 0) {
            listItem.setNoteType(note_type);
            listItem.set_id(serverCreatedAt);
            listItem.setNotes(notes);
            listItem.setLocalCreatedAt(localCreatedAt);
            this.notes.add(0, listItem);
            adapter.notifyDataSetChanged();
        } else {
            if (this.notes != null) {
                listItem.setNoteType(note_type);
                listItem.set_id(serverCreatedAt);
                listItem.setNotes(notes);
                listItem.setLocalCreatedAt(localCreatedAt);
                this.notes.add(0, listItem);
            }
            // Otherwise a new adapter is built around the list, which now holds at least this
            // note, and attached to the RecyclerView.
            adapter = new NoteListAdapter(activity, context, recyclerView, updateListener, this.notes, layoutManager);
            recyclerView.setAdapter(adapter);

            // After the adapter is rebuilt, the list is shown when it has rows and the empty
            // layout when it has none.
            if (this.notes == null || this.notes.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.GONE);
            }
        }
    }
}
