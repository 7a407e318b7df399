/*
 * Shows the QR codes returned by the "my_qr_code" request. On creation the toolbar and status bar
 * take the event color, and the request is sent through the shared ApiRequestManager if the
 * network is up. The reply picks one of two layouts: a RecyclerView fed by QrCodeAdapter when
 * several codes arrive, or a single card with name, ticket and order text plus a generated QR
 * bitmap. Two SwipeRefreshLayouts, one per layout, rerun the same load. Each way a load ends
 * clears both refresh spinners and the progress bar, so neither stays spinning.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.QrCode;

import app.adapter.QrCodeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs MainActivityWithSidePanel as its host, because onCreateView casts the activity to that
 * class for its action bar and drawer; any other host throws ClassCastException.
 */
public class QrCodeFragment extends Fragment {

    private Context context;
    private Activity activity;
    private ApiRequestManager apiClient;
    private Toolbar toolbar;
    private TextView titleText;
    private GeneralHelper generalHelper;
    /**
     * Used as the toolbar and action bar title, and replaced by the "title" argument when one is
     * given.
     */
    private String title = "QR Code";
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ProgressBar progressBar;
    /**
     * After a successful load with codes, one of these two layouts is visible. The list layout
     * also holds the empty and offline placeholder image.
     */
    private RelativeLayout multipleQrLayout, singleQrLayout;
    private ImageView qrImage, noQrImage;
    private TextView nameText, ticketText, orderText;
    /**
     * There is one refresh control per layout. Both listeners call loadQrCode, and each result
     * path resets both, since the user may have pulled either one.
     */
    private SwipeRefreshLayout swipeRefresh, singleSwipeRefresh;


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_qrcode, container, false);
        // context and activity must be set before initViews, which builds GeneralHelper from the
        // activity and the layout manager from the context.
        context = getContext();

        activity = getActivity();
        apiClient = ApiRequestManager.getInstance(context);
        // A null bundle or a missing "title" keeps the default title.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle
                        .getString("title", "");
            }
        }
        initViews(view);

        // generalHelper only exists after initViews, so this styling has to come after it. The
        // stored event color must be a string that Color.parseColor accepts, otherwise it throws
        // IllegalArgumentException.
        Typeface typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        // The activity's current action bar is hidden. This fragment's toolbar is then installed
        // as the support action bar with the same color and title, and the up arrow is turned off
        // so the hamburger icon set below can toggle the drawer.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        ((MainActivityWithSidePanel) activity).
                getSupportActionBar().hide();

        ((MainActivityWithSidePanel) activity).
                setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().
                setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().
                setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().
                setTitle(title);
        titleText.setText(title);
        titleText.setTypeface(typeface);

        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // Toggles the left drawer: closes it if it is open, otherwise opens it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    ((MainActivityWithSidePanel) activity).
                            drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    ((MainActivityWithSidePanel) activity).
                            drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        // Window.setStatusBarColor exists only from API 21. For the color to apply,
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the translucent status flag cleared;
        // the layout flags let content draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // When offline at creation, no request is sent. The list layout shows the internet image
        // in place of the empty-QR image, and a toast is anchored on the first child of the
        // activity's content view.
        if (NetworkUtils.isNetworkAvailable(context)) {
            loadQrCode();
        } else {
            progressBar.setVisibility(View.GONE);
            multipleQrLayout.setVisibility(View.VISIBLE);
            noQrImage.setImageResource(R.drawable.internet);
            noQrImage.setVisibility(View.VISIBLE);

            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, "No internet connection");

        }

        // Both refresh listeners repeat the creation logic. When offline they must stop both
        // spinners themselves, because loadQrCode, whose callbacks normally do that, is not
        // called.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (NetworkUtils.isNetworkAvailable(context)) {
                    loadQrCode();
                } else {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    singleSwipeRefresh.setRefreshing(false);
                    multipleQrLayout.setVisibility(View.VISIBLE);
                    noQrImage.setImageResource(R.drawable.internet);
                    noQrImage.setVisibility(View.VISIBLE);

                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, "No internet connection");

                }
            }
        });

        singleSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (NetworkUtils.isNetworkAvailable(context)) {
                    loadQrCode();
                } else {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    singleSwipeRefresh.setRefreshing(false);
                    multipleQrLayout.setVisibility(View.VISIBLE);
                    noQrImage.setImageResource(R.drawable.internet);
                    noQrImage.setVisibility(View.VISIBLE);

                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, "No internet connection");

                }
            }
        });

        return view;
    }

    /**
     * Only the title is put into the arguments, and it is the only value onCreateView reads back.
     */
    public static QrCodeFragment newInstance(String title, String sectionTypeId, int section_id, int position) {

        QrCodeFragment fragment = new QrCodeFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }


    public void initViews(View view) {

        // Built here rather than in onCreateView, so each later use of generalHelper depends on
        // initViews having run first.
        generalHelper = new GeneralHelper(activity);

        toolbar = view.findViewById(R.id.toolbar);
        titleText = view.findViewById(R.id.toolbar_title);

        progressBar = view.findViewById(R.id.progressBar);
        multipleQrLayout = view.findViewById(R.id.relMultipleQrCode);
        singleQrLayout = view.findViewById(R.id.relSingleQrCode);
        qrImage = view.findViewById(R.id.ivQRCode);
        noQrImage = view.findViewById(R.id.imgNoQrCode);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        singleSwipeRefresh = view.findViewById(R.id.swipeToRefreshSingleQrCode);

        // The list is vertical. Its adapter is attached later, once per response that carries more
        // than one code.
        layoutManager = new LinearLayoutManager(context);
        recyclerView = view.findViewById(R.id.rvQrCodeList);
        recyclerView.setLayoutManager(layoutManager);

        // Both refresh spinners and, below, the indeterminate progress bar take the event color;
        // SRC_IN keeps the drawable's shape and replaces its color.
        int color = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        swipeRefresh.setColorSchemeColors(color);
        singleSwipeRefresh.setColorSchemeColors(color);

        nameText = view.findViewById(R.id.tvName);
        ticketText = view.findViewById(R.id.tvTicket);
        orderText = view.findViewById(R.id.tvOrderNumber);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.
                getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);

    }

    /**
     * Resets the placeholder to the empty-QR image and hides it, so an earlier offline image does
     * not linger; it returns only if the reply has no codes. The centered progress bar appears
     * only when neither swipe spinner is already showing progress.
     */
    private void loadQrCode() {

        noQrImage.setImageResource(R.drawable.empty_qr_code);
        noQrImage.setVisibility(View.GONE);
        if (!swipeRefresh.isRefreshing() && !singleSwipeRefresh.isRefreshing())
            progressBar.setVisibility(View.VISIBLE);

        BodyParameterClass bpc = new BodyParameterClass(generalHelper);
        // The body carries only the common parameters that BodyParameterClass builds from
        // generalHelper.
        apiClient.requestMainResponseAlt(activity, "my_qr_code", bpc, new MainResponseListener() {
            @Override
            public void onMainResponse(MainResponse response) {
                // Any reply first stops all three progress indicators.
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                singleSwipeRefresh.setRefreshing(false);

                // A null response, or a status other than 200, leaves the layouts as they were and
                // shows no message.
                if (response != null && response.getStatus() != null && response.getStatus() == 200) {
                    if (response.getData() != null && response.getData().getQrCode() != null
                            && response.getData().getQrCode().size() > 0) {

                        // Two or more codes go to the list layout through QrCodeAdapter; exactly
                        // one code fills the single card instead.
                        if (response.getData().getQrCode().size() > 1) {

                            multipleQrLayout.setVisibility(View.VISIBLE);
                            singleQrLayout.setVisibility(View.GONE);

                            QrCodeAdapter adapter = new QrCodeAdapter(activity, context, response.getData().getQrCode());
                            recyclerView.setAdapter(adapter);

                        } else {

                            multipleQrLayout.setVisibility(View.GONE);
                            singleQrLayout.setVisibility(View.VISIBLE);

                            QrCode item = response.getData().getQrCode().get(0);
                            // A first name "A" with a last name "B " gives "A B". If only one part
                            // is non-empty, that part is shown alone. If both are empty, the view
                            // is hidden.
                            if (!item.getFirstName().isEmpty() && !item.getLastName().isEmpty()) {
                                nameText.setText(item.getFirstName() + " " + item.getLastName().trim());
                            } else if (!item.getFirstName().isEmpty()) {
                                nameText.setText(item.getFirstName());
                            } else if (!item.getLastName().isEmpty()) {
                                nameText.setText(item.getLastName());
                            } else {
                                nameText.setText("");
                                nameText.setVisibility(View.GONE);
                            }

                            if (!item.getTicketFormName().isEmpty()){
                                ticketText.setText(item.getTicketFormName());
                            }else {
                                ticketText.setText("");
                                ticketText.setVisibility(View.GONE);
                            }

                            // Made visible first, so an order line hidden by an earlier empty
                            // order number shows again when one arrives.
                            orderText.setVisibility(View.VISIBLE);
                            if (!item.getOrderNo().isEmpty()){
                                orderText.setText(item.getOrderNo());
                            }else {
                                orderText.setText("");
                                orderText.setVisibility(View.GONE);
                            }
                            // The whole item is serialized with Gson and parsed back into a
                            // JSONObject so keys can be dropped. What remains is handed to
                            // showQrCode as the QR payload.
                            String json = new com.google.gson.Gson().toJson(item);
                            try {
                                if (!json.isEmpty()){
                                    // The displayed fields are left out of the encoded QR payload
                                    JSONObject object = new JSONObject(json);
                                    if (object.has("firstName")){
                                        object.remove("firstName");
                                    }
                                    if (object.has("lastName")){
                                        object.remove("lastName");
                                    }
                                    if (object.has("order_no")){
                                        object.remove("order_no");
                                    }
                                    if (object.has("ticket_form_name")){
                                        object.remove("ticket_form_name");
                                    }
                                    showQrCode(object);
                                }
                            } catch (JSONException e) {
                                // If parsing fails, only the stack trace is printed, and the QR
                                // image keeps whatever it showed before.
                                e.printStackTrace();
                            }


                        }

                    } else {
                        // A successful reply with no codes shows the list layout with the empty-QR
                        // image that loadQrCode set at its start.
                        multipleQrLayout.setVisibility(View.VISIBLE);
                        noQrImage.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // On error only the spinners stop; layouts and any earlier results stay on screen.
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                singleSwipeRefresh.setRefreshing(false);
            }
        });

    }


    /**
     * Sizes the QR bitmap to three quarters of the screen's smaller side. On a 1080 by 1920
     * display that is 1080 * 3 / 4 = 810 pixels square. The multiplication runs first in integer
     * arithmetic, so 1081 gives 3243 / 4 = 810.
     */
    private void showQrCode(JSONObject object){
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = width < height ? width : height;
        smallerDimension = smallerDimension * 3 / 4;

        generalHelper.logDebug("qrcode",object.toString()+"");
        // The JSON text is encoded as a text-type code with no extra bundle, at the computed
        // dimension.
        androidmads.library.qrgenearator.QRGEncoder qrgEncoder = new androidmads.library.qrgenearator.QRGEncoder(
                object.toString(), null,
                "TEXT_TYPE",
                smallerDimension);

        Bitmap qrBits = null;
        try {
            // A zxing WriterException is only logged, and the image view is left unchanged.
            qrBits = qrgEncoder.encodeAsBitmap();
            qrImage.setImageBitmap(qrBits);
        } catch (com.google.zxing.WriterException e) {
            Log.v("Qrcode_err", e.toString());
        }
    }
}
