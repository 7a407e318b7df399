/*
 * Supplies ViewPager pages that each show one event banner image, loaded with Glide from a URL
 * built from the entry's file name and a folder name kept in preferences. instantiateItem inflates
 * a page, adds it to the container and returns the page view itself as the key. That is why
 * isViewFromObject compares by identity and destroyItem casts the key back to a View to remove it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.statecall.EventBanner;

import java.util.List;

public class EventBannerPagerAdapter extends PagerAdapter {

    private Context context;
    private List<EventBanner> banners;
    private GeneralHelper helper;

    public EventBannerPagerAdapter(Context context, List<EventBanner> banners) {
        this.context = context;
        this.banners = banners;
        helper = new GeneralHelper(context);
    }


    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.single_layout_event_info_image, null);

        try {
            ImageView ivEventInfo = layout.findViewById(R.id.ivEventInfo);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.placeholder_event_info_banner)
                    .error(R.drawable.placeholder_event_info_banner);

            String urlEventInfo = "";
            // The URL is built as baseImageUrl + "app_banner/" + stored folder + "/800/" + file
            // name. For example, folder "f" and file "a.jpg" give baseImageUrl +
            // "app_banner/f/800/a.jpg". A null or empty name hides the image and leaves the URL
            // empty.
            if (banners.get(position).getImgFileName() != null && !banners.get(position).getImgFileName().equals("")) {
                ivEventInfo.setVisibility(View.VISIBLE);
                urlEventInfo = ApiClient.baseImageUrl + "app_banner/" + helper.getStringPref(AppConstants.BANNER_FOLDER)+ "/800/" + banners.get(position).getImgFileName();
            } else {
                ivEventInfo.setVisibility(View.GONE);
            }

            helper.logDebug("banner_url", urlEventInfo + " ");
            // The placeholder drawable covers both loading and failure. An empty URL sets that
            // drawable directly, although the view is already hidden.
            if (!urlEventInfo.isEmpty()) {
                Glide.with(context).load(urlEventInfo).apply(options).into(ivEventInfo);
            } else {
                ivEventInfo.setImageResource(R.drawable.placeholder_event_info_banner);
            }
            container.addView(layout);


        } catch (Exception e) {
            // If anything throws before addView, the page view is still returned but was never
            // added to the container.
            e.printStackTrace();
        }
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
