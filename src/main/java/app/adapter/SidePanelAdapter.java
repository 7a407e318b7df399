/*
 * Binds SettingsEntry items into side-drawer rows. Each row is colored from the entry's
 * AppThemeSettings, with fixed or preference-based fallbacks, and its icon is loaded with Glide
 * from AppConstants.imageFolder plus the entry type. Entries whose subtitle parses to 6 and whose
 * venue parses to 12, and which have children, get one tappable text row per child, built in code
 * inside headerInner. Tapping such a parent row or one of its children toggles the header open or
 * closed, using state kept in expandedStates and keyed by adapter position. Every other tap is
 * passed to FragmentDrawer.openSideMenuItem along with the row position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;
import com.torritra.fragment.FragmentDrawer;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.statecall.AppThemeSettings;

import app.model.SettingsEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SidePanelAdapter extends RecyclerView.Adapter<SidePanelAdapter.MenuViewHolder> {

    /**
     * Replaced by the constructor's list, which is kept as is, so getItemCount follows changes the
     * caller makes to it.
     */
    List<SettingsEntry> items = Collections.emptyList();
    private LayoutInflater inflater;
    private FragmentDrawer drawer;
    private GeneralHelper helper;
    private Typeface typeface;
    /**
     * A list of one-entry maps from adapter position to state, where 1 means the next toggle opens
     * the header and 0 means it closes it; the first map holding a position is the one that is
     * read and updated.
     */
    private List<HashMap<Integer, Integer>> expandedStates;
    private Context context;
    /**
     * Read once from the eventColor preference and used for the icon background whenever the theme
     * gives no usable icon background color.
     */
    String defaultBgColor;

    public SidePanelAdapter(FragmentDrawer frag, List<SettingsEntry> object) {
        drawer = frag;
        context = frag.getContext();
        inflater = LayoutInflater.from(frag.getActivity());
        items = object;
        helper = new GeneralHelper(frag.getActivity());
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        defaultBgColor = helper.getStringPref(AppConstants.eventColor);
        expandedStates = new ArrayList<>();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching it, so the row's layout params come from
        // the RecyclerView.
        View view = inflater.inflate(R.layout.single_layout_side_panel,
                viewGroup, false);
        return new MenuViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // Final because the click listeners created below still read it after this bind returns.
        final SettingsEntry model = items.get(position);

        // Set Name On Nav
        holder.title.setText(model.getCategory());

        System.out.println("Image:"+model.getType());


        // Sub-menu colors start out empty and stay empty unless the theme supplies them; any of
        // them left empty sends the children to the default colors below.
        String subMenuTextColor = "";
        String subMenuBgColor = "";
        String verticalDividerColor = "";
        // Each theme color is used only when it is non-null, non-empty and at least 7 characters,
        // which fits a "#RRGGBB" string; a longer string that is not a valid color still reaches
        // Color.parseColor, which throws IllegalArgumentException and is not caught here.
        if(model.getThemeSettings() != null) {
            AppThemeSettings appThemeSettings = model.getThemeSettings();
            if (appThemeSettings.getAc() != null && !appThemeSettings.getAc().isEmpty() && appThemeSettings.getAc().length() >= 7) {
                holder.verticalLine.setBackgroundColor(Color.parseColor(appThemeSettings.getAc()));
            } else {
                holder.verticalLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            if (appThemeSettings.getIc() != null && !appThemeSettings.getIc().isEmpty() && appThemeSettings.getIc().length() >= 7) {
                holder.icon.setColorFilter(Color.parseColor(appThemeSettings.getIc()));
            } else {
                holder.icon.setColorFilter(context.getResources().getColor(R.color.unselect_tab));
            }

            if (appThemeSettings.getTc() != null && !appThemeSettings.getTc().isEmpty() && appThemeSettings.getTc().length() >= 7) {
                holder.title.setTextColor(Color.parseColor(appThemeSettings.getTc()));
            } else {
                holder.title.setTextColor(context.getResources().getColor(R.color.unselect_tab));
            }

            if (appThemeSettings.getSbgc() != null && !appThemeSettings.getSbgc().isEmpty() && appThemeSettings.getSbgc().length() >= 7) {
                holder.drawerMain.setBackgroundColor(Color.parseColor(appThemeSettings.getSbgc()));
            } else {
                holder.drawerMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            if (appThemeSettings.getIbgc() != null && !appThemeSettings.getIbgc().isEmpty() && appThemeSettings.getIbgc().length() >= 7) {
                // The icon background must be a GradientDrawable, otherwise this cast throws a
                // ClassCastException.
                GradientDrawable shape = (GradientDrawable) holder.iconBackground.getBackground();
                shape.setColor(Color.parseColor(appThemeSettings.getIbgc()));
            } else {
                GradientDrawable shape = (GradientDrawable) holder.iconBackground.getBackground();
                shape.setColor(Color.parseColor(defaultBgColor));
            }

            if (appThemeSettings.getSc() != null && !appThemeSettings.getSc().isEmpty() && appThemeSettings.getSc().length() >= 7) {
                // The separator color is passed through helper.applyColorOpacity with "10", and
                // the returned string must still be something Color.parseColor accepts.
                String color = helper.applyColorOpacity("10",appThemeSettings.getSc());
                holder.divider.setBackgroundColor(Color.parseColor(color));
            } else {
                holder.divider.setBackgroundColor(context.getResources().getColor(R.color.line_color));
            }

            if (appThemeSettings.getCac() != null && !appThemeSettings.getCac().isEmpty() && appThemeSettings.getCac().length() >= 7) {
                holder.arrowCollapse.setColorFilter(Color.parseColor(appThemeSettings.getCac()));
            } else {
                holder.arrowCollapse.setColorFilter(context.getResources().getColor(R.color.sidebar_collapse_bkg_line));
            }

            // The sub-menu background has no fallback here; leaving it empty forces the default
            // sub-menu styling for the children.
            if (appThemeSettings.getSmbgc() != null && !appThemeSettings.getSmbgc().isEmpty() && appThemeSettings.getSmbgc().length() >= 7) {
                subMenuBgColor = appThemeSettings.getSmbgc();
            }

            if (appThemeSettings.getSmtc() != null && !appThemeSettings.getSmtc().isEmpty() && appThemeSettings.getSmtc().length() >= 7) {
                // The sub-menu text color always gets a value when a theme is present, falling
                // back to a fixed color.
                subMenuTextColor = appThemeSettings.getSmtc();
            } else {
                subMenuTextColor = "#757575";
            }

            if (appThemeSettings.getClc() != null && !appThemeSettings.getClc().isEmpty() && appThemeSettings.getClc().length() >= 7) {
                verticalDividerColor = appThemeSettings.getClc();
            }
        } else {
            // With no theme at all, every view gets its fallback color, and the three sub-menu
            // strings stay empty so children use the default colors too.
            holder.verticalLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.title.setTextColor(context.getResources().getColor(R.color.unselect_tab));
            holder.icon.setColorFilter(context.getResources().getColor(R.color.unselect_tab));
            holder.drawerMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
            GradientDrawable shape = (GradientDrawable) holder.iconBackground.getBackground();
            shape.setColor(Color.parseColor(defaultBgColor));

            holder.divider.setBackgroundColor(context.getResources().getColor(R.color.line_color));
            holder.arrowCollapse.setColorFilter(context.getResources().getColor(R.color.sidebar_collapse_bkg_line));
        }

        try {
            // Glide loads the icon from the image folder path plus the entry type; only
            // IllegalArgumentException is caught, and it is printed.
            Glide.with(context)
                    .load(AppConstants.imageFolder + model.getType())
                    .into(holder.icon);
        } catch (IllegalArgumentException e) {
            System.out.println("Something with glide exception -- "+e.toString());
        }



        // Both fields must be numeric strings; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException, which nothing in this method catches.
        if (Integer.parseInt(model.getSubtitle()) == 6 &&
                Integer.parseInt(model.getVenue()) == 12) {

            if (!model.getChildren().isEmpty()) {
                // A recycled holder still carries the child rows from its last bind, so they are
                // cleared first to keep them from being added twice.
                holder.headerInner.removeAllViews();
                final TextView[] mTextViewSubMenu = new TextView[model.getChildren().size()];
                final LinearLayout[] mSubMenuParentLayout = new LinearLayout[model.getChildren().size()];
                holder.arrowCollapse.setVisibility(View.VISIBLE);

                // A new map is appended on every bind of an expandable row. Example: binding
                // position 2 twice leaves two maps for key 2, and the toggles only ever read and
                // update the first one.
                HashMap<Integer, Integer> expandedState = new HashMap<>();
                expandedState.put(position, 1);
                expandedStates.add(expandedState);

                for (int j = 0; j < model.getChildren().size(); j++) {
                    mTextViewSubMenu[j] = new TextView(context);
                    mSubMenuParentLayout[j] = new LinearLayout(context);
                    // Custom sub-menu styling needs all three colors; if any one is empty, the
                    // else branch applies every default together.
                    if (verticalDividerColor != null && !verticalDividerColor.isEmpty() &&
                            subMenuBgColor != null && !subMenuBgColor.isEmpty() &&
                            subMenuTextColor != null && !subMenuTextColor.isEmpty()) {
                        if (subMenuBgColor != null && !subMenuBgColor.isEmpty()) {
                            holder.header.setBackgroundColor(Color.parseColor(subMenuBgColor));
                            holder.headerInner.setBackgroundColor(Color.parseColor(subMenuBgColor));
                        } else {
                            holder.header.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                            holder.headerInner.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                        }

                        if (subMenuTextColor != null && !subMenuTextColor.isEmpty()) {
                            mTextViewSubMenu[j].setTextColor(Color.parseColor(subMenuTextColor));
                        } else {
                            mTextViewSubMenu[j].setTextColor(Color.parseColor("#757575"));
                        }

                        if (verticalDividerColor != null && !verticalDividerColor.isEmpty()) {
                            // The divider color is passed through applyColorOpacity with "20", a
                            // different argument from the "10" used for the row separator.
                            String color = helper.applyColorOpacity("20", verticalDividerColor);
                            holder.verticalDivider.setBackgroundColor(Color.parseColor(color));
                        } else {
                            holder.verticalDivider.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg_line));
                        }
                    } else {
                        mTextViewSubMenu[j].setTextColor(Color.parseColor("#757575"));
                        holder.verticalDivider.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg_line));
                        holder.header.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                        holder.headerInner.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                        //Setting sidebar collapse bkg and line color, if theme not found
                    }

                    final SettingsEntry submodel = model.getChildren().get(j);
                    mTextViewSubMenu[j].setText(submodel.getCategory());
                    // setTextSize with a bare number is taken in scaled pixels, so the child text
                    // follows the user's font scale.
                    mTextViewSubMenu[j]
                            .setTextSize(14);
                    mTextViewSubMenu[j].setSingleLine(true);
                    mTextViewSubMenu[j].setEllipsize(TextUtils.TruncateAt.END);

                    // 20 dp of padding above and below each child text, converted to pixels for
                    // this context.
                    mTextViewSubMenu[j]
                            .setPadding(0, helper.dpToPx(context, 20),
                                    0, helper.dpToPx(context, 20));

                    // p wraps the child text, while p1 makes each child's parent layout fill the
                    // header width, so the whole strip takes the tap.
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);

                    // A 16 dp right margin keeps an ellipsized child name off the edge.
                    p.setMargins(0, 0, helper.dpToPx(context, 16), 0);
                    mTextViewSubMenu[j].setLayoutParams(p);
                    mSubMenuParentLayout[j].setLayoutParams(p1);



                    mSubMenuParentLayout[j].addView(mTextViewSubMenu[j]);

                    holder.headerInner.addView(mSubMenuParentLayout[j]);

                    // A tap opens the child through the drawer, passing the parent's position, and
                    // then toggles the parent's header just as tapping the parent row does.
                    mSubMenuParentLayout[j].setOnClickListener(new View.OnClickListener() {

                        @SuppressLint("NewApi")
                        @Override
                        public void onClick(View v) {
                            drawer.openSideMenuItem(submodel, position);
                            for (int i = 0; i < expandedStates.size(); i++) {
                                if (expandedStates.get(i).containsKey(position)) {
                                    // Example: with the stored state 1, the header is shown, the
                                    // separator hidden, the state set to 0 and the arrow turned
                                    // 180 degrees; the next tap reverses all four.
                                    if (expandedStates.get(i).get(position) == 1) {
                                        holder.header.setVisibility(View.VISIBLE);
                                        holder.divider.setVisibility(View.GONE);
                                        HashMap<Integer, Integer> expandedStateData = expandedStates.get(i);
                                        expandedStateData.put(position, 0);
                                        expandedStates.set(i, expandedStateData);
                                        holder.arrowCollapse.setRotation(180);
                                    } else {
                                        holder.header.setVisibility(View.GONE);
                                        holder.divider.setVisibility(View.VISIBLE);
                                        HashMap<Integer, Integer> expandedStateData = expandedStates.get(i);
                                        expandedStateData.put(position, 1);
                                        expandedStates.set(i, expandedStateData);
                                        holder.arrowCollapse.setRotation(0);
                                    }
                                    break;
                                }

                            }
                        }
                    });
                }
            }  else {
                // An expandable entry with no children is drawn like a plain row, with no arrow
                // and no header.
                holder.arrowCollapse.setVisibility(View.GONE);
                holder.header.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }
        } else {
            holder.arrowCollapse.setVisibility(View.GONE);
            holder.header.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }

        // Setting OnClick on Rows
        holder.row.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The same numeric checks as the bind decide whether a tap toggles the header or
                // opens the entry.
                if (Integer.parseInt(model.getSubtitle()) == 6) {
                    if (Integer.parseInt(model.getVenue()) == 12) {
                        // If no map holds this position, as for an expandable entry with no
                        // children, the loop finds nothing and the tap has no effect.
                        for (int i = 0; i < expandedStates.size(); i++) {
                            if (expandedStates.get(i).containsKey(position)) {
                                if (expandedStates.get(i).get(position) == 1) {
                                    holder.header.setVisibility(View.VISIBLE);
                                    holder.divider.setVisibility(View.GONE);
                                    HashMap<Integer, Integer> expandedStateData = expandedStates.get(i);
                                    expandedStateData.put(position, 0);
                                    expandedStates.set(i, expandedStateData);
                                    holder.arrowCollapse.setRotation(180);
                                } else {
                                    holder.header.setVisibility(View.GONE);
                                    holder.divider.setVisibility(View.VISIBLE);
                                    HashMap<Integer, Integer> expandedStateData = expandedStates.get(i);
                                    expandedStateData.put(position, 1);
                                    expandedStates.set(i, expandedStateData);
                                    holder.arrowCollapse.setRotation(0);
                                }
                                break;
                            }

                        }
                    } else {
                        // Subtitle 6 with any other venue hides the header before opening, while
                        // the branch below opens first and hides after.
                        holder.header.setVisibility(View.GONE);
                        drawer.openSideMenuItem(model, position);
                    }
                } else {
                    drawer.openSideMenuItem(model, position);
                    holder.header.setVisibility(View.GONE);
                }
            }
        });

        // Hide divider for last Side Menu Item
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the views of one side-panel row, looked up once when the row layout is inflated.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView title, notification;
        ImageView icon, iconBackground;
        TableRow row;
        View divider, verticalLine, verticalDivider;
        LinearLayout drawerMain, header, headerInner;
        ImageView arrowCollapse;

        public MenuViewHolder(View itemView) {
            super(itemView);

            // Get the views from the item layout
            title = itemView.findViewById(R.id.tvMenuName);
            icon = itemView.findViewById(R.id.ivMenuIcon);
            iconBackground = itemView.findViewById(R.id.ivMenuBkg);
            row = itemView.findViewById(R.id.rowNav);
            notification = itemView.findViewById(R.id.tvNotification);
            drawerMain = itemView.findViewById(R.id.linDrawerMain);
            header = itemView.findViewById(R.id.linearHeader);
            headerInner = itemView.findViewById(R.id.linearHeaderInner);
            verticalLine = itemView.findViewById(R.id.verticalLineMain);
            verticalDivider = itemView.findViewById(R.id.verticleDivider);
            divider = itemView.findViewById(R.id.viewDivider);
            arrowCollapse = itemView.findViewById(R.id.ivArrowCollapse);

            // Set Fonts
            title.setTypeface(typeface);
            notification.setTypeface(typeface);
        }

    }
}
