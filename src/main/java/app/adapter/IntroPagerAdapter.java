/*
 * Supplies the four pages of an onboarding ViewPager, each inflated from one layout with an image,
 * a title, a description and a skip link. The constructor picks the title and description arrays
 * once, from a stored event id preference. instantiateItem then reads the image, title and
 * description at the same position, so all three arrays must keep the same length. The skip link
 * sends the user onward based on stored consent and login preferences.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.TermsAndConditionsActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.statecall.StateCallResponse;

public class IntroPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private LayoutInflater inflater;
    private GeneralHelper helper;
    private Typeface typeface;

    private Activity activity;

    /**
     * Page images in display order. getCount returns this length, which fixes the page count at
     * four, and titles and descriptions are indexed by the same positions.
     */
    private int[] introImages = {R.drawable.intro_1,
            R.drawable.intro_2,
            R.drawable.intro_3,
            R.drawable.intro_4};

    private String[] titles;
    private String[] descriptions;

    public IntroPagerAdapter(Activity activity, StateCallResponse data) {
        this.activity = activity;
        if (this.helper == null) {
            this.helper = new GeneralHelper(activity);
        }

        // A stored event id equal to "357", ignoring case, selects hard-coded titles and
        // descriptions. Any other id takes its titles from string resources. Both branches yield
        // four entries to match introImages.
        if (helper.getStringPref(AppConstants.eventId).equalsIgnoreCase("357")) {
            titles = new String[]{"Stay updated", "Connect", "Event schedule",
                    "Get alerts"};
            descriptions = new String[]{"Stay updated: Get live updates and participate in event-related polls and discussions. Receive pictures and videos on the event feed.",
                    "Connect: Connect with other attendees and view attendee profiles.",
                    "Event schedule: Access the event schedule through the app, bookmark sessions, set session reminders and create your individual event agenda on-the-go.",
                    "Get alerts: Receive updates on the event and new materials, with the notifications feature."
            };
        } else {
            titles = new String[]{activity.getString(R.string.intro_title_1),
                    activity.getString(R.string.intro_title_2),
                    activity.getString(R.string.intro_title_3),
                    activity.getString(R.string.intro_title_4)};
            descriptions = new String[]{"Stay updated with the event buzz with live updates in the form of polls, discussions, pictures and videos shared on the event feed.",
                    "Connect with relevant attendees, view individual attendee profiles, chat or schedule meetings with fellow community members. Use filters to find selective attendee profiles.",
                    "Access event schedule through the app, bookmark sessions of interest, set session reminders and create your individual event agenda on the go.",
                    "Receive important updates on the event, community activities and interactions in the form of push notifications on the app itself."};
        }
        // Fetched once from the activity and reused for every page that instantiateItem builds.
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return introImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The pager passes back whatever instantiateItem returned. The cast assumes the inflated
        // layout root is a LinearLayout; any other root type would throw ClassCastException here.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        // Not attached on inflate, so the page is added to the container only once, by the addView
        // call below, and the same view is returned as the page key.
        View viewLayout = inflater.inflate(R.layout.single_layout_intro, container, false);

        ImageView introImageView = viewLayout.findViewById(R.id.ivIntro);
        introImageView.setImageResource(introImages[position]);

        TextView titleView = viewLayout.findViewById(R.id.tvTitle);
        TextView descriptionView = viewLayout.findViewById(R.id.tvDescription);
        TextView skipView = viewLayout.findViewById(R.id.tvSkip);

        if (this.helper == null) {
            this.helper = new GeneralHelper(this.activity);
        }

        // The font is loaded again for each page and applied only to the title and skip texts; the
        // description keeps its layout font.
        this.typeface = this.helper.loadFont(AppConstants.robotoRegularFont);
        titleView.setTypeface(this.typeface);
        skipView.setTypeface(this.typeface);

        titleView.setText(titles[position]);
        descriptionView.setText(descriptions[position]);

        container.addView(viewLayout);


        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the consent setting preference is not "1", skip goes to login if
                // isLoginCompulsory is "YES" (ignoring case) and to the main screen otherwise. In
                // this branch the intro activity is not finished and stays on the back stack.
                if (!IntroPagerAdapter.this.helper.getStringPref(AppConstants.isShowConsentSetting).equalsIgnoreCase("1")) {
                    Intent intent;

                    if (IntroPagerAdapter.this.helper.getStringPref(AppConstants.isLoginCompulsory).equalsIgnoreCase("YES")) {
                        intent = new Intent(activity, LoginActivity.class);
                    } else
                        intent = new Intent(activity, MainActivityWithSidePanel.class);

                    activity.startActivity(intent);

                } else {
                    // With consent setting "1", the terms screen opens first and this activity is
                    // finished, so pressing back does not return to the intro.
                    Intent intent_ = new Intent(activity, TermsAndConditionsActivity.class);
                    activity.startActivity(intent_);
                    activity.finish();

                }

            }
        });
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, using the same LinearLayout cast as
        // isViewFromObject.
        container.removeView((LinearLayout) object);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {

        }
    }
}
