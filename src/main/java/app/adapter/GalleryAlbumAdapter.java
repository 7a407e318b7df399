/*
 * Binds gallery albums into RecyclerView rows as either image albums or video albums, chosen for
 * every position by the type string given to the constructor ("image" versus anything else), plus
 * a progress-bar row used while paging. Each album row loads up to three (image) or four (video)
 * preview thumbnails through Glide from URLs built from ApiClient.baseImageUrl, the stored
 * organizer id and each preview's file name, and hides or fills missing slots with placeholder
 * drawables. Tapping a row opens GalleryGridActivity with the album id, the displayed title and
 * the type. addLoadingItem and removeLoadingItem change the caller's list and toggle
 * hasLoadingItem, which getItemViewType reads to mark the last position as the loader.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.activity.GalleryGridActivity;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class GalleryAlbumAdapter extends RecyclerView.Adapter<GalleryAlbumAdapter.GalleryViewHolder> {

    public Context context;
    /**
     * The initial empty list is replaced by the constructor's argument, so this ends up holding
     * the caller's list reference.
     */
    public List<com.torritra.reponsemodels.List> galleries = new ArrayList<>();

    /**
     * Compared case-insensitively with "image" to pick image or video rows, and forwarded to
     * GalleryGridActivity as an extra.
     */
    public String type;
    public GeneralHelper helper;
    private Typeface typeface;
    /**
     * True while the last element is the empty placeholder from addLoadingItem; getItemViewType
     * reads it.
     */
    public boolean hasLoadingItem = false;

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return galleries.size();
    }

    /**
     * Only the font is cached; the organizer id and event color are read from preferences again on
     * each bind.
     */
    public GalleryAlbumAdapter(Activity activity, Context context, String type, List<com.torritra.reponsemodels.List> galleries) {
        this.context = context;
        this.type = type;
        this.galleries = galleries;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);

    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, final int position) {

        // The view type is recomputed from the current flag and list size rather than taken from
        // the holder.
        switch (getItemViewType(position)) {
            case 0:
                // The loader placeholder is a non-null empty album, so if it lands on a type 0
                // position it is bound as an album with no name, no previews and a hidden count
                // row.
                if (galleries.get(position) != null) {

                                        holder.linearShadow.setVisibility(View.VISIBLE);

                    holder.albumNameText.setTypeface(typeface);
                    holder.albumNumberText.setTypeface(typeface);


                    // Album names are rendered as HTML; newlines are turned into <br> after
                    // trimming because Html.fromHtml collapses raw line breaks like other
                    // whitespace.
                    if (galleries.get(position).getName() != null && !galleries.get(position).getName().equalsIgnoreCase("")) {
                        holder.albumNameText.setVisibility(View.VISIBLE);
                        holder.albumNameText.setText(Html.fromHtml(galleries.get(position).getName().trim().replace("\n", "<br>")));
                    } else {
                        holder.albumNameText.setText("");
                        holder.albumNameText.setVisibility(View.GONE);
                    }

                    // The wide placeholder shows while loading and when a load fails.
                    RequestOptions imageOptions = new RequestOptions();
                    imageOptions.placeholder(R.drawable.section_image_placeholde_wide);
                    imageOptions.error(R.drawable.section_image_placeholde_wide);

                    // The preview count picks the layout: three or more shows all three slots and
                    // loads the first three, two hides the third slot, and one hides both extra
                    // slots. Example: with organizer id 7 and a first preview named a.jpg, url1
                    // ends in "gallery/7/300/a.jpg".
                    if (galleries.get(position).getPreviewImages() != null && galleries.get(position).getPreviewImages().size() > 0) {

                        if (galleries.get(position).getPreviewImages().size() > 2) {
                            holder.relImage2.setVisibility(View.VISIBLE);
                            holder.relImage3.setVisibility(View.VISIBLE);

                            String url1 = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + galleries.get(position).getPreviewImages().get(0).getImgFileName();
                            String url2 = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + galleries.get(position).getPreviewImages().get(1).getImgFileName();
                            String url3 = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + galleries.get(position).getPreviewImages().get(2).getImgFileName();


                            Glide.with(context).load(url1).apply(imageOptions).into(holder.imageView1);
                            Glide.with(context).load(url2).apply(imageOptions).into(holder.imageView2);
                            Glide.with(context).load(url3).apply(imageOptions).into(holder.imageView3);


                        } else if (galleries.get(position).getPreviewImages().size() > 1) {
                            holder.relImage2.setVisibility(View.VISIBLE);
                            holder.relImage3.setVisibility(View.GONE);

                            String url1 = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + galleries.get(position).getPreviewImages().get(0).getImgFileName();
                            String url2 = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + galleries.get(position).getPreviewImages().get(1).getImgFileName();
                            Glide.with(context).load(url1).apply(imageOptions).into(holder.imageView1);
                            Glide.with(context).load(url2).apply(imageOptions).into(holder.imageView2);


                        } else {
                            holder.relImage2.setVisibility(View.GONE);
                            holder.relImage3.setVisibility(View.GONE);

                            String url1 = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + galleries.get(position).getPreviewImages().get(0).getImgFileName();
                            Glide.with(context).load(url1).apply(imageOptions).into(holder.imageView1);
                        }


                    } else {
                        // With no previews, the first slot shows the placeholder drawable and the
                        // other two are hidden.
                        Glide.with(context).load(R.drawable.section_image_placeholde_wide).apply(imageOptions).into(holder.imageView1);
                        holder.relImage2.setVisibility(View.GONE);
                        holder.relImage3.setVisibility(View.GONE);
                    }


                    // getCount is a string shown as-is; when it is null, the whole count row is
                    // hidden.
                    if (galleries.get(position).getCount() != null) {
                        holder.tableRow.setVisibility(View.VISIBLE);
                        holder.albumNumberText.setText(galleries.get(position).getCount());
                    } else {
                        holder.tableRow.setVisibility(View.GONE);
                        holder.albumNumberText.setText("");
                    }

                } else {
                    // A null item hides the whole card; the click listener below is still attached
                    // to it.
                    holder.linearShadow.setVisibility(View.GONE);


                }

                // The listener keeps the position from this bind and looks the album up again at
                // click time; albums without an id do nothing. FLAG_ACTIVITY_NEW_TASK lets
                // startActivity work when the context is not an Activity.
                holder.linearShadow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (galleries.get(position).getId() != null) {
                            Intent intent = new Intent(context, GalleryGridActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The title is the displayed HTML-rendered name with a trailing space
                            // appended.
                            intent.putExtra("title", holder.albumNameText.getText().toString() + " ");
                            intent.putExtra("gallery_group_id", galleries.get(position).getId());
                            intent.putExtra("type", type);
                            context.startActivity(intent);
                        }


                    }
                });

                break;

            case 1:
                if (galleries.get(position) != null) {

                    holder.albumNameText.setTypeface(typeface);
                    holder.albumNumberText.setTypeface(typeface);
                    // Video rows use the video placeholder for loading and errors, and a second
                    // drawable, video_thumb_placeholder2, for slots that have no preview.
                    RequestOptions imageOptions = new RequestOptions();
                    imageOptions.placeholder(R.drawable.video_thumb_placeholder);
                    imageOptions.error(R.drawable.video_thumb_placeholder);


                    if (galleries.get(position).getName() != null && !galleries.get(position).getName().equalsIgnoreCase("")) {
                        holder.albumNameText.setVisibility(View.VISIBLE);
                        holder.albumNameText.setText(Html.fromHtml(galleries.get(position).getName().trim().replace("\n", "<br>")));
                    } else {
                        holder.albumNameText.setText("");
                        holder.albumNameText.setVisibility(View.GONE);
                    }

                    // Video thumbnails use baseImageUrl + "thumbForVideos/" + organizerId + "/" +
                    // file name, with no size segment. Four or more previews fill all four slots;
                    // three fill three and the fourth gets the second placeholder; two fill two
                    // and slots three and four get it.
                    if (galleries.get(position).getPreviewImages() != null && galleries.get(position).getPreviewImages().size() > 0) {

                        if (galleries.get(position).getPreviewImages().size() > 3) {
                            String url1 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(AppConstants.organizerId) + "/" + galleries.get(position).getPreviewImages().get(0).getImgFileName();
                            String url2 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(AppConstants.organizerId) + "/" + galleries.get(position).getPreviewImages().get(1).getImgFileName();
                            String url3 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(AppConstants.organizerId) + "/" + galleries.get(position).getPreviewImages().get(2).getImgFileName();
                            String url4 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(AppConstants.organizerId) + "/" + galleries.get(position).getPreviewImages().get(3).getImgFileName();


                            Glide.with(context).load(url1).apply(imageOptions).into(holder.imageView1);
                            Glide.with(context).load(url2).apply(imageOptions).into(holder.imageView2);
                            Glide.with(context).load(url3).apply(imageOptions).into(holder.imageView3);
                            Glide.with(context).load(url4).apply(imageOptions).into(holder.imageView4);


                        } else if (galleries.get(position).getPreviewImages().size() > 2) {

                            String url1 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(AppConstants.organizerId) + "/" + galleries.get(position).getPreviewImages().get(0).getImgFileName();
                            String url2 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(AppConstants.organizerId) + "/" + galleries.get(position).getPreviewImages().get(1).getImgFileName();
                            String url3 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(AppConstants.organizerId) + "/" + galleries.get(position).getPreviewImages().get(2).getImgFileName();


                            Glide.with(context).load(url1).apply(imageOptions).into(holder.imageView1);
                            Glide.with(context).load(url2).apply(imageOptions).into(holder.imageView2);
                            Glide.with(context).load(url3).apply(imageOptions).into(holder.imageView3);
                            Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(imageOptions).into(holder.imageView4);


                        } else if (galleries.get(position).getPreviewImages().size() > 1) {

                            String url1 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(AppConstants.organizerId) + "/" + galleries.get(position).getPreviewImages().get(0).getImgFileName();
                            String url2 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(AppConstants.organizerId) + "/" + galleries.get(position).getPreviewImages().get(1).getImgFileName();
                            Glide.with(context).load(url1).apply(imageOptions).into(holder.imageView1);
                            Glide.with(context).load(url2).apply(imageOptions).into(holder.imageView2);

                            Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(imageOptions).into(holder.imageView3);
                            Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(imageOptions).into(holder.imageView4);


                        } else {
                            String url1 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(AppConstants.organizerId) + "/" + galleries.get(position).getPreviewImages().get(0).getImgFileName();
                            Glide.with(context).load(R.drawable.video_thumb_placeholder).apply(imageOptions).into(holder.imageView1);
                            Glide.with(context).load(R.drawable.video_thumb_placeholder).apply(imageOptions).into(holder.imageView2);

                            Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(imageOptions).into(holder.imageView3);
                            Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(imageOptions).into(holder.imageView4);


                        }


                    } else {
                        // With no previews, the first two slots get the video placeholder and the
                        // last two the second placeholder, so all four slots are set and none
                        // keeps a recycled image.
                        Glide.with(context).load(R.drawable.video_thumb_placeholder).apply(imageOptions).into(holder.imageView1);
                        Glide.with(context).load(R.drawable.video_thumb_placeholder).apply(imageOptions).into(holder.imageView2);

                        Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(imageOptions).into(holder.imageView3);
                        Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(imageOptions).into(holder.imageView4);


                    }

                                        // Pluralises by exact string match: a count of "1" reads
                                        // "1 Video", and any other value, such as "12", reads "12
                                        // Videos". A null count hides the row, with its text set
                                        // to "0 Videos" behind it.
                                        if (galleries.get(position).getCount() != null) {
                        holder.tableRow.setVisibility(View.VISIBLE);
                        if(!galleries.get(position).getCount().equalsIgnoreCase("1"))
                            holder.albumNumberText.setText(galleries.get(position).getCount()+" Videos");
                        else
                            holder.albumNumberText.setText(galleries.get(position).getCount()+" Video");
                    } else {
                        holder.tableRow.setVisibility(View.GONE);
                        holder.albumNumberText.setText("0 Videos");
                    }

                    // Same navigation as image rows, attached to videoRow because video holders
                    // look that view up instead of linearShadow; it is only set for non-null
                    // items.
                    holder.videoRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (galleries.get(position).getId() != null) {
                                Intent intent = new Intent(context, GalleryGridActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("title", holder.albumNameText.getText().toString() + " ");
                                intent.putExtra("gallery_group_id", galleries.get(position).getId());
                                intent.putExtra("type", type);
                                context.startActivity(intent);
                            }


                        }
                    });

                }
                break;

            case 2:
                // Loader row, tinted with the event color read from preferences on each bind;
                // unlike the contact adapter, this bind has no try/catch, so a string that
                // Color.parseColor rejects throws out of onBindViewHolder.
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                break;

        }

    }


    // 0: image album, 1: video album, 2: bottom loader row
    @Override
    public int getItemViewType(int position) {

        // Position 0 is never the loader; a later position is the loader only when it is last and
        // hasLoadingItem is set. Example: type "video" with four albums plus the placeholder gives
        // size 5, so positions 0 to 3 return 1 and position 4 returns 2.
        if (position == 0) {
            if(type.equalsIgnoreCase("image"))
                return 0;
            else
                return 1;
        } else if(type.equalsIgnoreCase("image")){
            if (position == galleries.size() - 1 && hasLoadingItem)
                return 2;
            else
                return 0;
        }
        else {
            if (position == galleries.size() - 1 && hasLoadingItem)
                return 2;
            else
                return 1;
        }

    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GalleryViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                // Album layouts are inflated with no parent, so their root layout params are not
                // resolved against the RecyclerView; the loader passes the parent with
                // attachToRoot false.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_gallery, null);
                // The view type is passed on so the holder looks up only that layout's views.
                viewHolder = new GalleryViewHolder(v, 0);
                break;

            case 1:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_video_gallery, null);
                viewHolder = new GalleryViewHolder(v2, 1);
                break;

            case 2:
                View viewLoading = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new GalleryViewHolder(viewLoading, 2);
                break;

        }
        return viewHolder;

    }

    /**
     * Fields stay null for views the holder's type doesn't look up: image holders have no
     * imageView4 or videoRow, video holders have no relImage2, relImage3 or linearShadow, and
     * loader holders have only progressBar.
     */
    public class GalleryViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView1, imageView2, imageView3,imageView4;
        TextView albumNameText, albumNumberText;
        RelativeLayout relImage3, relImage2,videoRow;
        TableRow tableRow;
        LinearLayout linearShadow;
        ProgressBar progressBar;


        public GalleryViewHolder(View itemView, int type) {
            super(itemView);
            switch (type) {
                case 0:
                    imageView1 = itemView.findViewById(R.id.ivImage1);
                    imageView2 = itemView.findViewById(R.id.ivImage2);
                    imageView3 = itemView.findViewById(R.id.ivImage3);
                    relImage2 = itemView.findViewById(R.id.relImage2);
                    linearShadow = itemView.findViewById(R.id.linearShadow);
                    relImage3 = itemView.findViewById(R.id.relImage3);
                    albumNumberText = itemView.findViewById(R.id.tvAlbumNumber);
                    albumNameText = itemView.findViewById(R.id.tvAlbumName);

                    break;

                case 1:
                    videoRow= itemView.findViewById(R.id.videoRow);
                    albumNameText = itemView.findViewById(R.id.tvAlbumName);
                    albumNumberText = itemView.findViewById(R.id.tvAlbumNumber);
                    imageView1 = itemView.findViewById(R.id.ivImage1);
                    imageView2 = itemView.findViewById(R.id.ivImage2);
                    imageView3 = itemView.findViewById(R.id.ivImage3);
                    imageView4 = itemView.findViewById(R.id.ivImage4);

                    break;

                case 2:
                    progressBar = itemView.findViewById(R.id.progressBar);

                    // Loader and unknown types return early, which skips the count-row lookup that
                    // both album layouts share below.
                    return;

                default:
                    return;

            }

            tableRow = itemView.findViewById(R.id.rowNumber);

        }
    }

    /**
     * The flag is set before notifying, so when RecyclerView binds the new last position it is
     * already typed as the loader.
     */
    public void addLoadingItem() {

        hasLoadingItem = true;
        // The placeholder is a new, non-null empty album, so removeLoadingItem's non-null check
        // lets it be removed again.
        galleries.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(galleries.size() - 1);

    }

    /**
     * Clears the flag first, so positions revert to album types, then drops the last element
     * whenever it is non-null without checking that it is the placeholder; it is meant to follow a
     * matching addLoadingItem.
     */
    public void removeLoadingItem() {

        hasLoadingItem = false;

        if (galleries != null && galleries.size() > 0) {
            int position = galleries.size() - 1;
            com.torritra.reponsemodels.List item = galleries.get(position);

            if (item != null) {
                galleries.remove(position);
                notifyItemRemoved(position);
            }
        }

    }

}
