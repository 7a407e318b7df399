/*
 * Shows gallery items in three forms: album thumbnails for images or videos, square selectable
 * thumbnails when type is "image_list", and a loading spinner footer. The view type comes from
 * type, the position and showLoader, and the holder fields, the bind step and the footer layout
 * all branch again on type. Tapping an album thumbnail opens the image detail screen with a copy
 * of the list, or hands a video link to any app that can view it. Tapping a square thumbnail moves
 * the highlighted selection and reports the new position to each of four static listener slots
 * that is set; addItems, the footer toggles and setPageNumber support paging.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.activity.GalleryGridActivity;
import com.torritra.activity.GalleryImageDetailActivity;
import com.torritra.api.ApiClient;
import com.torritra.fragment.CustomSectionFragment;
import com.torritra.fragment.CustomSectionImageFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class GalleryThumbnailAdapter extends RecyclerView.Adapter<GalleryThumbnailAdapter.GalleryViewHolder> {

    private Context context;
    /**
     * When true, the last item is drawn as the spinner footer instead of its thumbnail;
     * getItemCount does not grow, so the footer replaces that item rather than following it.
     */
    public boolean showLoader = false;
    /**
     * Last position reported to the listeners on a square-thumbnail tap; a tap on this same
     * position is ignored.
     */
    private int selectedPosition = 0;
    private String type = "", galleryType = "";
    /**
     * selectedIndex is the position drawn highlighted, pageNumber is passed on to the detail
     * screen, and lastSelected is the highlighted position seen in the latest bind, redrawn on the
     * next tap so its highlight is cleared.
     */
    private int selectedIndex = 0, pageNumber = 0, lastSelected = 0;
    private GeneralHelper helper;
    private String galleryGroupId = "";
    /**
     * The five-argument constructor stores the caller's list itself here, so addItems and clear
     * also change that list.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();

    /**
     * Callback that the static listener slots implement; it receives the adapter position of the
     * tapped square thumbnail.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int selectedPosition);
    }

    /**
     * With this constructor galleryType stays empty, so square thumbnails load from the
     * custom_image path, and items starts as an empty list filled through addItems.
     */
    public GalleryThumbnailAdapter(Activity activity, Context context, String type) {
        this.context = context;
        this.type = type;
        helper = new GeneralHelper(context);
        helper.loadFont(AppConstants.robotoRegularFont);
        helper.loadFont(AppConstants.robotoLightMediumFont);
    }

    public GalleryThumbnailAdapter(Activity activity, Context context, String galleryType, String type, List<com.torritra.reponsemodels.List> items) {
        this.context = context;
        this.type = type;
        this.items = items;
        this.galleryType = galleryType;
        helper = new GeneralHelper(context);
        helper.loadFont(AppConstants.robotoRegularFont);
        helper.loadFont(AppConstants.robotoLightMediumFont);
    }

    /**
     * Position 0 is never the footer. Example: type "image_list", 10 items, showLoader true:
     * position 0 gives 1, position 9 gives 2 and the rest give 1; for any other type normal rows
     * give 0. With a single item, position 0 takes the first branch, so the footer never replaces
     * it.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            if (type.equals("image_list")) {
                return 1;
            } else {
                return 0;
            }
        } else if (type.equals("image_list")) {
            if (position == items.size() - 1 && showLoader) {
                return 2;
            } else {
                return 1;
            }
        } else {
            if (position == items.size() - 1 && showLoader) {
                return 2;
            } else {
                return 0;
            }
        }
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        GalleryViewHolder viewHolder = null;

        switch (i) {
            case 0:
                view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.single_layout_album, null);
                viewHolder = new GalleryViewHolder(view, 0);
                break;

            case 1:
                view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.single_layout_square_gallery_image, null);
                viewHolder = new GalleryViewHolder(view, 1);
                break;

            case 2:
                // The footer layout depends on type: a bottom spinner for other types and a
                // horizontal spinner for "image_list"; the holder and the bind step repeat the
                // same test to find and use the matching ProgressBar.
                view = !type.equalsIgnoreCase("image_list") ? LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false) :
                        LayoutInflater.from(context).inflate(R.layout.layout_horizontal_item_loader, viewGroup, false);

                viewHolder = new GalleryViewHolder(view, 2);
                break;
        }

        return viewHolder;
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {

        ImageView image, playIcon;
        SquareImageView squareImage;
        View selectedOverlay;
        ProgressBar loaderBottom, loaderHorizontal;

        /**
         * i is the view type; only the fields for that type are found, and the rest stay null in
         * this holder.
         */
        public GalleryViewHolder(View itemView, int i) {
            super(itemView);

            switch (i){
                case 0:
                    image = itemView.findViewById(R.id.ivImage);
                    playIcon = itemView.findViewById(R.id.ivPlay);
                    break;

                case 1:
                    RelativeLayout relSquareImage = itemView.findViewById(R.id.relSquareImage);
                    squareImage = itemView.findViewById(R.id.ivSquare);
                    selectedOverlay = itemView.findViewById(R.id.viewSelected);
                    break;

                case 2:
                    if(!type.equalsIgnoreCase("image_list")) {
                        loaderBottom = itemView.findViewById(R.id.progressBar);
                    } else{
                        loaderHorizontal = itemView.findViewById(R.id.progressBarHorizontal);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {

        switch (getItemViewType(position)) {

            case 0:
                // Only the "image" and "video" types load a thumbnail here: images from the
                // gallery path at size 300 with the play icon hidden, videos from the video
                // thumbnail path with the play icon shown.
                if (items.get(position) != null) {
                    if (type.equalsIgnoreCase("image")) {
                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.drawable.section_image_placeholde_square);
                        options.error(R.drawable.section_image_placeholde_square);
                        // Example URL shape: base image URL + "gallery/" + organizer id + "/300/"
                        // + image file name.
                        String url = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + items.get(position).getImgFileName();

                        Glide.with(context).load(url).apply(options).into(holder.image);
                        holder.playIcon.setVisibility(View.GONE);
                    } else if (type.equalsIgnoreCase("video")) {
                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.drawable.video_thumb_placeholder);
                        options.error(R.drawable.video_thumb_placeholder);
                        String url = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(AppConstants.organizerId) + "/" + items.get(position).getImgFileName();

                        Glide.with(context).load(url).apply(options).into(holder.image);
                        holder.playIcon.setVisibility(View.VISIBLE);
                    }
                    holder.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The whole list is copied into an ArrayList so it can be put into the
                            // intent as an extra.
                            ArrayList<com.torritra.reponsemodels.List> imageList = new ArrayList<>();
                            imageList.addAll(items);

                            if (type.equalsIgnoreCase("image")) {

                                Intent intent = new Intent(context, GalleryImageDetailActivity.class);
                                // getAdapterPosition is read at tap time, so it reflects any moves
                                // since the row was bound.
                                intent.putExtra("position", holder.getAdapterPosition());
                                intent.putExtra("gallery_group_id", galleryGroupId);
                                intent.putExtra("pageNumber", pageNumber);
                                intent.putExtra("image_list", imageList);
                                context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                            } else if (type.equalsIgnoreCase("video")) {
                                try {
                                    String videoUrl = items.get(holder.getAdapterPosition()).getLink();
                                    Uri videoUri = Uri.parse(videoUrl.trim());
                                    if (!(videoUrl.trim().startsWith("http://") || videoUrl.trim().startsWith("https://"))) {
                                        videoUri = Uri.parse("http://" + videoUrl.trim());
                                    }

                                    Intent intent = new Intent(Intent.ACTION_VIEW, videoUri);

                                    intent.setData(videoUri);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The intent starts only when some installed app can handle
                                    // the view action; otherwise the tap does nothing.
                                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                                        context.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    helper.logDebug("Error_loading_url", e.getMessage() + " ");
                                }
                            }
                        }
                    });
                }
                break;

            case 1:
                if (items.get(position) != null) {
                    RequestOptions options = new RequestOptions();
                    options.error(R.drawable.section_image_placeholde_square);
                    options.override(150, 150);
                    // isSelected and position are captured by the click listener below at bind
                    // time, not at tap time.
                    boolean isSelected = selectedIndex == position;
                    // Any galleryType other than "gallery" reads from the custom_image path; the
                    // URL asks for size 300 while Glide is told to decode at 150 by 150.
                    String gtype = galleryType.equalsIgnoreCase("gallery") ? "gallery" : "custom_image";
                    String url = ApiClient.baseImageUrl + gtype + "/" + helper.getStringPref(AppConstants.organizerId)
                            + "/" + 300 + "/" + items.get(position).getImgFileName();

                    Glide.with(context).load(url).apply(options).into(holder.squareImage);

                    holder.itemView.setActivated(isSelected);
                    if (isSelected) {
                        holder.selectedOverlay.setVisibility(View.VISIBLE);
                    } else {
                        holder.selectedOverlay.setVisibility(View.GONE);
                    }

                    // Remembering the highlighted row lets the next tap redraw it without the
                    // overlay.
                    if (isSelected) {
                        lastSelected = position;
                    }
                    holder.squareImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Example: rows 3 and 5 bound with row 3 highlighted and
                            // selectedPosition 3; tapping row 5 sets selectedPosition and
                            // selectedIndex to 5, redraws rows 3 and 5 so only 5 shows the
                            // overlay, and that bind sets lastSelected to 5. If the tapped row was
                            // highlighted when bound, selectedIndex falls back to 0.
                            if (selectedPosition != holder.getAdapterPosition()) {
                                selectedPosition = holder.getAdapterPosition();
                                holder.squareImage.setSelected(true);
                                selectedIndex = isSelected ? 0 : position;
                                notifyItemChanged(lastSelected);
                                notifyItemChanged(position);

                                // Each of the four static listener slots is notified only when it
                                // is set, all with the same selectedPosition.
                                if (GalleryImageDetailActivity.instance != null) {
                                    GalleryImageDetailActivity.instance.onItemSelected(selectedPosition);
                                }
                                if (GalleryGridActivity.imageClickListener != null) {
                                    GalleryGridActivity.imageClickListener.onItemSelected(selectedPosition);
                                }
                                if (CustomSectionFragment.thumbListener != null) {
                                    CustomSectionFragment.thumbListener.onItemSelected(selectedPosition);
                                }
                                if (CustomSectionImageFragment.thumbnailListener != null) {
                                    CustomSectionImageFragment.thumbnailListener.onItemSelected(selectedPosition);
                                }
                            }
                        }
                    });
                }
                break;

            case 2:
                // The footer spinner picked by type is shown and tinted with the event color
                // preference.
                if (!type.equalsIgnoreCase("image_list")) {
                    holder.loaderBottom.setVisibility(View.VISIBLE);
                    holder.loaderBottom.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                } else {
                    holder.loaderHorizontal.setVisibility(View.VISIBLE);
                    holder.loaderHorizontal.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                }
                break;
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // The count is written to the debug log on every call.
        if (helper != null) {
            helper.logDebug("item_count", items.size() + " ");
        }
        return items.size();
    }

    /**
     * Appends to the current list. A null or empty list changes nothing. The added rows are
     * reported as inserted at the end.
     */
    public void addItems(List<com.torritra.reponsemodels.List> list) {

        // notifyItemRangeInserted starts at the old size; e.g. 8 items plus 4 new gives start 8
        // and count 4.
        if (list != null) {
            items.addAll(list);
            if (list.size() > 0) {
                notifyItemRangeInserted(items.size() - list.size(), list.size());
            }
        }
    }

    /**
     * Redrawing the last row makes it rebind as the spinner, since getItemViewType now returns 2
     * for it.
     */
    public void showLoaderFooter() {
        showLoader = true;
        notifyItemChanged(items.size() - 1);
    }

    /**
     * No change notification is sent here.
     */
    public void clear() {
        if (items != null) {
            items.clear();
        }
    }

    /**
     * Redrawing the last row makes it rebind as a normal thumbnail again.
     */
    public void hideLoaderFooter() {
        showLoader = false;
        notifyItemChanged(items.size() - 1);
    }

    /**
     * Sets both the reported and the highlighted position to the new value and redraws every row;
     * passing the current selectedPosition changes nothing.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            this.selectedIndex = this.selectedPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * The stored page number is sent with the image detail intent on the next album thumbnail tap.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
