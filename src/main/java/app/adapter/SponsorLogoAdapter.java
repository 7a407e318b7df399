/*
 * Lists sponsors as cards with a logo and a name, grouped under section titles, with an optional
 * spinner row at the end for paged loading. Binding compares each item's sponsor title with its
 * neighbours, ignoring case. This shows a header only where a group starts and picks between an
 * in-group line and a group-end divider. Logos load through Glide from a path built from the image
 * base URL, the stored organiser id and the file name. A tap opens SpeakerProfileActivity with the
 * tapped item. showBottomLoader and hideBottomLoader add and remove an empty model object that
 * getItemViewType maps to the spinner layout.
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

import androidx.annotation.NonNull;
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

import java.io.Serializable;
import java.util.List;

public class SponsorLogoAdapter extends RecyclerView.Adapter<SponsorLogoAdapter.SponsorViewHolder> {

    /**
     * When true, the last position is bound as the spinner row, unless that position is 0.
     */
    public boolean showLoader = false;
    public GeneralHelper helper;
    private Activity activity;
    private Context context;
    private List<com.torritra.reponsemodels.List> items;
    private Typeface typeface;

    public SponsorLogoAdapter(Activity activity, View view, Context context, List<com.torritra.reponsemodels.List> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.helper = new GeneralHelper(context);
        ApiRequestManager.getInstance(context);
        new BodyParameterClass(helper);
        // The font is loaded once and applied to the name on every bind.
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SponsorViewHolder holder, int position) {
        try {
            switch (getItemViewType(position)) {
                case 0:
                    // A null item binds nothing, and a recycled row keeps its old content.
                    if (items.get(position) != null) {


                        holder.nameText.setTypeface(typeface);
                        holder.bookmarkView.setVisibility(View.GONE);


                        String titleSection1 = "";
                        String titleSection2 = "";
                        // A row after the first shows its title only when it differs, ignoring
                        // case, from the previous row's title. Null titles and null neighbours
                        // count as "". Example: with the titles "Gold", "gold", "Silver", rows 0
                        // and 2 show a header and row 1 does not.
                        if (position != 0) {
                            titleSection1 = items.get(position).getSponsorTitle() != null ? items.get(position).getSponsorTitle() : "";
                            titleSection2 = items.get(position - 1) != null ? (items.get(position - 1).getSponsorTitle() != null ? items.get(position - 1).getSponsorTitle() : "") : "";
                            if (titleSection1.equalsIgnoreCase(titleSection2)) {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleText.setText("");
                            } else {
                                if (!titleSection1.isEmpty()) {
                                    holder.titleLayout.setVisibility(View.VISIBLE);
                                    holder.titleText.setText(titleSection1);
                                } else {
                                    holder.titleLayout.setVisibility(View.GONE);
                                    holder.titleText.setText("");
                                }
                            }
                        } else {
                            if (items.get(position).getSponsorTitle() != null && !items.get(position).getSponsorTitle().isEmpty()) {
                                holder.titleLayout.setVisibility(View.VISIBLE);
                                holder.titleText.setText(items.get(position).getSponsorTitle());
                            } else {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleText.setText("");
                            }
                        }


                        // For every row but the last, the thin line shows when the next row has
                        // the same title, and the bottom divider shows when the group ends here.
                        // Example: with the titles above, row 0 shows the line and row 1 shows the
                        // divider.
                        if (position != items.size() - 1) {
                            String currentTitle = items.get(position).getSponsorTitle() != null ? items.get(position).getSponsorTitle() : "";
                            String nextTitle = items.get(position + 1) != null ? (items.get(position + 1).getSponsorTitle() != null ? items.get(position + 1).getSponsorTitle() : "") : "";

                            if (currentTitle.equalsIgnoreCase(nextTitle)) {
                                holder.lineView.setVisibility(View.VISIBLE);
                                holder.bottomDivider.setVisibility(View.GONE);

                            } else {
                                holder.lineView.setVisibility(View.GONE);
                                holder.bottomDivider.setVisibility(View.VISIBLE);

                            }
                        } else {
                            // For the last row, the header is worked out again against the
                            // previous row by the same rule, and the divider views are not set on
                            // this path.
                            String currentTitle = items.get(position).getSponsorTitle() != null ? items.get(position).getSponsorTitle() : "";
                            String previousTitle = position > 0 ? (items.get(position - 1) != null ? (items.get(position - 1).getSponsorTitle() != null ? items.get(position - 1).getSponsorTitle() : "") : "") : "";
                            if (currentTitle.equalsIgnoreCase(previousTitle)) {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleText.setText("");
                            } else {
                                if (!currentTitle.isEmpty()) {
                                    holder.titleLayout.setVisibility(View.VISIBLE);
                                    holder.titleText.setText(currentTitle);
                                } else {
                                    holder.titleLayout.setVisibility(View.GONE);
                                    holder.titleText.setText("");
                                }
                            }
                        }


                        String url = "";
                        if (items.get(position).getImgFileName() != null && !items.get(position).getImgFileName().equals("")) {
                            // The path is the base image URL, then "custom_organisation/", the
                            // organiser id from preferences, the fixed "/150/" segment, and the
                            // file name. With no file name, url stays empty.
                            url = ApiClient.baseImageUrl + "custom_organisation/" + helper.getStringPref(AppConstants.organizerId) + "/150/" + items.get(position).getImgFileName();
                        }

                        String name = "";
                        // Names are trimmed. A blank name hides the text with INVISIBLE rather
                        // than GONE, so it still takes up its space in the card.
                        if (items.get(position).getName() != null && !items.get(position).getName().trim().equals("")) {
                            name = items.get(position).getName().trim();
                            helper.logDebug("Name", "Name = " + name);
                        }

                        if (!name.equals("")) {
                            holder.nameText.setVisibility(View.VISIBLE);
                            holder.nameText.setText(name);
                        } else {
                            holder.nameText.setVisibility(View.INVISIBLE);
                            holder.nameText.setText("");
                        }

                        // Glide shows the exhibitor drawable while loading and when loading fails.
                        // An empty url sets that drawable directly, which also replaces a recycled
                        // row's old logo.
                        if (!url.isEmpty()) {
                            RequestOptions imageOptions = new RequestOptions();
                            imageOptions.placeholder(R.drawable.exhibitor_placeholder);
                            imageOptions.error(R.drawable.exhibitor_placeholder);
                            Glide.with(context).load(url).apply(imageOptions).into(holder.imageView);
                        } else {
                            holder.imageView.setImageResource(R.drawable.exhibitor_placeholder);
                        }

                        helper.logDebug("ProfileImage", "Profile image = " + url);


                        holder.frameExhibitors.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                helper.hideKeyboard(activity);
                                Intent i = new Intent(context, SpeakerProfileActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is
                                // not an Activity.
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.putExtra("cameFrom", "CustomSectionWithLogoListFragmentAdapter");
                                // The cast needs the model class to implement Serializable.
                                // Otherwise a ClassCastException is thrown in this click handler
                                // and the activity does not start.
                                i.putExtra("list", (Serializable) items.get(position));
                                i.putExtra("position", position);
                                i.putExtra("type", "customsection_logo");
                                context.startActivity(i);
                            }
                        });


                    }
                    break;
                case 1:
                    // Tints the spinner with the event colour from preferences. SRC_IN replaces
                    // its colour and keeps its shape.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            // Any exception while binding is printed to standard output, and the row keeps
            // whatever had been set before it.
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // Position 0 is always a sponsor row, so the spinner row can appear only when the list has
        // at least two items. Example: with 8 items and showLoader true, only position 7 gets type
        // 1.
        if (position == 0) {
            viewType = 0;
        } else {
            if (position == items.size() - 1 && showLoader) {
                viewType = 1;
            }
        }
        return viewType;
    }

    @NonNull
    @Override
    public SponsorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SponsorViewHolder holder = null;
        // Type 0 inflates the sponsor card and type 1 the bottom-loader layout.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.single_layout_sponsor_list, null);
                holder = new SponsorViewHolder(view);
                break;

            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new SponsorViewHolder(view);
                break;
        }
        return holder;
    }

    /**
     * One holder class serves both layouts. findViewById returns null for ids that the inflated
     * layout lacks, so a loader holder gets only the views its layout contains.
     */
    public class SponsorViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frameExhibitors;
        ImageView imageView, bookmarkView;
        TextView nameText, titleText;
        LinearLayout titleLayout;
        View lineView, bottomDivider;
        ProgressBar progressBar;

        public SponsorViewHolder(View itemView) {
            super(itemView);
            frameExhibitors = (FrameLayout) itemView.findViewById(R.id.frmExhibitors);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            titleLayout = (LinearLayout) itemView.findViewById(R.id.linTitle);
            titleText = (TextView) itemView.findViewById(R.id.tvTitle);
            nameText = (TextView) itemView.findViewById(R.id.tvExhibitorName);
            imageView = (ImageView) itemView.findViewById(R.id.ivExhibitorImage);
            bookmarkView = (ImageView) itemView.findViewById(R.id.ivExhibitorBookmark);
            bottomDivider = (View) itemView.findViewById(R.id.viewDividerBottom);
            View topDivider = (View) itemView.findViewById(R.id.viewDivider);
            lineView = (View) itemView.findViewById(R.id.viewLine);
        }
    }

    /**
     * Appends an empty model object to mark the spinner row. This needs items to be a list that
     * supports add.
     */
    public void showBottomLoader() {
        showLoader = true;
        items.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Removes the last item only when it is non-null. Notifying items.size() after the removal
     * reports the old last index. Example: a size of 9 becomes 8, and index 8 is reported as
     * removed.
     */
    public void hideBottomLoader() {
        showLoader = false;
        if (items != null && items.size() > 0 && items.get(items.size() - 1) != null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }
}
