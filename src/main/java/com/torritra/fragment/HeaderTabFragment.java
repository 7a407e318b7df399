/*
 * Shows a list of header tab entries passed in as a serialized list, with the host activity's
 * drawer reachable from the toolbar. onCreateView reads the title and list from the arguments,
 * hides the activity's action bar, and calls initViews. initViews installs this fragment's toolbar
 * and builds a HeaderTabAdapter when the network is available and the list is non-empty; otherwise
 * it shows the empty layout with a no-result or offline image. onCreateView then repeats the
 * network and list checks to set visibility.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HeaderTabAdapter;
import app.model.SettingsEntry;

import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HeaderTabFragment extends Fragment implements View.OnClickListener {
    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;
    private String headerColor;
    private View rootView;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageView sideBarIcon;
    private HeaderTabAdapter adapter;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private String title;
    private Typeface typeface;
    private RecyclerView recyclerView;
    private List<SettingsEntry> headerList = new ArrayList<>();

    /**
     * headerList must be a Serializable List implementation such as ArrayList, or the cast throws
     * ClassCastException.
     */
    public static HeaderTabFragment newInstance(String title, List<SettingsEntry> headerList) {
        HeaderTabFragment myFragment = new HeaderTabFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("headerList", (Serializable) headerList);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        activity = getActivity();

        generalHelper = new GeneralHelper(activity);
        headerColor = generalHelper.getStringPref(AppConstants.eventColor);
        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);

        // setHasOptionsMenu makes the framework call onCreateOptionsMenu below, which empties the
        // menu while this screen is shown.
        setHasOptionsMenu(true);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        Bundle bundle = getArguments();
        // getArguments is dereferenced without a null check, so the fragment must be created
        // through newInstance.
        title = bundle.getString("title", "");
        // The unchecked cast relies on the stored list holding SettingsEntry items.
        headerList = (List<SettingsEntry>) bundle.getSerializable("headerList");
        // title and headerList must be read before initViews, which sets the toolbar title and
        // builds the adapter from them.
        rootView = inflater.inflate(R.layout.fragment_header_tab, container, false);
        initViews(rootView);

        if (headerList != null) {
            System.out.println("Something with nav drawer list size -- " + headerList.size());
        }

        // A non-empty list with network shows the list, and no network shows the offline image. An
        // empty list with network keeps the no-result state that initViews already set.
        if (NetworkUtils.isNetworkAvailable(context) && headerList != null && !headerList.isEmpty()) {
            emptyImage.setImageResource(R.drawable.no_search_result);
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else if (!NetworkUtils.isNetworkAvailable(context)) {
            emptyImage.setImageResource(R.drawable.internet);
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        return rootView;
    }

    private void initViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);
        sideBarIcon = view.findViewById(R.id.ivSideBar);
        emptyLayout = view.findViewById(R.id.linearNoHeader);
        emptyImage = view.findViewById(R.id.imgEmpty);
        // headerColor must be set before initViews runs, since the toolbar takes it here; the
        // host's cast to MainActivityWithSidePanel below also requires that activity type.
        toolbar.setBackgroundColor(Color.parseColor(headerColor));
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);

        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // The navigation icon toggles the left drawer, closing it when it is open and opening it
        // otherwise.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        recyclerView = view.findViewById(R.id.rvHeaderTab);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity));

        // The adapter is created only when the network is up and the list has entries, so
        // recyclerView has no adapter in the other cases.
        if (NetworkUtils.isNetworkAvailable(context)) {

            if (headerList != null && !headerList.isEmpty()) {
                emptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter = new HeaderTabAdapter(activity, headerList);
                recyclerView.setAdapter(adapter);
            } else {
                emptyImage.setImageResource(R.drawable.no_search_result);
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        } else {
            emptyImage.setImageResource(R.drawable.internet);
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // The side bar icon goes through this fragment's onClick, which only opens the drawer,
        // while the navigation icon toggles it.
        sideBarIcon.setOnClickListener(this);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after the super call leaves this screen with no option items, whatever was
        // inflated into the menu before.
        menu.clear();

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivSideBar) {
            // drawerLayout is read through the MainActivityWithSidePanel class here, so it is a
            // static field shared with the listener above.
            MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }
}
