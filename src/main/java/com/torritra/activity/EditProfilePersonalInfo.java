/*
 * Edits a user's profile: fixed text fields, gender radios, a profile picture, and a
 * server-defined list of extra fields shown in a RecyclerView through ProfileFieldAdapter.
 * onCreate reads a Data object and an optional target id from the intent, builds the views and
 * fills them from that Data. When a target id is given, it refetches the profile with the
 * "my_profile_v2" request and fills the views again. Country and state choices arrive through
 * onPairSelected and per-field values through onIndexedValue; onCreate makes both reachable from
 * elsewhere through static fields set to this activity. Pictures come from the camera or the
 * gallery, are cropped square by uCrop and uploaded, and the reply updates attendeeData, stored
 * preferences and other open screens. Saving builds request parameters from profileFieldsCopy and,
 * on success, writes them back into attendeeData and closes the activity.
 */
package com.torritra.activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.torritra.helper.AppConstants.defaultPhoneCodeCountry;
import static com.torritra.helper.AppConstants.eventColor;
import static com.torritra.helper.AppConstants.eventId;
import static com.torritra.helper.AppConstants.loggedInUserFirstName;
import static com.torritra.helper.AppConstants.loggedInUserProfileOrg;
import static com.torritra.helper.AppConstants.loggedInUserProfileThumb;
import static com.torritra.helper.AppConstants.robotoRegularFont;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.AttendeeProfileFragment;
import com.torritra.fragment.FragmentDrawer;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.FileUploadBody;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.UserProfileField;

import com.yalantis.ucrop.UCrop;

import androidx.core.content.ContextCompat;
import app.adapter.ProfileFieldAdapter;
import app.feed.listener.BooleanCallback;
import app.feed.listener.IndexedValueCallback;
import app.feed.listener.PairCallback;
import app.feed.listener.ProfileFieldsCallback;
import app.feed.listener.StartStopCallback;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Implements five listener interfaces itself. onCreate hands this instance out as profileListener,
 * profileInstance and uploadCallback, and initViews registers it for clicks and focus changes, so
 * every callback below reads and writes the same fields.
 */
public class EditProfilePersonalInfo extends AppCompatActivity implements View.OnClickListener,View.OnFocusChangeListener,PairCallback, FileUploadBody.UploadProgressListener, IndexedValueCallback {

    /**
     * The application context serves resources, preferences and network checks. activity is kept
     * beside it for calls that need an Activity, such as the API requests, error handling and
     * runOnUiThread.
     */
    private Context appContext;
    private Activity activity;
    /**
     * The profile being edited. It comes from the "attendeeData" intent extra and is replaced by a
     * successful fetchProfile reply. It is updated in place after a picture upload or a save, then
     * handed to other screens. While it is null, populateFields leaves every view as it is.
     */
    private Data attendeeData;
    private Toolbar toolbar;
    private TextView personalLabel,addressLabel, genderLabel, professionalLabel, connectLabel,titleText;
    private EditText firstNameEdit, lastNameEdit, aboutEdit, organisationEdit, countryEdit, stateEdit, cityEdit, facebookEdit, linkedinEdit,
            twitterEdit, designationEdit;
    private RadioButton maleRadio, femaleRadio, otherRadio;
    private LoadingDialog progressDialog;
    /**
     * One static slot for the whole process: whichever instance ran onCreate last is the one that
     * receives country and state picks.
     */
    public static PairCallback profileListener;
    public static IndexedValueCallback profileInstance;
    /**
     * Filled by loadProfileFields with attendeeData's field list, sorted by position. This is the
     * list the adapter renders and the one onIndexedValue edits by index.
     */
    private List<UserProfileField> profileFields = new ArrayList<>();
    /**
     * Built from the same element objects as profileFields and sorted with the same comparator.
     * Its indices therefore line up with profileFields, and a value set on an element through
     * either list shows in both. saveProfile and profileFieldListener read this list.
     */
    private ArrayList<UserProfileField> profileFieldsCopy = new ArrayList<>();
    private LinearLayout connectLayout, editLayout,addressLayout;
    private RecyclerView formRecycler;
    private ProfileFieldAdapter formAdapter;
    private ProfileFieldsCallback profileFieldListener;
    private CircularImageView profileImage;
    /**
     * Placeholder image URL from helper.getProfileImageUrl, keyed on the first letter of the first
     * name. It is shown while the real picture loads, when there is no picture, and after a
     * removal or an upload reply without data.
     */
    private String placeholderUrl = "";
    /**
     * Non-empty means a profile picture exists, which is what makes the Remove option appear in
     * the popup. populateFields sets it to a full URL under ApiClient.baseImageUrl. After an
     * upload it holds the bare name returned by the server, and a removal resets it to "".
     */
    private String imageUrl = "";
    /**
     * Parsed once in onCreate from the eventColor preference. It is reused for the toolbar,
     * labels, buttons, underlines, progress bar and crop screen. Color.parseColor throws
     * IllegalArgumentException if that preference is not a colour string such as "#3F51B5", so
     * onCreate needs a valid value there.
     */
    private int themeColor;
    private ColorStateList colorStates;
    private GeneralHelper helper;
    private Bitmap profileBitmap;
    private FrameLayout profileFrame;
    private TextInputLayout firstNameInput, lastNameInput, aboutInput, designationInput,
            organisationInput, countryInput, stateInput, cityInput, facebookInput, twitterInput, linkedinInput;
    private View firstNameInactive,firstNameActive,lastNameInactive, lastNameActive, aboutInactive, aboutActive
            , designationInactive, designationActive, organisationInactive, organisationActive
            , countryInactive, countryActive, stateInactive, stateActive
            , cityInactive, cityActive, facebookInactive, facebookActive
            , twitterInactive, twitterActive, linkedinInactive, linkedinActive;
    private Typeface typeface;
    private Button saveButton;
    private ProgressBar progressBar;
    private ApiRequestManager apiManager;
    private RelativeLayout mainLayout,blankLayout;
    /**
     * Progress listener handed to the upload request. onCreate sets it to this activity, so upload
     * progress arrives in onProgress.
     */
    private FileUploadBody.UploadProgressListener uploadCallback;
    /**
     * Requested together by checkAndRequestPermissions before the camera opens; only those not yet
     * granted are asked for.
     */
    String[] permissions = {WRITE_EXTERNAL_STORAGE,CAMERA};
    /**
     * Request codes used to route results: gallery picks, the two single-permission requests and
     * camera captures each have their own value. CROP_IMAGE must match the code uCrop.start uses,
     * since onActivityResult recognises crop results by it. Code 1, used by
     * checkAndRequestPermissions, must stay distinct from all of these.
     */
    private final int PICK_IMAGE_FROM_GALLERY =103, REQUEST_CODE_FOR_PROFILE_IMAGE_PERMISSION=102,
            REQUEST_CODE_FOR_PROFILE_IMAGE_CAMERA = 101, REQUEST_CAMERA = 123,CROP_IMAGE = 69;
    /**
     * countryValue and stateValue hold the last chosen country and state and are passed to the
     * selection screen as the current choice. selectedImagePath is the cropped file that a
     * successful upload decodes for display. targetId comes from the intent and drives
     * fetchProfile.
     */
    private String firstName = "", targetId = "", countryValue = "", stateValue = "",
            selectedImagePath = "";
    /**
     * Content URI created by openCamera for the camera to write into. It is kept in a field
     * because onActivityResult needs it after the capture returns.
     */
    private Uri imageUri;
    private HashMap<String, String> lastNames = new HashMap<>(), firstNames = new HashMap<>();

    /**
     * Returns true only when every entry of permissions is already granted. Otherwise it asks for
     * just the missing ones under request code 1 and returns false, and onRequestPermissionsResult
     * opens the camera if the user grants them. Example: with camera granted and storage not, only
     * storage is requested and the result carries one entry.
     */
    private boolean checkAndRequestPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),1);
            return false;
        }
        return true;
    }

    /**
     * Opens uCrop on the chosen image with a fixed square aspect, a 200 by 200 pixel cap and
     * themeColor for its bars. The cropped file is reported to onActivityResult under uCrop's
     * request code, or with UCrop.RESULT_ERROR if cropping fails.
     */
    private void cropImage(Uri sourceUri) {

        // A fixed name in the cache directory, so each crop overwrites the previous one.
        // selectedImagePath points at this file until the upload reply reads it.
        File file = new File(getCacheDir(), "SampleCropImage.jpg");
        Uri destinationUri = Uri.fromFile(file);

        UCrop.Options options = new UCrop.Options();
        UCrop uCrop = UCrop.of(sourceUri, destinationUri);
        uCrop.withAspectRatio(1, 1);
        uCrop.withMaxResultSize(200, 200);

        // The circle dim changes only how the crop frame is drawn; the 1:1 ratio set above still
        // governs the output. Free-style cropping is off so the user cannot change that ratio.
        options.setCircleDimmedLayer(true);
        options.setToolbarColor(themeColor);
        options.setStatusBarColor(themeColor);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);

        uCrop.withOptions(options);
        uCrop.start(this);
    }

    /**
     * Copies attendeeData into the views and works out the picture URLs. It starts
     * loadProfileFields first; that work finishes later on the main thread, so the extra-field
     * form appears after the fixed fields are filled. onCreate calls it with the intent's data and
     * fetchProfile calls it again with fresh data. Each text field is set or cleared on every
     * call, while radios are only ever checked, never unchecked. A null attendeeData leaves every
     * view untouched.
     */
    public void populateFields() {

        if (attendeeData != null && attendeeData.getUserProfileFields() != null) {
            loadProfileFields();
        }

        if (attendeeData != null) {

            if (attendeeData.getFirstName() != null) {
                firstNameEdit.setText(attendeeData.getFirstName().trim());
                // The trimmed first name is kept for the placeholder letter below. When the server
                // sends none, firstName keeps its previous value, which is "" on the first call.
                firstName = attendeeData.getFirstName().trim();
            } else {
                firstNameEdit.setText("");
            }

            if (attendeeData.getLastName() != null) {
                lastNameEdit.setText(attendeeData.getLastName().trim());
            } else {
                lastNameEdit.setText("");
            }

            if (attendeeData.getDesignation() != null && !attendeeData.getDesignation().equalsIgnoreCase("")) {
                designationEdit.setText(attendeeData.getDesignation().trim());
            } else {
                designationEdit.setText("");
            }

            if (attendeeData.getOrganisationName() != null && !attendeeData.getOrganisationName().equalsIgnoreCase("")) {
                organisationEdit.setText(attendeeData.getOrganisationName().trim());
            } else {
                organisationEdit.setText("");
            }

            // Picks the placeholder letter. "  asha" trims to "asha"; its first character "a"
            // passes the letter test, so "A" is requested with true. A name starting with "7"
            // requests the generic placeholder with "" and false.
            if (!firstName.trim().equals("") && helper.containsLetter(firstName.trim().charAt(0) + "")) {
                placeholderUrl = helper.getProfileImageUrl(ApiClient.baseImageUrl, (firstName.trim().charAt(0) + "").toUpperCase(), true);
            } else {
                placeholderUrl = helper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
            }


            // The thumbnail is tried first and the original second, so when both exist the
            // original wins: thumb "t.jpg" and original "o.jpg" end as baseImageUrl +
            // "profile/o.jpg". When neither exists, imageUrl keeps whatever it held before.
            if (attendeeData.getProfilePictures() != null && attendeeData.getProfilePictures().getThumb() != null &&
                    !attendeeData.getProfilePictures().getThumb().equals("")) {
                imageUrl = ApiClient.baseImageUrl + "profile/thumb/" + attendeeData.getProfilePictures().getThumb();
            }

            if (attendeeData.getProfilePictures() != null && attendeeData.getProfilePictures().getOrignal() != null &&
                    !attendeeData.getProfilePictures().getOrignal().equals("")) {
                imageUrl = ApiClient.baseImageUrl + "profile/" + attendeeData.getProfilePictures().getOrignal();
            }

            // With a placeholder, Glide shows it as the thumbnail request until imageUrl finishes
            // loading, or loads it alone when there is no picture. Without a placeholder, the view
            // is hidden when there is also no picture; otherwise the picture loads with no interim
            // image.
            if (!placeholderUrl.isEmpty()) {
                if (!imageUrl.isEmpty()) {
                    Glide.with(EditProfilePersonalInfo.this).asBitmap().load(imageUrl)
                            .thumbnail(Glide.with(EditProfilePersonalInfo.this).asBitmap().
                                    load(placeholderUrl))
                            .into(profileImage);
                } else {
                    Glide.with(EditProfilePersonalInfo.this).asBitmap().load(placeholderUrl)
                            .thumbnail(Glide.with(EditProfilePersonalInfo.this).asBitmap().
                                    load(placeholderUrl))
                            .into(profileImage);
                }
            } else {

                if (imageUrl.isEmpty()) {
                    if (placeholderUrl.isEmpty() && imageUrl.isEmpty()) {
                        profileImage.setVisibility(View.INVISIBLE);
                    }
                } else {
                    profileImage.setVisibility(View.VISIBLE);
                    Glide.with(EditProfilePersonalInfo.this).asBitmap().load(imageUrl)
                            .into(profileImage);

                }
            }

            // Matching ignores case, so "Male" or "MALE" checks maleRadio; any other value, or
            // null, leaves the radios as they were.
            if (attendeeData.getGender() != null && attendeeData.getGender().equalsIgnoreCase("male")) {
                maleRadio.setChecked(true);
            }

            if (attendeeData.getGender() != null && attendeeData.getGender().equalsIgnoreCase("female")) {
                femaleRadio.setChecked(true);
            }

            if (attendeeData.getGender() != null && attendeeData.getGender().equalsIgnoreCase("other")) {
                otherRadio.setChecked(true);
            }

            // Newlines are turned into <br> because Html.fromHtml treats plain newlines as
            // whitespace and would join the paragraphs. The cursor is then moved to the end of the
            // text.
            if (attendeeData.getAbout() != null && !attendeeData.getAbout().isEmpty()) {
                aboutEdit.setText(Html.fromHtml(attendeeData.getAbout().replace("\n", "<br>")));
                aboutEdit.setSelection(aboutEdit.getText().length());
            } else {
                aboutEdit.setText("");
            }

            if (attendeeData.getDesignation() != null && !attendeeData.getDesignation().equalsIgnoreCase("")) {
                designationEdit.setText(attendeeData.getDesignation().trim());
            } else {
                designationEdit.setText("");
            }

            if (attendeeData.getOrganisationName() != null && !attendeeData.getOrganisationName().equalsIgnoreCase("")) {
                organisationEdit.setText(attendeeData.getOrganisationName().trim());
            } else {
                organisationEdit.setText("");
            }
            // A missing country falls back to the defaultPhoneCodeCountry preference, but only the
            // box is filled then. countryValue stays as it was, so the country picker gets that
            // old value as the current choice, while the state picker reads the box text.
            if (attendeeData.getCountry() != null && !attendeeData.getCountry().equalsIgnoreCase("")) {
                countryValue = attendeeData.getCountry().trim();
                countryEdit.setText(countryValue);
            } else {
                if (helper.getStringPref(defaultPhoneCodeCountry) != null && !helper.getStringPref(defaultPhoneCodeCountry).isEmpty()) {
                    countryEdit.setText(helper.getStringPref(defaultPhoneCodeCountry));
                } else {
                    countryEdit.setText("");
                }
            }

            if (attendeeData.getState() != null && !attendeeData.getState().equalsIgnoreCase("")) {
                stateValue = attendeeData.getState().trim();
                stateEdit.setText(stateValue);
            } else {
                stateEdit.setText("");
            }
            // City has no picker and is typed in; choosing a new country or state in
            // onPairSelected clears it.
            if (attendeeData.getCity() != null && !attendeeData.getCity().equalsIgnoreCase("")) {
                cityEdit.setText(attendeeData.getCity().trim());
            } else {
                cityEdit.setText("");
            }

            // Social links are shown as sent, without the trimming applied to the other fields.
            if (attendeeData.getFacebookUrl() != null && !attendeeData.getFacebookUrl().equalsIgnoreCase("")) {
                facebookEdit.setText(attendeeData.getFacebookUrl());
            } else {
                facebookEdit.setText("");
            }

            if (attendeeData.getTwitterUrl() != null && !attendeeData.getTwitterUrl().equalsIgnoreCase("")) {
                twitterEdit.setText(attendeeData.getTwitterUrl());
            } else {
                twitterEdit.setText("");
            }

            if (attendeeData.getLinkdinUrl() != null && !attendeeData.getLinkdinUrl().equalsIgnoreCase("")) {
                linkedinEdit.setText(attendeeData.getLinkdinUrl());
            } else {
                linkedinEdit.setText("");
            }

        }
    }

    /**
     * Receives a value for the extra field at index in profileFields. An index of -1, an index
     * past the end, or a call before the adapter exists is ignored. The field whose default id is
     * "4" stores the value as its phone code; every other field stores it as its field value. That
     * row is redrawn at once.
     */
    @Override
    public void onIndexedValue(final int index, String content) {
        if (index != -1 && formAdapter != null && profileFields != null && profileFields.size() > index) {

            if (profileFields.get(index).getDefaultFieldId() != null &&
                    profileFields.get(index).getDefaultFieldId().equalsIgnoreCase("4")) {
                profileFields.get(index).setPhoneCode(content);
            } else {
                profileFields.get(index).setFieldValue(content);
            }

            formAdapter.notifyItemChanged(index);
            // Half a second later, on the calling thread's looper (which that thread must have),
            // dependent rows are redrawn. A change to the field with default id "9" refreshes the
            // first field with id "10", and a change to "9" or "10" refreshes the first with id
            // "11". Example: index 2 holding id "9" redraws the "10" row and then the "11" row.
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (profileFields.get(index).getDefaultFieldId() != null &&
                            profileFields.get(index).getDefaultFieldId().equalsIgnoreCase("9")) {
                        for (int i = 0; i < profileFields.size(); i++) {
                            if (profileFields.get(i).getDefaultFieldId() != null &&
                                    profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("10")) {
                                formAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }

                    if (profileFields.get(index).getDefaultFieldId() != null &&
                            (profileFields.get(index).getDefaultFieldId().equalsIgnoreCase("9") || profileFields.get(index).getDefaultFieldId().equalsIgnoreCase("10"))) {
                        for (int i = 0; i < profileFields.size(); i++) {
                            if (profileFields.get(i).getDefaultFieldId() != null &&
                                    profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("11")) {
                                formAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * Applies a pick from the selection screen. Label "country" (any case) stores the name and
     * clears state and city, so no state or city from the previous country is kept. "state" stores
     * the name and clears city, and any other label returns without change. Focus is then dropped:
     * if some view in the window holds focus, only that view is cleared; otherwise all three
     * address boxes are.
     */
    @Override
    public void onPairSelected(String label, String name) {
        View view;
        if (!label.equalsIgnoreCase("country")) {
            if (label.equalsIgnoreCase("state")) {
                stateValue = name;
                stateEdit.setText(stateValue);
                cityEdit.setText("");
                view = activity.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                    return;
                }
            } else
                return;
        } else {
            countryValue = name;
            countryEdit.setText(countryValue);
            stateEdit.setText("");
            cityEdit.setText("");

            View current = activity.getCurrentFocus();
            if (current != null) {
                current.clearFocus();
                return;
            }
        }
        countryEdit.clearFocus();
        stateEdit.clearFocus();
        cityEdit.clearFocus();
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column and is used for the
     * camera URI. A null URI gives "", and a query that returns no cursor gives null. Otherwise
     * the first row's value is returned and the cursor closed.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String result = "";
        if (contentUri != null) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                result = null;
            } else {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                result = cursor.getString(column_index);
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Upload progress callback: it moves progressBar and hides editLayout while the upload runs,
     * and the upload's reply or error handler brings editLayout back. Any exception thrown while
     * updating is caught and printed.
     */
    @Override
    public void onProgress(int progress) {
        try {
            if (progressBar != null) {
                progressBar.setProgress(progress);
                helper.logDebug("Upload_percent", progress + "");
                editLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the picture request. imageUri here is a file path (the crop output from
     * onActivityResult), or "" together with removeFlag "Yes" when the picture is being removed.
     * Without a network nothing is sent and no message is shown. The progress bar appears now and
     * is hidden again by the reply or error handler.
     */
    public void uploadProfilePic(String imageUri, final String removeFlag) {
        helper.logDebug("selected_image", imageUri + " ");
        final BodyParameterClass bodyParams = new BodyParameterClass(helper);
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            progressBar.setVisibility(View.VISIBLE);
            apiManager.uploadProfilePicture(activity, "profile_pic", removeFlag, imageUri, bodyParams, uploadCallback,
                    new MainResponseListener() {
                        @Override
                        public void onMainResponse(final MainResponse response) {
                            helper.logDebug("profile_pic", "successfully_updated");
                            if (response != null) {
                                if (response.getStatus() == 200) {

                                    // For a removal, the placeholder replaces the picture and
                                    // imageUrl is cleared, which hides Remove in the next popup.
                                    // For a new picture, the local cropped file is decoded and
                                    // shown at once rather than waiting for the server's URL.
                                    if (removeFlag.equalsIgnoreCase("Yes")) {
                                        Glide.with(EditProfilePersonalInfo.this).asBitmap().load(placeholderUrl)
                                                .into(profileImage);
                                        imageUrl = "";
                                    } else {
                                        File selectedFile = new File(selectedImagePath);
                                        if (selectedFile.exists()) {
                                            Bitmap myBitmap = BitmapFactory.decodeFile(selectedFile.getAbsolutePath());
                                            profileImage.setImageBitmap(myBitmap);
                                        }
                                    }

                                    // The reply's names are written into attendeeData's
                                    // ProfilePictures (a new one if it had none) and into the
                                    // loggedInUserProfileThumb and loggedInUserProfileOrg
                                    // preferences, with "" for any name the reply lacks. The
                                    // original is handled after the thumb, so imageUrl ends as the
                                    // original name when both are returned.
                                    if (attendeeData != null) {
                                        ProfilePictures profilePictures;
                                        if (attendeeData.getProfilePictures() != null) {
                                            profilePictures = attendeeData.getProfilePictures();
                                        } else {
                                            profilePictures = new ProfilePictures();
                                        }
                                        if (response.getData() != null) {
                                            if (response.getData().getThumb() != null && !response.getData().getThumb().isEmpty()) {
                                                imageUrl = response.getData().getThumb();
                                                profilePictures.setThumb(response.getData().getThumb());
                                                helper.putStringPref(loggedInUserProfileThumb, response.getData().getThumb());
                                            } else {
                                                profilePictures.setThumb("");
                                                helper.putStringPref(loggedInUserProfileThumb, "");
                                                if (!helper.getStringPref(loggedInUserFirstName).trim().equals("")
                                                        && helper.containsLetter(helper.getStringPref(loggedInUserFirstName).trim().charAt(0) + "")) {
                                                    helper.getProfileImageUrl(ApiClient.baseImageUrl, (helper.
                                                            getStringPref(loggedInUserFirstName).trim().charAt(0) + "").toUpperCase(), true);
                                                } else {
                                                    helper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                                }
                                            }

                                            if (response.getData().getOrignal() != null && !response.getData().getOrignal().isEmpty()) {
                                                imageUrl = response.getData().getOrignal();
                                                profilePictures.setOrignal(response.getData().getOrignal());
                                                helper.putStringPref(loggedInUserProfileOrg, response.getData().getOrignal());
                                            } else {
                                                profilePictures.setOrignal("");
                                                helper.putStringPref(loggedInUserProfileOrg, "");
                                                if (!helper.getStringPref(loggedInUserFirstName).trim().equals("")
                                                        && helper.containsLetter(helper.getStringPref(loggedInUserFirstName).trim().charAt(0) + "")) {
                                                    helper.getProfileImageUrl(ApiClient.baseImageUrl, (helper.
                                                            getStringPref(loggedInUserFirstName).trim().charAt(0) + "").toUpperCase(), true);
                                                } else {
                                                    helper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                                }
                                            }

                                        } else {
                                            // A reply without data is treated as no picture: both
                                            // names and both preferences are cleared, and the
                                            // placeholder is shown when one exists.
                                            imageUrl = "";
                                            profilePictures.setThumb("");
                                            helper.putStringPref(loggedInUserProfileThumb, "");
                                            profilePictures.setOrignal("");
                                            helper.putStringPref(loggedInUserProfileOrg, "");
                                            if (!placeholderUrl.isEmpty()) {
                                                Glide.with(EditProfilePersonalInfo.this).asBitmap().load(placeholderUrl)
                                                        .into(profileImage);
                                            }
                                        }
                                        attendeeData.setProfilePictures(profilePictures);

                                        // Other screens are told through their static instances,
                                        // each checked for null first. EditProfileActivity and
                                        // AttendeeProfileFragment get the updated attendeeData,
                                        // and FragmentDrawer gets an empty string.
                                        if (EditProfileActivity.instance != null) {
                                            EditProfileActivity.instance.onImageReady(attendeeData, profileBitmap);
                                        }

                                        if (AttendeeProfileFragment.fragmentInstance != null) {
                                            AttendeeProfileFragment.fragmentInstance.onImageReady(attendeeData, profileBitmap);
                                        }

                                        if (FragmentDrawer.instance != null) {
                                            FragmentDrawer.instance.onTextChosen("");
                                        }

                                        if (response.getMessage() != null && !response.getMessage().isEmpty()) {

                                            // The message is posted to the UI thread and shown on
                                            // the first child of the content view, the same target
                                            // the other messages in this class use.
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById
                                                            (android.R.id.content)).getChildAt(0);
                                                    helper.showToast(viewGroup, response.getMessage());
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    // Status and message are passed as strings built by
                                    // concatenation, so a 401 with a null message arrives as "401"
                                    // and "null".
                                    helper.handleErrorResponse(activity, appContext, response.getStatus() + "",
                                            response.getMessage() + "");
                                }
                                // For any non-null reply, success or not, the progress bar is
                                // hidden and editLayout restored; a null reply leaves both as they
                                // are.
                                if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                if (editLayout != null && editLayout.getVisibility() == View.GONE) {
                                    editLayout.setVisibility(View.VISIBLE);
                                }
                            }

                        }

                        @Override
                        public void onError(String errMsg) {
                            helper.logDebug("profile_pic_err", errMsg + " ");
                            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                                progressBar.setVisibility(View.GONE);
                            }
                            if (editLayout != null && editLayout.getVisibility() == View.GONE) {
                                editLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

            );

        }
    }

    /**
     * Reloads the profile for targetId with the "my_profile_v2" request behind a non-cancelable
     * loading dialog. A 200 reply with data replaces attendeeData and repopulates the views, which
     * also rebuilds the field form; any other status goes to the error handler. The dialog is
     * dismissed on every outcome, each dismissal inside a try/catch that absorbs exceptions such
     * as dismissing after the window is gone.
     */
    public void fetchProfile(String targetId) {
        if (!targetId.equalsIgnoreCase("") && targetId != null) {
            if (NetworkUtils.isNetworkAvailable(appContext)) {

                final LoadingDialog dialog = new LoadingDialog(this, false);
                dialog.show();
                dialog.setCancelable(false);

                final BodyParameterClass bodyParams = new BodyParameterClass(helper);
                bodyParams.target = targetId;

                apiManager.requestMainResponseAlt(activity, "my_profile_v2", bodyParams, new MainResponseListener() {
                    @Override
                    public void onMainResponse(MainResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                if (response.getData() != null) {
                                    attendeeData = response.getData();
                                    populateFields();
                                }
                                try {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                helper.handleErrorResponse(activity, appContext, response.getStatus() + "",
                                        response.getMessage() + "");
                            }
                        } else {
                            try {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        try {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Failures are only printed; the user gets no message and the views keep
                        // the data from the intent.
                        System.out.println("Error onboarding - " + errMsg);
                    }

                });
            } else {
                // With no network, or with an empty id (the outer else below), no request is made.
                // These branches dismiss progressDialog, which is null until saveProfile has run,
                // and the catch absorbs the exception that raises.
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the picture pipeline in stages: gallery and camera results are checked and sent to
     * cropImage, and the crop result is uploaded. The RESULT_ERROR branch matches any request code
     * that returns that result code, and results that match no branch are dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == CROP_IMAGE) {
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                // The crop output is the file Uri built in cropImage, so getPath gives the cache
                // file path. It is kept so the upload reply can decode that file for display.
                selectedImagePath = resultUri.getPath();
                if (selectedImagePath != null) {
                    helper.logDebug("select_image_uri", "path" + selectedImagePath);
                    uploadProfilePic(selectedImagePath, "No");
                }
            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById
                        (android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, appContext.getResources().
                        getString(R.string.please_try_selecting_another_img));
            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            helper.logDebug("ucrop_err", cropError.getMessage() + "");
        } else if (resultCode == RESULT_OK && requestCode == PICK_IMAGE_FROM_GALLERY) {
            // The picked content URI is resolved to a path only to check the file. A "" path stops
            // here, and a missing or zero-byte file shows a message instead of cropping. Cropping
            // itself starts from the content URI.
            if (data != null && data.getData() != null) {
                Uri selectedImage = data.getData();
                if (selectedImage == null) {
                    return;
                } else {
                    String image_path = helper.getRealPathFromUri(selectedImage, this);
                    if (image_path.equalsIgnoreCase("")) {
                        return;
                    }
                    File imageFile = new File(image_path);
                    if (!imageFile.exists() || imageFile.length() == 0) {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, appContext.getResources().getString(R.string.zero_byte_image_err_msg));
                    } else {
                        cropImage(selectedImage);
                    }
                }
            }
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && imageUri != null && imageUri.getPath() != null) {
            // imageUri is the row openCamera created, since the camera writes to EXTRA_OUTPUT and
            // its result Intent is not read here. The same existence and zero-byte check runs
            // before cropping.
            helper.logDebug("seleted", imageUri.getPath());
            if (imageUri == null || imageUri.getPath() == null) {
                return;
            } else {
                File imageFile = new File(getRealPathFromUri(imageUri));
                if (!imageFile.exists() || imageFile.length() == 0) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, appContext.getResources().
                            getString(R.string.zero_byte_image_err_msg));
                } else {
                    cropImage(imageUri);
                }
            }
        }
    }

    /**
     * Routes clicks from the four views registered in initViews. The country picker gets
     * countryValue as the current choice. The state picker needs a country in the box and gets
     * that trimmed text plus stateValue; with an empty box, a message asks for a country first.
     * onPairSelected is where a chosen country or state is applied.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.frmProfile:
                popupImageSelection(v);
                break;
            case R.id.btnSaveChanges:
                saveProfile();
                break;
            case R.id.etCountry:
                intent = new Intent(getApplicationContext(), CountryStateSelectionActivity.class);
                intent.putExtra("selectedFilter", "country");
                intent.putExtra("selectedCountry", countryValue);
                startActivity(intent);
                break;
            case R.id.etState:
                if (!countryEdit.getText().toString().trim().equalsIgnoreCase("")) {
                    intent = new Intent(getApplicationContext(), CountryStateSelectionActivity.class);
                    intent.putExtra("selectedFilter", "state");
                    intent.putExtra("selectedCountry", countryEdit.getText().toString().trim());
                    intent.putExtra("selectedState", stateValue);
                    startActivity(intent);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, appContext.getResources().getString(R.string.select_country_msg));
                }
                break;
        }
    }

    /**
     * Order matters here. helper must exist before themeColor, typeface and colorStates are read,
     * and initViews must run before populateFields writes into the views. The intent data is shown
     * first, so the screen is already filled while fetchProfile reloads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_new);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        appContext = EditProfilePersonalInfo.this.getApplicationContext();
        activity = EditProfilePersonalInfo.this;
        // These static hooks let code outside this activity call back into it. onDestroy clears
        // profileInstance, and profileListener while it still points at this activity.
        profileListener = this;
        profileInstance = this;
        uploadCallback = this;
        // Captured once here, so a listener that AttendeeProfileFragment sets later is not seen by
        // saveProfile.
        profileFieldListener = AttendeeProfileFragment.listenerInstance;
        helper = new GeneralHelper(appContext);
        themeColor = Color.parseColor(helper.getStringPref(eventColor));
        GeneralHelper.applyStatusBarStyle(getApplicationContext(), getWindow(), true,
                R.color.transparent);
        typeface = helper.loadFont(robotoRegularFont);
        // Radio tint: unchecked buttons are grey and checked ones take the event colour. The
        // unchecked state is listed first, and Android uses the first state set that matches.
        colorStates = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(eventColor))
                }
        );
        // Reads three optional extras. "attendeeData" must be a Serializable Data; if it is
        // missing, attendeeData stays null and populateFields does nothing until fetchProfile
        // replies.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("camefrom") != null) {
                String cameraFrom = bundle.getString("camefrom", "");
            }
            if (bundle.get("attendeeData") != null) {
                attendeeData = (Data) bundle.getSerializable("attendeeData");
            }
            if (bundle.get("targetId") != null) {
                targetId = bundle.getString("targetId");
            }
        }
        initViews();
        FrameLayout.LayoutParams mainParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        // Pulls the main layout up by the status bar height, matching the transparent status bar
        // style applied above, so the layout starts under the status bar. The change takes effect
        // at the first layout pass after onCreate.
        mainParams.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);
        populateFields();
        if (targetId != null && !targetId.isEmpty()) {
            fetchProfile(targetId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        profileInstance = null;
        if (profileListener == this)
            profileListener = null;
    }

    /**
     * Swaps each text box's two underline views. Gaining focus shows the active, theme-coloured
     * one; losing focus shows the inactive one. The scale_text animation plays on whichever view
     * just became visible. Views not listed here are ignored, though the animation is loaded on
     * every call.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        View focusedView,focusedItemInactive;
        Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale_text);
        switch (v.getId()) {
            case R.id.etFirstName:
                focusedView = firstNameActive;
                focusedItemInactive = firstNameInactive;
                if (!hasFocus) {
                    focusedView.setVisibility(View.GONE);
                    focusedItemInactive.setVisibility(View.VISIBLE);
                    // Reassigned so the animation below runs on the inactive view that was just
                    // shown, not on the hidden active one.
                    focusedView = focusedItemInactive;
                } else {
                    focusedItemInactive.setVisibility(View.GONE);
                    focusedView.setVisibility(View.VISIBLE);
                }
                focusedView.startAnimation(scaleAnim);
                break;
            case R.id.etLastName:
                focusedView = lastNameActive;
                focusedItemInactive = lastNameInactive;
                if (!hasFocus) {
                    focusedView.setVisibility(View.GONE);
                    focusedItemInactive.setVisibility(View.VISIBLE);
                    focusedView = focusedItemInactive;
                } else {
                    focusedItemInactive.setVisibility(View.GONE);
                    focusedView.setVisibility(View.VISIBLE);
                }
                focusedView.startAnimation(scaleAnim);
                break;
            case R.id.etAbout:
                focusedView = aboutActive;
                focusedItemInactive = aboutInactive;
                if (!hasFocus) {
                    focusedView.setVisibility(View.GONE);
                    focusedItemInactive.setVisibility(View.VISIBLE);
                    focusedView = focusedItemInactive;
                } else {
                    focusedItemInactive.setVisibility(View.GONE);
                    focusedView.setVisibility(View.VISIBLE);
                }
                focusedView.startAnimation(scaleAnim);
                break;
            case R.id.etDesignation:
                focusedView = designationActive;
                focusedItemInactive = designationInactive;
                if (!hasFocus) {
                    focusedView.setVisibility(View.GONE);
                    focusedItemInactive.setVisibility(View.VISIBLE);
                    focusedView = focusedItemInactive;
                } else {
                    focusedItemInactive.setVisibility(View.GONE);
                    focusedView.setVisibility(View.VISIBLE);
                }
                focusedView.startAnimation(scaleAnim);
                break;
            case R.id.etOrganisation:
                focusedView = organisationActive;
                focusedItemInactive = organisationInactive;
                if (!hasFocus) {
                    focusedView.setVisibility(View.GONE);
                    focusedItemInactive.setVisibility(View.VISIBLE);
                    focusedView = focusedItemInactive;
                } else {
                    focusedItemInactive.setVisibility(View.GONE);
                    focusedView.setVisibility(View.VISIBLE);
                }
                focusedView.startAnimation(scaleAnim);
                break;
            case R.id.etCountry:
                focusedView = countryActive;
                focusedItemInactive = countryInactive;
                if (!hasFocus) {
                    focusedView.setVisibility(View.GONE);
                    focusedItemInactive.setVisibility(View.VISIBLE);
                    focusedView = focusedItemInactive;
                } else {
                    focusedItemInactive.setVisibility(View.GONE);
                    focusedView.setVisibility(View.VISIBLE);
                }
                focusedView.startAnimation(scaleAnim);
                break;
            case R.id.etState:
                focusedView = stateActive;
                focusedItemInactive = stateInactive;
                if (!hasFocus) {
                    focusedView.setVisibility(View.GONE);
                    focusedItemInactive.setVisibility(View.VISIBLE);
                    focusedView = focusedItemInactive;
                } else {
                    focusedItemInactive.setVisibility(View.GONE);
                    focusedView.setVisibility(View.VISIBLE);
                }
                focusedView.startAnimation(scaleAnim);
                break;
            case R.id.etCity:
                focusedView = cityActive;
                focusedItemInactive = cityInactive;
                if (!hasFocus) {
                    focusedView.setVisibility(View.GONE);
                    focusedItemInactive.setVisibility(View.VISIBLE);
                    focusedView = focusedItemInactive;
                } else {
                    focusedItemInactive.setVisibility(View.GONE);
                    focusedView.setVisibility(View.VISIBLE);
                }
                focusedView.startAnimation(scaleAnim);
                break;
            case R.id.etFacebook:
                focusedView = facebookActive;
                focusedItemInactive = facebookInactive;
                if (!hasFocus) {
                    focusedView.setVisibility(View.GONE);
                    focusedItemInactive.setVisibility(View.VISIBLE);
                    focusedView = focusedItemInactive;
                } else {
                    focusedItemInactive.setVisibility(View.GONE);
                    focusedView.setVisibility(View.VISIBLE);
                }
                focusedView.startAnimation(scaleAnim);
                break;
            case R.id.etTwitter:
                focusedView = twitterActive;
                focusedItemInactive = twitterInactive;
                if (!hasFocus) {
                    focusedView.setVisibility(View.GONE);
                    focusedItemInactive.setVisibility(View.VISIBLE);
                    focusedView = focusedItemInactive;
                } else {
                    focusedItemInactive.setVisibility(View.GONE);
                    focusedView.setVisibility(View.VISIBLE);
                }
                focusedView.startAnimation(scaleAnim);
                break;
            case R.id.etLinkedin:
                focusedView = linkedinActive;
                focusedItemInactive = linkedinInactive;
                if (!hasFocus) {
                    focusedView.setVisibility(View.GONE);
                    focusedItemInactive.setVisibility(View.VISIBLE);
                    focusedView = focusedItemInactive;
                } else {
                    focusedItemInactive.setVisibility(View.GONE);
                    focusedView.setVisibility(View.VISIBLE);
                }
                focusedView.startAnimation(scaleAnim);
                break;
        }
    }

    /**
     * Request code 1 comes from checkAndRequestPermissions. The camera opens when both entries
     * were granted, or when at least one result arrived and a recheck shows both granted now; the
     * recheck covers requests that asked for only the missing permission. Otherwise a dialog
     * offers the app's system settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            if ((grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                    || (grantResults.length > 0 && ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, CAMERA) == PackageManager.PERMISSION_GRANTED)) {

                openCamera();

            } else {
                // The text is built from every requested permission, not from the grant results.
                // Since "android.permission.CAMERA" contains "CAMERA", the camera message is
                // chosen whenever the camera was among those requested, and only a storage-only
                // request gets the storage message.
                String deniedPermissions = "";
                for (String permission : permissions) {
                    deniedPermissions += "\n" + permission;
                }

                if (deniedPermissions.contains("CAMERA")) {
                    helper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission),
                            getResources().getString(R.string.camera_permission_msg),
                            getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new StartStopCallback() {
                                @Override
                                public void onStart() {
                                }

                                // onStop opens this app's details screen in system settings,
                                // identified by a package: URI; onStart does nothing.
                                @Override
                                public void onStop() {
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            EditProfilePersonalInfo.this.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });

                } else {
                    helper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission),
                            getResources().getString(R.string.storage_permission_for_photo_msg),
                            getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new StartStopCallback() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onStop() {
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            EditProfilePersonalInfo.this.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                }
            }

        } else if (requestCode == REQUEST_CODE_FOR_PROFILE_IMAGE_CAMERA) {
            // Single camera-permission result; only the first grant entry is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                helper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission),
                        getResources().getString(R.string.camera_permission_msg),
                        getResources().getString(R.string.settings), getResources().getString(R.string.cancel),
                        new StartStopCallback() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onStop() {
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        EditProfilePersonalInfo.this.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
            }
        } else if (requestCode == REQUEST_CODE_FOR_PROFILE_IMAGE_PERMISSION) {
            // Result of openGallery's storage request; a grant goes straight on to pickImage.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            } else {
                helper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission),
                        getResources().getString(R.string.storage_permission_for_photo_msg),
                        getResources().getString(R.string.settings), getResources().getString(R.string.cancel),
                        new StartStopCallback() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onStop() {
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        EditProfilePersonalInfo.this.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
            }
        }
    }

    /**
     * Called on first show and on each return to this screen, including from the selection,
     * camera, gallery and crop screens, so helper.hideKeyboard runs every time the activity comes
     * back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        helper.hideKeyboard(activity);
    }

    /**
     * Shows the take, select and remove picture menu anchored to editLayout, with the activity
     * dimmed behind it. The vertical offset depends on where editLayout sits in the window, and
     * Remove is offered only when imageUrl is non-empty.
     */
    public void popupImageSelection(View view) {
        int popup_height;
        // initialize a pop up window type
        final PopupWindow popupWindow = new PopupWindow(view.getContext());

        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater)
                view.getContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_popup_edit_profile, null);

        // set the focusable to true
        popupWindow.setFocusable(true);
        // set the background drawable
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        // let the width and height wrap the content
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // set the inflated view to the popup window
        popupWindow.setContentView(popupView);


        int[] location = new int[2];
        editLayout.getLocationInWindow(location);
        int iPositionY = location[1];

        System.out.println("Position Y:" + iPositionY);

        DisplayMetrics displaymetrics = appContext.getResources().getDisplayMetrics();
        boolean isTablet = appContext.getResources().getBoolean(R.bool.isTablet);
        double dvHeight = displaymetrics.heightPixels;

        double divisionFactor = 2.2;

        if (isTablet) {
            divisionFactor = 2.4;
        }
        // A threshold at 2.2/3 of the screen height on phones and 2.4/3 on tablets: 1920 pixels on
        // a phone gives 1920 * 2.2 / 3 = 1408.
        int POPUP_HEIGHT = (int) (dvHeight * divisionFactor / 3);
        System.out.println("Height:" + POPUP_HEIGHT);
        int margin = 20;
        popup_height = editLayout.getHeight() - margin;
        int iMenuHeight = popupWindow.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + iMenuHeight);

        // If editLayout's bottom edge lies below the threshold, the menu is lifted by a fixed
        // offset: 400 pixels on phones and 300 on tablets. Otherwise it is lifted by the layout's
        // height less the 20-pixel margin. Example: top at 1300 with height 300 gives 1600, above
        // 1408, so a phone uses -400; top at 400 gives 700, so the offset is -(300 - 20) = -280.
        if (iPositionY + editLayout.getHeight() > POPUP_HEIGHT) {
            System.out.println("Open Top");
            int modified = -300;
            if (!isTablet) {
                modified = -400;
            }
            popupWindow.showAsDropDown(editLayout, 0, modified);
        } else {
            System.out.println("Open Bottom");
            popupWindow.showAsDropDown(editLayout, 0, -popup_height);
        }

        View container;
        // The layout params that carry window flags belong to the popup's root view. That root
        // sits two parents above the content view on API levels above 22 and one parent above on
        // older ones, and the cast to WindowManager.LayoutParams relies on reaching it.
        if (Build.VERSION.SDK_INT > 22) {
            container = (View) popupWindow.getContentView().getParent().getParent();
        } else {
            container = (View) popupWindow.getContentView().getParent();
        }

        // dim the background behind the popup
        WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        // FLAG_DIM_BEHIND with dimAmount 0.3, on a scale from 0 for none to 1 for black, dims the
        // activity behind the popup. updateViewLayout applies it to the window already shown.
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.3f;
        wm.updateViewLayout(container, params);

        LinearLayout menuTakePic = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuTakeProfilePic);
        LinearLayout menuSelectPic = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuSelectProfilePic);
        LinearLayout menuRemovePic = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuRemoveProfilePic);
        if (imageUrl.equalsIgnoreCase("")) {
            menuRemovePic.setVisibility(View.GONE);
        } else {
            menuRemovePic.setVisibility(View.VISIBLE);
        }

        menuTakePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // On Android 6.0 and later, the camera opens here only when both permissions are
                // already held; otherwise it opens from onRequestPermissionsResult once they are
                // granted. Older versions grant permissions at install time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkAndRequestPermissions()) {
                        openCamera();
                    }
                } else {
                    openCamera();
                }

            }
        });

        menuSelectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // On Android 6.0 and later, openGallery checks storage permission first; older
                // versions go straight to the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openGallery();
                } else {
                    pickImage();
                }
            }
        });

        menuRemovePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // An empty path is sent with "Yes"; the reply handler treats "Yes" as a removal
                // and shows the placeholder.
                uploadProfilePic("", "Yes");
            }
        });
    }

    /**
     * -1 is PackageManager.PERMISSION_DENIED. A denied storage permission is requested under
     * REQUEST_CODE_FOR_PROFILE_IMAGE_PERMISSION, and pickImage then runs from
     * onRequestPermissionsResult; a granted one opens the picker now.
     */
    public void openGallery() {
        int permissionCheck = ContextCompat.checkSelfPermission(appContext, WRITE_EXTERNAL_STORAGE);
        if (permissionCheck == -1) {
            ActivityCompat.requestPermissions(activity, new String[]
                    {WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_FOR_PROFILE_IMAGE_PERMISSION);
        } else {
            pickImage();
        }
    }

    /**
     * Saves the edited profile with the "edit_profile_v2" request. A successful reply copies the
     * submitted values into attendeeData, passes it to AttendeeProfileFragment without a bitmap,
     * hands profileFieldsCopy to profileFieldListener and closes the activity. A failed one only
     * closes the dialog, leaving the form for another try. Offline, a fixed English message is
     * shown and nothing is sent.
     */
    public void saveProfile() {
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            try {
                // A new dialog replaces the field on each save; the catch keeps a failing show
                // from stopping the save.
                progressDialog = new LoadingDialog(this, false);
                progressDialog.show();
                progressDialog.setCancelable(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The form is read through profileFieldsCopy and the adapter's tagLayouts (none before
            // the form is built). A null result means no request is sent, and the loading dialog
            // is left to the helper.
            final BodyParameterClass bodyParams = helper.
                    buildBodyParameters(activity, appContext, "", null, profileFieldsCopy,
                            progressDialog, -100, "",
                            "editprofile", formAdapter != null ? formAdapter.tagLayouts : null);
            if (bodyParams != null) {
                helper.submitOnboardingRequest(this, getApplicationContext(),
                        "edit_profile_v2", bodyParams, new BooleanCallback() {
                            @Override
                            public void onBooleanChanged(boolean result) {
                                // Dismissed before the result is checked, so the dialog closes
                                // whether the save succeeded or not.
                                try {
                                    progressDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (result) {
                                    // Values come from bodyParams, the parameters actually sent,
                                    // rather than from the views, so attendeeData matches what the
                                    // server received. The copy is skipped when no attendeeData
                                    // was ever loaded, yet the activity still closes.
                                    if (attendeeData != null) {
                                        attendeeData.setFirstName(bodyParams.firstName);
                                        attendeeData.setLastName(bodyParams.lastName);
                                        attendeeData.setAbout(bodyParams.about);
                                        attendeeData.setDesignation(bodyParams.designation);
                                        attendeeData.setOrganisationName(bodyParams.organisation_name);
                                        attendeeData.setCountry(bodyParams.country);
                                        attendeeData.setState(bodyParams.state);
                                        attendeeData.setCity(bodyParams.city);
                                        attendeeData.setGender(bodyParams.gender);
                                        attendeeData.setLinkdinUrl(bodyParams.linkdin_url);
                                        attendeeData.setFacebookUrl(bodyParams.facebook_url);
                                        attendeeData.setTwitterUrl(bodyParams.twitter_url);
                                        if (AttendeeProfileFragment.fragmentInstance != null) {
                                            AttendeeProfileFragment.fragmentInstance.onImageReady(attendeeData, null);
                                        }
                                        if (profileFieldListener != null) {
                                            profileFieldListener.onProfileFieldsLoaded(profileFieldsCopy);
                                        }
                                    }
                                    finish();
                                }
                            }
                        });
            }

        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, "No internet connection.");

        }
    }

    /**
     * Looks up every view, applies themeColor, the typeface, cursor and hint colours, and
     * registers this activity for clicks and focus changes. It reads helper, themeColor, typeface
     * and colorStates, so onCreate must set those first. The country box is prefilled from the
     * defaultPhoneCodeCountry preference, which populateFields may overwrite.
     */
    public void initViews() {
        apiManager = ApiRequestManager.getInstance(appContext);
        toolbar = (Toolbar) findViewById(R.id.toolbar_create_post);
        setSupportActionBar(toolbar);
        blankLayout = (RelativeLayout) findViewById(R.id.relBlank);
        formRecycler = (RecyclerView) findViewById(R.id.recycleForm);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext);
        formRecycler.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so scrolling is handled by the outer layout rather than
        // by the form list.
        formRecycler.setNestedScrollingEnabled(false);
        mainLayout = (RelativeLayout) findViewById(R.id.relEditProfileMain);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        personalLabel = (TextView) findViewById(R.id.tvPersonal);
        titleText = (TextView) findViewById(R.id.toolbar_title);
        genderLabel = (TextView) findViewById(R.id.tvGender);
        professionalLabel = (TextView) findViewById(R.id.tvProfessional);
        addressLabel = (TextView) findViewById(R.id.tvAddress);
        connectLabel = (TextView) findViewById(R.id.tvConnectElsewhere);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText.setText(getResources().getString(R.string.edit_profile));
        titleText.setTypeface(typeface);

        toolbar.setBackgroundColor(themeColor);
        lastNameInactive = findViewById(R.id.lnameInactive);
        lastNameActive = findViewById(R.id.lnameActive);
        firstNameActive = findViewById(R.id.fnameActive);
        firstNameInactive = findViewById(R.id.fnameInactive);
        aboutInactive = findViewById(R.id.aboutInactive);
        aboutActive = findViewById(R.id.aboutActive);
        designationInactive = findViewById(R.id.designationInactive);
        designationActive = findViewById(R.id.designationActive);
        organisationInactive = findViewById(R.id.organisationInactive);
        organisationActive = findViewById(R.id.organisationActive);
        countryInactive = findViewById(R.id.countryInactive);
        countryActive = findViewById(R.id.countryActive);
        stateInactive = findViewById(R.id.stateInactive);
        stateActive = findViewById(R.id.stateActive);
        cityInactive = findViewById(R.id.cityInactive);
        cityActive = findViewById(R.id.cityActive);
        facebookInactive = findViewById(R.id.fbInactive);
        facebookActive = findViewById(R.id.fbActive);
        twitterInactive = findViewById(R.id.twitterInactive);
        twitterActive = findViewById(R.id.twitterActive);
        linkedinInactive = findViewById(R.id.linkedinInactive);
        linkedinActive = findViewById(R.id.linkedinActive);
        personalLabel.setTextColor(themeColor);
        genderLabel.setTextColor(themeColor);
        professionalLabel.setTextColor(themeColor);
        addressLabel.setTextColor(themeColor);
        connectLabel.setTextColor(themeColor);
        profileImage = (CircularImageView) findViewById(R.id.ivGroupImage);
        firstNameEdit = (EditText) findViewById(R.id.etFirstName);
        lastNameEdit = (EditText) findViewById(R.id.etLastName);
        aboutEdit = (EditText) findViewById(R.id.etAbout);
        organisationEdit = (EditText) findViewById(R.id.etOrganisation);
        countryEdit = (EditText) findViewById(R.id.etCountry);
        stateEdit = (EditText) findViewById(R.id.etState);
        cityEdit = (EditText) findViewById(R.id.etCity);
        facebookEdit = (EditText) findViewById(R.id.etFacebook);
        twitterEdit = (EditText) findViewById(R.id.etTwitter);
        linkedinEdit = (EditText) findViewById(R.id.etLinkedin);
        designationEdit = (EditText) findViewById(R.id.etDesignation);
        maleRadio = (RadioButton) findViewById(R.id.radioMale);
        femaleRadio = (RadioButton) findViewById(R.id.radioFemale);
        otherRadio = (RadioButton) findViewById(R.id.radioOther);
        RadioGroup genderGroup = (RadioGroup) findViewById(R.id.rgGender);

        editLayout = (LinearLayout) findViewById(R.id.linEditProfile);
        connectLayout = (LinearLayout) findViewById(R.id.linConnectElseWhere);
        addressLayout = (LinearLayout) findViewById(R.id.linAddress);
        profileFrame = (FrameLayout) findViewById(R.id.frmProfile);
        saveButton = (Button) findViewById(R.id.btnSaveChanges);
        firstNameInput = (TextInputLayout) findViewById(R.id.inputfirstName);
        lastNameInput = (TextInputLayout) findViewById(R.id.inputlastName);
        aboutInput = (TextInputLayout) findViewById(R.id.inputAbout);
        designationInput = (TextInputLayout) findViewById(R.id.inputDesignation);
        organisationInput = (TextInputLayout) findViewById(R.id.inputOrganisation);
        countryInput = (TextInputLayout) findViewById(R.id.inputCountry);
        stateInput = (TextInputLayout) findViewById(R.id.inputState);
        cityInput = (TextInputLayout) findViewById(R.id.inputCity);
        facebookInput = (TextInputLayout) findViewById(R.id.inputFacebook);
        linkedinInput = (TextInputLayout) findViewById(R.id.inputLinkedin);
        twitterInput = (TextInputLayout) findViewById(R.id.inputTwitter);

        if (helper.getStringPref(defaultPhoneCodeCountry) != null && !helper.getStringPref(defaultPhoneCodeCountry).isEmpty()) {
            countryEdit.setText(helper.getStringPref(defaultPhoneCodeCountry));
        }
        // The social-links section is hidden here and never shown in this class. The address
        // section is hidden only when the stored event id equals "357".
        connectLayout.setVisibility(View.GONE);

        if (helper.getStringPref(eventId).equalsIgnoreCase("357")) {
            addressLayout.setVisibility(View.GONE);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
        }

        // The editLayout background must be a GradientDrawable, such as a shape drawable, or this
        // cast throws ClassCastException; its fill is then set to themeColor.
        GradientDrawable gD = (GradientDrawable) editLayout.getBackground();
        gD.setColor(themeColor);
        progressBar.getProgressDrawable().setColorFilter(themeColor,
                PorterDuff.Mode.SRC_IN);
        CompoundButtonCompat.setButtonTintList(maleRadio, colorStates);
        CompoundButtonCompat.setButtonTintList(femaleRadio, colorStates);
        CompoundButtonCompat.setButtonTintList(otherRadio, colorStates);
        // Only these four views take clicks; the city box has no picker and is typed into.
        saveButton.setOnClickListener(this);
        profileFrame.setOnClickListener(this);
        countryEdit.setOnClickListener(this);
        stateEdit.setOnClickListener(this);
        saveButton.setBackgroundColor(themeColor);
        firstNameActive.setBackgroundColor(themeColor);
        lastNameActive.setBackgroundColor(themeColor);
        aboutActive.setBackgroundColor(themeColor);
        designationActive.setBackgroundColor(themeColor);
        organisationActive.setBackgroundColor(themeColor);
        countryActive.setBackgroundColor(themeColor);
        stateActive.setBackgroundColor(themeColor);
        cityActive.setBackgroundColor(themeColor);
        facebookActive.setBackgroundColor(themeColor);
        linkedinActive.setBackgroundColor(themeColor);
        twitterActive.setBackgroundColor(themeColor);

        // Each box reports focus to onFocusChange, which swaps its underline views.
        firstNameEdit.setOnFocusChangeListener(this);
        lastNameEdit.setOnFocusChangeListener(this);
        aboutEdit.setOnFocusChangeListener(this);
        designationEdit.setOnFocusChangeListener(this);
        organisationEdit.setOnFocusChangeListener(this);
        countryEdit.setOnFocusChangeListener(this);
        stateEdit.setOnFocusChangeListener(this);
        cityEdit.setOnFocusChangeListener(this);
        facebookEdit.setOnFocusChangeListener(this);
        linkedinEdit.setOnFocusChangeListener(this);
        twitterEdit.setOnFocusChangeListener(this);

        firstNameInput.setTypeface(typeface);
        lastNameInput.setTypeface(typeface);
        aboutInput.setTypeface(typeface);
        designationInput.setTypeface(typeface);
        organisationInput.setTypeface(typeface);
        countryInput.setTypeface(typeface);
        stateInput.setTypeface(typeface);
        cityInput.setTypeface(typeface);
        facebookInput.setTypeface(typeface);
        twitterInput.setTypeface(typeface);
        linkedinInput.setTypeface(typeface);

        // Each call parses the eventColor preference again, giving the same value as themeColor.
        helper.setCursorColor(firstNameEdit, Color.parseColor(helper.getStringPref(eventColor)));
        helper.setCursorColor(lastNameEdit, Color.parseColor(helper.getStringPref(eventColor)));
        helper.setCursorColor(aboutEdit, Color.parseColor(helper.getStringPref(eventColor)));
        helper.setCursorColor(designationEdit, Color.parseColor(helper.getStringPref(eventColor)));
        helper.setCursorColor(organisationEdit, Color.parseColor(helper.getStringPref(eventColor)));
        helper.setCursorColor(countryEdit, Color.parseColor(helper.getStringPref(eventColor)));
        helper.setCursorColor(stateEdit, Color.parseColor(helper.getStringPref(eventColor)));
        helper.setCursorColor(cityEdit, Color.parseColor(helper.getStringPref(eventColor)));
        helper.setCursorColor(facebookEdit, Color.parseColor(helper.getStringPref(eventColor)));
        helper.setCursorColor(linkedinEdit, Color.parseColor(helper.getStringPref(eventColor)));
        helper.setCursorColor(twitterEdit, Color.parseColor(helper.getStringPref(eventColor)));

        helper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), firstNameInput);
        helper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), lastNameInput);
        helper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), aboutInput);
        helper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), designationInput);
        helper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), organisationInput);
        helper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), organisationInput);
        helper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), countryInput);
        helper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), stateInput);
        helper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), cityInput);
        helper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), facebookInput);
        helper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), twitterInput);
        helper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), linkedinInput);

    }

    /**
     * Prepares the extra profile fields off the main thread, then builds the adapter on it.
     * doInBackground replaces both lists and sorts them by position. onPostExecute creates a new
     * ProfileFieldAdapter over them, so each call (one per populateFields run with fields)
     * discards the previous adapter and its tagLayouts. It also reveals the save button, hides the
     * blank layout and closes progressDialog if one exists.
     */
    public void loadProfileFields() {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                if (attendeeData.getUserProfileFields() != null) {
                    profileFields = new ArrayList<>();
                    profileFieldsCopy = new ArrayList<>();
                    profileFields = attendeeData.getUserProfileFields();
                    helper.attachGroupOptions(profileFields);
                    // The copy is filled before profileFields is sorted, so both start in the same
                    // order. Collections.sort is stable, so equal positions also keep the same
                    // order, and an index means the same field in both lists.
                    profileFieldsCopy.addAll(profileFields);
                    Collections.sort(profileFields, new Comparator<UserProfileField>() {
                        @Override
                        public int compare(UserProfileField t1, UserProfileField t2) {
                            // Positions are compared with their own compareTo; a null position on
                            // either side throws NullPointerException inside doInBackground.
                            return t1.getPosition().compareTo(t2.getPosition());
                        }
                    });

                    Collections.sort(profileFieldsCopy, new Comparator<UserProfileField>() {
                        @Override
                        public int compare(UserProfileField t1, UserProfileField t2) {
                            return t1.getPosition().compareTo(t2.getPosition());
                        }
                    });

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                formAdapter = new ProfileFieldAdapter(activity, appContext, "EditProfile", profileFields, profileFieldsCopy);
                formRecycler.setAdapter(formAdapter);
                try {
                    saveButton.setVisibility(View.VISIBLE);
                    blankLayout.setVisibility(View.GONE);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        task.execute();
    }

    /**
     * Creates an empty MediaStore image row titled with the current time, for example "12345.jpg",
     * and asks the camera app to write its photo there through EXTRA_OUTPUT. The result arrives in
     * onActivityResult under REQUEST_CAMERA and is read back through imageUri.
     */
    public void openCamera() {
        long time = helper.currentTimeMillis();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String fileName = String.valueOf(time) + ".jpg";
        System.out.println("File Name -- " + fileName);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        imageUri = getContentResolver().
                insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CAMERA);

    }

    /**
     * Starts the system picker for any image type with result code PICK_IMAGE_FROM_GALLERY. On
     * Android 6.0 and later, a denied storage permission shows a message instead. Any exception,
     * such as ActivityNotFoundException when no app handles the pick, is swallowed without a
     * message.
     */
    public void pickImage() {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.
                    checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                intent = new Intent(Intent.ACTION_PICK);

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && activity.checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, appContext.getResources().getString(R.string.storage_permission_for_photo_msg));
                return;
            } else {
                intent = new Intent(Intent.ACTION_PICK);
            }
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE_FROM_GALLERY);
        } catch (Exception e) {
        }
    }
}
