/*
 * Supplies ViewPager pages, each showing one gallery or custom image with a caption that can be
 * expanded over a blurred copy of the image. instantiateItem inflates a page, starts a Glide
 * bitmap load that fills the image when ready, fills the caption from the item's caption or name
 * depending on galleryType, and wires the same read more / read less toggle to both the caption
 * link and the blur overlay. Each page is added to the container through runOnUiThread and removed
 * in destroyItem, and no pager state is saved or restored.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private Activity activity;
    private List<com.torritra.reponsemodels.List> items;
    private LayoutInflater inflater;
    private GeneralHelper helper;
    /**
     * "gallery" picks the gallery path, size 600 and the caption text; any other value picks the
     * custom_image path, size 300 and the item name.
     */
    private String galleryType="";
    // Loaded image and its blurred copy, swapped when the caption is expanded or collapsed
    private Bitmap bitmap,blurredBitmap;

    public ImagePagerAdapter(Activity activity, Context context, String galleryType, List<com.torritra.reponsemodels.List> items){
        this.context = context;
        this.activity = activity;
        this.items = items;
        this.galleryType=galleryType;
        inflater = LayoutInflater.from(context);
        helper=new GeneralHelper(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is keyed by its own root view, which instantiateItem returns.
        return view.equals(o);
    }

    /**
     * Restoring does nothing, matching saveState, which saves nothing.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        final View imageLayout=inflater.inflate(R.layout.single_image, container, false);

        final LinearLayout linReadMore = imageLayout.findViewById(R.id.linReadMore);
        final ImageView blurView=imageLayout.findViewById(R.id.blurView);
        final ImageView imageView = imageLayout.findViewById(R.id.ivImage);
        final TextView txtCaption = imageLayout.findViewById(R.id.txtCaption);
        final TextView txtReadMore= imageLayout.findViewById(R.id.txtReadMore);
        final View view = imageLayout;

        // Clears the image so the page stays blank until the bitmap load finishes.
        imageView.setImageResource(0);
        final RequestOptions imageOptions = new RequestOptions();
        imageOptions.error(R.drawable.section_image_placeholde_square);
        imageOptions.priority(Priority.HIGH);

        // A missing list, item or file name shows the placeholder and skips the load and caption
        // setup, leaving the caption views as inflated.
        if(items!=null && items.get(position)!=null
                && items.get(position).getImgFileName()!=null && !items.get(position).getImgFileName().isEmpty()){

                String path=galleryType.equalsIgnoreCase("gallery")?"gallery":"custom_image";

                String url=galleryType.equalsIgnoreCase("gallery")?
                        ApiClient.baseImageUrl+path+"/"+helper.getStringPref(AppConstants.organizerId)+"/"+600+"/"+items.get(position).getImgFileName()
                        :ApiClient.baseImageUrl+path+"/"+helper.getStringPref(AppConstants.organizerId)+"/"+300+"/"+items.get(position).getImgFileName();

                bitmap=null;
                // A one-element array lets the anonymous listeners share and update this page's
                // own bitmap, since captured locals must be effectively final; the bitmap field is
                // shared by every page and holds whichever page wrote it last.
                final Bitmap[] pageBitmap = new Bitmap[1];

                // preload() fetches with no view target, so onResourceReady sets the image itself;
                // returning false from both callbacks leaves Glide's normal handling in place.
                Glide.with(context).asBitmap().load(url).addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean b) {
                        imageView.setImageBitmap(resource);
                        bitmap=pageBitmap[0]=resource;
                        return false;
                    }
                }).preload();

                txtCaption.setSelected(false);

                if(galleryType.equalsIgnoreCase("gallery")){

                    if(items.get(position).getCaption()!=null && !items.get(position).getCaption().equals("")){
                        linReadMore.setVisibility(View.VISIBLE);
                        txtCaption.setVisibility(View.VISIBLE);
                        txtCaption.setText(items.get(position).getCaption().trim());
                    }else{
                        linReadMore.setVisibility(View.GONE);
                        txtCaption.setVisibility(View.GONE);
                        txtCaption.setText("");
                    }
                }
                else{
                    if(items.get(position).getName()!=null && !items.get(position).getName().trim().equals("")){
                        linReadMore.setVisibility(View.VISIBLE);
                        txtCaption.setVisibility(View.VISIBLE);
                        txtCaption.setText(items.get(position).getName().trim());
                    }else{
                        linReadMore.setVisibility(View.GONE);
                        txtCaption.setVisibility(View.GONE);
                        txtCaption.setText("");
                    }
                }

                // Line count is only known after layout, so the check runs in a posted runnable:
                // over two lines the caption is clipped to two and the read more link is shown.
                txtCaption.post(new Runnable() {
                    @Override
                    public void run() {
                        if(txtCaption.getLineCount() > 2) {
                            txtCaption.setMaxLines(2);
                            txtReadMore.setVisibility(View.VISIBLE);
                        }else{
                            txtReadMore.setVisibility(View.GONE);
                        }
                    }
                });


                // More than two max lines means expanded. Expanding takes the bitmap now shown,
                // stores it in pageBitmap, blurs it with radius 10 and shows the overlay;
                // collapsing puts the stored bitmap back. If the drawable is not a BitmapDrawable,
                // the cast throws, the catch logs it and the image stays unblurred.
                txtReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(txtCaption.getMaxLines() > 2){
                            txtCaption.setMaxLines(2);
                            txtReadMore.setText("read more");
                            blurView.setVisibility(View.GONE);
                            try {
                                imageView.setImageBitmap(pageBitmap[0]);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else{
                            txtCaption.setMaxLines(Integer.MAX_VALUE);
                            txtReadMore.setText("read less");

                            txtReadMore.setFocusableInTouchMode(true);
                            txtCaption.setFocusableInTouchMode(true);
                            blurView.setVisibility(View.VISIBLE);
                            try {
                                bitmap=pageBitmap[0]=((BitmapDrawable)imageView.getDrawable()).getBitmap();
                                blurredBitmap = helper.blurBitmap(context, bitmap, 10);
                                imageView.setImageBitmap(blurredBitmap);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                });


                // The same toggle is wired to the overlay, so tapping the blurred area collapses
                // the caption and restores the sharp image.
                blurView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(txtCaption.getMaxLines() > 2){
                            txtCaption.setMaxLines(2);
                            txtReadMore.setText("read more");
                            blurView.setVisibility(View.GONE);
                            try {
                                imageView.setImageBitmap(pageBitmap[0]);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else{
                            txtCaption.setMaxLines(Integer.MAX_VALUE);
                            txtReadMore.setText("read less");

                            txtReadMore.setFocusableInTouchMode(true);
                            txtCaption.setFocusableInTouchMode(true);
                            blurView.setVisibility(View.VISIBLE);
                            try {
                                bitmap=pageBitmap[0]=((BitmapDrawable)imageView.getDrawable()).getBitmap();
                                blurredBitmap = helper.blurBitmap(context, bitmap, 10);
                                imageView.setImageBitmap(blurredBitmap);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                });
        }else{
            imageView.setImageResource(R.drawable.section_image_placeholde_square);
        }

        // The page view is added at index 0 on the UI thread and returned as the page key.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                container.addView(view, 0);
            }
        });

        return imageLayout;
    }

    // Removes the page view once the pager releases it
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view returned by instantiateItem.
        container.removeView((View) object);
    }

}
