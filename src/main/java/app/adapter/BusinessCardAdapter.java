/*
 * Shows a RecyclerView list of business-card exchange entries and lets the user accept, reject or
 * save the shown person to the device contacts. Each row is either a card or a trailing progress
 * row. onBindViewHolder takes the person from the item's Target when requestType is "request" and
 * from its User otherwise, fills the row, and sets which of the status text, accept/reject buttons
 * and save control are visible from the item's status string. Accept and reject both go through
 * sendBusinessCardStatus, which posts to "accept_business_card" and, on success, writes the new
 * status into the shared list and updates the same holder. Saving first checks the WRITE_CONTACTS
 * permission; without it, the hosting fragment requests the permission and a callback repeats the
 * field extraction before saveToContacts runs one provider batch.
 */
package app.adapter;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.listener.StartStopCallback;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.BusinessCardListFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Target;
import com.torritra.reponsemodels.User;

import java.util.ArrayList;
import java.util.List;

public class BusinessCardAdapter extends RecyclerView.Adapter<BusinessCardAdapter.BusinessCardViewHolder> {
    /**
     * When true, getItemViewType draws the last index of items as the progress row instead of a
     * card. addEmptyItem sets it and removeLastItem clears it, and it is public so other classes
     * can read or set it.
     */
    public boolean showLoader = false;
    /**
     * Used to inflate rows, read resources and colours, start the profile screen, check the
     * contacts permission and reach the contacts content resolver.
     */
    Activity activity;
    GeneralHelper helper;
    /**
     * The same list object the caller passed in, so every add, remove and status update made here
     * is also visible to the code holding that list.
     */
    List<com.torritra.reponsemodels.List> items;
    private Typeface typeface;
    /**
     * Taken from the ApiRequestManager singleton in the constructor; sendBusinessCardStatus builds
     * a new one only if this is null.
     */
    private ApiRequestManager apiClient;
    /**
     * A case-insensitive value of "request" selects Target-based rows where a pending item only
     * shows its status text. Any other value, including null, selects User-based rows with accept
     * and reject buttons.
     */
    private String requestType;
    /**
     * Asked to request the contacts permission when a save is tapped without it; it reports back
     * through a PermissionResultListener.
     */
    BusinessCardListFragment fragment;

    /**
     * The helper is created first because the request client lookup and the font loading below
     * both go through the activity given here. The regular font is kept in typeface so each view
     * holder can apply it to the name, designation and company views.
     */
    public BusinessCardAdapter(BusinessCardListFragment frag, Activity activity, List<com.torritra.reponsemodels.List> items, String requestType) {
        this.activity = activity;
        this.items = items;
        this.requestType = requestType;
        this.fragment = frag;
        helper = new GeneralHelper(activity);
        new BodyParameterClass(helper);
        apiClient = ApiRequestManager.getInstance(activity);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        helper.loadFont(AppConstants.robotoLightMediumFont);
    }


    /**
     * save business card data to phone contacts.
     *
     * @param position    position of the card in whole list;
     * @param name        user friendly name
     * @param phone_code  user phone contact phone code
     * @param phone       user phone contact number
     * @param email       user email id
     * @param company     user company name
     * @param designation user professional designation type
     */
    final void saveToContacts(int position, String name, String phone_code, String phone, String email, String company, String designation) {

        // Every insert for the new contact is collected here and handed to a single applyBatch
        // call at the end.
        final ArrayList< ContentProviderOperation > ops =
                new ArrayList<ContentProviderOperation > ();

        // The operation at index 0 creates the raw contact with no account type or name. Every
        // later row points back to it with withValueBackReference(RAW_CONTACT_ID, 0), so this
        // insert must stay first in the list.
        ops.add(ContentProviderOperation.newInsert(
                ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());

        //------------------------------------------------------ Names
        if (name != null && !name.equalsIgnoreCase("")) {

            if (name != null) {
                // The whole name is stored as DISPLAY_NAME rather than split into given and family
                // parts, so "Asha Rao" goes in as one string.
                ops.add(ContentProviderOperation.newInsert(
                        ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.Data.RAW_CONTACT_ID,
                                0)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                        .build());
            }
        }


        //------------------------------------------------------ Mobile Number
        if (phone != null && !phone.equalsIgnoreCase("")) {
            // The number is stored as code, hyphen, number: a code of "+91" and a phone of
            // "9876543210" gives "+91-9876543210". An empty code gives "-9876543210". The row is
            // skipped only when the phone itself is null or empty.
            ops.add(ContentProviderOperation.
                    newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone_code + "-" + phone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());
        }
        //------------------------------------------------------ Email

        if (email != null) {
            // Only a null email skips this row. The callers in this adapter replace a missing
            // email with an empty string, so every save they make adds a work email row, which is
            // empty when the card has none.
            ops.add(ContentProviderOperation.
                    newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA, email)
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                            ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                    .build());
        }
        //------------------------------------------------------ Organization
        if (!company.equals("") || !designation.equals("")) {
            // equals is called on company and designation, so neither may be null; the callers
            // substitute empty strings. The row is added when either one is non-empty, so a
            // company with no designation stores an empty TITLE.
            ops.add(ContentProviderOperation.
                    newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, company)
                    .withValue(ContactsContract.CommonDataKinds.Organization.TYPE,
                            ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                    .withValue(ContactsContract.CommonDataKinds.Organization.TITLE, designation)
                    .withValue(ContactsContract.CommonDataKinds.Organization.TYPE,
                            ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                    .build());
        }

        // Asking the Contact provider to create a new contact
        try {
            // A failure in the provider batch, or in finding the view for the toast, lands in the
            // catch below, and the user sees the failure toast instead of the success one.
            activity.getContentResolver().
                    applyBatch(ContactsContract.AUTHORITY, ops);
            // Toasts in this adapter are anchored on the first child of the activity's
            // android.R.id.content view.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, "This contact has been successfully imported to your device");
        } catch (Exception e) {

            e.printStackTrace();
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, "Contact could not be imported to your device. Please try again");

        }
    }

    @Override
    public int getItemCount() {
        // Includes the blank loader placeholder while one is present, because addEmptyItem stores
        // it in items.
        return items.size();
    }

    /**
     * The activity parameter is used for the request call and for finding the toast view. The
     * adapter's own activity supplies colours and is used to rebuild the client or helper. The
     * holder and position passed in are the row that is updated when the server confirms.
     */
    public void sendBusinessCardStatus(final Activity activity, String requestId, String target, final String status, final BusinessCardViewHolder holder, final int position) {

        // Normally both are set in the constructor; these checks rebuild them from the adapter's
        // activity only if they are null.
        if (apiClient == null) {
            apiClient = new ApiRequestManager(this.activity);
        }
        if (helper == null) {
            helper = new GeneralHelper(this.activity);
        }

        // With no network the request is not sent, the item and the row stay as they were, and
        // only a toast is shown.
        if (NetworkUtils.isNetworkAvailable(this.activity)) {

            // Example: accepting an item whose _id is "c1" for a user whose id is "u7" sends
            // request_id "c1", target "u7" and status "ACCEPTED".
            BodyParameterClass requestBody = new BodyParameterClass(helper);
            requestBody.target = target;
            requestBody.status = status;
            requestBody.request_id = requestId;


            // Accepts and rejects use the same endpoint name; only the status field in the body
            // tells them apart.
            apiClient.requestMainResponseAlt(activity, "accept_business_card", requestBody, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    // A null response is ignored: no toast, no error handling and no change to the
                    // row.
                    if (response != null) {

                        if (response.getStatus() == 200) {
                            // A 200 response with a null message leaves both the item and the row
                            // untouched, so the model is changed only when there is a message to
                            // show.
                            if (response.getMessage() != null) {

                                // The new status is written into the list item before the views
                                // change, so a later rebind of this position through
                                // onBindViewHolder shows the same layout.
                                items.get(position).setStatus(status);

                                if (response.getData() != null && response.getData().getUserList() != null) {
                                    // A user object in the response replaces the item's user, and
                                    // the save-to-contacts path later reads contact details from
                                    // that object.
                                    items.get(position).setUserList(response.getData().getUserList());
                                }


                                // These branches repeat the visibility rules in onBindViewHolder's
                                // status block. The two must be kept in step, or scrolling the row
                                // away and back will change what the user has just seen.
                                if (status.equalsIgnoreCase("ACCEPTED")) {
                                    holder.statusText.setVisibility(View.GONE);
                                    holder.saveLayout.setVisibility(View.VISIBLE);
                                    holder.statusText.setTextColor(BusinessCardAdapter.this.activity.getResources().getColor(R.color.event_feed_textPrimaryDark));
                                    holder.statusText.setText(status);
                                    holder.acceptRejectLayout.setVisibility(View.GONE);
                                    holder.divider.setVisibility(View.GONE);
                                } else if (status.equalsIgnoreCase("PENDING")) {
                                    // For a pending item, request mode shows only the status text;
                                    // the other mode shows the accept/reject buttons and their
                                    // divider instead.
                                    if (requestType != null && requestType.equalsIgnoreCase("request")) {
                                        holder.statusText.setVisibility(View.VISIBLE);
                                        holder.saveLayout.setVisibility(View.GONE);
                                        holder.statusText.setTextColor(BusinessCardAdapter.this.activity.getResources().getColor(R.color.event_feed_textPrimaryDark));
                                        holder.statusText.setText(status);
                                        holder.acceptRejectLayout.setVisibility(View.GONE);
                                        holder.divider.setVisibility(View.GONE);
                                    } else {
                                        holder.statusText.setVisibility(View.GONE);
                                        holder.saveLayout.setVisibility(View.GONE);
                                        holder.statusText.setTextColor(BusinessCardAdapter.this.activity.getResources().getColor(R.color.event_feed_textPrimaryDark));
                                        holder.statusText.setText(status);
                                        holder.acceptRejectLayout.setVisibility(View.VISIBLE);
                                        holder.divider.setVisibility(View.VISIBLE);
                                    }
                                } else if (status.equalsIgnoreCase("REJECTED")) {
                                    // A rejected item shows its status in the rejected colour and
                                    // hides the save control and the buttons.
                                    holder.statusText.setVisibility(View.VISIBLE);
                                    holder.saveLayout.setVisibility(View.GONE);
                                    holder.statusText.setTextColor(BusinessCardAdapter.this.activity.getResources().getColor(R.color.rejected));
                                    holder.statusText.setText(status);
                                    holder.acceptRejectLayout.setVisibility(View.GONE);
                                    holder.divider.setVisibility(View.GONE);
                                }


                                // The server's message is shown as a toast only after the row has
                                // been updated.
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, response.getMessage());
                            }
                        } else {
                            // Status and message are turned into strings by concatenation, so a
                            // null message reaches handleErrorResponse as the text "null".
                            helper.handleErrorResponse(activity, BusinessCardAdapter.this.activity, "" + response.getStatus(), "" + response.getMessage());
                        }

                    }
                }

                @Override
                public void onError(String message) {
                    // Request errors are only logged; the user sees no toast and the row keeps its
                    // current buttons.
                    helper.logDebug("Error_note_list", "" + message);
                }
            });
        } else {
            // The toast view is looked up in the activity passed to this method, not in the
            // adapter's field.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, "No internet connection");
        }
    }

    /**
     * Recolours the view's current background drawable in place when it is a ShapeDrawable,
     * GradientDrawable or ColorDrawable. A background of any other type keeps its colour.
     */
    public void tintBackground(Context context, View view, int color) {
        Drawable bg = view.getBackground();

        if (bg instanceof ShapeDrawable)

            ((ShapeDrawable)bg).getPaint().setColor(color);

        else if (bg instanceof GradientDrawable)

            ((GradientDrawable)bg).setColor(color);

        else if (bg instanceof ColorDrawable)

            ((ColorDrawable)bg).setColor(color);

    }

    @Override
    public void onBindViewHolder(final BusinessCardViewHolder holder, final int position) {

        // Any exception during binding, for example an event-colour preference that
        // Color.parseColor cannot read, is caught at the end and printed. The row then keeps
        // whatever was set before the failure.
        try {

            // A value of 0 means a card row, 1 means the loader row; getItemViewType decides which
            // from the position and showLoader.
            switch (getItemViewType(position)) {
                case 0: {

                    // The event colour saved in preferences themes the save text, the accept
                    // button background, the reject text and the save icon on every bind.
                    holder.saveText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    tintBackground(activity, holder.acceptButton, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    holder.rejectButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    holder.saveIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Request mode reads the person from the item's Target; the matching else
                    // branch further down reads the item's User.
                    if (requestType != null && requestType.equalsIgnoreCase("request")) {
                        // With no item or no target, only the three texts are cleared. Visibility,
                        // the image and the click listeners keep whatever the recycled holder had
                        // before.
                        if (items.get(position) != null && items.get(position).getTarget() != null) {
                            Target targetObj = items.get(position).getTarget();
                            String targetName = "", targetProfileImg = "", targetProfileImgThumb = "", targetId = "";
                            String targetCompany = "", targetDesignation = "";
                            String targetFirstName = "", targetLastName = "", targetFullName = "";
                            // Both parts are trimmed and joined with one space: first "  Asha "
                            // and last "Rao" show "Asha Rao". That text also becomes the full name
                            // passed to the profile screen.
                            if (targetObj.getFirstName() != null && targetObj.getLastName() != null) {//both first name and last name
                                holder.nameView.setVisibility(View.VISIBLE);
                                holder.nameView.setText(targetObj.getFirstName().trim() + " " + targetObj.getLastName().trim());
                                targetName = targetObj.getFirstName().trim() + " " + targetObj.getLastName().trim();//full name
                                targetFullName = targetName;
                                targetFirstName = targetObj.getFirstName().trim();//first name
                                targetLastName = targetObj.getLastName().trim();//last name
                            } else if (targetObj.getFirstName() != null) {//only first name
                                holder.nameView.setVisibility(View.VISIBLE);
                                holder.nameView.setText(targetObj.getFirstName().trim());
                                targetName = targetObj.getFirstName().trim();
                                targetFullName = targetName;
                                targetFirstName = targetObj.getFirstName().trim();
                            } else if (targetObj.getLastName() != null) {//only last name
                                holder.nameView.setVisibility(View.VISIBLE);
                                holder.nameView.setText(targetObj.getLastName().trim());
                                targetName = targetObj.getLastName().trim();
                                targetFullName = targetObj.getLastName().trim();
                                targetLastName = targetObj.getLastName().trim();
                            } else {
                                // With neither name part, the name view is hidden and
                                // targetFirstName stays empty, which selects the generic
                                // placeholder image below.
                                holder.nameView.setVisibility(View.GONE);
                                holder.nameView.setText("");
                            }

                            // An empty or null designation hides its view and leaves the value
                            // passed to the profile screen as an empty string.
                            if (targetObj.getDesignation() != null && !targetObj.getDesignation().equalsIgnoreCase("")) {
                                holder.designationView.setVisibility(View.VISIBLE);
                                holder.designationView.setText(targetObj.getDesignation().trim());
                                targetDesignation = targetObj.getDesignation().trim();
                            } else {
                                holder.designationView.setVisibility(View.GONE);
                            }

                            if (targetObj != null && targetObj.getOrganisationName() != null && !targetObj.getOrganisationName().equalsIgnoreCase("")) {
                                holder.companyView.setText(targetObj.getOrganisationName().trim());
                                holder.companyView.setVisibility(View.VISIBLE);
                                targetCompany = targetObj.getOrganisationName().trim();
                            } else {
                                holder.companyView.setVisibility(View.GONE);
                            }


                            // The border colour and width are reset on every bind because holders
                            // are reused across rows.
                            holder.profileImage.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
                            holder.profileImage.setBorderWidth((int) activity.getResources().getDimension(R.dimen._1dp));
                            String username = "";
                            String profile_image = "";
                            String thumb_image = "";

                            // placeholder image built from the first letter of the first name
                            if (targetFirstName != null && !targetFirstName.trim().equals("") && GeneralHelper.containsLetter("" + targetFirstName.trim().charAt(0))) {
                                username = String.valueOf(targetFirstName.trim().charAt(0));
                                username = username.toUpperCase();
                                profile_image = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, username, true);
                            } else {
                                profile_image = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }

                            // The thumbnail URL is the base image URL plus "profile/thumb/" plus
                            // the thumb file name. It is set only when the thumb name is
                            // non-empty.
                            if (targetObj.getProfilePictures() != null && targetObj.getProfilePictures().getThumb() != null &&
                                    !targetObj.getProfilePictures().getThumb().equals("")) {

                                targetProfileImgThumb = targetObj.getProfilePictures().getThumb();
                                thumb_image = ApiClient.baseImageUrl + "profile/thumb/" + targetObj.getProfilePictures().getThumb();


                            }

                            // The original-size URL is not loaded into the row; it is only passed
                            // to the profile screen as "profileImg".
                            if (targetObj.getProfilePictures() != null && targetObj.getProfilePictures().getOrignal() != null &&
                                    !targetObj.getProfilePictures().getOrignal().equals("")) {

                                targetProfileImg = ApiClient.baseImageUrl + "profile/" + targetObj.getProfilePictures().getOrignal();


                            }

                            // When a thumbnail exists it is the main Glide request, and the
                            // placeholder image loads alongside it as Glide's thumbnail, shown
                            // until the photo arrives. Without a thumbnail the placeholder URL is
                            // loaded.
                            if ((!profile_image.isEmpty())) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                if(!(thumb_image.isEmpty())) {

                                    Glide.with(activity).asBitmap().load(thumb_image).thumbnail(Glide.with(activity).asBitmap().load(profile_image)).into(holder.profileImage);

                                } else {
                                    Glide.with(activity).asBitmap().load(profile_image).thumbnail(Glide.with(activity).asBitmap().load(profile_image)).into(holder.profileImage);

                                }

                            } else {
                                // This branch runs only when getProfileImageUrl returned an empty
                                // string. It then shows the thumbnail alone, or hides the image
                                // while keeping its space when there is none.
                                if(!(thumb_image.isEmpty())) {

                                    holder.profileImage.setVisibility(View.VISIBLE);
                                    Glide.with(activity).asBitmap().load(thumb_image).into(holder.profileImage);

                                } else if (profile_image.isEmpty()){
                                    holder.profileImage.setVisibility(View.INVISIBLE);
                                }



                            }

                            // Values are copied into finals so the anonymous listeners can capture
                            // them. The listeners keep the values from this bind, and position is
                            // the adapter position given to this bind.
                            targetId = targetObj.getId();
                            final String finalTargetName = targetFullName;
                            final String finalTargetCompany = targetCompany;
                            final String finalTargetDesignation = targetDesignation;
                            final String finalTargetProfileImg = targetProfileImg;
                            final String finalTargetId = targetId;

                            // Opens the attendee profile only when the target id is non-empty. It
                            // passes the display name, designation, company, original image URL,
                            // id and the bound position.
                            holder.cardLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (finalTargetId != null && !finalTargetId.equalsIgnoreCase("")) {
                                        Intent intent = new Intent(activity, AttendeeProfileActivity.class);
                                        intent.putExtra("cameFrom", "businesCardListAdapter");
                                        intent.putExtra("name", finalTargetName);
                                        intent.putExtra("designation", finalTargetDesignation);
                                        intent.putExtra("organisation", finalTargetCompany);
                                        intent.putExtra("profileImg", finalTargetProfileImg);
                                        intent.putExtra("targetId", finalTargetId);
                                        intent.putExtra("position", position);
                                        activity.startActivity(intent);
                                    }
                                }
                            });
                            // Tapping the photo starts the same profile screen with the same
                            // extras as tapping the card.
                            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (finalTargetId != null && !finalTargetId.equalsIgnoreCase("")) {
                                        Intent intent = new Intent(activity, AttendeeProfileActivity.class);
                                        intent.putExtra("cameFrom", "businesCardListAdapter");
                                        intent.putExtra("name", finalTargetName);
                                        intent.putExtra("designation", finalTargetDesignation);
                                        intent.putExtra("organisation", finalTargetCompany);
                                        intent.putExtra("profileImg", finalTargetProfileImg);
                                        intent.putExtra("targetId", finalTargetId);
                                        intent.putExtra("position", position);
                                        activity.startActivity(intent);
                                    }
                                }
                            });
                            // In request mode only the save control gets a listener here; accept
                            // and reject are not wired. The status block below hides them for
                            // PENDING, ACCEPTED, REJECTED and null statuses.
                            holder.saveLayout.setOnClickListener(new SaveTargetContactClickListener(this, position));
                        } else {
                            holder.nameView.setText("");
                            holder.designationView.setText("");
                            holder.companyView.setText("");
                        }
                    } else {
                        // In this mode the person comes from the item's User, which
                        // sendBusinessCardStatus can replace after a successful request.
                        if (items.get(position) != null && items.get(position).getUserList() != null) {
                            User userObj = items.get(position).getUserList();

                            String userName = "", userProfileImg = "", userProfileImgThumb = "", userId = "";
                            String userCompany = "", userDesignation = "";
                            String userFirstName = "", userLastName = "";
                            // The same name rules as the Target branch apply: parts are trimmed
                            // and joined with one space, and a missing part is left out.
                            if (userObj.getFirstName() != null && userObj.getLastName() != null) {//both first name and last name exists
                                holder.nameView.setVisibility(View.VISIBLE);
                                holder.nameView.setText(userObj.getFirstName().trim() + " " + userObj.getLastName().trim());
                                userName = userObj.getFirstName().trim() + " " + userObj.getLastName().trim();//full name
                                userFirstName = userObj.getFirstName().trim();//first name
                                userLastName = userObj.getLastName().trim();//last name
                            } else if (userObj.getFirstName() != null) {//only first name exists
                                holder.nameView.setVisibility(View.VISIBLE);
                                holder.nameView.setText(userObj.getFirstName().trim());
                                userName = userObj.getFirstName().trim();
                                userFirstName = userObj.getFirstName().trim();
                            } else if (userObj.getLastName() != null) {//only last name exists
                                holder.nameView.setVisibility(View.VISIBLE);
                                holder.nameView.setText(userObj.getLastName().trim());
                                userName = userObj.getLastName().trim();
                                userLastName = userObj.getLastName().trim();
                            } else {
                                holder.nameView.setVisibility(View.GONE);
                                holder.nameView.setText("");
                            }

                            // Designation and company follow the Target branch: a value that is
                            // empty or null hides its view and passes an empty string to the
                            // profile screen.
                            if (userObj != null && userObj.getDesignation() != null && !userObj.getDesignation().equalsIgnoreCase("")) {
                                holder.designationView.setVisibility(View.VISIBLE);
                                holder.designationView.setText(userObj.getDesignation().trim());
                                userDesignation = userObj.getDesignation().trim();
                            } else {
                                holder.designationView.setVisibility(View.GONE);
                            }

                            if (userObj != null && userObj.getOrganisationName() != null && !userObj.getOrganisationName().equalsIgnoreCase("")) {
                                holder.companyView.setText(userObj.getOrganisationName().trim());
                                holder.companyView.setVisibility(View.VISIBLE);
                                userCompany = userObj.getOrganisationName().trim();
                            } else {
                                holder.companyView.setVisibility(View.GONE);
                            }


                            holder.profileImage.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
                            holder.profileImage.setBorderWidth((int) activity.getResources().getDimension(R.dimen._1dp));String username = "";
                            String profile_image = "";
                            String thumb_image = "";

                            // placeholder image built from the first letter of the first name
                            if (userFirstName != null && !userFirstName.trim().equals("") && GeneralHelper.containsLetter("" + userFirstName.trim().charAt(0))) {
                                username = String.valueOf(userFirstName.trim().charAt(0));
                                username = username.toUpperCase();
                                profile_image = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, username, true);
                            } else {
                                profile_image = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }

                            // Thumbnail and original URLs are built from the same base URL and
                            // sub-paths as in the Target branch.
                            if (userObj.getProfilePictures() != null && userObj.getProfilePictures().getThumb() != null &&
                                    !userObj.getProfilePictures().getThumb().equals("")) {

                                userProfileImgThumb = userObj.getProfilePictures().getThumb();
                                thumb_image = ApiClient.baseImageUrl + "profile/thumb/" + userObj.getProfilePictures().getThumb();


                            }

                            if (userObj.getProfilePictures() != null && userObj.getProfilePictures().getOrignal() != null &&
                                    !userObj.getProfilePictures().getOrignal().equals("")) {

                                userProfileImg = ApiClient.baseImageUrl + "profile/" + userObj.getProfilePictures().getOrignal();


                            }

                            // The same Glide choice as above: the thumbnail is the main request
                            // when present, with the placeholder as its Glide thumbnail.
                            if ((!profile_image.isEmpty())) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                if(!(thumb_image.isEmpty())) {

                                    Glide.with(activity).asBitmap().load(thumb_image).thumbnail(Glide.with(activity).asBitmap().load(profile_image)).into(holder.profileImage);

                                } else {
                                    Glide.with(activity).asBitmap().load(profile_image).thumbnail(Glide.with(activity).asBitmap().load(profile_image)).into(holder.profileImage);

                                }

                            } else {
                                if(!(thumb_image.isEmpty())) {

                                    holder.profileImage.setVisibility(View.VISIBLE);
                                    Glide.with(activity).asBitmap().load(thumb_image).into(holder.profileImage);

                                } else if (profile_image.isEmpty()){
                                    holder.profileImage.setVisibility(View.INVISIBLE);
                                }



                            }

                            // Captured for the listeners below, just like the Target values;
                            // userId may be null, which the click checks allow for.
                            userId = userObj.getId();
                            final String finalUserName = userName;
                            final String finalUserCompany = userCompany;
                            final String finalUserDesignation = userDesignation;
                            final String finalUserProfileImg = userProfileImg;
                            final String finalUserId = userId;

                            // Tapping the card or the photo opens the same profile screen, but
                            // only when the user id is non-empty.
                            holder.cardLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (finalUserId != null && !finalUserId.equalsIgnoreCase("")) {
                                        Intent intent = new Intent(activity, AttendeeProfileActivity.class);
                                        intent.putExtra("cameFrom", "businesCardListAdapter");
                                        intent.putExtra("name", finalUserName);
                                        intent.putExtra("designation", finalUserDesignation);
                                        intent.putExtra("organisation", finalUserCompany);
                                        intent.putExtra("profileImg", finalUserProfileImg);
                                        intent.putExtra("targetId", finalUserId);
                                        intent.putExtra("position", position);
                                        activity.startActivity(intent);
                                    }
                                }
                            });
                            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (finalUserId != null && !finalUserId.equalsIgnoreCase("")) {
                                        Intent intent = new Intent(activity, AttendeeProfileActivity.class);
                                        intent.putExtra("cameFrom", "businesCardListAdapter");
                                        intent.putExtra("name", finalUserName);
                                        intent.putExtra("designation", finalUserDesignation);
                                        intent.putExtra("organisation", finalUserCompany);
                                        intent.putExtra("profileImg", finalUserProfileImg);
                                        intent.putExtra("targetId", finalUserId);
                                        intent.putExtra("position", position);
                                        activity.startActivity(intent);
                                    }
                                }
                            });
                            // Reject opens a confirmation dialog before anything is sent; accept
                            // sends ACCEPTED at once. Both pass the item's _id as the request id
                            // and the user's id as the target.
                            final String finalUserId1 = userId;
                            holder.rejectButton.setOnClickListener(new RejectClickListener(this, position, finalUserId1, holder));
                            holder.acceptButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // items.get(position) is read at click time, so the request
                                    // uses whichever item then sits at the position captured at
                                    // bind.
                                    sendBusinessCardStatus(activity, items.get(position).get_id(), finalUserId1, "ACCEPTED", holder, position);
                                }
                            });
                            // The save listener reads the item's User when tapped, not at bind
                            // time.
                            holder.saveLayout.setOnClickListener(new SaveUserContactClickListener(this, position));
                        } else {
                            holder.nameView.setText("");
                            holder.designationView.setText("");
                            holder.companyView.setText("");
                        }
                    }

                    // This block sets control visibility from the stored status for both modes. It
                    // must match the branches in sendBusinessCardStatus.
                    if (items.get(position) != null && items.get(position).getStatus() != null) {
                        // Matches "PENDING" in any case. Request mode shows the status text; the
                        // other mode shows accept/reject and the divider instead.
                        if (items.get(position).getStatus().equalsIgnoreCase("PENDING")) {
                            if (requestType != null && requestType.equalsIgnoreCase("request")) {
                                holder.statusText.setVisibility(View.VISIBLE);
                                holder.saveLayout.setVisibility(View.GONE);
                                holder.acceptRejectLayout.setVisibility(View.GONE);
                                holder.divider.setVisibility(View.GONE);
                                holder.statusText.setText("" + items.get(position).getStatus());
                                holder.statusText.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimaryDark));
                            } else {
                                holder.statusText.setVisibility(View.GONE);
                                holder.saveLayout.setVisibility(View.GONE);
                                holder.statusText.setText("");
                                holder.acceptRejectLayout.setVisibility(View.VISIBLE);
                                holder.divider.setVisibility(View.VISIBLE);
                                holder.statusText.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimaryDark));
                            }
                        } else if (items.get(position).getStatus().equalsIgnoreCase("ACCEPTED")) {
                            // An accepted item offers only the save control; the status text is
                            // cleared and hidden.
                            holder.statusText.setVisibility(View.GONE);
                            holder.acceptRejectLayout.setVisibility(View.GONE);
                            holder.divider.setVisibility(View.GONE);
                            holder.saveLayout.setVisibility(View.VISIBLE);
                            holder.statusText.setText("");
                            holder.statusText.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimaryDark));
                        } else if (items.get(position).getStatus().equalsIgnoreCase("REJECTED")) {
                            // A rejected item shows its status text in the rejected colour and
                            // offers neither save nor buttons.
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.saveLayout.setVisibility(View.GONE);
                            holder.acceptRejectLayout.setVisibility(View.GONE);
                            holder.divider.setVisibility(View.GONE);
                            holder.statusText.setText("" + items.get(position).getStatus());
                            holder.statusText.setTextColor(activity.getResources().getColor(R.color.rejected));
                        } else {
                            // Any other status string hides the status text and shows save. The
                            // buttons and divider are not touched here and keep their previous
                            // visibility.
                            holder.statusText.setVisibility(View.GONE);
                            holder.saveLayout.setVisibility(View.VISIBLE);
                            holder.statusText.setText("");
                        }
                    } else {
                        // With no status every control is hidden. The concatenation writes the
                        // text "null" into the status view, but that view is hidden.
                        holder.statusText.setVisibility(View.GONE);
                        holder.saveLayout.setVisibility(View.GONE);
                        holder.acceptRejectLayout.setVisibility(View.GONE);
                        holder.divider.setVisibility(View.GONE);
                        holder.statusText.setText("" + items.get(position).getStatus());
                        holder.statusText.setTextColor(activity.getResources().getColor(R.color.rejected));
                    }
                    break;
                }
                case 1:
                    // The loader row's spinner takes the event colour from preferences.
                    holder.progressView.setVisibility(View.VISIBLE);
                    holder.progressView.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            System.out.println("Error exception = " + e.getMessage());
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a card. Any other index is the loader only when it is the last one
        // and showLoader is true. With 5 items and showLoader true, index 4 gives 1 and indexes 0
        // to 3 give 0.
        return (position == 0 ? 0 : (position == (items.size() - 1)) && showLoader ? 1 : 0);
    }

    @Override
    public BusinessCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        BusinessCardViewHolder businessCardViewHolder = null;

        switch (viewType) {
            case 0:
                // The card layout is inflated with a null root, so the layout parameters declared
                // on its root element are not taken from the parent. The loader below is inflated
                // against the parent without attaching it.
                view = LayoutInflater.from(activity).inflate(R.layout.single_layout_busniess_card_list, null);
                businessCardViewHolder = new BusinessCardViewHolder(view, viewType);
                break;
            case 1:
                view = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_loader, parent, false);
                businessCardViewHolder = new BusinessCardViewHolder(view, viewType);
                break;
        }
        // A view type other than 0 or 1 leaves this null.
        return businessCardViewHolder;
    }

    /**
     * showLoader is set before the placeholder is inserted, so when RecyclerView binds the new
     * last index, getItemViewType already returns 1 for it. The placeholder is a blank item with
     * no target, user or status.
     */
    public void addEmptyItem() {
        showLoader = true;
        items.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Clears showLoader and removes whatever element is last, without checking that it is the
     * placeholder, so it is meant to follow addEmptyItem. With 6 items it removes index 5; with an
     * empty list only the flag changes.
     */
    public void removeLastItem() {
        showLoader = false;
        int lastIndex = items.size() - 1;
        // A null last element is left in place and no removal is notified.
        if (lastIndex >= 0 && items.get(lastIndex) != null) {
            items.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }

    /**
     * Receives the fragment's permission result for saving a Target. On true it rebuilds the
     * contact fields from the item at the listener's stored position and saves; on false the tap
     * is dropped.
     */
    class TargetPermissionCallback implements PermissionResultListener {
        final SaveTargetContactClickListener clickListener;
        TargetPermissionCallback(SaveTargetContactClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onPermissionResult(boolean result) {
            if (result) {
                Target target = null;
                // The item is looked up when the permission result arrives, so it is whatever then
                // sits at the position captured at bind.
                if (items.get(clickListener.position).getTarget() != null) {
                    target = items.get(clickListener.position).getTarget();
                }
                if (target != null) {
                    String name = "", email = "", phone_code = "", phone = "";
                    String company = "", designation = "";
                    // The parts are joined without trimming each one, and the whole string is
                    // trimmed afterwards: " Asha" and "Rao " give "Asha Rao".
                    if (target.getFirstName() != null && target.getLastName() != null) {//both first name and last name
                        name = target.getFirstName() + " " + target.getLastName();
                    } else if (target.getFirstName() != null) {//only first name
                        name = target.getFirstName();
                    } else if (target.getLastName() != null) {//only last name
                        name = target.getLastName();
                    }
                    // Each missing field becomes an empty string, which keeps the equals calls on
                    // company and designation in saveToContacts from receiving null.
                    if (target.getEmail() != null) {
                        email = target.getEmail();
                    }
                    if (target.getPhone() != null) {
                        phone = target.getPhone();
                    }

                    if (target.getPhoneCode() != null) {
                        phone_code = target.getPhoneCode();
                    }
                    if (target.getOrganisationName() != null) {
                        company = target.getOrganisationName();
                    }
                    if (target.getDesignation() != null) {
                        designation = target.getDesignation();
                    }
                    // Only the name, code and phone are trimmed; email, company and designation
                    // are passed as stored.
                    saveToContacts(clickListener.position, name.trim(), phone_code.trim(), phone.trim(), email, company, designation);
                }
            }
        }
    }
    /**
     * Save handler for request-mode rows. The position is fixed when onBindViewHolder creates the
     * listener.
     */
    class SaveTargetContactClickListener implements android.view.View.OnClickListener {
        final BusinessCardAdapter adapter;
        final int position;
        SaveTargetContactClickListener(BusinessCardAdapter businessCardAdapter, int position) {
            this.adapter = businessCardAdapter;
            this.position = position;
        }

        public void onClick(View view) {
            // Without the permission the fragment is asked to request it and this tap ends here.
            // The contact is saved only if the callback later receives true.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                fragment.requestContactPermission(new TargetPermissionCallback(this));
            } else {
                // This extraction repeats TargetPermissionCallback's, so a change to how fields
                // are read must be made in both places.
                Target target = null;
                if (items.get(position).getTarget() != null) {
                    target = items.get(position).getTarget();
                }
                if (target != null) {
                    String name = "", email = "", phone_code = "", phone = "";
                    String company = "", designation = "";
                    if (target.getFirstName() != null && target.getLastName() != null) {//both first name and last name
                        name = target.getFirstName() + " " + target.getLastName();
                    } else if (target.getFirstName() != null) {//only first name
                        name = target.getFirstName();
                    } else if (target.getLastName() != null) {//only last name
                        name = target.getLastName();
                    }
                    if (target.getEmail() != null) {
                        email = target.getEmail();
                    }
                    if (target.getPhone() != null) {
                        phone = target.getPhone();
                    }

                    if (target.getPhoneCode() != null) {
                        phone_code = target.getPhoneCode();
                    }
                    if (target.getOrganisationName() != null) {
                        company = target.getOrganisationName();
                    }
                    if (target.getDesignation() != null) {
                        designation = target.getDesignation();
                    }
                    saveToContacts(position, name.trim(), phone_code.trim(), phone.trim(), email, company, designation);
                }
            }
        }
    }

    /**
     * Receives the fragment's permission result for saving a User. It extracts the same fields as
     * the Target callback and saves only on true.
     */
    class UserPermissionCallback implements PermissionResultListener {
        final SaveUserContactClickListener clickListener;
        UserPermissionCallback(SaveUserContactClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onPermissionResult(boolean result) {
            if (result) {
                User userObj = null;
                // getUserList may hold the object returned by the server after an accept, because
                // sendBusinessCardStatus replaces it on success.
                if (items.get(clickListener.position).getUserList() != null) {
                    userObj = items.get(clickListener.position).getUserList();
                }
                if (userObj != null) {

                    String name = "", email = "", phone_code = "", phone = "";
                    String company = "", designation = "";
                    if (userObj.getFirstName() != null && userObj.getLastName() != null) {//both first name and last name
                        name = userObj.getFirstName() + " " + userObj.getLastName();
                    } else if (userObj.getFirstName() != null) {//only first name
                        name = userObj.getFirstName();
                    } else if (userObj.getLastName() != null) {//only last name
                        name = userObj.getLastName();
                    }
                    if (userObj.getEmail() != null) {
                        email = userObj.getEmail();
                    }
                    if (userObj.getPhone() != null) {
                        phone = userObj.getPhone();
                    }

                    if (userObj.getPhoneCode() != null) {
                        phone_code = userObj.getPhoneCode();
                    }
                    if (userObj.getOrganisationName() != null) {
                        company = userObj.getOrganisationName();
                    }
                    if (userObj.getDesignation() != null) {
                        designation = userObj.getDesignation();
                    }
                    saveToContacts(clickListener.position, name.trim(), phone_code.trim(), phone.trim(), email, company, designation);
                }
            }
        }
    }
    /**
     * Save handler for rows in the non-request mode. It reads the item's User, either directly or
     * after the permission callback.
     */
    class SaveUserContactClickListener implements android.view.View.OnClickListener {
        final BusinessCardAdapter adapter;
        final int position;
        SaveUserContactClickListener(BusinessCardAdapter businessCardAdapter, int position) {
            this.adapter = businessCardAdapter;
            this.position = position;
        }
        @Override
        public void onClick(View view) {
            // If the permission is missing, UserPermissionCallback finishes the save once the
            // fragment reports the result.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                fragment.requestContactPermission(new UserPermissionCallback(this));
            } else {
                // parse user's card details
                User userObj = null;
                // This extraction repeats UserPermissionCallback's, so a change to how fields are
                // read must be made in both places.
                if (items.get(position).getUserList() != null) {
                    userObj = items.get(position).getUserList();
                }
                if (userObj != null) {

                    String name = "", email = "", phone_code = "", phone = "";
                    String company = "", designation = "";
                    if (userObj.getFirstName() != null && userObj.getLastName() != null) {//both first name and last name
                        name = userObj.getFirstName() + " " + userObj.getLastName();
                    } else if (userObj.getFirstName() != null) {//only first name
                        name = userObj.getFirstName();
                    } else if (userObj.getLastName() != null) {//only last name
                        name = userObj.getLastName();
                    }
                    if (userObj.getEmail() != null) {
                        email = userObj.getEmail();
                    }
                    if (userObj.getPhone() != null) {
                        phone = userObj.getPhone();
                    }

                    if (userObj.getPhoneCode() != null) {
                        phone_code = userObj.getPhoneCode();
                    }
                    if (userObj.getOrganisationName() != null) {
                        company = userObj.getOrganisationName();
                    }
                    if (userObj.getDesignation() != null) {
                        designation = userObj.getDesignation();
                    }
                    saveToContacts(position, name.trim(), phone_code.trim(), phone.trim(), email, company, designation);
                }
            }
        }
    }
    /**
     * Keeps the position, target id and holder from the bind so the confirmation callback can send
     * the rejection for the right row and update its views.
     */
    class RejectClickListener implements android.view.View.OnClickListener {
        final BusinessCardAdapter adapter;
        final int position;
        final String targetId;
        final BusinessCardViewHolder holder;
        RejectClickListener(BusinessCardAdapter adapter, int position, String targetId, BusinessCardViewHolder holder) {
            this.adapter = adapter;
            this.position = position;
            this.targetId = targetId;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {

            // The dialog shows the reject title and message with reject and cancel labels. Whether
            // a rejection is sent depends on when showConfirmDialog calls the callback's onStop.
            helper.showConfirmDialog(activity,
                    activity.getApplicationContext(),
                    activity.getResources().getString(R.string.title_for_reject_business_card),
                    activity.getResources().getString(R.string.msg_for_reject_business_card),
                    activity.getResources().getString(R.string.reject),
                    activity.getResources().getString(R.string.cancel),
                    new RejectConfirmCallback(this));
        }
    }
    /**
     * Links the confirmation dialog to the request: onStart does nothing, and onStop sends
     * REJECTED using the data the click listener captured.
     */
    class RejectConfirmCallback implements StartStopCallback {
        final RejectClickListener clickListener;
        RejectConfirmCallback(RejectClickListener clickListener) {
            this.clickListener = clickListener;
        }
        @Override
        public void onStart() {}
        @Override
        public void onStop() {
            // The item's _id is read at the moment onStop runs, from the listener's stored
            // position.
            sendBusinessCardStatus(activity, items.get(clickListener.position).get_id(), clickListener.targetId, "REJECTED" ,clickListener.holder, clickListener.position);
        }
    }
    /**
     * One holder class serves both view types. findViewById returns null for ids the inflated
     * layout lacks, so some fields can be null depending on the layout.
     */
    public class BusinessCardViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout cardLayout, saveLayout;
        private CircularImageView profileImage;
        private TextView nameView, designationView, companyView, statusText, saveText;
        private Button rejectButton, acceptButton;
        private RelativeLayout acceptRejectLayout;
        private ImageView saveIcon;
        private View divider;
        private ProgressBar progressView;


        public BusinessCardViewHolder(View itemView, int viewType) {
            super(itemView);
            LinearLayout main_ll = (LinearLayout) itemView.findViewById(R.id.linMain);
            rejectButton = (Button) itemView.findViewById(R.id.btnReject);
            acceptButton = (Button) itemView.findViewById(R.id.btnAccept);
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            designationView = (TextView) itemView.findViewById(R.id.tvDesignation);
            companyView = (TextView) itemView.findViewById(R.id.tvCompany);
            profileImage = (CircularImageView) itemView.findViewById(R.id.imgProfile);
            saveIcon = (ImageView) itemView.findViewById(R.id.ivSave);
            saveText = (TextView) itemView.findViewById(R.id.txtSave);
            statusText = (TextView) itemView.findViewById(R.id.txtStatus);
            divider = (View) itemView.findViewById(R.id.dividerAcceptReject);
            acceptRejectLayout = (RelativeLayout) itemView.findViewById(R.id.relAcceptReject);
            saveLayout = (LinearLayout) itemView.findViewById(R.id.linSaveBusinessCard);
            cardLayout = (LinearLayout) itemView.findViewById(R.id.linBusinessCard);
            // The regular font is applied only to text views that exist in the inflated layout.
            if (nameView != null) {
                nameView.setTypeface(typeface);
            }
            if (designationView != null) {
                designationView.setTypeface(typeface);
            }if (companyView != null) {
                companyView.setTypeface(typeface);
            }
            // Looked up in both layouts; onBindViewHolder uses it only for view type 1.
            progressView = (ProgressBar) itemView.findViewById(R.id.progressBar);

        }

    }

    /**
     * Implemented by the two permission callbacks, which treat true as permission to save and do
     * nothing on false.
     */
    public interface PermissionResultListener {
        public void onPermissionResult(boolean result);
    }

}
