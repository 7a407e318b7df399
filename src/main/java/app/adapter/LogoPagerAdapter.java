/*
 * Shows a swipeable pager of logo images and offers to open each logo's link in a browser. Each
 * page is inflated on demand, and its image is loaded by Glide from a URL built from the stored
 * organizer id and the file name at that position. A tap on the image looks up the link at the
 * same index in the parallel `linkUrls` list. After a confirm dialog, it launches a view intent
 * for that link. The inflated page view is also the key object that `isViewFromObject` and
 * `destroyItem` work with.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.feed.listener.StartStopCallback;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.ArrayList;

public class LogoPagerAdapter extends PagerAdapter implements View.OnClickListener {
    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<String> imageUrls, linkUrls;
    private GeneralHelper helper;
    private Typeface typeface;

    public LogoPagerAdapter(Activity activity, ArrayList<String> imageUrlList, ArrayList<String> linkUrlList) {
        this.activity = activity;
        this.imageUrls = imageUrlList;
        this.linkUrls = linkUrlList;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        helper = new GeneralHelper(activity);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
    }

    @Override
    public int getCount() {
        // The page count comes only from `imageUrls`, so `linkUrls` may be shorter or null; pages
        // without a matching link do nothing when tapped.
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires the key returned by `instantiateItem` to be a `LinearLayout`, so the
        // root of the page layout must stay one.
        return view == (LinearLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false, so the page is added to the container explicitly
        // further down.
        View itemView = inflater.inflate(R.layout.single_layout_logo_viewpager, container,
                false);

        ImageView imgDisplay = itemView.findViewById(R.id.ivIntro);
        // For example, organizer id "12" and file "a.png" give `logoUrl` + "12/300/a.png".
        String url = AppConstants.logoUrl + helper.getStringPref(AppConstants.OrganizerId) + "/300/" + imageUrls.get(position);
        Glide.with(activity.getApplicationContext()).load(url).into(imgDisplay);

        TextView title = itemView.findViewById(R.id.tvTitle);
        title.setTypeface(typeface);

        // The title is styled but always hidden, so each page shows only the logo.
        title.setVisibility(View.GONE);

        imgDisplay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Guards a null list, an index past its end, and a null or empty entry, so a
                    // page with no link ignores taps.
                    if (linkUrls != null && linkUrls.size() > 0 && linkUrls.size() > position && linkUrls.get(position) != null && !linkUrls.get(position).isEmpty()) {
                        // The link is opened only from the callback's `onStop`; `onStart` does
                        // nothing.
                        helper.showConfirmDialog(activity, activity, activity.getResources().getString(R.string.open), linkUrls.get(position), activity.getResources().getString(R.string.open), activity.getResources().getString(R.string.cancel), new StartStopCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onStop() {
                                String pass = linkUrls.get(position).trim();

                                Uri uri = Uri.parse(linkUrls.get(position).trim());
                                if (!(pass.trim().startsWith("http://") || pass.trim().startsWith("https://"))) {
                                    uri = Uri.parse("http://" + pass.trim());
                                }

                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.setData(uri);
                                // NEW_TASK is needed because the intent is started from the
                                // application context rather than from an activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                // Skips the launch when no installed app can handle the URI,
                                // instead of throwing.
                                if (intent.resolveActivity(activity.getApplicationContext().getPackageManager()) != null) {
                                    activity.getApplicationContext().startActivity(intent);
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure is logged and the tap is dropped, so a bad link never crashes
                    // the pager.
                    helper.logDebug("Error_loading_url", e.getMessage() + " ");
                }


            }
        });
        // The pager requires the page to be added here, and the returned view is the key passed
        // back to `destroyItem`.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public void onClick(View v) {
        v.getId();

    }
}
