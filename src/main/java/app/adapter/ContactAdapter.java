/*
 * Binds a list of Contact records into RecyclerView rows, showing name, address, purpose, email
 * and phone only when each is non-empty and tinting the icons with the event color read from
 * preferences. For paging, a caller appends an empty placeholder Contact with addLoadingItem to
 * show a progress-bar row at the end, then takes it away with removeLoadingItem. getItemViewType
 * uses the shared loaderVisible flag and the list size to decide which position is that loader
 * row. The list is the caller's own reference, so both methods change it directly and notify the
 * adapter. Tapping a phone number or email passes the displayed text to the fragment's callNumber
 * or the helper's composeEmail.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.fragment.SpeakersFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Contact;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

    /**
     * Held by reference, so addLoadingItem and removeLoadingItem change this same list; a null
     * list reports zero items.
     */
    private List<Contact> contacts;
    private Context context;
    private Typeface typeface;
    public GeneralHelper helper;
    /**
     * Receives callNumber when a non-blank phone number is tapped.
     */
    private SpeakersFragment listener;
    /**
     * True while the last list element is the placeholder added by addLoadingItem; getItemViewType
     * reads it to render that position as the loader row.
     */
    public boolean loaderVisible = false;
    /**
     * Event color string from preferences, read once in the constructor and parsed on every bind
     * to tint the address icon and the email and phone drawables.
     */
    private String colorCode = "";

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    /**
     * Font and event color are loaded once here so every bind reuses them; contact rows therefore
     * keep the color stored at construction, while the loader row reads the preference again on
     * each bind.
     */
    public ContactAdapter(Activity activity, SpeakersFragment listener, View snackBarContainer, Context context, List<Contact> contacts) {
        this.context = context;
        this.contacts = contacts;
        this.listener=listener;
        helper = new GeneralHelper(context);
        ApiRequestManager.getInstance(context);
        new BodyParameterClass(helper);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        colorCode= helper.getStringPref(AppConstants.eventColor);

    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, final int position) {
        // Any exception while binding, such as Color.parseColor rejecting the stored color string,
        // is caught and printed, leaving the row with whatever was set before the throw.
        try {
            // The view type is recomputed from the current flag and list size rather than taken
            // from the holder.
            switch (getItemViewType(position)) {
                case 0:

                    // The placeholder from addLoadingItem is a non-null empty Contact, so if it is
                    // bound as type 0 every optional field is blank and its section is hidden.
                    if (contacts.get(position) != null) {

                        // getCompoundDrawables returns four slots (left, top, right, bottom) for
                        // each view, so the loop indexes both arrays with the email array's length
                        // and skips empty slots.
                        Drawable[] drawables = holder.emailText.getCompoundDrawables();
                        Drawable[] phoneDrawables = holder.phoneText.getCompoundDrawables();
                        holder.addressImage.setColorFilter(Color.parseColor(colorCode));
                        for (int i = 0; i < drawables.length; i++) {
                            if (drawables[i] != null)
                                drawables[i].setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_IN);
                            if (phoneDrawables[i] != null)
                                phoneDrawables[i].setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_IN);

                        }
                        holder.nameText.setTypeface(typeface);
                        holder.addressText.setTypeface(typeface);
                        holder.organisationText.setTypeface(typeface);
                        holder.emailText.setTypeface(typeface);
                        holder.phoneText.setTypeface(typeface);

                        // Each optional field hides its row when null or empty and clears the
                        // text, so a recycled holder doesn't keep the previous contact's value;
                        // the address also toggles phoneDivider with it.
                        if (contacts.get(position).getContactName() != null && !contacts.get(position).getContactName().isEmpty()) {
                            holder.nameText.setVisibility(View.VISIBLE);
                            holder.nameText.setText(contacts.get(position).getContactName());
                        } else
                            holder.nameText.setVisibility(View.GONE);

                        if (contacts.get(position).getAddress() != null && !contacts.get(position).getAddress().isEmpty()) {
                            holder.infoAddressLayout.setVisibility(View.VISIBLE);
                            holder.addressText.setText(contacts.get(position).getAddress());
                            holder.phoneDivider.setVisibility(View.VISIBLE);
                        } else {
                            holder.addressText.setText("");
                            holder.infoAddressLayout.setVisibility(View.GONE);
                            holder.phoneDivider.setVisibility(View.GONE);

                        }

                        if (contacts.get(position).getPurposeName() != null && !contacts.get(position).getPurposeName().isEmpty()) {
                            holder.organisationText.setVisibility(View.VISIBLE);
                            holder.organisationText.setText(contacts.get(position).getPurposeName());
                        } else {
                            holder.organisationText.setText("");
                            holder.organisationText.setVisibility(View.GONE);
                        }

                        if (contacts.get(position).getEmail() != null && !contacts.get(position).getEmail().isEmpty()) {
                            holder.emailLayout.setVisibility(View.VISIBLE);
                            holder.emailText.setText(contacts.get(position).getEmail());
                        } else {
                            holder.emailText.setText("");
                            holder.emailLayout.setVisibility(View.GONE);
                        }

                        if (contacts.get(position).getPhone() != null && !contacts.get(position).getPhone().isEmpty()) {
                            holder.phoneLayout.setVisibility(View.VISIBLE);
                            holder.phoneText.setText(contacts.get(position).getPhone());
                        } else {
                            holder.phoneText.setText("");
                            holder.phoneLayout.setVisibility(View.GONE);
                        }

                        // Listeners are replaced on each bind and read the TextView's current text
                        // rather than the model, so a tap uses whatever this holder last showed;
                        // text that is blank after trimming does nothing.
                        holder.phoneText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (holder.phoneText != null && !holder.phoneText.getText().toString().trim().equalsIgnoreCase(""))
                                    listener.callNumber(holder.phoneText.getText().toString().trim());

                            }
                        });

                        holder.emailText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Only text matching Patterns.EMAIL_ADDRESS opens the composer;
                                // text without a domain part, such as a bare name, is ignored.
                                if (holder.emailText != null && !holder.emailText.getText().toString().trim().isEmpty()) {
                                    if (isValidEmail(holder.emailText.getText().toString().trim())) {
                                        helper.composeEmail(context, holder.emailText.getText().toString().trim());
                                    }
                                }

                            }
                        });

                    }


                    break;

                case 1:
                    // Loader row, tinted with the event color read fresh from preferences.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;

            }
        } catch (Exception e) {
            System.out.println("Something with exception:");
            e.printStackTrace();
        }

    }

    /**
     * Returns false for null before the pattern is applied.
     */
    public boolean isValidEmail(CharSequence target) {
        return target != null && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


    // 1 marks the bottom loader row shown while more contacts load
    @Override
    public int getItemViewType(int position) {

        // Position 0 is always a contact row, even when the placeholder is the only element;
        // otherwise the last position is the loader only while loaderVisible is set. Example: 10
        // contacts plus the placeholder gives size 11, so position 10 returns 1 and positions 0 to
        // 9 return 0.
        if (position == 0)
            return 0;
        else if (position == contacts.size() - 1 && loaderVisible)
            return 1;
        else
            return 0;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                // Inflated without a parent, so the layout root's params are not resolved against
                // the RecyclerView, unlike the loader row below which passes the parent with
                // attachToRoot false.
                @SuppressLint("InflateParams") View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_contact_item, null);
                viewHolder = new ContactViewHolder(v);
                break;

            case 1:
                View viewLoading = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new ContactViewHolder(viewLoading);
                break;

        }
        return viewHolder;

    }

    /**
     * One holder class serves both layouts and looks up every id either might use;
     * onBindViewHolder touches only the views its view type needs.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {

        TextView nameText, addressText, organisationText, emailText, phoneText;
        LinearLayout infoAddressLayout, emailLayout, phoneLayout;
        ProgressBar progressBar;
        ImageView addressImage;
        View  phoneDivider;


        public ContactViewHolder(View itemView) {
            super(itemView);
            infoAddressLayout = itemView.findViewById(R.id.linInfoAddress);
            LinearLayout profileLayout = itemView.findViewById(R.id.linProfileImage);
            LinearLayout mainLayout = itemView.findViewById(R.id.linMain);
            LinearLayout nameLayout = itemView.findViewById(R.id.linContent);
            emailLayout = itemView.findViewById(R.id.linEmail);
            phoneLayout = itemView.findViewById(R.id.linPhone);
            progressBar = itemView.findViewById(R.id.progressBar);
            CircularImageView imgContact = itemView.findViewById(R.id.ivProfile);
            addressText = itemView.findViewById(R.id.tvInfoAddress);
            emailText = itemView.findViewById(R.id.tvEmailID);
            phoneText = itemView.findViewById(R.id.tvPhone);
            nameText = itemView.findViewById(R.id.tvName);
            organisationText = itemView.findViewById(R.id.tvOrganisation);
            addressImage = itemView.findViewById(R.id.imgInfoAddress);
            phoneDivider = itemView.findViewById(R.id.viewPhone);

        }
    }

    /**
     * The flag is set before notifying, so when RecyclerView binds the new last position it is
     * already typed as the loader.
     */
    public void addLoadingItem() {

        loaderVisible = true;
        contacts.add(new Contact());
        notifyItemInserted(contacts.size() - 1);

    }

    /**
     * Clears the flag and drops the last element whenever it is non-null, without checking that it
     * is the placeholder, so it is meant to follow a matching addLoadingItem.
     */
    public void removeLoadingItem() {

        loaderVisible = false;

        if (contacts != null && contacts.size() > 0) {
            int position = contacts.size() - 1;
            Contact item = contacts.get(position);

            if (item != null) {
                contacts.remove(position);
                notifyItemRemoved(position);
            }
        }

    }
}
