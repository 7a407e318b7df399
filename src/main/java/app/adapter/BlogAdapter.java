/*
 * Renders a scrolling list of blog posts, with an optional spinner row at the bottom. Each post
 * row shows a "By <name>" line, an HTML title and description, and an image loaded by Glide from a
 * URL built from the stored organizer id and the file name. Tapping a row opens the post's link
 * through a view intent. The spinner row is a blank model object that showBottomLoader appends to
 * the shared list and hideBottomLoader removes. getItemViewType reports the last position as the
 * spinner only while showLoader is set.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.List;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.BlogViewHolder> {


    /*****************************************************************************************
     *  This Adapter-class is used to inflate View for each Blog item in Blog Listing module.
     *****************************************************************************************/

    // View types
    private static final int TYPE_ITEM = 0;
    /**
     * Only the final position can get this type, and only while showLoader is true.
     */
    private static final int TYPE_LOADER = 1;

    /**
     * Public, so callers can read it; showBottomLoader and hideBottomLoader keep it in step with
     * the placeholder item at the end of items.
     */
    public boolean showLoader = false;    // True means: loader at the bottom of the list

    /**
     * Kept by reference, not copied: the loader methods add and remove the placeholder in this
     * same list, so the caller's list changes too.
     */
    private List<com.torritra.reponsemodels.List> items;

    /**
     * Supplies stored preferences such as the event colour and the organizer id while rows are
     * bound.
     */
    public GeneralHelper helper;
    private Context context;

    /**
     * Shared by every Glide request here: the wide placeholder shows while an image loads and also
     * when loading fails.
     */
    private RequestOptions imageOptions;

    // Constructor of BlogAdapter class
    public BlogAdapter(Activity activity, View coordinatorLayout, Context context, int expandedPosition, List<com.torritra.reponsemodels.List> items) {

        this.context = context;
        this.items = items;

        helper = new GeneralHelper(context);
        helper.loadFont(AppConstants.robotoRegularFont);    // Load Roboto Regular font
        helper.loadFont(AppConstants.robotoLightMediumFont);


        Color.parseColor(helper.getStringPref(AppConstants.eventColor));


        // Set placeholder images to options for image loading
        imageOptions = new RequestOptions();
        imageOptions.placeholder(R.drawable.section_image_placeholde_wide);
        imageOptions.error(R.drawable.section_image_placeholde_wide);


    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        if (items != null)
            return items.size();   // Return the total count of items
        else
            return 0;
    }


    // This method is for binding data to different views as you scroll down.
    @Override
    public void onBindViewHolder(BlogViewHolder holderItems, final int position) {
        // Any exception while binding is printed and swallowed, so a bad item leaves its row only
        // partly updated instead of stopping the list.
        try {
            final int viewType = getItemViewType(position);
            if (viewType == TYPE_ITEM) {

                // A null entry skips every update, so the recycled holder keeps whatever it showed
                // for its previous post.
                if (items.get(position) != null) {

                    if (items.get(position).getName() != null && !items.get(position).getName().equals("")) {
                        // Builds "By " and the trimmed name as one spannable, with a separate
                        // foreground colour for each part; e.g. name " Ann " shows as "By Ann".
                        SpannableStringBuilder span = new SpannableStringBuilder();
                        SpannableString span1 = new SpannableString("By ");
                        span1.setSpan(new ForegroundColorSpan(Color.parseColor("#DE000000")), 0, span1.length(), 0);
                        span.append(span1);
                        SpannableString span2 = new SpannableString(items.get(position).getName().trim());
                        span2.setSpan(new ForegroundColorSpan(Color.parseColor("#84000000")), 0, span2.length(), 0);
                        span.append(span2);
                        holderItems.byText.setText(span, TextView.BufferType.SPANNABLE);
                        // The link movement method lets clickable spans in the text react to taps;
                        // the transparent highlight hides the press colour.
                        holderItems.byText.setMovementMethod(LinkMovementMethod.getInstance());
                        holderItems.byText.setHighlightColor(Color.TRANSPARENT);
                        holderItems.byText.setVisibility(View.VISIBLE);
                    } else {
                        // Clearing the text as well as hiding the view keeps a recycled row from
                        // carrying another post's byline.
                        holderItems.byText.setText("");
                        holderItems.byText.setVisibility(View.GONE);
                    }

                    if (items.get(position).getTitle() != null && !items.get(position).getTitle().equals("")) {
                        holderItems.titleText.setVisibility(View.VISIBLE);
                        // Newlines become <br> because Html.fromHtml treats a plain newline as
                        // whitespace; e.g. "Line1\nLine2" renders on two lines.
                        holderItems.titleText.setText(Html.fromHtml(items.get(position).getTitle().trim().replace("\n","<br>")));
                    } else {
                        holderItems.titleText.setText("");
                        holderItems.titleText.setVisibility(View.GONE);
                    }

                    if (items.get(position).getDescription() != null && !items.get(position).getDescription().equals("")) {
                        holderItems.descriptionText.setVisibility(View.VISIBLE);
                        holderItems.descriptionText.setText(Html.fromHtml(items.get(position).getDescription().trim().replace("\n","<br>")));
                    } else {
                        holderItems.descriptionText.setVisibility(View.GONE);
                        holderItems.descriptionText.setText("");
                    }

                    // Check for empty image URL
                    String imgUrl = "";
                    if (items.get(position).getImgFileName() != null && !items.get(position).getImgFileName().equals("")) {
                        // Example: organizer id "42" and file name " a.jpg " give baseImageUrl
                        // followed by "blog/42/320/a.jpg".
                        imgUrl = ApiClient.baseImageUrl + "blog" + "/" + helper.getStringPref(AppConstants.organizerId) +
                                "/320/" + items.get(position).getImgFileName().trim();
                    }

                    // Load the blog image
                    if (!imgUrl.equals("")) {
                        holderItems.blogImage.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .load(imgUrl).apply(imageOptions)
                                .into(holderItems.blogImage);
                    } else {
                        holderItems.blogImage.setVisibility(View.GONE);
                        // Resetting the drawable removes any image an earlier bind put on this
                        // recycled view.
                        holderItems.blogImage.setImageResource(R.drawable.section_image_placeholde_wide);
                    }

                    // Check for empty link; when present, open it on click
                    if (items.get(position).getAssign_link() != null && !items.get(position).getAssign_link().equals("")) {
                        // The listener is replaced on every bind, so a recycled row responds for
                        // its current post.
                        holderItems.mainContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The link is read from items at tap time, using the position
                                // captured at bind time. It is trimmed, then opened through an
                                // ACTION_VIEW intent.
                                String videoLink = items.get(position).getAssign_link().trim();

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(videoLink));
                                context.startActivity(intent);

                            }
                        });
                    } else {
                        // Clearing the listener stops a recycled row from opening a previous
                        // post's link.
                        holderItems.mainContainer.setOnClickListener(null);
                    }
                }
            } else if (viewType == TYPE_LOADER) {
                holderItems.bottomLoaderContainer.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                holderItems.progressBar.setVisibility(View.VISIBLE);
                // SRC_IN keeps the spinner drawable's shape and fills it with the stored event
                // colour.
                holderItems.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);
            }
        } catch (Exception e) {
            System.out.println("Something with exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is always a normal row, so a list that holds only the loader placeholder
        // binds it as a post.
        if (position == 0)
            return TYPE_ITEM;
        else if (position == items.size() - 1 && showLoader)
            return TYPE_LOADER;

        return TYPE_ITEM;
    }

    @Override
    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two handled.
        BlogViewHolder viewHolder = null;
        switch (viewType) {

            case TYPE_ITEM: {
                //inflate your layout and pass it to view holder
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_blog, null);
                viewHolder = new BlogViewHolder(v);
                break;
            }

            case TYPE_LOADER: {
                View v = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new BlogViewHolder(v);
                break;
            }

        }
        return viewHolder;
    }


    // Called to add show loader
    public void showBottomLoader() {
        // The flag is set before the insert so that getItemViewType already reports the new last
        // position as the loader when RecyclerView binds it.
        showLoader = true;
        com.torritra.reponsemodels.List item = new com.torritra.reponsemodels.List();
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    // Called to add hide loader
    public void hideBottomLoader() {
        showLoader = false;

        // Removes the last element whatever it is, so call this only while the placeholder added
        // by showBottomLoader is still last; otherwise a real post is dropped.
        if (items != null && items.size() > 0 && items.get(items.size() - 1) != null) {
            int lastIndex = items.size() - 1;
            items.remove(lastIndex);   // remove progress item
            notifyItemRemoved(lastIndex);
        }
    }



    /**
     * One holder class serves both layouts; lookups for ids missing from the inflated layout give
     * null, so only that row type's fields are usable.
     */
    public class BlogViewHolder extends RecyclerView.ViewHolder {
        ImageView blogImage;
        TextView byText, titleText, descriptionText;
        LinearLayout mainContainer, bottomLoaderContainer;
        ProgressBar progressBar;

        public BlogViewHolder(View itemView) {
            super(itemView);
            blogImage = (ImageView) itemView.findViewById(R.id.imgBlog);
            TextView readText = itemView.findViewById(R.id.txtExpandText);
            byText = (TextView) itemView.findViewById(R.id.txtBlogBy);
            titleText = (TextView) itemView.findViewById(R.id.txtBlogTitle);
            descriptionText = (TextView) itemView.findViewById(R.id.txtBlogDescription);
            mainContainer = (LinearLayout) itemView.findViewById(R.id.linBlog);
            mainContainer = (LinearLayout) itemView.findViewById(R.id.linBlogMain);
            bottomLoaderContainer = (LinearLayout) itemView.findViewById(R.id.linBottomLoader);
            progressBar = itemView.findViewById(R.id.progressBar);

        }
    }
}
