/*
 * Shows a ticket screen. It reads the QR payload, holder name, ticket label and order number from
 * the launching intent, fills the text rows (hiding any row whose value is empty) and renders the
 * payload as a QR bitmap. onCreate must set the content view and create GeneralHelper before
 * initViews, which needs both for view lookup and the toolbar colour. It then strips the name,
 * order and form fields from the parsed JSON and hands the rest to showQrCode, which sizes the
 * code from the display.
 */
package com.torritra.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import androidmads.library.qrgenearator.QRGEncoder;

import com.google.zxing.WriterException;

import org.json.JSONException;
import org.json.JSONObject;

public class QrCodeActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView toolbarTitle, nameText, ticketText, orderNumberText;
    private Context context;
    private GeneralHelper generalHelper;
    /**
     * Intent-supplied values. Each stays empty when its extra is absent, and the isEmpty checks in
     * onCreate rely on that.
     */
    private String qrCodeJson = "";
    private String userName = "";
    private String ticket = "";
    private String orderNumber = "";

    private ImageView qrImageView;

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        nameText = (TextView) findViewById(R.id.tvName);
        ticketText = (TextView) findViewById(R.id.tvTicket);
        orderNumberText = (TextView) findViewById(R.id.tvOrderNumber);

        qrImageView = (ImageView) findViewById(R.id.ivQRCode);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Color.parseColor throws IllegalArgumentException when the stored event colour preference
        // is not a parsable colour string such as a #RRGGBB value.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        setSupportActionBar(toolbar);
    }

    public void showQrCode(JSONObject obj){
        // Generating the QRCode from JSON String
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        // The shorter screen side is used so the code fits both across and down the screen in
        // either orientation.
        int smallerDimension = width < height ? width : height;
        // Integer arithmetic evaluates this as (smallerDimension * 3) / 4, so a 1080 x 1920
        // display gives 1080 * 3 / 4 = 810 pixels; grouping 3/4 first would give 0.
        smallerDimension = smallerDimension * 3/4;

        String qrData = obj.toString();

        generalHelper.logDebug("qrcode", ""+obj.toString());

        QRGEncoder qrgEncoder = new QRGEncoder(qrData, null, "TEXT_TYPE", smallerDimension);
        try {
            // On WriterException no bitmap is set and only a verbose log entry is written.
            Bitmap bitmap = qrgEncoder.encodeAsBitmap();
            qrImageView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            Log.v("Qrcode_err", e.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_code_activity);
        // The application context serves both the helper and the window service lookup in
        // showQrCode.
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);

        // Content is laid out under the system bars; from API 21 the status bar is also painted
        // with the event colour.
        if (Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Each extra is read only when present, and Bundle.getString falls back to "" when the
        // stored value is not a String.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            if (extras.get("qrcode") != null) {
                qrCodeJson = extras.getString("qrcode", "");
            }

            if (extras.get("userName") != null) {
                userName = extras.getString("userName", "");
            }

            if (extras.get("ticket") != null) {
                ticket = extras.getString("ticket", "");
            }

            if (extras.get("orderNumber") != null) {
                orderNumber = extras.getString("orderNumber", "");
            }
        }

        initViews();

        // Rows without a value are set to GONE so they take no space in the layout.
        if(!userName.isEmpty()) {
            nameText.setText(userName);
            nameText.setVisibility(View.VISIBLE);
        } else {
            nameText.setText("");
            nameText.setVisibility(View.GONE);
        }

        if(!ticket.isEmpty()) {
            ticketText.setText(ticket);
            ticketText.setVisibility(View.VISIBLE);
        } else {
            ticketText.setText("");
            ticketText.setVisibility(View.GONE);
        }

        if(!orderNumber.isEmpty()) {
            // For example, orderNumber "1042" is shown as "Order #1042".
            orderNumberText.setText("Order #"+orderNumber);
            orderNumberText.setVisibility(View.VISIBLE);
        } else {
            orderNumberText.setText("");
            orderNumberText.setVisibility(View.GONE);
        }

        toolbarTitle.setText("Ticket Details");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        try {
            // With an empty payload QR generation is skipped entirely and no bitmap is set.
            if (!qrCodeJson.isEmpty()) {
                JSONObject jsonObject = new JSONObject(qrCodeJson);
                // Name, order number and form name are removed before encoding, so the QR carries
                // only the remaining keys of the payload.
                if (jsonObject.has("firstName")) {
                    jsonObject.remove("firstName");
                }
                if (jsonObject.has("lastName")) {
                    jsonObject.remove("lastName");
                }
                if (jsonObject.has("order_no")) {
                    jsonObject.remove("order_no");
                }
                if (jsonObject.has("ticket_form_name")) {
                    jsonObject.remove("ticket_form_name");
                }
                showQrCode(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
