package com.torritra.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.SearchFeedActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.NoteListFragment;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.GroupValueArray;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.UserProfileField;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.feed.listener.BooleanCallback;
import app.feed.listener.MainResponseCallback;
import app.feed.listener.StartStopCallback;

/**
 * Shared helpers: the app's preferences, messages and dialogs, sizes and fonts, logging, dates and
 * text handling. Preferences live in the "ShaPreferences" file, the one PreviewAppActivity also
 * opens directly.
 */
public class GeneralHelper {

    private static final String TAG = "GeneralHelper";
    private static final String PREF_NAME = "ShaPreferences";
    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");
    private static final Pattern MENTION = Pattern.compile("@\\{([^{}:]+):id:([^{}]+)\\}");

    private final Context context;
    private final SharedPreferences preferences;

    public GeneralHelper(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // ---- preferences ----

    /** A key never stored reads as "". */
    public String getStringPref(String key) {
        return preferences.getString(key, "");
    }

    public void putStringPref(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** A key never stored reads as false. */
    public boolean getBooleanPref(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBooleanPref(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Clears every stored custom-tag filter (the selected_*_custom_tag keys and their _tmp copies). */
    public void resetFilterPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith("selected_") && (key.endsWith("_custom_tag") || key.endsWith("_custom_tag_tmp"))) {
                editor.putString(key, "");
            }
        }
        editor.apply();
    }

    /** 1 when only logged-in users are to be listed, else 0. */
    public int getShowOnlyLoggedInUsersFlag() {
        String value = getStringPref("is_show_only_logged_in_users");
        return value.equals("1") ? 1 : 0;
    }

    // ---- logging and messages ----

    public void logDebug(String tag, String message) {
        Log.d(tag, "" + message);
    }

    /** The view only tells where the message belongs; it may be null. */
    public void showToast(View view, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The shared handling of a server status and message: 401 (session no longer valid) opens the
     * logout dialog, any other status shows the message.
     */
    public void handleErrorResponse(Activity activity, Context context, String status, String message) {
        if ("401".equals(status)) {
            showAlertDialog(activity, "", "logout", R.drawable.logout_icon,
                    context.getResources().getString(R.string.logout_title), message,
                    context.getResources().getString(R.string.login), false);
        } else if (message != null && !message.trim().isEmpty() && !message.equals("null")) {
            showToast(null, message);
        }
    }

    /** The positive button calls onStop, the negative one onStart. */
    public void showConfirmDialog(Activity activity, Context context, String title, String message,
                                  String positiveText, String negativeText, final StartStopCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> callback.onStop())
                .setNegativeButton(negativeText, (dialog, which) -> callback.onStart())
                .show();
    }

    /**
     * Server flag "1" offers an update that can be dismissed, "2" one that can't; any other flag
     * shows nothing.
     */
    public void checkAppUpdate(Context context, String flag, String link, String title, String message, String buttonTitle) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (flag.equalsIgnoreCase("1")) {
            showAlertDialog(context, link, "update", R.drawable.app_update_icon, title, message, buttonTitle, true);
        } else if (flag.equalsIgnoreCase("2")) {
            showAlertDialog(context, link, "update", R.drawable.app_update_icon, title, message, buttonTitle, false);
        }
    }

    /**
     * type "update": the button opens link; type "logout": the button signs the user out and opens
     * the login screen.
     */
    public void showAlertDialog(Context context, String link, String type, int icon, String title,
                                String message, String buttonTitle, boolean cancelable) {
        if (!(context instanceof Activity)) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        new AlertDialog.Builder(context)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonTitle, (dialog, which) -> {
                    if (type.equalsIgnoreCase("logout")) {
                        putBooleanPref(AppConstants.isUserLoggedIn, false);
                        putStringPref(AppConstants.accessToken, "");
                        Intent intent = new Intent(appContext, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        appContext.startActivity(intent);
                    } else if (link != null && !link.isEmpty()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appContext.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * A dialog to write a note, showing the text the caller set on bpc.note (an edit); saving sends
     * it with the note fields the caller set on bpc. On a 200 answer the notes list hears of it: a
     * personal note without noted_id as a new one, any other as an edit of the note at position
     * (-1: the list looks for it by its key).
     */
    public void showTakeNoteDialog(Activity activity, Context context, BodyParameterClass bpc, int position, String name) {
        final EditText input = new EditText(activity);
        input.setHint(name == null || name.isEmpty() ? "Note" : "Note on " + name);
        input.setText(bpc.note);
        new AlertDialog.Builder(activity)
                .setTitle("Take a note")
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String note = input.getText().toString().trim();
                    if (note.isEmpty()) {
                        return;
                    }
                    bpc.note = note;
                    ApiRequestManager.getInstance(context).requestMainResponse(activity, "add_note", bpc, new MainResponseListener() {
                        @Override
                        public void onMainResponse(MainResponse response) {
                            if (response.getStatus() != null && response.getStatus() == 200) {
                                if ("PERSONAL".equalsIgnoreCase(bpc.note_type) && TextUtils.isEmpty(bpc.noted_id)) {
                                    if (NoteListFragment.addListener != null) {
                                        NoteListFragment.addListener.onQuadResult("" + System.currentTimeMillis(), response.getData().getSlotid(), bpc.note_type, note);
                                    }
                                } else if (NoteListFragment.updateListener != null) {
                                    NoteListFragment.updateListener.onQuadIndexed(position, "ATTENDEE".equalsIgnoreCase(bpc.note_type) ? bpc.target : bpc.noted_id, bpc.note_type, note);
                                }
                            }
                            handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }

                        @Override
                        public void onError(String message) {
                        }
                    });
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    // ---- requests made for several screens ----

    public void fetchAgendaDetails(Activity activity, String agendaId, String url, final MainResponseCallback callback) {
        BodyParameterClass bpc = new BodyParameterClass(this);
        bpc.agenda_id = agendaId;
        ApiRequestManager.getInstance(context).requestMainResponse(activity, url, bpc, new MainResponseListener() {
            @Override
            public void onMainResponse(MainResponse response) {
                callback.onResponse(response);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }

    /** Reloads the community settings (the state call) after a sign-in. */
    public void fetchCommunityFunctionality(Activity activity) {
        new com.torritra.api.StateCallLoader(activity, "LoginActivity", false, (status, message, data) -> { });
    }

    public void requestBusinessCard(Activity activity, Context context, String targetId) {
        BodyParameterClass bpc = new BodyParameterClass(this);
        bpc.target = targetId;
        ApiRequestManager.getInstance(context).requestMainResponse(activity, "request_business_card", bpc, new MainResponseListener() {
            @Override
            public void onMainResponse(MainResponse response) {
                handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /** Re-reads the signed-in user's profile; the dialog, when given, is dismissed afterwards. */
    public void refreshUserSession(Context context, final Dialog dialog) {
        if (!(context instanceof Activity)) {
            return;
        }
        ApiRequestManager.getInstance(context).requestMainResponse((Activity) context, "my_profile_v2", new BodyParameterClass(this), new MainResponseListener() {
            @Override
            public void onMainResponse(MainResponse response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String message) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /** Sends the profile form; the callback hears true for status 200. */
    public void submitOnboardingRequest(Activity activity, Context context, String url, BodyParameterClass bpc, final BooleanCallback callback) {
        ApiRequestManager.getInstance(context).requestMainResponse(activity, url, bpc, new MainResponseListener() {
            @Override
            public void onMainResponse(MainResponse response) {
                boolean ok = response.getStatus() != null && response.getStatus() == 200;
                if (!ok) {
                    handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                }
                callback.onBooleanChanged(ok);
            }

            @Override
            public void onError(String message) {
                callback.onBooleanChanged(false);
            }
        });
    }

    /**
     * Fills the saved team entries (mapGroupOptions) of each field with the name, type and flags
     * of the template option (groupOptions) that has the same id, for the screens that show them.
     */
    public void attachGroupOptions(List<UserProfileField> fields) {
        if (fields == null) {
            return;
        }
        for (UserProfileField field : fields) {
            if (field == null || field.getGroupOptions() == null || field.getMapGroupOptions() == null) {
                continue;
            }
            for (List<GroupValueArray> entry : field.getMapGroupOptions().values()) {
                if (entry == null) {
                    continue;
                }
                for (GroupValueArray saved : entry) {
                    for (GroupValueArray option : field.getGroupOptions()) {
                        if (saved != null && option.getId() != null && option.getId().equals(saved.getId())) {
                            saved.setFieldName(option.getFieldName());
                            saved.setFieldType(option.getFieldType());
                            saved.setIsRequired(option.getIsRequired());
                            saved.setIsDisabledField(option.getIsDisabledField());
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * The request body of a profile form (on_board_v2, edit_profile_v2). The fields hold the values
     * the form wrote into them: default fields go to their own parameters, multi-value (type "5")
     * and other fields into userProfileFields by field id, and team fields (type "8") into
     * groupValueArray from the entry layouts in tagLayouts. On the Interest screen (screen
     * "interest") the body carries selectedInterests instead. A required field left empty, or a
     * value in the wrong form, shows a message, closes the dialog and gives null.
     */
    public BodyParameterClass buildBodyParameters(Activity activity, Context context, String screen, List<String> selectedInterests,
                                                  ArrayList<UserProfileField> fields, LoadingDialog dialog, int position,
                                                  String submitType, String source, HashMap<String, LinearLayout> tagLayouts) {
        BodyParameterClass bpc = new BodyParameterClass(this);
        if (submitType != null && !submitType.isEmpty()) {
            bpc.step_number = submitType;
        }
        if ("interest".equalsIgnoreCase(screen)) {
            JsonArray interests = new JsonArray();
            if (selectedInterests != null) {
                for (String id : selectedInterests) {
                    interests.add(id);
                }
            }
            bpc.intrests = interests.toString();
            return bpc;
        }
        bpc.userProfileFields = new JsonObject();
        bpc.groupValueArray = new JsonObject();
        if (fields == null) {
            return bpc;
        }
        for (UserProfileField field : fields) {
            if (field == null) {
                continue;
            }
            String id = field.getId() == null ? "" : field.getId();
            String type = field.getFieldTypeId() == null ? "" : field.getFieldTypeId();
            String defaultId = field.getDefaultFieldId() == null ? "" : field.getDefaultFieldId();
            String value = field.getFieldValue() == null ? "" : field.getFieldValue().trim();
            String shown = "editprofile".equalsIgnoreCase(source) ? field.getIsShow() : field.getIsUseInOnoarding();
            boolean required = "YES".equalsIgnoreCase(field.getIsRequired()) && "YES".equalsIgnoreCase(shown);
            String error = null;

            if (type.equals("5")) {
                List<String> values = field.getFieldValueArray();
                if (values == null || values.isEmpty()) {
                    if (required) {
                        error = field.getFieldName() + " is required";
                    }
                } else {
                    JsonArray array = new JsonArray();
                    for (String item : values) {
                        array.add(item);
                    }
                    bpc.userProfileFields.add(id, array);
                }
            } else if (type.equals("8")) {
                error = collectTeamEntries(id, tagLayouts, bpc.groupValueArray);
            } else if (required && value.isEmpty()) {
                error = field.getFieldName() + " is required";
            } else if (type.equals("7") && !value.isEmpty() && !Patterns.WEB_URL.matcher(value).matches()) {
                error = "Please enter proper link.";
            } else if (defaultId.equals("3") && !value.isEmpty() && !isValidEmail(value)) {
                error = "Please enter proper email address.";
            } else if (defaultId.equals("4") && !value.isEmpty()
                    && (field.getPhoneCode() == null || field.getPhoneCode().trim().isEmpty())) {
                error = "Please enter phone code.";
            } else if (defaultId.equals("1")) {
                bpc.firstName = value;
            } else if (defaultId.equals("2")) {
                bpc.lastName = value;
            } else if (defaultId.equals("3")) {
                bpc.email = value;
            } else if (defaultId.equals("4")) {
                bpc.phone_code = field.getPhoneCode() == null ? "" : field.getPhoneCode().trim();
                bpc.phone = value;
            } else if (defaultId.equals("5")) {
                bpc.gender = value;
            } else if (defaultId.equals("6")) {
                bpc.about = value;
            } else if (defaultId.equals("7")) {
                bpc.designation = value;
            } else if (defaultId.equals("8")) {
                bpc.organisation_name = value;
            } else if (defaultId.equals("9")) {
                bpc.country = value;
            } else if (defaultId.equals("10")) {
                bpc.state = value;
            } else if (defaultId.equals("11")) {
                bpc.city = value;
            } else if (defaultId.equals("12")) {
                bpc.website = value;
            } else {
                bpc.userProfileFields.addProperty(id, value);
            }

            if (error != null) {
                showToast(null, error);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return null;
            }
        }
        return bpc;
    }

    /**
     * Adds the team entries of one team field to groupValueArray as fieldId: [{id, fieldValue,
     * team}, ...]. An entry layout's key is position_fieldId_entry_min_max; each of its inputs is
     * tagged fieldId_type_optionId_r (required) or _nr. Gives the message of the first failure, or
     * null.
     */
    private String collectTeamEntries(String fieldId, HashMap<String, LinearLayout> tagLayouts, JsonObject groupValueArray) {
        if (tagLayouts == null) {
            return null;
        }
        List<String> keys = new ArrayList<>();
        for (String key : tagLayouts.keySet()) {
            String[] parts = key.split("_");
            if (parts.length >= 5 && parts[1].equals(fieldId)) {
                keys.add(key);
            }
        }
        Collections.sort(keys, (a, b) -> Integer.compare(Integer.parseInt(a.split("_")[2]), Integer.parseInt(b.split("_")[2])));
        JsonArray members = new JsonArray();
        int minimum = 0;
        int filled = 0;
        int team = 0;
        for (String key : keys) {
            minimum = Integer.parseInt(key.split("_")[3]);
            team++;
            List<EditText> inputs = new ArrayList<>();
            findInputs(tagLayouts.get(key), inputs);
            boolean any = false;
            for (EditText input : inputs) {
                String[] tag = String.valueOf(input.getTag()).split("_");
                if (tag.length < 4) {
                    continue;
                }
                String text = input.getText().toString().trim();
                if (tag[3].equals("r") && text.isEmpty()) {
                    return "Please enter a value for " + String.valueOf(input.getHint()).toLowerCase();
                }
                if (!text.isEmpty()) {
                    any = true;
                    JsonObject member = new JsonObject();
                    member.addProperty("id", tag[2]);
                    member.addProperty("fieldValue", text);
                    member.addProperty("team", team);
                    members.add(member);
                }
            }
            if (any) {
                filled++;
            }
        }
        if (filled < minimum) {
            return "Please fill all required team member details";
        }
        groupValueArray.add(fieldId, members);
        return null;
    }

    private static void findInputs(View view, List<EditText> inputs) {
        if (view instanceof EditText) {
            inputs.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findInputs(group.getChildAt(i), inputs);
            }
        }
    }

    /**
     * Records a view or download of a speaker, exhibitor, sponsor or session, so that
     * AnimationPrefs.isAnimationShown answers true for it and the callers count it once.
     */
    public void logUserAction(Activity activity, Context context, String type, String id, String action) {
        AnimationPrefs.getInstance(context).setAnimationShown(type, id, action);
    }

    public void logScreenView(Context context, String screenName) {
        logDebug("screen_view", screenName);
    }

    // ---- sizes, fonts, views ----

    public int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Loads a font from the assets by its file name; Typeface.DEFAULT when the file is missing. */
    public Typeface loadFont(String fontName) {
        try {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** The height that keeps width:height of the image at the screen's width. */
    public int getScaledImageHeight(Activity activity, int height, int width) {
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        if (width <= 0) {
            return height;
        }
        return (int) ((long) screenWidth * height / width);
    }

    public static boolean isTabletLayout(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int getGridColumnCount(Context context) {
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isTabletLayout(context)) {
            return landscape ? 5 : 4;
        }
        return landscape ? 4 : 3;
    }

    /** Colours the status bar with the colour resource; with translucent the layout also draws behind it. */
    public static void applyStatusBarStyle(Context context, Window window, boolean translucent, int colorRes) {
        if (window == null) {
            return;
        }
        if (translucent) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(context.getResources().getColor(colorRes));
    }

    public void setHintColor(int color, TextInputLayout inputLayout) {
        ColorStateList colors = ColorStateList.valueOf(color);
        inputLayout.setDefaultHintTextColor(colors);
        inputLayout.setHintTextColor(colors);
        inputLayout.setBoxStrokeColor(color);
    }

    public void setCursorColor(EditText editText, int color) {
        if (Build.VERSION.SDK_INT >= 29 && editText.getTextCursorDrawable() != null) {
            editText.getTextCursorDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        editText.setHighlightColor(color);
        editText.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void setMaxLength(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** A box blur over the bitmap scaled down; radius is in pixels of the scaled copy. */
    public Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        int width = Math.max(1, bitmap.getWidth() / 4);
        int height = Math.max(1, bitmap.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    int yy = y + dy;
                    if (yy < 0 || yy >= height) continue;
                    for (int dx = -radius; dx <= radius; dx++) {
                        int xx = x + dx;
                        if (xx < 0 || xx >= width) continue;
                        int p = pixels[yy * width + xx];
                        a += Color.alpha(p);
                        r += Color.red(p);
                        g += Color.green(p);
                        b += Color.blue(p);
                        n++;
                    }
                }
                out[y * width + x] = Color.argb(a / n, r / n, g / n, b / n);
            }
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(out, 0, width, 0, 0, width, height);
        return blurred;
    }

    // ---- colours ----

    /** "#" + two hex alpha digits + the colour's RGB, e.g. ("33", "#FF0000") gives "#33FF0000". */
    public String applyColorOpacity(String alphaHex, String color) {
        String rgb = color.startsWith("#") ? color.substring(1) : color;
        if (rgb.length() == 8) {
            rgb = rgb.substring(2);
        }
        return "#" + alphaHex + rgb;
    }

    public String getThemeColorWithAlpha(String alphaHex) {
        return applyColorOpacity(alphaHex, getStringPref(AppConstants.eventColor));
    }

    // ---- links, images, mail ----

    /** The generic avatar, or the one for the given initial letter when isLetter. */
    public static String getProfileImageUrl(String baseUrl, String letter, boolean isLetter) {
        return baseUrl + "alphabets/" + (isLetter ? letter : "default") + ".png";
    }

    /**
     * Opens the image full screen in ProfileImageActivity (extras "image", "placeholderPath",
     * "title"). From an Activity the image view moves there as the shared element named by the
     * image URL, the name ProfileImageActivity gives its own view.
     */
    public static void openImagePreview(Context context, String imageUrl, String cameFrom, String placeholderUrl, String title, ImageView imageView) {
        Intent intent = new Intent(context, com.torritra.activity.ProfileImageActivity.class);
        intent.putExtra("image", imageUrl);
        intent.putExtra("placeholderPath", placeholderUrl);
        intent.putExtra("title", title);
        if (context instanceof Activity && imageView != null && !TextUtils.isEmpty(imageUrl)) {
            ViewCompat.setTransitionName(imageView, imageUrl);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, imageView, imageUrl);
            context.startActivity(intent, options.toBundle());
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Opens a social or web link in the browser; "http://" is added when the link has no scheme. */
    public void openExternalLink(Activity activity, String type, String url, Double latitude, Double longitude) {
        String link = url.trim();
        if (latitude != null && longitude != null) {
            link = "geo:" + latitude + "," + longitude;
        } else if (!link.startsWith("http://") && !link.startsWith("https://")) {
            link = "http://" + link;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (android.content.ActivityNotFoundException e) {
            showToast(null, activity.getResources().getString(R.string.activity_not_found_exception));
        }
    }

    public static void composeEmail(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Log.d(TAG, "no mail app");
        }
    }

    /** The file path of a picked content Uri, or the Uri's own path when the provider has none. */
    public String getRealPathFromUri(Uri uri, Context context) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            Log.d(TAG, "" + e.getMessage());
        }
        return uri.getPath();
    }

    // ---- text ----

    /** True when the text is a letter (callers pass a name's first character). */
    public static boolean containsLetter(String text) {
        return text != null && text.length() > 0 && Character.isLetter(text.charAt(0));
    }

    public boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Removes HTML tags from what the user typed. */
    public String stripHtmlTags(String text) {
        return text.replaceAll("<[^>]*>", "");
    }

    /** Two decimals at most, e.g. "12.345" gives "12.35"; text that is not a number is kept. */
    public String formatDecimal(String value) {
        try {
            return new DecimalFormat("0.##").format(Double.parseDouble(value));
        } catch (RuntimeException e) {
            return value == null ? "" : value;
        }
    }

    public ArrayList<String> extractHashtags(String text) {
        return findAll(HASHTAG, text);
    }

    /** Each mention "@{name:id:userId}" in the text as "name~~~userId", the form its callers split. */
    public ArrayList<String> extractTaggedUsers(String text) {
        ArrayList<String> found = new ArrayList<>();
        Matcher matcher = MENTION.matcher(text == null ? "" : text);
        while (matcher.find()) {
            found.add(matcher.group(1) + "~~~" + matcher.group(2));
        }
        return found;
    }

    public ArrayList<String> extractUrls(String text) {
        return findAll(Patterns.WEB_URL, text);
    }

    private static ArrayList<String> findAll(Pattern pattern, String text) {
        ArrayList<String> found = new ArrayList<>();
        if (text == null) {
            return found;
        }
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            found.add(matcher.group());
        }
        return found;
    }

    /**
     * Colours each of the given terms in the text in the event colour; web links also open, and a
     * #hashtag opens the feed's search for it (SearchFeedActivity's hashtag mode).
     */
    public void setClickableTags(String text, ArrayList<String> terms, TextView textView) {
        SpannableString spannable = new SpannableString(text);
        int color = parseColor(getStringPref(AppConstants.eventColor));
        Matcher hashtags = HASHTAG.matcher(text);
        while (hashtags.find()) {
            final String tag = hashtags.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(widget.getContext(), SearchFeedActivity.class);
                    intent.putExtra("cameFrom", "feed_advance_filter_hashtag_click");
                    intent.putExtra("search_value", tag);
                    widget.getContext().startActivity(intent);
                }
            }, hashtags.start(), hashtags.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(color), hashtags.start(), hashtags.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (String tagged : terms) {
            String term = tagged.split("~~~")[0];
            int start = text.indexOf(term);
            while (start >= 0) {
                int end = start + term.length();
                spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (Patterns.WEB_URL.matcher(term).matches()) {
                    String link = term.startsWith("http") ? term : "http://" + term;
                    spannable.setSpan(new URLSpan(link), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = text.indexOf(term, end);
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /** The text with each suggestion it contains in the event colour. */
    public SpannableStringBuilder highlightMentions(String text, List<String> terms) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int color = parseColor(getStringPref(AppConstants.eventColor));
        for (String term : terms) {
            if (term == null || term.isEmpty()) continue;
            int start = text.indexOf(term);
            while (start >= 0) {
                builder.setSpan(new ForegroundColorSpan(color), start, start + term.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(term, start + term.length());
            }
        }
        return builder;
    }

    /** The text with every #hashtag in bold. */
    public static SpannableString boldHashtags(String text) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = HASHTAG.matcher(text);
        while (matcher.find()) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** The HTML text with each term wrapped in &lt;b&gt;. */
    public static String highlightBoldTerms(String html, List<String> terms) {
        String result = html;
        for (String term : terms) {
            result = result.replace(term, "<b>" + term + "</b>");
        }
        return result;
    }

    /** The HTML text with each link made an anchor. */
    public static String replaceLinks(String html, List<String> links) {
        String result = html;
        for (String link : links) {
            String href = link.startsWith("http") ? link : "http://" + link;
            result = result.replace(link, "<a href=\"" + href + "\">" + link + "</a>");
        }
        return result;
    }

    /** Plain text made ready for Html.fromHtml: line breaks become &lt;br&gt;. */
    public static String formatHtmlText(String text) {
        return text == null ? "" : text.replace("\n", "<br>");
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(formatHtmlText(html), Html.FROM_HTML_MODE_LEGACY);
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }

    // ---- time ----

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** True once the time (epoch milliseconds) has passed. */
    public boolean isExpired(long timeMillis) {
        return System.currentTimeMillis() > timeMillis;
    }

    public boolean isInFuture(long timeMillis) {
        return timeMillis > System.currentTimeMillis();
    }

    public boolean isWithinTimeRange(long startMillis, long endMillis) {
        long now = System.currentTimeMillis();
        return now >= startMillis && now <= endMillis;
    }

    /** "Ends in 2 days", "Ends in 3 hours", ... for a future end; "Ended" once it has passed. */
    public String getCountdownText(Long endMillis, boolean withPrefix) {
        long left = endMillis - System.currentTimeMillis();
        if (left <= 0) {
            return "Ended";
        }
        return (withPrefix ? "Ends in " : "") + durationText(left);
    }

    /** "3 hours left" while the poll is open, "closed" afterwards. */
    public String getVoteTimeLeft(Long endMillis) {
        long left = endMillis - System.currentTimeMillis();
        if (left <= 0) {
            return "closed";
        }
        return durationText(left) + " left";
    }

    private static String durationText(long millis) {
        long minutes = millis / 60000L;
        long hours = minutes / 60;
        long days = hours / 24;
        if (days > 0) return days + (days == 1 ? " day" : " days");
        if (hours > 0) return hours + (hours == 1 ? " hour" : " hours");
        if (minutes > 0) return minutes + (minutes == 1 ? " minute" : " minutes");
        return "less than a minute";
    }

    /** "now", "5m", "3h", "2d", "4w", then the date. */
    public String getShortTimeAgo(long timeMillis) {
        long diff = Math.max(0, System.currentTimeMillis() - timeMillis);
        long minutes = diff / 60000L;
        if (minutes < 1) return "now";
        if (minutes < 60) return minutes + "m";
        long hours = minutes / 60;
        if (hours < 24) return hours + "h";
        long days = hours / 24;
        if (days < 7) return days + "d";
        if (days < 35) return (days / 7) + "w";
        return format(timeMillis, "dd MMM yyyy", null);
    }

    /** "Today", "Yesterday" or the date, for a day header. */
    public String getDateLabel(long timeMillis) {
        if (isSameDay(timeMillis, 0)) return "Today";
        if (isSameDay(timeMillis, -1)) return "Yesterday";
        return format(timeMillis, "dd MMM yyyy", zone());
    }

    /** The time for today, "Yesterday", else the date. */
    public String getRelativeDateLabel(long timeMillis) {
        if (isSameDay(timeMillis, 0)) return format(timeMillis, "hh:mm a", zone());
        if (isSameDay(timeMillis, -1)) return "Yesterday";
        return format(timeMillis, "dd/MM/yyyy", zone());
    }

    private boolean isSameDay(long timeMillis, int dayOffset) {
        Calendar day = Calendar.getInstance(zone());
        day.add(Calendar.DAY_OF_YEAR, dayOffset);
        Calendar other = Calendar.getInstance(zone());
        other.setTimeInMillis(timeMillis);
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /** The event's time zone (timezoneName), else the device's. */
    private TimeZone zone() {
        String name = getStringPref(AppConstants.timezoneName);
        return name.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(name);
    }

    private static TimeZone zone(String name) {
        return name == null || name.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(name);
    }

    private static String format(long millis, String pattern, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(new Date(millis));
    }

    private static String format(String millis, String pattern, TimeZone timeZone) {
        return format(Long.parseLong(millis.trim()), pattern, timeZone);
    }

    /** "09:30 am" style time of epoch milliseconds given as text, in the event's time zone. */
    public String formatTime12Hour(String millis) {
        return format(millis, "hh:mm a", zone());
    }

    /** "09:30 am" style time of epoch milliseconds given as text, in the device's time zone. */
    public String formatTime12HourLocal(String millis) {
        return format(millis, "hh:mm a", null);
    }

    public String formatLocalDateTime(Long millis) {
        return format(millis, "dd MMM yyyy, hh:mm a", null);
    }

    public String formatDateTimeMeridiem(String millis, String timeZone) {
        return format(millis, "dd MMM yyyy, hh:mm a", zone(timeZone));
    }

    public String formatDateMonthName(String millis, String timeZone) {
        return format(millis, "dd-MMM-yyyy", zone(timeZone));
    }

    public String formatDayMonthYear(String millis, String timeZone) {
        return format(millis, "dd MMM yyyy", zone(timeZone));
    }

    public String formatDateShortMonth(String millis, String timeZone) {
        return format(millis, "dd MMM", zone(timeZone));
    }

    public String formatDateWithWeekday(String millis, String timeZone) {
        return format(millis, "EEEE, dd MMM yyyy", zone(timeZone));
    }

    /** The form the meeting screens compare their selected date with, "dd/MM/yyyy". */
    public String formatDateInZone(String millis, String timeZone) {
        return format(millis, "dd/MM/yyyy", zone(timeZone));
    }

    /** "dd-MM-yyyy", the date half of formatDateTimeSeconds. */
    public String formatDateDashed(String millis, String timeZone) {
        return format(millis, "dd-MM-yyyy", zone(timeZone));
    }

    /** "dd-MM-yyyy kk:mm:ss", the form the meeting screens parse back. */
    public String formatDateTimeSeconds(String millis, String timeZone) {
        return format(millis, "dd-MM-yyyy kk:mm:ss", zone(timeZone));
    }

    /** The two-digit hour of day, e.g. "09". */
    public String formatHourOfDay(String millis, String timeZone) {
        return format(millis, "HH", zone(timeZone));
    }

    public String formatMinuteOfHour(String millis, String timeZone) {
        return format(millis, "mm", zone(timeZone));
    }

    public String formatHourFromMillis(String millis) {
        return format(millis, "HH", zone());
    }

    /** A date the Date(String) constructor reads back as that day's local midnight. */
    public String formatDisplayDate(Date date) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(date);
    }

    /** Every day from the start day to the end day, each at local midnight. */
    public List<Date> getDateRange(String startMillis, String endMillis) {
        List<Date> dates = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(Long.parseLong(startMillis.trim()));
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long end = Long.parseLong(endMillis.trim());
        while (day.getTimeInMillis() <= end) {
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * The instant whose wall-clock time in the device zone equals the given instant's wall-clock
     * time in timeZone.
     */
    public long convertToTimeZone(long millis, String timeZone) {
        return millis + zone(timeZone).getOffset(millis) - TimeZone.getDefault().getOffset(millis);
    }
}
