/*
 * Shows one event's details inside MainActivityWithSidePanel: on view creation it reads the
 * section type id from its arguments, themes its views with the stored event color, and asks the
 * API for "event_info". The response fills the name, a date range, a start countdown, the address,
 * directions, an HTML description and a banner pager, and picks which of the empty, no-network and
 * content states is visible. Scroll callbacks fade the transparent toolbar to the event color as
 * the page moves up. Two timers run while the view lives: a CountDownTimer ticking each second
 * until the start time and a java.util.Timer moving the banner pager every six seconds. Both share
 * fields with the UI and are cancelled in onDestroyView. initViews must run before loadEventInfo,
 * because the response handler writes straight into the views it binds.
 */
package com.torritra.fragment;

import android.app.Activity;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.EventBannerPagerAdapter;

import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.StateCallResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.helper.scrolling.ObservableScrollView;
import com.torritra.helper.scrolling.ScrollColorUtil;
import com.torritra.helper.scrolling.ScrollState;
import com.torritra.helper.scrolling.callbacks.ObservableScrollViewCallbacks;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.EventBanner;
import com.torritra.models.statecall.StateCallResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Implements ObservableScrollViewCallbacks so the scroll view in the layout reports its offset to
 * onScrollChanged, which drives the toolbar fade.
 */
public class EventInfoFragment extends Fragment implements ObservableScrollViewCallbacks {

    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    private ApiRequestManager apiClient;
    private Toolbar toolbar, fallbackToolbar;
    private Typeface regularFont, headingFont, counterFont;
    private Window window;
    /**
     * primaryColor is parsed once from the event color preference; scrollRange is the scroll
     * distance in pixels over which the toolbar goes from transparent to opaque.
     */
    private int primaryColor, scrollRange;
    /**
     * sectionTypeId stays -1 until onCreateView reads the arguments. currentBannerIndex is shared
     * by the page-change listener and the auto-scroll task, so swipes and timed moves continue
     * from the same page.
     */
    private int sectionTypeId = -1, currentBannerIndex = 0;
    private WebView descriptionWebView;
    private TextView nameText, addressText, dateText, directionText, toolbarTitle;
    private TextView daysText, hoursText, minutesText, secondsText, daysLabel, hoursLabel, minutesLabel, secondsLabel;
    private Button joinNowButton;
    private LinearLayout mainContentLayout, directionLayout,
            infoLayout, aboutLayout, joinNowLayout, addressLayout;
    private ObservableScrollView scrollView;
    private ImageView addressIcon, directionIcon, dateIcon, placeholderImage, emptyImage, navigationButton;
    private TableRow countdownRow;
    private RelativeLayout blankLayout;
    /**
     * Stay null until a response carries both coordinates; the directions click handler does
     * nothing while either is null.
     */
    private Double latitude, longitude;
    private ProgressBar progressBar;
    private ViewPager bannerPager;
    private LinearLayout indicatorLayout;
    private LinearLayout dotsLayout;
    private ImageView[] indicatorDots;
    private ScrollingPagerIndicator pagerIndicator;
    /**
     * Both timers are created only after a successful response and are cancelled in onDestroyView
     * so no tick touches views after they are gone.
     */
    private Timer bannerTimer;
    private CountDownTimer eventCountdown;
    /**
     * Starts as an empty list so the auto-scroll task does nothing until a response replaces it
     * with the received banners.
     */
    private List<EventBanner> banners = new ArrayList<>();

    public EventInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the title, section type id and position under the keys that onCreateView reads back,
     * so the values survive fragment recreation through the arguments bundle.
     */
    public static EventInfoFragment newInstance(String title, int sectionTypeId, int position) {
        Log.e("call_from", "Fragment_created");
        EventInfoFragment fragment = new EventInfoFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called only with a non-empty list. It wires the pager to two indicators: the
     * ScrollingPagerIndicator and a row of hand-made dots, then starts auto-scroll.
     */
    private void showBanners(List<EventBanner> banners) {
        EventBannerPagerAdapter bannerAdapter = new EventBannerPagerAdapter(context, banners);
        bannerPager.setAdapter(bannerAdapter);
        pagerIndicator.attachToPager(bannerPager);
        pagerIndicator.setDotColor(Color.parseColor("#D8D8D8"));
        pagerIndicator.setSelectedDotColor(context.getResources().getColor(R.color.white));
        // The hand-made dots are built only for two or more banners; with a single banner both dot
        // containers are hidden.
        if (banners.size() > 1) {
            createIndicatorDots(banners.size());
            indicatorDots[0].setImageResource(R.drawable.selected_indicator_dot);
        } else {
            dotsLayout.setVisibility(View.GONE);
            indicatorLayout.setVisibility(View.GONE);
        }
        // Six-second period; each call creates a new Timer assigned to bannerTimer.
        startBannerAutoScroll(6);
        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            // Keeps currentBannerIndex in step with swipes, then clears every dot and marks only
            // the selected one, so exactly one dot shows as selected.
            @Override
            public void onPageSelected(int position) {
                currentBannerIndex = position;
                for (int i = 0; i < indicatorDots.length; i++) {
                    indicatorDots[i].setImageResource(R.drawable.unselected_indicator_dot);
                }
                indicatorDots[position].setImageResource(R.drawable.selected_indicator_dot);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds length dot views, each starting unselected, and appends them to dotsLayout. It does
     * not clear earlier children, so the dot count is right only when the layout starts empty.
     */
    private void createIndicatorDots(int length) {
        indicatorDots = new ImageView[length];
        for (int i = 0; i < indicatorDots.length; i++) {
            indicatorDots[i] = new ImageView(context);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so dots sit 5 px apart on each side regardless of screen
            // density.
            params.setMargins(5, 0, 5, 0);
            indicatorDots[i].setLayoutParams(params);
            indicatorDots[i].setImageResource(R.drawable.unselected_indicator_dot);
            // Clicking a dot only resets its alpha to 1; it does not change the pager page.
            indicatorDots[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setAlpha(1);
                }
            });
            dotsLayout.addView(indicatorDots[i]);
            // Raises the dot row above its siblings in the parent's drawing order so the dots are
            // drawn on top.
            dotsLayout.bringToFront();
        }
    }

    /**
     * Shows the spinner and hides both error views, then loads the event over the network.
     * call_from is only logged. Outcomes: content shown on status "200", the error handler on
     * another status, and the empty image with fallback toolbar on a null response, a request
     * error or no network.
     */
    private void loadEventInfo(String call_from) {
        progressBar.setVisibility(View.VISIBLE);
        emptyImage.setVisibility(View.GONE);
        fallbackToolbar.setVisibility(View.GONE);
        helper.logDebug("call_from", call_from);
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass bpc = new BodyParameterClass(helper);
            // The API body field is a string, so the int id is concatenated with "" (for example
            // 12 becomes "12").
            bpc.custom_section_type_id = sectionTypeId + "";
            apiClient.requestStateCallResponse(activity, "event_info", bpc, new StateCallResponseListener() {
                @Override
                public void onStateCallResponse(StateCallResponse stateCallResponse) {
                    // The spinner is hidden and the content shown before the status is checked;
                    // the failure branches below hide the content again.
                    progressBar.setVisibility(View.GONE);
                    mainContentLayout.setVisibility(View.VISIBLE);
                    if (stateCallResponse != null) {
                        // The status is compared as text, ignoring case, to "200".
                        if (stateCallResponse.getStatus().equalsIgnoreCase("200")) {
                            if (stateCallResponse.getData() != null) {
                                blankLayout.setVisibility(View.GONE);
                                System.out.println("Something with forgot pwd response - " + stateCallResponse.getStatus());
                                Data data = stateCallResponse.getData();
                                if (data != null) {
                                    // The name may contain HTML, so it is parsed with
                                    // Html.fromHtml for both the header and the toolbar title;
                                    // without a name the toolbar falls back to "Event info".
                                    if (data.getEventSetting() != null && data.getEventSetting().getName() != null) {
                                        nameText.setText(Html.fromHtml(data.getEventSetting().getName().trim()));
                                        toolbarTitle.setText(Html.fromHtml(data.getEventSetting().getName().trim()));
                                    } else {
                                        nameText.setText("");
                                        toolbarTitle.setText("Event info");
                                    }
                                    if (data.getEventSetting() != null) {
                                        // An empty zone name is passed on when none is sent; how
                                        // it is treated is up to the helper's date methods.
                                        String timeZone = "";
                                        if (data.getEventSetting().getTimezoneName() != null)
                                            timeZone = data.getEventSetting().getTimezoneName();
                                        // Each side stays "" when its millis are missing or empty,
                                        // and the four branches below choose the label from which
                                        // sides are present.
                                        String startDateText = "", endDateText = "";
                                        if (data.getEventSetting().getStartTimeMilli() != null && !data.getEventSetting().getStartTimeMilli().isEmpty()) {
                                            startDateText = helper.formatDateMonthName(data.getEventSetting().getStartTimeMilli(), timeZone);
                                        }
                                        if (data.getEventSetting().getEndTimeMilli() != null && !data.getEventSetting().getEndTimeMilli().isEmpty()) {
                                            endDateText = helper.formatDateMonthName(data.getEventSetting().getEndTimeMilli(), timeZone);
                                        }
                                        // Both formatted dates are split on "-" into three parts,
                                        // and part 2, then part 1, then part 0 are compared. All
                                        // three equal gives one date; only part 0 different gives
                                        // "s0 - e0 e1, e2"; part 1 different gives "s0 s1 - e0 e1,
                                        // e2"; part 2 different writes both dates in full.
                                        if (!startDateText.isEmpty() && !endDateText.isEmpty()) {
                                            String startParts[] = startDateText.split("-");
                                            String endParts[] = endDateText.split("-");
                                            if (startParts[2].equalsIgnoreCase(endParts[2])) {
                                                if (startParts[1].equalsIgnoreCase(endParts[1])) {
                                                    if(startParts[0].equalsIgnoreCase(endParts[0])){
                                                        dateText.setText(endParts[0] + " " + endParts[1] + ", " + endParts[2]);
                                                    }else{
                                                        dateText.setText(startParts[0] + " - " + endParts[0] + " " + endParts[1] + ", " + endParts[2]);
                                                    }
                                                } else {
                                                    dateText.setText(startParts[0] + " " + startParts[1] + " - " + endParts[0] + " " + endParts[1] + ", " + endParts[2]);
                                                }
                                            } else {
                                                dateText.setText(startParts[0] + " " + startParts[1] + ", " + startParts[2]
                                                        + " - " + endParts[0] + " " + endParts[1] + ", " + endParts[2]);
                                            }
                                        } else if (!startDateText.isEmpty()) {
                                            // Only one side is known, so a single date is shown as
                                            // "p0 p1, p2".
                                            String split[] = startDateText.split("-");
                                            dateText.setText(split[0] + " " + split[1] + ", " + split[2]);
                                        } else if (!endDateText.isEmpty()) {
                                            String split[] = endDateText.split("-");
                                            dateText.setText(split[0] + " " + split[1] + ", " + split[2]);
                                        } else {
                                            // No dates at all hides the info block, though the
                                            // showDate preference check below runs next and sets
                                            // the final visibility either way.
                                            infoLayout.setVisibility(View.GONE);
                                        }
                                        // This runs after the date branches and overrides their
                                        // visibility: "YES" (any case) shows the block even when
                                        // no date text was set.
                                        if (helper.getStringPref(AppConstants.showDate).equalsIgnoreCase("YES")) {
                                            infoLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            infoLayout.setVisibility(View.GONE);
                                        }
                                        // Null and empty start times are guarded here. Long.parseLong
                                        // throws NumberFormatException on a non-numeric
                                        // value.
                                        if (helper.getStringPref(AppConstants.showTimer).equalsIgnoreCase("YES") && data.getEventSetting().getStartTimeMilli() != null && !data.getEventSetting().getStartTimeMilli().isEmpty()) {
                                            // Both times go through the same time-zone conversion
                                            // so their difference is measured in one zone.
                                            // Example: 90,061,000 ms left shows 1 day, 1 hour, 1
                                            // minute, 1 second.
                                            long eventTime = Long.parseLong(data.getEventSetting().getStartTimeMilli());
                                            long curr_time = System.currentTimeMillis();
                                            System.out.println("Calendar millis local timezone = " + curr_time);
                                            eventTime = helper.convertToTimeZone(eventTime, timeZone);
                                            curr_time = helper.convertToTimeZone(curr_time, timeZone);
                                            System.out.println("Calendar millis according to timezone = " + curr_time);
                                            // The countdown starts only while the event is still
                                            // ahead, ticking every 1000 ms; a past start hides the
                                            // row.
                                            if (curr_time < eventTime) {
                                                eventCountdown = new EventCountdownTimer(eventTime - curr_time, 1000).start();
                                                countdownRow.setVisibility(View.VISIBLE);
                                            } else {
                                                countdownRow.setVisibility(View.GONE);
                                            }
                                        } else {
                                            countdownRow.setVisibility(View.GONE);
                                        }
                                        // Without an address both the address and direction rows
                                        // are hidden, even if coordinates exist.
                                        if (data.getEventSetting().getAddress() != null && !data.getEventSetting().getAddress().isEmpty()) {
                                            addressText.setText(Html.fromHtml(data.getEventSetting().getAddress().trim()));
                                        } else {
                                            addressLayout.setVisibility(View.GONE);
                                            directionLayout.setVisibility(View.GONE);
                                        }
                                        // Directions need both coordinates; with either missing
                                        // the row is hidden and the click handler's null check
                                        // never passes.
                                        if (data.getEventSetting().getLat() != null && data.getEventSetting().getLng() != null) {
                                            latitude = data.getEventSetting().getLat();
                                            longitude = data.getEventSetting().getLng();
                                        } else {
                                            directionLayout.setVisibility(View.GONE);
                                        }
                                        // Signed-in users get no join bar and no bottom margin;
                                        // guests get the join bar and a bottom margin equal to the
                                        // _50dp dimension under the about section.
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                            params.setMargins(0, 0, 0, 0);
                                            joinNowLayout.setVisibility(View.GONE);
                                        } else {
                                            params.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen._50dp));
                                            joinNowLayout.setVisibility(View.VISIBLE);
                                        }
                                        aboutLayout.setLayoutParams(params);
                                        // An empty or missing description hides the WebView
                                        // instead of loading an empty page.
                                        if (data.getEventSetting().getDescription() != null && !data.getEventSetting().getDescription().isEmpty()) {
                                            WebSettings settings = descriptionWebView.getSettings();
                                            // Cache and history are cleared before each load so
                                            // the view shows only the newly built page.
                                            descriptionWebView.clearCache(true);
                                            descriptionWebView.clearHistory();
                                            // setNestedScrollingEnabled exists only from API 21
                                            // on, hence the version check.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                descriptionWebView.setNestedScrollingEnabled(false);
                                            }
                                            // File access and JavaScript are off and zoom is
                                            // disabled; the overview mode and wide viewport
                                            // settings fit the page to the view width.
                                            settings.setAllowFileAccess(false);
                                            settings.setPluginState(WebSettings.PluginState.ON);
                                            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
                                            settings.setJavaScriptEnabled(false);
                                            settings.setJavaScriptCanOpenWindowsAutomatically(false);
                                            // getDimension returns pixels, which are cast to int
                                            // and used as the WebView's default font size.
                                            settings.setDefaultFontSize((int) context.getResources().getDimension(R.dimen._14sp));
                                            settings.setBuiltInZoomControls(false);
                                            settings.setSupportZoom(false);
                                            settings.setLoadWithOverviewMode(true);
                                            settings.setUseWideViewPort(true);
                                            descriptionWebView.setWebViewClient(new InfoWebViewClient());
                                            // Returning true consumes long presses, and with
                                            // long-click and haptics off, pressing and holding the
                                            // description does nothing.
                                            descriptionWebView.setOnLongClickListener(new View.OnLongClickListener() {
                                                @Override
                                                public boolean onLongClick(View v) {
                                                    return true;
                                                }
                                            });
                                            descriptionWebView.setLongClickable(false);
                                            descriptionWebView.setHapticFeedbackEnabled(false);
                                            // loadData treats this string as data-URL content,
                                            // where a raw '#' would start a fragment and cut off
                                            // the rest of the page. For that reason the template
                                            // writes "%23fff" and the description is fully
                                            // percent-encoded with Uri.encode. The stylesheet forces one
                                            // color, font and 14px size on body, span, table
                                            // cells, divs, list items and all headings.
                                            String html = "<html><head><meta name=\"viewport\" content='width=device-width, initial-scale=1.0," +
                                                    "text/html,charset=utf-8' ><style type=\"text/css\">body{color: rgba(0,0,0,0.54) !important;" +
                                                    "background-color: %23fff !important; font-size:14px !important; font-family:Roboto, Regular !important;" +
                                                    " font-style:normal !important; font-weight: normal !important;} span{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}tr td{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} div{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} ul li{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} ol li a{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} up{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important;  font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h1{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h2{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h3{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h4{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h5{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h6{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}</style></head>" +
                                                    "<body>" + Uri.encode(data.getEventSetting().getDescription()) + "</body></html>";
                                            // The template already uses "%23" and the description
                                            // is encoded, so this replaceAll finds no "color:#".
                                            descriptionWebView.loadData(html.replaceAll("color:#", "color:%23"), "text/html"
                                                    , "utf-8");
                                        } else {
                                            // Also reached when the event setting is present but
                                            // the description is null or empty.
                                            descriptionWebView.setVisibility(View.GONE);
                                        }
                                    }
                                    // The list is kept in the banners field so the auto-scroll
                                    // task knows how many pages exist; an empty or missing list
                                    // shows the placeholder and hides the pager and both
                                    // indicators.
                                    if (data.getEventBanner() != null && data.getEventBanner().size() > 0) {
                                        placeholderImage.setVisibility(View.GONE);
                                        bannerPager.setVisibility(View.VISIBLE);
                                        indicatorLayout.setVisibility(View.VISIBLE);
                                        banners = data.getEventBanner();
                                        showBanners(data.getEventBanner());
                                    } else {
                                        placeholderImage.setVisibility(View.VISIBLE);
                                        bannerPager.setVisibility(View.GONE);
                                        dotsLayout.setVisibility(View.GONE);
                                        indicatorLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            // On a non-200 status the content is hidden and the helper gets the
                            // status and message as strings; unlike the null-response and error
                            // paths, the fallback toolbar stays hidden here.
                            emptyImage.setVisibility(View.VISIBLE);
                            mainContentLayout.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            helper.handleErrorResponse(activity, context, stateCallResponse.getStatus() + "", stateCallResponse.getMessage() + "");
                        }
                    } else {
                        // A null response and a failed request end in the same state: empty image,
                        // no content and the fallback toolbar so the drawer can still be opened.
                        emptyImage.setVisibility(View.VISIBLE);
                        mainContentLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        fallbackToolbar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String message) {
                    emptyImage.setVisibility(View.VISIBLE);
                    mainContentLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    fallbackToolbar.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // The no-network case swaps in the internet image before showing it; the request is
            // not sent.
            emptyImage.setImageResource(R.drawable.internet);
            emptyImage.setVisibility(View.VISIBLE);
            fallbackToolbar.setVisibility(View.VISIBLE);
            mainContentLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Counts down to the event start. Each tick splits the remaining millis into whole days plus
     * remainders of hours, minutes and seconds.
     */
    private class EventCountdownTimer extends CountDownTimer {
        EventCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Re-shown on every tick in case it was hidden meanwhile.
            countdownRow.setVisibility(View.VISIBLE);
            // The day count is shown as "999+" when its text is longer than three digits, i.e.
            // from 1000 days on. The numbers go to the *Label views, while the *Text views only
            // get a font and color in initViews.
            String days = "" + TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
            if (days.length() > 3)
                daysLabel.setText("999+");
            else
                daysLabel.setText(days + "");
            // Total hours minus whole days in hours; for 90,061,000 ms that is 25 - 24 = 1.
            hoursLabel.setText(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                    TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) + "");
            // Total minutes minus whole hours in minutes; for the same value 1501 - 1500 = 1.
            minutesLabel.setText(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) + "");
            // Total seconds minus whole minutes in seconds; 90061 - 90060 = 1.
            secondsLabel.setText(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) + "");
        }
        /**
         * When the start time is reached the row is hidden and all four numbers are cleared.
         */
        @Override
        public void onFinish() {
            countdownRow.setVisibility(View.GONE);
            daysLabel.setText("");
            hoursLabel.setText("");
            minutesLabel.setText("");
            secondsLabel.setText("");
        }
    }

    /**
     * Keeps taps on links in the description out of the WebView by handing mailto and web links to
     * other apps.
     */
    private class InfoWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // After each load the page is scrolled back to its top.
            view.scrollTo(0, 0);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
            // Returning true cancels the WebView's own navigation; any other scheme, or a null
            // URL, returns false and is loaded inside the WebView.
            if (urlNewString != null) {
                if (urlNewString.startsWith("mailto:")) {
                    // The mailto link is parsed into recipient, subject, cc and body, and sent as
                    // a plain-text ACTION_SEND intent; the page is then reloaded.
                    MailTo mt = MailTo.parse(urlNewString);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
                    i.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
                    i.putExtra(Intent.EXTRA_CC, mt.getCc());
                    i.putExtra(Intent.EXTRA_TEXT, mt.getBody());
                    context.startActivity(i);
                    view.reload();
                    return true;
                } else if (urlNewString.startsWith("http://") || urlNewString.startsWith("https://")) {
                    // Uses the WebView's context, which shadows the fragment's context field, to
                    // open the link in an external app through ACTION_VIEW.
                    Context context = view.getContext();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlNewString));
                    context.startActivity(intent);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Order matters: arguments, helper, color and fonts must be ready before initViews applies
     * them, and initViews must bind the views before loadEventInfo fills them.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_event_info_layout, container, false);
        context = getContext();
        activity = getActivity();
        Bundle arguments = getArguments();
        // The title and section id are read with defaults, but only sectionTypeId is used
        // afterwards.
        String screenTitle = arguments.getString("title", "");
        sectionTypeId = arguments.getInt("section_type_id", -1);
        int sectionId = arguments.getInt("section_id", -1);
        helper = new GeneralHelper(context);
        // Color.parseColor throws IllegalArgumentException if the stored event color is not a
        // parsable color string.
        primaryColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        window = activity.getWindow();
        regularFont = helper.loadFont(AppConstants.robotoRegularFont);
        headingFont = helper.loadFont(AppConstants.robotoCondensedBoldFont);
        counterFont = helper.loadFont(AppConstants.robotoCondensedRegularFont);
        initViews(view);
        loadEventInfo("initialize");
        // From API 21 on, the status bar is made transparent and the layout is drawn under it, so
        // the banner reaches the top edge behind the faded toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        return view;
    }

    /**
     * The scroll offset over scrollRange gives the toolbar alpha, capped at 1. The title stays
     * hidden until alpha reaches 0.5 (alpha / 2 >= 0.25), then gets alpha + 0.2. With scrollRange
     * 600, scrolling 300 px gives alpha 0.5 and a title alpha of 0.7; 150 px gives 0.25 and the
     * title stays hidden.
     */
    @Override
    public void onScrollChanged(int i, boolean b, boolean b1) {
        float alpha = Math.min(1, (float) i / scrollRange);
        toolbar.setBackgroundColor(ScrollColorUtil.getColorWithAlpha(alpha, primaryColor));
        if (alpha / 2 >= 0.25) {
            toolbarTitle.setAlpha((float) (alpha + 0.20));
        } else {
            toolbarTitle.setAlpha(0.0f);
        }
    }

    /**
     * Required by the callbacks interface; touch-down and release are not used.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * Binds every view, applies fonts and event-color tinting, and installs click handlers. It
     * casts the host activity to MainActivityWithSidePanel, so it needs that activity, and it
     * expects helper and fonts already set by onCreateView.
     */
    public void initViews(View view) {
        apiClient = ApiRequestManager.getInstance(context);
        toolbar = view.findViewById(R.id.toolbar);
        fallbackToolbar = view.findViewById(R.id.toolbar_create_post);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        navigationButton = view.findViewById(R.id.ivToolBarNavigation);
        pagerIndicator = view.findViewById(R.id.indicator);
        indicatorLayout = view.findViewById(R.id.linIndicator);
        // The ScrollingPagerIndicator shows at most five dots at once.
        pagerIndicator.setVisibleDotCount(5);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        // The toolbar's navigation click, the navigation button and the fallback toolbar all
        // toggle the left drawer the same way: close when open, open otherwise.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        // Pixel distance over which onScrollChanged fades the toolbar in.
        scrollRange = context.getResources().getDimensionPixelSize(R.dimen._230sdp);
        // The toolbar starts fully transparent with a hidden title, matching a scroll offset of
        // zero before any callback arrives.
        toolbar.setBackgroundColor(ScrollColorUtil.getColorWithAlpha(0.0f, primaryColor));
        toolbarTitle.setAlpha(0.0f);
        scrollView = view.findViewById(R.id.scrollView);
        scrollView.setScrollViewCallbacks(this);
        progressBar = view.findViewById(R.id.progressBar);
        // The spinner is tinted with the same event color as the other accents.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        aboutLayout = view.findViewById(R.id.linAbout);
        mainContentLayout = view.findViewById(R.id.linMainContent);
        blankLayout = view.findViewById(R.id.linBlank);
        emptyImage = view.findViewById(R.id.imgEmpty);
        directionLayout = view.findViewById(R.id.linInfoDirection);
        FrameLayout relViewPager = view.findViewById(R.id.relViewPager);
        LinearLayout linInfo = view.findViewById(R.id.linInfo);
        dotsLayout = view.findViewById(R.id.pager_dots);
        bannerPager = view.findViewById(R.id.viewPagerInfo);
        placeholderImage = view.findViewById(R.id.placeholderImg);
        placeholderImage.setImageResource(R.drawable.placeholder_event_info_banner);
        infoLayout = view.findViewById(R.id.linInfoData);
        joinNowButton = view.findViewById(R.id.btnJoinNow);
        joinNowLayout = view.findViewById(R.id.linJoinNow);
        addressLayout = view.findViewById(R.id.linInfoAddress);
        infoLayout = view.findViewById(R.id.linInfoData);
        directionIcon = view.findViewById(R.id.imgInfoDirection);
        addressIcon = view.findViewById(R.id.imgInfoAddress);
        dateIcon = view.findViewById(R.id.imgInfoDate);
        descriptionWebView = view.findViewById(R.id.webviewInfoAboutDescription);
        nameText = view.findViewById(R.id.tvInfoName);
        dateText = view.findViewById(R.id.tvInfoDate);
        addressText = view.findViewById(R.id.tvInfoAddress);
        directionText = view.findViewById(R.id.tvInfoDirection);
        // Counter views come in pairs: the *Text views get the counter font and the event color,
        // the *Label views get the heading font and receive the countdown numbers.
        daysText = view.findViewById(R.id.tvCounterDays);
        daysLabel = view.findViewById(R.id.tvCounterDaysHead);
        hoursText = view.findViewById(R.id.tvCounterHours);
        hoursLabel = view.findViewById(R.id.tvCounterHoursHead);
        minutesText = view.findViewById(R.id.tvCounterMin);
        minutesLabel = view.findViewById(R.id.tvCounterMinHead);
        secondsText = view.findViewById(R.id.tvCounterSec);
        secondsLabel = view.findViewById(R.id.tvCounterSecHeads);
        countdownRow = view.findViewById(R.id.tableTimeCounter);
        addressText.setTypeface(regularFont);
        dateText.setTypeface(regularFont);
        nameText.setTypeface(regularFont);
        joinNowButton.setTypeface(regularFont);

        daysText.setTypeface(counterFont);
        daysLabel.setTypeface(headingFont);
        minutesText.setTypeface(counterFont);
        minutesLabel.setTypeface(headingFont);
        hoursText.setTypeface(counterFont);
        hoursLabel.setTypeface(headingFont);
        secondsText.setTypeface(counterFont);
        secondsLabel.setTypeface(headingFont);

        addressIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        dateIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        directionIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        directionText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        daysText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        hoursText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        minutesText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        secondsText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        // The fallback toolbar, shown only in error states, is painted solid in the event color
        // and uses a hamburger icon.
        fallbackToolbar.setBackgroundColor(primaryColor);
        fallbackToolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // These backgrounds are cast to GradientDrawable, so the layout must give both views a
        // shape drawable or the cast throws ClassCastException.
        GradientDrawable shape = (GradientDrawable) navigationButton.getBackground();
        shape.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        shape = (GradientDrawable) joinNowButton.getBackground();
        shape.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        // Opens the login screen for guests, tagging the intent with a "camefrom" extra.
        joinNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                startActivity(intent);
            }
        });

        navigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        fallbackToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        // Opens navigation through the helper with the stored coordinates; taps before a response
        // has set them do nothing.
        directionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (latitude != null && longitude != null) {
                    helper.openExternalLink(activity, "map_navigate", "", latitude, longitude);
                }
            }
        });

        // Load the banner placeholder into the placeholder image, using it for both loading and error states
        RequestOptions options = new RequestOptions();
        // Uses the banner placeholder for both the loading and error images so the view never
        // shows a blank frame.
        options.placeholder(R.drawable.placeholder_event_info_banner);
        options.error(R.drawable.placeholder_event_info_banner);
        Glide.with(context).load(Integer.valueOf(R.drawable.placeholder_event_info_banner))
                .apply(options).into(placeholderImage);
    }

    /**
     * Only logs; the event is not reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        helper.logDebug("onResumeEventFragment", "onResume");
    }

    /**
     * Cancels both timers when the view goes away so neither keeps writing to detached views; the
     * Timer thread also stops scheduling further runs.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (eventCountdown != null) {
            eventCountdown.cancel();
        }
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
    }

    /**
     * Runs the task at once and then every seconds * 1000 ms at a fixed rate; 6 gives 6000 ms.
     */
    public void startBannerAutoScroll(int seconds) {
        bannerTimer = new Timer();
        bannerTimer.scheduleAtFixedRate(new BannerAutoScrollTask(), 0, seconds * 1000);
    }

    /**
     * Runs on the Timer's background thread, so the page change is posted to the UI thread, where
     * ViewPager must be touched.
     */
    class BannerAutoScrollTask extends TimerTask {
        @Override
        public void run() {
            // Any exception thrown while posting is caught, so the Timer thread is not ended by
            // it.
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Advances one page per run and wraps to 0 once the index would pass the
                        // list size. With three banners, index 2 becomes 3 and the next run resets
                        // it to 0.
                        if (banners != null && banners.size() > 0) {
                            if ((currentBannerIndex + 1) > banners.size()) {
                                currentBannerIndex = 0;
                            } else {
                                currentBannerIndex++;
                            }
                            // ViewPager limits the item given to setCurrentItem to the adapter's
                            // range, so an index equal to the size shows the last page.
                            if (bannerPager != null) {
                                bannerPager.setCurrentItem(currentBannerIndex);
                            }
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
    }
}
