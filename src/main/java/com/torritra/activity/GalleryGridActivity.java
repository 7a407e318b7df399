/*
 * Reads the title, group id and type from the extras, shows a three-column grid backed by items,
 * and pages it from the server. Within this class only loadItems sends requests: onCreate asks for
 * page 0, and the scroll listener asks for currentPage when the end is near. The loading and
 * lastPage flags, shared by the listener and the response callbacks, keep one request out at a
 * time and stop paging once the server's page count is reached. A selection hands the whole loaded
 * list to the detail screen.
 */
package com.torritra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.List;
import com.torritra.reponsemodels.MainResponse;

import app.adapter.GalleryAdapter;
import app.adapter.GalleryThumbnailAdapter;

import java.util.ArrayList;

/**
 * One gallery group as a grid, paged from "gallery_list" (extras "title", "gallery_group_id" and
 * "type", "image" or "video", from GalleryAlbumAdapter). GalleryAdapter reports a tapped image through
 * instance, which opens GalleryImageDetailActivity on it; a tapped video opens its link there.
 */
public class GalleryGridActivity extends AppCompatActivity implements GalleryAdapter.OnItemSelectedListener {

    /**
     * Set in onCreate so GalleryAdapter can reach the visible grid; onDestroy clears it only while
     * it still points at this activity.
     */
    public static GalleryAdapter.OnItemSelectedListener instance;
    public static GalleryThumbnailAdapter.OnItemSelectedListener imageClickListener;

    private GeneralHelper helper;
    private ApiRequestManager apiService;
    private GalleryAdapter adapter;
    private ProgressBar progressBar;
    private LinearLayout noResultLayout;
    /**
     * The adapter holds this same list, so loadItems appends to it and then reports only the
     * inserted range.
     */
    private ArrayList<List> items = new ArrayList<>();
    private String galleryGroupId = "", type = "";
    /**
     * The next page to request; it stops moving once the last page has arrived.
     */
    private int currentPage = 0;
    /**
     * loading stays true while a request is out, so scroll events do not send the same page twice;
     * lastPage ends paging for good.
     */
    private boolean loading = false, lastPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_grid);
        instance = this;
        helper = new GeneralHelper(getApplicationContext());
        apiService = ApiRequestManager.getInstance(getApplicationContext());

        String title = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            // GalleryAlbumAdapter passes the group's numeric id.
            if (bundle.get("gallery_group_id") != null) {
                // bundle.get accepts any boxed type, and String.valueOf turns an id such as 42
                // into "42" for the request body.
                galleryGroupId = String.valueOf(bundle.get("gallery_group_id"));
            }
            type = bundle.getString("type", "");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title.trim());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        progressBar = findViewById(R.id.progressBar);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        RecyclerView recyclerView = findViewById(R.id.rvGalleryGrid);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GalleryAdapter(this, getApplicationContext(), type, items);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only when the scroll state changes, and fires within five items of the
                // end: with 30 items and item 25 last visible, 30 <= 30, so the next page is asked
                // for.
                if (!lastPage && !loading && layoutManager.getItemCount() <= layoutManager.findLastVisibleItemPosition() + 5) {
                    loadItems(currentPage);
                }
            }
        });

        loadItems(currentPage);
    }

    private void loadItems(final int page) {
        // Offline, nothing is sent and loading stays false, so a later scroll tries again; the
        // empty view shows only if nothing is loaded yet.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            progressBar.setVisibility(View.GONE);
            noResultLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        loading = true;
        BodyParameterClass body = new BodyParameterClass(helper);
        body.current_page = page + "";
        body.isPaginate = "1";
        body.gallery_group_id = galleryGroupId;
        apiService.requestMainResponseAlt(this, "gallery_list", body, new MainResponseListener() {
            @Override
            public void onMainResponse(MainResponse response) {
                progressBar.setVisibility(View.GONE);
                loading = false;
                if (response != null) {
                    if (response.getStatus() == 200 && response.getData() != null) {
                        Data data = response.getData();
                        if (data.getList() != null && data.getList().size() > 0) {
                            // New rows go after the existing ones: with 18 rows and 18 new, rows
                            // 18 to 35 are reported as inserted.
                            int start = items.size();
                            items.addAll(data.getList());
                            adapter.notifyItemRangeInserted(start, data.getList().size());
                        }
                        // A missing page count becomes 0, so page + 1 >= 0 holds and paging ends
                        // at once; -1 never ends it. With 3 pages, page 1 moves currentPage to 2
                        // and page 2 sets lastPage.
                        int totalPages = data.getTotalPages() != null ? data.getTotalPages() : 0;
                        if (totalPages != -1 && page + 1 >= totalPages) {
                            lastPage = true;
                        } else {
                            currentPage = page + 1;
                        }
                    } else {
                        // On an error status or no data, currentPage stays put, so the next
                        // qualifying scroll asks for the same page again.
                        helper.handleErrorResponse(GalleryGridActivity.this, getApplicationContext(), response.getStatus() + "", response.getMessage() + "");
                    }
                }
                noResultLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String errorMsg) {
                progressBar.setVisibility(View.GONE);
                loading = false;
                noResultLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onItemSelected(int position) {
        Intent intent = new Intent(this, GalleryImageDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("gallery_group_id", galleryGroupId);
        // currentPage is the next page to request; after the last page it stays at that page's
        // number.
        intent.putExtra("pageNumber", currentPage);
        intent.putExtra("image_list", items);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer grid may already have replaced instance in its own onCreate; clearing only this
        // activity's entry keeps that one reachable.
        if (instance == this) {
            instance = null;
        }
    }
}
