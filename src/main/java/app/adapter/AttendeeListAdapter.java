/*
 * Binds a list of attendee records to RecyclerView rows, each showing a name, designation,
 * organisation and circular profile picture loaded with Glide, and opens AttendeeProfileActivity
 * when a row is tapped. A public loading flag works with addLoader and removeLoader to turn the
 * last list entry into a spinner row. addLoader appends an empty record and sets the flag,
 * getItemViewType then reports type 1 for the final position, and onCreateViewHolder and
 * onBindViewHolder inflate and tint the loader layout for it. The view holder constructor fills
 * the adapter's shared helper and typefaces, so they exist before any bind reads them.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;

import java.io.Serializable;
import java.util.List;

public class AttendeeListAdapter extends RecyclerView.Adapter<AttendeeListAdapter.AttendeeViewHolder> {

    private Context context;
    /**
     * Backing list held by reference, not copied; addLoader and removeLoader change it in place,
     * so the caller's list also gains and loses the empty loader record.
     */
    private List<com.torritra.reponsemodels.List> attendees;
    /**
     * Assigned by each AttendeeViewHolder constructor rather than by the adapter constructor, and
     * read by the loader branch of onBindViewHolder.
     */
    private GeneralHelper helper;
    private Typeface titleTypeface, subtitleTypeface;
    /**
     * When true, the last position is drawn as the loader row; addLoader sets it and removeLoader
     * clears it.
     */
    public boolean loading = false;

    public AttendeeListAdapter(Context context, List<com.torritra.reponsemodels.List> attendees) {
        this.context = context;
        this.attendees = attendees;
    }

    @Override
    public int getItemCount() {
        // Includes the empty record appended by addLoader, so the loader counts as a row.
        return attendees.size();

    }

    @Override
    public void onBindViewHolder(final AttendeeViewHolder holder, final int position) {
        try {
            // Type 0 is a normal attendee row and type 1 is the loader row, as decided by
            // getItemViewType.
            switch (getItemViewType(position)) {
                case 0:
                    // These locals collect trimmed values that the row click later sends to the
                    // profile screen; each stays empty when the record lacks that value.
                    String attendeeName1 = "";
                    String attendeeName2 = "";
                    String attendeeName = "";
                    String attendeeDesignation = "";
                    String attendeeCompany = "";
                    String placeHolder = "";
                    String attendeeProfileImg = "";
                    String attendeeOriginalProfileImg = "";

                    // The name is built from whichever of the first and last names are non-null,
                    // each trimmed. For example, first name "  abc " with a null last name gives
                    // "abc". With neither name present, the name view is hidden and the name stays
                    // empty.
                    if (attendees.get(position).getFirstName() != null && attendees.get(position).getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getFirstName().trim() + " " + attendees.get(position).getLastName().trim());
                        attendeeName1 = attendees.get(position).getFirstName().trim();
                        attendeeName2 = attendees.get(position).getLastName().trim();
                        attendeeName = attendeeName1 + " " + attendeeName2;
                    } else if (attendees.get(position).getFirstName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getFirstName().trim());
                        attendeeName1 = attendees.get(position).getFirstName().trim();
                        attendeeName = attendeeName1;
                    } else if (attendees.get(position).getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getLastName().trim());
                        attendeeName2 = attendees.get(position).getLastName().trim();
                        attendeeName = attendeeName2;
                    } else {
                        holder.nameView.setVisibility(View.GONE);
                        holder.nameView.setText("");
                    }


                    // Designation and organisation are shown only when they are non-null and
                    // non-empty; otherwise their views are hidden so the row collapses.
                    if (attendees.get(position).getDesignation() != null && !attendees.get(position).getDesignation().equalsIgnoreCase("")) {
                        holder.designationView.setVisibility(View.VISIBLE);
                        holder.designationView.setText(attendees.get(position).getDesignation().trim());
                        attendeeDesignation = attendees.get(position).getDesignation().trim();
                    } else {
                        holder.designationView.setVisibility(View.GONE);
                    }

                    if (attendees.get(position).getOrganisationName() != null && !attendees.get(position).getOrganisationName().equalsIgnoreCase("")) {
                        holder.companyView.setText(attendees.get(position).getOrganisationName().trim());
                        attendeeCompany = attendees.get(position).getOrganisationName().trim();
                        holder.companyView.setVisibility(View.VISIBLE);
                    } else
                        holder.companyView.setVisibility(View.GONE);

                    // The placeholder URL uses the upper-cased first character of the trimmed name
                    // when GeneralHelper.containsLetter accepts it, e.g. "abc" passes "A" with
                    // true. An empty name, or one starting with a non-letter, takes the variant
                    // with an empty letter and false.
                    if (!attendeeName.trim().equals("") && GeneralHelper.containsLetter("" + attendeeName.trim().charAt(0))) {
                        placeHolder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + attendeeName.trim().charAt(0)).toUpperCase(), true);
                    } else {
                        placeHolder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }

                    // The thumbnail URL drives the row image, while the original-size URL below is
                    // only passed on to the profile screen.
                    if (attendees.get(position).getProfilePictures() != null && attendees.get(position).getProfilePictures().getThumb() != null && !attendees.get(position).getProfilePictures().getThumb().equals("")) {
                        attendeeProfileImg = ApiClient.baseImageUrl + "profile/thumb/" + attendees.get(position).getProfilePictures().getThumb();
                    }

                    if (attendees.get(position).getProfilePictures() != null && attendees.get(position).getProfilePictures().getOrignal() != null && !attendees.get(position).getProfilePictures().getOrignal().equals("")) {
                        attendeeOriginalProfileImg = ApiClient.baseImageUrl + "profile/" + attendees.get(position).getProfilePictures().getOrignal();
                    }


                    // These effectively final copies let the anonymous click listeners capture the
                    // values.
                    String finalAttendeeName = attendeeName;
                    String finalAttendeeDesignation = attendeeDesignation;
                    String finalAttendeeCompany = attendeeCompany;
                    String finalPlaceHolder = placeHolder;
                    String finalAttendeeProfileImg = attendeeProfileImg;
                    String finalAttendeeOriginalProfileImg = attendeeOriginalProfileImg;


                    holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                    // With a placeholder, the thumbnail loads with the placeholder as its Glide
                    // thumbnail request, so the letter image shows until the real one arrives;
                    // without a thumbnail URL, the placeholder itself is loaded. With no
                    // placeholder, the thumbnail loads alone, and the view turns INVISIBLE only
                    // when both URLs are empty.
                    if (!finalPlaceHolder.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);

                            if (!finalAttendeeProfileImg.isEmpty()) {

                                Glide.with(context)
                                        .load(finalAttendeeProfileImg)
                                        .thumbnail(Glide.with(context)
                                                .load(finalPlaceHolder))
                                        .into(holder.profileImage);


                            } else {
                                Glide.with(context)
                                        .load(finalPlaceHolder)
                                        .thumbnail(Glide.with(context)
                                                .load(finalPlaceHolder))
                                        .into(holder.profileImage);

                            }

                    } else {
                        if (!finalAttendeeProfileImg.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .load(finalAttendeeProfileImg)
                                    .into(holder.profileImage);

                        } else {
                            if (finalPlaceHolder.isEmpty()) {
                                holder.profileImage.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    System.out.println("ProfileImage Attendee -- name  = " + finalAttendeeName + " Place holder = " + finalPlaceHolder);


                    holder.bookmarkButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A null color filter is read as not yet bookmarked. The first tap
                            // shows a top-gravity custom toast and tints the icon with
                            // colorPrimary. Any later tap finds a filter already set and tints the
                            // icon textPrimary without a toast.
                            if (holder.bookmarkButton.getColorFilter() == null) {
                                LayoutInflater inflater = LayoutInflater.from(v.getContext());
                                View layout = inflater.inflate(R.layout.custom_toast_feed, null);

                                TextView tvTitle = layout.findViewById(R.id.tv_title);
                                tvTitle.setText("Attendee Bookmarked Successfully");

                                Toast toast = new Toast(v.getContext());
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.setView(layout);
                                toast.show();
                                holder.bookmarkButton.setColorFilter(context.getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                            } else {
                                holder.bookmarkButton.setColorFilter(context.getResources().getColor(R.color.textPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                            }
                        }
                    });

                    holder.menuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap builds a new focusable popup with a transparent background
                            // and outside-touch enabled, so a tap outside dismisses it.
                            final PopupWindow popUpMenu = new PopupWindow(v.getContext());
                            LayoutInflater layoutInflater = (LayoutInflater)v.getContext()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View inflatedView = layoutInflater.inflate(R.layout.layout_pop_up_menu_attendee, null, false);
                            popUpMenu.setFocusable(true);
                            popUpMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            popUpMenu.setOutsideTouchable(true);
                            popUpMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                            popUpMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            popUpMenu.setContentView(inflatedView);

                            // Define location of the anchor view
                            int[] location = new int[2];

                            // Get the x, y location and store it in the location[] array
                            // location[0] = x, location[1] = y.
                            holder.menuButton.getLocationInWindow(location);

                            // The popup opens upward by a fixed 620 px when the button sits below
                            // two-thirds of the display height. Otherwise it drops down, shifted
                            // up by the button height minus 20 px. For example, on a 1920 px
                            // display the threshold is 1280, so a 60 px button at y 900 opens
                            // downward with a 40 px upward shift.
                            int positionY = location[1];
                            System.out.println("Position Y:" + positionY);
                            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                            int height = 2 * displayMetrics.heightPixels / 3;
                            System.out.println("Height:" + height);

                            int heightOffset = 20;

                            int nudgeOffset = holder.menuButton.getHeight() - heightOffset;

                            int heightMenu = popUpMenu.getContentView().getMeasuredHeight();
                            System.out.println("Menu:" + heightMenu);

                            if (positionY > height)
                            {
                                popUpMenu.showAsDropDown(holder.menuButton, 0, -620);
                                System.out.println("Open Top");
                            }
                            else
                            {
                                popUpMenu.showAsDropDown(holder.menuButton, 0, -nudgeOffset);
                                System.out.println("Open Bottom");
                            }

                            // Dim the window behind the popup
                            View container;
                            // Dimming must run after showAsDropDown, because only then is the
                            // content attached to the popup window with a root that carries
                            // WindowManager.LayoutParams. Above API 22 that root sits one parent
                            // higher, which is why the parent chain depends on SDK_INT.
                            if (Build.VERSION.SDK_INT > 22) {
                                container = (View) popUpMenu.getContentView().getParent().getParent();
                            } else {
                                container = (View) popUpMenu.getContentView().getParent();
                            }
                            WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);

                            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                            // Adds the dim flag to the existing window flags and re-applies the
                            // layout, darkening the screen behind the popup by 0.3 on the 0 to 1
                            // dim scale.
                            p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                            p.dimAmount = 0.3f;
                            wm.updateViewLayout(container, p);

                            LinearLayout meet = (LinearLayout) popUpMenu.getContentView().findViewById(R.id.menuAttendeeMeet);
                            LinearLayout chat = (LinearLayout) popUpMenu.getContentView().findViewById(R.id.menuAttendeeChat);
                            LinearLayout takeANote = (LinearLayout) popUpMenu.getContentView().findViewById(R.id.menuAttendeeTakeANote);
                            LinearLayout businesCard = (LinearLayout) popUpMenu.getContentView().findViewById(R.id.menuAttendeeBusinessCard);

                            // The business card entry closes the popup first and then shows the
                            // same top-gravity custom toast layout that the bookmark uses.
                            businesCard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popUpMenu.dismiss();
                                    LayoutInflater inflater = LayoutInflater.from(v.getContext());
                                    View layout = inflater.inflate(R.layout.custom_toast_feed, null);

                                    TextView tvTitle = layout.findViewById(R.id.tv_title);
                                    tvTitle.setText("Your request for the business card has been sent to " + attendees.get(position));

                                    Toast toast = new Toast(v.getContext());
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.TOP, 0, 0);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                        }
                    });

                    // Sends the trimmed name, designation, organisation, original-size image URL,
                    // record id, whole record cast to Serializable, and the adapter position
                    // captured at bind time.
                    holder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, AttendeeProfileActivity.class);
                            intent.putExtra("cameFrom", "attendeeList");
                            intent.putExtra("name", finalAttendeeName);
                            intent.putExtra("designation", finalAttendeeDesignation);
                            intent.putExtra("organisation", finalAttendeeCompany);
                            intent.putExtra("profileImg", finalAttendeeOriginalProfileImg);
                            intent.putExtra("targetId", attendees.get(position).get_id());
                            intent.putExtra("attendee", (Serializable) attendees.get(position));
                            intent.putExtra("position", position);

                            context.startActivity(intent);
                        }
                    });

                    // Both buttons are hidden on every attendee row after their listeners are
                    // attached, so those handlers cannot fire while the buttons stay hidden.
                    holder.bookmarkButton.setVisibility(View.GONE);
                    holder.menuButton.setVisibility(View.GONE);

                    break;

                case 1:
                    // Tints the spinner with the accent color stored in preferences, read through
                    // the helper set by the view holder constructor. Color.parseColor throws on a
                    // malformed value, and the surrounding catch absorbs that exception.
                    holder.loadingView.setVisibility(View.VISIBLE);
                    holder.loadingView.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.KEY_ACCENT_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is a loader row, and only while loading is true. For example,
        // with 11 entries and loading true, position 10 is type 1 and positions 0 to 9 are type 0.
        return (position == attendees.size() - 1 && loading) ? 1 : 0;
    }

    @NonNull
    @Override
    public AttendeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AttendeeViewHolder viewHolder = null;

        switch (viewType) {
            case 0:
                View attendee = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_attendee_list, null);
                viewHolder = new AttendeeViewHolder(attendee);
                break;

            case 1:
                // Inflated against the parent without attaching, so the RecyclerView attaches the
                // view itself.
                View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new AttendeeViewHolder(view);
                break;
        }

        return viewHolder;
    }

    public class AttendeeViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView, designationView, companyView;
        private CircularImageView profileImage;
        private ImageView menuButton, bookmarkButton;
        private ProgressBar loadingView;
        private FrameLayout container;

        /**
         * Serves both layouts, so views missing from the inflated layout come back null, hence the
         * guarded typeface calls. Each construction also replaces the adapter-wide helper and
         * typefaces.
         */
        public AttendeeViewHolder(@NonNull View view) {
            super(view);
            helper = new GeneralHelper(view.getContext());

            titleTypeface = helper.loadFont(AppConstants.FONT_PRIMARY);
            subtitleTypeface = helper.loadFont(AppConstants.FONT_SECONDARY);

            nameView = view.findViewById(R.id.tvAttendeeName);
            designationView = view.findViewById(R.id.tvAttendeeDesignation);
            companyView = view.findViewById(R.id.tvAttendeeCompany);
            profileImage = view.findViewById(R.id.ivAttendeeProfile);
            menuButton = view.findViewById(R.id.ivAttendeeMenu);
            bookmarkButton = view.findViewById(R.id.ivAttendeeBookmark);
            loadingView = view.findViewById(R.id.progressBar);
            LinearLayout infoLayout = view.findViewById(R.id.linearAttendeeInfo);
            container = view.findViewById(R.id.rvAttendeeeBlock);

            if (nameView != null)
                nameView.setTypeface(titleTypeface);
            if (designationView != null)
                designationView.setTypeface(titleTypeface);
            if (companyView != null)
                companyView.setTypeface(titleTypeface);
        }
    }

    /**
     * Sets loading before inserting, so getItemViewType already treats the new last position as
     * the loader when RecyclerView binds it.
     */
    public void addLoader() {
        loading = true;
        attendees.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(attendees.size() - 1);
    }

    /**
     * Clears loading, then removes whatever entry sits last if the list is non-empty and that
     * entry is non-null. It must only follow addLoader, or it would drop the last real attendee.
     */
    public void removeLoader() {
        loading = false;
        int position = attendees.size() - 1;
        if (position != -1) {
            com.torritra.reponsemodels.List item = attendees.get(position);
            if (item != null) {
                attendees.remove(position);
                notifyItemRemoved(position);
            }
        }
    }
}
