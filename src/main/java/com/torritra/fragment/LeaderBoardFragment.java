/*
 * Shows a paged leaderboard of attendees, with a header for the top three, a card for the
 * logged-in user's own rank and, on contest boards, a confetti celebration. onCreateView reads the
 * arguments and calls setupViews, which binds the views, installs the swipe-refresh and scroll
 * listeners and then starts the first loadAttendees call for page 0. loadAttendees sends the
 * request and, in its callback, resets or appends to the shared attendees list. On page 0 it fills
 * the header through populateTopThree, then creates or notifies the adapter and moves the page
 * counter forward. The fields currentPage, totalPages, isLoading and isLastPage are shared by the
 * scroll listener, the refresh listener and the callbacks, and decide whether another page may be
 * requested.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.LeaderBoardActivity;
import com.torritra.activity.LeaderBoardRulesActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AnimationPrefs;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Attendee;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import app.adapter.LeaderboardAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * onCreateView casts the hosting activity to MainActivityWithSidePanel when cameFrom says so and
 * to LeaderBoardActivity otherwise, so the fragment only works inside one of those two activities.
 */
public class LeaderBoardFragment extends Fragment {


    /**
     * Rank labels of the three header slots; populateTopThree fills the "first" views from
     * attendees index 0, "second" from index 1 and "third" from index 2.
     */
    private TextView firstPosition;
    private TextView secondPosition;
    private TextView thirdPosition;

    /**
     * Avatars of the three header slots, loaded with Glide from a thumbnail URL or from a
     * letter-based default image.
     */
    private CircularImageView profileImageFirst;
    private CircularImageView profileImageSecond;
    private CircularImageView profileImageThird;

    /**
     * Formatted activity scores of the three header slots; the click listeners read these texts
     * back when they open a profile.
     */
    private TextView firstActivityScore;
    private TextView secondActivityScore;
    private TextView thirdActivityScore;

    /**
     * Rank of the logged-in user, copied as received from the response, or "0" when the server
     * sends it blank.
     */
    private TextView currentAttendeePosition;

    private TextView firstAttendeeName;
    private TextView secondAttendeeName;
    private TextView thirdAttendeeName;

    private TextView firstDesignation;
    private TextView secondDesignation;
    private TextView thirdDesignation;

    /**
     * Name and score views of the logged-in user's card; the name is always the fixed text "You".
     */
    private TextView currentAttendeeName;
    private TextView currentAttendeeActivityScore;

    /**
     * Icon in the no-result layout; it is set to the empty-attendee icon when a page 0 request
     * starts and to the internet icon when page 0 fails offline.
     */
    private ImageView emptyImage;


    private RecyclerView recyclerView;
    /**
     * Used by the scroll listener to read the item count and the last visible position when it
     * decides whether to load more.
     */
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Stays null until the first non-empty page arrives, and swipe refresh sets it back to null so
     * the next page 0 result builds a new adapter.
     */
    private LeaderboardAdapter adapter;

    private Typeface typeface;
    private ProgressBar progressBar;
    private TextView toolbarTitle;
    private LinearLayout noResultLayout;
    /**
     * Rules entry inside the toolbar; it opens LeaderBoardRulesActivity and is hidden when the
     * fragment is shown from LeaderBoardActivity.
     */
    private LinearLayout rulesLayout;
    private Toolbar toolbar;
    private NestedScrollView nestedScrollView;

    private LinearLayout firstAttendeeLayout;
    private LinearLayout secondAttendeeLayout;
    private LinearLayout thirdAttendeeLayout;
    private RelativeLayout currentProfileLayout;
    /**
     * Top-three header; it is visible only when page 0 returns more than three attendees, and the
     * adapter is told at construction whether it is visible.
     */
    private LinearLayout headerLayout;

    private ApiRequestManager apiService;
    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;
    /**
     * Shared result list; a page 0 response clears it and every non-empty page is appended to it,
     * and this same list object is passed to the adapter's constructor.
     */
    private List<Attendee> attendees = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout leaderBoardLayout;
    /**
     * Confetti surface used only by the winner animation in the response callback.
     */
    private KonfettiView konfettiView;

    private String title = "";
    /**
     * Matched case-insensitively against "MainActivityWithSidePanel" and "LeaderBoardActivity"; it
     * chooses the toolbar setup, whether the rules entry shows and which endpoint type is
     * requested.
     */
    private String cameFrom = "";
    /**
     * An empty value means no contest; a non-empty one is sent in the request body and also keys
     * the stored winner-animation flag.
     */
    private String contestId = "";
    /**
     * "YES" forces the winner animation on the next page 0 result; after any animation run it is
     * set to "NO" so a refresh does not replay it.
     */
    private String showWinnerAnimation = "";
    /**
     * Computed again at the start of every loadAttendees call and read again in the callback to
     * skip the animation on the general board.
     */
    private String leaderBoardType = "";
    /**
     * Assigned in the scroll listener from the layout manager's total item count.
     */
    private int lastVisibleItem;
    /**
     * Guards against overlapping page requests: it is set before a refresh or a load-more and
     * cleared on every success, error and offline path.
     */
    private boolean isLoading = false;
    /**
     * Zero-based page to request next; the response handler moves it forward only when more pages
     * remain.
     */
    private int currentPage = 0;
    private int totalPages = 0;
    /**
     * A load-more starts when the item count is at most the last visible position plus this value.
     */
    private int visibleThreshold = 5;
    /**
     * Once true, the scroll listener stops requesting pages until a swipe refresh clears it.
     */
    private boolean isLastPage = false;

    /**
     * Set when a forced "YES" animation runs in this fragment, which stops that run from writing
     * the stored "already shown" flag.
     */
    private boolean winnerAnimationShown = false;

    /**
     * Builds the fragment without a contest, so contestId stays empty and loads resolve to
     * contest_leader_board or leader_board depending on cameFrom.
     */
    public static LeaderBoardFragment newInstance(String title, String cameFrom, int section_type_id, int section_id, String showWinnerAnimation) {
        LeaderBoardFragment fragment = new LeaderBoardFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("camefrom", cameFrom);
        args.putInt("section_type_id", section_type_id);
        args.putInt("section_id", section_id);
        args.putString("showWinnerAnimation", showWinnerAnimation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the other factory but also stores contestId; note that the caller key is "camefrom"
     * in lower case, which is the key onCreateView reads.
     */
    public static LeaderBoardFragment newInstance(String title, String cameFrom, int section_type_id, int section_id, String contestId, String showWinnerAnimation) {
        LeaderBoardFragment fragment = new LeaderBoardFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("camefrom", cameFrom);
        args.putString("contestId", contestId);
        args.putInt("section_type_id", section_type_id);
        args.putInt("section_id", section_id);
        args.putString("showWinnerAnimation", showWinnerAnimation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests one page (zero-based) and updates the UI in the callback; page 0 is treated as a
     * fresh load that shows progress, clears the list on arrival and recomputes the header and
     * user card.
     */
    private void loadAttendees(final int page, String fetchedFrom) {

        // Hidden up front so an earlier empty state does not stay on screen while this request
        // runs.
        noResultLayout.setVisibility(View.GONE);

        // The offline branch at the end skips the request and only resets the loading UI.
        if (NetworkUtils.isNetworkAvailable(context)) {

            if (page == 0) {
                emptyImage.setImageResource(R.drawable.empty_attendee_icon);

                if (!swipeRefreshLayout.isRefreshing()) {
                    //while refreshing the swipe indicator already shows progress, so the progress bar is only shown otherwise
                    progressBar.setVisibility(View.VISIBLE);
                }

            }


            // Request body: the page number as a string, the pagination flag "1" and a page size
            // of 20.
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.limit = "20";

            // The contest filter is added only when one was passed in through the arguments.
            if (!contestId.isEmpty()) {
                bodyParameterClass.contestId = contestId;
            }

            // Endpoint choice, for example: cameFrom "LeaderBoardActivity" with contestId "7"
            // gives contest_quiz_leader_board; the same without a contest gives
            // contest_leader_board; any other cameFrom gives leader_board, even with a contest id.
            leaderBoardType = "";

            if (cameFrom.equalsIgnoreCase("LeaderBoardActivity") && !contestId.isEmpty()) {
                leaderBoardType = "contest_quiz_leader_board";
            } else if (cameFrom.equalsIgnoreCase("LeaderBoardActivity")) {
                leaderBoardType = "contest_leader_board";
            } else {
                leaderBoardType = "leader_board";
            }


            // The callback below is the only place that fills attendees, adapts pagination and
            // triggers the animation.
            apiService.requestMainResponseAlt(activity, leaderBoardType, bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {

                    // These resets run for every response, before its status is checked.
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);


                    // Clearing on arrival instead of at request time keeps the old rows visible
                    // until the new first page is ready.
                    if (page == 0) {
                        if (attendees != null) {
                            attendees.clear();
                        }
                    }

                    // Drops the load-more row that the scroll listener added, whatever the outcome
                    // of this page.
                    if (adapter != null) {
                        if (adapter.loading) {
                            //if loading then remove the load more view for every processed page
                            adapter.removeLoader();
                        }
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    isLoading = false;
                    // A null response leaves the list and the pagination untouched and also skips
                    // the empty-state check further down.
                    if (response != null) {

                        // Only status 200 is processed; any other status goes to
                        // handleErrorResponse and then to the empty-state check.
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();
                                if (data != null) {


                                    // An empty page appends nothing, but the pagination block
                                    // below still runs and can mark the last page.
                                    if (data.getAttendees() != null && data.getAttendees().size() > 0) {

                                        attendees.addAll(data.getAttendees());

                                        // The header and the user card are recomputed only for the
                                        // first page; later pages just extend the list.
                                        if (page == 0) {
                                            // More than three are required: with 3 attendees the
                                            // header is hidden and all three stay in the list,
                                            // with 4 the header takes indices 0 to 2; this also
                                            // keeps populateTopThree's get(0..2) in range.
                                            if (attendees != null && attendees.size() > 3) {

                                                headerLayout.setVisibility(View.VISIBLE);
                                                // The user card depends on the stored login flag,
                                                // not on whether the response carries a current
                                                // user.
                                                if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {

                                                    currentProfileLayout.setVisibility(View.VISIBLE);

                                                    final Float activityScore;
                                                    DecimalFormat df;
                                                    //set current user activity score
                                                    if (data.getCurrentUserActivity() != null && !data.getCurrentUserActivity().equalsIgnoreCase("")) {
                                                        // The score arrives as a string; a value that is not
                                                        // numeric would throw NumberFormatException here.
                                                        activityScore = Float.parseFloat(data.getCurrentUserActivity());
                                                        // Uses the default locale's pattern with at most two
                                                        // fraction digits, so "7.5" shows as "7.5" and "3.0"
                                                        // as "3".
                                                        df = new DecimalFormat();
                                                        df.setMaximumFractionDigits(2);
                                                        currentAttendeeActivityScore.setText("" + df.format(activityScore));
                                                    } else {
                                                        currentAttendeeActivityScore.setText("0");
                                                    }


                                                    //set current user position
                                                    if (data.getCurrentUserPosition() != null && !data.getCurrentUserPosition().equalsIgnoreCase("")) {
                                                        // Shown exactly as sent by the server, with no
                                                        // padding such as the "01" used in the header.
                                                        currentAttendeePosition.setText(data.getCurrentUserPosition());
                                                    } else {
                                                        currentAttendeePosition.setText("0");
                                                    }

                                                    //set current user name
                                                    currentAttendeeName.setText("You");


                                                    // Copied into local variables and then into
                                                    // effectively-final ones so the click listener below
                                                    // can capture them.
                                                    String name = null, designation = null, orgnaisation = null, id = null;
                                                    if (data.getCurrentUser() != null) {
                                                        name = data.getCurrentUser().getFirstName() + " " + data.getCurrentUser().getLastName();
                                                        designation = data.getCurrentUser().getDesignation();
                                                        orgnaisation = data.getCurrentUser().getOrganisationName();
                                                        id = data.getCurrentUser().getId();

                                                        String finalId = id;
                                                        String finalName = name;
                                                        String finalDesignation = designation;
                                                        String finalOrgnaisation = orgnaisation;

                                                        // Set only when the response carries a current user;
                                                        // otherwise the layout keeps any listener from an
                                                        // earlier load.
                                                        currentProfileLayout.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {

                                                                generalHelper.hideKeyboard(activity);

                                                                // Without a non-blank id the tap does nothing.
                                                                if (finalId != null && !finalId.equalsIgnoreCase("")) {
                                                                    Intent i = new Intent(context, AttendeeProfileActivity.class);
                                                                    i.putExtra("cameFrom", "LeaderBoardActivity");
                                                                    i.putExtra("name", finalName);
                                                                    i.putExtra("designation", finalDesignation);
                                                                    i.putExtra("organisation", finalOrgnaisation);
                                                                    i.putExtra("targetId", finalId);
                                                                    // Sends the already formatted score text shown on
                                                                    // the card, not the raw server value.
                                                                    i.putExtra("activity_score", "" + currentAttendeeActivityScore.getText().toString());
                                                                    context.startActivity(i);
                                                                }
                                                            }
                                                        });
                                                    }

                                                } else {
                                                    //set the view gone which showing current logged in user score and layout because user is not loggedin
                                                    currentProfileLayout.setVisibility(View.GONE);
                                                }
                                                // Called only after the size check above, which
                                                // guarantees at least four entries.
                                                populateTopThree();
                                            } else {
                                                // With three or fewer attendees the header is hidden
                                                // and the user card keeps its earlier visibility.
                                                headerLayout.setVisibility(View.GONE);
                                            }
                                        }


                                        //create the adapter on the first load, otherwise update it
                                        if (adapter == null) {
                                            // The header flag is captured once here; a later page
                                            // 0 result that changes the header's visibility
                                            // reaches the adapter only through a new adapter after
                                            // swipe refresh.
                                            adapter = new LeaderboardAdapter(activity, leaderBoardLayout, context, attendees, headerLayout.getVisibility() == View.VISIBLE);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            // The new rows are the tail of the list: with 40 items
                                            // after a second page of 20, the start is 40 - 20 = 20
                                            // and 20 rows are announced.
                                            adapter.notifyItemRangeInserted(adapter.getItemCount() - data.getAttendees().size(), data.getAttendees().size());
                                        }

                                        // isLoading is cleared once the response has been handled.
                                        isLoading = false;

                                    }


                                    //set pagination
                                    if (page == 0) {
                                        // Reset so a total from an earlier load does not survive
                                        // when the new first page leaves it out.
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        // A missing total keeps 0 on page 0, which the check below
                                        // treats as the last page.
                                        totalPages = data.getTotalPages();
                                    }

                                    // With totalPages 3: after page 0, 3 - 1 != 0 so currentPage
                                    // becomes 1; after page 2, 3 - 1 == 2 so isLastPage is set and
                                    // currentPage stays 2.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Status and message are passed as strings, so a null message arrives
                            // as the text "null".
                            generalHelper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }

                        // Decides between the list and the empty state after both processed and
                        // rejected statuses.
                        if (attendees == null || attendees.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else if (attendees != null && attendees.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);

                            // The stored flag is keyed by the animation name, the contest id and
                            // the screen, so each contest is tracked on its own.
                            AnimationPrefs animationPrefs = AnimationPrefs.getInstance(context);

                            boolean isAnimationShown = animationPrefs.isAnimationShown("WINNER_ANIMATION", contestId, "LEADER_BOARD");
                            // Runs only for the first page on a contest board, either when forced
                            // by "YES" or when neither this instance nor the stored flag has shown
                            // it; for example a contest opened with an empty flag and no stored
                            // record animates once and stores the record, so the next visit skips
                            // it.
                            if (page == 0 && !leaderBoardType.equalsIgnoreCase("leader_board") && (showWinnerAnimation.equalsIgnoreCase("YES") || (!winnerAnimationShown && !isAnimationShown))) {

                                // A forced run marks this instance, so the check below does not
                                // write the stored flag for it.
                                if (showWinnerAnimation.equalsIgnoreCase("YES")) {
                                    winnerAnimationShown = true;
                                    showWinnerAnimation = "NO";
                                }

                                // An unforced run records that the animation was shown for this
                                // contest.
                                if (!winnerAnimationShown) {
                                    animationPrefs.setAnimationShown("WINNER_ANIMATION", contestId, "LEADER_BOARD");
                                }

                                // Always set back to "NO", so a later refresh can only animate
                                // through the stored-flag path.
                                showWinnerAnimation = "NO";

                                // After 500 ms a stream starts along the top edge, and 700 ms
                                // after that a second burst fires from the centre.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        nl.dionsegijn.konfetti.ParticleSystem konfettiBuilder = konfettiView.build();

                                        konfettiBuilder.addColors(new int[]{Color.parseColor("#ffc65b"), Color.parseColor("#7ac6a3"), Color.parseColor("#4cc1d8"), Color.parseColor("#93638c")});
                                        konfettiBuilder.setDirection(0.0, 359.0);
                                        konfettiBuilder.setSpeed(1f, 5f);
                                        konfettiBuilder.setFadeOutEnabled(true);
                                        konfettiBuilder.setTimeToLive(2000L);
                                        konfettiBuilder.addShapes(new nl.dionsegijn.konfetti.models.Shape[]{nl.dionsegijn.konfetti.models.Shape.CIRCLE});
                                        konfettiBuilder.addSizes(new nl.dionsegijn.konfetti.models.Size[]{new nl.dionsegijn.konfetti.models.Size(12, 5f)});
                                        konfettiBuilder.setPosition(-50f, konfettiView.getWidth() + 50f, -50f, -50f);
                                        konfettiBuilder.streamFor(100, 2000L);


                                        // The second effect reuses the same colours, speed, shape
                                        // and size but is a one-off burst.
                                        Handler delayHandler = new Handler();
                                        delayHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                nl.dionsegijn.konfetti.ParticleSystem konfettiBuilder = konfettiView.build();

                                                konfettiBuilder.addColors(new int[]{Color.parseColor("#ffc65b"), Color.parseColor("#7ac6a3"), Color.parseColor("#4cc1d8"), Color.parseColor("#93638c")});
                                                konfettiBuilder.setDirection(0.0, 359.0);
                                                konfettiBuilder.setSpeed(1f, 5f);
                                                konfettiBuilder.setFadeOutEnabled(true);
                                                konfettiBuilder.setTimeToLive(2000L);
                                                konfettiBuilder.addShapes(new nl.dionsegijn.konfetti.models.Shape[]{nl.dionsegijn.konfetti.models.Shape.CIRCLE});
                                                konfettiBuilder.addSizes(new nl.dionsegijn.konfetti.models.Size[]{new nl.dionsegijn.konfetti.models.Size(12, 5f)});
                                                // The burst origin is the view's position plus half
                                                // its width and height.
                                                konfettiBuilder.setPosition(konfettiView.getX() + (konfettiView.getWidth() / 2), konfettiView.getY() + (konfettiView.getHeight() / 2));
                                                // Emits 100 particles at once instead of streaming
                                                // them.
                                                konfettiBuilder.burst(100);
                                            }
                                        }, 700);
                                    }
                                }, 500);


                            }
                        }
                    }

                }

                // Network or parse failures land here; the list keeps what it had and only the
                // loading UI and the empty state are updated.
                @Override
                public void onError(String message) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);// cancel the swipe refersh icon event is loaded
                    isLoading = false;
                    if (adapter != null) {
                        if (adapter.loading) {
                            //if loading then remove the load more view for every processed page
                            adapter.removeLoader();
                        }
                    }

                    // Same empty-state rule as in the success path, so a failed first load with
                    // nothing cached shows the no-result layout.
                    if (attendees == null || attendees.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else if (attendees != null && attendees.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }

                }
            });

        } else {
            //if internet not available then show offline

            progressBar.setVisibility(View.GONE);

            //cancel the swipe refersh icon event is loaded

            swipeRefreshLayout.setRefreshing(false);
            // Cleared here as well, so the scroll listener can try again once the network returns.
            isLoading = false;
            if (adapter != null) {
                if (adapter.loading) {
                    //if loading then remove the load more view for every processed page
                    adapter.removeLoader();
                }
            }

            // Only a failed first page swaps in the internet icon and hides the list; a failed
            // load-more keeps the rows already shown.
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * Reads the arguments, calls setupViews (which also starts the first load) and then sets up
     * the toolbar and status bar for the hosting activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_leaderboard_home, container, false);

        // Cached before setupViews because it builds the request manager and GeneralHelper from
        // these.
        context = getContext();
        activity = getActivity();

        // Without arguments all string settings keep their empty defaults, which gives the
        // leader_board endpoint and the LeaderBoardActivity toolbar path.
        Bundle extras = getArguments();
        if (extras != null) {
            if (extras.get("title") != null) {
                title = extras.getString("title", "");
            }
            if (extras.get("section_type_id") != null) {
                extras.getInt("section_type_id", -1);
            }
            if (extras.get("section_id") != null) {
                extras.getInt("section_id", -1);
            }
            if (extras.get("camefrom") != null) {
                cameFrom = extras.getString("camefrom", "");
            }


            // A blank contest id keeps the empty default instead of overwriting it.
            if (extras.get("contestId") != null && !extras.getString("contestId").isEmpty()) {
                contestId = extras.getString("contestId", "");
            }

            // Only a non-empty value replaces the default, so "YES" must be passed explicitly to
            // force the animation.
            if (extras.get("showWinnerAnimation") != null && !extras.getString("showWinnerAnimation").isEmpty()) {
                showWinnerAnimation = extras.getString("showWinnerAnimation", "");
            }

        }

        // The first page request is issued inside this call, before the toolbar below is
        // configured.
        setupViews(view);

        // Loaded after setupViews has already run.
        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);

        // The event colour preference is parsed with Color.parseColor, which throws
        // IllegalArgumentException on an unparsable value; the same preference is parsed again
        // further down.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        toolbarTitle.setTypeface(typeface);


        // Side-panel host: the toolbar becomes the action bar with no up arrow and a hamburger
        // icon that toggles the drawer.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {

            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);

            // The custom title view shows the same text as the action bar title.
            toolbarTitle.setText(title);


            // Set after setSupportActionBar so this icon is the one shown on the toolbar.
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the left drawer: it closes when open and opens otherwise.
                    if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                    } else {
                        ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            });

        } else {

            // Any cameFrom other than the side-panel host takes this path, which casts the host to
            // LeaderBoardActivity.
            generalHelper.logDebug("came_from_screen", cameFrom);

            // Back arrow for the stand-alone leaderboard screen; the click finishes the host
            // activity.
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);


            ((LeaderBoardActivity) activity).getSupportActionBar().hide();
            ((LeaderBoardActivity) activity).setSupportActionBar(toolbar);
            ((LeaderBoardActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
            ((LeaderBoardActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((LeaderBoardActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((LeaderBoardActivity) activity).getSupportActionBar().setTitle(title);

            // Same title text as the action bar, shown in the custom toolbar view.
            toolbarTitle.setText(title);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the whole hosting activity, not just this fragment.
                    activity.finish();
                }
            });

        }

        // From API 21 the status bar is tinted with the event colour and the content is laid out
        // behind it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            //lay out the content as stable fullscreen
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // The first request may already be in flight when the view is returned.
        return view;

    }

    /**
     * Needs context and activity to be set first; it creates the request manager and helper, binds
     * every view, applies the theme colour, installs the listeners and finally requests
     * currentPage.
     */
    public void setupViews(View view) {

        // Every request in this fragment goes through this shared manager, which swipe refresh
        // also cancels.
        apiService = ApiRequestManager.getInstance(context);
        generalHelper = new GeneralHelper(activity);

        toolbar = view.findViewById(R.id.toolbar);
        konfettiView = view.findViewById(R.id.viewKonfetti);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);

        currentAttendeePosition = view.findViewById(R.id.txtCurrentAttendeePosition);
        currentAttendeeName = view.findViewById(R.id.txtCurrentAttendeeName);
        currentAttendeeActivityScore = view.findViewById(R.id.txtCurrentAttendeeActivityScore);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);

        // Looked up inside the toolbar view rather than the root view.
        rulesLayout = toolbar.findViewById(R.id.linRules);


        nestedScrollView = view.findViewById(R.id.nested_scroll_view);

        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);

        leaderBoardLayout = view.findViewById(R.id.relLeaderBoardFragment);

        currentProfileLayout = view.findViewById(R.id.relCurrentProfile);

        emptyImage = view.findViewById(R.id.imgEmpty);

        headerLayout = view.findViewById(R.id.linHeaderMain);

        firstPosition = view.findViewById(R.id.txtAttendeePosition1);
        secondPosition = view.findViewById(R.id.txtAttendeePosition2);
        thirdPosition = view.findViewById(R.id.txtAttendeePosition3);
        firstPosition.setTypeface(typeface);
        secondPosition.setTypeface(typeface);
        thirdPosition.setTypeface(typeface);

        firstActivityScore = view.findViewById(R.id.txtActivityScore1);
        secondActivityScore = view.findViewById(R.id.txtActivityScore2);
        thirdActivityScore = view.findViewById(R.id.txtActivityScore3);
        firstActivityScore.setTypeface(typeface);
        secondActivityScore.setTypeface(typeface);
        thirdActivityScore.setTypeface(typeface);

        firstAttendeeName = view.findViewById(R.id.txtAttendeeName1);
        secondAttendeeName = view.findViewById(R.id.txtAttendeeName2);
        thirdAttendeeName = view.findViewById(R.id.txtAttendeeName3);
        firstAttendeeName.setTypeface(typeface);
        secondAttendeeName.setTypeface(typeface);
        thirdAttendeeName.setTypeface(typeface);

        firstDesignation = view.findViewById(R.id.txtDesignation1);
        secondDesignation = view.findViewById(R.id.txtDesignation2);
        thirdDesignation = view.findViewById(R.id.txtDesignation3);
        firstDesignation.setTypeface(typeface);
        secondDesignation.setTypeface(typeface);
        thirdDesignation.setTypeface(typeface);

        profileImageFirst = view.findViewById(R.id.imgProfile1);
        profileImageSecond = view.findViewById(R.id.imgProfile2);
        profileImageThird = view.findViewById(R.id.imgProfile3);

        firstAttendeeLayout = view.findViewById(R.id.linAttendee1);
        secondAttendeeLayout = view.findViewById(R.id.linAttendee2);
        thirdAttendeeLayout = view.findViewById(R.id.linAttendee3);

        // The spinner is tinted with the event colour so it matches the toolbar.
        progressBar = view.findViewById(R.id.progressBar);
        //set progress bar theme color
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);


        recyclerView = view.findViewById(R.id.recylerLeaderBoard);
        //set rv linear manager
        layoutManager = new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Nested scrolling is off, so the list scrolls with the enclosing NestedScrollView, which
        // is why load-more is detected on the scroll view.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);


        //set theme color
        int themeColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        // The header, both rank colours and the refresh spinner share the parsed event colour.
        headerLayout.setBackgroundColor(themeColor);
        currentAttendeePosition.setTextColor(themeColor);

        firstPosition.setTextColor(themeColor);
        secondPosition.setTextColor(themeColor);
        thirdPosition.setTextColor(themeColor);
        swipeRefreshLayout.setColorSchemeColors(themeColor);



        // Swipe refresh restarts paging from page 0 with a new adapter.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isLoading is set to true to block scroll-triggered loads until this refresh's
                // response clears it.
                currentPage = 0;
                totalPages = 0;
                isLoading = true;
                isLastPage = false;

                // Dropping in-flight requests keeps an older page from being appended to the
                // refreshed list.
                apiService.cancelPendingRequests();


                // With no adapter, the next non-empty response builds a fresh one from the
                // cleared-and-refilled list.
                adapter = null;
                // The syncing toast is anchored to the first child of the activity's content view.
                ViewGroup parentViewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                ViewGroup parentViewGroup1 = (ViewGroup) parentViewGroup.getChildAt(0);
                String message = context.getResources().getString(R.string.syncing);
                generalHelper.showToast(parentViewGroup1, "" + message + "");
                // currentPage was just reset, so this always asks for page 0.
                loadAttendees(currentPage, "swipe_refresh");
            }
        });


        // Load-more fires when the scroll view reaches its bottom while moving down.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                //scrolled down to the bottom of the content
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // Bottom test: with content 3000 px tall in a 1800 px viewport it passes once
                    // scrollY is at least 1200 and larger than the previous offset.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {

                        // lastVisibleItem receives the item count and totalItemCount the last
                        // visible position; for example 40 items with position 36 visible gives 40
                        // <= 36 + 5, so a load starts.
                        lastVisibleItem = layoutManager.getItemCount();
                        int totalItemCount = layoutManager.findLastVisibleItemPosition();

                        if (!isLastPage && !isLoading && lastVisibleItem <= totalItemCount + visibleThreshold) {
                            // Set before the delayed call so further scroll events in the next 300
                            // ms cannot queue another request.
                            isLoading = true;
                            //show the load more view
                            if (adapter != null) {
                                if (!adapter.loading) {
                                    // The loader row is added only once, even if the adapter
                                    // already shows one.
                                    adapter.addLoader();
                                }
                            }

                            Handler handler = new Handler();
                            // After 300 ms it requests currentPage, which the previous response
                            // already moved forward.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadAttendees(currentPage, "load more");
                                }
                            }, 300);
                        }
                    }
                }
            }
        });


        // The rules entry is hidden on the stand-alone leaderboard screen and stays available when
        // the fragment runs in the side-panel host.
        if (cameFrom.equalsIgnoreCase("LeaderBoardActivity")) {
            rulesLayout.setVisibility(View.GONE);
        }


        // Opens the rules screen with the same title as this board.
        rulesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, LeaderBoardRulesActivity.class);
                i.putExtra("title", title);
                startActivity(i);
            }
        });


        // First load; on a fresh fragment currentPage is 0, so this is a full page 0 load.
        loadAttendees(currentPage, "onCreate");

    }

    /**
     * Expects at least three entries in attendees (the caller checks for more than three) and
     * fills header slot i from attendees.get(i); all three branches follow the same steps with
     * their own views, rank label and profile extras.
     */
    public void populateTopThree() {

        View.OnClickListener onClickListener;

        for (int i = 0; i < 3; i++) {
            // A null entry leaves that slot showing what it showed before.
            if (attendees.get(i) != null) {

                // All values are reset on each pass, so nothing carries over from one slot to the
                // next.
                String name = "";
                String position = "";
                String activityScore = "0";
                String designation = "";
                String company = "";

                String thumbUrl = "";
                String profileImage = "";


                if (i == 0) {
                    // Name fallback: both parts give "first last" with each part trimmed, one part
                    // gives just that part, and neither hides the view and leaves name empty.
                    if (attendees.get(i).getFirstName() != null && attendees.get(i).getLastName() != null) {
                        firstAttendeeName.setVisibility(View.VISIBLE);
                        firstAttendeeName.setText(attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim());
                        name = attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim();
                    } else if (attendees.get(i).getFirstName() != null) {
                        firstAttendeeName.setVisibility(View.VISIBLE);
                        firstAttendeeName.setText(attendees.get(i).getFirstName().trim());
                        name = attendees.get(i).getFirstName().trim();
                    } else if (attendees.get(i).getLastName() != null) {
                        firstAttendeeName.setVisibility(View.VISIBLE);
                        firstAttendeeName.setText(attendees.get(i).getLastName().trim());
                        name = attendees.get(i).getLastName().trim();
                    } else {
                        firstAttendeeName.setVisibility(View.GONE);
                        firstAttendeeName.setText("");
                    }

                    // A non-blank score goes through formatDecimal; a blank or missing one shows
                    // "0".
                    if (attendees.get(i).getActivity_level() != null && !attendees.get(i).getActivity_level().equalsIgnoreCase("")) {
                        activityScore = attendees.get(i).getActivity_level();
                        firstActivityScore.setText(generalHelper.formatDecimal(activityScore));
                    } else {
                        firstActivityScore.setText("0");
                    }

                    //set position
                    position = "01";
                    // Rank labels are fixed by slot, since the slot order is the list order
                    // returned by the server.
                    firstPosition.setText(position);

                    //set designation

                    if (attendees.get(i).getDesignation() != null && !attendees.get(i).getDesignation().equalsIgnoreCase("")) {
                        firstDesignation.setVisibility(View.VISIBLE);
                        firstDesignation.setText(attendees.get(i).getDesignation().trim());
                        designation = attendees.get(i).getDesignation().trim();
                    } else {
                        firstDesignation.setVisibility(View.GONE);
                    }

                    //company name
                    if (attendees.get(i).getOrganisationName() != null && !attendees.get(i).getOrganisationName().equalsIgnoreCase("")) {
                        // Only this slot reads the organisation, which its click listener passes
                        // on.
                        company = attendees.get(i).getOrganisationName().trim();
                    }


                    // The fallback avatar uses the upper-cased first character when containsLetter
                    // accepts it, so "asha rao" gives "A"; otherwise the generic image is used.
                    String defaultImage = "";

                    if (!name.equals("") && GeneralHelper.containsLetter(name.charAt(0) + "")) {
                        defaultImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ((name.charAt(0)) + "").toUpperCase(), true);
                    } else {
                        defaultImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }

                    // The thumbnail URL is the base image URL followed by "profile/thumb/" and the
                    // file name.
                    if (attendees.get(i).getProfilePictures() != null && attendees.get(i).getProfilePictures().getThumb() != null && !attendees.get(i).getProfilePictures().getThumb().equals("")) {
                        thumbUrl = ApiClient.baseImageUrl + "profile" + "/" + "thumb" + "/" + attendees.get(i).getProfilePictures().getThumb();
                    }

                    // The full-size image URL is only passed to the profile screen; the header
                    // itself shows the thumbnail.
                    if (attendees.get(i).getProfilePictures() != null && attendees.get(i).getProfilePictures().getOrignal() != null && !attendees.get(i).getProfilePictures().getOrignal().equals("")) {
                        profileImage = ApiClient.baseImageUrl + "profile" + "/" + attendees.get(i).getProfilePictures().getOrignal();
                    }

                    // The thumbnail is preferred and falls back to the default; the default
                    // request is also attached as a Glide thumbnail so it fills in while the main
                    // image loads.
                    if (!defaultImage.isEmpty()) {
                        profileImageFirst.setVisibility(View.VISIBLE);
                        //load the thumbnail if there is one, else the default image
                        RequestBuilder<Bitmap> imageRequest = (!thumbUrl.isEmpty() ? Glide.with(activity).asBitmap().load(thumbUrl) : Glide.with(activity).asBitmap().load(defaultImage))
                                .thumbnail(Glide.with(activity).asBitmap().load(defaultImage));
                        imageRequest.into(profileImageFirst);
                    } else {
                        // Reached only when the default URL is empty; the thumbnail alone is
                        // loaded, and with neither the avatar turns invisible while still keeping
                        // its space.
                        if (!thumbUrl.isEmpty()) {
                            profileImageFirst.setVisibility(View.VISIBLE);
                            //load image
                            RequestBuilder<Bitmap> imageRequest = Glide.with(activity).asBitmap().load(thumbUrl);
                            imageRequest.into(profileImageFirst);
                        } else {
                            if (defaultImage.isEmpty()) {
                                profileImageFirst.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    // Draws the avatar on a hardware layer.
                    profileImageFirst.setLayerType(View.LAYER_TYPE_HARDWARE, null);


                    // Copied into effectively-final locals for the listener below.
                    String id = attendees.get(i).getId();
                    Attendee attendee = attendees.get(i);
                    String finalName = name;
                    String finalDesignation = designation;
                    String finalCompany = company;
                    String finalProfileImage = profileImage;
                    // The listener opens the attendee's profile only when the attendee has a
                    // non-blank id.
                    onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            generalHelper.hideKeyboard(activity);

                            if (id != null && !id.equalsIgnoreCase("")) {
                                Intent i = new Intent(context, AttendeeProfileActivity.class);
                                i.putExtra("cameFrom", "attendeeList");
                                i.putExtra("name", finalName);
                                i.putExtra("designation", finalDesignation);
                                i.putExtra("organisation", finalCompany);
                                i.putExtra("profileImg", finalProfileImage);
                                i.putExtra("targetId", id);
                                i.putExtra("attendee", attendee);
                                // The score is read from the view when tapped, so it matches the
                                // formatted text on screen.
                                i.putExtra("activity_score", "" + firstActivityScore.getText().toString().trim());
                                context.startActivity(i);
                            }
                        }
                    };
                    // Replaces any listener set by an earlier page 0 load.
                    firstAttendeeLayout.setOnClickListener(onClickListener);
                } else if (i == 1) {
                    // Second slot, filled from attendees index 1 with the same steps as the first.
                    if (attendees.get(i).getFirstName() != null && attendees.get(i).getLastName() != null) {
                        secondAttendeeName.setVisibility(View.VISIBLE);
                        secondAttendeeName.setText(attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim());
                        name = attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim();
                    } else if (attendees.get(i).getFirstName() != null) {
                        secondAttendeeName.setVisibility(View.VISIBLE);
                        secondAttendeeName.setText(attendees.get(i).getFirstName().trim());
                        name = attendees.get(i).getFirstName().trim();
                    } else if (attendees.get(i).getLastName() != null) {
                        secondAttendeeName.setVisibility(View.VISIBLE);
                        secondAttendeeName.setText(attendees.get(i).getLastName().trim());
                        name = attendees.get(i).getLastName().trim();
                    } else {
                        secondAttendeeName.setVisibility(View.GONE);
                        secondAttendeeName.setText("");
                    }

                    if (attendees.get(i).getActivity_level() != null && !attendees.get(i).getActivity_level().equalsIgnoreCase("")) {
                        activityScore = attendees.get(i).getActivity_level();
                        secondActivityScore.setText(generalHelper.formatDecimal(activityScore));
                    } else {
                        secondActivityScore.setText("0");
                    }

                    //set position
                    position = "02";
                    // The second slot is always labelled "02".
                    secondPosition.setText(position);

                    //set designation

                    if (attendees.get(i).getDesignation() != null && !attendees.get(i).getDesignation().equalsIgnoreCase("")) {
                        secondDesignation.setVisibility(View.VISIBLE);
                        secondDesignation.setText(attendees.get(i).getDesignation().trim());
                        designation = attendees.get(i).getDesignation().trim();
                    } else {
                        secondDesignation.setVisibility(View.GONE);
                    }

                    // Same letter-or-generic default avatar rule as the first slot.
                    String defaultImage = "";

                    if (!name.equals("") && GeneralHelper.containsLetter(name.charAt(0) + "")) {
                        defaultImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ((name.charAt(0)) + "").toUpperCase(), true);
                    } else {
                        defaultImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }

                    if (attendees.get(i).getProfilePictures() != null && attendees.get(i).getProfilePictures().getThumb() != null && !attendees.get(i).getProfilePictures().getThumb().equals("")) {
                        thumbUrl = ApiClient.baseImageUrl + "profile" + "/" + "thumb" + "/" + attendees.get(i).getProfilePictures().getThumb();
                    }

                    if (attendees.get(i).getProfilePictures() != null && attendees.get(i).getProfilePictures().getOrignal() != null && !attendees.get(i).getProfilePictures().getOrignal().equals("")) {
                        profileImage = ApiClient.baseImageUrl + "profile" + "/" + attendees.get(i).getProfilePictures().getOrignal();
                    }


                    // Same image choice as the first slot, applied to the second avatar.
                    if (!defaultImage.isEmpty()) {
                        profileImageSecond.setVisibility(View.VISIBLE);
                        //load the thumbnail if there is one, else the default image
                        RequestBuilder<Bitmap> imageRequest = (!thumbUrl.isEmpty() ? Glide.with(activity).asBitmap().load(thumbUrl) : Glide.with(activity).asBitmap().load(defaultImage))
                                .thumbnail(Glide.with(activity).asBitmap().load(defaultImage));
                        imageRequest.into(profileImageSecond);
                    } else {
                        if (!thumbUrl.isEmpty()) {
                            profileImageSecond.setVisibility(View.VISIBLE);
                            //load image
                            RequestBuilder<Bitmap> imageRequest = Glide.with(activity).asBitmap().load(thumbUrl);
                            imageRequest.into(profileImageSecond);
                        } else {
                            if (defaultImage.isEmpty()) {
                                profileImageSecond.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    // Draws the second avatar on a hardware layer as well.
                    profileImageSecond.setLayerType(View.LAYER_TYPE_HARDWARE, null);


                    // Effectively-final copies for the second slot's click listener.
                    String id = attendees.get(i).getId();
                    Attendee attendee = attendees.get(i);
                    String finalName = name;
                    String finalDesignation = designation;
                    String finalProfileImage = profileImage;
                    onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            generalHelper.hideKeyboard(activity);

                            if (id != null && !id.equalsIgnoreCase("")) {
                                Intent i = new Intent(context, AttendeeProfileActivity.class);
                                i.putExtra("cameFrom", "attendeeList");
                                i.putExtra("name", finalName);
                                i.putExtra("designation", finalDesignation);
                                // Unlike the first slot, this one sends an empty organisation
                                // extra.
                                i.putExtra("organisation", "");
                                i.putExtra("profileImg", finalProfileImage);
                                i.putExtra("targetId", id);
                                i.putExtra("attendee", attendee);
                                i.putExtra("activity_score", "" + secondActivityScore.getText().toString().trim());
                                context.startActivity(i);
                            }
                        }
                    };
                    // Replaces any earlier listener on the second slot.
                    secondAttendeeLayout.setOnClickListener(onClickListener);
                } else if (i == 2) {
                    // Third slot, filled from attendees index 2 with the same steps.
                    if (attendees.get(i).getFirstName() != null && attendees.get(i).getLastName() != null) {
                        thirdAttendeeName.setVisibility(View.VISIBLE);
                        thirdAttendeeName.setText(attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim());
                        name = attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim();
                    } else if (attendees.get(i).getFirstName() != null) {
                        thirdAttendeeName.setVisibility(View.VISIBLE);
                        thirdAttendeeName.setText(attendees.get(i).getFirstName().trim());
                        name = attendees.get(i).getFirstName().trim();
                    } else if (attendees.get(i).getLastName() != null) {
                        thirdAttendeeName.setVisibility(View.VISIBLE);
                        thirdAttendeeName.setText(attendees.get(i).getLastName().trim());
                        name = attendees.get(i).getLastName().trim();
                    } else {
                        thirdAttendeeName.setVisibility(View.GONE);
                        thirdAttendeeName.setText("");
                    }

                    if (attendees.get(i).getActivity_level() != null && !attendees.get(i).getActivity_level().equalsIgnoreCase("")) {
                        activityScore = attendees.get(i).getActivity_level();
                        thirdActivityScore.setText(generalHelper.formatDecimal(activityScore));
                    } else {
                        thirdActivityScore.setText("0");
                    }

                    //set position
                    position = "03";
                    // The third slot is always labelled "03".
                    thirdPosition.setText(position);

                    //set designation

                    if (attendees.get(i).getDesignation() != null && !attendees.get(i).getDesignation().equalsIgnoreCase("")) {
                        thirdDesignation.setVisibility(View.VISIBLE);
                        thirdDesignation.setText(attendees.get(i).getDesignation().trim());
                        designation = attendees.get(i).getDesignation().trim();
                    } else {
                        thirdDesignation.setVisibility(View.GONE);
                    }

                    // Same default avatar rule, now based on the third attendee's name.
                    String defaultImage = "";

                    if (!name.equals("") && GeneralHelper.containsLetter(name.charAt(0) + "")) {
                        defaultImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ((name.charAt(0)) + "").toUpperCase(), true);
                    } else {
                        defaultImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }

                    if (attendees.get(i).getProfilePictures() != null && attendees.get(i).getProfilePictures().getThumb() != null && !attendees.get(i).getProfilePictures().getThumb().equals("")) {
                        thumbUrl = ApiClient.baseImageUrl + "profile" + "/" + "thumb" + "/" + attendees.get(i).getProfilePictures().getThumb();
                    }

                    if (attendees.get(i).getProfilePictures() != null && attendees.get(i).getProfilePictures().getOrignal() != null && !attendees.get(i).getProfilePictures().getOrignal().equals("")) {
                        profileImage = ApiClient.baseImageUrl + "profile" + "/" + attendees.get(i).getProfilePictures().getOrignal();
                    }

                    // Same image choice, applied to the third avatar.
                    if (!defaultImage.isEmpty()) {
                        profileImageThird.setVisibility(View.VISIBLE);
                        //load the thumbnail if there is one, else the default image
                        RequestBuilder<Bitmap> imageRequest = (!thumbUrl.isEmpty() ? Glide.with(activity).asBitmap().load(thumbUrl) : Glide.with(activity).asBitmap().load(defaultImage))
                                .thumbnail(Glide.with(activity).asBitmap().load(defaultImage));
                        imageRequest.into(profileImageThird);
                    } else {
                        if (!thumbUrl.isEmpty()) {
                            profileImageThird.setVisibility(View.VISIBLE);
                            //load image
                            RequestBuilder<Bitmap> imageRequest = Glide.with(activity).asBitmap().load(thumbUrl);
                            imageRequest.into(profileImageThird);
                        } else {
                            if (defaultImage.isEmpty()) {
                                profileImageThird.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    // Draws the third avatar on a hardware layer.
                    profileImageThird.setLayerType(View.LAYER_TYPE_HARDWARE, null);


                    // Effectively-final copies for the third slot's click listener.
                    String id = attendees.get(i).getId();
                    Attendee attendee = attendees.get(i);
                    String finalName = name;
                    String finalDesignation = designation;
                    String finalProfileImage = profileImage;
                    onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            generalHelper.hideKeyboard(activity);

                            if (id != null && !id.equalsIgnoreCase("")) {
                                Intent i = new Intent(context, AttendeeProfileActivity.class);
                                i.putExtra("cameFrom", "attendeeList");
                                i.putExtra("name", finalName);
                                i.putExtra("designation", finalDesignation);
                                // Like the second slot, the organisation extra is sent empty.
                                i.putExtra("organisation", "");
                                i.putExtra("profileImg", finalProfileImage);
                                i.putExtra("targetId", id);
                                i.putExtra("attendee", attendee);
                                // The trimmed text of the third score view is read when tapped.
                                i.putExtra("activity_score", "" + thirdActivityScore.getText().toString().trim());
                                context.startActivity(i);
                            }
                        }
                    };
                    // Replaces any earlier listener on the third slot.
                    thirdAttendeeLayout.setOnClickListener(onClickListener);
                }
            }
        }
    }
}
