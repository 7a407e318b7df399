/*
 * Lists dial codes with a radio button per row and narrows them with a case-insensitive text
 * filter. The chosen code lives in the owning activity's selectedPhoneCode field: each bind checks
 * a row when its tag matches that value, and tapping a row writes the row's tag there and rebinds
 * the whole list so that only one row stays checked. getFilter swaps filteredCodes for the
 * matching subset and shows or hides the no-results layout. A spinner row type is drawn at the end
 * while showLoader is true.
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
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.PhoneCodeSelectionActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.PhoneCode;

import java.util.ArrayList;
import java.util.List;

public class PhoneCodeAdapter extends RecyclerView.Adapter<PhoneCodeAdapter.PhoneCodeViewHolder> implements Filterable {

    private Context context;
    private PhoneCodeSelectionActivity activity;
    private LinearLayout noResultsLayout;
    /**
     * At construction allCodes and filteredCodes refer to the same caller-supplied list. Filtering
     * later replaces filteredCodes but never changes allCodes.
     */
    private List<PhoneCode> allCodes = new ArrayList<>();
    public boolean showLoader = false;
    private ColorStateList tintStates;
    private List<PhoneCode> filteredCodes = new ArrayList<>();
    private Typeface regularTypeface, secondaryTypeface;
    private GeneralHelper helper;

    public PhoneCodeAdapter(PhoneCodeSelectionActivity activity, Context context, LinearLayout noResultsLayout, List<PhoneCode> mainFilterList, String selectedName) {
        this.context = context;
        this.noResultsLayout= noResultsLayout;
        this.allCodes = mainFilterList;
        this.filteredCodes = mainFilterList;
        helper = new GeneralHelper(context);
        this.activity = activity;

        // State lists match their first matching entry, so unchecked buttons are grey (#BDBDBD)
        // and checked ones use the event colour.
        tintStates = new ColorStateList(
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
        return filteredCodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With showLoader set, the last filtered entry is drawn as the spinner instead of a code.
        // This class never sets the flag itself.
        if (position == filteredCodes.size() - 1 && showLoader == true) {
            return 2;
        }
        return 1;
    }


    public class PhoneCodeViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private RadioButton radioButton;
        private TextView nameText;
        private ProgressBar progressBar;

        public PhoneCodeViewHolder(View view, int type) {
            super(view);

            // Each holder reassigns the adapter-level helper and both typefaces, which
            // onBindViewHolder and the filter then use.
            helper = new GeneralHelper(view.getContext());
            regularTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            secondaryTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);


            switch (type) {

                case 1:
                    container = view.findViewById(R.id.linearContainer);
                    radioButton = view.findViewById(R.id.rbFilterName);
                    nameText = view.findViewById(R.id.tvFilterName);

                    if (radioButton != null) {
                        radioButton.setTypeface(regularTypeface);
                    }
                    if (nameText != null) {
                        nameText.setTypeface(regularTypeface);
                    }
                    break;

                case 2:
                    progressBar = view.findViewById(R.id.progressBar);

                    break;


            }

        }
    }

    @NonNull
    @Override
    public PhoneCodeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        switch (type) {

            case 1:
                // A null parent means the row root's layout_ attributes from the XML are not
                // applied.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                PhoneCodeViewHolder contactViewHolder = new PhoneCodeViewHolder(view, 1);
                return contactViewHolder;

            case 2:
                View loadingView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false);
                PhoneCodeViewHolder loadmoreViewHolder = new PhoneCodeViewHolder(loadingView, 2);
                return loadmoreViewHolder;

        }
        // Reached only for a type other than 1 or 2, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneCodeViewHolder holder, int position) {

        switch(getItemViewType(position))
        {
            case 2:
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                break;


            case 1:
                PhoneCode singlefilter = filteredCodes.get(position);
                // For example, dial code " +91 " and name "India" display as "+91 India".
                holder.nameText.setText(singlefilter.getDialCode().trim() +" "+singlefilter.getName().trim());
                CompoundButtonCompat.setButtonTintList(holder.radioButton, tintStates);

                // An empty dial code gets the tag "Code", so selection matching always has a
                // non-empty tag to compare.
                if(singlefilter.getDialCode().trim().equalsIgnoreCase(""))
                {
                    holder.radioButton.setTag("Code");
                }
                else
                {
                    holder.radioButton.setTag(singlefilter.getDialCode().trim());
                }

                String selectedFilter = activity.selectedPhoneCode;
                // The comparison ignores case. Every bind sets the checked state explicitly
                // because holders are recycled.
                if(holder.radioButton.getTag().toString().equalsIgnoreCase(selectedFilter))
                {
                    holder.radioButton.setChecked(true);
                }
                else
                {
                    holder.radioButton.setChecked(false);
                }

                // Once checked, the button gets a single-colour event tint, which replaces the
                // two-state tintStates on that button. The tint call depends on the API level: it
                // goes through CompoundButtonCompat below 21 and straight to the button from 21
                // on.
                holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            if (Build.VERSION.SDK_INT < 21) {
                                CompoundButtonCompat.setButtonTintList(compoundButton, ColorStateList.valueOf(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));//Set the colour for API < 21
                            } else {
                                compoundButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(AppConstants.eventColor)))); //Set the colour for API >= 21
                            }
                        }
                    }
                });

                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.logDebug("clicking","click works");
                        // Tapping an already checked row does nothing. Otherwise the new code is
                        // stored first, and notifyDataSetChanged rebinds every row, so the
                        // previously checked row unchecks itself in the tag comparison above.
                        if(!holder.radioButton.isChecked()) {
                            activity.selectedPhoneCode = holder.radioButton.getTag().toString();
                            notifyDataSetChanged();
                        }
                    }
                });
                break;
        }

    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<PhoneCode> resultList;
                // An empty query restores the full list itself, not a copy.
                if (charString.isEmpty()) {
                    resultList = allCodes;
                } else {
                    List<PhoneCode> filteredList = new ArrayList<>();

                    for (PhoneCode device : allCodes) {

                        // match against "dial code + name"
                        String dialCode  = device.getDialCode().trim();
                        String name  = device.getName().trim();

                        // Matching is a case-insensitive substring test on the same "dial name"
                        // text shown in the row, so "ind" and "+9" both match "+91 India".
                        if((dialCode+" "+name).toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(device);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast assumes the list is an ArrayList: always true for a filtered result,
                // and for the full list only if the caller passed one. The no-results layout
                // becomes visible only when nothing matches.
                filteredCodes = (ArrayList<PhoneCode>) results.values;
                if(filteredCodes.size()>0)
                {
                    noResultsLayout.setVisibility(View.GONE);
                }
                else
                {
                    noResultsLayout.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        };

    }

}
