/*
 * Shows settings entries as menu rows. Each row has an icon, loaded with Glide from the image
 * folder plus the entry's type and tinted with the event colour, and the trimmed category as its
 * label. A tap picks the destination from the entry's fields in a fixed order: venue 16 opens the
 * web screen by settings id; a logged-in user follows the entry's link; a logged-out user on an
 * entry whose phone field is 1 goes to login; anyone else follows the link as a logged-in user
 * would. Links whose youtube field is 1 open the in-app web screen; other links go to the system
 * ACTION_VIEW handler.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.WebActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import app.model.SettingsEntry;

import java.util.Collections;
import java.util.List;

public class HeaderTabAdapter extends RecyclerView.Adapter<HeaderTabAdapter.HeaderTabViewHolder> {

    private LayoutInflater inflater;
    /**
     * Starts empty, but the constructor replaces it with the caller's list, which is read by
     * position both at bind time and again at click time.
     */
    List<SettingsEntry> items = Collections.emptyList();
    private Typeface typeface;
    private Activity activity;
    private GeneralHelper helper;
    /**
     * The event colour string is read once at construction and parsed on every bind to tint the
     * icon.
     */
    String textColor;

    public HeaderTabAdapter(Activity activity, List<SettingsEntry> items) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.items = items;
        helper = new GeneralHelper(activity);
        // Loaded once here and applied to both labels when each holder is created.
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        textColor = helper.getStringPref(AppConstants.eventColor);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(HeaderTabViewHolder holder, final int position) {
        final SettingsEntry item = items.get(position);
        // The category is trimmed without a null check, so every entry needs a category.
        holder.menuNameView.setText(item.getCategory().trim());
        System.out.println("Image:" + item.getType());
        // The icon URL is the image folder constant with the type field appended, loaded through
        // the application context.
        Glide.with(activity.getApplicationContext()).load(AppConstants.imageFolder + item.getType()).into(holder.iconView);
        holder.menuNameView.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimaryDark));
        holder.iconView.setColorFilter(Color.parseColor(textColor));

        // The listener keeps the position from bind time and reads items.get(position) again on
        // click, so it acts on whatever the list holds at that index when tapped.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (items.get(position) != null) {
                    // The venue is compared with 16 as a string. Such entries pass their title
                    // field as app_setting_id and skip the login checks below. getVenue must not
                    // be null for any entry.
                    if (items.get(position).getVenue().equalsIgnoreCase(String.valueOf(16))) {
                        String title = items.get(position).getCategory();
                        String link = items.get(position).getTitle();

                        Intent intent = new Intent(activity, WebActivity.class);
                        intent.putExtra("app_setting_id", link);
                        intent.putExtra("title", title.trim());
                        activity.startActivity(intent);
                    } else if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                        String typeOfWebLink = items.get(position).getOrganizer();
                        String title = items.get(position).getCategory();
                        String link = items.get(position).getWebsite();
                        String isYoutubeLink = "";
                        isYoutubeLink = items.get(position).getYoutubeUrl();

                        // getYoutubeUrl must be non-null. Flag 1 needs both a link type and a
                        // link; the type goes through Integer.parseInt, which throws on
                        // non-numeric text. If either is blank, nothing happens.
                        if (isYoutubeLink.equalsIgnoreCase("1")) {
                            if (typeOfWebLink != null && !typeOfWebLink.trim().equalsIgnoreCase("") && link != null && !link.trim().equalsIgnoreCase("")) {
                                Intent intent = new Intent(activity, WebActivity.class);
                                intent.putExtra("title", title.trim());
                                intent.putExtra("typeOfWebLink", Integer.parseInt(typeOfWebLink.trim()));
                                intent.putExtra("link", link.trim());
                                activity.startActivity(intent);
                            }
                        } else {
                            // Any other non-empty link is parsed as a URI and handed to whichever
                            // app handles ACTION_VIEW for it.
                            if (link!= null && !link.equalsIgnoreCase("")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(link.trim()));
                                activity.startActivity(intent);
                            }
                        }
                    } else if (items.get(position).getPhone().equalsIgnoreCase("1")) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        activity.startActivity(intent);
                    } else {
                        // Logged-out users on entries that do not need login follow the same link
                        // rules as logged-in users.
                        String typeOfWebLink = items.get(position).getOrganizer();
                        String title = items.get(position).getCategory();
                        String link = items.get(position).getWebsite();
                        String isYoutubeLink = "";
                        isYoutubeLink = items.get(position).getYoutubeUrl();

                        if (isYoutubeLink.equalsIgnoreCase("1")) {
                            if (typeOfWebLink != null && !typeOfWebLink.trim().equalsIgnoreCase("") && link != null && !link.trim().equalsIgnoreCase("")) {
                                Intent intent = new Intent(activity, WebActivity.class);
                                intent.putExtra("title", title.trim());
                                intent.putExtra("typeOfWebLink", Integer.parseInt(typeOfWebLink.trim()));
                                intent.putExtra("link", link.trim());
                                activity.startActivity(intent);
                            }
                        } else {
                            if (link!= null && !link.trim().equalsIgnoreCase("")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(link.trim()));
                                activity.startActivity(intent);
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public HeaderTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.single_layout_headertab_item, parent, false);

        HeaderTabViewHolder holder = new HeaderTabViewHolder(view);
        return holder;
    }

    class HeaderTabViewHolder extends RecyclerView.ViewHolder {
        TextView menuNameView, notificationView;
        ImageView iconView;
        LinearLayout mainLayout;

        public HeaderTabViewHolder(View itemView) {
            super(itemView);
            menuNameView = (TextView) itemView.findViewById(R.id.tvMenuName);
            iconView = (ImageView) itemView.findViewById(R.id.ivMenuIcon);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.linMainHeaderTab);
            notificationView = (TextView) itemView.findViewById(R.id.tvNotification);
            LinearLayout linearHeader = (LinearLayout) itemView.findViewById(R.id.linearHeader);
            LinearLayout linearHeaderTab = (LinearLayout) itemView.findViewById(R.id.linearHeaderInner);
            View view = itemView.findViewById(R.id.viewDivider);
            ImageView collapseDotView = (ImageView) itemView.findViewById(R.id.ivArrowCollapse);

            // Both labels get the regular font that the adapter loaded, once per holder rather
            // than on every bind.
            menuNameView.setTypeface(typeface);
            notificationView.setTypeface(typeface);
        }
    }
}
