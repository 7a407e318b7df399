/*
 * Lists consent statements in a RecyclerView, each with an optional checkbox, and records the
 * user's choices. Statement text may carry terms-and-conditions or privacy-policy placeholders,
 * raw or HTML-escaped. These are replaced by labels from the Gdpr object and turned into tappable
 * spans that open the in-app browser with the matching link. Choices live in consentSelections, a
 * JSON array of one-key objects mapping a consent id to YES or NO; an entry is seeded with NO on
 * first bind and updated on each press. After a press, the whole array is written to the
 * consentDataToSend preference, which the constructor clears.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.TermAndConditionsInAppBrowserActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.UserConsent;

import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserConsentAdapter extends RecyclerView.Adapter<UserConsentAdapter.ConsentViewHolder> {

    public Context context;
    public GeneralHelper helper;
    public boolean showLoader = false;
    private List<UserConsent> consents;
    private Typeface typeface;
    /**
     * Checkbox tint, built once and reused for every row.
     */
    private ColorStateList checkTint;
    private Gdpr gdpr;
    /**
     * Filled from gdpr during binding and kept across rows. A missing label or link leaves the
     * value from an earlier bind, or the initial value.
     */
    private String termsLabel = "";
    private String termsLink = "";
    private String privacyLabel = "";
    private String privacyLink = "";
    /**
     * Shared by all rows for the adapter's lifetime, and read by both binding and the checkbox
     * listeners.
     */
    private JsonArray consentSelections = new JsonArray();


    public UserConsentAdapter(Context context, List<UserConsent> consents, Gdpr gdpr) {
        this.context = context;
        this.consents = consents;
        this.gdpr = gdpr;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        // Colours pair with states by order: the first state (not checked) gets grey, and the
        // second (checked) gets the event colour from preferences.
        checkTint = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(AppConstants.eventColor))
                }
        );
        // Cleared so no stored choices remain until the user presses a checkbox in this list.
        helper.putStringPref(AppConstants.consentDataToSend, "");
    }

    private void applyLinkedText(String text, String[] actualTextToBeLinked, String[] links, TextView tv) {
        // Html.fromHtml folds plain newlines into spaces, so newlines become <br> to keep line
        // breaks in the rendered text.
        String linkedStrng = text.replace("\n", "<br>");
        SpannableString ss = new SpannableString(Html.fromHtml(linkedStrng));
        // Labels and links pair by index. Each literal occurrence of a label in the rendered text
        // gets its own span, so a label that appears twice gets two links.
        for (int i = 0; i < actualTextToBeLinked.length; i++) {

            final int index = i;
            // labels are matched literally, not as regular expressions
            Pattern pattern = Pattern.compile(Pattern.quote(actualTextToBeLinked[i]));
            Matcher matcher = pattern.matcher(ss);
            while (matcher.find()) {
                ClickableSpan ClickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        Intent intent = new Intent(context, TermAndConditionsInAppBrowserActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("title", actualTextToBeLinked[index]);
                        intent.putExtra("link", links[index]);
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Drops the default underline and draws the link in the primary dark text
                        // colour.
                        ds.setUnderlineText(false);
                        ds.setColor(context.getResources().getColor(R.color.textPrimaryDark));
                    }
                };

                ss.setSpan(ClickSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        tv.setLinksClickable(true);
        // LinkMovementMethod routes taps on the TextView to its ClickableSpans; without it the
        // spans do not respond.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ss, TextView.BufferType.SPANNABLE);
        tv.setHighlightColor(Color.TRANSPARENT); // prevent TextView change background when highlight

    }

    @Override
    public int getItemCount() {
        return consents == null ? 0 : consents.size();
    }

    @Override
    public void onBindViewHolder(final ConsentViewHolder holder, final int position) {
        try {
            // Position 0, and every position except a loader-mapped last one, binds a consent;
            // type 1 rows bind nothing.
            if (getItemViewType(position) == 0) {
                final UserConsent consent = consents.get(position);
                // Type id "1" marks a statement without a checkbox, and the model's
                // checkbox-available flag is set to match. A null type id throws here, and the
                // outer catch ends the bind.
                if (consent.getUserConsentSingleTypeId().equalsIgnoreCase("1")) {
                    holder.checkBox.setVisibility(View.GONE);
                    consent.setIs_checkbox_available("NO");
                } else {
                    consent.setIs_checkbox_available("YES");
                    holder.checkBox.setVisibility(View.VISIBLE);
                }
                // setButtonTintList exists only from API 21.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.checkBox.setButtonTintList(checkTint);
                }

                if (gdpr.getTermsAndConditions() != null) {
                    if (gdpr.getTermsAndConditions().getLabel() != null) {
                        termsLabel = gdpr.getTermsAndConditions().getLabel();
                    }
                }
                if (gdpr.getTermsAndConditions() != null) {
                    if (gdpr.getTermsAndConditions().getLink() != null) {
                        termsLink = gdpr.getTermsAndConditions().getLink();
                    }
                }

                if (gdpr.getPrivacyPolicy() != null) {
                    if (gdpr.getPrivacyPolicy().getLabel() != null) {
                        privacyLabel = gdpr.getPrivacyPolicy().getLabel();
                    }
                }

                if (gdpr.getPrivacyPolicy() != null) {
                    if (gdpr.getPrivacyPolicy().getLink() != null) {
                        privacyLink = gdpr.getPrivacyPolicy().getLink();
                    }
                }
                String string = "";
                // Checked first, so content holding both placeholders in the same form gets both
                // replaced and linked. Content with one placeholder, or with one raw and one
                // escaped, falls to the later branches.
                if (consent.getContent().trim().contains("<|terms_and_conditions|>") && consent.getContent().trim().contains("<|privacy_policy|>") ||
                        consent.getContent().trim().contains("&lt;|terms_and_conditions|&gt;") && consent.getContent().trim().contains("&lt;|privacy_policy|&gt;")) {

                    if (consent.getContent().trim().contains("<|terms_and_conditions|>") && consent.getContent().trim().contains("<|privacy_policy|>")) {
                        string = String.valueOf(Html.fromHtml(consent.getContent().trim()
                                .replace("<|terms_and_conditions|>", termsLabel)
                                .replace("<|privacy_policy|>", privacyLabel)));
                    } else if (consent.getContent().trim().contains("&lt;|terms_and_conditions|&gt;") && consent.getContent().trim().contains("&lt;|privacy_policy|&gt;")) {
                        string = String.valueOf(Html.fromHtml(consent.getContent().trim()
                                .replace("&lt;|terms_and_conditions|&gt;", termsLabel)
                                .replace("&lt;|privacy_policy|&gt;", privacyLabel)));
                    }

                    // Only checkbox statements (type id "2") marked compulsory ("1") get the
                    // suffix.
                    if (consent.getUserConsentSingleTypeId() != null && consent.getUserConsentSingleTypeId().equalsIgnoreCase("2")) {
                        if (consent.getIs_compulsory() != null) {
                            if (consent.getIs_compulsory().equalsIgnoreCase("1")) {
                                string = string + " (Required)";
                            }
                        }

                    }
                    applyLinkedText(string, new String[]{termsLabel, privacyLabel}, new String[]{termsLink, privacyLink}, holder.textView);

                } else if (consent.getContent().trim().contains("&lt;|terms_and_conditions|&gt;") || consent.getContent().trim().contains("<|terms_and_conditions|>")) {
                    // Only the terms placeholder is handled here; a privacy placeholder in the
                    // text stays as written.
                    if (consent.getContent().trim().contains("<|terms_and_conditions|>")) {
                        string = String.valueOf(Html.fromHtml(consent.getContent().trim().replace("<|terms_and_conditions|>", termsLabel)));

                    } else if (consent.getContent().trim().contains("&lt;|terms_and_conditions|&gt;")) {
                        string = String.valueOf(Html.fromHtml(consent.getContent().trim().replace("&lt;|terms_and_conditions|&gt;", termsLabel)));
                    }

                    if (consent.getUserConsentSingleTypeId() != null && consent.getUserConsentSingleTypeId().equalsIgnoreCase("2")) {
                        if (consent.getIs_compulsory() != null) {
                            if (consent.getIs_compulsory().equalsIgnoreCase("1")) {
                                string = string + " (Required)";
                            }
                        }

                    }
                    applyLinkedText(string, new String[]{termsLabel}, new String[]{termsLink}, holder.textView);

                } else if (consent.getContent().trim().contains("&lt;|privacy_policy|&gt;") || consent.getContent().trim().contains("<|privacy_policy|>")) {
                    // Only the privacy placeholder is handled here, and only the privacy label is
                    // linked.
                    if (consent.getContent().trim().contains("<|privacy_policy|>")) {
                        string = String.valueOf(Html.fromHtml(consent.getContent().trim().replace("<|privacy_policy|>", privacyLabel)));

                    } else if (consent.getContent().trim().contains("&lt;|privacy_policy|&gt;")) {
                        string = String.valueOf(Html.fromHtml(consent.getContent().trim().replace("&lt;|privacy_policy|&gt;", privacyLabel)));
                    }

                    if (consent.getUserConsentSingleTypeId() != null && consent.getUserConsentSingleTypeId().equalsIgnoreCase("2")) {
                        if (consent.getIs_compulsory() != null) {
                            if (consent.getIs_compulsory().equalsIgnoreCase("1")) {
                                string = string + " (Required)";
                            }
                        }

                    }

                    applyLinkedText(string, new String[]{privacyLabel}, new String[]{privacyLink}, holder.textView);

                } else {
                    // Without placeholders, the suffix depends only on is_compulsory, not on the
                    // type id, and no link spans are added.
                    if (consent.getIs_compulsory() != null && consent.getIs_compulsory().equalsIgnoreCase("1")) {
                        holder.textView.setText(Html.fromHtml(consent.getContent().trim() + " (Required)"));
                    } else {
                        holder.textView.setText(Html.fromHtml(consent.getContent().trim()));
                    }
                }

                // The first bind records "NO" for this consent in the shared selections and sets the
                // model flag to "NO". A later press is what changes it.
                final JsonArray selections = consentSelections;
                // The loop keeps the last matching entry, so the newest value for an id wins when
                // more than one is stored.
                String current = null;
                for (int i = 0; i < selections.size(); i++) {
                    JsonObject entry = (JsonObject) selections.get(i);
                    if (entry.has(consent.getId())) {
                        current = entry.get(consent.getId()).getAsString();
                    }
                }
                if (current == null) {
                    JsonObject no = new JsonObject();
                    try {
                        no.addProperty(consent.getId(), "NO");
                        selections.add(no);
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    }
                    // Seeding also marks the model NO, but the preference is not written here; it
                    // is written only after a press.
                    consents.get(position).setIs_user_consent_selected("NO");
                    current = "NO";
                }
                // Set before the new listener is attached. The previous row's listener, still on a
                // recycled checkbox, is stopped by its isPressed guard.
                holder.checkBox.setChecked("YES".equals(current));


                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // A programmatic setChecked during binding is not a press, so those calls
                        // return here and change no data.
                        if (!compoundButton.isPressed()) {
                            return;
                        }

                        // Removes the first entry for this id (only on API 19 and above) before
                        // the new one is appended; where it is not removed, the lookup in binding
                        // still takes the newest. Example: ids 7 and 9 are seeded as
                        // [{"7":"NO"},{"9":"NO"}], and ticking 7 gives [{"9":"NO"},{"7":"YES"}].
                        for (int i = 0; i < selections.size(); i++) {
                            try {
                                if (((JsonObject) selections.get(i)).has(consent.getId())) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        selections.remove(i);
                                    }
                                    break;
                                }
                            } catch (JsonIOException e) {
                                e.printStackTrace();
                            }
                        }
                        JsonObject selection;
                        String selectedValue;
                        if (b) {
                            selection = new JsonObject();
                            selection.addProperty(consent.getId(), "YES");
                            selections.add(selection);
                            selectedValue = "YES";
                        } else {
                            selection = new JsonObject();
                            selection.addProperty(consent.getId(), "NO");
                            selections.add(selection);
                            selectedValue = "NO";
                        }
                        // position is the one captured at bind time, so it must still index this
                        // consent in the list.
                        consents.get(position).setIs_user_consent_selected(selectedValue);

                        // The whole array is stored as JSON text on every press.
                        helper.putStringPref(AppConstants.consentDataToSend, consentSelections.toString());
                    }
                });
            }


        } catch (Exception ex) {
            // Any exception during binding is printed, and the row stays partly bound.
            System.out.println("Something with user consent ex - " + ex.toString());
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Same mapping as the session list: position 0 is always a consent row, and the last
        // position is the loader only while showLoader is set.
        if (position == 0)
            return 0;
        else if (position == consents.size() - 1 && showLoader) {
            return 1;
        }
        return 0;
    }

    @Override
    public UserConsentAdapter.ConsentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case 0:
                // Inflated with no parent, so the layout_ attributes on the XML root are not
                // applied.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_userconsent_single, null);
                viewHolder = new ConsentViewHolder(view, 0);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new ConsentViewHolder(view, 1);
                break;
        }

        return (ConsentViewHolder) viewHolder;
    }

    public class ConsentViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView textView;

        /**
         * Both view types look up the same ids. textView is null-checked before the typeface is
         * set, so a layout lacking it, such as the loader, only leaves the fields null.
         */
        public ConsentViewHolder(View itemView, int type) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cbUserConsent);
            textView = itemView.findViewById(R.id.tvUserConsent);
            if (textView != null) {
                textView.setTypeface(typeface);
            }
        }
    }

}
