/*
 * Shows custom-section images with titles in a RecyclerView and handles paging with a LOAD_MORE
 * sentinel entry. showLoadMore appends a sentinel and sets isLoadingMore, so getItemViewType maps
 * the last position to a loader layout. It also blocks image taps through loadMoreEnabled until
 * hideLoadMore removes the last entry and re-enables them. Image rows load a sized image URL with
 * Glide, and a tap goes to the fragment's current listener and scrolls to the tapped row.
 * GalleryAdapterHelper receives every created view, and every bind with its position and item
 * count.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.fragment.CustomSectionImageFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.image_gallery_recyclerview.GalleryAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class SectionImageAdapter extends RecyclerView.Adapter<SectionImageAdapter.SectionImageViewHolder> {

    public Context context;
    public GeneralHelper helper;
    /**
     * True while the sentinel is expected at the end; it makes the last position use the loader
     * layout.
     */
    public boolean isLoadingMore = false;
    /**
     * Image taps are ignored while this is false, which lasts from showLoadMore until hideLoadMore
     * runs on a non-empty list.
     */
    public boolean loadMoreEnabled = true;
    /**
     * The constructor always replaces this initial list with its argument, and that argument must
     * be non-null because getItemCount calls size() on it.
     */
    public List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    private GalleryAdapterHelper galleryHelper = new GalleryAdapterHelper();

    public SectionImageAdapter(CustomSectionImageFragment fragment, Activity activity, Context context, List<com.torritra.reponsemodels.List> items) {
        this.context = context;
        // Held by reference, so showLoadMore and hideLoadMore change the caller's list as well.
        this.items = items;
        helper = new GeneralHelper(context);
        helper.loadFont(AppConstants.robotoRegularFont);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final SectionImageViewHolder holder, final int position) {

        int viewType = getItemViewType(position);
        // Runs before the type switch for every position, loader rows included.
        galleryHelper.onBindViewHolder(holder.itemView, position, getItemCount());

        switch (viewType) {
            case 0:
                if (items.get(position) != null) {
                    // A LOAD_MORE entry reaches this branch only when getItemViewType gave 0 for
                    // it, meaning it is not last or isLoadingMore is false. It is then drawn as a
                    // blank row with the progress bar visible.
                    if (items.get(position).getViewType() != null && items.get(position).getViewType().equalsIgnoreCase("LOAD_MORE")) {
                        holder.titleView.setText("");
                        holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background1));
                        holder.cardLayout.setBackground(null);
                        holder.imageView.setVisibility(View.VISIBLE);
                        // Resource id 0 clears any image left from a recycled row.
                        holder.imageView.setImageResource(0);
                        holder.loadMoreBar.setVisibility(View.VISIBLE);
                    } else {

                        // Restores the normal row look, because a recycled holder may last have
                        // been drawn as a LOAD_MORE row.
                        holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                        holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.shadow_profile_card));
                        holder.loadMoreBar.setVisibility(View.GONE);

                        String imageUrl = "";
                        holder.imageView.setVisibility(View.VISIBLE);
                        RequestOptions myOptions = new RequestOptions().error(R.drawable.section_image_placeholde_square)
                                .priority(Priority.HIGH);


                        // Example: organizer id "42" and file "a.jpg" give baseImageUrl +
                        // "custom_image/42/300/a.jpg". Without a file name, imageUrl stays empty
                        // and the placeholder is set directly below.
                        if (items.get(position).getImgFileName() != null && !items.get(position).getImgFileName().equals(""))
                            imageUrl = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(AppConstants.organizerId) + "/300/" + items.get(position).getImgFileName();
                        if (items.get(position).getName() != null && !items.get(position).getName().trim().equals("")) {
                            holder.titleView.setText(items.get(position).getName().trim());
                        } else {
                            holder.titleView.setText("");
                        }

                        if (!imageUrl.isEmpty()) {

                            // Glide shows the square placeholder if loading fails and requests the
                            // image at high priority.
                            Glide.with(context).applyDefaultRequestOptions(myOptions)
                                    .load(imageUrl)
                                    .into(holder.imageView);
                        } else {
                            holder.imageView.setImageResource(R.drawable.section_image_placeholde_square);
                        }
                    }
                }
                // Attached on every bind, even for a null item; position is the one captured at
                // this bind.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadMoreEnabled) {
                            // The listener is read from the fragment's static field at tap time,
                            // so the tap goes to whichever instance is current then. Nothing is
                            // called when that field is null, but the scroll still happens.
                            OnSectionClickListener listener = CustomSectionImageFragment.currentInstance;
                            if (listener != null) {
                                listener.onItemClick(position);
                            }

                            ((RecyclerView) holder.itemView.getParent()).smoothScrollToPosition(position);
                        }


                    }
                });

                break;
            case 1:
                // Loader row: the spinner is tinted with the event colour stored in preferences.
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Swaps the list reference only; the caller must notify the adapter before the change appears.
     */
    public void setItems(List<com.torritra.reponsemodels.List> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {

        // E.g. ten images plus the sentinel (size 11) make position 10 return 1 while loading. An
        // empty list gives -1, which never matches.
        if (position == items.size() - 1 && isLoadingMore) {
            return 1;
        }
        return 0;
    }

    @Override
    public SectionImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_image_title, parent, false);
                // Both view types pass their new view to the gallery helper before the holder is
                // built.
                galleryHelper.onCreateViewHolder(parent, view);
                viewHolder = new SectionImageViewHolder(view, 0);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.custom_section_image_loader_item, parent, false);
                galleryHelper.onCreateViewHolder(parent, view);
                viewHolder = new SectionImageViewHolder(view, 1);
                break;
        }
        return (SectionImageViewHolder) viewHolder;
    }

    /**
     * Each call appends one more sentinel. The flag is set first, so when notifyDataSetChanged
     * rebinds every row, the new last position already maps to the loader layout.
     */
    public void showLoadMore() {
        isLoadingMore = true;
        com.torritra.reponsemodels.List loadMore = new com.torritra.reponsemodels.List();
        loadMore.setViewType("LOAD_MORE");
        items.add(items.size(), loadMore);

        notifyDataSetChanged();
        loadMoreEnabled = false;
    }

    /**
     * Removes the last entry whatever its type, as long as it is non-null, so a call should follow
     * showLoadMore. loadMoreEnabled is restored only when the list is non-empty.
     */
    public void hideLoadMore() {
        isLoadingMore = false;
        if (items != null && items.size() > 0) {
            int lastPosition = items.size() - 1;
            com.torritra.reponsemodels.List agenda = items.get(lastPosition);
            if (agenda != null) {
                items.remove(lastPosition);
                notifyDataSetChanged();
            }
            loadMoreEnabled = true;
        }
    }

    /**
     * Implemented by the object held in CustomSectionImageFragment.currentInstance, which receives
     * the adapter position of the tapped image.
     */
    public interface OnSectionClickListener {
        void onItemClick(int position);
    }

    public class SectionImageViewHolder extends RecyclerView.ViewHolder {
        ProgressBar loadMoreBar;
        RelativeLayout rowLayout, cardLayout;
        TextView titleView;

        ImageView imageView;
        ProgressBar progressBar;

        public SectionImageViewHolder(View itemView, int type) {
            super(itemView);
            // Image holders fill the row views, while the loader holder fills only progressBar, so
            // each bind branch uses only its own type's fields.
            if (type == 0) {
                titleView = itemView.findViewById(R.id.tvTitle);
                imageView = itemView.findViewById(R.id.ivImage);
                LinearLayout mainLayout = itemView.findViewById(R.id.linMain);
                loadMoreBar = itemView.findViewById(R.id.loadMoreProgress);
                rowLayout = itemView.findViewById(R.id.relMain2);
                cardLayout = itemView.findViewById(R.id.relMain);
                TwoLevelCircularProgressBar progressBar = itemView.findViewById(R.id.progressBar);
            } else {
                progressBar = itemView.findViewById(R.id.progressBar);
            }
        }
    }
}
