/*
 * Shows a bottom sheet for one map location. It reads the location from its arguments, asks the
 * API for that location's exhibitors and agendas, and lists them in a recycler view or shows a
 * no-results view. onCreateDialog fills the shared fields and sheet behavior first, then
 * setupViews binds the views and calls loadMapLocation, whose callback refills the shared lists
 * and updates the adapter. When the response carries a linked map id, the location name becomes a
 * link that hands the first map entry to the map fragment's static callback.
 */
package com.torritra.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.InteractiveMapFragment;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Agenda;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Exhibitor;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.MapLocation;

import app.adapter.MapFavouritesSectionAdapter;
import app.feed.listener.MapCallback;
import app.feed.listener.RefreshCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sheet passes itself to the adapter as the RefreshCallback, so the adapter's refresh calls
 * land in onRefresh below.
 */
public class InteractiveMapSheet extends BottomSheetDialogFragment implements RefreshCallback {

    private Context context;
    private Activity activity;
    private GeneralHelper helper;

    private RelativeLayout mainLayout;
    private LinearLayout noResultsView;
    private RecyclerView recyclerView;
    private WrapContentLinearLayoutManager layoutManager;
    private MapFavouritesSectionAdapter adapter;
    private BottomSheetBehavior behavior;
    private ProgressBar progressBar;
    private LinearLayout header;
    private LinearLayout recyclerContainer;
    private TextView locationNameView;

    private ApiRequestManager apiService;
    private RefreshCallback listener;

    /**
     * Both ids stay empty when no location argument is given, and the request in setupViews is
     * then sent with empty ids.
     */
    private String locationId = "";
    private String interactiveMapId = "";
    private String linkedMapId;

    private Typeface typeface;
    private MapLocation location;
    /**
     * Holds the keys "exhibitor" and "agenda", each mapped to the same list instance every time.
     * The adapter built from this map sees refilled contents after notifyDataSetChanged without
     * getting a new map.
     */
    private Map<String, Object> items = new HashMap<>();

    private List<Exhibitor> exhibitors = new ArrayList<>();
    private List<Agenda> agendas = new ArrayList<>();

    /**
     * Starts true. The response handler sets it false as soon as either list is non-empty, and it
     * then chooses between the list and the no-results view.
     */
    private boolean showEmpty = true;
    /**
     * Becomes true on the first downward scroll of the list and stays true for the life of the
     * sheet.
     */
    private boolean hasScrolled = false;

    public InteractiveMapSheet() {

    }

    /**
     * The location goes into the arguments with putSerializable and is read back in onCreateDialog
     * before the views are set up.
     */
    public static InteractiveMapSheet newInstance(String screen, MapLocation location) {
        InteractiveMapSheet bottomSheet = new InteractiveMapSheet();
        Bundle bundle = new Bundle();
        bundle.putString("screen", screen);
        bundle.putSerializable("mapLocation", location);
        bottomSheet.setArguments(bundle);
        return bottomSheet;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // These fields must be set before setupViews runs: it uses context, helper, typeface and,
        // through loadMapLocation, activity, apiService and listener.
        activity = getActivity();
        context = getContext();
        listener = this;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        apiService = ApiRequestManager.getInstance(context);
        // The cast holds because the base class builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View v = View.inflate(context, R.layout.layout_interactivemap_bottomsheet, null);
        dialog.setContentView(v);
        mainLayout = v.findViewById(R.id.relBottomSheetMain);
        FrameLayout bottomSheet = v.findViewById(R.id.linChildLayout);
        // Window setup can fail, for example when getWindow returns null. Any exception here is
        // printed and the sheet is still built.
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            Display display = activity.getWindowManager().getDefaultDisplay();
            int height = display.getHeight() / 2;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must follow setContentView: the inflated view only has the sheet container as its parent
        // once it has been added to the dialog.
        behavior = BottomSheetBehavior.from((View) v.getParent());

        // The sheet opens at the fixed height of the _300sdp dimension. The drag handler below
        // widens it to MATCH_PARENT.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen._300sdp));
        mainLayout.setLayoutParams(layoutParams);

        if (getArguments() != null) {
            String screen = getArguments().getString("screen", "");
            int listSize = getArguments().getInt("listsize", 0);
            // Without a mapLocation argument, location stays null and setupViews leaves the name
            // view and the ids at their defaults.
            if (getArguments().get("mapLocation") != null) {
                location = (MapLocation) getArguments().getSerializable("mapLocation");
            }
        }

        // Called after location is read, because setupViews copies the ids and name from it.
        setupViews(dialog);

        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Dragging while the list is visible lets the sheet grow to full height. Reaching
                // hidden or collapsed dismisses it, so the sheet never stays collapsed.
                if (i == BottomSheetBehavior.STATE_DRAGGING && recyclerView.getVisibility() == View.VISIBLE) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    mainLayout.setLayoutParams(layoutParams);
                } else if (i == BottomSheetBehavior.STATE_HIDDEN || i == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Exceptions from dismiss() are logged and swallowed here.
                    try {
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only a positive dy, meaning a downward scroll, counts, and only the first time.
                if (dy > 0 && !hasScrolled) {
                    hasScrolled = true;
                    InteractiveMapSheet.this.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // behavior was set in onCreateDialog, which runs before onStart, so the sheet opens fully
        // expanded.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void setupViews(Dialog dialog) {
        mainLayout = (RelativeLayout) dialog.findViewById(R.id.relBottomSheetMain);

        progressBar = dialog.findViewById(R.id.progressBar);
        // The spinner is tinted with the event color preference. Color.parseColor throws
        // IllegalArgumentException if that preference is not a parsable color string.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);

        recyclerView = dialog.findViewById(R.id.recyclerMapLocation);
        noResultsView = dialog.findViewById(R.id.lin_no_search_result_found);

        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        header = dialog.findViewById(R.id.lnHeader);
        recyclerContainer = dialog.findViewById(R.id.linRecyclerView);
        locationNameView = dialog.findViewById(R.id.tvLocationName);

        locationNameView.setTypeface(typeface);
        GeneralHelper helper = new GeneralHelper(context);
        locationNameView.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        if (location != null) {
            // A location whose id or map id is null makes these toString calls throw.
            locationId = location.getId().toString();
            interactiveMapId = location.getInteractiveMapId().toString();

            if (location.getName() != null && !location.getName().isEmpty()) {
                locationNameView.setVisibility(View.VISIBLE);
                locationNameView.setText(location.getName());
            } else {
                locationNameView.setVisibility(View.GONE);
            }

            recyclerContainer.setMinimumHeight(header.getHeight());
        }

        // Runs whether or not a location was given; without one, both ids are empty strings.
        loadMapLocation(locationId, interactiveMapId);
    }

    private void loadMapLocation(final String locationId, final String mapId) {
        // With no network the method returns without a request, and the views are left as they
        // are.
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.map_id = mapId;
            bodyParameterClass.location_id = locationId;
            progressBar.setVisibility(View.VISIBLE);
            apiService.requestMainResponseAlt(activity, "get_interactive_map_location", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    // A null response changes nothing, so a progress bar shown above stays
                    // visible.
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with map response - " + response.getStatus());
                                final Data data = response.getData();
                                // A non-empty linked map id turns the name into a link: underline,
                                // trailing arrow, tint and a click handler.
                                if (data.getLinked_map_id() != null && !data.getLinked_map_id().isEmpty()) {
                                    linkedMapId = "" + data.getLinked_map_id();
                                    locationNameView.setPaintFlags(locationNameView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                    locationNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.map_link_arrow, 0);
                                    // Has to come after setting the arrow, because the tint helper
                                    // reads the drawables the view holds at that moment.
                                    tintCompoundDrawables(locationNameView, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                    locationNameView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The click does nothing unless the response's map
                                            // list has a non-null first entry and
                                            // InteractiveMapFragment's static listener is set.
                                            if (data.getMap() != null && data.getMap().size() > 0 && data.getMap().get(0) != null) {
                                                MapCallback mapCallback = InteractiveMapFragment.lifecycleListener;
                                                if (mapCallback != null) {
                                                    mapCallback.onMapLoaded(data.getLinked_map_id(), data.getMap().get(0));
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    locationNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    linkedMapId = "";
                                }

                                recyclerView.setVisibility(View.VISIBLE);
                                noResultsView.setVisibility(View.GONE);

                                // The map is cleared and then re-filled with the same two list
                                // objects, so it always ends with both keys.
                                items.clear();
                                // A non-empty list replaces the old contents and marks the sheet
                                // as having data. A null or empty list just clears the old
                                // contents.
                                if (data.getExhibitors() != null && data.getExhibitors().size() > 0) {
                                    exhibitors.clear();
                                    showEmpty = false;
                                    exhibitors.addAll(data.getExhibitors());
                                } else if (data.getExhibitors() == null || data.getExhibitors().size() == 0) {
                                    exhibitors.clear();
                                }

                                items.put("exhibitor", exhibitors);

                                if (data.getAgendas() != null && data.getAgendas().size() > 0) {
                                    agendas.clear();
                                    showEmpty = false;
                                    agendas.addAll(data.getAgendas());
                                } else if (data.getAgendas() == null || data.getAgendas().size() == 0) {
                                    agendas.clear();
                                }

                                items.put("agenda", agendas);


                                // The adapter is built once. Later responses reuse it through notifyDataSetChanged()
                                // with the refilled items.
                                if (adapter == null) {
                                    adapter = new MapFavouritesSectionAdapter(activity, context, items, listener);
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }


                                progressBar.setVisibility(View.GONE);
                                // Example: a response with 0 exhibitors and 2 agendas sets
                                // showEmpty false at the agenda branch, so the list is shown.
                                if (showEmpty) {
                                    noResultsView.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    noResultsView.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                                // Returning here skips the no-results fallback below, which is
                                // only for failed responses.
                                return;
                            }
                        } else {
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }

                        // Reached for a non-200 status after the error handler, and also for a 200
                        // with null data, which shows no results without calling the error
                        // handler.
                        recyclerView.setVisibility(View.GONE);
                        noResultsView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String error) {
                    // Only the spinner is hidden; the list and no-results views keep their current
                    // visibility.
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Applies SRC_IN with the given color to every compound drawable slot that holds a drawable;
     * empty slots are skipped.
     */
    private void tintCompoundDrawables(TextView locationNameView, int color) {
        Drawable[] drawables = locationNameView.getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Called back by the adapter through the listener passed to it. It only hides the spinner if
     * it is showing.
     */
    @Override
    public void onRefresh() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

}
