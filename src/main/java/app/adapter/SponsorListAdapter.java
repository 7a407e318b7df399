/*
 * Binds a list of sponsors to RecyclerView rows, each showing a logo, name and bookmark icon. A
 * section header is printed above the first sponsor of each run of equal titles. Header and
 * divider choices compare each sponsor's title with its neighbours, ignoring case. Paging code
 * calls addLoader to append a placeholder Sponsor, which the last position renders as a progress
 * spinner in the event colour, and removeLoader to drop it again. Tapping a row opens
 * SpeakerProfileActivity with that sponsor, and tapping the bookmark goes to
 * BookmarkClickListener.SponsorRow.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Sponsor;

import java.io.Serializable;
import java.util.List;

public class SponsorListAdapter extends RecyclerView.Adapter<SponsorListAdapter.SponsorViewHolder> {

    /**
     * True while the last list element is the placeholder added by addLoader; getItemViewType uses
     * it to pick the spinner layout.
     */
    public boolean hasLoader = false;

    public GeneralHelper helper;

    public Typeface typeface;

    /**
     * Context
     */
    Context context;
    ApiRequestManager apiManager;
    BodyParameterClass bodyParams;

    /**
     * Sponsor list
     */
    List<Sponsor> sponsors;

    Activity activity;


    /**
     * The list is kept by reference, so addLoader and removeLoader change the caller's list, which
     * must therefore be mutable. The View argument is not stored.
     */
    public SponsorListAdapter(Activity mActivity, View view, Context mContext, List<Sponsor> exhibitors) {
        this.activity = mActivity;
        this.context = mContext;
        this.sponsors = exhibitors;
        helper = new GeneralHelper(mContext);
        apiManager = ApiRequestManager.getInstance(mContext);
        bodyParams = new BodyParameterClass(helper);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (sponsors == null) {
            return 0;
        } else {
            return sponsors.size();
        }
    }

    @Override
    public void onBindViewHolder(SponsorViewHolder holder, int position) {
        // Any exception while binding, such as an unparsable event colour, is caught and printed,
        // leaving the row partly bound.
        try {
            switch (getItemViewType(position)) {
                /*
                 * Layout for item view.
                 */
                case 0:

                    // A null element skips all binding, so the row keeps whatever its recycled
                    // holder last showed.
                    if (sponsors.get(position) != null) {
                        holder.nameView.setTypeface(typeface);
                        holder.titleView.setTypeface(typeface);

                        // Header rule: the first row shows its title when non-empty, and later
                        // rows show it only when it differs, ignoring case, from the previous
                        // row's title. Titles Gold, gold, Silver give headers at rows 0 and 2
                        // only.
                        if (position == 0) {
                            if (sponsors.get(position).getSponsorTitle() != null
                                    && !sponsors.get(position).getSponsorTitle().isEmpty()) {
                                holder.titleLayout.setVisibility(View.VISIBLE);
                                holder.titleView.setText(sponsors.get(position).getSponsorTitle());
                            } else {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleView.setText("");
                            }

                        } else {
                            String currTitle = "";
                            String prevTitle = "";

                            currTitle = sponsors.get(position).getSponsorTitle() != null ?
                                    sponsors.get(position).getSponsorTitle() : "";

                            // A null neighbour or a null title counts as the empty string, so a
                            // titled row after an untitled one gets a header.
                            prevTitle = sponsors.get(position - 1) != null && sponsors.get(position - 1).getSponsorTitle() != null ?
                                    sponsors.get(position - 1).getSponsorTitle() : "";

                            if (currTitle.equalsIgnoreCase(prevTitle)) {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleView.setText("");
                            } else {
                                if (!currTitle.isEmpty()) {
                                    holder.titleLayout.setVisibility(View.VISIBLE);
                                    holder.titleView.setText(currTitle);
                                } else {
                                    holder.titleLayout.setVisibility(View.GONE);
                                    holder.titleView.setText("");
                                }
                            }
                        }

                        // For the last row the header check runs again against the previous title.
                        // The position guard keeps a one-item list from reading index -1.
                        if (position == sponsors.size() - 1) {
                            String currTitle = "";
                            String prevTitle = "";

                            currTitle = sponsors.get(position).getSponsorTitle() != null ?
                                    sponsors.get(position).getSponsorTitle() : "";

                            prevTitle = position>0? sponsors.get(position - 1) != null && sponsors.get(position - 1).getSponsorTitle() != null ?
                                    sponsors.get(position - 1).getSponsorTitle() : "" : "";

                            if (currTitle.equalsIgnoreCase(prevTitle)) {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleView.setText("");
                            } else {
                                if (!currTitle.isEmpty()) {
                                    holder.titleLayout.setVisibility(View.VISIBLE);
                                    holder.titleView.setText(currTitle);
                                } else {
                                    holder.titleLayout.setVisibility(View.GONE);
                                    holder.titleView.setText("");
                                }

                            }
                        } else {
                            // Divider rule: a thin line when the next row has the same title, and
                            // a full bottom divider before a new section. With Gold, gold, Silver,
                            // row 0 gets the line and row 1 the divider. The last row leaves both
                            // views as its holder had them.
                            String currTitle = "";
                            String nextTitle = "";

                            currTitle = sponsors.get(position).getSponsorTitle() != null ?
                                    sponsors.get(position).getSponsorTitle() : "";

                            nextTitle = sponsors.get(position + 1) != null && sponsors.get(position + 1).getSponsorTitle() != null ?
                                    sponsors.get(position + 1).getSponsorTitle() : "";

                            if (currTitle.equalsIgnoreCase(nextTitle)) {
                                holder.lineView.setVisibility(View.VISIBLE);
                                holder.dividerBottom.setVisibility(View.GONE);
                            } else {
                                holder.lineView.setVisibility(View.GONE);
                                holder.dividerBottom.setVisibility(View.VISIBLE);
                            }
                        }


                        String imageUrl = "";
                        // The logo URL is baseImageUrl + "sponsor/" + organizer id + "/150/" +
                        // file name, so organizer 12 and file a.png give ...sponsor/12/150/a.png.
                        // A null or empty file name leaves imageUrl empty, and the placeholder is
                        // loaded instead.
                        if (sponsors.get(position).getImgFileName() != null && !sponsors.get(position).getImgFileName().equals("")) {
                            imageUrl = ApiClient.baseImageUrl + "sponsor/" +
                                    helper.getStringPref(AppConstants.organizerId) + "/150/" +
                                    sponsors.get(position).getImgFileName();
                        }

                        String sponserName = "";
                        // Names are trimmed, so a name of only spaces counts as missing.
                        if (sponsors.get(position).getName() != null && !sponsors.get(position).getName().trim().equals("")) {
                            sponserName = sponsors.get(position).getName().trim();
                            helper.logDebug("Name", "Name = " +sponserName);
                        }

                        // Only "YES", in any case, marks a bookmark; null or anything else shows
                        // the hollow icon. Both branches set selection, tint and icon, so a
                        // recycled holder never keeps the previous row's look.
                        if (sponsors.get(position).getIsFav() != null && sponsors.get(position).getIsFav().equalsIgnoreCase("YES")) {
                            holder.bookmarkView.setSelected(true);
                            holder.bookmarkView.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            holder.bookmarkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                        } else {
                            holder.bookmarkView.setSelected(false);
                            holder.bookmarkView.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                            holder.bookmarkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                        }

                        if (sponserName.equals("")) {
                            // INVISIBLE keeps the name's space in the layout, unlike GONE.
                            holder.nameView.setVisibility(View.INVISIBLE);
                            holder.nameView.setText("");
                        } else {
                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.nameView.setText(sponserName);
                        }

                        if (!imageUrl.isEmpty()) {
                            RequestOptions imageOptions = new RequestOptions();
                            imageOptions.placeholder(R.drawable.exhibitor_placeholder);
                            imageOptions.error(R.drawable.exhibitor_placeholder);
                            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the bitmap is
                            // decoded at its original size, not the view's.
                            imageOptions.override(Integer.MIN_VALUE);

                            Glide.with(context)
                                    .asBitmap()
                                    .load(imageUrl)
                                    .apply(imageOptions)
                                    .into(holder.imageView);
                        } else {
                            // Loading the placeholder through Glide as well replaces any pending
                            // request on this recycled ImageView, so an earlier row's logo cannot
                            // land here later.
                            Glide.with(context)
                                    .asBitmap()
                                    .load(Integer.valueOf(R.drawable.exhibitor_placeholder))
                                    .into(holder.imageView);
                        }

                        helper.logDebug("ProfileImage", "Profile image = " + imageUrl);

                        /*
                         * Handling bookmark logic.
                         */
                        holder.bookmarkView.setOnClickListener(
                                new BookmarkClickListener.SponsorRow(SponsorListAdapter.this, position, holder));

                        /*
                         * Handling click on list item.
                         */
                        holder.frameExhibitors.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                helper.hideKeyboard(activity);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context
                                // is not an Activity.
                                Intent intent = new Intent(context, SpeakerProfileActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                intent.putExtra("cameFrom", "SponsorListFragmentAdapter");

                                // The sponsor is sent as a Serializable, so Sponsor must implement
                                // it or the cast throws. The position is the bind-time value
                                // captured by this listener.
                                intent.putExtra("sponsor", (Serializable) sponsors.get(position));
                                intent.putExtra("position", position);
                                intent.putExtra("type", "sponsor");
                                context.startActivity(intent);
                            }
                        });
                    }
                    break;
                case 1:
                    // The loader row only tints its spinner with the event colour; it has no
                    // sponsor data to bind.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

                    break;
            }
        } catch (Exception e) {
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is always a sponsor row, even when a loader was added to an empty list, so in that
        // case the placeholder binds as an empty sponsor.
        if (position == 0) {
            return 0;
        } else if (hasLoader && (position == sponsors.size() - 1)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public SponsorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns 0 or 1, so the null return below is not reached.
        switch (viewType) {
            case 0:
                // Inflated without a parent, so the row layout's root layout params are not
                // applied.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_sponsor_list, null);
                SponsorViewHolder vh = new SponsorViewHolder(view);
                return vh;

            case 1:
                // Inflated against the parent without attaching, so the loader root's layout
                // params apply.
                View loaderView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                return new SponsorViewHolder(loaderView);
        }
        return null;
    }

    /**
     * Appends an empty Sponsor as the loader row and notifies only that insertion.
     */
    public void addLoader() {
        hasLoader = true;
        sponsors.add(new Sponsor());
        notifyItemInserted(sponsors.size() - 1);
    }

    /**
     * Clears the flag first, then removes whatever non-null element is last, so calls must be
     * paired with a prior addLoader.
     */
    public void removeLoader() {
        hasLoader = false;
        if (sponsors != null && sponsors.size() > 0) {
            int position = sponsors.size() - 1;
            Sponsor item = sponsors.get(position);
            if (item != null) {
                sponsors.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * View holder class
     */
    public class SponsorViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frameExhibitors;
        TextView nameView;
        TextView titleView;
        ImageView bookmarkView, imageView;
        LinearLayout titleLayout;
        View dividerBottom, lineView;
        ProgressBar progressBar;

        /**
         * Both view types use this constructor, and findViewById returns null for ids absent from
         * the inflated layout. For the loader type, onBindViewHolder touches only progressBar.
         */
        public SponsorViewHolder(View v) {
            super(v);
            frameExhibitors = (FrameLayout) v.findViewById(R.id.frmExhibitors);
            titleLayout = (LinearLayout) v.findViewById(R.id.linTitle);
            titleView = (TextView) v.findViewById(R.id.tvTitle);
            nameView = (TextView) v.findViewById(R.id.tvExhibitorName);
            imageView = (ImageView) v.findViewById(R.id.ivExhibitorImage);
            bookmarkView = (ImageView) v.findViewById(R.id.ivExhibitorBookmark);

            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
            dividerBottom = (View) v.findViewById(R.id.viewDividerBottom);
            View dividerTitle = (View) v.findViewById(R.id.viewDivider);
            lineView = (View) v.findViewById(R.id.viewLine);
        }
    }

}
