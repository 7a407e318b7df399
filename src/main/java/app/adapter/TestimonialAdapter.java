/*
 * Shows testimonials in a RecyclerView, each row with a profile image, a name, an about text and
 * the testimonial text, with the name and about text coloured by the stored event colour. A row
 * can instead be a bottom loader with a tinted progress bar. getItemViewType marks the last
 * position as the loader while loaderVisible is true, and removeLoaderItem clears that flag and
 * drops the last entry. Profile images use the testimonial's own file when one is given, and a
 * letter-based URL from GeneralHelper serves as a thumbnail or fallback.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;

import java.util.List;

public class TestimonialAdapter extends RecyclerView.Adapter<TestimonialAdapter.TestimonialViewHolder> {

    // Store the context for later use
    private Context context;
    public GeneralHelper helper;
    private RequestOptions placeholderOptions;
    private int textColor;
    private List<com.torritra.reponsemodels.List> items;
    /**
     * Set from outside the adapter. While true, the last position, unless it is position 0, binds
     * as the loader row instead of a testimonial.
     */
    public boolean loaderVisible = false;

    public TestimonialAdapter(Activity activity, View view, Context context, int loadMoreTriggerOffset,
                              List<com.torritra.reponsemodels.List> lists) {
        this.context = context;
        this.items = lists;
        helper = new GeneralHelper(context);
        helper.loadFont(AppConstants.robotoRegularFont);
        helper.loadFont(AppConstants.robotoLightMediumFont);
        // Parsed once per adapter. Color.parseColor throws IllegalArgumentException if the stored
        // colour string is invalid.
        textColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));


        placeholderOptions = new RequestOptions();
        placeholderOptions.placeholder(R.drawable.section_image_placeholde_wide);
        placeholderOptions.error(R.drawable.section_image_placeholde_wide);

    }

    // Hides the bottom loader by removing the last item
    public void removeLoaderItem() {
        // The flag is cleared first. The final entry is then removed and notifyItemRemoved is
        // called only if that entry is non-null, so a null or empty list, or a null last entry,
        // leaves the list as it is. With five items, index 4 is removed and notifyItemRemoved(4)
        // is sent.
        loaderVisible = false;
        if (items != null && items.size() > 0) {
            int pos = items.size() - 1;
            com.torritra.reponsemodels.List item = items.get(pos);

            if (item != null) {
                items.remove(pos);
                notifyItemRemoved(pos);
            }
        }
    }


    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(TestimonialViewHolder holder, int p) {

        try {
            // Any exception while binding a row is printed and not rethrown.
            int type = getItemViewType(p);

            switch (type) {
                case 0:
                    // Null entries are skipped, so the recycled holder keeps whatever it showed
                    // before.
                    if (items.get(p) != null) {

                        holder.nameView.setTextColor(textColor);
                        holder.aboutView.setTextColor(textColor);

                        String imageUrl;

                        // ApiClient.baseImageUrl + "testimonials/" + organizer id + "/350/" + file name.
                        // Organizer id "12" and file "a.jpg" give baseImageUrl + "testimonials/12/350/a.jpg". It
                        // is empty when there is no file name.
                        if (items.get(p).getImgFileName() != null && !items.get(p).getImgFileName().equals(""))
                            imageUrl = ApiClient.baseImageUrl + "testimonials" + "/" + helper.getStringPref(AppConstants.organizerId) + "/350/" + items.get(p).getImgFileName();
                        else
                            imageUrl = "";


                        // set logo and name image
                        String name;


                        if (items.get(p).getName() != null && !items.get(p).getName().equals(""))
                            name = items.get(p).getName();
                        else
                            name = "";


                        String updatedImageUrl;
                        // When the trimmed name starts with a letter, the fallback URL is built
                        // from that letter in upper case; for example, " maya" gives "M".
                        // Otherwise GeneralHelper gets an empty letter and false.
                        if (!name.trim().equals("") && GeneralHelper.containsLetter("" + name.trim().charAt(0))) {
                            updatedImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                        } else {
                            updatedImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }


                        holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                        holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));


                        // load image
                        if (!updatedImageUrl.isEmpty()) {


                            holder.profileImage.setVisibility(View.VISIBLE);
                            // When both URLs exist, the testimonial's own image loads and the
                            // letter image serves as its thumbnail until it arrives. When only the
                            // letter URL exists, it is used as both the request and the thumbnail.
                            if (!imageUrl.isEmpty()) {

                                Glide.with(context)
                                        .load(imageUrl)
                                        .thumbnail(
                                                Glide.with(context)
                                                        .load(updatedImageUrl)
                                        )
                                        .into(holder.profileImage);
                            } else {
                                Glide.with(context)
                                        .load(updatedImageUrl)
                                        .thumbnail(
                                                Glide.with(context)
                                                        .load(updatedImageUrl)
                                        )
                                        .into(holder.profileImage);
                            }
                        } else if (!imageUrl.isEmpty()) {
                            // Reached only when the letter URL is empty, so the testimonial's own
                            // image loads with no thumbnail.
                            holder.profileImage.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .load(imageUrl)
                                    .into(holder.profileImage);
                        } else {
                            // INVISIBLE keeps the image's space in the row layout while hiding it.
                            if (updatedImageUrl.isEmpty() && imageUrl.isEmpty())
                                holder.profileImage.setVisibility(View.INVISIBLE);
                        }

                        if (name != null && !name.equals("")) {
                            holder.nameView.setVisibility(View.VISIBLE);
                            // Newlines become <br> before Html.fromHtml, which otherwise treats
                            // them as whitespace; for example, "a\nb" renders on two lines.
                            holder.nameView.setText(Html.fromHtml(items.get(p).getName().trim().replace("\n", "<br>")));
                        } else {
                            holder.nameView.setVisibility(View.GONE);
                            // Text is cleared as well as hidden, so a recycled row does not carry
                            // the previous testimonial's name.
                            holder.nameView.setText("");
                        }

                        if (items.get(p).getAbout() != null && !items.get(p).getAbout().equals("")) {
                            holder.aboutView.setVisibility(View.VISIBLE);
                            holder.aboutView.setText(Html.fromHtml(items.get(p).getAbout().trim().replace("\n", "<br>")));
                        } else {
                            holder.aboutView.setVisibility(View.GONE);
                            holder.aboutView.setText("");
                        }

                        if (items.get(p).getTestimonial() != null && !items.get(p).getTestimonial().equals("")) {
                            holder.testimonialView.setVisibility(View.VISIBLE);
                            holder.testimonialView.setText(Html.fromHtml(items.get(p).getTestimonial().trim().replace("\n", "<br>")));
                        } else {
                            holder.testimonialView.setVisibility(View.GONE);
                            holder.testimonialView.setText("");
                        }
                    }
                    break;

                case 1:
                    // A loader row gets a fixed background colour and a progress bar tinted with
                    // the event colour through SRC_IN.
                    holder.bottomLoaderLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            System.out.println("Something with exception:" + e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 always binds as a testimonial, so a one-item list never shows the loader.
        // With six items and loaderVisible true, position 5 is type 1 and positions 0 to 4 are
        // type 0.
        if (position == 0)
            return 0;

        return (position == items.size() - 1 && loaderVisible) ? 1 : 0;
    }

    @Override
    public TestimonialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        TestimonialViewHolder holderShopping = null;
        View v;

        // Both row types use the same holder class. A loader row uses only bottomLoaderLayout and
        // progressBar, and a testimonial row uses the other fields.
        switch (viewType) {

            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_testimonial, null);
                holderShopping = new TestimonialViewHolder(v);
                break;

            case 1:
                v = LayoutInflater.from(context).inflate(R.layout.layout_side_loader, parent, false);
                holderShopping = new TestimonialViewHolder(v);
                break;


        }
        return holderShopping;
    }


    /**
     * Looks up every field for both row types. Fields whose ids the inflated layout does not
     * contain are left null by findViewById.
     */
    public class TestimonialViewHolder extends RecyclerView.ViewHolder {

        CircularImageView profileImage;
        TextView nameView, aboutView, testimonialView;

        LinearLayout bottomLoaderLayout;
        ProgressBar progressBar;

        public TestimonialViewHolder(View view) {
            super(view);

            profileImage = view.findViewById(R.id.imgProfile);
            nameView = view.findViewById(R.id.txtName);
            aboutView = view.findViewById(R.id.txtAbout);
            testimonialView = view.findViewById(R.id.txtTestimonial);

            bottomLoaderLayout = view.findViewById(R.id.linBottomLoader);

            progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
