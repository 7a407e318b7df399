/*
 * Feeds a RecyclerView with gallery entries and picks one of three row layouts: a thumbnail row
 * for "image" or "video" media, a selectable square tile when mediaType is "image_list", and a
 * loading footer on the last row while hasMore is set. getItemViewType picks the layout, and
 * onCreateViewHolder inflates it. The holder then looks up only that layout's views, and
 * onBindViewHolder loads the picture with Glide and wires the tap. Taps go to GalleryGridActivity
 * or GalleryImageDetailActivity through their static instance fields, or open a video link in
 * another app.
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
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter  extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {

    /**
     * Types 0 and 1 are used as bare literals throughout, so a new type must avoid 0, 1 and 2.
     */
    private static final int VIEW_TYPE_LOADING = 2;

    /**
     * Holds the list passed to the constructor by reference, so removeLoadingFooter also shrinks
     * the caller's list.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    private String mediaType = "";
    private Context context;

    private int lastTappedPosition = 0;

    /**
     * Set from outside; while true, getItemViewType turns the last row (except row 0) into the
     * loading footer.
     */
    public boolean hasMore = false;
    public interface OnItemSelectedListener{
        void onItemSelected(int position);
    }



   public class GalleryViewHolder extends RecyclerView.ViewHolder
   {

       ImageView thumbView;
       ImageView playIcon;
       SquareImageView squareImageView;
       ProgressBar progressBar;

       /**
        * The type must match the one onCreateViewHolder inflated, since each branch looks up only
        * that layout's views and leaves the others null.
        */
       public GalleryViewHolder(View itemView, int type) {
           super(itemView);
           if (type == 0)
           {
               thumbView =  itemView.findViewById(R.id.ivImage);
               playIcon =  itemView.findViewById(R.id.ivPlay);
           }
           else if (1 == type)
           {
               RelativeLayout relSquareImage  = itemView.findViewById(R.id.relSquareImage);
               squareImageView = itemView.findViewById(R.id.ivSquare);

           }
           else if (2 == type) {
               progressBar = itemView.findViewById(R.id.progressBar);


           }
       }

   }
    private GeneralHelper helper;
    public void onPositionChanged(int position) {

    }

    public void filter(String text)
    {
    }
    /**
     * The fonts are loaded once here so the helper has them before any row is bound.
     */
    public GalleryAdapter(Activity mActivity, Context mContext,String mediaType,List<com.torritra.reponsemodels.List> mItems) {
        this.context = mContext;
        this.mediaType= mediaType;
        this.items= mItems;
        helper = new GeneralHelper(mContext);
        helper.loadFont(AppConstants.robotoRegularFont);
        helper.loadFont(AppConstants.robotoLightMediumFont);
    }


    @Override
    public GalleryViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType) {


        final RecyclerView.ViewHolder viewHolder;
        View itemView;

        switch (viewType) {

            case 0:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_album, null);
                viewHolder = new GalleryViewHolder(itemView,0);
                break;

            case 1:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_square_gallery_image, null);
                viewHolder = new GalleryViewHolder(itemView,1);
                break;

            case VIEW_TYPE_LOADING:
               // A loader layout is chosen to suit the list shape: the horizontal loader goes with
               // the "image_list" strip, and the bottom loader with every other media type.
               if(!mediaType.equalsIgnoreCase("image_list")) {
                   itemView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false);
               }
               else
               {
                   itemView = LayoutInflater.from(context).inflate(R.layout.layout_horizontal_item_loader, viewGroup, false);
               }
                viewHolder = new GalleryViewHolder(itemView,2);
                break;
            default:
                viewHolder = null;
                break;
        }
        return (GalleryViewHolder) viewHolder;

    }


    @Override
    public void onBindViewHolder(final GalleryViewHolder holder,  int position) {

        switch (getItemViewType(position)) {

            case 0:

                // Null entries are skipped so that no Glide request or click listener is set up
                // for them.
                if(items.get(position)==null)
                {
                    return;
                }

                if(mediaType.equalsIgnoreCase("image")) {


                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.section_image_placeholde_square);
                    options.error(R.drawable.section_image_placeholde_square);
                    // For example, organizer id "7" and file "a.jpg" give baseImageUrl +
                    // "gallery/7/300/a.jpg", which is the 300 px variant that matches the 300x300
                    // override.
                    String baseimageurl = ApiClient.baseImageUrl+"gallery/"+helper.getStringPref(AppConstants.organizerId)+""+"/300/"+items.get(position).getImgFileName();

                    Glide.with(context).load(baseimageurl).apply(options).apply(new RequestOptions().override(300,300)).into(holder.thumbView);
                    // The play icon is hidden for images and shown for videos, because recycled
                    // holders keep whatever visibility they had last.
                    holder.playIcon.setVisibility(View.GONE);
                }
                else if(mediaType.equalsIgnoreCase("video"))
                {

                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.video_thumb_placeholder);
                    options.error(R.drawable.video_thumb_placeholder);

                    String baseimageurl = ApiClient.baseImageUrl+"thumbForVideos"+"/"+helper.getStringPref(AppConstants.organizerId)+""+"/"+items.get(position).getImgFileName();

                    Glide.with(context).load(baseimageurl).apply(options).apply(new RequestOptions().override(300,300)).into(holder.thumbView);
                    holder.playIcon.setVisibility(View.VISIBLE);
                }
                holder.thumbView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        List<com.torritra.reponsemodels.List> galleryModals = new ArrayList<>();
                        galleryModals.addAll(items);
                        if (mediaType.equalsIgnoreCase("image")) {
                            // getAdapterPosition is read at tap time rather than using the bound
                            // position, so it stays correct after rows are inserted or removed.
                            GalleryGridActivity.instance.onItemSelected(holder.getAdapterPosition());

                        }else if (mediaType.equalsIgnoreCase("video") ) {
                            try
                            {
                                // For video rows the tap opens the item's link instead of an
                                // in-app screen.
                                String url = items.get(holder.getAdapterPosition()).getLink();
                                Uri webpage = Uri.parse(url.trim());

                                // Links without a scheme are opened as http
                                if (!url.trim().startsWith("http://") && !url.trim().startsWith("https://")) {
                                    webpage = Uri.parse("http://" + url.trim());
                                }

                                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                                intent.setData(webpage);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when the
                                // context passed in is not an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The launch is skipped when no installed app can handle the URI,
                                // which avoids ActivityNotFoundException.
                                if (intent.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(intent);
                                }
                            }
                            catch(Exception e) {

                                // Any failure, such as a null link, is logged and ignored, so the
                                // tap does nothing.
                                e.printStackTrace();
                               helper.logDebug("Error_loading_url" , e.getMessage() + " ");



                            }
                        }
                    }
                });

                break;

            case 1:

                if(items.get(position)==null)
                {
                    return;
                }

                String baseimageurl = ApiClient.baseImageUrl + "gallery/"+ helper.getStringPref(AppConstants.organizerId) + "/300/" + items.get(position).getImgFileName();

                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.section_image_placeholde_square);
                options.error(R.drawable.section_image_placeholde_square);
                options.override(300,300);

                Glide.with(context).load(baseimageurl).apply(options).into(holder.squareImageView);


                // getDimension already returns pixels; that value is truncated and then multiplied
                // by density, for example 3 px at density 3.0 gives px = 9.
                int px = (int) ((int) context.getResources().getDimension(R.dimen._1dp) * context.getResources().getDisplayMetrics().density);

                // The padding frames only the selected tile; the else branch clears it because
                // holders are recycled from other positions.
                holder.itemView.setActivated(position == selectedPosition);
                if (position == selectedPosition) {
                    holder.squareImageView.setPadding(px, px, px, px);
                } else {
                    holder.squareImageView.setPadding(0, 0, 0, 0);

                }

                holder.squareImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        lastTappedPosition = holder.getAdapterPosition();
                        holder.squareImageView.setSelected(true);
                        // The old selection is saved before it is overwritten, so both the old and
                        // the new tile can be rebound and their padding updated.
                        previousPosition = selectedPosition;
                        selectedPosition = holder.getAdapterPosition();
                        notifyItemChanged(previousPosition);
                        notifyItemChanged(holder.getAdapterPosition());
                        // The detail screen is told only if it exists, since instance is null when
                        // that activity is not running.
                        if( GalleryImageDetailActivity.instance!=null) {
                            GalleryImageDetailActivity.instance.onItemSelected(lastTappedPosition);
                        }

                    }
                });

                break;
            case 2:
                holder.progressBar.setVisibility(View.VISIBLE);
                ((ProgressBar) holder.progressBar).getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);
                break;

            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
      if(helper!=null)
      {
          // Logs the size on every call, and RecyclerView calls this often.
          helper.logDebug("item_count",items.size()+" ");
      }
        return items.size();
    }

    // 0 = album row, 1 = square image in the "image_list" strip, 2 = loading footer
    @Override
    public int getItemViewType(int position) {
        // Row 0 is never the footer. With one item and hasMore set, row 0 still gets type 0 or 1.
        if(position == 0) {
            if(!mediaType.equals("image_list")) {
                return 0;
            }
            else
                return 1;
        }
        if(!mediaType.equals("image_list")) {

            // For example, with 5 items and hasMore true, position 4 returns 2 and positions 1 to
            // 3 return 0.
            return (position == items.size() - 1 && hasMore)  ? VIEW_TYPE_LOADING : 0;
        }
        else
        {
            return  ( position == items.size() - 1 && hasMore)  ? VIEW_TYPE_LOADING : 1;
        }
    }



    /**
     * Changing the type does not redraw rows on its own; the caller must notify the adapter.
     */
    public void setMediaType(String mediaType)
    {
        this.mediaType= mediaType;
    }

    /**
     * Clears hasMore first, so getItemViewType stops returning the footer type before the removal
     * is announced.
     */
    public  void removeLoadingFooter()
    {
        hasMore = false;
        if (items != null && items.size() > 0) {
            // With 10 items this removes index 9 and tells the RecyclerView that row 9 is gone. An
            // empty list or a null last entry is left unchanged.
            int pos = items.size() - 1;
            if (items.get(pos) != null) {
                items.remove(pos);
                notifyItemRemoved(pos);
            }
        }
    }

    /**
     * Both start at -1, meaning no tile is selected, so no row matches until the first tap.
     */
    private int previousPosition = -1;
    private int selectedPosition = -1;
}
