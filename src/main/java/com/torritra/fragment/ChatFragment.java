/*
 * Shows the signed-in user's one-to-one conversations as a paged list that refreshes on swipe,
 * loads further pages as the user nears the bottom, and switches to an empty or offline view when
 * there is nothing to show. initViews wires the toolbar, drawer, buttons and listeners, then calls
 * loadChats for page 0. Each loadChats response appends to chatList, which the ChatListAdapter
 * shares, and advances currentPage until the server's total page count is reached. Other screens
 * reach the live instance through the static chatListener and eventListener fields:
 * onListItemSelected applies local edits such as moving, blocking, clearing or marking a
 * conversation read, and onJsonResult turns an incoming message payload into a row at the top of
 * the list.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ChatListAdapter;
import app.feed.listener.JsonResultCallback;
import app.feed.listener.ListSelectCallback;

import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SelectAttendeeGenericActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Chat;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.LastSender;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Participant;
import com.torritra.reponsemodels.ProfilePictures;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the start-chat button, side-bar icon and group-chat row, and
 * as the ListSelectCallback and JsonResultCallback that other screens call through the static
 * fields.
 */
public class ChatFragment extends Fragment implements View.OnClickListener, ListSelectCallback, JsonResultCallback {

    private View rootView;
    private Context context;
    private Activity activity;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageView sideBarIcon, emptyImage;
    private Button startChatButton;
    private Typeface titleTypeface;
    private String title = "", themeColor;
    private GeneralHelper generalHelper;
    private FrameLayout groupChatLayout;
    public static ListSelectCallback chatListener;
    private RecyclerView chatRecyclerView;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Backing list for the adapter: the same instance is handed to ChatListAdapter, so every
     * in-place change here is followed by notifyDataSetChanged rather than by passing a new list.
     * Moved and new conversations are inserted at index 0, so local updates put the most recent
     * activity first.
     */
    private List<com.torritra.reponsemodels.List> chatList = new ArrayList<>();
    private ChatListAdapter chatAdapter;
    private ScrollView emptyChatScroll;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ApiRequestManager chatApiClient;
    /**
     * currentPage is the next page to request; it starts at 0 and advances only after a response
     * that still has pages left. firstVisibleItem is overwritten with the item count on each
     * scroll-state change, and loadMoreThreshold is how many rows from the end a load is
     * triggered.
     */
    private int firstVisibleItem, currentPage = 0, loadMoreThreshold = 5;
    /**
     * loadingMore keeps the scroll listener from starting a second request while one is
     * outstanding; lastPageReached stops it entirely once the final page has arrived, until a
     * swipe refresh resets it.
     */
    private boolean loadingMore, lastPageReached = false;
    private LinearLayout noResultLayout;
    /**
     * Total page count reported by the server; 0 is treated as no further pages.
     */
    private int totalPages = 0;
    public static JsonResultCallback eventListener;

    private void initViews(View view) {
        chatApiClient = ApiRequestManager.getInstance(context);

        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(titleTypeface);
        sideBarIcon = view.findViewById(R.id.ivSideBar);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);

        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        // Color.parseColor throws IllegalArgumentException if the stored event colour pref is not
        // a valid colour string, so that pref must be set before this screen opens.
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // The navigation icon toggles the left drawer of the hosting activity, which must be a
        // MainActivityWithSidePanel for these casts to succeed.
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

        groupChatLayout = view.findViewById(R.id.linearGroupChat);
        emptyChatScroll = view.findViewById(R.id.scrollStartChat);
        layoutManager = new WrapContentLinearLayoutManager(activity);

        emptyChatScroll = view.findViewById(R.id.scrollStartChat);
        chatRecyclerView = view.findViewById(R.id.rvChatList);
        swipeRefreshLayout = view.findViewById(R.id.swipeChatList);
        chatRecyclerView.setLayoutManager(layoutManager);

        startChatButton = view.findViewById(R.id.btnStartChat);

        // The cast requires the button's background to be a GradientDrawable; setting its colour
        // keeps the drawable's shape while applying the theme colour.
        GradientDrawable startDrawable = (GradientDrawable) startChatButton.getBackground();
        startDrawable.setColor(Color.parseColor(themeColor));

        int colorPrimary = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        swipeRefreshLayout.setColorSchemeColors(colorPrimary);

        groupChatLayout.setOnClickListener(this);
        sideBarIcon.setOnClickListener(this);
        startChatButton.setOnClickListener(this);

        // The first page is requested before the refresh and scroll listeners are attached; both
        // listeners read and change the same paging fields that loadChats updates.
        loadChats(currentPage);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Any loading footer is taken off before the adapter reference is dropped below.
                if (chatAdapter != null) {
                    if (chatAdapter.loading) {
                        chatAdapter.removeLoadingFooter();
                    }
                }
                // Paging restarts from page 0. loadingMore is set true so the scroll listener
                // cannot start a parallel page request while this refresh is outstanding, and
                // pending requests are cancelled so a late response for an older page does not
                // append to the reset list. Nulling chatAdapter makes the next non-empty response
                // build a fresh adapter over chatList.
                currentPage = 0;
                totalPages = 0;
                lastPageReached = false;
                loadingMore = true;
                chatApiClient.cancelPendingRequests();
                chatAdapter = null;
                // The syncing toast is anchored to the first child of the activity's content view.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                loadChats(currentPage);
            }
        });

        // Load-more is checked only when the scroll state changes; onScrolled just defers to the
        // superclass.
        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Holds the layout manager's total item count, which can include a loading footer
                // row.
                firstVisibleItem = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (!lastPageReached) {
                    if (!loadingMore) {
                        // Triggers when the item count is within loadMoreThreshold of the last
                        // visible position: with 20 items and the last visible position at 15, 20
                        // <= 15 + 5 holds and the next page is requested; at position 14 it does
                        // not.
                        if (firstVisibleItem <= (lastVisibleItemPosition + loadMoreThreshold)) {
                            loadingMore = true;
                            generalHelper.logDebug("loadmore_cat", "" + currentPage);
                            // The footer is added only if one is not already showing, so repeated
                            // triggers do not stack footers.
                            if (chatAdapter != null) {
                                if (!chatAdapter.loading) {
                                    chatAdapter.addLoadingFooter();
                                }
                            }
                            loadChats(currentPage);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Requests one page of non-group chats and merges it into chatList: page 0 replaces the list's
     * contents when the response arrives, later pages append. Success, error and offline paths all
     * clear loadingMore, stop the refresh spinner and remove any loading footer, so the scroll
     * listener can fire again.
     */
    private void loadChats(final int page) {

        if (NetworkUtils.isNetworkAvailable(context)) {
            final LoadingDialog loadingDialog = new LoadingDialog(context, false);
            loadingDialog.setCancelable(false);
            // The blocking dialog appears only for a first-page load that the swipe spinner is not
            // already showing; later pages rely on the list footer instead.
            if (page == 0 && !swipeRefreshLayout.isRefreshing()) {
                loadingDialog.show();
            }

            // is_group NO limits the request to one-to-one chats; current_page is sent as a string
            // and isPaginate 1 asks for paged results.
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.is_group = "NO";
            bodyParameterClass.current_page = String.valueOf(page);
            bodyParameterClass.isPaginate = "1";
            chatApiClient.requestMainResponseAlt(activity, "chat_list", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    loadingMore = false;
                    chatRecyclerView.setVisibility(View.VISIBLE);
                    // Visibility set here is provisional; when a response is present, the check
                    // after the status branch settles the final state.
                    swipeRefreshLayout.setVisibility(View.GONE);

                    // The old rows are cleared only when the first page arrives, not when it was
                    // requested, so the previous list stays visible during a refresh.
                    if (page == 0) {
                        if (chatList != null) {
                            chatList.clear();
                        }
                    }
                    if (chatAdapter != null) {
                        if (chatAdapter.loading) {
                            chatAdapter.removeLoadingFooter();
                        }
                    }
                    swipeRefreshLayout.setRefreshing(false);


                    if (mainResponse != null) {

                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                Data data = mainResponse.getData();
                                if (data != null) {
                                    // An empty page adds nothing and leaves the adapter untouched,
                                    // but still goes through the paging check below.
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        chatList.addAll(data.getList());

                                        if (chatAdapter == null) {
                                            chatAdapter = new ChatListAdapter(context, chatList);
                                            // The adapter is created on the first non-empty page
                                            // after start-up or a refresh, and reused afterwards.
                                            chatRecyclerView.setAdapter(chatAdapter);
                                        } else {
                                            chatAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // The paging check uses currentPage, not page. With totalPages
                                    // 3: after page 0, 3 - 1 != 0 so currentPage becomes 1; page 1
                                    // makes it 2; on page 2, 3 - 1 == 2 so lastPageReached is set
                                    // and no further load fires. A response without a page count
                                    // keeps the previous total, and a total of 0 ends paging at
                                    // once.
                                    if (totalPages == 0 || (totalPages - 1) == currentPage) {
                                        lastPageReached = true;
                                    } else {
                                        currentPage++;
                                        lastPageReached = false;
                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses go to the shared error handler with the status and
                            // message as strings; chatList is not changed.
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                        // Chooses between the list and the start-chat view; the same check is
                        // repeated after errors, local edits and incoming messages.
                        if (chatList == null || chatList.size() == 0) {
                            chatRecyclerView.setVisibility(View.GONE);
                            swipeRefreshLayout.setVisibility(View.GONE);
                            emptyChatScroll.setVisibility(View.VISIBLE);
                        } else {
                            chatRecyclerView.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            emptyChatScroll.setVisibility(View.GONE);
                        }
                    }
                    // Any exception from dismissing the dialog is printed and swallowed rather
                    // than propagated out of the response callback.
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    // Apart from loadingMore, an error leaves chatList and the paging fields
                    // unchanged, so the same page is requested on the next scroll trigger.
                    loadingMore = false;
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    if (chatAdapter != null) {
                        if (chatAdapter.loading) {
                            chatAdapter.removeLoadingFooter();
                        }
                    }
                    if (chatList == null || chatList.size() == 0) {
                        chatRecyclerView.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                        emptyChatScroll.setVisibility(View.VISIBLE);
                    } else {
                        chatRecyclerView.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        emptyChatScroll.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline, no request is made. Only a first-page attempt swaps in the no-result layout
            // with the internet image; for later pages the loaded rows stay visible and
            // currentPage is unchanged, so scrolling retries the same page.
            loadingMore = false;
            swipeRefreshLayout.setRefreshing(false);
            if (chatAdapter != null) {
                if (chatAdapter.loading) {
                    chatAdapter.removeLoadingFooter();
                }
            }
            if (page == 0) {
                chatRecyclerView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.GONE);
                emptyChatScroll.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.drawable.internet);
            }
        }
    }

    /**
     * Stores the title in the arguments bundle, which Android keeps across fragment recreation;
     * onCreateView reads it back with an empty-string default.
     */
    public static ChatFragment newInstance(String title) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getContext();
        activity = getActivity();
        // Both static listeners point to the most recently created view of this fragment, so other
        // screens can call into it directly. onDestroyView clears them.
        chatListener = this;
        eventListener = this;
        generalHelper = new GeneralHelper(context);
        themeColor = generalHelper.getStringPref(AppConstants.eventColor);
        titleTypeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();

        // Needed for onCreateOptionsMenu to be called, which swaps in the chat menu.
        setHasOptionsMenu(true);

        // getArguments() is non-null only when the fragment was given arguments, as newInstance
        // does.
        title = getArguments().getString("title", "");
        rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        // initViews must run after the context, activity, helper, theme colour, typeface and title
        // are set above, since it reads all of them.
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Each static field is cleared only if it still refers to this instance, so a newer
        // instance that has already registered itself stays reachable.
        if (chatListener == this) chatListener = null;
        if (eventListener == this) eventListener = null;
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes any items already in the menu, so only the chat menu's items show
        // while this fragment is displayed.
        menu.clear();
        inflater.inflate(R.menu.menu_main_chat, menu);
    }

    /**
     * Applies a change made elsewhere to one row of chatList. listItemPOS is the row the caller
     * believes holds conversationId, and the row is changed only if its chat id still matches,
     * ignoring case, so a stale position changes nothing. Unknown actions change nothing but still
     * re-run the visibility check at the end.
     */
    @Override
    public void onListItemSelected(String action, int listItemPOS, String conversationId, com.torritra.reponsemodels.List chatObj, String actionStatus, String meetingId) {
        if (action.equalsIgnoreCase("singleChat")) {
            if (!conversationId.isEmpty()) {
                // With position -1 the row is found by a linear scan for conversationId; the first
                // match is replaced by chatObj and moved to index 0. If nothing matches, nothing
                // is inserted.
                if (listItemPOS == -1) {
                    for (int i = 0; i < chatList.size(); i++) {
                        if (chatList.get(i).getChat().getId().equalsIgnoreCase(conversationId)) {
                            chatList.remove(i);
                            chatList.add(0, chatObj);
                            if (chatAdapter != null) {
                                chatAdapter.notifyDataSetChanged();
                            } else {
                                chatAdapter = new ChatListAdapter(context, chatList);
                                chatRecyclerView.setAdapter(chatAdapter);
                            }
                            break;
                        }
                    }
                } else {
                    // The bounds and null checks guard against a position taken from a list that
                    // has since shrunk, for example after a refresh.
                    if (chatList != null && !chatList.isEmpty() && chatList.size() > listItemPOS && chatList.get(listItemPOS) != null) {
                        if (chatList.get(listItemPOS).getChat().getId().equalsIgnoreCase(conversationId)) {
                            chatList.remove(listItemPOS);
                            chatList.add(0, chatObj);
                            if (chatAdapter != null) {
                                chatAdapter.notifyDataSetChanged();
                            } else {
                                chatAdapter = new ChatListAdapter(context, chatList);
                                chatRecyclerView.setAdapter(chatAdapter);
                            }
                        }
                    }
                }
            } else {
                // An empty conversationId marks a new conversation: chatObj is inserted at the top
                // without checking for an existing row.
                chatList.add(0, chatObj);
                if (chatAdapter != null) {
                    chatAdapter.notifyDataSetChanged();
                } else {
                    chatAdapter = new ChatListAdapter(context, chatList);
                    chatRecyclerView.setAdapter(chatAdapter);
                }
            }
        } else if (action.equalsIgnoreCase("block")) {
            if (!conversationId.isEmpty()) {
                if (listItemPOS != -1) {
                    if (chatList != null && !chatList.isEmpty() && chatList.size() > listItemPOS && chatList.get(listItemPOS) != null) {
                        if (chatList.get(listItemPOS).getChat().getId().equalsIgnoreCase(conversationId)) {
                            // Stores the caller's block status string on the row as given.
                            chatList.get(listItemPOS).setIs_blocked(actionStatus);
                            if (chatAdapter != null) {
                                chatAdapter.notifyDataSetChanged();
                            } else {
                                chatAdapter = new ChatListAdapter(context, chatList);
                                chatRecyclerView.setAdapter(chatAdapter);
                            }
                        }
                    }
                }
            }
        } else if (action.equalsIgnoreCase("clearChat")) {
            if (!conversationId.isEmpty()) {
                if (listItemPOS != -1) {
                    if (chatList != null && !chatList.isEmpty() && chatList.size() > listItemPOS && chatList.get(listItemPOS) != null) {
                        if (chatList.get(listItemPOS).getChat().getId().equalsIgnoreCase(conversationId)) {
                            // Only the row's preview message is emptied; its other fields stay as
                            // they were.
                            chatList.get(listItemPOS).getChat().setMessage("");
                            if (chatAdapter != null) {
                                chatAdapter.notifyDataSetChanged();
                            } else {
                                chatAdapter = new ChatListAdapter(context, chatList);
                                chatRecyclerView.setAdapter(chatAdapter);
                            }
                        }
                    }
                }
            }
        } else if (action.equalsIgnoreCase("unread_count")) {
            if (!conversationId.isEmpty()) {
                if (listItemPOS != -1) {
                    if (chatList != null && !chatList.isEmpty() && chatList.size() > listItemPOS && chatList.get(listItemPOS) != null) {
                        if (chatList.get(listItemPOS).getChat().getId().equalsIgnoreCase(conversationId)) {
                            // Resets the row's unread count to zero.
                            chatList.get(listItemPOS).setUnRead("0");
                            if (chatAdapter != null) {
                                chatAdapter.notifyDataSetChanged();
                            } else {
                                chatAdapter = new ChatListAdapter(context, chatList);
                                chatRecyclerView.setAdapter(chatAdapter);
                            }
                        }
                    }
                }
            }
        }

        // Runs after every action, including ones that matched no row.
        if (chatList == null || chatList.size() == 0) {
            chatRecyclerView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
            emptyChatScroll.setVisibility(View.VISIBLE);
        } else {
            chatRecyclerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            emptyChatScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Handles an incoming message event tagged applicationClass: reads the conversation id, sender
     * and text from jsonObject, then either rebuilds the matching row at the top of chatList with
     * its unread count raised by one, or inserts a new row for an unknown conversation. Other tags
     * are ignored.
     */
    @Override
    public void onJsonResult(String jsonCallback, JSONObject jsonObject) {
        if (jsonCallback.equalsIgnoreCase("applicationClass")) {
            String conversationId = "", senderId = "", firstName = "", lastName = "";
            // Each field defaults to an empty string and the timestamp to the current time in
            // milliseconds, so a missing key still leaves a usable value.
            String message = "", thumbUrl = "", orignalUrl = "", timeStamp = String.valueOf(generalHelper.currentTimeMillis());

            if (jsonObject != null) {
                // The conversation id is taken from response.chat._id when a response object is
                // present, otherwise from a top-level chat string. A JSONException stops parsing
                // at the failing key, keeping whatever fields were read before it.
                try {
                    if (jsonObject.has("response")) {
                        JSONObject responseObject = jsonObject.getJSONObject("response");
                        if (responseObject.has("chat")) {
                            JSONObject chatObject = responseObject.getJSONObject("chat");
                            if (chatObject.has("_id")) {
                                conversationId = chatObject.getString("_id");
                            }
                        }
                    } else if (jsonObject.has("chat")) {
                        conversationId = jsonObject.getString("chat");
                    }
                    if (jsonObject.has("sender")) {
                        JSONObject jsonObjectSender = jsonObject.getJSONObject("sender");
                        if (jsonObjectSender.has("_id")) {
                            senderId = jsonObjectSender.getString("_id");
                        }
                        if (jsonObjectSender.has("firstName")) {
                            firstName = jsonObjectSender.getString("firstName");
                        }
                        if (jsonObjectSender.has("lastName")) {
                            lastName = jsonObjectSender.getString("lastName");
                        }
                        if (jsonObjectSender.has("profilePictures")) {
                            JSONObject jsonObjectProfilePicture = jsonObjectSender.getJSONObject("profilePictures");
                            if (jsonObjectProfilePicture.has("thumb")) {
                                thumbUrl = jsonObjectProfilePicture.getString("thumb");
                            }
                            if (jsonObjectProfilePicture.has("orignal")) {
                                orignalUrl = jsonObjectProfilePicture.getString("orignal");
                            }
                        }
                    }
                    // info carries the message text used as the row preview.
                    if (jsonObject.has("info")) {
                        message = jsonObject.getString("info");
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }

            com.torritra.reponsemodels.List chatListObject;
            Chat chatObject;
            LastSender lastSenderObject;
            Participant participantObject;
            ProfilePictures profilePicturesObject;

            //Chat List handling
            boolean isChatEmpty = true;
            boolean noChatFound = true;

            // Only the first row whose chat id matches, ignoring case, is rebuilt; if
            // conversationId stayed empty, only a row with an empty id can match.
            if (!chatList.isEmpty()) {

                isChatEmpty = false;

                for (int i = 0; i < chatList.size(); i++) {
                    if (chatList.get(i).getChat().getId().equalsIgnoreCase(conversationId)) {
                        // A new row object is built instead of editing the old one; stored fields
                        // are copied across, with empty strings or NO in place of nulls.
                        chatListObject = new com.torritra.reponsemodels.List();
                        chatObject = new Chat();
                        lastSenderObject = new LastSender();
                        participantObject = new Participant();

                        //Entry matched
                        noChatFound = false;

                        if (chatList.get(i).getChat().getId() != null) {
                            chatObject.setId(chatList.get(i).getChat().getId());
                        } else {
                            chatObject.setId("");
                        }
                        if (chatList.get(i).getChat().getEventId() != null) {
                            chatObject.setEventId(chatList.get(i).getChat().getEventId());
                        } else {
                            chatObject.setEventId("");
                        }
                        // The preview becomes the new message only when the old row had one;
                        // likewise each timestamp is replaced by timeStamp only when the old one
                        // was non-null.
                        if (chatList.get(i).getChat().getMessage() != null) {
                            chatObject.setMessage(message);
                        } else {
                            chatObject.setMessage("");
                        }
                        if (chatList.get(i).getChat().getLastMessageAt() != null) {
                            chatObject.setLastMessageAt(timeStamp);
                        } else {
                            chatObject.setLastMessageAt("");
                        }
                        if (chatList.get(i).getChat().getLocalCreatedAt() != null) {
                            chatObject.setLocalCreatedAt(timeStamp);
                        } else {
                            chatObject.setLocalCreatedAt("");
                        }

                        // Only the first participant is copied, so the rebuilt chat has a
                        // single-entry participant list. These calls need a non-empty participant
                        // list and non-null profile pictures on that participant.
                        if (chatList.get(i).getChat().getParticipants().get(0) != null) {
                            if (chatList.get(i).getChat().getParticipants().get(0).getId() != null) {
                                participantObject.setId(chatList.get(i).getChat().getParticipants().get(0).getId());
                            } else {
                                participantObject.setId("");
                            }
                            if (chatList.get(i).getChat().getParticipants().get(0).getFirstName() != null) {
                                participantObject.setFirstName(chatList.get(i).getChat().getParticipants().get(0).getFirstName());
                            } else {
                                participantObject.setFirstName("");
                            }
                            if (chatList.get(i).getChat().getParticipants().get(0).getLastName() != null) {
                                participantObject.setLastName(chatList.get(i).getChat().getParticipants().get(0).getLastName());
                            } else {
                                participantObject.setLastName("");
                            }

                            profilePicturesObject = new ProfilePictures();

                            if (chatList.get(i).getChat().getParticipants().get(0).getProfilePictures().getThumb() != null) {
                                profilePicturesObject.setThumb(chatList.get(i).getChat().getParticipants().get(0).getProfilePictures().getThumb());
                            } else {
                                profilePicturesObject.setThumb("");
                            }

                            if (chatList.get(i).getChat().getParticipants().get(0).getProfilePictures().getOrignal() != null) {
                                profilePicturesObject.setOrignal(chatList.get(i).getChat().getParticipants().get(0).getProfilePictures().getOrignal());
                            } else {
                                profilePicturesObject.setOrignal("");
                            }

                            participantObject.setProfilePictures(profilePicturesObject);
                        }

                        if (chatList.get(i).getUser() != null) {
                            chatListObject.setUser(chatList.get(i).getUser());
                        } else {
                            chatListObject.setUser("");
                        }

                        if (chatList.get(i).getUnRead() != null) {
                            // A stored unread count of "2" becomes "3". Integer.parseInt throws
                            // NumberFormatException for a non-numeric value, and this method does
                            // not catch it.
                            String nextVal = String.valueOf(Integer.parseInt(chatList.get(i).getUnRead()) + 1);
                            chatListObject.setUnRead(nextVal);
                        } else {
                            chatListObject.setUser("");
                        }

                        // The rebuilt row is marked unread (NO) whatever the old value was.
                        if (chatList.get(i).getIsRead() != null) {
                            chatListObject.setIsRead("NO");
                        } else {
                            chatListObject.setIsRead("NO");
                        }

                        if (chatList.get(i).getIs_blocked() != null) {
                            chatListObject.setIs_blocked(chatList.get(i).getIs_blocked());
                        } else {
                            chatListObject.setIs_blocked("NO");
                        }

                        ArrayList<Participant> participantArrayList = new ArrayList<>();
                        participantArrayList.add(participantObject);

                        chatObject.setParticipants(participantArrayList);

                        chatListObject.setChat(chatObject);

                        chatListObject.setLastMessageAt(timeStamp);

                        // Removing at i and inserting at 0 moves the conversation to the top;
                        // break stops the loop so the index is not reused on the shifted list.
                        chatList.remove(i);
                        chatList.add(0, chatListObject);
                        break;
                    }
                }
            }

            // Unknown conversation or empty list: a fresh row is built from the parsed sender
            // data, the event id pref and the current time.
            if (noChatFound || isChatEmpty) {
                chatListObject = new com.torritra.reponsemodels.List();
                chatObject = new Chat();
                lastSenderObject = new LastSender();
                participantObject = new Participant();

                chatObject.setId(conversationId);
                chatObject.setEventId(generalHelper.getStringPref(AppConstants.eventId));
                chatObject.setMessage(message);
                chatObject.setLastMessageAt(timeStamp);
                chatObject.setLocalCreatedAt(timeStamp);

                participantObject.setId(senderId);
                participantObject.setFirstName(firstName);
                participantObject.setLastName(lastName);

                profilePicturesObject = new ProfilePictures();
                profilePicturesObject.setOrignal(orignalUrl);
                profilePicturesObject.setThumb(thumbUrl);

                participantObject.setProfilePictures(profilePicturesObject);
                participantObject.setId(senderId);

                chatListObject.setUser(generalHelper.getStringPref(AppConstants.loggedInUserMongoId));
                chatListObject.setUser("0");
                chatListObject.setIsRead("NO");
                chatListObject.setIs_blocked("NO");
                // A row for a new conversation starts with an unread count of "0".
                chatListObject.setUnRead("0");

                ArrayList<Participant> participantArrayList = new ArrayList<>();
                participantArrayList.add(participantObject);

                chatObject.setParticipants(participantArrayList);

                chatListObject.setChat(chatObject);
                chatListObject.setLastMessageAt(timeStamp);

                chatList.add(0, chatListObject);
            }

            //Update UI
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // chatList has already been changed on the calling thread; only the adapter
                    // and visibility work is posted to the main thread through runOnUiThread.
                    if (chatAdapter != null) {
                        chatAdapter.notifyDataSetChanged();
                    } else {
                        chatAdapter = new ChatListAdapter(context, chatList);
                        chatRecyclerView.setAdapter(chatAdapter);
                    }

                    if (chatList == null || chatList.size() == 0) {
                        chatRecyclerView.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                        emptyChatScroll.setVisibility(View.VISIBLE);
                    } else {
                        chatRecyclerView.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        emptyChatScroll.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * The new_chat item opens the attendee picker with cameFrom set to chat; super's result is
     * still returned afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {

            case R.id.new_chat:
                Intent selectAgendaSpeaker = new Intent(activity, SelectAttendeeGenericActivity.class);
                selectAgendaSpeaker.putExtra("cameFrom", "chat");
                startActivity(selectAgendaSpeaker);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // The start-chat button opens the same attendee picker as the new_chat menu item.
            case R.id.btnStartChat:
                Intent selectAgendaSpeaker = new Intent(activity, SelectAttendeeGenericActivity.class);
                selectAgendaSpeaker.putExtra("cameFrom", "chat");
                startActivity(selectAgendaSpeaker);
                break;


            case R.id.ivSideBar:
                // Reaches drawerLayout through the class rather than the activity instance, and
                // only opens the drawer, whereas the toolbar icon toggles it.
                MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                break;
        }
    }
}
