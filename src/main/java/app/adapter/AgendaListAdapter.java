/*
 * Shows a list of agenda entries in a RecyclerView, where each row shows the name, location, a
 * merged date and time range, and a horizontal strip of round speaker avatars. onCreateViewHolder
 * picks the row layout from getItemViewType, and onBindViewHolder fills it from the shared agendas
 * list. It reads the event colour, timezone and organizer id from GeneralHelper preferences.
 * Tapping a row opens ScheduleInfoActivity, and tapping an avatar opens SpeakerProfileActivity.
 * The static showLoader flag is shared by every instance and decides whether the last position
 * draws a loading footer instead of an agenda.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.aarambh2019.R;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Agenda;
import com.torritra.reponsemodels.Speaker;

import java.io.Serializable;
import java.util.List;
import java.util.TimeZone;

public class AgendaListAdapter extends RecyclerView.Adapter<AgendaListAdapter.AgendaViewHolder> {

    /**
     * The backing list is held by reference rather than copied, and getItemCount reads its size
     * directly, so it must not be null.
     */
    private List<Agenda> agendas;
    private Context context;
    public GeneralHelper helper;
    /**
     * When true, the last agenda's slot is drawn with the loader layout, so that agenda is hidden
     * until the flag is cleared and the adapter refreshed.
     */
    public static boolean showLoader = false;

    public AgendaListAdapter(Activity activity, View loaderLayout, Context context, List<Agenda> agenda) {
        this.agendas = agenda;
        this.context = context;
        helper = new GeneralHelper(context);
        ApiRequestManager.getInstance(context);
        new BodyParameterClass(helper);


    }

    /**
     * Inflates the agenda row for type 0 and the bottom loader for type 1. getItemViewType only
     * returns these two values, so the null fallback is never returned in practice.
     */
    @NonNull
    @Override
    public AgendaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AgendaViewHolder agendaViewHolder = null;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_profile_agenda, null);
                agendaViewHolder = new AgendaViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                agendaViewHolder = new AgendaViewHolder(view);
                break;

        }
        return agendaViewHolder;

    }

    @Override
    public int getItemViewType(int position) {
        // The loader replaces the final item rather than being appended. For example, with 10
        // agendas and showLoader true, position 9 gets type 1 and positions 0 to 8 get type 0.
        return (position == agendas.size() - 1 && showLoader) ? 1 : 0;
    }


    /**
     * Binds only type 0 rows; loader rows need no data. Every step runs inside one try block, so
     * an exception part-way leaves the rest of the row showing whatever the recycled holder held
     * before.
     */
    @Override
    public void onBindViewHolder(@NonNull final AgendaViewHolder holder, final int position) {
        try {

            if (getItemViewType(position) == 0) {
                if (agendas.get(position) != null) {
                    final Agenda agenda = agendas.get(position);
//                    Title
                    if (agendas.get(position).getName() != null && !agendas.get(position).getName().isEmpty()) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(agendas.get(position).getName());
                    } else {
                        holder.nameView.setVisibility(View.GONE);
                    }

                    // Index 0 of getCompoundDrawables is the left drawable, tinted with the event
                    // colour from preferences. If that preference does not parse as a colour,
                    // parseColor throws and the catch below ends the binding.
                    Drawable[] compundDrawables = holder.locationView.getCompoundDrawables();
                    //getting the LEFT drawable
                    Drawable leftDrawable = compundDrawables[0];
                    //Applying Color
                    if (leftDrawable != null) {
                        leftDrawable.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    }
//                    Location
                    if (agendas.get(position).getLocation() != null && !agendas.get(position).getLocation().isEmpty()) {
                        holder.locationView.setVisibility(View.VISIBLE);
                        holder.locationView.setText(agendas.get(position).getLocation());
                    } else {
                        holder.locationView.setVisibility(View.GONE);
                    }
//                    Date
                    final TimeZone timeZone = TimeZone.getTimeZone(helper.getStringPref(AppConstants.timezoneName));
                    String timezoneId = timeZone.getID();

                    // Dates are formatted in the preference timezone and are expected to split on
                    // "-" into three parts. The part at index 2 is compared first, then index 1,
                    // then index 0.
                    String startDate = (agenda.getStartTimeMilli() != null && !agenda.getStartTimeMilli().isEmpty()) ? helper.formatDateMonthName(agenda.getStartTimeMilli(), timezoneId) : "";
                    String endDate = (agenda.getEndTimeMilli() != null && !agenda.getEndTimeMilli().isEmpty()) ? helper.formatDateMonthName(agenda.getEndTimeMilli(), timezoneId) : "";
                    String formattedDate = "";

                    // Parts shared by both ends are written only once. For example, start parts
                    // "12","Mar","2019" and end parts "14","Mar","2019" give "12 - 14 Mar, 2019".
                    // Identical parts give "14 Mar, 2019". A different middle part gives "12 Mar -
                    // 14 Apr, 2019". A string with fewer than three parts throws an index
                    // exception that is caught by the outer catch.
                    if (!startDate.isEmpty() && !endDate.isEmpty()) {
                        String[] dateArray = startDate.split("-");
                        String[] endDateArray = endDate.split("-");
                        if (dateArray[2].equalsIgnoreCase(endDateArray[2])) {
                            if (dateArray[1].equalsIgnoreCase(endDateArray[1])) {
                                if (dateArray[0].equalsIgnoreCase(endDateArray[0])) {
                                    formattedDate = endDateArray[0] + " " + endDateArray[1] + ", " + endDateArray[2];
                                } else {
                                    formattedDate = dateArray[0] + " - " + endDateArray[0] + " " + endDateArray[1] + ", " + endDateArray[2];
                                }
                            } else {
                                formattedDate = dateArray[0] + " " + dateArray[1] + " - " + endDateArray[0] + " " + endDateArray[1] + ", " + endDateArray[2];
                            }
                        } else {
                            formattedDate = dateArray[0] + " " + dateArray[1] + ", " + dateArray[2] + " - " + endDateArray[0] + " " + endDateArray[1] + ", " + endDateArray[2];
                        }
                    } else if (!startDate.isEmpty()) {
                        String[] dateArray = startDate.split("-");
                        formattedDate = dateArray[0] + " " + dateArray[1] + ", " + dateArray[2];
                    } else if (!endDate.isEmpty()) {
                        String[] dateArray = endDate.split("-");
                        formattedDate = dateArray[0] + " " + dateArray[1] + ", " + dateArray[2];
                    }

                    //Time
                    String startTime = (agendas.get(position).getStartTimeMilli() != null && !agendas.get(position).getStartTimeMilli().isEmpty()) ? helper.formatTime12Hour(agendas.get(position).getStartTimeMilli()) : "";
                    String endTime = (agendas.get(position).getEndTime() != null && !agendas.get(position).getEndTimeMilli().isEmpty()) ? helper.formatTime12Hour(agendas.get(position).getEndTimeMilli()) : "";
                    holder.timeView.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                    helper.logDebug("Time", startTime + " - " + endTime);

                    // The date prefix is always joined with " | ", even when formattedDate is
                    // empty. For example, with no dates but a start time of "10:00 AM", the text
                    // is " | 10:00 AM". The view is hidden only when both times are empty.
                    if (!startTime.isEmpty() && !endTime.isEmpty()) {
                        holder.timeView.setVisibility(View.VISIBLE);
                        holder.timeView.setText(formattedDate + " | " + startTime + " - " + endTime);
                    } else if (!startTime.isEmpty()) {
                        holder.timeView.setVisibility(View.VISIBLE);
                        holder.timeView.setText(formattedDate + " | " + startTime);
                    } else if (!endTime.isEmpty()) {
                        holder.timeView.setVisibility(View.VISIBLE);
                        holder.timeView.setText(formattedDate + " | " + endTime);
                    } else {
                        holder.timeView.setVisibility(View.GONE);
                    }

//                    Speakers
                    helper.logDebug("speakers_length", (agendas.get(position).getSpeakers() != null ? agendas.get(position).getSpeakers().size() : 0) + "    ==");
                    // Recycled holders keep the avatars of their previous row, so they are cleared
                    // before this agenda's speakers are added.
                    holder.speakersLayout.removeAllViews();

                    if (agendas.get(position).getSpeakers() != null && agendas.get(position).getSpeakers().size() > 0) {
                        holder.speakersScroll.setVisibility(View.VISIBLE);

                        for (int i = 0; i < agendas.get(position).getSpeakers().size(); i++) {
                            final int index = i;
                            helper.logDebug("speakers_length_position", i + "    ==");

                            // Null entries in the speaker list are skipped, so the strip can hold
                            // fewer avatars than the list has entries.
                            if (agendas.get(position).getSpeakers().get(i) != null) {

                                helper.logDebug("speakers_length_addView", i + "    ==");
                                // Each avatar is 40dp square with 4dp margins on its left and
                                // right, and it gets a 1dp border in the speaker border colour.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (context.getResources().getDimension(R.dimen._40dp)), (int) (context.getResources().getDimension(R.dimen._40dp)));
                                layoutParams.setMargins((int) context.getResources().getDimension(R.dimen._4dp), 0, (int) context.getResources().getDimension(R.dimen._4dp), 0);
                                final CircularImageView imageView = new CircularImageView(context);

                                imageView.setLayoutParams(layoutParams);
                                imageView.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                                imageView.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));

                                String firstname = "";
                                String profileImage = "";

                                if (((Speaker) agendas.get(position).getSpeakers().get(i)).getProfileImg() != null && !((Speaker) agendas.get(position).getSpeakers().get(i)).getProfileImg().equals("")) {
                                    // The uploaded photo URL is built from the base image URL, the
                                    // "speaker/" path, the organizer id from preferences, the
                                    // "/150/" segment and the stored file name.
                                    profileImage = ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(AppConstants.organizerId) + "/150/" + ((Speaker) agendas.get(position).getSpeakers().get(i)).getProfileImg();
                                } else {
                                    profileImage = "";
                                }

                                if (((Speaker) agendas.get(position).getSpeakers().get(i)).getName() != null && !((Speaker) agendas.get(position).getSpeakers().get(i)).getName().equals("")) {
                                    firstname = ((Speaker) agendas.get(position).getSpeakers().get(i)).getName();
                                } else {
                                    firstname = "";
                                }

                                String speakerImageURL = "";
                                // A fallback avatar URL is requested for the uppercased first
                                // letter of the trimmed name when that letter passes
                                // containsLetter. Otherwise the generic form is requested with an
                                // empty letter and false.
                                String firstLetter = firstname.trim().equals("") ? "" : firstname.trim().charAt(0) + "";
                                if (!firstname.trim().equals("") && GeneralHelper.containsLetter("" + firstname.trim().charAt(0))) {
                                    speakerImageURL = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, firstLetter.toUpperCase(), true);
                                } else {
                                    speakerImageURL = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                }

                                RequestBuilder<Bitmap> elem = null;
                                if (!speakerImageURL.isEmpty()) {
                                    imageView.setVisibility(View.VISIBLE);

                                    // When a photo exists, the letter avatar is loaded as a
                                    // thumbnail and shown until the photo arrives. Without a
                                    // photo, the letter avatar is loaded as both the main image
                                    // and its thumbnail.
                                    if (!profileImage.isEmpty()) {
                                        elem = Glide.with(context).asBitmap().load(profileImage).thumbnail(Glide.with(context).asBitmap().load(speakerImageURL));
                                    } else {
                                        elem = Glide.with(context).asBitmap().load(speakerImageURL).thumbnail(Glide.with(context).asBitmap().load(speakerImageURL));
                                    }
                                    elem.into(imageView);
                                } else {
                                    // This branch runs only when the fallback URL is empty. The
                                    // avatar is then made INVISIBLE, not GONE, so it still keeps
                                    // its 40dp slot, or the photo is loaded with no thumbnail.
                                    if (profileImage.isEmpty()) {
                                        if (speakerImageURL.isEmpty() && profileImage.isEmpty()) {
                                            imageView.setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        imageView.setVisibility(View.VISIBLE);
                                        elem = Glide.with(context).asBitmap().load(profileImage);
                                        elem.into(imageView);
                                    }
                                }

                                helper.logDebug("profileImage111", profileImage + " ===");
                                // The listener captures position and the final copy index, because
                                // the loop variable i cannot be used inside the anonymous class.
                                // The speaker is read again from agendas when the avatar is
                                // tapped.
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, SpeakerProfileActivity.class);
                                        // NEW_TASK is set because startActivity is called on the
                                        // adapter's Context, which may not be an Activity.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                                        // The speaker is cast to Serializable to fit into the
                                        // intent extras. Its class must implement Serializable, or
                                        // putExtra fails with a ClassCastException when tapped.
                                        intent.putExtra("speaker", (Serializable) agendas.get(position).getSpeakers().get(index));
                                        intent.putExtra("type", "speaker");
                                        intent.putExtra("position", position);

                                        context.startActivity(intent);
                                    }
                                });
                                holder.speakersLayout.addView(imageView);
                            }
                        }
                    } else {
                        holder.speakersScroll.setVisibility(View.GONE);
                    }
                    // The row click sends the bound agenda, the whole list cast to Serializable,
                    // and the bound position, so the detail screen can step through neighbouring
                    // agendas.
                    holder.agendaLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ScheduleInfoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("agendaData", agenda);
                            intent.putExtra("agendaListData", (Serializable) agendas);
                            intent.putExtra("position", position);
                            intent.putExtra("cameFrom", "scheduleList");
                            intent.putExtra("show_toolbar_icon", false);
                            context.startActivity(intent);
                        }
                    });
                }
            }
        } catch (Exception e) {
            System.out.println("Something with exception:");
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return agendas.size();
    }

    /**
     * Looks up the row views once per holder. Bell and bookmark icons are hidden here, and
     * onBindViewHolder never shows them again.
     */
    public class AgendaViewHolder extends RecyclerView.ViewHolder {
        HorizontalScrollView speakersScroll;
        LinearLayout agendaLayout, speakersLayout;
        TextView timeView, nameView, locationView;

        ImageView bellIcon, bookmarkIcon;

        public AgendaViewHolder(View itemView) {

            super(itemView);
            timeView = itemView.findViewById(R.id.tvAgendaTime);
            nameView = itemView.findViewById(R.id.tvAgendaName);
            locationView = itemView.findViewById(R.id.tvAgendaLocation);
            speakersScroll = itemView.findViewById(R.id.horizontalScroll);
            agendaLayout = itemView.findViewById(R.id.linAgenda);
            speakersLayout = itemView.findViewById(R.id.linearAgendaSpeaker);
            bellIcon = itemView.findViewById(R.id.ivAgendaBell);
            bookmarkIcon = itemView.findViewById(R.id.ivAgendaBookmark);
            bellIcon.setVisibility(View.GONE);
            bookmarkIcon.setVisibility(View.GONE);
        }
    }

    public void filter(String type) {
    }



}
