/*
 * Shows bookmarked attendees, speakers, exhibitors, sponsors and agenda items as one sectioned
 * list, loaded with the "bookmark_list" request of ApiRequestManager. onCreateView first wires the
 * views through initViews. It then colours the toolbar and status bar from the event colour
 * preference and calls loadBookmarks, which swipe-to-refresh calls again. loadBookmarks refills
 * five per-type lists in place and stores them in itemsByType, which the FavouritesSectionAdapter
 * is built on once and later notified about. onFiveFieldResult, reached through the static
 * activeInstance, changes the favourite status of one item in those same lists and refreshes only
 * that item's section row.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.aarambh2019.R;
import com.torritra.activity.FavouriteActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Agenda;
import com.torritra.reponsemodels.Attendee;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Exhibitor;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Speaker;
import com.torritra.reponsemodels.Sponsor;

import app.adapter.FavouritesSectionAdapter;
import app.feed.listener.FiveFieldCallback;
import app.feed.listener.RefreshCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as both the RefreshCallback handed to the adapter and the FiveFieldCallback published
 * through activeInstance.
 */
public class FavouritesFragment extends Fragment implements RefreshCallback, FiveFieldCallback {

    /**
     * Both are captured in onCreateView before initViews runs, because ApiRequestManager and
     * GeneralHelper are built from them there.
     */
    private Context context;
    private Activity activity;

    private Toolbar toolbar;
    private TextView toolbarTitle;

    private Typeface typeface;

    private RecyclerView recyclerView;

    private ApiRequestManager apiClient;
    private GeneralHelper helper;

    private WrapContentLinearLayoutManager layoutManager;

    private SwipeRefreshLayout swipeRefreshLayout;

    private ProgressBar progressBar;

    /**
     * Parsed once from the event colour preference and reused for the toolbar, the support action
     * bar background and the status bar.
     */
    private int toolbarColor;

    private FavouritesSectionAdapter adapter;

    private boolean isLoading;

    private LinearLayout noResultLayout;
    private TextView emptyText;
    private ImageView emptyImage;

    /**
     * These five lists are only cleared and refilled, never reassigned, so itemsByType and the
     * adapter keep pointing at the same objects that onFiveFieldResult edits.
     */
    private List<Attendee> attendees = new ArrayList<>();
    private List<Speaker> speakers = new ArrayList<>();
    private List<Exhibitor> exhibitors = new ArrayList<>();
    private List<Sponsor> sponsors = new ArrayList<>();
    private List<Agenda> agendas = new ArrayList<>();

    /**
     * Holds this fragment as a RefreshCallback so the adapter can call onRefresh back.
     */
    private RefreshCallback listener;

    private String title = "";

    /**
     * Static and typed as FiveFieldCallback, so holders can reach only onFiveFieldResult through
     * it; it stays null until a fragment view has been created.
     */
    public static FiveFieldCallback activeInstance;

    /**
     * Build the fragment through this method: onCreateView reads getArguments() without a null
     * check, so a fragment made with the bare constructor fails there.
     */
    public static FavouritesFragment newInstance(String title, int sectionTypeId, int sectionId) {

        FavouritesFragment fragment = new FavouritesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", sectionId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View mainV = inflater.inflate(R.layout.fragment_favourites, container, false);

        context = getContext();
        activity = getActivity();

        listener = this;
        // The static reference points to this fragment while its view exists (cleared in
        // onDestroyView), so callbacks reach the current one.
        activeInstance = this;

        Bundle bundle = getArguments();

        title = bundle.getString("title", "");
        bundle.getInt("section_type_id", -1);
        bundle.getInt("section_id", -1);

        // Must run before the colour and font lines below, because helper is created inside
        // initViews.
        initViews(mainV);

        // Color.parseColor throws IllegalArgumentException unless the preference holds a colour
        // string such as "#3F51B5".
        toolbarColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        toolbar.setBackgroundColor(toolbarColor);

        // Any host other than MainActivityWithSidePanel is cast to FavouriteActivity, so placing
        // this fragment in a third activity type throws ClassCastException. Once
        // setSupportActionBar runs, the later getSupportActionBar calls configure the
        // toolbar-backed bar.
        if(activity instanceof MainActivityWithSidePanel) {

            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(toolbarColor));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);

            // The toolbar's own TextView shows the title in the event font, alongside the action
            // bar title set just above.
            toolbarTitle.setText(title);
            toolbarTitle.setTypeface(typeface);

            // In the side-panel host, the navigation icon toggles the left drawer instead of going
            // back.
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the drawer: if it is open it closes, otherwise it opens.
                    if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                    } else {
                        ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            });

        } else {

            ((FavouriteActivity) activity).getSupportActionBar().hide();
            ((FavouriteActivity) activity).setSupportActionBar(toolbar);
            ((FavouriteActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(toolbarColor));
            ((FavouriteActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((FavouriteActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((FavouriteActivity) activity).getSupportActionBar().setTitle(title);

            toolbarTitle.setText(title);
            toolbarTitle.setTypeface(typeface);

            // In FavouriteActivity the back arrow simply finishes the host activity.
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Begin customizing the window decor to blend the status bar with the toolbar.
            Window window = activity.getWindow();

            // 1. If we're running on L or newer we can remove FLAG_TRANSLUCENT_STATUS
            // and let the system handle drawing the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 2. Now that we're the one drawing status bar (on L+), we can set
            // the background colour…
            window.setStatusBarColor(toolbarColor);

            // 3. …and lay the content out behind the status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Runs on every view creation, so returning to this fragment always fetches the bookmarks
        // again.
        loadBookmarks();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The first child of the activity's content frame is the view the sync message is
                // shown against.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);

                helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));

                // The refresh spinner is already visible here, so loadBookmarks skips showing the
                // progress bar.
                loadBookmarks();
            }
        });

        return mainV;
    }

    // Adapter rows: 0 attendees, 1 speakers, 2 exhibitors, 3 sponsors, 4 agendas.
    @Override
    public void onFiveFieldResult(String userType, String screenToUpdate, int position, String id, String sta) {

        // Example: a speaker unbookmarked elsewhere arrives as userType "SPEAKER", id "42", sta
        // set to the new favourite value. Each branch below updates only the first item whose id
        // matches and does nothing, not even notify, when its list is empty.
        helper.logDebug("bookmark_update", "User type = " + userType + " screen to update = " + screenToUpdate + " Position = " + position + " id = " + id + " sta = " + sta);

        if (userType.equalsIgnoreCase("SPEAKER")) {
            if (speakers != null && speakers.size() > 0) {

                for (int i = 0; i < speakers.size(); i++) {
                    // The null check must come first because comparing with an int unboxes
                    // getId(). The id is parsed numerically, so " 42 " matches 42, while a
                    // non-numeric id throws NumberFormatException.
                    if (speakers.get(i).getId() != null && speakers.get(i).getId() == Integer.parseInt(id.trim())) {
                        speakers.get(i).setIsFav(sta);
                        break;
                    }
                }

                if (adapter == null)
                    return;

                // Rebinds the whole speaker section row, not a single speaker.
                adapter.notifyItemChanged(1);
            }
        } else if (userType.equalsIgnoreCase("ATTENDEE")) {
            if (attendees != null && attendees.size() > 0) {

                for (int i = 0; i < attendees.size(); i++) {
                    // Attendee, exhibitor, sponsor and agenda ids are compared as trimmed strings,
                    // so "42" matches " 42" but not "042".
                    if (attendees.get(i).getId().toString().trim().equals(id.trim())) {
                        attendees.get(i).setIsFav(sta);
                        break;
                    }
                }

                if (adapter != null)
                    adapter.notifyItemChanged(0);

            }
        } else if (userType.equalsIgnoreCase("EXHIBITOR")) {
            if (exhibitors != null && exhibitors.size() > 0) {

                for (int i = 0; i < exhibitors.size(); i++) {
                    if (exhibitors.get(i).getId().toString().trim().equals(id.trim())) {
                        exhibitors.get(i).setIsFav(sta);
                        break;
                    }
                }

                if (adapter == null)
                    return;

                adapter.notifyItemChanged(2);

            }
        } else if (userType.equalsIgnoreCase("SPONSER")) {
            if (sponsors != null && sponsors.size() > 0) {

                for (int i = 0; i < sponsors.size(); i++) {
                    if (sponsors.get(i).getId().toString().trim().equals(id.trim())) {
                        sponsors.get(i).setIsFav(sta);
                        break;
                    }
                }

                if (adapter == null)
                    return;

                adapter.notifyItemChanged(3);

            }
        } else if (userType.equalsIgnoreCase("AGENDA_FAV")) {
            if (agendas != null && agendas.size() > 0) {

                for (int i = 0; i < agendas.size(); i++) {
                    if (agendas.get(i).getId().toString().trim().equals(id.trim())) {
                        agendas.get(i).setIsFav(sta);
                        break;
                    }
                }

                if (adapter == null)
                    return;

                adapter.notifyItemChanged(4);

            }
        }
    }

    public void initViews(View view) {

        // helper is used by onCreateView right after this method returns, so it must be assigned
        // here.
        apiClient = ApiRequestManager.getInstance(context);
        helper = new GeneralHelper(activity);

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        noResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        // no_favorites is the default empty-state image; loadBookmarks swaps in the internet image
        // when offline and restores this one on the next online attempt.
        emptyImage.setImageResource(R.drawable.no_favorites);
        emptyText.setText("");
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);

        RelativeLayout headLayout = (RelativeLayout) view.findViewById(R.id.relSpeakerFragment);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // Tints the spinner with the same event colour used for the toolbar.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycleSpeakers);

        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        swipeRefreshLayout.setColorSchemeColors(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the reference only if it still points here, so tearing down an older fragment
        // never unregisters a newer one that has taken it over.
        if (activeInstance == this)
            activeInstance = null;
    }

    @Override
    public void onRefresh() {

        // Only hides the progress bar; it does not reload the data.
        if (progressBar.getVisibility() == View.VISIBLE)
            progressBar.setVisibility(View.GONE);

    }

    /**
     * Reset to true at the start of each response and set false as soon as any of the five lists
     * receives items.
     */
    private boolean isEmpty = true;

    /**
     * Keys "attendee", "speaker", "exhibitor", "sponsor" and "agenda" map to the five lists. The
     * same map object goes to the adapter once and is refilled on each response.
     */
    Map<String, Object> itemsByType = new HashMap<>();

    public void loadBookmarks() {

        // When offline, no request is sent; the internet image and the empty layout are shown
        // instead.
        if (NetworkUtils.isNetworkAvailable(context)) {

            emptyImage.setImageResource(R.drawable.no_favorites);

            // Avoids showing two spinners when the swipe gesture has already started one.
            if(!swipeRefreshLayout.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);

            BodyParameterClass bpc = new BodyParameterClass(helper);

            // Both callbacks end with the swipe spinner stopped and the progress bar hidden,
            // whatever the outcome.
            apiClient.requestMainResponseAlt(activity, "bookmark_list", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {

                    isEmpty = true;

                    // Starts from the list-visible state; the branches below switch back to the
                    // empty layout when nothing usable arrives.
                    noResultLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    swipeRefreshLayout.setRefreshing(false);

                    // Only status 200 with non-null data returns early. A null response, null data
                    // or another status falls through to the empty state at the end, and a non-200
                    // status is first passed to handleErrorResponse.
                    if (response != null) {

                        if (response.getStatus() == 200) {

                            if (response.getData() != null) {

                                System.out.println("Something with forgot pwd response - " + response.getStatus());

                                Data data = response.getData();

                                itemsByType.clear();

                                // Each section clears its list before adding, so a refresh
                                // replaces the items instead of appending. Example: 3 speakers,
                                // then a response with 2, leaves 2; a null or empty section leaves
                                // 0.
                                if (data.getAttendees() != null && data.getAttendees().size() > 0) {

                                    attendees.clear();

                                    isEmpty = false;
                                    attendees.addAll(data.getAttendees());

                                } else if (data.getAttendees() == null || data.getAttendees().size() == 0) {

                                    attendees.clear();

                                }

                                itemsByType.put("attendee", attendees);

                                if (data.getSpeakers() != null && data.getSpeakers().size() > 0) {

                                    speakers.clear();

                                    isEmpty = false;
                                    speakers.addAll(data.getSpeakers());

                                } else if (data.getSpeakers() == null || data.getSpeakers().size() == 0) {

                                    speakers.clear();

                                }

                                itemsByType.put("speaker", speakers);

                                if (data.getExhibitors() != null && data.getExhibitors().size() > 0) {

                                    exhibitors.clear();

                                    isEmpty = false;
                                    exhibitors.addAll(data.getExhibitors());

                                } else if (data.getExhibitors() == null || data.getExhibitors().size() == 0) {

                                    exhibitors.clear();

                                }

                                itemsByType.put("exhibitor", exhibitors);

                                if (data.getSponsors() != null && data.getSponsors().size() > 0) {

                                    sponsors.clear();

                                    isEmpty = false;
                                    sponsors.addAll(data.getSponsors());

                                } else if (data.getSponsors() == null || data.getSponsors().size() == 0) {

                                    sponsors.clear();

                                }

                                itemsByType.put("sponsor", sponsors);

                                if (data.getAgendas() != null && data.getAgendas().size() > 0) {

                                    agendas.clear();

                                    isEmpty = false;
                                    agendas.addAll(data.getAgendas());

                                } else if (data.getAgendas() == null || data.getAgendas().size() == 0) {

                                    agendas.clear();

                                }

                                itemsByType.put("agenda", agendas);

                                // The adapter is created on the first successful response; after
                                // that it is only notified, because the lists it holds were
                                // updated in place.
                                if(adapter == null) {

                                    adapter = new FavouritesSectionAdapter(activity, context, itemsByType, listener);
                                    recyclerView.setAdapter(adapter);

                                } else {

                                    adapter.notifyDataSetChanged();

                                }

                                isLoading = false;

                                progressBar.setVisibility(View.GONE);

                                // Example: attendees and speakers come back empty but one agenda
                                // arrives, so isEmpty is false and the list stays visible; only
                                // when all five are empty is the empty layout shown.
                                if (isEmpty) {

                                    noResultLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);

                                } else {

                                    noResultLayout.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);

                                }

                                return;

                            }

                        } else {

                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());

                        }
                    }

                    // Reached when the response is null, has no data, or has a non-200 status.
                    recyclerView.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(String message) {

                    // A failed request shows the empty layout with whichever image was last set,
                    // normally no_favorites, since the online path sets it before sending.
                    recyclerView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);

                    swipeRefreshLayout.setRefreshing(false);

                    noResultLayout.setVisibility(View.VISIBLE);

                }
            });

        } else {

            // Swaps the empty-state image to signal that there is no connection; the next online
            // load restores no_favorites.
            emptyImage.setImageResource(R.drawable.internet);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            noResultLayout.setVisibility(View.VISIBLE);

        }

    }
}
