/*
 * Screen for posting a question against the feed id passed in the intent, optionally anonymously.
 * onCreate reads the name, id and agenda extras and tints the status bar. It then calls initViews
 * and wires the back, submit and anonymous-checkbox listeners. Submit checks the text and the
 * login or anonymous state, then postComment sends it through ApiRequestManager. While the request
 * runs, a loading dialog shows and the button is unclickable until a callback restores it. The
 * event colour from preferences is parsed with Color.parseColor for the status bar, toolbar, hint,
 * button, focus indicator and checkbox tint.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Agenda;
import com.torritra.reponsemodels.MainResponse;

public class AskQuestionActivity extends AppCompatActivity implements View.OnFocusChangeListener {

    private View inactiveView, activeView;
    private Button submitButton;
    private AppCompatCheckBox anonymousCheckBox;
    private TextInputEditText questionInput;
    private TextInputLayout questionLayout;
    private Toolbar toolbar;

    private Activity activity;
    private Context context;

    private boolean isAnonymous = false;
    private GeneralHelper helper;
    private TextView nameText;
    private String name = "";
    private String feedId = "";
    private LinearLayout liveSessionLayout;
    private Typeface typeface;
    private Agenda agenda;

    private ColorStateList tintList;
    private LoadingDialog progressDialog;

    private ApiRequestManager apiClient;

    /**
     * A 200 status clears the input. Any other status also clears it and hands the status and
     * message to helper.handleErrorResponse. A null response and onError only restore the button
     * and dialog, so onError keeps the typed text.
     */
    public void postComment(String feedId, String comment) {

        // Offline path: dismisses the dialog, re-enables the button and shows a toast instead of
        // sending.
        if (NetworkUtils.isNetworkAvailable(context)) {
            try {
                // Dialog show and dismiss are wrapped in try blocks so a dialog window error
                // cannot stop the request or the button reset.
                progressDialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.comment = comment;
            // The flag is read at send time; it mirrors the checkbox through its listener.
            bodyParameterClass.is_anonymous = isAnonymous ? "YES" : "NO";

            apiClient.requestMainResponseAlt(this, "create_commnent", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    // Undoes the setClickable(false) from the submit listener; both callbacks and
                    // the offline branch do this.
                    submitButton.setClickable(true);
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            questionInput.setText("");
                        } else {
                            questionInput.setText("");
                            helper.handleErrorResponse(activity,context, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }
                    try {
                        progressDialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    submitButton.setClickable(true);
                    try {
                        progressDialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        } else {
            try {
                progressDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
            submitButton.setClickable(true);
            // The toast is attached to the first child of android.R.id.content, the root of the
            // inflated layout.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, "No internet connection");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question);
        activity = this;
        // The application context backs the helper and the API client.
        context = AskQuestionActivity.this.getApplicationContext();
        helper = new GeneralHelper(context);
        apiClient = ApiRequestManager.getInstance(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        // Each extra is read only when present; otherwise name and feedId stay "" and agenda stays
        // null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("name") != null)
                name = bundle.getString("name", "");
            if (bundle.get("id") != null)
                feedId = bundle.getString("id", "");
            if (bundle.get("agenda") != null)
                agenda = (Agenda) bundle.getSerializable("agenda");
        }

        // API 16 and up sets the layout flags. API 21 and up also colours the status bar. API 23
        // and up adds the light status bar flag so its icons turn dark. Each later branch repeats
        // the earlier calls, and the last setSystemUiVisibility call replaces the flags set before
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            // Lay out behind the status bar and tint it with the event colour
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (Build.VERSION.SDK_INT >= 23) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }

        // Must run before the listeners below, because it assigns the toolbar, submitButton,
        // questionInput and anonymousCheckBox they use.
        initViews();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is ignored without any message.
                if (!questionInput.getText().toString().trim().isEmpty()) {
                    // Logged-in users and anonymous posters go on only if the HTML-stripped text
                    // is non-empty. Anyone else is sent to LoginActivity with a "camefrom" extra,
                    // and nothing is posted.
                    if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                        String message_text = helper.stripHtmlTags(questionInput.getText().toString()).trim();
                        if (message_text.equalsIgnoreCase("")) {
                            return;
                        }
                    } else if (isAnonymous) {
                        String message_text = helper.stripHtmlTags(questionInput.getText().toString()).trim();
                        if (message_text.equalsIgnoreCase("")) {
                            return;
                        }
                    } else {
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(intent);
                        return;
                    }
                    // Stays unclickable until postComment's callback or offline branch restores
                    // it, so repeated taps cannot send the same question twice.
                    submitButton.setClickable(false);
                    helper.hideKeyboard(activity);
                    postComment(feedId, helper.stripHtmlTags(questionInput.getText().toString()).trim());
                }
            }
        });

        anonymousCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only stored here; postComment turns it into the is_anonymous value "YES" or
                // "NO".
                isAnonymous = isChecked;
            }
        });
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Only etQuestion is handled. Gaining focus hides questionInactive and shows and animates
        // questionActive; losing focus does the reverse.
        Animation animationTackFocus = AnimationUtils.loadAnimation(this, R.anim.scale_text);
        switch (view.getId()) {
            case R.id.etQuestion: {
                if (b) {
                    inactiveView.setVisibility(View.GONE);
                    activeView.setVisibility(View.VISIBLE);
                    activeView.startAnimation(animationTackFocus);
                } else {
                    inactiveView.setVisibility(View.VISIBLE);
                    activeView.setVisibility(View.GONE);
                    inactiveView.startAnimation(animationTackFocus);
                }
                break;
            }
        }
    }

    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        nameText = (TextView) findViewById(R.id.txtName);
        submitButton = (Button) findViewById(R.id.btnSubmit);
        questionInput = (TextInputEditText) findViewById(R.id.etQuestion);
        questionLayout = (TextInputLayout) findViewById(R.id.inputQuestion);
        inactiveView = (View) findViewById(R.id.questionInactive);
        activeView = (View) findViewById(R.id.questionActive);
        liveSessionLayout = (LinearLayout) findViewById(R.id.linLiveSession);
        // Not cancelable, so the user cannot dismiss the dialog while a request runs.
        progressDialog = new LoadingDialog(this, false);
        progressDialog.setCancelable(false);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        helper.setHintColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), questionLayout);
        setSupportActionBar(toolbar);
        submitButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        if (name != null) {
            nameText.setTypeface(typeface);
            nameText.setText(name);
        }
        questionInput.setTypeface(typeface);
        // Single-line text with the first letter of each sentence capitalised.
        questionInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        questionInput.setOnFocusChangeListener(this);
        questionInput.setHintTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        activeView.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        anonymousCheckBox = (AppCompatCheckBox) findViewById(R.id.askAnonymouslyChckBx);
        // The unchecked state tints grey and the checked state takes the event colour; the tint
        // applies only on API 21 and up.
        int states[][] = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
        int colors[] = {Color.parseColor("#BDBDBD"), Color.parseColor(helper.getStringPref(AppConstants.eventColor))};
        tintList = new ColorStateList(states, colors);
        if (Build.VERSION.SDK_INT >= 21)
            anonymousCheckBox.setButtonTintList(tintList);

        // The checkbox shows only when a non-empty anonymousId preference is stored. When it is
        // hidden, it cannot be checked and isAnonymous stays false.
        if (helper.getStringPref(AppConstants.anonymousId) != null && !helper.getStringPref(AppConstants.anonymousId).equalsIgnoreCase("")) {
            anonymousCheckBox.setVisibility(View.VISIBLE);
        } else {
            anonymousCheckBox.setVisibility(View.GONE);
        }
        liveSessionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ScheduleInfoActivity only when an agenda extra was passed.
                // FLAG_ACTIVITY_NEW_TASK is set because the start goes through the application
                // context.
                if (agenda != null) {
                    Intent intent1 = new Intent(context, ScheduleInfoActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra("agendaData", agenda);
                    intent1.putExtra("cameFrom", "NoteListFragmentAdapter");
                    context.startActivity(intent1);
                }
            }
        });

    }
}
