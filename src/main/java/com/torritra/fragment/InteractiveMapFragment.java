/*
 * Shows an interactive event map: it requests map data from the "get_interactive_map" call,
 * preloads the map image with Glide into three stacked image views (back, top, third), draws
 * location overlays and attaches clickable hotspots that open an InteractiveMapSheet for the
 * tapped location. The first load starts from initViews with an empty id, so the server's first
 * map is shown. Later map changes arrive through onMapSelected and onMapLoaded, which clear the
 * layers and call loadMap again. On exhibitor or schedule location screens, the request asks for a
 * single location, the third layer highlights it, and sectionUpdater flashes that layer through
 * onMessageShown until a tap on the zoom layout or onDestroy removes it.
 */
package com.torritra.fragment;

import android.app.Activity;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.feed.listener.MapCallback;
import app.feed.listener.MapSelectionCallback;
import app.feed.listener.MessageCallback;
import app.overlay.LocationOverlay;

import com.torritra.aarambh2019.R;
import com.torritra.activity.ChangeMapActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.InteractiveMapSheet;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.ZoomLayoutViewInteractiveMap;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Map;
import com.torritra.reponsemodels.MapLocation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import imagemap.hotspot.area.Hotspot;
import imagemap.hotspot.area.HotspotListener;
import imagemap.hotspot.area.HotspotManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements four callback interfaces; the static fields below hand this instance, typed as those
 * interfaces, to callers outside the fragment.
 */
public class InteractiveMapFragment extends Fragment implements ChangeMapActivity.MapSelectionListener, app.feed.listener.MapSelectionCallback, MessageCallback, MapCallback {

    /**
     * Assigned in onCreateView and set back to null in onDestroy().
     */
    public static ChangeMapActivity.MapSelectionListener mapChangeListener;
    /**
     * sectionUpdater and the zoom-layout tap send their "Third" and "Top" messages through this
     * field, so both go quiet once onDestroy sets it to null.
     */
    public static MessageCallback scrollListener;
    public static MapCallback lifecycleListener;

    /**
     * Created in onCreateView after initViews, on the thread running onCreateView. Only
     * sectionUpdater is posted here, so removeCallbacks on it does not cancel the runnables posted
     * by the fade helpers on their own Handlers.
     */
    private Handler handler;

    private Activity activity;
    private Context context;

    private ApiRequestManager apiService;

    private GeneralHelper generalHelper;
    private LoadingDialog progressDialog;

    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private ImageView sideBarIcon;

    private TextView toolbarTitle;
    private Toolbar toolbar;
    private TextView mapNameText, changeMapText;
    private ImageView mapIcon, topImageView, backImageView, thirdImageView;
    private ZoomLayoutViewInteractiveMap zoomLayout;

    /**
     * Replaced by a new sheet for each hotspot tap; the empty sheet made in onCreateView only
     * gives the null checks something to test before the first tap.
     */
    private InteractiveMapSheet fastCheckinDialog;

    /**
     * Filled only on the first, id-less load, and only when the server returns more than one map.
     * For example, a response with one map leaves this empty and the change-map link hidden.
     */
    private List<Map> maps = new ArrayList<>();
    private String title = "";
    /**
     * "exhibitor_location" and "schedule_location" switch the request to LOCATION mode and turn on
     * the flashing highlight; "MainActivityWithSidePanel" selects the drawer toolbar.
     */
    private String cameFrom = "";
    private String currentMapId;
    /**
     * Sent as map_id in LOCATION mode and compared, ignoring case, with each MapLocation id to
     * pick the location to highlight.
     */
    private String locationId = "";
    /**
     * Cleared at the start of every response and refilled from it; the overlays and createMarkers
     * all read this same list.
     */
    private ArrayList<MapLocation> mapLocations = new ArrayList<>();
    private Typeface typeface;

    /**
     * topOverlay draws every location on topImageView; thirdOverlay draws only the highlighted
     * location on thirdImageView.
     */
    LocationOverlay topOverlay, thirdOverlay;

    /**
     * Packs the arguments into a Bundle that onCreateView reads back. isFromArea is stored under
     * "interactive_map_location_id" and becomes locationId; type and sectionId are stored under
     * their own keys.
     */
    public static InteractiveMapFragment newInstance(String title, String origin, int type, int sectionId, String isFromArea) {
        InteractiveMapFragment fragment = new InteractiveMapFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("camefrom", origin);
        bundle.putString("interactive_map_location_id", isFromArea);
        bundle.putInt("section_type_id", type);
        bundle.putInt("section_id", sectionId);
        fragment.setArguments(bundle);
        return (fragment);
    }

    /**
     * Makes the view fully opaque right away and, 400 ms later on a new Handler for the calling
     * thread, passes it to hideMapView, which may restart the flash loop.
     */
    private void fadeInThenHide(final View view, final String message) {
        view.animate()
                .alpha(1)
                .setDuration(200);
        view.setAlpha(1f);
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideMapView(view);
            }
        }, 400);
    }

    /**
     * Hotspot item that carries its MapLocation, so the hotspot click listener can tell which
     * location was tapped.
     */
    public class LocationMarker extends Hotspot.Item {

        private MapLocation location;

        public LocationMarker(final MapLocation location) {
            super();
            this.location = location;
        }

        public MapLocation getLocation() {
            return location;
        }
    }

    /**
     * Hides the layer. On location screens it also schedules the flash loop again while the
     * fragment is added, so the highlight resumes after the top layer was shown.
     */
    private void hideMapView(View view) {
        // Setting alpha directly hides the view at once, without waiting for the 200 ms animation.
        view.setAlpha(0f);
        view.animate()
                .alpha(0f)
                .setDuration(200);
        // isAdded stops a fade that finishes after the fragment has been detached from scheduling
        // another flash.
        if (isAdded() && (cameFrom.equalsIgnoreCase("exhibitor_location") || cameFrom.equalsIgnoreCase("schedule_location"))) {
            handler.postDelayed(sectionUpdater, 500);
        }
    }

    /**
     * The id and map arguments pick the branch. An empty id with a null map is the first load:
     * maps is rebuilt and the first map's image is used. A non-empty id with a map uses that map's
     * image. Any other mix only hides the name and change-map views. Example: initViews passes
     * ("", null, cameFrom) and takes the first branch.
     */
    private void loadMap(String id, Map location, String from) {
        // Clears any earlier error screen before a new attempt.
        emptyImage.setImageResource(R.drawable.internet);
        noResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass bp = new BodyParameterClass(generalHelper);
            // Outside the two location screens the request names a whole map by id. On those
            // screens map_id carries locationId and id is not sent. onMapLoaded passes "refresh",
            // so its requests are always of MAP type.
            if (!from.equalsIgnoreCase("exhibitor_location") && !from.equalsIgnoreCase("schedule_location")) {
                bp.map_id = id;
                bp.type = "MAP";
            } else {
                bp.map_id = locationId;
                bp.type = "LOCATION";
            }

            // The response and error paths below dismiss this dialog, including the Glide failure
            // callbacks.
            progressDialog.show();

            apiService.requestMainResponseAlt(activity, "get_interactive_map", bp, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {

                    // Clearing first keeps hotspots and overlays from the previous map off the new
                    // one.
                    if (mapLocations != null) {
                        mapLocations.clear();
                    }

                    if (mainResponse != null && mainResponse.getData() != null) {
                        // Only the first load rewrites maps. For example, a reply with two maps
                        // keeps both, while a reply with one map leaves the list empty.
                        if (id.equals("") && location == null) {
                            maps.clear();
                            if (mainResponse.getData().getMap() != null && mainResponse.getData().getMap().size() > 1) {
                                maps.addAll(mainResponse.getData().getMap());
                            }
                        }

                        // The change-map link needs at least two maps and is never shown on the
                        // location screens.
                        if (maps != null && maps.size() > 1 && !from.equalsIgnoreCase("exhibitor_location") && !from.equalsIgnoreCase("schedule_location")) {
                            changeMapText.setVisibility(View.VISIBLE);
                        } else {
                            changeMapText.setVisibility(View.GONE);
                        }

                        // This branch needs the first map to have a non-empty image name. Trace
                        // with an empty map list: the check fails, 233 fails because id is empty,
                        // and the name and change-map views are hidden.
                        if (id.isEmpty() && location == null && mainResponse.getData().getMap() != null && !mainResponse.getData().getMap().isEmpty() && mainResponse.getData().getMap().get(0).getMapImg() != null && !mainResponse.getData().getMap().get(0).getMapImg().isEmpty()) {
                            // URL shape: base image URL, then "interactive_map/", the stored
                            // organizer id, "/" and the image file name.
                            final String url = ApiClient.baseImageUrl + "interactive_map/" + generalHelper.getStringPref(AppConstants.organizerId) + "/" + mainResponse.getData().getMap().get(0).getMapImg();
                            mapNameText.setText(mainResponse.getData().getMap().get(0).getName());
                            System.out.println("Something with map link - " + url);
                            if (mainResponse.getData().getMapLocation() != null) {
                                mapLocations.addAll(mainResponse.getData().getMapLocation());
                            }
                            // preload only fetches into Glide's cache. The listener puts the
                            // drawable on the back layer, clears the two upper layers, and then
                            // loadMapImage loads the same URL again to build overlays and
                            // hotspots.
                            Glide.with(activity)
                                    .load(url)
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            System.out.println("Something with glide exception - " + e.toString());
                                            if (progressDialog != null) {
                                                progressDialog.dismiss();
                                            }
                                            // Returning false leaves the result to Glide's default
                                            // handling.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            if (mapLocations != null) {
                                                backImageView.setImageDrawable(resource);
                                                topImageView.setImageDrawable(null);
                                                topImageView.setImageBitmap(null);
                                                thirdImageView.setImageDrawable(null);
                                                thirdImageView.setImageBitmap(null);
                                                loadMapImage(url);
                                            }


                                            if (progressDialog != null) {
                                                progressDialog.dismiss();
                                            }
                                            return false;
                                        }
                                    })
                                    .preload();
                        } else {
                            if (!id.isEmpty() && location != null) {
                                final String url = ApiClient.baseImageUrl + "interactive_map/" + generalHelper.getStringPref(AppConstants.organizerId) + "/" + location.getMapImg();
                                mapNameText.setText(location.getName());
                                System.out.println("Something with map link - " + url);
                                if (mainResponse.getData().getMapLocation() != null) {
                                    mapLocations.addAll(mainResponse.getData().getMapLocation());
                                }

                                // Glide.with rejects a destroyed activity, so no image load is
                                // started once the activity is gone or finishing.
                                if (activity == null || activity.isFinishing()) {
                                    return;
                                }

                                // Same flow as the first-load branch, but it uses the chosen map's
                                // own image and name.
                                Glide.with(activity)
                                        .load(url)
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                System.out.println("Something with glide exception - " + e.toString());
                                                if (progressDialog != null) {
                                                    progressDialog.dismiss();
                                                }
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                if (mapLocations != null) {
                                                    backImageView.setImageDrawable(resource);
                                                    topImageView.setImageDrawable(null);
                                                    topImageView.setImageBitmap(null);
                                                    thirdImageView.setImageDrawable(null);
                                                    thirdImageView.setImageBitmap(null);
                                                    loadMapImage(url);
                                                }


                                                if (progressDialog != null) {
                                                    progressDialog.dismiss();
                                                }
                                                return false;
                                            }
                                        })
                                        .preload();
                            } else {
                                // Reached when neither a usable first map nor a chosen map is
                                // available; only the dialog is closed and the labels are hidden.
                                mapNameText.setVisibility(View.GONE);
                                changeMapText.setVisibility(View.GONE);
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        }
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }

                // A failed request shows the no-connection image instead of the map.
                @Override
                public void onError(String error) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    emptyImage.setImageResource(R.drawable.internet);
                    noResultLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // With no network, no request is made and the dialog is never shown, so there is
            // nothing to dismiss.
            emptyImage.setImageResource(R.drawable.internet);
            noResultLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The absolute difference keeps sizes positive when the coordinates come in swapped; for
     * example, left 300 and right 100 give 200.
     */
    private int computeWidth(int left, int right) {
        return (Math.abs(right - left));
    }

    private int computeHeight(int top, int bottom) {
        return (Math.abs(bottom - top));
    }

    // Builds clickable hotspots from each location's "left,top,right,bottom" coordinates
    private List<Hotspot> createMarkers(ArrayList<MapLocation> locations) {
        // Locations with null or empty coordinates get no hotspot, so the result can be shorter
        // than the input.
        List<Hotspot> markers = new ArrayList<>();
        for (int i = 0; i < locations.size(); i++) {
            if (locations.get(i).getCoordinates() != null && !locations.get(i).getCoordinates().isEmpty()) {
                // Expects at least four comma-separated integers. Fewer parts throw
                // ArrayIndexOutOfBoundsException, and a part such as " 20" with a space throws
                // NumberFormatException from Integer.valueOf.
                String[] coordinates = locations.get(i).getCoordinates().split(",");
                int leftd = Integer.valueOf(coordinates[0]);
                int topd = Integer.valueOf(coordinates[1]);
                int rightd = Integer.valueOf(coordinates[2]);
                int bottomd = Integer.valueOf(coordinates[3]);

                // Agenda ids and exhibitor ids are joined with "_". For example, "3,4" and "9"
                // give "3,4_9"; exhibitor ids alone give "_9".
                String title = "";
                if (locations.get(i).getAgendaIdArray() != null && !locations.get(i).getAgendaIdArray().isEmpty()) {
                    title = locations.get(i).getAgendaIdArray();
                }

                if (locations.get(i).getExhibitorIdArray() != null && !locations.get(i).getExhibitorIdArray().isEmpty()) {
                    title = title + "_" + locations.get(i).getExhibitorIdArray();
                }

                // Arguments are left, top, width and height, each converted by toDp and rounded.
                // At 480 dpi, left 320 becomes 106.67 and rounds to 107, and a width from 320 to
                // 620 (300 px) becomes 100.
                markers.add(new Hotspot(
                        Math.round(toDp(activity, leftd)),
                        Math.round(toDp(activity, topd)),
                        Math.round(toDp(activity, computeWidth(leftd, rightd))),
                        Math.round(toDp(activity, computeHeight(topd, bottomd))),
                        new LocationMarker(locations.get(i))));
            }
        }
        return markers;
    }

    /**
     * Second load of the map image. It fills the top and third layers, draws the overlays and
     * installs hotspots on topImageView; on location screens it also starts the flashing
     * highlight.
     */
    private void loadMapImage(String url) {
        if (activity != null && !activity.isFinishing()) {
            Glide.with(activity)
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            System.out.println("Something with glide exception - " + e.toString());
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (mapLocations != null) {
                                topImageView.setImageDrawable(resource);
                                thirdImageView.setImageDrawable(resource);
                                // Draws every location from this response on the top layer.
                                topOverlay = new LocationOverlay(activity, context, topImageView, mapLocations);
                                topOverlay.draw();
                                // A tap on a hotspot builds a new sheet for its location and shows
                                // it; items that are not a LocationMarker are ignored.
                                HotspotManager markerManager = new HotspotManager(topImageView, new HotspotListener() {
                                    @Override
                                    public void onHotspotClick(Hotspot.Item item, float x, float y, float width, float height) {
                                        if (item instanceof LocationMarker) {
                                            MapLocation location = ((LocationMarker) item).getLocation();
                                            fastCheckinDialog = InteractiveMapSheet.newInstance("InteractiveMapFragment", location);
                                            showFastCheckinDialog();
                                        }
                                    }
                                });
                                markerManager.setDebugMode(false);
                                // Hotspots come from the same mapLocations list the overlay was
                                // given.
                                markerManager.setHotspots(createMarkers(mapLocations));
                                if (cameFrom.equalsIgnoreCase("exhibitor_location") || cameFrom.equalsIgnoreCase("schedule_location")) {
                                    if (mapLocations != null) {
                                        for (int i = 0; i < mapLocations.size(); i++) {
                                            // Ids are compared as strings, ignoring case, and the
                                            // first match wins. If nothing matches, no third
                                            // overlay is drawn and no flashing starts.
                                            if (mapLocations.get(i).getId().toString().equalsIgnoreCase(locationId)) {
                                                MapLocation location = mapLocations.get(i);
                                                ArrayList<MapLocation> locations = new ArrayList<>();
                                                locations.add(location);
                                                thirdOverlay = new LocationOverlay(activity, context, thirdImageView, locations);
                                                thirdOverlay.draw();
                                                // Starts the flash loop; the first flash comes 500
                                                // ms after the highlight is drawn.
                                                handler.postDelayed(sectionUpdater, 500);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            return false;
                        }
                    })
                    .preload();
        }
    }

    /**
     * Returns without showing anything when the current sheet already has a visible dialog that is
     * not being removed, or when the activity is gone or finishing.
     */
    private void showFastCheckinDialog() {
        if (fastCheckinDialog != null && fastCheckinDialog.getDialog() != null && fastCheckinDialog.getDialog().isShowing() && !fastCheckinDialog.isRemoving()) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        fastCheckinDialog.show(getFragmentManager(), "fastCheckinDialog");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the statics means later calls through them find null and are skipped by their
        // null checks.
        lifecycleListener = null;
        scrollListener = null;
        mapChangeListener = null;
        // Removes pending sectionUpdater runs from handler. Fade runnables already posted on their
        // own Handlers can still run once after this.
        if (handler != null && sectionUpdater != null) {
            handler.removeCallbacks(sectionUpdater);
        }
    }

    // Converts a pixel value to density-independent pixels
    public float toDp(Activity context, float px) {
        // densityDpi / 160 is the scale factor: at 480 dpi it is 3, so 300 px becomes 100.
        float density = context.getResources().getDisplayMetrics().densityDpi;
        return (px / (density / 160));
    }

    /**
     * The order of steps matters: context and activity are set first, and the arguments are read
     * before initViews because initViews uses title and passes cameFrom to loadMap.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interactivemap, container, false);

        /*Set Context*/
        this.context = getContext();

        this.activity = getActivity();

        // These statics let other screens reach the live fragment. Each new view overwrites them,
        // so the most recent instance receives the calls until onDestroy() clears them.
        mapChangeListener = this;
        scrollListener = this;
        lifecycleListener = this;

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("camefrom") != null) {
                cameFrom = bundle.getString("camefrom", "");
            }
            if (bundle.get("interactive_map_location_id") != null) {
                locationId = bundle.getString("interactive_map_location_id", "");
            }
        }

        initViews(view);

        handler = new Handler();

        // Color.parseColor throws IllegalArgumentException if the stored eventColor pref is not a
        // parsable color.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        generalHelper.logDebug("came_from_screen", cameFrom);
        // From the side-panel activity, the navigation icon toggles the drawer on the left edge
        // (gravity 3 is Gravity.LEFT). From any other host it shows a back arrow that finishes the
        // activity. Both branches cast the host to AppCompatActivity or a subclass.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
            // Replaces the hamburger listener set earlier in initViews with the same drawer
            // toggle.
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(3)) {
                        ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(3);
                    } else
                        ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(3);
                }
            });
        } else {
            // This branch sets the back-arrow icon and its finish listener in place of the drawer
            // toggle set in initViews.
            generalHelper.logDebug("came_from_screen", cameFrom);
            ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().hide();
            ((androidx.appcompat.app.AppCompatActivity) activity).setSupportActionBar(toolbar);
            ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
            ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().setTitle(title);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbarTitle.setText(title);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
        // On Lollipop and later, the status bar takes the event color and the layout extends under
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // Placeholder sheet, so the checks in showFastCheckinDialog and onMapLoaded have an object
        // before any hotspot is tapped.
        fastCheckinDialog = new InteractiveMapSheet();

        // A tap stops the flashing. 500 ms later it sends "Top", which shows the top layer for 400
        // ms and then hides it through hideMapView. On location screens, hideMapView then restarts
        // the loop 500 ms after that.
        zoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    if (sectionUpdater != null) {
                        handler.removeCallbacks(sectionUpdater);
                    }
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentSection = "Top";
                        if (scrollListener != null) {
                            scrollListener.onMessageShown(currentSection);
                        }
                    }
                }, 500);
            }
        });
        return view;
    }

    /**
     * url holds only the map id. When the id is null or empty, loadMap gets "" with a non-null
     * map, fails both image branches, and only hides the name and change-map views.
     */
    @Override
    public void onMapSelected(Map map, String currentMapId, boolean fromInternet) {
        if (map != null) {
            String url = "";
            if (map.getId() != null && !map.getId().equals("")) {
                url = url + map.getId();
            }

            // Clears and redraws all three layers so the old map is not visible while the new one
            // loads.
            backImageView.setImageDrawable(null);
            topImageView.setImageDrawable(null);
            topImageView.setImageBitmap(null);
            thirdImageView.setImageDrawable(null);
            thirdImageView.setImageBitmap(null);
            backImageView.invalidate();
            topImageView.invalidate();
            thirdImageView.invalidate();
            zoomLayout.invalidate();

            loadMap(url, map, cameFrom);
        }
    }

    /**
     * Dismisses an open location sheet first, since its content belongs to the old map. Passing
     * "refresh" forces a MAP request, while loadMapImage still checks cameFrom to decide on the
     * highlight.
     */
    @Override
    public void onMapLoaded(String mapId, Map location) {
        if (fastCheckinDialog != null && fastCheckinDialog.getDialog() != null && fastCheckinDialog.getDialog().isShowing() && !fastCheckinDialog.isRemoving()) {
            fastCheckinDialog.dismiss();
        }
        backImageView.setImageDrawable(null);
        topImageView.setImageDrawable(null);
        topImageView.setImageBitmap(null);
        thirdImageView.setImageDrawable(null);
        thirdImageView.setImageBitmap(null);
        backImageView.invalidate();
        topImageView.invalidate();
        thirdImageView.invalidate();
        zoomLayout.invalidate();
        loadMap(mapId, location, "refresh");
    }

    /**
     * Needs context, activity and the parsed arguments to be set already. It creates the helpers,
     * looks up views, styles them and starts the first load.
     */
    public void initViews(View Rootview) {
        apiService = ApiRequestManager.getInstance(context);
        generalHelper = new GeneralHelper(activity);
        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);

        progressDialog = new LoadingDialog(context, false);
        progressDialog.setCancelable(false);

        zoomLayout = Rootview.findViewById(R.id.ivZoomVIew);

        noResultLayout = Rootview.findViewById(R.id.lin_no_search_result_found);
        emptyImage = Rootview.findViewById(R.id.imgEmpty);


        topImageView = Rootview.findViewById(R.id.topImage);
        thirdImageView = Rootview.findViewById(R.id.thirdImageFromLocation);
        backImageView = Rootview.findViewById(R.id.backImage);

        FrameLayout frameLayout = Rootview.findViewById(R.id.frameMap);
        toolbar = Rootview.findViewById(R.id.toolbar);
        toolbarTitle = Rootview.findViewById(R.id.toolbar_title);
        sideBarIcon = (ImageView) Rootview.findViewById(R.id.ivSideBar);
        sideBarIcon.setVisibility(View.GONE);

        // Parsed from the same eventColor pref as the toolbar and is used to tint the map icon.
        int color = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));

        mapNameText = Rootview.findViewById(R.id.tvMapName);
        changeMapText = Rootview.findViewById(R.id.tvChangeMap);

        mapNameText.setTypeface(typeface);
        changeMapText.setTypeface(typeface);

        mapIcon = Rootview.findViewById(R.id.ivMapIcon);

        mapIcon.setColorFilter(color);

        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);

        // Default navigation handler, which casts the host to MainActivityWithSidePanel;
        // onCreateView installs a replacement after this method returns.
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(3)) {
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(3);
                } else
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(3);
            }
        });

        currentMapId = "";
        // An empty id with a null map makes loadMap show the first map returned by the server.
        loadMap(currentMapId, null, cameFrom);

        changeMapText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent changeMapIntent = new Intent(activity, ChangeMapActivity.class);
                // maps is an ArrayList, and it is passed as a Serializable extra together with the
                // trimmed name of the map shown now.
                changeMapIntent.putExtra("maps", (java.io.Serializable) maps);
                changeMapIntent.putExtra("selected_map", mapNameText.getText().toString().trim());
                startActivity(changeMapIntent);
            }
        });

    }

    /**
     * Last message sent to onMessageShown: "Top" from a zoom-layout tap, or "Third" from
     * sectionUpdater.
     */
    private String currentSection = "Top";

    /**
     * "Third", in any case, flashes the highlight layer and lets it fade out. Any other message
     * flashes the top layer and goes through hideMapView, which on location screens schedules the
     * loop again.
     */
    @Override
    public void onMessageShown(String message) {
        if (message.equalsIgnoreCase("Third")) {
            fadeInThenFadeOut(thirdImageView);
        } else {
            fadeInThenHide(topImageView, message);
        }
    }

    /**
     * Same timing as fadeInThenHide, but it ends with fadeOut, which schedules nothing. The repeat
     * therefore comes only from sectionUpdater reposting itself.
     */
    private void fadeInThenFadeOut(View view) {
        view.animate()
                .alpha(1)
                .setDuration(200);
        view.setAlpha(1f);
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeOut(view);
            }
        }, 400);
    }

    /**
     * Alpha 0 is set at once, so the layer disappears immediately.
     */
    private void fadeOut(View view) {
        view.setAlpha(0f);
        view.animate()
                .alpha(0f)
                .setDuration(200);
    }

    // Keeps flashing the highlighted location layer every 500 ms
    private Runnable sectionUpdater = new Runnable() {
        // Each run makes the highlight opaque at t=0, hides it at about t=400 ms, and runs again
        // at t=500 ms, giving a short blink every half second.
        @Override
        public void run() {
            currentSection = "Third";
            if (scrollListener != null) {
                scrollListener.onMessageShown(currentSection);
            }
            // This repost is what keeps the loop alive. Only onDestroy() and a tap on the zoom layout
            // remove it.
            handler.postDelayed(sectionUpdater, 500);
        }
    };
}
