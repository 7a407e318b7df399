/*
 * Shows a selectable, searchable list of countries, states or cities in a RecyclerView. The type
 * string given at construction picks which of three list pairs every method reads: "country",
 * "state", or anything else, which is treated as cities. Each row's radio button is tagged with
 * the trimmed name. Tapping a row writes that tag into the matching selection field on
 * CountryStateSelectionActivity and rebinds every row, so only the row equal to the stored
 * selection shows as checked. getFilter narrows the active list by case-insensitive substring
 * match and swaps the result into the displayed list that getItemCount, getItemViewType and
 * onBindViewHolder read.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.CountryStateSelectionActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.City;
import com.torritra.reponsemodels.Country;
import com.torritra.reponsemodels.Region;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.FilterViewHolder>
        implements Filterable {
    /**
     * Made visible by publishResults when a search leaves no matches, at the same time as
     * submitButton is hidden.
     */
    private LinearLayout emptyView;
    private Context context;
    /**
     * Full lists used as the search source; only the one matching the current type is ever read.
     */
    private List<Country> countries = new ArrayList<>();
    private List<Region> regions = new ArrayList<>();
    private List<City> cities = new ArrayList<>();
    /**
     * Lists actually displayed; they start as the same list objects as the full lists and are
     * replaced by each filter result.
     */
    private List<Country> filteredCountries = new ArrayList<>();
    private List<Region> filteredRegions = new ArrayList<>();
    private List<City> filteredCities = new ArrayList<>();
    private GeneralHelper helper;
    /**
     * Compared case-insensitively against "country", "state" and "city" throughout; it decides
     * which list pair every method uses.
     */
    private String type;
    private Typeface typeface, boldTypeface;
    /**
     * Public flag read by getItemViewType; when true, the last position of the displayed list
     * becomes a loader row.
     */
    public boolean showLoader = false;
    /**
     * Grey for unchecked and the event colour from preferences for checked, so the checked state
     * follows the event theme.
     */
    private ColorStateList checkTint;
    /**
     * Owner of selectedCountry, selectedState and selectedCity, which this adapter reads while
     * binding and writes when a row is tapped.
     */
    private CountryStateSelectionActivity activity;
    private Button submitButton;

    public LocationAdapter(CountryStateSelectionActivity activity, Context context, LinearLayout emptyView, String type, List<Country> countries,
                           List<Region> regions, List<City> cities, String searchedText, Button submitButton) {
        this.type = type;
        this.context = context;
        this.emptyView = emptyView;
        this.submitButton = submitButton;
        this.countries = countries;
        this.regions = regions;
        this.cities = cities;

        // The displayed fields start as the same references as the full lists, so before any
        // search the adapter shows every entry.
        this.filteredCountries = countries;
        this.filteredRegions = regions;
        this.filteredCities = cities;

        helper = new GeneralHelper(context);
        this.activity = activity;
        checkTint = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(AppConstants.eventColor))
                }
        );

    }

    @Override
    public int getItemCount() {
        // Any type other than "country" or "state" falls through to the city list, the same
        // fallback getItemViewType uses.
        List<?> list;
        if (type.equalsIgnoreCase("country")) {
            list = filteredCountries;
        } else if (type.equalsIgnoreCase("state")) {
            list = filteredRegions;
        } else {
            list = filteredCities;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int pos) {
        try {
            // Type 1 is a name row and type 2 is the loader row, as decided by getItemViewType.
            int viewType = getItemViewType(pos);
            switch (viewType) {
                case 1:

                    String selectedItem;
                    if (type.equalsIgnoreCase("country")) {
                        Country country = filteredCountries.get(pos);
                        holder.nameText.setText((filteredCountries.get(pos).getCountryName()).trim());
                        androidx.core.widget.CompoundButtonCompat.setButtonTintList(holder.radioButton, checkTint);
                        // A blank name is tagged "none", so a tag is never empty; with no
                        // selection stored, selectedItem below is "", which then matches no row.
                        if (!country.getCountryName().trim().equalsIgnoreCase(""))
                            holder.radioButton.setTag(country.getCountryName().trim());
                        else holder.radioButton.setTag("none");
                    } else if (type.equalsIgnoreCase("state")) {
                        Region region = filteredRegions.get(pos);
                        holder.nameText.setText(region.getName().trim());
                        androidx.core.widget.CompoundButtonCompat.setButtonTintList(holder.radioButton, checkTint);
                        if (region.getName().trim().equalsIgnoreCase("")) {
                            holder.radioButton.setTag("none");
                        } else holder.radioButton.setTag(region.getName().trim());
                    } else if (type.equalsIgnoreCase("city")) {
                        City city = filteredCities.get(pos);
                        holder.nameText.setText(city.getName().trim());
                        androidx.core.widget.CompoundButtonCompat.setButtonTintList(holder.radioButton, checkTint);
                        if (city.getName().trim().equalsIgnoreCase(""))
                            holder.radioButton.setTag("none");
                        else holder.radioButton.setTag(city.getName().trim());
                    }
                    // An empty selection field means nothing has been chosen yet for this type,
                    // giving "", which no tag equals.
                    if (type.equalsIgnoreCase("country") && !activity.selectedCountry.equals(
                            ""))
                        selectedItem = activity.selectedCountry;
                    else if (type.equalsIgnoreCase("state") && !activity.selectedState.equals(
                            ""))
                        selectedItem = activity.selectedState;
                    else if (type.equalsIgnoreCase("city") && !activity.selectedCity.equals(""))
                        selectedItem = activity.selectedCity;
                    else selectedItem = "";

                    // Both branches set the checked state explicitly, because a recycled holder
                    // may still carry the check of a row it showed earlier.
                    if (holder.radioButton.getTag().toString().equalsIgnoreCase(selectedItem))
                        holder.radioButton.setChecked(true);
                    else holder.radioButton.setChecked(false);

                    // Only re-tints when a button becomes checked; on pre-Lollipop the compat
                    // helper is used because CompoundButton.setButtonTintList exists only from API
                    // 21.
                    holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                                    androidx.core.widget.CompoundButtonCompat.setButtonTintList(buttonView,
                                            ColorStateList.valueOf(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
                                else
                                    buttonView.setButtonTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
                            }

                        }
                    });
                    // Taps are handled on the whole row container rather than on the radio button
                    // alone.
                    holder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            helper.logDebug("clicking", "click works");
                            helper.hideKeyboard(activity);
                            // Tapping the already-checked row does nothing; otherwise the tag, for
                            // example "India", or "none" for a blank name, becomes the activity's
                            // selection for the current type.
                            if (!holder.radioButton.isChecked()) {
                                if (type.equalsIgnoreCase("country")) {
                                    activity.selectedCountry = holder.radioButton.getTag().toString();
                                } else if (type.equalsIgnoreCase("state")) {
                                    activity.selectedState = holder.radioButton.getTag().toString();
                                } else if (type.equalsIgnoreCase("city")) {
                                    activity.selectedCity = holder.radioButton.getTag().toString();
                                }
                                // Rebinding every row lets each bind's tag comparison uncheck the
                                // previously selected row and check the tapped one.
                                notifyDataSetChanged();
                            }
                        }
                    });

                    break;

                case 2:
                    // Tints the spinner with the event colour so that it matches the checked radio
                    // buttons.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;
            }

        } catch (Exception e) {
            // Any exception thrown while binding is only logged with its message, leaving the row
            // as far as binding got.
            helper.logDebug("Error_", "" + e.getMessage());
        }
    }

    @Override
    public int getItemViewType(int position) {
        int val;
        if (type.equalsIgnoreCase("country")) {
            // The loader takes over the last existing position rather than an extra one, since
            // getItemCount adds no row: with 10 countries and showLoader true, positions 0 to 8
            // show names and position 9 shows the loader.
            val = position == filteredCountries.size() - 1 && showLoader ? 2 : 1;
        } else if (type.equalsIgnoreCase("state")) {
            val = position == filteredRegions.size() - 1 && showLoader ? 2 : 1;
        } else {
            val = position == filteredCities.size() - 1 && showLoader ? 2 : 1;
        }
        return val;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterViewHolder holder = null;
        // Types 1 and 2 are the only values getItemViewType returns.
        switch (viewType) {
            case 1:
                // Name rows are inflated without a parent, while the loader row is inflated
                // against parent with attachToRoot false.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                holder = new FilterViewHolder(view, 1);
                break;
            case 2:
                View loadingView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new FilterViewHolder(loadingView, 2);
                break;
        }
        return holder;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; it reads the adapter's current type and full lists
        // when filtering runs.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this method on a worker thread and delivers its result to
                // publishResults on the UI thread.
                String charString = constraint.toString();
                Object result;

                // An empty query returns the full list object itself, not a copy, which restores
                // the complete list.
                if (charString.isEmpty()) {
                    if (!type.equalsIgnoreCase("country")) {
                        if (type.equalsIgnoreCase("state")) {
                            result = regions;
                        } else {
                            result = cities;
                        }
                    } else {
                        result = countries;
                    }

                } else {
                    if (!type.equalsIgnoreCase("country")) {
                        if (type.equalsIgnoreCase("state")) {
                            List<Region> filteredList = new ArrayList<>();
                            for (Region country : regions) {
                                // State names use the same case-insensitive substring test as
                                // countries.
                                if (country.getName().toLowerCase().contains(
                                        charString.toLowerCase())) {
                                    filteredList.add(country);
                                }
                            }
                            result = filteredList;
                        } else {
                            List<City> filteredList = new ArrayList<>();
                            for (City country : cities) {
                                if (country.getName().toLowerCase().contains(
                                        charString.toLowerCase())) {
                                    filteredList.add(country);
                                }
                            }
                            result = filteredList;
                        }

                    } else {
                        List<Country> filteredList = new ArrayList<>();
                        for (Country country : countries) {
                            // The match is a case-insensitive substring test anywhere in the name,
                            // so the query "ind" keeps both "India" and "Indonesia".
                            if (country.getCountryName().toLowerCase().contains(
                                    charString.toLowerCase())) {
                                filteredList.add(country);
                            }
                        }
                        result = filteredList;
                    }
                }

                // The filtered list is passed on as the result that publishResults assigns on the
                // main thread.
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Stores the result as the displayed list for the current type. Zero matches shows
                // emptyView and hides submitButton; any match does the reverse.
                if (type.equalsIgnoreCase("country")) {
                    filteredCountries = (ArrayList<Country>) results.values;
                    if (filteredCountries.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        submitButton.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        submitButton.setVisibility(View.GONE);
                    }
                }
                if (type.equalsIgnoreCase("state")) {
                    filteredRegions = (ArrayList<Region>) results.values;
                    if (filteredRegions.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        submitButton.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        submitButton.setVisibility(View.GONE);
                    }
                } else {
                    filteredCities = (ArrayList<City>) results.values;
                    if (filteredCities.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        submitButton.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        submitButton.setVisibility(View.GONE);
                    }
                }

                // Rebinds all rows against the newly displayed list.
                notifyDataSetChanged();


            }
        };
    }

    /**
     * A non-static inner class, so its constructor can write the adapter's helper and typeface
     * fields.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private RadioButton radioButton;
        private TextView nameText;
        private LinearLayout container;
        private ProgressBar progressBar;


        public FilterViewHolder(View holderView, int viewType) {
            super(holderView);
            // Each new holder replaces the adapter's shared helper and typeface fields with ones
            // built from its own view's context.
            helper = new GeneralHelper(holderView.getContext());
            typeface = helper.loadFont(AppConstants.robotoRegularFont);
            boldTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

            // Loader holders look up only progressBar, and name rows look up only container, radio
            // button and text, so the other fields stay null.
            if (viewType == 1) {
                container = holderView.findViewById(R.id.linearContainer);
                radioButton = holderView.findViewById(R.id.rbFilterName);
                nameText = holderView.findViewById(R.id.tvFilterName);
                // The font is applied only when the view was found in the inflated layout.
                if (radioButton != null) {
                    radioButton.setTypeface(typeface);
                }
                if (nameText != null) {
                    nameText.setTypeface(typeface);
                }
            } else if (viewType == 2) {
                progressBar = holderView.findViewById(R.id.progressBar);
            }
        }
    }
}
