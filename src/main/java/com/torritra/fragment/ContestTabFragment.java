/*
 * Shows one paged list of a contest's questions, either the ones the user has answered or the ones
 * still open, in a RecyclerView with pull-to-refresh. onCreateView reads the arguments, binds the
 * views and requests page 0. After that, a scroll listener requests each following page, and the
 * isLoading and isLastPage flags stop duplicate or extra calls. Every load goes through
 * loadContests, whose response callback appends items to the shared contests list. On the first
 * data it creates the matching adapter; later it notifies the inserted range and updates the host
 * activity's subtitle and document fields. Refresh and applySort reset paging and drop the adapter
 * so that the next page 0 builds a new one.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.QuizPollAdapter;
import app.adapter.UnansweredQuizPollAdapter;

import com.torritra.aarambh2019.R;
import com.torritra.activity.QuizContestsActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AnimationPrefs;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * One tab of a contest's questions. openTab "answered" uses QuizPollAdapter, any other value uses
 * UnansweredQuizPollAdapter, and pages come from the contest_by_id request.
 */
public class ContestTabFragment extends Fragment {

    /**
     * These are captured in onCreateView and used by the network callbacks and helper calls.
     * Wherever document or filter fields are written, activity is cast to QuizContestsActivity.
     */
    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created in initViews. Its cancelPendingRequests is called whenever refresh or sort resets
     * paging, before the new page 0 request.
     */
    private ApiRequestManager contestApi;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Only one of the two adapters is used, chosen by openTab. Each stays null until the first
     * non-empty page arrives. Refresh sets it back to null, and sort does the same for the
     * unanswered one, so the next result builds a new adapter.
     */
    private UnansweredQuizPollAdapter unansweredAdapter;
    private QuizPollAdapter answeredAdapter;
    /**
     * The scroll listener writes the layout manager's item count here, not a position.
     */
    private int lastVisibleItem;

    private TextView emptyText;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private ProgressBar progressBar;

    /**
     * These are filled from the arguments in onCreateView. Each successful response may also
     * overwrite status, based on the contest's start and end times.
     */
    private String title = "", status = "", contestId = "", openTab = "";

    /**
     * currentPage is the next page to request; it starts at 0 and goes up by one after each
     * response that is not the last page. totalPages comes from the server: 0 ends paging at once,
     * and -1 keeps it open.
     */
    private int currentPage = 0, totalPages = 0;
    /**
     * isLoading is set to true before every request and to false in each callback, so the scroll
     * listener starts at most one load at a time. isLastPage stops further loads.
     */
    private boolean isLoading = false, isLastPage = false;
    /**
     * The number of positions of slack the scroll listener allows between the item count and the
     * last visible position before it loads more.
     */
    private int visibleThreshold = 2;
    /**
     * The shared backing list handed to whichever adapter is built. Once an adapter is notified,
     * it sees items added or removed here.
     */
    private List<com.torritra.reponsemodels.List> contests = new ArrayList<>();
    /**
     * When this is empty, no sort parameter is sent. applySort sets it, for the unanswered tab
     * only.
     */
    private String sortOrder = "";


    /**
     * Stores every value as a string argument in the fragment's Bundle, so the values are kept if
     * the fragment is recreated.
     */
    public static ContestTabFragment newInstance(String title, String openTab, String status, String contestId, String showWinnerAnimation) {
        ContestTabFragment contestTabFragment = new ContestTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("openTab", openTab);
        bundle.putString("status", status);
        bundle.putString("contestId", contestId);
        bundle.putString("showWinnerAnimation", showWinnerAnimation);
        contestTabFragment.setArguments(bundle);
        return contestTabFragment;
    }

    /**
     * Reads the arguments, binds the views, registers the scroll and refresh listeners, and
     * requests page 0 before returning the inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_entry_contest_tab, container, false);

        context = getContext();
        activity = getActivity();

        generalHelper = new GeneralHelper(context);

        // Each argument is copied only when it is present, so missing ones keep their empty-string
        // defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("status") != null) {
                status = bundle.getString("status", "");
            }
            if (bundle.get("openTab") != null) {
                openTab = bundle.getString("openTab", "");
            }

            if (bundle.get("contestId") != null) {
                contestId = bundle.getString("contestId", "");
            }

            if (bundle.get("showWinnerAnimation") != null) {
                bundle.getString("showWinnerAnimation", "");
            }
        }

        initViews(view);

        // Runs on each scroll state change rather than on each scrolled pixel, and uses the layout
        // manager to decide whether to fetch currentPage.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                lastVisibleItem = layoutManager.getItemCount();
                int totalItemCount = layoutManager.findLastVisibleItemPosition();

                // Load the next page when the list is near its end
                if (!isLastPage && !isLoading && lastVisibleItem <= (totalItemCount + visibleThreshold)) {
                    // Example: with 20 items loaded and position 18 the last visible one, 20 <= 18
                    // + 2 holds and a load starts; at position 17 it does not. Setting isLoading
                    // first blocks repeat triggers during the delay below.
                    isLoading = true;
                    if (openTab.equalsIgnoreCase("answered")) {
                        // The showLoader and addingItem checks keep at most one loading footer in the list.
                        if (answeredAdapter != null && !answeredAdapter.showLoader) {
                            answeredAdapter.showBottomLoader();
                        }
                    } else {
                        if (unansweredAdapter != null && !unansweredAdapter.addingItem) {
                            unansweredAdapter.addEmptyItem();
                        }
                    }

                    // The footer row is added first, and the request is posted 500 ms later on
                    // this thread's Handler, so the loading row is on screen before the call
                    // starts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadContests(currentPage, sortOrder);
                        }
                    }, 500);
                }
            }
        });

        // Marks loading before the first request so that a scroll event during it does not start a
        // second one.
        isLoading = true;
        loadContests(currentPage, sortOrder);

        // Pull-to-refresh restarts paging from page 0. The old items are cleared only when the
        // page 0 response arrives, so they stay visible until then.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                noResultLayout.setVisibility(View.GONE);

                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;

                contestApi.cancelPendingRequests();

                // Dropping the adapter makes the page 0 response create and attach a new one,
                // instead of notifying a range on the old one.
                if (openTab.equalsIgnoreCase("answered")) {
                    answeredAdapter = null;
                } else {
                    unansweredAdapter = null;
                }

                // Uses the first child of the activity's content view as the parent for the
                // syncing message.
                final ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));

                loadContests(currentPage, sortOrder);
            }
        });


        return view;
    }

    /**
     * Inserts an item at the top of the shared list and shows it through the answered adapter. If
     * no adapter exists yet, it creates and attaches one. It then switches between the list and
     * the empty view based on the new size.
     */
    public void prependContest(int position, com.torritra.reponsemodels.List list) {
        if (contests != null) {
            contests.add(0, list);
        }

        if (answeredAdapter != null) {
            answeredAdapter.notifyItemInserted(0);
        } else {
            answeredAdapter = new QuizPollAdapter(activity, context, status, "answered", contests);
            recyclerView.setAdapter(answeredAdapter);
        }

        if (contests == null || contests.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Requests one page of questions for this contest and tab, or shows the no-internet state when
     * offline. The response callback merges the page into contests and updates paging and the host
     * activity. Both callbacks clear isLoading and any loading footer.
     */
    public void loadContests(int page, String sortOrder) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_contest_icon));
            if (openTab.equalsIgnoreCase("answered")) {
                emptyText.setText("You have not answered any questions yet.");
            } else {
                emptyText.setText("There are no questions left to be answered.");
            }

            // The full-screen spinner appears only for page 0, and only when isRefreshing() returns false.
            if (page == 0 && !swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            // The request body holds status, contestId, the page as a decimal string, an optional
            // sort, and hasAnswered, which is YES for the answered tab and NO for any other.
            BodyParameterClass bpc = new BodyParameterClass(generalHelper);
            bpc.status = status;
            bpc.contestId = contestId;
            bpc.current_page = "" + page;
            if (!sortOrder.isEmpty()) {
                bpc.sort = sortOrder;
            }

            bpc.hasAnswered = openTab.equalsIgnoreCase("answered") ? "YES" : "NO";

            contestApi.requestMainResponse(activity, "contest_by_id", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    recyclerView.setVisibility(View.VISIBLE);
                    // Page 0 replaces the list; it is cleared only now that a response exists,
                    // whatever its status.
                    if (page == 0 && contests != null) {
                        contests.clear();
                    }
                    // Removes the loading footer added by the scroll listener before any new items
                    // are appended.
                    if (openTab.equalsIgnoreCase("answered")) {
                        if (answeredAdapter != null && answeredAdapter.showLoader) {
                            answeredAdapter.hideBottomLoader();
                        }
                    } else {
                        if (unansweredAdapter != null && unansweredAdapter.addingItem) {
                            unansweredAdapter.removeLastItem();
                        }
                    }

                    swipeRefreshLayout.setRefreshing(false);
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                                Data data = mainResponse.getData();
                                if (data != null) {
                                    if (data.getContestInfo() != null) {
                                        String contestStartTime = "";
                                        // The three time checks run in order, and each later match
                                        // overrides the earlier status and subtitle. A future
                                        // start gives UPCOMING, a current time between start and
                                        // end gives ONGOING, and a past end gives ENDED. parseLong
                                        // needs a decimal string and throws NumberFormatException
                                        // on anything else.
                                        if (data.getContestInfo().getStartMili() != null && !data.getContestInfo().getStartMili().isEmpty()) {
                                            contestStartTime = data.getContestInfo().getStartMili();
                                            if (generalHelper.isInFuture(Long.parseLong(contestStartTime))) {
                                                status = "UPCOMING";
                                                String startTime = "Starts at " +
                                                        generalHelper.formatDateTimeMeridiem
                                                                (
                                                                        contestStartTime,
                                                                        generalHelper.getStringPref(AppConstants.timezoneName)
                                                                );
                                                if (QuizContestsActivity.fragmentListener != null) {
                                                    QuizContestsActivity.fragmentListener.setSubtitle(startTime);
                                                }
                                            }
                                        }
                                        if (data.getContestInfo().getEndMili() != null && !data.getContestInfo().getEndMili().isEmpty()) {
                                            String contestEndTime = data.getContestInfo().getEndMili();
                                            // ONGOING needs both times. contestStartTime stays
                                            // empty when the start value was missing, which skips
                                            // this branch.
                                            if (!contestStartTime.isEmpty() && !contestEndTime.isEmpty() && generalHelper.isWithinTimeRange(Long.parseLong(contestStartTime), Long.parseLong(contestEndTime))) {
                                                status = "ONGOING";
                                                String subTitle = generalHelper.getCountdownText(Long.valueOf(contestEndTime.trim()), true);
                                                if (QuizContestsActivity.fragmentListener != null) {
                                                    QuizContestsActivity.fragmentListener.setSubtitle(subTitle);
                                                }
                                            }
                                            if (!contestEndTime.isEmpty() && generalHelper.isExpired(Long.parseLong(contestEndTime))) {
                                                status = "ENDED";
                                                String ended = "Ended on " +
                                                        generalHelper.formatDateTimeMeridiem
                                                                (
                                                                        contestEndTime,
                                                                        generalHelper.getStringPref(AppConstants.timezoneName)
                                                                );
                                                if (QuizContestsActivity.fragmentListener != null) {
                                                    QuizContestsActivity.fragmentListener.setSubtitle(ended);
                                                }
                                            }
                                        }

                                        // Publishes the document link to the host activity. When
                                        // custom_web_link is non-empty, it is parsed with
                                        // Integer.parseInt as the document type. With no document,
                                        // all three fields are reset, with the type set to -1.
                                        if (data.getContestInfo().getDocumentationFile() != null && !data.getContestInfo().getDocumentationFile().isEmpty()) {
                                            ((QuizContestsActivity) activity).documentAvailable = true;
                                            ((QuizContestsActivity) activity).documentUrl = data.getContestInfo().getDocumentationFile();
                                            if (data.getContestInfo().getCustom_web_link() != null && !data.getContestInfo().getCustom_web_link().equals("")) {
                                                ((QuizContestsActivity) activity).documentType = Integer.parseInt(data.getContestInfo().getCustom_web_link());
                                            }
                                        } else {
                                            ((QuizContestsActivity) activity).documentAvailable = false;
                                            ((QuizContestsActivity) activity).documentUrl = "";
                                            ((QuizContestsActivity) activity).documentType = -1;
                                        }
                                    }

                                    // Appends the page and notifies the adapter of exactly the new
                                    // range. For example, with 10 items already held and 5
                                    // arriving, positions 10 to 14 are notified. When no adapter
                                    // exists yet, one is built over the whole list.
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        int insertStart = contests.size();
                                        contests.addAll(data.getList());

                                        if (openTab.equalsIgnoreCase("answered")) {

                                            if (answeredAdapter != null) {
                                                answeredAdapter.notifyItemRangeInserted(insertStart, data.getList().size());
                                            } else {
                                                answeredAdapter = new QuizPollAdapter(activity, context, status, "answered", contests);
                                                recyclerView.setAdapter(answeredAdapter);
                                            }

                                        } else {
                                            if (unansweredAdapter != null) {
                                                unansweredAdapter.notifyItemRangeInserted(insertStart, data.getList().size());
                                            } else {
                                                unansweredAdapter = new UnansweredQuizPollAdapter(activity, context, ContestTabFragment.this, status, "unanswered", contests);
                                                recyclerView.setAdapter(unansweredAdapter);
                                            }
                                        }
                                    }
                                    // A page 0 response without totalPages counts as a single
                                    // page. Later pages keep the previous total when the field is
                                    // absent.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // Example: with totalPages 3, currentPage moves from 0 to 1
                                    // and then to 2; when the response for page 2 arrives, 3 - 1
                                    // == 2 marks the last page. A total of 0 ends paging at once,
                                    // while -1 never ends it, so currentPage keeps rising.
                                    if (totalPages == 0 || (totalPages != -1 && totalPages - 1 == currentPage)) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }

                                    // The count is reported only for the first page, using the
                                    // list size after page 0 was appended.
                                    if (page == 0) {
                                        if (QuizContestsActivity.filterListener != null) {
                                            QuizContestsActivity.filterListener.onCountChanged(title, contests.size());
                                        }
                                    }

                                    // Records the winner animation as shown for this contest on
                                    // every successful response that carries data.
                                    AnimationPrefs animationPrefs = AnimationPrefs.getInstance(context);
                                    animationPrefs.setAnimationShown("WINNER_ANIMATION", contestId, "CONTEST_QUIZ");
                                }
                            }
                        } else {
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }

                        // This empty-state toggle runs for any non-null response, including error
                        // statuses. A failed page 0 has already cleared the list, so it shows the
                        // empty view.
                        if (contests == null || contests.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                            emptyText.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                            emptyText.setVisibility(View.GONE);
                        }
                    }
                }

                // On a network failure, the cleanup matches a response, but the list and paging
                // counters stay unchanged. The scroll listener can then ask for the same
                // currentPage again.
                @Override
                public void onError(String error) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    isLoading = false;
                    if (openTab.equalsIgnoreCase("answered")) {
                        if (answeredAdapter != null && answeredAdapter.showLoader) {
                            answeredAdapter.hideBottomLoader();
                        }
                    } else {
                        if (unansweredAdapter != null && unansweredAdapter.addingItem) {
                            unansweredAdapter.removeLastItem();
                        }
                    }

                    if (contests == null || contests.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        emptyText.setVisibility(View.GONE);
                    }

                }
            });
        } else {
            // When offline, nothing is requested and isLoading is cleared. An empty list shows the
            // internet image with the message text hidden.
            emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.internet));
            emptyText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            isLoading = false;

            if (contests == null || contests.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * This must run after context and generalHelper are set, because the API manager and the
     * colour lookup depend on them.
     */
    public void initViews(View view) {
        contestApi = new ApiRequestManager(context);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleContests);
        noResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        KonfettiView konfettiView = (KonfettiView) view.findViewById(R.id.viewKonfetti);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        emptyText.setTextColor(context.getResources().getColor(R.color.textPrimaryDark));
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        // The stored event colour must be a string that Color.parseColor accepts, such as #RRGGBB,
        // or it throws IllegalArgumentException.
        int color = android.graphics.Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        swipeRefreshLayout.setColorSchemeColors(color);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

    }

    /**
     * Acts only on the unanswered tab. It drops the item at position from the shared list and
     * notifies the adapter; position must be a valid index. It then sets the host's
     * answeredFilterActive flag to whether any items remain, and asks the activity to rebuild its
     * options menu.
     */
    public void removeContest(int position) {
        if (!openTab.equalsIgnoreCase("answered")) {
            if (contests != null && unansweredAdapter != null) {
                contests.remove(position);
                unansweredAdapter.notifyItemRemoved(position);

                emptyImage.setImageDrawable(context.getResources().getDrawable(R.drawable.empty_contest_icon));

                if (contests != null && contests.size() != 0) {
                    ((QuizContestsActivity) activity).answeredFilterActive = true;
                    recyclerView.setVisibility(View.VISIBLE);
                    noResultLayout.setVisibility(View.GONE);
                    emptyText.setVisibility(View.GONE);
                } else {
                    ((QuizContestsActivity) activity).answeredFilterActive = false;
                    recyclerView.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.VISIBLE);
                }
                activity.invalidateOptionsMenu();
            }
        }
    }

    /**
     * On the unanswered tab, restarts paging from page 0 with the new sort order, the same way
     * pull-to-refresh does. The answered tab ignores the call.
     */
    public void applySort(String sortOrder) {
        if (!openTab.equalsIgnoreCase("answered")) {
            this.sortOrder = sortOrder;

            noResultLayout.setVisibility(View.GONE);

            // The sort order is saved in the field above, so later scroll-triggered pages request
            // the same order.
            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            isLoading = true;

            contestApi.cancelPendingRequests();

            unansweredAdapter = null;

            final ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));

            loadContests(currentPage, sortOrder);

            if (QuizContestsActivity.filterListener != null) {
                QuizContestsActivity.filterListener.onCountChanged(title, contests.size());
            }
        }
    }

    /**
     * The response handler passes the start, countdown or end text to setSubtitle on
     * QuizContestsActivity.fragmentListener.
     */
    public interface SubtitleListener {
        void setSubtitle(String subTitle);
    }
}
