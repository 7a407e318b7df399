/*
 * Provides one filter screen shared by the speaker, exhibitor, sponsor, custom people, custom logo
 * and schedule lists, with the string extra "camefrom" choosing which sort and tag controls
 * appear. The screen works on a draft copy: onCreate copies each committed preference into a
 * matching "_tmp" key, the rows and the sort toggle change or forward only those draft keys, and
 * onResume re-tints the row icons from them. Apply copies the drafts back into the committed keys,
 * using defaults for empty values, then tells the list's listener "YES" or "NO" and closes.
 * Leaving through the toolbar's up arrow closes without copying, so the committed preferences stay
 * as they were.
 */
package com.torritra.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.aarambh2019.R;
import com.torritra.fragment.ScheduleFragment;
import com.torritra.fragment.SponsorListFragment;
import com.torritra.fragment.SectionListFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

/**
 * Listeners are not registered with this activity; they are read from static fields of the list
 * fragments when it is created.
 */
public class SpeakerFilterActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView toolbarTitle, sortByHeading, filterByHeading, speakerCategoryText, sortByNameText,
            speakerCustomTagText;
    private LinearLayout categoriesLayout, customTagLayout;
    private RelativeLayout sortLayout;
    private ImageView sortIcon, categoriesIcon, customTagIcon;
    private Button applyButton;
    /**
     * Both start empty so the many equalsIgnoreCase checks are safe when no extras arrive. An
     * empty or unrecognised origin matches no branch, so the layout keeps its XML defaults and
     * Apply only closes the screen.
     */
    private String cameFrom = "", filterType = "";
    private GeneralHelper helper;
    private Typeface typeface;
    /**
     * Colour strings read from preferences and passed to Color.parseColor in many places, which
     * throws IllegalArgumentException if a stored value is not a valid colour string.
     */
    private String themeColor, statusBarColor;
    private Context context;
    /**
     * Snapshots of the fragments' static listener fields, taken once in onCreate; any of them may
     * be null, and Apply then skips the callback but still commits the drafts.
     */
    private SpeakerFilterListener speakerListener;
    private ExhibitorFilterListener exhibitorListener;
    private CustomPeopleFilterListener customPeopleListener;
    private SponsorFilterListener sponsorListener;
    private CustomLogoFilterListener customLogoListener;
    private ScheduleFilterListener scheduleListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speaker_filter_activity);

        // Application context is used only to build the Intents for the sub-screens; the activity
        // itself starts them.
        context = getApplicationContext();
        // init all listeners
        speakerListener = SectionListFragment.speakerFilterListener;
        exhibitorListener = SectionListFragment.exhibitorFilterListener;
        customPeopleListener = SectionListFragment.customPeopleFilterListener;
        sponsorListener = SponsorListFragment.sortListener;
        customLogoListener = SponsorListFragment.filterListener;
        scheduleListener = ScheduleFragment.filterListener;

        // Font and colours must be loaded before initViews, which applies the typeface and parses
        // themeColor.
        helper = new GeneralHelper(getApplicationContext());
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        themeColor = helper.getStringPref(AppConstants.eventColor);
        statusBarColor = helper.getStringPref(AppConstants.statusBarColor);

        // Changing status bar color
        if (Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(statusBarColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        // Missing extras leave cameFrom and filterType empty; the title extra is read but not
        // shown anywhere.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.get("camefrom") != null) {
                cameFrom = b.getString("camefrom", "");
            }
            if (b.get("title") != null) {
                String titletext = b.getString("title", "");
            }
            if (b.get("type") != null) {
                filterType = b.getString("type", "");
            }
        }

        // Views must exist before the click listeners and the per-origin setup below touch them.
        initViews();

        // Go to specific category activity
        categoriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For speaker
                Intent intent = new Intent(context, SpeakerCategories.class);
                // Note the extra key spelling: this screen passes "camefrom" here but "cameFrom"
                // to the tag screen, so each receiver must read the key it is given.
                intent.putExtra("camefrom", "SpeakerFilterActivity");
                intent.putExtra("title", "Categories");
                intent.putExtra("selectedCategoryIds", helper.getStringPref("selected_speaker_categories_tmp"));
                startActivity(intent);
            }
        });

        // Go to specific custom tag activity
        customTagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CustomTagFilterActivity.class);
                intent.putExtra("cameFrom", cameFrom);
                intent.putExtra("title", "Tags");
                intent.putExtra("type", filterType);

                if (cameFrom.equalsIgnoreCase("speaker_filter")) {
                    intent.putExtra("selectedCategoryIds", helper.getStringPref("selected_speaker_custom_tag_tmp"));
                    startActivity(intent);
                } else if (cameFrom.equalsIgnoreCase("exhibitor_filter")) {
                    intent.putExtra("selectedCategoryIds", helper.getStringPref("selected_exhibitor_custom_tag_tmp"));
                    startActivity(intent);
                } else if (cameFrom.equalsIgnoreCase("sponsor_filter")) {
                    intent.putExtra("selectedCategoryIds", helper.getStringPref("selected_sponsors_custom_tag_tmp"));
                    startActivity(intent);
                } else if (cameFrom.equalsIgnoreCase("custom_people_filter")) {
                    intent.putExtra("selectedCategoryIds", helper.getStringPref("selected_custom_people_custom_tag_tmp"));
                    startActivity(intent);
                } else if (cameFrom.equalsIgnoreCase("custom_logo_filter")) {
                    intent.putExtra("selectedCategoryIds", helper.getStringPref("selected_custom_logo_custom_tag_tmp"));
                    startActivity(intent);
                } else if (cameFrom.equalsIgnoreCase("schedule_filter")) {
                    intent.putExtra("selectedCategoryIds", helper.getStringPref("selected_schedule_custom_tag_tmp"));
                    startActivity(intent);
                } else if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
                    intent.putExtra("selectedCategoryIds", helper.getStringPref("selected_feed_custom_tag_tmp"));
                    startActivity(intent);
                } else {
                    startActivity(intent);
                }
            }
        });

        // Only speaker_filter and exhibitor_filter react here; the other four origins hide the
        // sort row in onCreate, so this listener cannot be reached for them.
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sort cycles 1 -> 2 -> 3 -> 1. State 1 shows the ascending icon tinted, 2 the Z-A
                // icon tinted, and 3 the ascending icon untinted, which is the state Apply treats
                // as no sort. An empty value counts as 3; any other value leaves the tap with no effect.
                if (cameFrom.equalsIgnoreCase("speaker_filter")) {
                    if (helper.getStringPref("selected_speaker_sort_tmp").equalsIgnoreCase("1")) {
                        helper.putStringPref("selected_speaker_sort_tmp", "2");
                        sortIcon.setImageResource(R.drawable.sort_z_a);
                        sortIcon.setColorFilter(Color.parseColor(themeColor));
                    } else if (helper.getStringPref("selected_speaker_sort_tmp").equalsIgnoreCase("2")) {
                        helper.putStringPref("selected_speaker_sort_tmp", "3");
                        sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                        sortIcon.setColorFilter(null);
                    } else if (helper.getStringPref("selected_speaker_sort_tmp").equalsIgnoreCase("3")
                            || helper.getStringPref("selected_speaker_sort_tmp").equalsIgnoreCase("")) {
                        helper.putStringPref("selected_speaker_sort_tmp", "1");
                        sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                        sortIcon.setColorFilter(Color.parseColor(themeColor));
                    }
                }

                // Same three-step cycle as the speaker branch, but the tint for states 1 and 2 is
                // applied once after the chain instead of inside each branch.
                if (cameFrom.equalsIgnoreCase("exhibitor_filter")) {
                    if (helper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("1")) {
                        helper.putStringPref("selected_exhibitor_sort_tmp", "2");
                        sortIcon.setImageResource(R.drawable.sort_z_a);
                    } else if (helper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("2")) {
                        helper.putStringPref("selected_exhibitor_sort_tmp", "3");
                        sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                        sortIcon.setColorFilter(null);
                        // Returning here skips the shared tint below, so state 3 stays untinted as
                        // in the speaker branch.
                        return;
                    } else if (helper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("3")
                            || helper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("")) {
                        helper.putStringPref("selected_exhibitor_sort_tmp", "1");
                        sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                    } else {
                        // An unrecognised sort value keeps both the preference and the
                        // icon as they are.
                        return;
                    }
                    // Reached only after a move to state 1 or 2; for example "1" becomes "2", the
                    // icon switches to Z-A, and this line tints it.
                    sortIcon.setColorFilter(Color.parseColor(themeColor));
                }

            }
        });

        // Copies the committed speaker sort, tag and category values into their drafts, so the
        // sort toggle, the sub-screens and Apply all work on copies and the committed values
        // change only when Apply is pressed.
        if (cameFrom.equalsIgnoreCase("speaker_filter")) {
            toolbarTitle.setText("Filters");
            categoriesLayout.setVisibility(View.VISIBLE);
            customTagLayout.setVisibility(View.VISIBLE);
            filterByHeading.setVisibility(View.VISIBLE);
            sortByNameText.setText("Names");
            helper.putStringPref("selected_speaker_sort_tmp", helper.getStringPref("selected_speaker_sort"));
            helper.putStringPref("selected_speaker_custom_tag_tmp", helper.getStringPref("selected_speaker_custom_tag"));
            helper.putStringPref("selected_speaker_categories_tmp", helper.getStringPref("selected_speaker_categories"));


            // Shows the seeded sort: "1" tinted ascending, "2" tinted Z-A, and any other value,
            // including empty, untinted ascending.
            if (helper.getStringPref("selected_speaker_sort_tmp").equalsIgnoreCase("1")) {
                sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                sortIcon.setColorFilter(Color.parseColor(themeColor));
            } else if (helper.getStringPref("selected_speaker_sort_tmp").equalsIgnoreCase("2")) {
                sortIcon.setImageResource(R.drawable.sort_z_a);
                sortIcon.setColorFilter(Color.parseColor(themeColor));
            } else {
                sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                sortIcon.setColorFilter(null);
            }
        }

        // Exhibitors have no categories, so that row is hidden and only the sort and tag drafts
        // are seeded.
        if (cameFrom.equalsIgnoreCase("exhibitor_filter")) {
            toolbarTitle.setText("Filters");
            categoriesLayout.setVisibility(View.GONE);
            customTagLayout.setVisibility(View.VISIBLE);
            filterByHeading.setVisibility(View.VISIBLE);
            sortByNameText.setText("Names");
            helper.putStringPref("selected_exhibitor_sort_tmp", helper.getStringPref("selected_exhibitor_sort"));
            helper.putStringPref("selected_exhibitor_custom_tag_tmp", helper.getStringPref("selected_exhibitor_custom_tag"));

            // Unlike the speaker case, an empty or unknown value matches no branch here, leaving
            // the sort icon as the layout draws it.
            if (helper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("1")) {
                sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                sortIcon.setColorFilter(Color.parseColor(themeColor));
            } else if (helper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("2")) {
                sortIcon.setImageResource(R.drawable.sort_z_a);
                sortIcon.setColorFilter(Color.parseColor(themeColor));
            } else if (helper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("3")) {
                sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                sortIcon.setColorFilter(null);
            }
        }

        // These four origins filter by tags only: each seeds its own tag draft, and the sort
        // heading, sort row and filter heading all end up hidden.
        if (cameFrom.equalsIgnoreCase("sponsor_filter") || cameFrom.equalsIgnoreCase("custom_people_filter")
                || cameFrom.equalsIgnoreCase("custom_logo_filter") || cameFrom.equalsIgnoreCase("schedule_filter")) {

            if (cameFrom.equalsIgnoreCase("sponsor_filter")) {
                helper.putStringPref("selected_sponsors_custom_tag_tmp", helper.getStringPref("selected_sponsors_custom_tag"));
            } else if (cameFrom.equalsIgnoreCase("custom_people_filter")) {
                helper.putStringPref("selected_custom_people_custom_tag_tmp", helper.getStringPref("selected_custom_people_custom_tag"));
            } else if (cameFrom.equalsIgnoreCase("custom_logo_filter")) {
                helper.putStringPref("selected_custom_logo_custom_tag_tmp", helper.getStringPref("selected_custom_logo_custom_tag"));
            } else if (cameFrom.equalsIgnoreCase("schedule_filter")) {
                helper.putStringPref("selected_schedule_custom_tag_tmp", helper.getStringPref("selected_schedule_custom_tag"));
            }

            toolbarTitle.setText("Filters");
            categoriesLayout.setVisibility(View.GONE);
            customTagLayout.setVisibility(View.VISIBLE);

            // The later GONE call for filterByHeading takes effect, so for these origins the
            // heading is not shown.
            filterByHeading.setVisibility(View.VISIBLE);
            sortByNameText.setText("Names");
            sortByHeading.setVisibility(View.GONE);
            filterByHeading.setVisibility(View.GONE);
            sortLayout.setVisibility(View.GONE);

            // The sort icon is updated from the exhibitor sort draft, but it sits inside the sort
            // row hidden just above.
            if (helper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("1")) {
                sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                sortIcon.setColorFilter(Color.parseColor(themeColor));
            } else if (helper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("2")) {
                sortIcon.setImageResource(R.drawable.sort_z_a);
                sortIcon.setColorFilter(Color.parseColor(themeColor));
            } else if (helper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("3")) {
                sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                sortIcon.setColorFilter(null);
            }
        }

        // Commits the drafts for the current origin, tells that origin's listener whether any
        // filter is now active, and always finishes the screen, even when no origin matched.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cameFrom.equalsIgnoreCase("speaker_filter")) {
                    // An empty sort draft is committed as "3", the no-sort state, so the active
                    // check below sees a defined value.
                    if (helper.getStringPref("selected_speaker_sort_tmp") != null &&
                            !helper.getStringPref("selected_speaker_sort_tmp").equalsIgnoreCase("")) {
                        helper.putStringPref("selected_speaker_sort", helper.getStringPref("selected_speaker_sort_tmp"));
                    } else {
                        helper.putStringPref("selected_speaker_sort", "3");
                    }
                    // Empty drafts for categories and tags are committed as empty, which the
                    // listener check reads as nothing selected.
                    if (helper.getStringPref("selected_speaker_categories_tmp") != null &&
                            !helper.getStringPref("selected_speaker_categories_tmp").equalsIgnoreCase("")) {
                        helper.putStringPref("selected_speaker_categories", helper.getStringPref("selected_speaker_categories_tmp"));
                    } else {
                        helper.putStringPref("selected_speaker_categories", "");
                    }
                    if (helper.getStringPref("selected_speaker_custom_tag_tmp") != null &&
                            !helper.getStringPref("selected_speaker_custom_tag_tmp").equalsIgnoreCase("")) {
                        helper.putStringPref("selected_speaker_custom_tag", helper.getStringPref("selected_speaker_custom_tag_tmp"));
                    } else {
                        helper.putStringPref("selected_speaker_custom_tag", "");
                    }

                    // "NO" only when all three are at their defaults. For example, sort "3" with
                    // empty categories and tags gives "NO", while sort "2" with empty categories
                    // and tags gives "YES".
                    if (speakerListener != null) {
                        if (helper.getStringPref("selected_speaker_sort").equalsIgnoreCase("3") &&
                                helper.getStringPref("selected_speaker_categories").equalsIgnoreCase("") &&
                                helper.getStringPref("selected_speaker_custom_tag").equalsIgnoreCase("")) {
                            speakerListener.onSpeakerFilter("NO");
                        } else {
                            speakerListener.onSpeakerFilter("YES");
                        }
                    }
                } else if (cameFrom.equalsIgnoreCase("exhibitor_filter")) {
                    if (helper.getStringPref("selected_exhibitor_sort_tmp") != null &&
                            !helper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("")) {
                        helper.putStringPref("selected_exhibitor_sort", helper.getStringPref("selected_exhibitor_sort_tmp"));
                    } else {
                        helper.putStringPref("selected_exhibitor_sort", "3");
                    }
                    if (helper.getStringPref("selected_exhibitor_custom_tag_tmp") != null &&
                            !helper.getStringPref("selected_exhibitor_custom_tag_tmp").equalsIgnoreCase("")) {
                        helper.putStringPref("selected_exhibitor_custom_tag", helper.getStringPref("selected_exhibitor_custom_tag_tmp"));
                    } else {
                        helper.putStringPref("selected_exhibitor_custom_tag", "");
                    }

                    if (exhibitorListener != null) {
                        if (helper.getStringPref("selected_exhibitor_custom_tag").equalsIgnoreCase("") &&
                                helper.getStringPref("selected_exhibitor_sort").equalsIgnoreCase("3")) {
                            exhibitorListener.onExhibitorFilter("NO");
                        } else {
                            exhibitorListener.onExhibitorFilter("YES");
                        }
                    }
                } else if (cameFrom.equalsIgnoreCase("sponsor_filter")) {
                    if (helper.getStringPref("selected_sponsors_custom_tag_tmp") != null &&
                            !helper.getStringPref("selected_sponsors_custom_tag_tmp").equalsIgnoreCase("")) {
                        helper.putStringPref("selected_sponsors_custom_tag", helper.getStringPref("selected_sponsors_custom_tag_tmp"));
                    } else {
                        helper.putStringPref("selected_sponsors_custom_tag", "");
                    }

                    if (sponsorListener != null) {
                        if (helper.getStringPref("selected_sponsors_custom_tag").equalsIgnoreCase("")) {
                            sponsorListener.onSponsorFilter("NO");
                        } else {
                            sponsorListener.onSponsorFilter("YES");
                        }
                    }
                } else if (cameFrom.equalsIgnoreCase("custom_people_filter")) {
                    if (helper.getStringPref("selected_custom_people_custom_tag_tmp") != null &&
                            !helper.getStringPref("selected_custom_people_custom_tag_tmp").equalsIgnoreCase("")) {
                        helper.putStringPref("selected_custom_people_custom_tag", helper.getStringPref("selected_custom_people_custom_tag_tmp"));
                    } else {
                        helper.putStringPref("selected_custom_people_custom_tag", "");
                    }

                    if (customPeopleListener != null) {
                        if (helper.getStringPref("selected_custom_people_custom_tag").equalsIgnoreCase("")) {
                            customPeopleListener.onCustomPeopleFilter("NO");
                        } else {
                            customPeopleListener.onCustomPeopleFilter("YES");
                        }
                    }
                } else if (cameFrom.equalsIgnoreCase("custom_logo_filter")) {
                    if (helper.getStringPref("selected_custom_logo_custom_tag_tmp") != null &&
                            !helper.getStringPref("selected_custom_logo_custom_tag_tmp").equalsIgnoreCase("")) {
                        helper.putStringPref("selected_custom_logo_custom_tag", helper.getStringPref("selected_custom_logo_custom_tag_tmp"));
                    } else {
                        helper.putStringPref("selected_custom_logo_custom_tag", "");
                    }

                    if (customLogoListener != null) {
                        if (helper.getStringPref("selected_custom_logo_custom_tag").equalsIgnoreCase("")) {
                            customLogoListener.onCustomLogoFilter("NO");
                        } else {
                            customLogoListener.onCustomLogoFilter("YES");
                        }
                    }
                } else if (cameFrom.equalsIgnoreCase("schedule_filter")) {
                    if (helper.getStringPref("selected_schedule_custom_tag_tmp") != null &&
                            !helper.getStringPref("selected_schedule_custom_tag_tmp").equalsIgnoreCase("")) {
                        helper.putStringPref("selected_schedule_custom_tag", helper.getStringPref("selected_schedule_custom_tag_tmp"));
                    } else {
                        helper.putStringPref("selected_schedule_custom_tag", "");
                    }

                    if (scheduleListener != null) {
                        // The null-and-empty check here gives the same result as the sibling
                        // branches, with the YES and NO cases written in the opposite order.
                        if (helper.getStringPref("selected_schedule_custom_tag") != null &&
                                !helper.getStringPref("selected_schedule_custom_tag").equalsIgnoreCase("")) {
                            scheduleListener.onScheduleFilter("YES");
                        } else {
                            scheduleListener.onScheduleFilter("NO");
                        }
                    }
                }

                // The screen closes after Apply, so the list fragment reacts to the listener call
                // and the committed preferences, not to anything still held here.
                finish();
            }
        });
    }

    /**
     * Runs on first display and again on each return from a sub-screen, re-reading the drafts so
     * the row icons show the theme tint when a selection exists and no tint when it is empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The categories icon always follows the speaker draft, whatever the origin; the row is
        // only visible for speaker_filter.
        if (helper.getStringPref("selected_speaker_categories_tmp").equalsIgnoreCase("")) {
            categoriesIcon.setColorFilter(null);
        } else {
            // The event colour is read again from preferences here rather than from themeColor,
            // which holds the value read from the same key in onCreate.
            categoriesIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        }

        // The tag icon uses the draft key of the current origin; an origin matching no branch
        // leaves the icon untinted as the layout draws it.
        if (cameFrom.equalsIgnoreCase("speaker_filter")) {
            if (helper.getStringPref("selected_speaker_custom_tag_tmp").equalsIgnoreCase("")) {
                customTagIcon.setColorFilter(null);
            } else {
                customTagIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            }
        } else if (cameFrom.equalsIgnoreCase("exhibitor_filter")) {
            if (helper.getStringPref("selected_exhibitor_custom_tag_tmp").equalsIgnoreCase("")) {
                customTagIcon.setColorFilter(null);
            } else {
                customTagIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            }
        } else if (cameFrom.equalsIgnoreCase("sponsor_filter")) {
            if (helper.getStringPref("selected_sponsors_custom_tag_tmp").equalsIgnoreCase("")) {
                customTagIcon.setColorFilter(null);
            } else {
                customTagIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            }
        } else if (cameFrom.equalsIgnoreCase("custom_people_filter")) {
            if (helper.getStringPref("selected_custom_people_custom_tag_tmp").equalsIgnoreCase("")) {
                customTagIcon.setColorFilter(null);
            } else {
                customTagIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            }
        } else if (cameFrom.equalsIgnoreCase("custom_logo_filter")) {
            if (helper.getStringPref("selected_custom_logo_custom_tag_tmp").equalsIgnoreCase("")) {
                customTagIcon.setColorFilter(null);
            } else {
                customTagIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            }
        } else if (cameFrom.equalsIgnoreCase("schedule_filter")) {
            if (helper.getStringPref("selected_schedule_custom_tag_tmp").equalsIgnoreCase("")) {
                customTagIcon.setColorFilter(null);
            } else {
                customTagIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            }
        }
    }

    /**
     * Binds the views, applies the loaded typeface, and colours the toolbar and Apply button with
     * themeColor, so it must run after setContentView and after helper, typeface and themeColor
     * are set.
     */
    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_filter);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        sortByHeading = (TextView) findViewById(R.id.tvSortByHeading);
        filterByHeading = (TextView) findViewById(R.id.tvFilterByHeading);
        speakerCategoryText = (TextView) findViewById(R.id.tvSpeakerCategory);
        speakerCustomTagText = (TextView) findViewById(R.id.tvSpeakerCustomTag);
        sortByNameText = (TextView) findViewById(R.id.tvSortbyName);
        categoriesLayout = (LinearLayout) findViewById(R.id.linearCategories);
        customTagLayout = (LinearLayout) findViewById(R.id.linearCustomTag);
        sortLayout = (RelativeLayout) findViewById(R.id.relSort);
        sortIcon = (ImageView) findViewById(R.id.ivSortFilter);
        categoriesIcon = (ImageView) findViewById(R.id.ivSpeakerCategory);
        customTagIcon = (ImageView) findViewById(R.id.ivSpeakerCustomTag);
        applyButton = (Button) findViewById(R.id.btnApply);

        toolbarTitle.setTypeface(typeface);
        sortByHeading.setTypeface(typeface);
        filterByHeading.setTypeface(typeface);
        sortByNameText.setTypeface(typeface);
        speakerCategoryText.setTypeface(typeface);
        speakerCustomTagText.setTypeface(typeface);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only because setSupportActionBar was called with the
        // toolbar just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        applyButton.setBackgroundColor(Color.parseColor(themeColor));

        // Up closes the screen without copying drafts back, so the committed filter stays
        // unchanged; the drafts keep their edits until onCreate reseeds them the next time the
        // screen opens.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Replaces the default exit animation with slide_close and uses no enter animation
                // for the screen returned to.
                overridePendingTransition(0, R.anim.slide_close);
            }
        });
    }

    /**
     * Each of the six callbacks receives "YES" when its list's committed selection is not at the
     * defaults after Apply, and "NO" otherwise.
     */
    public interface SpeakerFilterListener {
        void onSpeakerFilter(String filterStatus);
    }

    /**
     * For exhibitors the defaults are sort "3" and an empty tag selection.
     */
    public interface ExhibitorFilterListener {
        void onExhibitorFilter(String filterStatus);
    }

    public interface CustomPeopleFilterListener {
        void onCustomPeopleFilter(String filterStatus);
    }

    /**
     * Sponsors, custom people, custom logo and schedule each compare only their committed tag
     * selection against empty.
     */
    public interface SponsorFilterListener {
        void onSponsorFilter(String filterStatus);
    }

    public interface CustomLogoFilterListener {
        void onCustomLogoFilter(String filterStatus);
    }

    public interface ScheduleFilterListener {
        void onScheduleFilter(String filterStatus);
    }
}
