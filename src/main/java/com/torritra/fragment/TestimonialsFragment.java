/*
 * Shows a paged list of testimonials fetched from the "static_section" endpoint as swipeable
 * ViewPager cards with a dot indicator, and also hands the same item list to a RecyclerView
 * adapter. onCreateView reads the arguments and calls initViews, which builds the helpers and
 * requests page 0. It then styles the toolbar and status bar with the event colour preference.
 * Each loadPage response appends items to the shared items list and refreshes both adapters.
 * Swiping onto the last card appends a LOAD_MORE placeholder and, three seconds later, requests
 * currentPage; currentPage, totalPages, isLastPage and isLoadingMore carry the paging state
 * between these calls.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TestimonialAdapter;

import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TestimonialsFragment extends Fragment {

    private Context context;
    private Activity activity;
    private String title = "";
    private RecyclerView recyclerView;
    /**
     * Recomputed on every successful response that carries data; while true, reaching the last
     * card requests nothing more.
     */
    private boolean isLastPage = false;
    /**
     * True from the moment the loader card is shown until a response, error or offline check ends
     * the request, so the pending delayed load is not stacked with others.
     */
    private boolean isLoadingMore = false;
    private ProgressBar progressBar;
    private Typeface typeface;
    private int sectionTypeId = -1;
    private Toolbar toolbar;
    private TextView titleView;
    private ApiRequestManager apiClient;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private TestimonialAdapter adapter;
    private RelativeLayout rootLayout;
    private GeneralHelper generalHelper;
    private int totalPages = 0;
    /**
     * 0-based index of the next page to request, advanced only after a response shows that more
     * pages remain.
     */
    private int currentPage = 0;
    /**
     * Shared backing list: the pager adapter reads it directly for its count and its pages, and it
     * is passed to the RecyclerView adapter. A LOAD_MORE placeholder may sit at its end while a
     * request is pending.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    private ViewPager viewPager;
    private TestimonialPagerAdapter pagerAdapter;
    private ScrollingPagerIndicator pagerIndicator;
    private LinearLayout indicatorLayout;
    /**
     * Event colour parsed once in initViews and reused for the name and about text, the selected
     * dot and the loader tint.
     */
    private int accentColor;

    public TestimonialsFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the arguments that onCreateView reads back, so the keys here must match the ones used
     * there.
     */
    public static TestimonialsFragment newInstance(String title, int sectionTypeId, int sectionId) {
        Bundle args = new Bundle();
        TestimonialsFragment fragment = new TestimonialsFragment();
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_testimonials, container, false);
        context = getContext();
        activity = getActivity();
        // Missing arguments leave the defaults: an empty title and section type -1, which is then
        // sent to the server as default_section_id "-1".
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("title") != null)
                this.title = bundle.getString("title", "");
            if (bundle.get("section_type_id") != null)
                this.sectionTypeId = bundle.getInt("section_type_id", -1);
            if (bundle.get("section_id") != null)
                bundle.getInt("section_id", -1);
        }
        // initViews must run before the next line because it creates generalHelper; it also starts
        // the page-0 request.
        initViews(view);
        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        // Color.parseColor throws IllegalArgumentException unless the stored event colour is a
        // colour string it accepts, such as #RRGGBB. The host must be MainActivityWithSidePanel,
        // or these casts and the ones in the click listener throw ClassCastException; the
        // fragment's toolbar replaces the activity's bar after that bar is hidden.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
        titleView.setText(title);
        titleView.setTypeface(typeface);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hamburger toggles the activity's left drawer, closing it if it is open and
                // opening it otherwise.
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        // setStatusBarColor exists from API 21 and only takes effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared, which is why
        // the flags change before it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            // Lets the layout extend under the status bar while keeping the insets stable.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        return view;
    }

    public void initViews(View view) {
        apiClient = ApiRequestManager.getInstance(context);
        generalHelper = new GeneralHelper(activity);
        toolbar = view.findViewById(R.id.toolbar);
        titleView = view.findViewById(R.id.toolbar_title);
        recyclerView = view.findViewById(R.id.recycleSpeakers);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        indicatorLayout = view.findViewById(R.id.linIndicator);
        emptyImage = view.findViewById(R.id.imgEmpty);
        progressBar = view.findViewById(R.id.progressBar);
        viewPager = view.findViewById(R.id.viewpager);
        pagerIndicator = view.findViewById(R.id.indicator);
        accentColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // reaching the last page shows the loader and requests the next page
                if (i == pagerAdapter.getCount() - 1 && !isLastPage && !isLoadingMore) {
                    // Set before the delay so that selecting the last card again during those 3
                    // seconds does not queue more requests.
                    isLoadingMore = true;
                    if (pagerAdapter != null) {
                        pagerAdapter.showLoader();
                        android.os.Handler handler = new android.os.Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadPage(currentPage);
                            }
                        }, 3000);
                    }
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // do nothing
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // do nothing
            }
        });
        // The first request; later pages come only from the last-page listener above.
        loadPage(currentPage);
    }

    public void loadPage(final int page) {
        noResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Only the first page uses the full-screen progress bar; later pages show the loader
            // card inside the pager instead.
            if (page == 0) {
                progressBar.setVisibility(View.VISIBLE);
            }
            BodyParameterClass bodyParameter = new BodyParameterClass(generalHelper);
            // The server receives the 0-based page number as text, with pagination switched on and
            // the section type id sent as default_section_id.
            bodyParameter.current_page = page + "";
            bodyParameter.isPaginate = "1";
            bodyParameter.default_section_id = sectionTypeId + "";
            apiClient.requestMainResponseAlt(activity, "static_section", bodyParameter, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // A page-0 response replaces the list rather than extending it.
                    if (page == 0 && items != null) {
                        items.clear();
                    }
                    // The placeholder is removed before new items are appended, because hideLoader
                    // drops whatever is last in items.
                    if (pagerAdapter != null && pagerAdapter.showingLoader) {
                        pagerAdapter.hideLoader();
                    }
                    if (adapter != null && adapter.loaderVisible) {
                        adapter.removeLoaderItem();
                    }
                    isLoadingMore = false;
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data responseData = response.getData();
                                if (responseData != null) {
                                    if (responseData.getList() != null && responseData.getList().size() > 0) {
                                        items.addAll(responseData.getList());
                                        // updateAdapter(0) builds a new pager adapter; later pages
                                        // only refresh the existing one.
                                        updateAdapter(page);
                                        if (adapter == null) {
                                            adapter = new TestimonialAdapter(activity, rootLayout, context, sectionTypeId, items);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            // Notifies only the appended range. For example, 5
                                            // items plus 3 new ones give size 8, so the insert
                                            // starts at 8 - 3 = 5 with a count of 3.
                                            adapter.notifyItemRangeInserted(items.size() - responseData.getList().size(), responseData.getList().size());
                                        }
                                        // Also cleared when any response, error or offline check
                                        // ends the request, so the last-page listener can retry.
                                        isLoadingMore = false;
                                    }
                                    // Resetting on page 0 makes a first response without a total
                                    // count as "no more pages"; on later pages a missing total
                                    // keeps the previous value.
                                    if (page == 0) totalPages = 0;
                                    if (responseData.getTotalPages() != null) {
                                        totalPages = responseData.getTotalPages();
                                    }
                                    // Worked example with totalPages 3: page 0's response moves
                                    // currentPage to 1 and page 1's moves it to 2. Page 2's
                                    // response finds 3 - 1 == 2 and sets isLastPage without
                                    // advancing.
                                    if (totalPages == 0 || (totalPages - 1) == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Any non-200 status goes to the helper with the status and message as
                            // strings, and the items already shown stay in place.
                            generalHelper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                        // The dot indicator shows only when there are at least two cards to swipe
                        // between; the empty-state layout appears when no items remain.
                        if (items == null || items.size() <= 1) {
                            indicatorLayout.setVisibility(View.GONE);
                        } else {
                            indicatorLayout.setVisibility(View.VISIBLE);
                        }
                        if (items == null || items.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // A failure changes no paging state, so currentPage still names the failed
                    // page and the next arrival on the last card requests it again.
                    progressBar.setVisibility(View.GONE);
                    if (adapter != null && adapter.loaderVisible) {
                        adapter.removeLoaderItem();
                    }
                    if (pagerAdapter != null && pagerAdapter.showingLoader) {
                        pagerAdapter.hideLoader();
                    }
                    isLoadingMore = false;
                    if (items == null || items.size() <= 1) {
                        indicatorLayout.setVisibility(View.GONE);
                    } else {
                        indicatorLayout.setVisibility(View.VISIBLE);
                    }
                    if (items == null || items.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline, the pending loader is cleared and isLoadingMore reset so that a later swipe
            // can retry. Only a first-page attempt replaces the content with the no-internet
            // image.
            progressBar.setVisibility(View.GONE);
            if (adapter != null && adapter.loaderVisible) {
                adapter.removeLoaderItem();
            }
            if (pagerAdapter != null && pagerAdapter.showingLoader) {
                pagerAdapter.hideLoader();
            }
            isLoadingMore = false;
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
                if (items == null || items.size() <= 1) {
                    indicatorLayout.setVisibility(View.GONE);
                } else {
                    indicatorLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Page 0 gets a fresh pager adapter, attached to the indicator and coloured with a faint dot
     * and the accent dot; later pages refresh the existing adapter.
     */
    public void updateAdapter(int page) {
        if (page == 0) {
            pagerAdapter = new TestimonialPagerAdapter(context);
            viewPager.setAdapter(pagerAdapter);
            pagerIndicator.attachToPager(viewPager);
            pagerIndicator.setDotColor(context.getResources().getColor(R.color.black_opactiy_12));
            pagerIndicator.setSelectedDotColor(accentColor);
        } else {
            if (pagerAdapter != null)
                pagerAdapter.notifyDataSetChanged();
            if (viewPager != null) {
                // Keeps as many pages alive off screen as there are items, so loaded cards are not
                // torn down and rebuilt while swiping.
                viewPager.setOffscreenPageLimit(items.size());
            }
        }
    }

    /**
     * Pages are built straight from the fragment's items list, so every change to that list must
     * be followed by notifyDataSetChanged before the pager next reads the count. ViewPager throws
     * IllegalStateException if the count changes unannounced.
     */
    public class TestimonialPagerAdapter extends PagerAdapter {
        private Context context;
        private boolean showingLoader;

        public TestimonialPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            LayoutInflater inflater = LayoutInflater.from(context);
            ViewGroup layout;
            // A LOAD_MORE placeholder renders a spinner card tinted with the event colour instead
            // of a testimonial.
            if (items.get(position).getViewType() != null && items.get(position).getViewType().equals("LOAD_MORE")) {
                layout = (ViewGroup) inflater.inflate(R.layout.layout_side_loader, container, false);
                LinearLayout loaderLayout = layout.findViewById(R.id.linBottomLoader);
                ProgressBar loader = layout.findViewById(R.id.progressBar);
                loaderLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                loader.setVisibility(View.VISIBLE);
                loader.getIndeterminateDrawable().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
            } else {
                layout = (ViewGroup) inflater.inflate(R.layout.single_item_testimonial, container, false);
                CircularImageView imageView = layout.findViewById(R.id.imgProfile);
                TextView txtName = layout.findViewById(R.id.txtName);
                TextView txtAbout = layout.findViewById(R.id.txtAbout);
                TextView txtTestimonial = layout.findViewById(R.id.txtTestimonial);
                txtName.setTextColor(accentColor);
                txtAbout.setTextColor(accentColor);
                String image = "";
                String name = "";
                if (items.get(position).getImgFileName() != null && !items.get(position).getImgFileName().equals("")) {
                    // The photo URL joins the base URL, the testimonials folder, the organizer id
                    // preference, the literal 350 segment and the file name; a null or empty file
                    // name leaves it empty.
                    image = ApiClient.baseImageUrl + "testimonials/" + generalHelper.getStringPref(AppConstants.organizerId) + "/350/" + items.get(position).getImgFileName();
                }
                if (items.get(position).getName() != null && !items.get(position).getName().equals("")) {
                    name = items.get(position).getName();
                }

                String placeholderPath = "";
                // The placeholder is the profile-image URL for the uppercased first letter of the
                // trimmed name when that character is a letter, and the generic one when it is not
                // or when the name is blank.
                if (!name.trim().equals("")) {
                    if (GeneralHelper.containsLetter(name.trim().charAt(0) + "")) {
                        placeholderPath = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, (name.trim().charAt(0) + "").toUpperCase(), true);
                    } else {
                        placeholderPath = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }
                } else {
                    placeholderPath = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }

                /*Code to add border color and border width to the Image*/
                imageView.setBorderColor(TestimonialsFragment.this.context.getResources().getColor(R.color.speaker_agenda_border_color));
                imageView.setBorderWidth((int) TestimonialsFragment.this.context.getResources().getDimension(R.dimen._1dp));

                // With a placeholder, Glide shows it as a thumbnail while the real photo loads, or
                // loads the placeholder alone when there is no photo. Without a placeholder, the
                // view is hidden only if there is no photo either.
                if (!placeholderPath.isEmpty()) {
                    imageView.setVisibility(View.VISIBLE);
                    if (!image.isEmpty()) {

                        Glide.with(TestimonialsFragment.this.context)
                                .load(image)
                                .thumbnail(Glide.with(TestimonialsFragment.this.context).load(placeholderPath))
                                .into(imageView);

                    } else {
                        Glide.with(TestimonialsFragment.this.context)
                                .load(placeholderPath)
                                .thumbnail(Glide.with(TestimonialsFragment.this.context).load(placeholderPath))
                                .into(imageView);
                    }
                } else {
                    if (image.isEmpty()) {
                        if (placeholderPath.isEmpty() && image.isEmpty()) {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        Glide.with(TestimonialsFragment.this.context)
                                .load(image)
                                .into(imageView);
                    }
                }

                if (name == null || name.equals("")) {
                    txtName.setVisibility(View.GONE);
                    txtName.setText("");
                } else {
                    txtName.setVisibility(View.VISIBLE);
                    // Newlines become <br> because Html.fromHtml collapses plain line breaks; the
                    // about and testimonial texts below get the same treatment.
                    txtName.setText(Html.fromHtml(items.get(position).getName().trim().replace("\n", "<br>")));
                }
                if (items.get(position).getAbout() == null || items.get(position).getAbout().equals("")) {
                    txtAbout.setVisibility(View.GONE);
                    txtAbout.setText("");
                } else {
                    txtAbout.setVisibility(View.VISIBLE);
                    txtAbout.setText(Html.fromHtml(items.get(position).getAbout().trim().replace("\n", "<br>")));
                }
                if (items.get(position).getTestimonial() == null || items.get(position).getTestimonial().equals("")) {
                    txtTestimonial.setVisibility(View.GONE);
                    txtTestimonial.setText("");
                } else {
                    txtTestimonial.setVisibility(View.VISIBLE);
                    txtTestimonial.setText(Html.fromHtml(items.get(position).getTestimonial().trim().replace("\n", "<br>")));
                }
            }
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each page object is its own root view, which is why isViewFromObject compares by
            // identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        public void showLoader() {
            // Appends a LOAD_MORE item at the end of the shared list, so the pager shows a spinner
            // card after the last testimonial.
            showingLoader = true;
            com.torritra.reponsemodels.List loader = new com.torritra.reponsemodels.List();
            loader.setViewType("LOAD_MORE");
            items.add(items.size(), loader);
            notifyDataSetChanged();
        }

        public void hideLoader() {
            // Removes the last item without checking its view type, so it must run while the
            // placeholder is still the last element, before new items are appended.
            showingLoader = false;
            if (items != null && items.size() > 0) {
                int loaderIndex = items.size() - 1;
                com.torritra.reponsemodels.List loader = items.get(loaderIndex);
                if (loader != null) {
                    items.remove(loaderIndex);
                    notifyDataSetChanged();
                }
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, which
            // keeps the cards in step after the placeholder is added or removed.
            return POSITION_NONE;
        }
    }
}
