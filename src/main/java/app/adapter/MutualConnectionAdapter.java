/*
 * Renders a list of mutual connections, with one card row per person and, while `hasLoader` is
 * true, a progress spinner in place of the last list entry. `onBindViewHolder` builds the display
 * name, company and image URLs from each `Mutual` item. It loads the picture with Glide and
 * attaches three click handlers: open the attendee profile, toggle a bookmark tint, and show a
 * dimmed popup menu. The view holder's constructor loads the fonts into adapter fields (`helper`,
 * `regularFont`, `boldFont`), so every holder created replaces the shared values. View type and
 * the list's last index are linked through `getItemViewType`, so the list and `hasLoader` must be
 * kept in step by the caller.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Mutual;

import java.io.Serializable;
import java.util.List;

/**
 * Adapter over a caller-owned list; items are read by position at bind time and inside click
 * listeners, so changes to the list must be followed by the matching notify calls.
 */
public class MutualConnectionAdapter extends RecyclerView.Adapter<MutualConnectionAdapter.MutualViewHolder> {
    private Context context;
    private List<Mutual> mutuals;
    /**
     * When true, the final element of `mutuals` is treated as the loader row rather than a person
     * (see `getItemViewType`).
     */
    public boolean hasLoader = false;
    private GeneralHelper helper;

    private Typeface regularFont, boldFont;

    /**
     * Only stores the context and list; the helper and fonts are set up later, when the first view
     * holder is created.
     */
    public MutualConnectionAdapter(Context context, List<Mutual> MutualConnections) {
        this.context = context;
        this.mutuals = MutualConnections;
    }

    @Override
    public int getItemCount() {
        // Counts every list element, including the entry that stands for the loader when
        // `hasLoader` is set.
        return mutuals.size();
    }

    @Override
    public void onBindViewHolder(final MutualViewHolder mutualViewHolder, final int i) {
        // Any exception thrown while binding is caught and printed, so a bad item leaves that row
        // partly bound instead of crashing the list.
        try {
            int itemType = getItemViewType(i);
            switch (itemType) {
                case 0: {
                    mutualViewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
                    // Collapses the divider to zero size before its visibility is decided at the
                    // end of the person branch.
                    mutualViewHolder.bottomDivider.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
                    String fullName = "";

                    // The name is built from trimmed parts joined by one space; for example first
                    // " ab " and last "cd" give "ab cd". With only one part present, that part is
                    // used alone, and with neither the name view is hidden and the name stays
                    // empty.
                    if (mutuals.get(i).getFirstName() != null && mutuals.get(i).getLastName() != null) {
                        mutualViewHolder.nameText.setVisibility(View.VISIBLE);
                        mutualViewHolder.nameText.setText(mutuals.get(i).getFirstName().trim() + " " + mutuals.get(i).getLastName().trim());
                        fullName = mutuals.get(i).getFirstName().trim() + " " + mutuals.get(i).getLastName().trim();
                    } else if (mutuals.get(i).getFirstName() != null) {
                        mutualViewHolder.nameText.setVisibility(View.VISIBLE);
                        mutualViewHolder.nameText.setText(mutuals.get(i).getFirstName().trim());
                        fullName = mutuals.get(i).getFirstName().trim();
                    } else if (mutuals.get(i).getLastName() != null) {
                        mutualViewHolder.nameText.setVisibility(View.VISIBLE);
                        mutualViewHolder.nameText.setText(mutuals.get(i).getLastName().trim());
                        fullName = mutuals.get(i).getLastName().trim();
                    } else {
                        mutualViewHolder.nameText.setVisibility(View.GONE);
                        mutualViewHolder.nameText.setText("");
                        fullName = "";
                    }

                    mutualViewHolder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    mutualViewHolder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                    String designationText = "";
                    // The designation is captured for the profile screen only; both branches leave
                    // its view hidden on the card.
                    if (mutuals.get(i).getDesignation() != null && !mutuals.get(i).getDesignation().equalsIgnoreCase("")) {
                        mutualViewHolder.designationText.setVisibility(View.GONE);
                        mutualViewHolder.designationText.setText(mutuals.get(i).getDesignation().trim());
                        designationText = mutuals.get(i).getDesignation().trim();
                    } else {
                        mutualViewHolder.designationText.setVisibility(View.GONE);
                    }

                    // The organisation is shown only when non-null and non-empty; its trimmed text
                    // is also passed to the profile screen.
                    String companyText = "";
                    if (mutuals.get(i).getOrganisationName() != null && !mutuals.get(i).getOrganisationName().equalsIgnoreCase("")) {
                        mutualViewHolder.companyText.setText(mutuals.get(i).getOrganisationName().trim());
                        mutualViewHolder.companyText.setVisibility(View.VISIBLE);
                        companyText = mutuals.get(i).getOrganisationName().trim();
                    } else {
                        mutualViewHolder.companyText.setVisibility(View.GONE);
                    }

                    String placeHolderImg = "";
                    // The placeholder image is keyed by the upper-cased first character of the
                    // name when `containsLetter` accepts it, e.g. "ab cd" gives "A" with the flag
                    // true; otherwise an empty key with false is requested.
                    if (!fullName.trim().equals("") && GeneralHelper.containsLetter("" + fullName.trim().charAt(0))) {
                        placeHolderImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + fullName.trim().charAt(0)).toUpperCase(), true);
                    } else {
                        placeHolderImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }

                    String thumbImg = "";
                    // The thumbnail URL is built only when the picture object and its thumb name
                    // are non-null and non-empty, giving base URL + "profile/thumb/" + file name.
                    if (mutuals.get(i).getProfilePictures() != null && mutuals.get(i).getProfilePictures().getThumb() != null) {
                        if (!mutuals.get(i).getProfilePictures().getThumb().equals("")){
                            thumbImg = ApiClient.baseImageUrl + "profile/thumb/" + mutuals.get(i).getProfilePictures().getThumb();
                        }
                    }

                    String originalImg = "";
                    // The full-size picture URL uses the "profile/" path and is used only as the
                    // extra handed to the profile screen, not for the card image.
                    if (mutuals.get(i).getProfilePictures() != null && mutuals.get(i).getProfilePictures().getOrignal() != null) {
                        if (!mutuals.get(i).getProfilePictures().getOrignal().equals("")){
                            originalImg = ApiClient.baseImageUrl + "profile/" + mutuals.get(i).getProfilePictures().getOrignal();
                        }
                    }

                    // Final copies let the click listener below capture the values computed for
                    // this bind.
                    final String finalFullName = fullName;
                    final String profileImg = originalImg;
                    final String finalDesignationText = designationText;
                    final String finalCompanyText = companyText;
                    // With a placeholder URL, the thumb is loaded with the placeholder as its
                    // preview; when there is no thumb, the placeholder is loaded on its own.
                    // Without a placeholder, the thumb alone is loaded, or the image is made
                    // invisible so the row keeps its space.
                    if (!placeHolderImg.isEmpty()) {
                        mutualViewHolder.profileImage.setVisibility(View.VISIBLE);
                        if (!thumbImg.isEmpty()) {
                            Glide.with(context)
                                    .asBitmap()
                                    .load(thumbImg)
                                    .thumbnail(Glide.with(context)
                                            .asBitmap()
                                            .load(placeHolderImg))
                                    .into(mutualViewHolder.profileImage);
                        } else {
                            Glide.with(context)
                                    .asBitmap()
                                    .load(placeHolderImg)
                                    .thumbnail(Glide.with(context)
                                            .asBitmap()
                                            .load(placeHolderImg))
                                    .into(mutualViewHolder.profileImage);
                        }

                    } else {
                        if (!thumbImg.isEmpty()) {
                            mutualViewHolder.profileImage.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .asBitmap()
                                    .load(thumbImg)
                                    .into(mutualViewHolder.profileImage);
                        } else {
                            if (placeHolderImg.isEmpty()) {
                                mutualViewHolder.profileImage.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    System.out.println("ProfileImage Attendee -- name  = " + finalFullName  + " Place holder = " + placeHolderImg);

                    mutualViewHolder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the profile screen with the display strings computed above
                            // plus the item itself; `i` is the position captured at bind time.
                            Intent intent = new Intent(context, AttendeeProfileActivity.class);
                            intent.putExtra("cameFrom", "mutualList");
                            intent.putExtra("name", finalFullName);
                            intent.putExtra("designation", finalDesignationText);
                            intent.putExtra("organisation", finalCompanyText);
                            intent.putExtra("profileImg", profileImg);
                            intent.putExtra("targetId", mutuals.get(i).getId());
                            // The cast needs the `Mutual` object to be `Serializable` at runtime
                            // for it to travel inside the intent.
                            intent.putExtra("attendee",  (Serializable) mutuals.get(i));
                            intent.putExtra("position",  i);
                            context.startActivity(intent);

                        }
                    });

                    final ImageView finalBookmarkBtn = mutualViewHolder.bookmarkButton;
                    // Both action buttons are hidden here, so their listeners below only fire if
                    // something else makes the buttons visible.
                    mutualViewHolder.bookmarkButton.setVisibility(View.GONE);
                    mutualViewHolder.menuButton.setVisibility(View.GONE);

                    mutualViewHolder.bookmarkButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The bookmark state lives only in the button's colour filter: a null
                            // filter means not bookmarked, so the first tap shows the toast and
                            // tints it with the primary colour. Each later tap sets the text
                            // colour tint, which is never null, so the toast is not shown again
                            // for that view.
                            if (finalBookmarkBtn.getColorFilter() == null) {
                                LayoutInflater inflater = LayoutInflater.from(view.getContext());
                                View layout = inflater.inflate(R.layout.custom_toast_feed,
                                        null);

                                TextView title = (TextView) layout
                                        .findViewById(R.id.tv_title);
                                title.setText("Attendee Bookmarked Successfully");

                                Toast toast = new Toast(view.getContext());
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.setView(layout);
                                toast.show();

                                //Set the bookmark button color
                                finalBookmarkBtn.setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                            }
                            else {
                                //Set the bookmark button color
                                finalBookmarkBtn.setColorFilter(context.getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                            }
                        }
                    });

                    /** pop menu click listener*/
                    final ImageView finalMenuButton = mutualViewHolder.menuButton;
                    mutualViewHolder.menuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The popup is focusable, outside-touchable and given a transparent
                            // background drawable so taps outside dismiss it.
                            final PopupWindow popupWindow = new PopupWindow(view.getContext());
                            final LayoutInflater inflater = (LayoutInflater) view.getContext()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.layout_pop_up_menu_attendee, null); // inflating popup layout
                            popupWindow.setFocusable(true);
                            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                            popupWindow.setContentView(layout);

                            // Chooses where to open the menu from the button's y position in the
                            // window. For example, on a 1920 px tall screen the threshold is 1280;
                            // a button at y=1400 opens with a fixed upward offset of 620 px, while
                            // one at y=500 and 96 px tall opens shifted up by 76 px so it overlaps
                            // the button.
                            int[] location = new int[2];
                            finalMenuButton.getLocationInWindow(location);
                            int posY = location[1];
                            System.out.println("Position Y:" + posY);
                            int height = context.getResources().getDisplayMetrics().heightPixels;
                            height = 2 * height / 3;
                            System.out.println("Height:" + height);
                            int barHeight = finalMenuButton.getHeight() - 20;
                            // The content view has not been measured at this point, so this value
                            // is only printed and not used for placement.
                            int footerHeight = popupWindow .getContentView().getMeasuredHeight();
                            System.out.println("Menu:" + footerHeight);
                            if (posY > height) {
                                popupWindow.showAsDropDown(finalMenuButton, 0, -620);
                                System.out.println("Open Top");
                            } else {
                                popupWindow.showAsDropDown(finalMenuButton, 0, - barHeight);
                                System.out.println("Open Bottom");
                            }
                            LinearLayout meetLayout, chatLayout, noteLayout, cardLayout;

                            meetLayout = popupWindow.getContentView().findViewById(R.id.menuAttendeeMeet);
                            chatLayout = popupWindow.getContentView().findViewById(R.id.menuAttendeeChat);
                            noteLayout = popupWindow.getContentView().findViewById(R.id.menuAttendeeTakeANote);
                            cardLayout = popupWindow.getContentView().findViewById(R.id.menuAttendeeBusinessCard);

                            //Dim the window behind the popup
                            View container = null;
                            // The popup's window root is the content view's grandparent on API
                            // levels above 22 and its direct parent otherwise; its layout params
                            // are cast to `WindowManager.LayoutParams`, so the chosen view must be
                            // that root.
                            if (Build.VERSION.SDK_INT > 22) {
                                container = (View) popupWindow.getContentView().getParent().getParent();
                            }
                            else {
                                container = (View) popupWindow.getContentView().getParent();
                            }
                            WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
                            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                            // Adds the dim-behind flag while keeping the existing flags and sets
                            // dim strength to 30%, then pushes the new params through the window
                            // manager so the change takes effect on the window already showing.
                            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | p.flags;
                            p.dimAmount = 0.3f;
                            wm.updateViewLayout(container, p);

                            cardLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The popup is dismissed before the confirmation toast so the
                                    // toast is not shown under the dim layer.
                                    popupWindow.dismiss();

                                    LayoutInflater inflater = LayoutInflater.from(view.getContext());
                                    View layout = inflater.inflate(R.layout.custom_toast_feed,
                                            null);

                                    TextView title = (TextView) layout
                                            .findViewById(R.id.tv_title);
                                    title.setText("Your request for the business card has been sent to " + mutuals.get(i));

                                    Toast toast = new Toast(view.getContext());
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.TOP, 0, 0);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });
                        }
                    });
                    // The first row shows no divider; every other person row shows one.
                    if(i==0){
                        mutualViewHolder.bottomDivider.setVisibility(View.GONE);
                    }
                    else {
                        mutualViewHolder.bottomDivider.setVisibility(View.VISIBLE);
                    }

                    break;
                }
                // Loader row: only the progress bar is touched, since the loader layout is
                // inflated for view type 1.
                case 1: {
                    mutualViewHolder.loader.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();

        }
        
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 only for the last index while `hasLoader` is true; for example with 5 entries
        // and the loader on, position 4 is the loader and positions 0 to 3 are people.
        return position == this.mutuals.size() - 1 && hasLoader ? 1 : 0;
    }

    @NonNull
    @Override
    public MutualViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MutualViewHolder myViewHolder = null;

        switch (i) {
            case 0:
                // The person row is inflated without a parent, so layout params declared on its
                // root are not applied by the inflater; the loader below is inflated against the
                // parent without attaching.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_mutual_connection_list, null);
                myViewHolder = new MutualViewHolder(view);
                break;
            case 1:
                View renderViewLoader = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false);
                myViewHolder = new MutualViewHolder(renderViewLoader);
                break;
        }
        return myViewHolder;
    }

    public class MutualViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText, designationText, companyText;
        private CircularImageView profileImage;
        private ImageView menuButton, bookmarkButton;
        private ProgressBar loader;
        private View bottomDivider;
        private FrameLayout container;

        public MutualViewHolder(View view) {
            super(view);

            // Creating a holder also refreshes the adapter's shared helper and fonts, since these
            // fields belong to the outer adapter.
            helper = new GeneralHelper(view.getContext());
            regularFont = helper.loadFont(AppConstants.robotoRegularFont);
            boldFont = helper.loadFont(AppConstants.robotoLightMediumFont);

            nameText = view.findViewById(R.id.tvAttendeeName);
            designationText = view.findViewById(R.id.tvAttendeeDesignation);
            companyText = view.findViewById(R.id.tvAttendeeCompany);
            profileImage = view.findViewById(R.id.ivAttendeeProfile);
            menuButton = view.findViewById(R.id.ivAttendeeMenu);
            bookmarkButton = view.findViewById(R.id.ivAttendeeBookmark);
            loader = view.findViewById(R.id.progressBar);
            LinearLayout infoLayout = view.findViewById(R.id.linearAttendeeInfo);
            bottomDivider = view.findViewById(R.id.viewBottom);
            container = view.findViewById(R.id.rvAttendeeeBlock);

            // The loader layout has no text views, so each lookup can return null; the null checks
            // let the same holder class serve both view types.
            if( nameText != null) {
                nameText.setTypeface(regularFont);
            }
            if( designationText != null) {
                designationText.setTypeface(regularFont);
            }

            if( companyText != null) {
                companyText.setTypeface(regularFont);
            }
        }
    }
}
