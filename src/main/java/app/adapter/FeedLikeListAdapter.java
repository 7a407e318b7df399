/*
 * Renders a list of people as rows with a name, organisation and avatar, opening
 * AttendeeProfileActivity on tap, plus a progress row at the end while more items load. listType
 * decides how each item is read. For "commentListAdapter" the person fields sit on the item itself
 * (view type 2); otherwise they sit in the nested object returned by getUserList (view type 0).
 * addLoader and removeLoader append or drop a blank item and flip showLoader, and while that flag
 * is set getItemViewType turns the last item into the progress row (type 1). Avatars load through
 * Glide, with a placeholder URL built by GeneralHelper from the first letter of the name.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;

import java.util.List;

public class FeedLikeListAdapter extends RecyclerView.Adapter<FeedLikeListAdapter.AttendeeViewHolder> {

    private Activity activity;
    private GeneralHelper helper;
    /**
     * Shared with the caller and changed by addLoader and removeLoader; its size is the item
     * count, including the blank loader item when present.
     */
    private List<com.torritra.reponsemodels.List> attendees;
    /**
     * Filled in by each view holder constructor.
     */
    private Typeface regularTypeface, boldTypeface;
    /**
     * While true, the last position is rendered as the progress row. Because the field is public,
     * setting it without addLoader turns the last real person into a loader row.
     */
    public boolean showLoader=false;
    /**
     * Compared without regard to case against "commentListAdapter" and "feedLikeList"; a null
     * value throws on the first getItemViewType call.
     */
    private String listType;

    public FeedLikeListAdapter(Activity activity, List<com.torritra.reponsemodels.List> attendees, String listType) {
        this.activity=activity;
        this.attendees=attendees;
        this.listType=listType;
        helper=new GeneralHelper(activity);
        // Both calls below discard what they return.
        new BodyParameterClass(helper);
        ApiRequestManager.getInstance(activity);

    }

    @Override
    public AttendeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AttendeeViewHolder attendeeViewHolder=null;

        // Types 0 and 2 share one row layout and differ only in how onBindViewHolder reads the
        // item. Any other type leaves the holder null.
        switch (viewType){
            case 0:
                View v=LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.single_layout_attendee_list,null);
                attendeeViewHolder=new AttendeeViewHolder(v);
                break;
            case 1:
                // The loader layout is inflated against the parent without attaching it, unlike
                // the person rows, which are inflated with no parent.
                View v1= LayoutInflater.from(activity).inflate(R.layout.layout_bottom_loader,parent,false);
                attendeeViewHolder=new AttendeeViewHolder(v1);
                break;
            case 2:
                View v2=LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.single_layout_attendee_list,null);
                attendeeViewHolder=new AttendeeViewHolder(v2);
                break;
        }

        return attendeeViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        if(listType.equalsIgnoreCase("commentListAdapter")){
            if(position==attendees.size()-1 && showLoader){
                return 1;
            }else{
                return 2;
            }
        }else {
            if(position==attendees.size()-1 && showLoader){
                return 1;
            }else{
                return 0;
            }
        }
    }

    @Override
    public int getItemCount() {
        return attendees.size();
    }

    @Override
    public void onBindViewHolder(final AttendeeViewHolder holder, final int position) {

        // Every exception thrown while binding is swallowed. A row that fails part-way keeps
        // whatever was set before the throw, including state from its previous binding.
        try {
            switch (getItemViewType(position)){
                case 0:

                    // The divider shows only for the "feedLikeList" list type; the holder
                    // constructor hides it by default.
                    if(listType.equalsIgnoreCase("feedLikeList")) {
                        holder.bottomDivider.setVisibility(View.VISIBLE);
                    }else {
                        holder.bottomDivider.setVisibility(View.GONE);
                    }

                    /**
                     * set attendee details
                     */
                    String name;
                    // The name falls back from "First Last" to whichever single part is non-null,
                    // with each part trimmed. With neither part, the name view is hidden and name
                    // is empty.
                    if (attendees.get(position).getUserList().getFirstName() != null && attendees.get(position).getUserList().getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getUserList().getFirstName().trim() + " " +
                                attendees.get(position).getUserList().getLastName().trim());

                        name = attendees.get(position).getUserList().getFirstName().trim() + " " +
                                attendees.get(position).getUserList().getLastName().trim();
                    } else if (attendees.get(position).getUserList().getFirstName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getUserList().getFirstName().trim());
                        name = attendees.get(position).getUserList().getFirstName().trim();
                    } else if (attendees.get(position).getUserList().getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getUserList().getLastName().trim());
                        name = attendees.get(position).getUserList().getLastName().trim();
                    } else {
                        name = "";
                        holder.nameView.setVisibility(View.GONE);
                        holder.nameView.setText("");
                    }

                    String designation;
                    // The designation view is hidden in both branches, but a non-empty designation
                    // is still trimmed and kept for the profile screen.
                    if (attendees.get(position).getUserList().getDesignation() != null && !attendees.get(position).getUserList().getDesignation().equalsIgnoreCase("")) {
                        holder.designationView.setVisibility(View.GONE);
                        holder.designationView.setText(attendees.get(position).getUserList().getDesignation().trim());
                        designation = attendees.get(position).getUserList().getDesignation().trim();
                    } else {
                        holder.designationView.setVisibility(View.GONE);
                        designation = "";
                    }

                    String orgName;
                    // A null or empty organisation hides its line and sends an empty string on
                    // tap.
                    if (attendees.get(position).getUserList().getOrganisationName() != null && !attendees.get(position).getUserList().getOrganisationName().equalsIgnoreCase("")) {
                        holder.organisationView.setText(attendees.get(position).getUserList().getOrganisationName().trim());
                        holder.organisationView.setVisibility(View.VISIBLE);
                        orgName = attendees.get(position).getUserList().getOrganisationName().trim();
                    } else {
                        holder.organisationView.setVisibility(View.GONE);
                        orgName = "";
                    }

                    // Border colour and width are reapplied on every bind because recycled holders
                    // reuse the same image view.
                    holder.profileImage.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.profileImage.setBorderWidth((int) activity.getResources().getDimension(R.dimen._1dp));

                    String placeholder;
                    // Example: the name "anna lee" has the initial 'a', so the placeholder URL is
                    // built with "A" and true. A name that is empty or starts with a character
                    // containsLetter rejects uses "" and false.
                    if (!(name.trim().equals("")) && GeneralHelper.containsLetter("" + (name.trim().charAt(0)))) {
                        placeholder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                    } else {
                        placeholder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }

                    String thumbImage, originalImage, thumbImage_param;

                    if (attendees.get(position).getUserList().getProfilePictures() != null && attendees.get(position).getUserList().getProfilePictures().getThumb() != null && !attendees.get(position).getUserList().getProfilePictures().getThumb().equals("")) {
                        // For display, the thumb name is prefixed with the base image URL and
                        // "profile/thumb/", while the bare name goes to the profile screen.
                        thumbImage = ApiClient.baseImageUrl + "profile/thumb/" + attendees.get(position).getUserList().getProfilePictures().getThumb();
                        thumbImage_param = attendees.get(position).getUserList().getProfilePictures().getThumb();
                    } else {
                        thumbImage = "";
                        thumbImage_param = "";
                    }

                    if (attendees.get(position).getUserList().getProfilePictures() != null && attendees.get(position).getUserList().getProfilePictures().getOrignal() != null && !attendees.get(position).getUserList().getProfilePictures().getOrignal().equals("")) {
                        // The original image name is passed on without a prefix and is not loaded
                        // here.
                        originalImage = attendees.get(position).getUserList().getProfilePictures().getOrignal();
                    } else {
                        originalImage = "";
                    }
                    // With a placeholder, the placeholder request is attached as Glide's thumbnail
                    // so it can show while the main image loads. When there is no thumb, the
                    // placeholder is loaded both as the main image and as the thumbnail.
                    if (!placeholder.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);
                        RequestBuilder<Bitmap> requestBuilderPlaceholder = Glide.with(activity).asBitmap().load(placeholder);


                        RequestBuilder<Bitmap> requestBuilder;

                        if (!thumbImage.isEmpty()) { //thumb and placeholder
                            requestBuilder = Glide.with(activity)
                                    .asBitmap()
                                    .load(thumbImage)
                                    .thumbnail(requestBuilderPlaceholder);
                        } else { //placeholder only
                            requestBuilder = Glide.with(activity)
                                    .asBitmap()
                                    .load(placeholder)
                                    .thumbnail(requestBuilderPlaceholder);
                        }

                        requestBuilder.into(holder.profileImage);
                    } else { //no placeholder
                        if (!thumbImage.isEmpty()) { //thumb only
                            holder.profileImage.setVisibility(View.VISIBLE);
                            Glide.with(activity)
                                    .asBitmap()
                                    .load(thumbImage)
                                    .into(holder.profileImage);
                        } else {
                            if (placeholder.isEmpty()) {
                                holder.profileImage.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    System.out.println("ProfileImage Attendee -- name  = " + name + " Place holder = " + placeholder);

                    // getUserList().getId() must be non-null here; a null would throw and be
                    // swallowed by the catch around the bind.
                    if(attendees.get(position).getUserList().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                        holder.bookmarkIcon.setVisibility(View.GONE);
                        holder.menuIcon.setVisibility(View.GONE);
                    }else{
                        // Bookmark visibility follows the stored "attendee_is_bookmark_show" flag,
                        // where "1" means shown.
                        if (helper.getStringPref("attendee_is_bookmark_show").equalsIgnoreCase("1"))
                            holder.bookmarkIcon.setVisibility(View.VISIBLE);
                        else
                            holder.bookmarkIcon.setVisibility(View.GONE);
                    }

                    // These run after the branch above, so both icons end up hidden on every
                    // person row, whatever that branch chose.
                    holder.menuIcon.setVisibility(View.GONE);
                    holder.bookmarkIcon.setVisibility(View.GONE);


                    // Values are copied into finals so the click listener keeps the text from this
                    // bind. The first and last name extras, by contrast, are read from the list at
                    // tap time using the bound position.
                    final String clickName = name;
                    final String clickDesignation = designation;
                    final String clickOrganisation = orgName;
                    final String clickThumb = thumbImage_param;
                    final String clickOriginal = originalImage;
                    holder.clickableBlock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, AttendeeProfileActivity.class);
                            intent.putExtra("cameFrom", "attendeeList");
                            intent.putExtra("name", clickName);
                            if (attendees.get(position).getUserList().getFirstName() != null)
                                intent.putExtra("firstname", attendees.get(position).getUserList().getFirstName());
                            if (attendees.get(position).getUserList().getLastName() != null)
                                intent.putExtra("lastname", attendees.get(position).getUserList().getLastName());
                            intent.putExtra("designation", clickDesignation);
                            intent.putExtra("organisation", clickOrganisation);
                            intent.putExtra("profileImg", clickThumb);
                            intent.putExtra("profileImgOriginal", clickOriginal);
                            // targetId is the nested user id, the same id that is compared with
                            // the logged-in user.
                            intent.putExtra("targetId", attendees.get(position).getUserList().getId());
                            intent.putExtra("position",position);
                            activity.startActivity(intent);
                        }
                    });
                    // The own row is found by the nested user id, as above. A hidden row still
                    // counts in getItemCount.
                    if(attendees.get(position).getUserList().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                      holder.containerLayout.setVisibility(View.GONE);
                    } else{
                        holder.containerLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    // The spinner is tinted with the stored event colour using SRC_IN, which
                    // replaces the drawable's colour while keeping its shape.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;
                case 2:
                    // Comment rows always show the divider.
                    holder.bottomDivider.setVisibility(View.VISIBLE);

                    // Case 2 reuses the locals declared under case 0, because a switch shares one
                    // scope; each is assigned again here before it is read.
                    if(attendees.get(position).getFirstName() != null && attendees.get(position).getLastName() != null){
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getFirstName().trim() + " " +
                                attendees.get(position).getLastName().trim());

                        name = attendees.get(position).getFirstName().trim() + " " +
                                attendees.get(position).getLastName().trim();

                    }else if(attendees.get(position).getFirstName() != null){
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getFirstName().trim());
                        name = attendees.get(position).getFirstName().trim();
                    }else if(attendees.get(position).getLastName() != null){
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getLastName().trim());
                        name = attendees.get(position).getLastName().trim();
                    }else{
                        name = "";
                        holder.nameView.setVisibility(View.GONE);
                        holder.nameView.setText("");
                    }

                    // Same rules as case 0, but read from the item's own fields rather than from
                    // getUserList.
                    if(attendees.get(position).getDesignation() != null && !attendees.get(position).getDesignation().equalsIgnoreCase("")){
                        holder.designationView.setVisibility(View.GONE);
                        holder.designationView.setText(attendees.get(position).getDesignation().trim());
                        designation = attendees.get(position).getDesignation().trim();
                    }else {
                        holder.designationView.setVisibility(View.GONE);
                        designation = "";
                    }

                    if(attendees.get(position).getOrganisationName() != null && !attendees.get(position).getOrganisationName().equalsIgnoreCase("")){
                        holder.organisationView.setText(attendees.get(position).getOrganisationName().trim());
                        holder.organisationView.setVisibility(View.VISIBLE);
                        orgName = attendees.get(position).getOrganisationName().trim();
                    }else{
                        holder.organisationView.setVisibility(View.GONE);
                        orgName = "";
                    }

                    holder.profileImage.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.profileImage.setBorderWidth((int)activity.getResources().getDimension(R.dimen._1dp));

                    if(!(name.trim().equals("")) && GeneralHelper.containsLetter(""+(name.trim().charAt(0)))){
                        placeholder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl,(""+name.trim().charAt(0)).
                                toUpperCase(),true);
                    }else{
                        placeholder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl,"",false);
                    }

                    if(attendees.get(position).getProfilePictures()!=null && attendees.get(position).getProfilePictures().getThumb()!=null && !attendees.get(position).getProfilePictures().getThumb().equals("")){
                        thumbImage = ApiClient.baseImageUrl + "profile/thumb/" + attendees.get(position).getProfilePictures().getThumb();
                        thumbImage_param = attendees.get(position).getProfilePictures().getThumb();
                    }else{
                        thumbImage="";
                        thumbImage_param="";
                    }

                    if(attendees.get(position).getProfilePictures()!=null && attendees.get(position).getProfilePictures().getOrignal()!=null && !attendees.get(position).getProfilePictures().getOrignal().equals("")){
                        originalImage = attendees.get(position).getProfilePictures().getOrignal();
                    }else {
                        originalImage="";
                    }

                    if(!placeholder.isEmpty()){
                        holder.profileImage.setVisibility(View.VISIBLE);
                        RequestBuilder<Bitmap> requestBuilderPlaceholder = Glide.with(activity).asBitmap().load(placeholder);
                        RequestBuilder<Bitmap> requestBuilder;
                        if(!thumbImage.isEmpty()) { //thumb and placeholder
                            requestBuilder= Glide.with(activity)
                                    .asBitmap()
                                    .load(thumbImage)
                                    .thumbnail(requestBuilderPlaceholder);
                        }else{ //placeholder only
                            requestBuilder = Glide.with(activity)
                                    .asBitmap()
                                    .load(placeholder)
                                    .thumbnail(requestBuilderPlaceholder);
                        }

                        requestBuilder.into(holder.profileImage);
                    }else{ //no placeholder
                        if(!thumbImage.isEmpty()){ //thumb only
                            holder.profileImage.setVisibility(View.VISIBLE);
                            Glide.with(activity)
                                    .asBitmap()
                                    .load(thumbImage)
                                    .into(holder.profileImage);
                        } else{
                            if(placeholder.isEmpty()){
                                holder.profileImage.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    System.out.println("ProfileImage Attendee -- name  = "+name+" Place holder = "+placeholder);

                    // String concatenation turns the id into text; a null id becomes "null".
                    final String attendeeId = ""+attendees.get(position).get_id();
                    final String clickName3 = name;
                    // On the user's own comment row the icons are hidden, but unlike case 0 the
                    // row itself stays visible.
                    if(attendeeId.equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                        holder.bookmarkIcon.setVisibility(View.GONE);
                        holder.menuIcon.setVisibility(View.GONE);
                    }else{
                        if (helper.getStringPref("attendee_is_bookmark_show").equalsIgnoreCase("1"))
                            holder.bookmarkIcon.setVisibility(View.VISIBLE);
                        else
                            holder.bookmarkIcon.setVisibility(View.GONE);
                    }

                    holder.menuIcon.setVisibility(View.GONE);
                    holder.bookmarkIcon.setVisibility(View.GONE);


                    final String clickDesignation3 = designation;
                    final String clickOrganisation3 = orgName;
                    final String clickThumb3 = thumbImage_param;
                    final String clickOriginal3 = originalImage;
                    holder.clickableBlock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap opens the profile only when the id text is non-empty.
                            if(attendeeId!=null && !attendeeId.equalsIgnoreCase("")) {
                                Intent intent = new Intent(activity, AttendeeProfileActivity.class);
                                intent.putExtra("cameFrom", "attendeeList");
                                intent.putExtra("name", clickName3);
                                if (attendees.get(position).getFirstName() != null)
                                    intent.putExtra("firstname", attendees.get(position).getFirstName());
                                if (attendees.get(position).getLastName() != null)
                                    intent.putExtra("lastname", attendees.get(position).getLastName());
                                intent.putExtra("designation", clickDesignation3);
                                intent.putExtra("organisation", clickOrganisation3);
                                intent.putExtra("profileImg", clickThumb3);
                                intent.putExtra("profileImgOriginal", clickOriginal3);
                                intent.putExtra("targetId", "" + attendeeId);
                                intent.putExtra("position",position);
                                activity.startActivity(intent);
                            }
                        }
                    });
                    break;
            }

        }catch (Exception e){}
    }

    /**
     * Call this only when no loader item is present. The appended blank item becomes the progress
     * row because it is last and the flag is set; for example, 10 people become 11 items, and
     * index 10 is inserted as the loader.
     */
    public void addLoader(){
        showLoader=true;
        attendees.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(attendees.size()-1);
    }

    /**
     * Removes whatever item is last, so it must follow a matching addLoader and run once per call
     * to it. On an empty list, get(-1) throws an IndexOutOfBoundsException.
     */
    public void removeLoader(){
        showLoader=false;
        int position = attendees.size() - 1;
        // This check skips removal only when the last slot holds null; the blank loader item is
        // non-null, so it is removed.
        if(attendees.get(position) != null){
            attendees.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Serves all three view types. Views missing from the loader layout stay null, which is why
     * the setters below are guarded.
     */
    public class AttendeeViewHolder extends RecyclerView.ViewHolder{
        private CircularImageView profileImage;
        private TextView nameView,designationView,organisationView;
        private ImageView menuIcon,bookmarkIcon;
        private ProgressBar progressBar;
        private FrameLayout clickableBlock;
        private RelativeLayout containerLayout;
        private View bottomDivider;

        public AttendeeViewHolder(View itemView) {
            super(itemView);
            // Each holder built also replaces the adapter's helper and typefaces, created from the
            // row's context.
            helper=new GeneralHelper(itemView.getContext());
            regularTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            boldTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

            nameView=itemView.findViewById(R.id.tvAttendeeName);
            designationView=itemView.findViewById(R.id.tvAttendeeDesignation);
            organisationView=itemView.findViewById(R.id.tvAttendeeCompany);
            profileImage=itemView.findViewById(R.id.ivAttendeeProfile);
            menuIcon=itemView.findViewById(R.id.ivAttendeeMenu);
            bookmarkIcon=itemView.findViewById(R.id.ivAttendeeBookmark);
            progressBar=itemView.findViewById(R.id.progressBar);
            LinearLayout linearAttendeeInfo = itemView.findViewById(R.id.linearAttendeeInfo);
            clickableBlock=itemView.findViewById(R.id.rvAttendeeeBlock);
            containerLayout =  itemView.findViewById(R.id.relativeLayoutContainer);
            bottomDivider = itemView.findViewById(R.id.viewBottom);

            // Hidden by default; onBindViewHolder turns it on according to the list type.
            if(bottomDivider!=null)
                bottomDivider.setVisibility(View.GONE);


            if(nameView!=null)
            nameView.setTypeface(regularTypeface);

            if(designationView!=null)
                designationView.setTypeface(regularTypeface);

            if(organisationView!=null)
                organisationView.setTypeface(regularTypeface);
        }
    }
}
