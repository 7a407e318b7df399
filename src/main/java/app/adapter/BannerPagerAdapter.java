/*
 * Supplies the pages of a ViewPager banner from a list of response items, inflating one
 * image-and-title page per entry. Ordinary entries get a white card, a trimmed title and an image
 * loaded from a URL built from the item's file name. An entry whose view type is LOAD_MORE is
 * drawn as an empty page with a visible spinner. addLoadMore appends that marker and
 * removeLoadMore drops the last entry, each followed by notifyDataSetChanged. getItemPosition
 * makes the pager rebuild its pages after such a change, and image taps are forwarded by position
 * to CustomSectionFragment.currentInstance.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.application.ProgressImageLoader;
import com.torritra.fragment.CustomSectionFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private GeneralHelper helper;
    private Context context;
    /**
     * The caller's list itself is kept, not a copy, so addLoadMore and removeLoadMore change the
     * list the caller also holds.
     */
    private List<com.torritra.reponsemodels.List> items;
    private Activity activity;
    /**
     * Public flag set true by addLoadMore and false by removeLoadMore, so callers can tell whether
     * the marker page was added.
     */
    public boolean loadMore = false;

    public BannerPagerAdapter(CustomSectionFragment customSectionFragment, Activity activity, Context context, List<com.torritra.reponsemodels.List> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        helper = new GeneralHelper(context);

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated page view itself as the page key, so an identity
        // comparison is enough.
        return view == o;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every page makes ViewPager destroy and re-instantiate all
        // pages on notifyDataSetChanged, which is how an added or removed load-more page shows up.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated with no parent because the view is attached by container.addView below; a null
        // list entry still yields an empty page, so the pager gets a view for every position.
        View view = LayoutInflater.from(context).inflate(R.layout.single_layout_image_title, null);
        TextView textView = view.findViewById(R.id.tvTitle);
        ImageView imageView = view.findViewById(R.id.ivImage);
        LinearLayout frmContainer = view.findViewById(R.id.linMain);
        ProgressBar loadMoreProgress = view.findViewById(R.id.loadMoreProgress);
        RelativeLayout relMain2 = view.findViewById(R.id.relMain2);
        RelativeLayout relMain = view.findViewById(R.id.relMain);
        TwoLevelCircularProgressBar progressBar = view.findViewById(R.id.progressBar);

        if (items.get(position) != null) {
            // Entries whose view type matches LOAD_MORE in any letter case become the spinner
            // page; a null view type falls to the normal branch.
            if (items.get(position).getViewType() != null && items.get(position).getViewType().equalsIgnoreCase("LOAD_MORE")) {
                textView.setText("");
                relMain2.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background1));
                relMain.setBackground(null);
                imageView.setVisibility(View.VISIBLE);
                // Resource id 0 clears any image, leaving the page blank behind the spinner.
                imageView.setImageResource(0);
                loadMoreProgress.setVisibility(View.VISIBLE);
            } else {
                relMain2.setBackgroundColor(context.getResources().getColor(R.color.white));
                relMain.setBackground(context.getResources().getDrawable(R.drawable.shadow_profile_card));
                loadMoreProgress.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.section_image_placeholde_square)
                        .priority(Priority.HIGH);

                String imageUrl = "";
                // The URL is built only for a non-empty file name, e.g. organizer id "12" and file
                // "a.jpg" give baseImageUrl + "custom_image/12/300/a.jpg"; otherwise imageUrl
                // stays empty and the placeholder drawable is set directly below.
                if (items.get(position).getImgFileName() != null && !items.get(position).getImgFileName().equals("")) {
                    imageUrl = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(AppConstants.organizerId)
                            + "/300/" + items.get(position).getImgFileName();
                }
                if (items.get(position).getName() != null && !items.get(position).getName().trim().equals("")) {
                    textView.setText(items.get(position).getName().trim());
                } else {
                    textView.setText("");
                }

                if(!imageUrl.isEmpty()) {
                    // The two-level progress bar is handed to ProgressImageLoader together with
                    // the request options, whose error drawable is the square placeholder.
                    new ProgressImageLoader(imageView, progressBar).load(imageUrl, requestOptions, activity);
                } else {
                    imageView.setImageResource(R.drawable.section_image_placeholde_square);
                }
                frmContainer.setTag(position);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view is disabled while the listener runs and re-enabled right after;
                        // the listener is looked up at tap time, and the tap is ignored if
                        // currentInstance is null.
                        imageView.setEnabled(false);
                        ImageClickListener listener = CustomSectionFragment.currentInstance;
                        if (listener != null) {
                            listener.onItemClick(position);
                        }
                        imageView.setEnabled(true);
                    }
                });
            }
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void addLoadMore() {
        loadMore = true;
        com.torritra.reponsemodels.List loadMoreItem = new com.torritra.reponsemodels.List();
        loadMoreItem.setViewType("LOAD_MORE");
        // Appended at index size(), the end of the list, so removeLoadMore can treat the last
        // element as the marker.
        this.items.add(items.size(), loadMoreItem);
        notifyDataSetChanged();
    }

    public void removeLoadMore() {
        loadMore = false;
        // Relies on addLoadMore having put the marker last: whatever non-null entry sits at the
        // end is removed, and a null last entry leaves the list unchanged.
        if (items != null && items.size() > 0) {
            int position = items.size() - 1;
            com.torritra.reponsemodels.List loadMore = items.get(position);
            if (loadMore != null) {
                items.remove(position);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Implemented by the object held in CustomSectionFragment.currentInstance; it receives the
     * tapped page's index in the list.
     */
    public interface ImageClickListener {
        void onItemClick(int position);
    }
}
