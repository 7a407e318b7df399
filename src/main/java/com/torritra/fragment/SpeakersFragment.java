/*
 * Shows a paginated list of contacts fetched from the "get_contact_us" request in a RecyclerView,
 * with pull-to-refresh, loading of further pages while scrolling, and confirmed phone calls.
 * onCreateView sets up the views through initViews, which starts the page 0 request. It then
 * installs the toolbar as the host's action bar, colored with the stored event color, and wires
 * the scroll and refresh listeners. Every load goes through loadContacts. Its callback appends to
 * the shared contacts list, creates or notifies the ContactAdapter, and updates currentPage,
 * totalPages, lastPage and loading, which the scroll listener reads before requesting again.
 * callNumber confirms a number, stores its tel URI on the shared callIntent and either dials or
 * asks for CALL_PHONE. onRequestPermissionsResult then finishes the call or offers the app's
 * settings page.
 */
package com.torritra.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ContactAdapter;
import app.feed.listener.StartStopCallback;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Contact;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

public class SpeakersFragment extends Fragment {

    /**
     * Passed to requestPermissions in callNumber and matched in onRequestPermissionsResult, so
     * only that CALL_PHONE result is acted on.
     */
    private static final int CALL_PERMISSION_REQUEST_CODE = 556;

    /**
     * One ACTION_CALL intent is created in initViews and gets its tel URI in callNumber. It is
     * reused after a permission grant, so the number confirmed before the prompt is the one
     * dialed.
     */
    private Intent callIntent;
    private ApiRequestManager apiClient;
    /**
     * Backing list handed to ContactAdapter and changed in place: it is cleared when a page 0
     * response arrives and appended for every page, so adapter notifications must match its
     * indices.
     */
    private List<Contact> contacts = new ArrayList<>();
    private LinearLayout noResultLayout;
    private RelativeLayout speakersLayout;
    private GeneralHelper generalHelper;
    private Context context;
    private Activity activity;
    private ImageView emptyImage;
    private Toolbar toolbar;
    private WrapContentLinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private ContactAdapter adapter;
    /**
     * totalPages holds the page count from the last response. 0 marks the last page, and -1 makes
     * the last-page test in loadContacts never succeed.
     */
    private int totalItemCount, totalPages = 0;
    /**
     * Rows from the end that count as close enough to fetch the next page; the scroll listener
     * compares against it.
     */
    private int visibleThreshold = 3;
    /**
     * Index of the next page to request; it is advanced only in the response handler, after a page
     * arrives that was not the last.
     */
    private int currentPage = 0;
    /**
     * While loading is true the scroll listener starts no request; lastPage blocks scroll loads
     * once the final page has been received.
     */
    private boolean loading = false;
    private boolean lastPage = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;

    private Typeface typeface;
    private TextView titleText;



    /**
     * Supplies the arguments that onCreateView reads from getArguments() without a null check, so
     * the fragment must be created through this method.
     */
    public static SpeakersFragment newInstance(String pageTitle, int sectionTypeId,
                                                                      int sectionId) {
        SpeakersFragment feedDataFragment = new SpeakersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", pageTitle);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", sectionId);
        feedDataFragment.setArguments(bundle);
        return feedDataFragment;
    }

    private String title = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_speakers, container, false);
        context = getContext();
        activity= getActivity();
        generalHelper = new GeneralHelper(context);

        Bundle bundle = getArguments();
        // The title defaults to an empty string when absent; it is shown in titleText, not as the
        // action bar's own title.
        title = bundle.getString("title", "");
        bundle.getInt("section_type_id", -1);
        bundle.getInt("section_id", -1);

        // initViews must run first: it assigns toolbar, titleText and recyclerView used below, and
        // it already sends the page 0 request.
        initViews(rootView);
        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);

        // Color.parseColor throws IllegalArgumentException if the stored event color is not a
        // parsable color string. The casts need a MainActivityWithSidePanel host; its old action
        // bar is hidden and this toolbar replaces it with the built-in title off.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
        titleText.setText(title);
        titleText.setTypeface(typeface);

        // The hamburger toggles the host's left drawer, closing it if open and opening it
        // otherwise.
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT))
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                else ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        // From Lollipop on, the status bar takes the event color and content is laid out behind it
        // with stable insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }


        // load the next page when the list is scrolled close to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Checked only when the scroll state changes, not on every scroll offset.
                totalItemCount = layoutManager.getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // With 10 items and position 7 last visible, 10 <= 7 + 3 holds and page
                // currentPage is requested. Setting loading first keeps later state changes from
                // firing a second request.
                if (!lastPage && !loading && (totalItemCount <= (lastVisiblePosition+visibleThreshold))) {
                    loading = true;
                    // A footer loader row is added only if an adapter exists and shows none yet,
                    // so nothing is appended before the first page arrives.
                    if (adapter != null && !adapter.loaderVisible) {
                        adapter.addLoadingItem();
                    }
                    loadContacts(currentPage, "load more");
                }
            }
        });



        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging restarts at page 0, and loading is set so scroll events cannot request a
                // later page while the refresh is pending.
                currentPage = 0;
                totalPages = 0;
                lastPage = false;
                loading = true;
                // Pending requests are cancelled and the adapter is dropped, so the page 0
                // response builds a new ContactAdapter over the cleared list and sets it again.
                apiClient.cancelPendingRequests();
                adapter = null;

                // The syncing toast is anchored on the first child of the activity's content view.
                ViewGroup view1 = (ViewGroup) ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(view1, "" + context.getResources().getString(R.string.syncing));
                loadContacts(currentPage, "swipeRefresh");
            }
        });

        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case CALL_PERMISSION_REQUEST_CODE:
                // Only the first result is checked, since one permission is requested under this
                // code; callIntent still holds the tel URI set in callNumber.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // call button clicked, perform phone call
                    if(callIntent != null) {
                        startActivity(callIntent);
                    }
                } else {
                    // Permission denied

                    generalHelper.showConfirmDialog(activity, context, context.getResources().getString(R.string.permission),
                            context.getResources().getString(R.string.call_permission_msg), context.getResources().getString(R.string.settings),
                            context.getResources().getString(R.string.cancel), new StartStopCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {
                                    // If the user denies, this callback opens this app's system
                                    // details page, where CALL_PHONE can be granted by hand.
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });

                }
            default:
                break;
        }

    }


    /**
     * Requests the given page and, on success, merges it into contacts; from only labels the debug
     * log.
     */
    public void loadContacts(int page, String from) {
        generalHelper.logDebug("call_from", from + " Page = " + page);

        // The empty state is hidden first and shown again by the callbacks or the offline branch
        // when there is nothing to display.
        noResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {
            // The central spinner shows only for a first-page load not started by pull-to-refresh,
            // which has its own indicator.
            if(page == 0 && !swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            BodyParameterClass bpc = new BodyParameterClass(generalHelper);
            // The page number and the pagination flag go into the request body as strings.
            bpc.current_page = ""+page;
            bpc.isPaginate = "1";
            apiClient.requestMainResponseAlt(activity, "get_contact_us", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // page is the requested page captured by this callback. The list is cleared
                    // only when the page 0 response arrives, so old rows stay visible until then.
                    if(page == 0) {
                        if(contacts != null) {
                            contacts.clear();
                        }
                    }

                    // The footer row is removed before rows are inserted, so adapter positions
                    // line up with contacts indices again.
                    if (adapter != null && adapter.loaderVisible) {
                        adapter.removeLoadingItem();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - "+response.getStatus());
                                Data data = response.getData();
                                if (data != null) {
                                    if (data.getContacts() != null && data.getContacts().size() > 0) {
                                        contacts.addAll(data.getContacts());
                                        if (adapter == null) {
                                            adapter = new ContactAdapter(activity, SpeakersFragment.this, speakersLayout, context, contacts);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            // The insert starts at the old size: with 10 rows and
                                            // 5 new, contacts holds 15 and rows 10 to 14 are
                                            // announced.
                                            adapter.notifyItemRangeInserted(contacts.size() - data.getContacts().size(), data.getContacts().size());
                                        }

                                        // loading is cleared here, after a page with contacts
                                        // arrives, and offline. An empty or failed page leaves it
                                        // set, so scrolling starts no further requests.
                                        loading = false;
                                    }

                                    // A page 0 response without a page count leaves totalPages at
                                    // 0, which marks the last page.
                                    if(page == 0) {
                                        totalPages = 0;
                                    }
                                    if(data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // Compares the currentPage field, not page. With totalPages 3,
                                    // the page 0 and 1 responses raise currentPage to 1 and then
                                    // 2. At the page 2 response, 3 - 1 equals 2, so lastPage is
                                    // set.
                                    if (totalPages == 0 || (totalPages != -1 && ((totalPages - 1) == currentPage))) {
                                        lastPage = true;
                                    } else {
                                        currentPage++;
                                        lastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses go to the helper with status and message, and the
                            // visibility check below still runs.
                            generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }

                        // Visibility follows the whole list, not this page alone, so an empty
                        // later page keeps earlier rows on screen.
                        if (contacts != null && contacts.size() != 0) {

                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // The spinners and footer are cleared and the paging fields are left as they
                    // were. The list shows only if earlier rows exist.
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (adapter != null && adapter.loaderVisible) {
                        adapter.removeLoadingItem();
                    }
                    if (contacts != null && contacts.size() != 0) {

                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }else{
            // No request goes out, the empty view gets the no-internet image and loading is
            // cleared so a later scroll retries. The list is hidden only for page 0, so earlier
            // rows stay.
            emptyImage.setImageResource(R.drawable.internet);
            swipeRefreshLayout.setRefreshing(false);
            if (adapter != null && adapter.loaderVisible) {
                adapter.removeLoadingItem();
            }
            loading = false;
            if(page == 0){
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Finds the views, colors the spinner and refresh indicator, and creates callIntent. It ends
     * with loadContacts, so apiClient and every view that loadContacts uses must be assigned above
     * that call.
     */
    public void initViews(View rootView){
        apiClient = ApiRequestManager.getInstance(context);
        // Replaces the helper built in onCreateView with one created on the activity.
        generalHelper = new GeneralHelper(activity);
        toolbar = rootView.findViewById(R.id.toolbar);
        titleText = rootView.findViewById(R.id.toolbar_title);
        speakersLayout = rootView.findViewById(R.id.relSpeakerFragment);
        speakersLayout.setBackgroundColor(context.getResources().getColor(R.color.notes_bg));
        noResultLayout = rootView.findViewById(R.id.lin_no_search_result_found);
        emptyImage = rootView.findViewById(R.id.imgEmpty);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeToRefresh);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN );
        recyclerView = rootView.findViewById(R.id.recycleSpeakers);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        int color = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        swipeRefreshLayout.setColorSchemeColors(color);
        callIntent = new Intent(Intent.ACTION_CALL);

        loadContacts(currentPage, "onCreate");
    }



    /**
     * Shows the number in a confirm dialog whose onStop callback places the call.
     */
    public void callNumber(final String number) {

        generalHelper.showConfirmDialog(activity, context, "", number, context.getResources().getString(R.string.call),
                context.getResources().getString(R.string.cancel), new StartStopCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {
                        // The tel URI is stored before the permission check, so the grant path in
                        // onRequestPermissionsResult dials the same number. Without CALL_PHONE the
                        // prompt is shown and the call waits for the result; with it the call
                        // starts at once.
                        callIntent.setData(Uri.parse("tel:" + number));
                        //check if permission is granted or not
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // permission not granted
                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
                        } else {
                            context.startActivity(callIntent);
                        }
                    }
                });


    }
}
