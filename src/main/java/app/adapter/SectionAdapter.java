/*
 * Binds a `RecyclerView` of section rows, each with an optional wide image, a round tinted icon,
 * an HTML title and an expandable description. Rows can also be a loading footer. `addLoader`
 * appends an empty placeholder item and sets `showLoader`, and `getItemViewType` then reports the
 * last position as the footer until `removeLoader` drops it. The image URL folder is chosen by
 * `imageType`. Margins on the icon, card, title and description are rebuilt on every bind so that
 * recycled holders don't keep another row's layout. The expand state of each description is
 * written back onto its item so it survives recycling.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.recycler_expandable_text.ExpandableTextView;

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {

    /**
     * Shared across binds; reads the organizer id and event colour prefs and converts dp to
     * pixels.
     */
    public GeneralHelper helper;
    /**
     * True only between `addLoader` and `removeLoader`, while the last item is the footer
     * placeholder.
     */
    public boolean showLoader = false;
    /**
     * 4 selects the icon-text image folder and 5 the text image folder; any other value leaves the
     * image URL empty, so the image stays hidden.
     */
    public int imageType = -1;
    private Context context;
    /**
     * Holds the caller's list reference, so the loader calls add to and remove from that same
     * list.
     */
    private List<com.torritra.reponsemodels.List> items;
    private Activity activity;
    private Typeface typeface;
    private RequestOptions placeholderOptions;

    /**
     * The `type` argument becomes `imageType` and decides which image folder the rows use.
     */
    public SectionAdapter(Activity activity, View v, Context context, int type, List<com.torritra.reponsemodels.List> sectionList) {
        this.activity = activity;
        this.context = context;
        imageType = type;
        this.items = sectionList;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        placeholderOptions = new RequestOptions();
        placeholderOptions.placeholder(R.drawable.section_image_placeholde_wide);
        placeholderOptions.error(R.drawable.section_image_placeholde_wide);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, final int position) {
        // Any exception while binding is printed and the row is left as far as it got.
        try {
            switch (getItemViewType(position)) {
                case 0:
                    com.torritra.reponsemodels.List item = items.get(position);
                    // A null element leaves the holder with whatever the previous binding set.
                    if (item != null) {
                        ((SectionViewHolder) holder).title.setTypeface(typeface);

                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.drawable.section_image_placeholde_wide);
                        options.error(R.drawable.section_image_placeholde_wide);

                        // An empty `subPath` means "no image" and drives the layout branch below.
                        String subPath = "";

                        if (items.get(position).getImgFileName() != null && !items.get(position).getImgFileName().equals("")) {

                            // For example, imageType 4, organizer "7" and file "x.jpg" give
                            // `baseImageUrl` + "custom_icontextimage/7/300/x.jpg".
                            if (imageType == 4) {

                                subPath = ApiClient.baseImageUrl + "custom_icontextimage/" + helper.getStringPref(AppConstants.OrganizerId) + "/300/" + items.get(position).getImgFileName();


                            } else if (imageType == 5) {

                                subPath = ApiClient.baseImageUrl + "custom_textimage/" + helper.getStringPref(AppConstants.OrganizerId) + "/300/" + items.get(position).getImgFileName();
                            }

                        } else {
                            ((SectionViewHolder) holder).image.setImageResource(R.drawable.section_image_placeholde_wide);
                        }

                        String icon_url = "";
                        // For example, icon id "12" gives `baseImageUrl` + "icon_png/12.png".
                        if (items.get(position).getIconId() != null && !items.get(position).getIconId().equals("")) {
                            icon_url = ApiClient.baseImageUrl + "icon_png/" + items.get(position).getIconId() + ".png";
                        }

                        // With no image, the 60dp icon sits at the top. If there is an icon, the
                        // card starts 30dp down, so the icon overlaps the card's top edge by half
                        // its height.
                        if (subPath.isEmpty()) {
                            ((SectionViewHolder) holder).image.setVisibility(View.GONE);

                            RelativeLayout.LayoutParams iconContainerParam = new RelativeLayout.LayoutParams(helper.dpToPx(context, 60), helper.dpToPx(context, 60)); // Width , height
                            iconContainerParam.setMargins(helper.dpToPx(context, 20), helper.dpToPx(context, 0), 0, 0); // left, top, right, bottom
                            FrameLayout.LayoutParams secondContainerParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            secondContainerParam.setMargins(helper.dpToPx(context, 0), helper.dpToPx(context, 0), 0, 0); // left, top, right, bottom

                            RelativeLayout.LayoutParams cardViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                            if (!icon_url.isEmpty()) {
                                cardViewParam.setMargins(helper.dpToPx(context, 0), helper.dpToPx(context, 30), 0, 0); // left, top, right, bottom
                            } else {
                                cardViewParam.setMargins(helper.dpToPx(context, 0), helper.dpToPx(context, 0), 0, 0); // left, top, right, bottom
                            }


                            ((SectionViewHolder) holder).iconContainer.setLayoutParams(iconContainerParam);
                            ((SectionViewHolder) holder).secondContainer.setLayoutParams(secondContainerParam);
                            ((SectionViewHolder) holder).cardView.setLayoutParams(cardViewParam);

                        } else {
                            ((SectionViewHolder) holder).image.setVisibility(View.VISIBLE);

                            // With an image, the icon sits 150dp down and the second container
                            // 180dp down. The 60dp icon therefore spans 150–210dp and straddles
                            // that container's top edge by 30dp.
                            RelativeLayout.LayoutParams iconContainerParam = new RelativeLayout.LayoutParams(helper.dpToPx(context, 60), helper.dpToPx(context, 60)); // Width , height
                            iconContainerParam.setMargins(helper.dpToPx(context, 20), helper.dpToPx(context, 150), 0, 0); // left, top, right, bottom
                            FrameLayout.LayoutParams secondContainerParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            secondContainerParam.setMargins(helper.dpToPx(context, 0), helper.dpToPx(context, 180), 0, 0); // left, top, right, bottom

                            RelativeLayout.LayoutParams cardViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            cardViewParam.setMargins(helper.dpToPx(context, 0), helper.dpToPx(context, 0), 0, 0); // left, top, right, bottom

                            ((SectionViewHolder) holder).iconContainer.setLayoutParams(iconContainerParam);
                            ((SectionViewHolder) holder).secondContainer.setLayoutParams(secondContainerParam);
                            ((SectionViewHolder) holder).cardView.setLayoutParams(cardViewParam);

                            // Shows the wide placeholder while loading and if the load fails.
                            Glide.with(context).load(subPath).apply(options).into(((SectionViewHolder) holder).image);
                            helper.logDebug("image_url", "" + subPath);

                        }

                        // The name is HTML, turned into plain trimmed text; a null or empty name
                        // hides the title, which the margin logic below checks.
                        if (items.get(position).getName() != null && !items.get(position).getName().equals("")) {
                            ((SectionViewHolder) holder).title.setVisibility(View.VISIBLE);
                            ((SectionViewHolder) holder).title.setText(Html.fromHtml(items.get(position).getName()).toString().trim());
                        } else {
                            ((SectionViewHolder) holder).title.setText("");
                            ((SectionViewHolder) holder).title.setVisibility(View.GONE);
                        }

                        ((SectionViewHolder) holder).description.setOnStateChangeListener(new ExpandableTextView.ExpandStateListener() {
                            // Writes the expand state back onto the item, so setShrink can
                            // restore it when a recycled holder is bound to this row again.
                            @Override
                            public void onStateChanged(boolean shrink) {
                                com.torritra.reponsemodels.List list = items.get(position);
                                list.setShrink(shrink);
                                items.set(position, list);
                            }
                        });
                        // The description keeps its HTML formatting, unlike the title.
                        if (items.get(position).getDescription() != null && !items.get(position).getDescription().isEmpty()) {
                            ((SectionViewHolder) holder).description.setVisibility(View.VISIBLE);
                            ((SectionViewHolder) holder).description.setText(GeneralHelper.fromHtml(items.get(position).getDescription().trim()));

                        } else {
                            ((SectionViewHolder) holder).description.setText("");
                            ((SectionViewHolder) holder).description.setVisibility(View.GONE);
                        }

                        ((SectionViewHolder) holder).description.setShrink(items.get(position).isShrink());

                        // The icon is tinted with the event colour pref; a string that
                        // `Color.parseColor` rejects throws and ends the bind through the outer
                        // catch.
                        if (!icon_url.isEmpty()) {
                            ((SectionViewHolder) holder).iconContainer.setVisibility(View.VISIBLE);
                            String url = ApiClient.baseImageUrl + "icon_png/" + items.get(position).getIconId() + ".png";
                            Glide.with(context).load(url).into(((SectionViewHolder) holder).image360Icon);
                            ((SectionViewHolder) holder).image360Icon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                            // The title gets a 40dp top margin to clear the overlapping icon.
                            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            titleParams.setMargins((int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._40dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp)); // left, top, right, bottom
                            ((SectionViewHolder) holder).title.setLayoutParams(titleParams);
                            // Visibility was set earlier in this bind, so it reflects the current
                            // item. With no title but a description, the description takes the
                            // 40dp top margin instead.
                            if (((SectionViewHolder) holder).title.getVisibility() == View.GONE) {
                                if (items.get(position).getDescription() != null && !items.get(position).getDescription().isEmpty()) {
                                    descriptionParams.setMargins((int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._40dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp)); // left, top, right, bottom
                                    ((SectionViewHolder) holder).description.setLayoutParams(descriptionParams);
                                } else {
                                    descriptionParams.setMargins((int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp)); // left, top, right, bottom
                                    ((SectionViewHolder) holder).description.setLayoutParams(descriptionParams);
                                }
                            } else {
                                descriptionParams.setMargins((int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp)); // left, top, right, bottom
                                ((SectionViewHolder) holder).description.setLayoutParams(descriptionParams);
                            }
                        } else {
                            // With no icon, the title and description both use 8dp margins on
                            // every side.
                            helper.logDebug("icon_url_hide", "" + "" + "");
                            ((SectionViewHolder) holder).iconContainer.setVisibility(View.GONE);

                            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            titleParams.setMargins((int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp)); // left, top, right, bottom

                            LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            descriptionParams.setMargins((int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp)); // left, top, right, bottom
                            ((SectionViewHolder) holder).title.setLayoutParams(titleParams);
                            // Here the description reuses the title's `LayoutParams` object, so
                            // later changes to one object's margins affect both views.
                            if (((SectionViewHolder) holder).title.getVisibility() == View.GONE) {
                                if (items.get(position).getDescription() != null && !items.get(position).getDescription().isEmpty()) {
                                    ((SectionViewHolder) holder).description.setLayoutParams(titleParams);
                                } else {
                                    descriptionParams.setMargins((int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp)); // left, top, right, bottom
                                    ((SectionViewHolder) holder).description.setLayoutParams(descriptionParams);
                                }
                            } else {
                                descriptionParams.setMargins((int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp), (int) context.getResources().getDimension(R.dimen._8dp)); // left, top, right, bottom
                                ((SectionViewHolder) holder).description.setLayoutParams(descriptionParams);
                            }
                        }

                        helper.logDebug("icon_url", "" + icon_url);

                        // Captured for the listener; it is empty when there is no image, but the
                        // image view is hidden in that case.
                        final String imageUrl = subPath;
                        ((SectionViewHolder) holder).image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the tapped image full screen, passing its URL under the
                                // "image_url" key.
                                Intent i = new Intent(activity, FullScreenImageActivity.class);

                                i.putExtra("image_url", imageUrl);
                                // NEW_TASK lets the start come from a plain context; CLEAR_TOP
                                // reuses an existing full-screen instance in the task.
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);


                            }
                        });
                    }
                    break;
                // The footer spinner and background are tinted on every bind because recycled
                // footers share this holder type.
                case 1:
                    ((SectionViewHolder) holder).bottomLoader.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background1));
                    ((SectionViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                    ((SectionViewHolder) holder).progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }

    // 0 is a section row, 1 is the loading footer shown as the last row
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a section row. The last position is the footer only while
        // `showLoader` is true: after `addLoader` on 4 items, position 4 returns 1. A list holding
        // only the placeholder is bound as a section row.
        if (position == 0) {
            return 0;
        } else if (position == items.size() - 1 && showLoader) {
            return 1;
        }
        return 0;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SectionViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                // Inflated without a parent, so the root's XML layout attributes are not turned
                // into layout params; the footer is inflated against the parent with attachToRoot
                // false.
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_section_icon_image_text, null);
                viewHolder = new SectionViewHolder(v1);
                break;
            case 1:
                View v2 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new SectionViewHolder(v2);
                break;
        }
        // Null for any other view type, which `getItemViewType` never returns.
        return viewHolder;
    }

    /**
     * Appends an empty model item as the footer slot and announces it at its new last index; pair
     * each call with `removeLoader`.
     */
    public void addLoader() {
        showLoader = true;
        items.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(items.size() - 1);
    }

    /**
     * The flag is cleared first so later binds stop treating the last row as the footer. Whatever
     * item is last at that moment is removed, so it must be called before new page items are
     * appended.
     */
    public void removeLoader() {
        showLoader = false;
        if (items != null) {
            if (items.size() > 0) {
                int position = items.size() - 1;
                com.torritra.reponsemodels.List item = items.get(position);
                if (item != null) {
                    items.remove(position);
                    notifyItemRemoved(position);
                }
            }
        }
    }

    /**
     * One holder type serves both layouts, so the fields for views absent from the inflated layout
     * stay null and are only touched by the matching case.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ExpandableTextView description;
        CardView cardView;
        ImageView image, image360Icon;
        ProgressBar progressBar;
        LinearLayout bottomLoader, iconContainer, secondContainer;

        public SectionViewHolder(View v1) {
            super(v1);
            bottomLoader = v1.findViewById(R.id.linBottomLoader);
            progressBar = v1.findViewById(R.id.progressBar);

            iconContainer = v1.findViewById(R.id.linearAllRoundIcon);
            secondContainer = v1.findViewById(R.id.linearSecondContainer);
            image = v1.findViewById(R.id.ivImage);
            cardView = v1.findViewById(R.id.cardAll);
            title = v1.findViewById(R.id.tvTitle);
            image360Icon = v1.findViewById(R.id.ivAllIcon);

            description = v1.findViewById(R.id.expand_text_view);
        }
    }
}
