/*
 * Hosts a form of profile fields in a RecyclerView and, when the save button is pressed, checks
 * those fields and gathers their values into a BodyParameterClass. While the activity is alive it
 * is published through the static activeInstance, so other code can hand it a picked value for a
 * row index through onIndexedValue. That method writes the value into formFields and refreshes the
 * row, and refreshes the state and city rows when the row is the country row. The save handler
 * walks profileFields in order and stops at the first failed check with a toast. Team fields go
 * through validateTeamMembers, which reads the MaterialEditText children of the layouts the
 * adapter keeps in tagLayouts and writes member arrays into one JSONObject shared across the
 * click. After the walk, userProfileFields is built from the displayValues and arrayValues maps
 * filled along the way.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProfileFieldAdapter;
import app.feed.listener.IndexedValueCallback;
import app.feed.listener.UnderscoreKeyComparator;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.UserProfileField;
import com.rengwuxian.materialedittext.MaterialEditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IndexedValueCallback so a value chosen outside the form can be written back into a
 * row by its index.
 */
public class TempraryActivity extends AppCompatActivity  implements IndexedValueCallback {

    /**
     * Set to the live instance in onCreate and set back to null in onDestroy, so callers see null
     * while no instance of this screen exists.
     */
    public static IndexedValueCallback activeInstance = null;

    private RecyclerView recyclerView;
    private Button saveButton;
    /**
     * Its tagLayouts map supplies the team layouts read on save, and its row positions are the
     * indexes onIndexedValue receives.
     */
    private ProfileFieldAdapter formAdapter;
    /**
     * Rows updated by onIndexedValue; an index here must be the same as the adapter position,
     * because the same number is passed to notifyItemChanged.
     */
    private List<UserProfileField> formFields = new ArrayList<>();
    /**
     * Fields read in order by the save handler; each one is checked and then copied into
     * BodyParameterClass, displayValues or arrayValues.
     */
    private ArrayList<UserProfileField> profileFields = new ArrayList<>();
    /**
     * Maps a field id to the text "value = field name" for fields that have no named slot in
     * BodyParameterClass; it is replaced on every save click.
     */
    private HashMap<String, String> displayValues = new HashMap<>();
    /**
     * Maps a field id to a list of "value = field name" strings for multi-value fields; it is
     * replaced on every save click.
     */
    private HashMap<String, List<String>> arrayValues = new HashMap<>();

    /**
     * Built with the application context; the save handler and the team check call its
     * isValidEmail.
     */
    private GeneralHelper helper;
    private Activity activity;
    /**
     * Application context, used for every toast and for helper.
     */
    private Context context;

    @Override
    public void onIndexedValue(final int index, String value) {
        // Ignores the call when there is no row to update, for example index 3 when formFields
        // holds 3 rows, or the index -1.
        if (index == -1 || formAdapter == null || formFields==null || formFields.size() <=index) {
            return;
        }

        // Default field 4 is the phone field: the picked value is its dial code
        if(formFields.get(index).getDefaultFieldId() != null && formFields.get(index).getDefaultFieldId().equalsIgnoreCase("4")){
            formFields.get(index).setPhoneCode(value);
        }else{
            formFields.get(index).setFieldValue(value);
        }

        // Redraws only the changed row so the adapter shows the new value.
        formAdapter.notifyItemChanged(index);
        // new Handler() binds to the Looper of the calling thread, so this method needs a thread
        // that has one, such as the main thread. After 500 ms the runnable reads
        // formFields.get(index) again, using the list as it stands at that moment.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {

                        // A changed country (9) refreshes the state (10) and city (11) rows
                        if(formFields.get(index).getDefaultFieldId() != null && formFields.get(index).getDefaultFieldId().equalsIgnoreCase("9")){
                            // Scans every row, so all state and city rows are redrawn wherever
                            // they sit in the list.
                            for(int i = 0;i<formFields.size();i++) {
                                if (formFields.get(i).getDefaultFieldId() != null &&
                                        (formFields.get(i).getDefaultFieldId().equalsIgnoreCase("10") || formFields.get(i).getDefaultFieldId().equalsIgnoreCase("11"))) {
                                        formAdapter.notifyItemChanged(i);
                                  }
                                }
                            }
                        }
                    },500);
        }

    /**
     * Checks the team member inputs for the given layout keys and writes the members into
     * bodyParameters. Each key is split on "_": part 1 is the parent field id and part 3 is the
     * minimum member count. A key such as "p_12_q_2" gives parent "12" and minimum 2. Returns true
     * only when every key passes; otherwise it shows the error message in a toast and returns
     * false.
     */
    public boolean validateTeamMembers(JSONObject bodyParameters, List<String> keys, HashMap<String, LinearLayout> map, BodyParameterClass bodyParameterClass) {
        boolean teamsComplete = false;
        boolean valuesValid = true;
        String errorMessage = "";
        // Collects member objects from all keys of this call. It is stored in bodyParameters under
        // the parent id only when the last key is reached.
        JSONArray jsonArray = new JSONArray();
        if (map != null) {
            // Starts at -1 and is overwritten by each key's part 3 before that key's count is
            // checked.
            int minimum = -1;
            JSONArray parentMembers = new JSONArray();
            // Team number stored with each member value, counted per team key
            int teamNumber = 1;
            teamLoop:
            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                String parentFieldId = key.split("_")[1];
                if (key.split("_")[3] != null) {
                    // Integer.parseInt throws NumberFormatException when part 3 is not a number.
                    minimum = Integer.parseInt(key.split("_")[3]);
                }
                // The layout for the key comes from map. Its children are read from index 1, so
                // child 0 is never checked or sent.
                LinearLayout linearLayoutTeamDetails = map.get(key);
                int teamSize = linearLayoutTeamDetails.getChildCount();
                List<String> fieldValues = new ArrayList<>();
                for (int j = 1; j < teamSize; j++) {
                    JSONObject member = new JSONObject();
                    if (linearLayoutTeamDetails.getChildAt(j) instanceof MaterialEditText) {
                        MaterialEditText editText = (MaterialEditText) linearLayoutTeamDetails.getChildAt(j);
                        // The tag needs at least four "_" parts: map key, default field id, field
                        // id (sent as "id"), and a flag where "r" in any case marks the value as
                        // mandatory.
                        String id[] = String.valueOf(editText.getTag()).split("_");
                        String mapKey = id[0];
                        String defaultFieldId = id[1];
                        String fieldId = id[2];
                        String isMandatory = id[3];
                        String fieldValue = String.valueOf(editText.getText());
                        if (isMandatory.equalsIgnoreCase("r")) {
                            if (fieldValue.isEmpty()) {
                                errorMessage = "Please enter a value for " + editText.getHint().toString().toLowerCase();
                                valuesValid = false;
                                // The first empty mandatory value or bad format stops every team
                                // key. valuesValid stays false, so the method shows this message and
                                // returns false.
                                break teamLoop;
                            }
                        }
                        // Format checks run only on non-empty values, so an empty optional value
                        // passes. Among team inputs, default id 9 is checked as an email and
                        // default id 7 against the pattern below.
                        if (!fieldValue.isEmpty()) {
                            if (defaultFieldId.equalsIgnoreCase("9")) {
                                if (!helper.isValidEmail(fieldValue)) {
                                    errorMessage = "Please enter valid format for " + editText.getHint().toString().toLowerCase();
                                    valuesValid = false;
                                    break teamLoop;
                                }
                            } else if (defaultFieldId.equalsIgnoreCase("7")) {
                                if (!Pattern.matches("^(https?://)?(www\\.)?([-a-z0-9]{1,63}\\.)*?[a-z0-9][-a-z0-9]{0,61}[a-z0-9]\\.[a-z]{2,6}(/[-\\w@\\+\\.~#\\?&/=%]*)?$", fieldValue.trim())) {
                                    errorMessage = "Please enter valid format for " + editText.getHint().toString().toLowerCase();
                                    valuesValid = false;
                                    break teamLoop;
                                }
                            }
                        }
                        if (!fieldValue.equals("")) {
                            fieldValues.add(fieldValue);
                        }
                        try {
                            // Only inputs whose map key equals the key's parent id become members.
                            // Other inputs are still checked but are not sent. An empty
                            // non-mandatory value is still recorded as an empty fieldValue.
                            if (mapKey.equals(key.split("_")[1])) {
                                member.put("id", fieldId);
                                member.put("fieldValue", fieldValue);
                                // The first key's members get team 1, the second key's get team 2,
                                // and so on.
                                member.put("team", teamNumber);
                                jsonArray.put(member);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // parentMembers is re-read for every child. It is either the array already stored
                    // under the parent id in bodyParameters or a fresh one started at the key's
                    // first child, with this child's object appended only when one was built.
                    try {
                        if (bodyParameters != null && bodyParameters.has(key.split("_")[1])) {
                            parentMembers = bodyParameters.getJSONArray(key.split("_")[1]);
                        } else if (j == 1) {
                            parentMembers = new JSONArray();
                        }
                        if (member.length() > 0) {
                            parentMembers.put(member);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Raised once per key, after all of that key's children, so every input under one
                // key shares a team number.
                teamNumber++;
                // For a key with minimum 2 that built only one member, the count is 1. The message
                // is set, the loop stops and the method returns false. No array is stored in
                // bodyParameters for that parent id.
                if (parentMembers.length() < minimum) {
                    errorMessage = "Please fill all required team member details";
                    teamsComplete = false;
                    break;
                }

                try {
                    // Runs only at the last key and puts the array gathered from all keys,
                    // overwriting any array already under that parent id.
                    if (i == keys.size() - 1) {
                        bodyParameters.put(key.split("_")[1], jsonArray);
                        System.out.println("Json data = " + bodyParameters.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Both flags are set back to true only after a key passes. With no keys or a null
                // map, teamsComplete stays false, so the method returns false with an empty message.
                teamsComplete = true;
                valuesValid = true;
            }
        }
        System.out.println("Json data final = " + bodyParameters.toString());
        // Both flags have to be true, and that happens only when the last key processed has
        // passed.
        if (teamsComplete && valuesValid) {
            return true;
        } else {
            // The caller adds its own toast on false, so a failure shows two messages.
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            return false;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the layout and the RecyclerView's layout manager before initForm is called, so the
        // form is built into a list that is ready to lay out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temprary);
        activity = this;
        // The application context is used for toasts and helpers rather than the activity, so
        // these objects hold no reference to this screen.
        context = getApplicationContext();
        // Published before the form is set up, so a callback may arrive while formAdapter is still
        // null; onIndexedValue returns early in that case.
        activeInstance = this;
        new ApiRequestManager(context);
        helper = new GeneralHelper(context);
        saveButton = (Button) findViewById(R.id.btnSave);
        recyclerView = ( RecyclerView) findViewById(R.id.recycleForm);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        GeneralHelper generalHelper = new GeneralHelper(activity);
        // Writes the fixed value under AppConstants.eventColor each time the screen is created.
        generalHelper.putStringPref(AppConstants.eventColor, "#FF0000");
        initForm();

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fresh maps on every click, so values from an earlier attempt are not sent again.
                displayValues = new HashMap<>();
                arrayValues = new HashMap < > ();
                // Shared by every team field in this click; each validateTeamMembers call adds its
                // array under its own parent id.
                JSONObject jsonObject = new JSONObject();
                if (formAdapter != null && formAdapter.tagLayouts != null) {
                    HashMap<String, LinearLayout> map = formAdapter.tagLayouts;
                    // Entries whose keys UnderscoreKeyComparator ranks equal collapse into one,
                    // the later value replacing the earlier.
                    Map<String, LinearLayout> treeMapKeyComparator = new TreeMap < > (new UnderscoreKeyComparator());
                    treeMapKeyComparator.putAll(map);
                    // keySet() is typed as Set here, so the TreeSet is built through its
                    // Collection constructor and orders the keys by natural String order, not by
                    // UnderscoreKeyComparator.
                    SortedSet<String> keys = new TreeSet<String>(treeMapKeyComparator.keySet());
                    // Holds the named profile values; each field below fills at most one of its
                    // slots.
                    BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
                    if (profileFields.size() > 0) {
                        String name = "";
                        String valueSummary = "";
                        for (int i = 0; i < profileFields.size(); i++) {
                            // The strict branch covers fields marked both required and used in
                            // onboarding, compared as "YES" ignoring case. Every other field takes
                            // the lenient branch further down.
                            if (profileFields.get(i) != null &&
                                    profileFields.get(i).getIsRequired() != null &&
                                    profileFields.get(i).getIsUseInOnoarding().equalsIgnoreCase("YES") &&
                                    profileFields.get(i).getIsRequired().equalsIgnoreCase("YES")) {

                                // Field type 5 holds several values. A required one must have at
                                // least one value, or the walk stops with a toast.
                                if (profileFields.get(i).getFieldTypeId().equalsIgnoreCase("5")) {
                                    if (profileFields.get(i).getFieldValueArray() != null && profileFields.get(i).getFieldValueArray().size() > 0) {
                                        if (profileFields.get(i).getFieldValueArray() != null && profileFields.get(i).getFieldValueArray().size() > 0) {
                                            List<String> fieldValues = new ArrayList<>();

                                            // Each value is stored as "value = field name"; the
                                            // list goes into arrayValues under the field id.
                                            for (int j = 0; j < profileFields.get(i).getFieldValueArray().size(); j++) {
                                                String value = profileFields.get(i).getFieldValueArray().get(j) + " = " + profileFields.get(i).getFieldName();
                                                fieldValues.add(value);
                                                if (j == 0 && j == profileFields.get(i).getFieldValueArray().size() - 1) {
                                                    // valueSummary builds a bracketed summary for the toast. A
                                                    // single value "x" gives "[x]".
                                                    valueSummary = "[" + profileFields.get(i).getFieldValueArray().get(j) + "]";
                                                } else {
                                                    if (j == 0) {
                                                        valueSummary = "[" + profileFields.get(i).getFieldValueArray().get(j);
                                                    } else if (j == profileFields.get(i).getFieldValueArray().size() - 1) {
                                                        valueSummary = valueSummary + profileFields.get(i).getFieldValueArray().get(j) + "]";
                                                    } else {
                                                        valueSummary = valueSummary + profileFields.get(i).getFieldValueArray().get(j) + ",";
                                                    }
                                                }
                                            }
                                            Toast.makeText(context, name + valueSummary, Toast.LENGTH_SHORT).show();
                                            arrayValues.put(profileFields.get(i).getId(), fieldValues);
                                        }
                                    } else {
                                        Toast.makeText(context, profileFields.get(i).getFieldName() + " is required", Toast.LENGTH_LONG).show();
                                        // Every break in this loop ends the walk over
                                        // profileFields. Fields after it are not checked, and the
                                        // code after the loop still runs.
                                        break;
                                    }
                                } else if ( profileFields.get(i).getFieldTypeId() != null && profileFields.get(i).getFieldTypeId().equalsIgnoreCase("8")) {
                                    String id = "";
                                    if (profileFields.get(i).getId() != null && !profileFields.get(i).getId().isEmpty()) {
                                        id = profileFields.get(i).getId();
                                    }
                                    List<String> teamKeys = new ArrayList<>();


                                    for (String s : keys) {
                                        if (s.split("_")[1].equalsIgnoreCase(id)) {
                                            teamKeys.add(s);
                                        }
                                    }
                                    if (!validateTeamMembers(jsonObject, teamKeys, map, bodyParameterClass)) {
                                        Toast.makeText(context, "Please enter required team data", Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                } else if ((profileFields.get(i).getFieldValue() == null || profileFields.get(i).getFieldValue().isEmpty()) &&
                                        profileFields.get(i).getIsUseInOnoarding().equalsIgnoreCase("YES")) {
                                    Toast.makeText(context, profileFields.get(i).getFieldName() + " is required", Toast.LENGTH_LONG).show();
                                    break;
                                } else if (profileFields.get(i).getFieldTypeId().equalsIgnoreCase("7") && profileFields.get(i).getDefaultFieldId() != null &&
                                        profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("12") &&
                                        profileFields.get(i).getFieldValue() != null && !profileFields.get(i).getFieldValue().trim().isEmpty() &&
                                        !Patterns.WEB_URL.matcher(profileFields.get(i).getFieldValue().trim()).matches()) {
                                    Toast.makeText(context, "Please enter proper link.", Toast.LENGTH_LONG).show();
                                    break;
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("3") &&
                                        profileFields.get(i).getFieldValue() != null && !profileFields.get(i).getFieldValue().trim().isEmpty() &&
                                        !helper.isValidEmail(profileFields.get(i).getFieldValue().trim())) {
                                    Toast.makeText(context, "Please enter proper email address.", Toast.LENGTH_LONG).show();
                                    break;
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("4") &&
                                        (profileFields.get(i).getPhoneCode() ==null
                                            || profileFields.get(i).getPhoneCode().trim().isEmpty())) {
                                    Toast.makeText(context, "Please enter phone code.", Toast.LENGTH_LONG).show();
                                    break;
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("4") &&
                                        (profileFields.get(i).getFieldValue() ==null
                                            || profileFields.get(i).getFieldValue().trim().isEmpty())) {
                                    Toast.makeText(context, "Please enter phone number.", Toast.LENGTH_LONG).show();
                                    break;
                                } else if (profileFields.get(i).getDefaultFieldId() !=null
                                        && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("1")) {
                                    bodyParameterClass.firstName = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() !=null
                                        && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("2")) {
                                    bodyParameterClass.lastName = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() !=null
                                        && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("3")) {
                                    bodyParameterClass.email = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() !=null
                                        && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("4")) {
                                    bodyParameterClass.phone_code = profileFields.get(i).getPhoneCode().trim();
                                    bodyParameterClass.phone = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("5")) {
                                    bodyParameterClass.gender = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("6")) {
                                    bodyParameterClass.about = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("7")) {
                                    bodyParameterClass.designation = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("8")) {
                                    bodyParameterClass.organisation_name = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("9")) {
                                    bodyParameterClass.country = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("10")) {
                                    bodyParameterClass.state = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("11")) {
                                    bodyParameterClass.city = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("12")) {
                                    bodyParameterClass.website = profileFields.get(i).getFieldValue().trim();
                                } else {
                                    // A required field with no default id, or with an unlisted
                                    // one, goes into displayValues under its own id.
                                    displayValues.put(profileFields.get(i).getId(), profileFields.get(i).getFieldValue().trim() + " = " + profileFields.get(i).getFieldName());
                                }
                            } else {
                                // An optional multi-value field is collected only when it has
                                // values. Without values it falls through to the checks below like
                                // any other field.
                                if (profileFields.get(i).getFieldTypeId().equalsIgnoreCase("5") && profileFields.get(i).getFieldValueArray() != null && profileFields.get(i).getFieldValueArray().size() > 0) {
                                    List<String> fieldValues = new ArrayList<>();

                                    for (int j = 0; j < profileFields.get(i).getFieldValueArray().size(); j++) {
                                        String value = profileFields.get(i).getFieldValueArray().get(j) + " = " + profileFields.get(i).getFieldName();
                                        fieldValues.add(value);
                                        if (j == 0 && j == profileFields.get(i).getFieldValueArray().size() - 1) {
                                            valueSummary = "[" + profileFields.get(i).getFieldValueArray().get(j) + "]";
                                        } else {
                                            if (j == 0) {
                                                valueSummary = "[" + profileFields.get(i).getFieldValueArray().get(j);
                                            } else if (j == profileFields.get(i).getFieldValueArray().size() - 1) {
                                                valueSummary = valueSummary + profileFields.get(i).getFieldValueArray().get(j) + "]";
                                            } else {
                                                valueSummary = valueSummary + profileFields.get(i).getFieldValueArray().get(j) + ",";
                                            }
                                        }
                                    }
                                    Toast.makeText(context, name + valueSummary, Toast.LENGTH_SHORT).show();
                                    arrayValues.put(profileFields.get(i).getId(), fieldValues);
                                } else if ( profileFields.get(i).getFieldTypeId() != null && profileFields.get(i).getFieldTypeId().equalsIgnoreCase("8")) {
                                    String id = "";
                                    if (profileFields.get(i).getId() != null && !profileFields.get(i).getId().isEmpty()) {
                                        id = profileFields.get(i).getId();
                                    }
                                    List<String> teamKeys = new ArrayList<>();

                                    for (String s : keys) {
                                        if (s.split("_")[1].equalsIgnoreCase(id)) {
                                            teamKeys.add(s);
                                        }
                                    }
                                    if (!validateTeamMembers(jsonObject, teamKeys, map, bodyParameterClass)) {
                                        Toast.makeText(context, "Please enter required team data", Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                } else if (profileFields.get(i).getFieldTypeId() != null && profileFields.get(i).getFieldTypeId().equalsIgnoreCase("7") &&
                                        profileFields.get(i).getFieldValue() != null && !profileFields.get(i).getFieldValue().trim().isEmpty() &&
                                        !Patterns.WEB_URL.matcher(profileFields.get(i).getFieldValue().trim()).matches()) {
                                    Toast.makeText(context, "Please enter proper link.", Toast.LENGTH_LONG).show();
                                    break;
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("3") &&
                                        profileFields.get(i).getFieldValue() != null && !profileFields.get(i).getFieldValue().trim().isEmpty() &&
                                        !helper.isValidEmail(profileFields.get(i).getFieldValue().trim())) {
                                    Toast.makeText(context, "Please enter proper email address.", Toast.LENGTH_LONG).show();
                                    break;
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("4") &&
                                        (profileFields.get(i).getPhoneCode() == null
                                            || profileFields.get(i).getPhoneCode().trim().isEmpty()) && profileFields.get(i).getFieldValue() !=null &&
                                            !profileFields.get(i).getFieldValue().trim().isEmpty()) {
                                    Toast.makeText(context, "Please enter phone code.", Toast.LENGTH_LONG).show();
                                    break;
                                } else if (profileFields.get(i).getFieldValue() == null) {
                                    // An optional field left without a value is not collected
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("1")) {
                                    bodyParameterClass.firstName = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("2")) {
                                    bodyParameterClass.lastName = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("3")) {
                                    bodyParameterClass.email = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("4")) {
                                    // Because a number with no code was stopped above, a null code
                                    // reaches this line only with an empty number, and it becomes
                                    // "".
                                    bodyParameterClass.phone_code = profileFields.get(i).getPhoneCode() != null ? profileFields.get(i).getPhoneCode().trim() : "";
                                    bodyParameterClass.phone = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("5")) {
                                    bodyParameterClass.gender = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("6")) {
                                    bodyParameterClass.about = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("7")) {
                                    bodyParameterClass.designation = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("8")) {
                                    bodyParameterClass.organisation_name = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("9")) {
                                    bodyParameterClass.country = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("10")) {
                                    bodyParameterClass.state = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("11")) {
                                    bodyParameterClass.city = profileFields.get(i).getFieldValue().trim();
                                } else if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("12")) {
                                    bodyParameterClass.website = profileFields.get(i).getFieldValue().trim();
                                } else {
                                    displayValues.put(profileFields.get(i).getId(), profileFields.get(i).getFieldValue().trim() + " = " + profileFields.get(i).getFieldName());
                                }
                            }
                            // Appends ", " and the field's value for every field that got through
                            // without a break; a first value "A" gives ", A".
                            name += ", " + profileFields.get(i).getFieldValue();
                            Toast.makeText(context, name + valueSummary, Toast.LENGTH_SHORT).show();
                        }
                        // Rebuilt after the walk, whether the walk finished or stopped at a break,
                        // so it holds whatever displayValues and arrayValues collected up to that
                        // point.
                        bodyParameterClass.userProfileFields = new JsonObject();

                        if (displayValues != null && displayValues.size() >= 0) {
                            for (Map.Entry<String, String> entry : displayValues.entrySet()) {
                                String key = entry.getKey();
                                String value = entry.getValue();
                                // Each entry becomes a string property: the field id mapped to
                                // "value = field name".
                                bodyParameterClass.userProfileFields.addProperty(key, value);
                            }
                        }
                        if (arrayValues != null && arrayValues.size() > 0) {
                            for (Map.Entry<String, List<String>> entry : arrayValues.entrySet()) {
                                String key = entry.getKey();
                                List<String> value = entry.getValue();
                                // Copies the list into an org.json array, then re-parses its text
                                // with Gson so the same values can be added to the Gson JsonObject
                                // under the field id.
                                JSONArray valueArray = new JSONArray();
                                if (value != null && value.size() > 0) {
                                    for (int i = 0; i < value.size(); i++) {
                                        valueArray.put(value.get(i));
                                    }
                                }
                                JsonParser parser = new JsonParser();
                                JsonElement jsonElement = parser.parse(valueArray.toString()).getAsJsonArray();
                                bodyParameterClass.userProfileFields.add(key, jsonElement);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it no longer points at the destroyed activity.
        activeInstance = null;
    }

    /**
     * Called once from onCreate, after the RecyclerView has its layout manager and before the save
     * listener is attached.
     */
    public void initForm() {
    }
}
