/*
 * Collects a text response for ContestResponseActivity and hands it back without making any
 * network call of its own. onCreate reads the optional endMilli, minChar and maxChar extras,
 * colours the status bar and toolbar from the stored event colour, and shows the logged-in user's
 * name and avatar. It then wires a text watcher that counts characters against maxChar, highlights
 * any overflow and enables or disables the post button. The post button re-checks the deadline and
 * both limits before postResponse passes the text on. initViews must run before any listener is
 * attached, because it assigns every view field those listeners use.
 */
package com.torritra.activity;

import android.app.Activity;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.OpacityHex;
import com.torritra.helper.AppConstants;

import com.bumptech.glide.RequestBuilder;

public class CreateResponseActivity extends AppCompatActivity {
    //Provide response
    private Activity activity;
    private Context context;
    private TextView tvToolbarTitle, tvName;
    private Toolbar toolbar;
    private Button btnPost;
    private CircularImageView ivProfileImage;
    private GeneralHelper generalHelper;
    /**
     * Stored colour string that is passed straight to Color.parseColor, so it must be in a form
     * that accepts, such as "#RRGGBB"; otherwise parseColor throws.
     */
    private String eventColor = "";
    /**
     * These extras are kept as strings, and an empty string means the matching deadline or limit
     * is not set. Each is converted to a number only at the point where it is checked.
     */
    private String endMilli = "";
    private String maxChar = "";
    private String minChar = "";
    private HashTagAutoCompleteTextView etCreatePost;
    /**
     * A single span instance is reused on every edit. Calling setSpan with an object that is
     * already attached moves it rather than adding a second highlight, and removeSpan can find
     * that same object to clear it.
     */
    private BackgroundColorSpan overLimitSpan;
    private TextView tvMaxCharacterLimit, tvTypedCharacter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_response_activity);
        context = getApplicationContext();
        activity = this;

        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.loadFont(AppConstants.robotoRegularFont);
        generalHelper.loadFont(AppConstants.robotoLightMediumFont);

        eventColor = generalHelper.getStringPref(AppConstants.eventColor);
        Bundle stringBundle = getIntent().getExtras();
        if (stringBundle != null) {
            if (stringBundle.get("endMilli") != null) {
                endMilli = stringBundle.getString("endMilli", "");
            }
            if (stringBundle.get("minChar") != null) {
                minChar = stringBundle.getString("minChar", "");
            }
            if (stringBundle.get("maxChar") != null) {
                maxChar = stringBundle.getString("maxChar", "");
            }
        }

        //Setting colour of the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // On API 21 and later the translucent-status flag is cleared so that setStatusBarColor
            // takes effect with the event colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(eventColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        // Must come before the listeners below, which use the toolbar, btnPost, etCreatePost and
        // the counter views assigned there.
        initViews();

        // Red background for characters past maxChar, with its alpha applied by applyColorOpacity
        // from OpacityHex.toHex(20).
        overLimitSpan = new BackgroundColorSpan(Color.parseColor(generalHelper.applyColorOpacity(OpacityHex.toHex(20), "#FF0000")));

        if (!maxChar.isEmpty()) {

        }

        // The back arrow closes the screen without posting anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Joins the first and last name from preferences. With only a last name stored, the result
        // starts with a space, which the trims below remove before the initial is taken.
        String txtName = "";
        if (!generalHelper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty()) {
            txtName = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
        }
        if (!generalHelper.getStringPref(AppConstants.loggedInUserLastName).isEmpty()) {
            txtName = txtName + " " + generalHelper.getStringPref(AppConstants.loggedInUserLastName);
        }
        // Html.fromHtml treats the stored name as markup, so entities such as &amp; are shown as
        // plain characters.
        tvName.setText(Html.fromHtml(txtName));

        // Fallback avatar URL. When the trimmed name starts with a letter, that letter is
        // upper-cased (a first letter "k" gives "K") and passed with true; otherwise an empty
        // initial is passed with false.
        String urlToLoad = "";
        if (!txtName.trim().equals("") && GeneralHelper.containsLetter("" + txtName.trim().charAt(0))) {
            urlToLoad = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + txtName.trim().charAt(0)).toUpperCase(), true);
        } else {
            urlToLoad = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }
        // The stored profile thumbnail, if there is one, is resolved against the image base URL
        // under "profile/thumb/".
        String urlToLoadOriginal = "";
        if (!generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty()) {
            urlToLoadOriginal = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb);
        }

        // When the initial-based URL is non-empty, the stored thumbnail becomes the main image if
        // present, and the initial image is attached as a Glide thumbnail request that shows until
        // the main load finishes. With only a stored thumbnail, that is loaded on its own; with
        // neither URL, nothing is loaded.
        RequestBuilder<Bitmap> imageLoader = null;
        if (!urlToLoad.isEmpty()) {
            if (!urlToLoadOriginal.isEmpty()) {
                imageLoader = Glide.with(activity).asBitmap().load(urlToLoadOriginal);
            } else {
                imageLoader = Glide.with(activity).asBitmap().load(urlToLoad);
            }
            imageLoader = imageLoader.thumbnail(Glide.with(activity).asBitmap().load(urlToLoad));
            imageLoader.into(ivProfileImage);
        } else if (!urlToLoadOriginal.isEmpty()) {
            imageLoader = Glide.with(activity).asBitmap().load(urlToLoadOriginal);
            imageLoader.into(ivProfileImage);
        }

        btnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deadline gate. With no endMilli the post goes ahead; otherwise endMilli is
                // parsed as a long and the post proceeds only while isExpired returns false.
                if (endMilli != null && !endMilli.isEmpty() ? !generalHelper.isExpired(Long.valueOf(endMilli)) : true) {
                    if (!etCreatePost.getText().toString().trim().isEmpty()) {
                        // Length rules applied to the untrimmed text, where an empty limit means
                        // unbounded. Because && binds tighter than ||, each clause is a separate
                        // alternative. Examples: minChar "10", maxChar "" and 12 characters passes
                        // the third clause; minChar "10", maxChar "200" and 50 characters passes
                        // the last; minChar "10", maxChar "200" and 5 characters fails every
                        // clause and falls through to the toast.
                        if ((maxChar.equalsIgnoreCase("") && minChar.equalsIgnoreCase("")) || (minChar.equalsIgnoreCase("") && etCreatePost.getText().toString().length() <= Long.valueOf(maxChar) || maxChar.equalsIgnoreCase("") && etCreatePost.getText().toString().length() >= Long.valueOf(minChar)
                                || !maxChar.equalsIgnoreCase("") && etCreatePost.getText().toString().length() <= Long.valueOf(maxChar) && etCreatePost.getText().toString().length() >= Long.valueOf(minChar))) {
                            postResponse();
                        } else {
                            // The toast is anchored to the first child of the content frame, which
                            // is the root of this screen's layout.
                            final ViewGroup v1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            // The message names whichever limits are set. When neither is set, the
                            // first clause above always passes, so this branch is not reached.
                            if (!minChar.equalsIgnoreCase("") && !maxChar.equalsIgnoreCase("")) {
                                generalHelper.showToast(v1, "Response should be minimum " + minChar + " and maximum " + maxChar + " characters.");
                            } else if (!minChar.equalsIgnoreCase("") && maxChar.equalsIgnoreCase("")) {
                                generalHelper.showToast(v1, "Response should be at least " + minChar + " characters long.");
                            } else if (minChar.equalsIgnoreCase("") && !maxChar.equalsIgnoreCase("")) {
                                generalHelper.showToast(v1, "Response cannot be more than " + maxChar + " characters.");
                            }
                        }
                    } else {
                        final ViewGroup v1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        generalHelper.showToast(v1, "Please enter some text to post respond.");
                        return;
                    }
                } else {
                    // Once the deadline has passed, the button is disabled and dimmed, the message
                    // is shown, and the screen closes on its own 1800 ms later through a Handler
                    // on the current thread's looper.
                    final ViewGroup v1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(v1, "Failed to complete action. Response time has ended.");
                    btnPost.setEnabled(false);
                    btnPost.setTextColor(context.getResources().getColor(R.color.white_translucent));
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1800);
                }
            }
        });

        etCreatePost.addTextChangedListener(new TextWatcher() {

            /**
             * This method is called to notify you that, within {@code s},
             * the {@code count} characters beginning at {@code start}
             * are about to be replaced by new text with length {@code after}.
             * It is an error to attempt to make changes to {@code s} from
             * this callback.
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * This method is called to notify you that, within {@code s},
             * the {@code count} characters beginning at {@code start}
             * have just replaced old text that had length {@code before}.
             * It is an error to attempt to make changes to {@code s} from
             * this callback.
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The counter shows the raw length, including spaces. When maxChar is empty, the
                // limit label shows "/" alone.
                tvTypedCharacter.setText("" + s.toString().length());
                tvMaxCharacterLimit.setText("/" + maxChar);
                // The count is read back from the counter text and turns red once it passes
                // maxChar; for example, 101 characters with maxChar "100".
                if (maxChar != null && !maxChar.isEmpty() && Integer.parseInt(tvTypedCharacter.getText().toString()) > Integer.parseInt(maxChar)) {
                    tvTypedCharacter.setTextColor(Color.RED);
                } else {
                    tvTypedCharacter.setTextColor(getResources().getColor(R.color.textPrimary));
                }

                // Enabling the button uses the trimmed length, while the counter and the post
                // check use the raw length. Whitespace-only text keeps the button disabled.
                if (!etCreatePost.getText().toString().trim().isEmpty()) {
                    if ((maxChar != null && !maxChar.isEmpty() && etCreatePost.getText().toString().trim().length() > Integer.parseInt(maxChar))) {
                        btnPost.setEnabled(false);
                        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                    } else {
                        btnPost.setEnabled(true);
                        btnPost.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    btnPost.setEnabled(false);
                    btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            /**
             * This method is called to notify you that, somewhere within
             * {@code s}, the text has been changed.
             * It is legitimate to make further changes to {@code s} from
             * this callback, but be careful not to get yourself into an infinite
             * loop, because any changes you make will cause this method to be
             * called again recursively.
             * (You are not told where the change took place because other
             * afterTextChanged() methods may already have made other changes
             * and invalidated the offsets.  But if you need to know here,
             * you can use {@link android.text.Spannable#setSpan} in {@link #onTextChanged}
             * to mark your place and then look up from here where the span
             * ended up.
             */
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the count that onTextChanged has just written, relying on TextWatcher
                // calling onTextChanged before afterTextChanged for the same edit. For example,
                // maxChar "100" with 105 characters highlights offsets 100 to 105; going back to
                // 100 or fewer removes the highlight.
                if (maxChar != null && !maxChar.isEmpty() && Integer.parseInt(tvTypedCharacter.getText().toString()) > Integer.parseInt(maxChar)) {
                    etCreatePost.getText().setSpan(overLimitSpan, Integer.parseInt(maxChar), etCreatePost.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    etCreatePost.getText().removeSpan(overLimitSpan);
                }

            }
        });
    }

    public void postResponse() {
        // The text is delivered by calling onMessage on the static
        // ContestResponseActivity.activeInstance, and the network check only gates this hand-off.
        // If activeInstance is null, nothing happens and this screen stays open.
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (ContestResponseActivity.activeInstance != null) {
                ContestResponseActivity.activeInstance.onMessage(etCreatePost.getText().toString());
                finish();
            }
        } else {
            final ViewGroup v1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(v1, "No internet connection");
        }
    }

    /**
     * Assigns every view field that onCreate's listeners use and themes the toolbar.
     * tvMaxCharacterLimit is filled from maxChar, so this must run after the extras are read, as
     * onCreate does.
     */
    public void initViews() {
        ivProfileImage = findViewById(R.id.ivProfileImage);
        tvName = findViewById(R.id.txtName);

        toolbar = findViewById(R.id.toolbar_create_post);
        tvToolbarTitle = findViewById(R.id.toolbar_title);
        btnPost = findViewById(R.id.btnPost);
        etCreatePost = findViewById(R.id.etCreatePost);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Parses the event colour again directly from preferences, so the same format rule as for
        // the status bar applies.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        setSupportActionBar(toolbar);
        tvToolbarTitle.setText("Respond");
        tvMaxCharacterLimit = findViewById(R.id.tvMaxCharacterLimit);
        tvTypedCharacter = findViewById(R.id.tvTypedCharacter);
        tvTypedCharacter.setText("0");
        tvMaxCharacterLimit.setText("/" + maxChar);
    }
}
