/*
 * Runs a one-to-one chat screen: it reads the peer and chat identifiers from the launching intent,
 * loads message history page by page through ApiRequestManager, and shows it with a ChatAdapter.
 * The adapter works over one shared message list. Messages typed here and messages arriving
 * through the socket callbacks are both appended to that list. onCreate stores this instance in
 * three static listener fields, and setupViews wires the views and makes the first loadMessages
 * call for page 0; older pages are requested through the load-more text. Flags such as
 * blockedStatus, canMessage, isRequestPending and loadFailed are shared between the network
 * callbacks and the click handler and decide whether input is allowed. Send, block and clear
 * actions are reported to the listener taken from ChatFragment.
 */
package com.torritra.activity;

import android.app.Activity;
import io.socket.client.Socket;
import com.bumptech.glide.Glide;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.application.ChatApplication;
import com.torritra.fragment.ChatFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Chat;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.LastSender;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Participant;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.Sender;

import app.adapter.ChatAdapter;
import app.feed.listener.JsonReceiveCallback;
import app.feed.listener.JsonResultCallback;
import app.feed.listener.JsonUpdateCallback;
import app.feed.listener.ListSelectCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click handler for its own views and as the receiver for three JSON callbacks: new
 * messages (onJsonResult), typing state (onJsonUpdate) and online state (onJsonReceived).
 */
public class SingleUserChatActivity extends AppCompatActivity implements View.OnClickListener, JsonResultCallback, JsonReceiveCallback,JsonUpdateCallback {

    /**
     * Application context, used for helper calls and error handling that need a Context but not
     * this screen.
     */
    private Context context;
    private ChatApplication app;

    private ImageView sendButton;
    private EditText messageInput;
    private RecyclerView messageList;
    private ProgressBar progressBar;
    private RelativeLayout rootLayout;

    private TextView template1Text, template2Text, template3Text;
    private LinearLayout template1Layout, template2Layout, template3Layout;
    private LinearLayout emptyChatLayout;
    private NestedScrollView emptyScrollView;
    private LinearLayout typingLayout, typingDot1, typingDot2, typingDot3;

    private Activity activity;
    private Toolbar toolbar;

    private TextView toolbarTitle, loadMoreButton;
    private CircularImageView toolbarImage;
    private LinearLayout onlineLayout;

    /**
     * Profile details of the peer taken from the intent; they are forwarded to the profile screen
     * and copied into locally built message items.
     */
    private String designation = "", organisation = "", profileImageOriginal = "";
    private String profileImage = "";
    /**
     * Full thumbnail URL built in setupViews from profileImage; it stays empty when no image name
     * was supplied and is what the profile screen receives.
     */
    String profileImageUrl = "";

    /**
     * cameFrom decides whether requests identify the conversation by target user or by chat id;
     * chatId starts from the intent and is replaced by ids returned from the server.
     */
    private String targetId = "";
    private String cameFrom = "", chatType = "";
    private String chatId = "", displayName = "", firstName = "", lastName = "";
    /**
     * Blocked and can-message states are kept as "YES"/"NO" strings and always compared
     * case-insensitively; both gate the input field, the send button and the template shortcuts.
     */
    private String blockedStatus = "NO";
    private String canMessage = "YES";
	/**
	 * Text shown in a toast when a template is tapped while messaging is not allowed; filled only
	 * by the page 0 response.
	 */
	private String cannotMessageReason = "";

    /**
     * Set to true whenever the typing indicator is hidden or the input becomes blank, and to false
     * when a matching typing event shows it.
     */
    private boolean typingHidden;
    /**
     * Kept so onDestroy can interrupt the dot animation thread started in setupViews.
     */
    private Thread typingDotsThread;

    /**
     * Index handed back with every listener report; it stays -1 when the intent carries no
     * "position".
     */
    private int position = -1;
    /**
     * Messages ordered oldest first, newest last; this is the list handed to ChatAdapter, and
     * every path that changes it then notifies or creates the adapter.
     */
    private List<com.torritra.reponsemodels.List> messages = new ArrayList<>();
    private ChatAdapter chatAdapter;
    private CustomGridLayoutManager layoutManager;

    private Socket socket;
    private ApiRequestManager apiManager;
    private GeneralHelper helper;
    private boolean isFetching;

    /**
     * Taken from ChatFragment once in onCreate; each report to it is skipped when it is null.
     */
    private ListSelectCallback messageUpdateListener;
    public static JsonResultCallback chatEventListener;
    public static JsonReceiveCallback typingEventListener;
    public static JsonUpdateCallback onlineEventListener;
    
    private String themeColor;
    
    /**
     * currentPage is the page the next loadMessages call asks for; it advances by one after each
     * successful response until it equals totalPages, which sets isLastPage.
     */
    private int currentPage = 0;
    private int totalPages = 0;
    private boolean isLastPage = false;
    private int loadedCount = 0;
    /**
     * isRequestPending starts true because setupViews issues the page 0 load as soon as the screen
     * opens; a send tapped before that response arrives is deferred rather than lost.
     */
    private boolean isRequestPending = true;
    private boolean loadFailed = false; // initially error causing request on load!! 
    private boolean sendPending = false; // send button click during request pending

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews, whose findViewById calls depend on it.
        setContentView(R.layout.activity_chat);

        activity = this;
        context = getApplicationContext();
        app = (ChatApplication) getApplication();
        socket = app.getSocket();
        apiManager = ApiRequestManager.getInstance(this);
        // Read once here, so a listener registered by ChatFragment after this point is not seen by
        // this screen.
        messageUpdateListener = ChatFragment.chatListener;
        // The static listeners let the application route socket callbacks to whichever instance of
        // this screen was created last, until onDestroy clears them.
        chatEventListener = this;
        typingEventListener = this;
        onlineEventListener = this;
        helper = new GeneralHelper(getApplicationContext());
        // themeColor is a color string from preferences; Color.parseColor below throws
        // IllegalArgumentException if it is not a parsable color.
        themeColor = helper.getStringPref(AppConstants.eventColor);

        // Lets the window draw behind the status bar; from Lollipop on, the translucent flag is
        // cleared so the status bar can take the event color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(themeColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Extras are read in a fixed order, so keys read later win: "id" replaces "chat_id",
        // "firstName"/"lastName" replace "firstname"/"lastname", and "thumb" replaces
        // "profileImg".
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("cameFrom")) {
                cameFrom = getIntent().getExtras().getString("cameFrom");
            }

            if (getIntent().getExtras().containsKey("type")) {
                chatType = getIntent().getExtras().getString("type");
            }

            if (getIntent().getExtras().containsKey("targetId")) {
                targetId = getIntent().getExtras().getString("targetId");
            }

            if (getIntent().getExtras().containsKey("name")) {
                displayName = getIntent().getExtras().getString("name");
            }

            if (getIntent().getExtras().containsKey("firstname")) {
                firstName = getIntent().getExtras().getString("firstname");
            }

            if (getIntent().getExtras().containsKey("lastname")) {
                lastName = getIntent().getExtras().getString("lastname");
            }

            if (getIntent().getExtras().containsKey("designation")) {
                designation = getIntent().getExtras().getString("designation");
            }

            if (getIntent().getExtras().containsKey("organisation")) {
                organisation = getIntent().getExtras().getString("organisation");
            }

            if (getIntent().getExtras().containsKey("profileImg")) {
                profileImage = getIntent().getExtras().getString("profileImg");
            }
            if (getIntent().getExtras().containsKey("profileImgOriginal")) {
                profileImageOriginal = getIntent().getExtras().getString("profileImgOriginal");
            }

            // getInt returns 0 if the key holds a non-int value, and the -1 default only survives
            // when the key is absent.
            if (getIntent().getExtras().containsKey("position")) {
                position = getIntent().getExtras().getInt("position");
            }

            if (getIntent().getExtras().containsKey("chat_id")) {
                chatId = getIntent().getExtras().getString("chat_id");
            }

            if (getIntent().getExtras().containsKey("is_blocked")) {
                blockedStatus = getIntent().getExtras().getString("is_blocked");
            }

            // "id" is used only when its value is non-null; a null value under "id" leaves the
            // chat id taken from "chat_id".
            if (getIntent().getExtras() != null && getIntent().getExtras().get("id") != null) {
                if (getIntent().getExtras().containsKey("id")) {
                    chatId = getIntent().getExtras().getString("id");
                }
            }

            // "firstName" resets displayName and "lastName" is then appended with a space, so
            // firstName "Ana" and lastName "Roy" give "Ana Roy". If only "lastName" is present it
            // is appended to whatever "name" supplied.
            if (getIntent().getExtras() != null && getIntent().getExtras().get("firstName") != null) {
                if (getIntent().getExtras().containsKey("firstName")) {
                    firstName = getIntent().getExtras().getString("firstName");
                    displayName = firstName;
                }
            }

            if (getIntent().getExtras() != null && getIntent().getExtras().get("lastName") != null) {
                if (getIntent().getExtras().containsKey("lastName")) {
                    lastName = getIntent().getExtras().getString("lastName");
                    displayName += " " + lastName;
                }
            }

            if (getIntent().getExtras() != null && getIntent().getExtras().get("thumb") != null) {
                if (getIntent().getExtras().containsKey("thumb")) {
                    profileImage = getIntent().getExtras().getString("thumb");
                }
            }
        }

        // Only chat type "5" touches the socket here: it connects when the socket is not connected
        // and the user is logged in, then registers the application's message and online listeners
        // whether or not the connection was made.
        if (chatType.equalsIgnoreCase("5")) {
            if (!socket.connected()) {
                System.out.println("Came here to connect socket - ");
                if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    socket.on("disconnect", app.onDisconnectListener);
                    socket.on("connect", app.onConnectListener);
                    socket.connect();
                }
            }
            socket.on("sendNewMessageSocketResponse", app.onMessageListener);
            socket.on("isOnline", app.onOnlineListener);
        }

        // The refresh flag and page key are set before setupViews starts the first load; both are
        // reset when the screen is left through back or the toolbar arrow.
        apiManager.setRefreshRequired(true);
        apiManager.setPageKey(chatId);
        setupViews();
    }


    /**
     * Estimates the keyboard height as the root view height minus the visible frame height. For a
     * 1920 px root and a frame from 0 to 1200, that gives 720, above the 100 px threshold, so it
     * logs "keyboard open".
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {

            Rect r = new Rect();
            rootLayout.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootLayout.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - (r.bottom - r.top);

            if (keypadHeight > 100) {
                System.out.println("keyboard open ");
                // keyboard is opened
            } else {
                System.out.println("keyboard close ");
                // keyboard is closed
            }
        }
    };

    /**
     * Requests one page of history and merges it into messages. Page 0 is the initial load: it
     * shows a blocking dialog, resets the load flags, replaces the list and applies the
     * can-message rules. Higher pages prepend older messages. Conversations are identified by
     * target when cameFrom is "startChatList" or no chat id is known, and by chat_id otherwise.
     */
    private void loadMessages(final int page, String target, String chat_id) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // A dialog is created on every call but shown only for page 0; older-page loads show
            // the progress bar started from the load-more click instead.
            final LoadingDialog loadingDialog = new LoadingDialog(this, false);
            loadingDialog.setCancelable(false);
            if (page == 0) {
                loadingDialog.show();
            }
            // Marks the initial load as in flight, so onClick defers a send until this page
            // answers, and clears any earlier failure.
            if (page == 0) {
            	loadFailed = false;
            	isRequestPending = true;
            }
            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.current_page = String.valueOf(page);
            bpc.isPaginate = "1";
            if (cameFrom.equalsIgnoreCase("startChatList") || chat_id.equalsIgnoreCase("")) {
                bpc.target = target;
            } else {
                bpc.chat_id = chat_id;
            }
            apiManager.requestMainResponseAlt(this, "message_list", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    // The list is made visible first; the final choice between list and empty
                    // layout is made after the response has been processed.
                    messageList.setVisibility(View.VISIBLE);
					emptyScrollView.setVisibility(View.GONE);
					
        			// Clearing on page 0 keeps a reload of the first page from duplicating
        			// messages already held.
        			if (page == 0 && messages != null) {
        				messages.clear();
        			}
        			
        			if (chatAdapter != null && chatAdapter.showLoader) {
        				chatAdapter.removeLoader();
        			}
        			
        			// Any parsed response, whatever its status code, ends the pending state and
        			// clears the failure flag, so later sends are no longer deferred.
        			isRequestPending = false;
        			loadFailed = false;
        			
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                final Data data = mainResponse.getData();
                                if (data != null) {

                                    // The server's blocked value replaces the one from the intent;
                                    // "YES" disables the input and greys the send button, anything
                                    // else re-enables both.
                                    if (data.getIs_blocked() != null) {
                                        blockedStatus = data.getIs_blocked();
                                    }
                                    if (blockedStatus.equalsIgnoreCase("YES")) {
                                        messageInput.setHint("Unblock to send a message");
                                        sendButton.setClickable(false);
                                        sendButton.setColorFilter(getResources().getColor(R.color.grey_disabled_chat), android.graphics.PorterDuff.Mode.SRC_IN);
                                        sendButton.setEnabled(false);
                                        messageInput.setEnabled(false);
                                        messageInput.setClickable(false);

                                    } else {
                                        messageInput.setHint("Send a message...");
                                        sendButton.setClickable(true);
                                        sendButton.setEnabled(true);
                                        messageInput.setEnabled(true);
                                        messageInput.setClickable(true);
                                        sendButton.setColorFilter(getResources().getColor(R.color.textLight1));
                                    }

                                    // The chat id comes from the response data first and is then
                                    // replaced by the chat id of the first message in the page
                                    // when that is present.
                                    if (data.getChat_id() != null) {
                                        chatId = data.getChat_id();
                                    }

                                    if (data.getList() != null && data.getList().size() > 0) {

                                        if (data.getList().get(0).getChat() != null && data.getList().get(0).getChat().getId() != null) {
                                            chatId = data.getList().get(0).getChat().getId();
                                        }
                                        // Each batch is reversed and then inserted ahead of the
                                        // messages already held, so every older page lands ahead of
                                        // the current list. For a batch [c, b, a] on top of [d,
                                        // e], messages becomes [a, b, c, d, e].
                                        Collections.reverse(data.getList());
                                        messages.addAll(0, data.getList());
                                        invalidateOptionsMenu();

                                        // The first page that has messages creates the adapter and
                                        // scrolls to the newest message at the end of the list.
                                        if (chatAdapter == null) {
                                            chatAdapter = new ChatAdapter(SingleUserChatActivity.this, messages);
                                            messageList.setAdapter(chatAdapter);
                                            messageList.scrollToPosition(messageList.getAdapter().getItemCount() - 1);
                                            isFetching = false;
                                            typingLayout.setVisibility(View.GONE);
                                        } else {
                                            chatAdapter.notifyDataSetChanged();
                                            // loadedCount is the number of messages held before
                                            // this page, so the index passed on is the page's size:
                                            // the message the reader was at, now just after the page.
                                            loadedCount = messages.size() - data.getList().size();
                                            // With 20 messages held and a page of 15, loadedCount
                                            // is 20 and the list scrolls to index 15.
                                            messageList.scrollToPosition(messages.size() - loadedCount);
                                            typingLayout.setVisibility(View.GONE);
                                            isFetching = false;
                                        }
                                    }
                                    // Messaging permission is evaluated only on page 0. A value
                                    // other than "YES" blocks input and stores the server message
                                    // as the reason, with newlines turned into <br> before HTML
                                    // parsing; a missing or empty message falls back to a fixed
                                    // sentence.
                                    if (page == 0) {
                                        if (mainResponse.getData().getCanMessage() != null && !mainResponse.getData().getCanMessage().equalsIgnoreCase("YES")) {
                                            canMessage = mainResponse.getData().getCanMessage();
                                            messageInput.setText("");
                                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().equalsIgnoreCase("")) {
                                                messageInput.setHint(Html.fromHtml(mainResponse.getMessage().trim().replace("\n", "<br>")));
												cannotMessageReason = Html.fromHtml(mainResponse.getMessage().trim().replace("\n", "<br>")) + "";
                                            } else {
												cannotMessageReason = "You can't send message to this user !";
                                                messageInput.setHint("You can't send message to this user !");
                                            }
                                            sendButton.setClickable(false);
                                            sendButton.setColorFilter(getResources().getColor(R.color.grey_disabled_chat), android.graphics.PorterDuff.Mode.SRC_IN);
                                            sendButton.setEnabled(false);
                                            messageInput.setEnabled(false);
                                            messageInput.setClickable(false);
                                        } else {
                                        	canMessage = "YES";
                                        	// Replays a send tapped while this page was loading.
                                        	// performClick runs onClick again, which now finds
                                        	// isRequestPending false and sends the text still in
                                        	// the input.
                                        	if (sendPending && !messageInput.getText().toString().trim().equalsIgnoreCase("")) {
                                        		sendButton.performClick();
                                        	}
                                        }
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // With totalPages 3, successful loads move currentPage from 0
                                    // to 1, 2 and 3; the load made at 3 equals totalPages and sets
                                    // isLastPage. A totalPages of 0 on the first load marks the
                                    // last page at once.
                                    if (totalPages == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage += 1;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // A 401 status is handed to the helper's error handling; any other
                            // non-200 status only shows the server message in a toast.
                            if (mainResponse.getStatus() != null && mainResponse.getStatus() == 401) {
                                helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), mainResponse.getMessage());
                            } else {
                                helper.showToast(null, mainResponse.getMessage());
                            }
                        }
                        
                        // Both paging controls are hidden after every response; the scroll
                        // listener shows the load-more text again when the top is reached.
                        loadMoreButton.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

            			// An empty list shows the template suggestions instead of the message
            			// list.
            			if (messages == null || messages.size() == 0) {
            				emptyChatLayout.setVisibility(View.VISIBLE);
            				messageList.setVisibility(View.GONE);
            				emptyScrollView.setVisibility(View.GONE);
            			} else {
            				emptyScrollView.setVisibility(View.GONE);
            				messageList.setVisibility(View.VISIBLE);
            				emptyChatLayout.setVisibility(View.GONE);
            			}
            			
            			// Rebuilding the menu lets onCreateOptionsMenu re-evaluate the clear-chat
            			// item against the new message count.
            			invalidateOptionsMenu();
                    }
                    
                    // Any exception raised while dismissing the dialog is printed and otherwise
                    // ignored, so it cannot end the callback.
                    try {
						if (loadingDialog.isShowing()) {
                        	loadingDialog.dismiss();
                    	}
					} catch (Exception e) {
						e.printStackTrace();
					}
                }
                
                @Override
                public void onError(String error) {
                	// Only a failed first page sets loadFailed, which turns the next send-button
                	// click into a retry of page 0. A failed older page leaves currentPage
                	// unchanged, so load-more asks for the same page again.
                	if (page == 0) {
                		loadFailed = true;
                		isRequestPending = false;
                	}
                	
                	try {
						if (loadingDialog.isShowing()) {
							loadingDialog.dismiss();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
                }
            });
        } else {
        	// Without a network the first page is treated as failed in the same way, and a toast
        	// is shown for any page.
        	if (page == 0) {
        		loadFailed = true;
        		isRequestPending = false;
        	}
            helper.showToast(null, "No internet connection");
        }
    }

    /**
     * Asks the input method to show the keyboard for the view that currently holds focus, using
     * SHOW_IMPLICIT.
     */
    private void showKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Toggles the block state on the server: the request asks for the opposite of the current
     * blockedStatus. On a 200 response the local state is flipped, the menu item is retitled, the
     * input is enabled or disabled to match, and a "block" report goes to the listener. Without a
     * network nothing is sent and nothing is shown.
     */
    private void blockUser(String target, String block, final MenuItem item) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.target = target;
            if (blockedStatus.equalsIgnoreCase("YES")) {
                bpc.is_block = "NO";
            } else {
                bpc.is_block = "YES";
            }
            apiManager.requestMainResponseAlt(this, "block_user", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    if (mainResponse != null && mainResponse.getStatus() != null) {
                        if (mainResponse.getStatus() == 200) {
                            final ViewGroup actionBarView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(null, mainResponse.getMessage());
                            if (blockedStatus.equalsIgnoreCase("YES")) {
                                blockedStatus = "NO";
                            } else {
                                blockedStatus = "YES";
                            }

                            // The menu item shows the action now available, "Unblock" while
                            // blocked and "Block" otherwise.
                            item.setTitle(blockedStatus.equalsIgnoreCase("YES") ? "Unblock" : "Block");

                            if (blockedStatus.equalsIgnoreCase("YES")) {

                                messageInput.setHint("Unblock to send a message");
                                sendButton.setClickable(false);
                                sendButton.setColorFilter(getResources().getColor(R.color.grey_disabled_chat), android.graphics.PorterDuff.Mode.SRC_IN);
                                sendButton.setEnabled(false);

                                messageInput.setEnabled(false);
                                messageInput.setClickable(false);

                            } else {
                                messageInput.setHint("Send a message...");
                                sendButton.setClickable(true);
                                sendButton.setEnabled(true);

                                messageInput.setEnabled(true);
                                messageInput.setClickable(true);
                                sendButton.setColorFilter(getResources().getColor(R.color.textLight1));
                            }
                            
                            if (messageUpdateListener != null) {
                                messageUpdateListener.onListItemSelected("block", position, chatId, null, blockedStatus, "NO");
                            }
                        } else {
                            helper.showToast(null, mainResponse.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    /**
     * Sends one message to the server. The caller passes the local creation time as
     * message_unique_id and the Chat object already placed in messages, so the response can update
     * that same item.
     */
    private void sendMessage(String targetId, String chatId, String info, String message_unique_id, final Chat chat) {
        if (NetworkUtils.isNetworkAvailable(this)) {

            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.info = info;
            bpc.message_unique_id = message_unique_id;
            // A chat_unique_id is attached only when the message just added is the only one shown,
            // that is, for the first message of a conversation. It reuses the message's own unique id.
            if (messages.size() == 1) {
                bpc.chat_unique_id = message_unique_id;
            }
            // Matches loadMessages in identifying the conversation by target only when the screen
            // was opened from "startChatList".
            if (cameFrom.equalsIgnoreCase("startChatList")) {
                bpc.target = targetId;
            } else {
                bpc.chat_id = chatId;
            }
            apiManager.requestMainResponseAlt(this, "send_message", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    if (mainResponse != null && mainResponse.getStatus() != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                if (mainResponse.getData().getChat_id() != null) {
                                    // The first message of a new conversation is where the server
                                    // can assign a chat id; it is kept in the activity field.
                                    SingleUserChatActivity.this.chatId = mainResponse.getData().getChat_id();
                                }
                            }

                            // Writes the current chat id into the Chat of the locally added
                            // message, so that item carries the id the server returned.
                            chat.setId(SingleUserChatActivity.this.chatId);

                            invalidateOptionsMenu();

                        } else {
                            helper.showToast(null, mainResponse.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    helper.showToast(null, "Message could not be sent");
                }
            });
        } else {
            helper.showToast(null, "No internet connection");
        }
    }

    /**
     * Clears the conversation on the server. On a 200 response it builds a placeholder item with
     * an empty message and the request time, empties the local list, switches to the template view
     * and reports "clearChat" with the placeholder.
     */
    private void clearChat(final String chatId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.chat_id = chatId;
            // The time is captured when the request starts and used for every timestamp in the
            // placeholder.
            final String currentTime = String.valueOf(helper.currentTimeMillis());

            // Template highlights are reset before the request, so the suggestions show unselected
            // when the empty view returns.
            template1Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
            template2Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
            template3Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));

            apiManager.requestMainResponseAlt(this, "clear_chat", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    if (mainResponse != null && mainResponse.getStatus() != null) {
                        if (mainResponse.getStatus() == 200) {
                            com.torritra.reponsemodels.List list = new com.torritra.reponsemodels.List();
                            Chat chat = new Chat();

                            // The chat id returned by the server is preferred; an empty or missing
                            // one falls back to the id passed in.
                            if (mainResponse.getData() != null && mainResponse.getData().getChat_id() != null && !mainResponse.getData().getChat_id().isEmpty()) {
                                chat.setId(mainResponse.getData().getChat_id());
                            } else {
                                chat.setId(chatId);
                            }

                            chat.setEventId(helper.getStringPref(AppConstants.eventId));
                            chat.setMessage("");
                            chat.setLastMessageAt(currentTime);
                            chat.setIsGroup("NO");
                            chat.setGroupAvatar("");
                            Sender sender = new Sender();
                            LastSender lastSender = new LastSender();
                            // One ProfilePictures object is set on both sender and lastSender, so
                            // both refer to the same thumb and original values.
                            ProfilePictures pp = new ProfilePictures();
                            sender.setId(helper.getStringPref(AppConstants.loggedInUserMongoId));
                            sender.setFirstName(helper.getStringPref(AppConstants.loggedInUserFirstName));
                            sender.setLastName(helper.getStringPref(AppConstants.loggedInUserLastName));
                            pp.setThumb(helper.getStringPref(AppConstants.loggedInUserProfileThumb));
                            pp.setOrignal(helper.getStringPref(AppConstants.loggedInUserProfileOrg));
                            sender.setProfilePictures(pp);
                            lastSender.setId(helper.getStringPref(AppConstants.loggedInUserMongoId));
                            lastSender.setFirstName(helper.getStringPref(AppConstants.loggedInUserFirstName));
                            lastSender.setLastName(helper.getStringPref(AppConstants.loggedInUserLastName));
                            pp.setThumb(helper.getStringPref(AppConstants.loggedInUserProfileThumb));
                            pp.setOrignal(helper.getStringPref(AppConstants.loggedInUserProfileOrg));
                            lastSender.setProfilePictures(pp);
                            Participant participant = new Participant();
                            ProfilePictures participantPictures = new ProfilePictures();
                            participant.setId(targetId);
                            participant.setFirstName(firstName);
                            participant.setLastName(lastName);
                            participantPictures.setThumb(profileImage);
                            participantPictures.setOrignal(profileImageOriginal);
                            participant.setProfilePictures(participantPictures);
                            List<Participant> participantList = new ArrayList<>();
                            participantList.add(participant);
                            chat.setLastSender(lastSender);
                            chat.setParticipants(participantList);
                            list.setChat(chat);
                            list.setIsRead("YES");
                            list.setIs_blocked("NO");
                            list.setUnRead("0");
                            list.setSender(sender);
                            list.setInfo("");
                            list.setLocalCreatedAt(currentTime);
                            list.setMessageType("text");
                            list.setLastMessageAt(currentTime);

                            // The list is emptied, but the visibility switch below hides the
                            // message list, so the template view is what the user sees.
                            messages.clear();

                            loadMoreButton.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            emptyChatLayout.setVisibility(View.VISIBLE);
                            messageList.setVisibility(View.GONE);
                            emptyScrollView.setVisibility(View.GONE);
                            typingLayout.setVisibility(View.GONE);

                            invalidateOptionsMenu();

                            if (messageUpdateListener != null) {
                                messageUpdateListener.onListItemSelected("clearChat", position, chatId, list, "NO", "YES");
                            }

                        } else {
                            helper.showToast(null, mainResponse.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    /**
     * Finds and configures every view, installs listeners, starts the typing-dot thread and ends
     * by loading page 0. It must run after setContentView, and it sets up messageList,
     * layoutManager and typingLayout before the load callbacks use them.
     */
    private void setupViews() {
        toolbar = findViewById(R.id.toolbar_chat);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarImage = toolbar.findViewById(R.id.toolbar_image);
        toolbarImage.setVisibility(View.VISIBLE);

        onlineLayout = toolbar.findViewById(R.id.linearOnline);
        onlineLayout.setVisibility(View.GONE);

        toolbarImage.setBorderColor(getResources().getColor(R.color.speaker_agenda_border_color));
        toolbarImage.setBorderWidth((int) getResources().getDimension(R.dimen._1dp));

        toolbarTitle.setText(displayName);

        String url = "";

        // Builds a letter placeholder URL: a name starting with a letter passes its upper-cased
        // first character, so "maya" gives "M"; an empty name or a name starting with any other
        // character uses the non-letter variant.
        if (!displayName.equals("")) {
            if (GeneralHelper.containsLetter(displayName.charAt(0) + "")) {
                url = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + displayName.charAt(0)).toUpperCase(), true);
            } else {
                url = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
            }
        } else {
            url = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        // The real thumbnail URL is composed only when an image name was supplied.
        if (!profileImage.isEmpty()) {
            profileImageUrl = ApiClient.baseImageUrl + "profile/thumb/" + profileImage;
        }

        // Loads the profile thumbnail into the toolbar avatar, with the letter placeholder
        // requested as its thumbnail.
        Glide.with(this).asBitmap()
                .load(profileImageUrl)
                .thumbnail(Glide.with(this).asBitmap().load(url))
                .into(toolbarImage);

        toolbar.setBackgroundColor(Color.parseColor(themeColor));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar arrow performs the same exit steps as onBackPressed: it reports
        // "unread_count" with the current block state, clears the API manager's refresh flag and
        // page key, and plays the slide-out animation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                if (messageUpdateListener != null) {
                    messageUpdateListener.onListItemSelected("unread_count", position, chatId, null, blockedStatus, "NO");
                }
                apiManager.setRefreshRequired(false);
                apiManager.setPageKey("");
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        messageList = findViewById(R.id.recycleChat);
        sendButton = findViewById(R.id.ivSendMessage);
        messageInput = findViewById(R.id.etSendMessage);
        helper.setCursorColor(messageInput, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        // On touch down, focuses the input and opens the keyboard. When the newest message is
        // already visible, it scrolls back to the end after 350 ms, giving the layout time to
        // change for the keyboard. Returning false lets the EditText still handle the touch
        // itself.
        messageInput.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    messageInput.requestFocus();
                    showKeyboard(SingleUserChatActivity.this);
                    if (chatAdapter != null && layoutManager.findLastVisibleItemPosition() == chatAdapter.getItemCount() - 1) {
                        messageList.postDelayed(new Runnable() {
                            public void run() {
                                messageList.scrollToPosition(chatAdapter.getItemCount() - 1);
                            }
                        }, 350);
                    }
                }
                return false;
            }
        });

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only text disables the send button, and any other text
                // enables it in the event color. This runs on every edit, including the
                // programmatic clear after a send.
                if (s.toString().trim().isEmpty()) {
                    sendButton.setColorFilter(getResources().getColor(R.color.textLight1));
                    typingHidden = true;
                    sendButton.setClickable(false);
                    sendButton.setEnabled(false);
                } else {
                    sendButton.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    sendButton.setClickable(true);
                    sendButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A grid with one span lays messages out in a single column.
        layoutManager = new CustomGridLayoutManager(this, 1);
        messageList.setLayoutManager(layoutManager);
        layoutManager.setAutoMeasureEnabled(true);
        loadMoreButton = findViewById(R.id.tvLoadMore);
        progressBar = findViewById(R.id.progressBarChar);
        rootLayout = findViewById(R.id.rootLayoutChat);


        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);

        template1Layout = findViewById(R.id.linearTemplate1);
        template2Layout = findViewById(R.id.linearTemplate2);
        template3Layout = findViewById(R.id.linearTemplate3);

        emptyChatLayout = findViewById(R.id.linearChatTemplate);

        template1Text = findViewById(R.id.tvTemplate1);
        template2Text = findViewById(R.id.tvTemplate2);
        template3Text = findViewById(R.id.tvTemplate3);

        // Suggested openers shown while the conversation is empty; tapping one copies its text
        // into the input.
        template1Text.setText("Hey, " + displayName);
        template2Text.setText("Hey, Can we connect?");
        template3Text.setText("What's Up?");

        typingLayout = findViewById(R.id.linearTyping);

        // One fade animation instance is shared by all three dots.
        final Animation fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);


        // Cycles the typing indicator dots until the thread is interrupted
        Thread t = new Thread() {

            @Override
            public void run() {
                try {
                    // waited is a one-element array so the posted runnables can read and reset it.
                    // Each loop sleeps 50 ms and adds 100, so each 2000-wide band lasts about 20
                    // loops, roughly one second per dot.
                    final int[] waited = {0};
                    while (true) {
                        sleep(50);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                if (waited[0] < 2000) {
                                    typingDot1.setAlpha(.24f);
                                    typingDot2.setAlpha(.05f);
                                    typingDot3.setAlpha(.05f);
                                    typingDot1.setAnimation(fade);
                                } else if (waited[0] >= 2000 && waited[0] < 4000) {
                                    typingDot2.setAlpha(.24f);
                                    typingDot1.setAlpha(.05f);
                                    typingDot3.setAlpha(.05f);
                                    typingDot2.setAnimation(fade);
                                } else if (waited[0] >= 4000) {
                                    typingDot3.setAlpha(.25f);
                                    typingDot2.setAlpha(.05f);
                                    typingDot1.setAlpha(.05f);
                                    typingDot3.setAnimation(fade);
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            waited[0] = 0;
                                        }
                                    }, 1000);
                                }
                            }
                        });
                        waited[0] += 100;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        t.start();
        typingDotsThread = t;


        typingDot1 = findViewById(R.id.linearTyping1);
        typingDot2 = findViewById(R.id.linearTyping2);
        typingDot3 = findViewById(R.id.linearTyping3);

        emptyScrollView = findViewById(R.id.nestedScrollChat);

        
        // Templates, send, load-more and the toolbar avatar and title all route through onClick,
        // which tells them apart by view id.
        template1Layout.setOnClickListener(this);
        template2Layout.setOnClickListener(this);
        template3Layout.setOnClickListener(this);

        sendButton.setOnClickListener(this);
        loadMoreButton.setOnClickListener(this);

        toolbarImage.setOnClickListener(this);
        toolbarTitle.setOnClickListener(this);
        
        loadMoreButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int scrollPos = layoutManager.findFirstVisibleItemPosition();

            	progressBar.setVisibility(View.GONE);
            	
            	// The load-more button appears only when three things hold: more than one page
            	// exists, the last page has not been reached, and layoutManager.findFirstVisibleItemPosition() returns 0. The
            	// progress bar is hidden on every scroll state change.
            	if (totalPages == 1 || isLastPage || scrollPos != 0) {
            		loadMoreButton.setVisibility(View.GONE);
            	} else {
            		loadMoreButton.setVisibility(View.VISIBLE);
                }
            }

            // onScrolled only calls super; the load-more logic runs on scroll state changes.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        
        // Applies the blocked state from the intent before any response arrives; loadMessages
        // applies the server value again once page 0 answers.
        if (blockedStatus.equalsIgnoreCase("YES")) {
            messageInput.setHint("Unblock to send a message");
            sendButton.setClickable(false);
            sendButton.setColorFilter(getResources().getColor(R.color.grey_disabled_chat), android.graphics.PorterDuff.Mode.SRC_IN);
            sendButton.setEnabled(false);
            messageInput.setEnabled(false);
            messageInput.setClickable(false);
        } else {
            messageInput.setHint("Send a message...");
            sendButton.setClickable(true);
            sendButton.setEnabled(true);
            messageInput.setEnabled(true);
            messageInput.setClickable(true);
            sendButton.setColorFilter(getResources().getColor(R.color.textLight1));
        }
        
        loadMoreButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        // A blocked chat rebuilds the menu so the block item reads "Unblock" from the start.
        if (blockedStatus.equalsIgnoreCase("YES")) {
            invalidateOptionsMenu();
        }
        
        // The first request is for page 0, which also drives the pending and failure flags used by
        // the send button.
        loadMessages(currentPage, targetId, chatId);
    }

    /**
     * Handles a new-message event tagged "applicationClass". The chat id is read either from
     * response.chat._id or from a top-level "chat" string; sender id, text, unique id and local
     * time are read when present. A JSONException leaves any field not yet read as "".
     */
    @Override
    public void onJsonResult(String value, final JSONObject jsonObject) {
        if (value.equalsIgnoreCase("applicationClass")) {
            String chatId = "", info = "", localCreatedAt = "", senderId = "", messageUniqueId = "";

            if (jsonObject != null) {
                try {
                    if (jsonObject.has("response")) {
                        JSONObject response = jsonObject.getJSONObject("response");
                        if (response.has("chat")) {
                            JSONObject chatObj = response.getJSONObject("chat");
                            if (chatObj.has("_id")) {
                                chatId = chatObj.getString("_id");
                                apiManager.setPageKey(this.chatId);
                            }
                        }
                    } else if (jsonObject.has("chat")) {
                        chatId = jsonObject.getString("chat");
                        apiManager.setPageKey(this.chatId);
                    }
                    if (jsonObject.has("sender")) {
                        JSONObject sender = jsonObject.getJSONObject("sender");
                        if (sender.has("_id")) {
                            senderId = sender.getString("_id");
                        }
                    }
                    if (jsonObject.has("info")) {
                        info = jsonObject.getString("info");
                    }
                    if (jsonObject.has("message_unique_id")) {
                        messageUniqueId = jsonObject.getString("message_unique_id");
                    }
                    if (jsonObject.has("localCreatedAt")) {
                        localCreatedAt = jsonObject.getString("localCreatedAt");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Wraps the received text in the same model shape that onClick builds for outgoing
            // messages, so ChatAdapter receives one kind of item.
            com.torritra.reponsemodels.List list = new com.torritra.reponsemodels.List();
            Chat chat = new Chat();
            chat.setId(chatId);
            chat.setEventId(helper.getStringPref(AppConstants.eventId));
            chat.setMessage(info);
            chat.setLastMessageAt(localCreatedAt);
            chat.setIsGroup("NO");
            chat.setGroupAvatar("");
            Sender sender = new Sender();
            LastSender lastSender = new LastSender();
            ProfilePictures pp = new ProfilePictures();
            if (sender.getId() != null) {
                sender.setId(senderId);
            } else {
                sender.setId("");
            }
            if (sender.getFirstName() != null) {
                sender.setFirstName(sender.getFirstName());
            } else {
                sender.setFirstName("");
            }
            if (sender.getLastName() != null) {
                sender.setLastName(sender.getLastName());
            } else {
                sender.setLastName("");
            }
            if (sender.getProfilePictures() != null) {
                if (sender.getProfilePictures().getThumb() != null) {
                    pp.setThumb(sender.getProfilePictures().getThumb());
                } else {
                    pp.setThumb("");
                }
                if (sender.getProfilePictures().getOrignal() != null) {
                    pp.setOrignal(sender.getProfilePictures().getOrignal());
                } else {
                    pp.setOrignal("");
                }
            }

            sender.setProfilePictures(pp);

            if (lastSender.getId() != null) {
                lastSender.setId(lastSender.getId());
            } else {
                lastSender.setId("");
            }
            if (lastSender.getFirstName() != null) {
                lastSender.setFirstName(lastSender.getFirstName());
            } else {
                lastSender.setFirstName("");
            }
            if (lastSender.getLastName() != null) {
                lastSender.setLastName(lastSender.getLastName());
            } else {
                lastSender.setLastName("");
            }
            if (lastSender.getProfilePictures() != null) {
                if (lastSender.getProfilePictures().getThumb() != null) {
                    pp.setThumb(lastSender.getProfilePictures().getThumb());
                } else {
                    pp.setThumb("");
                }
                if (lastSender.getProfilePictures().getOrignal() != null) {
                    pp.setOrignal(lastSender.getProfilePictures().getOrignal());
                } else {
                    pp.setOrignal("");
                }
            }
            lastSender.setProfilePictures(pp);
            Participant participant = new Participant();
            ProfilePictures participantPictures = new ProfilePictures();
            participant.setId(targetId);
            participant.setFirstName(firstName);
            participant.setLastName(lastName);
            participantPictures.setThumb(profileImage);
            participantPictures.setOrignal(profileImageOriginal);
            participant.setProfilePictures(participantPictures);
            List<Participant> participantList = new ArrayList<>();
            participantList.add(participant);
            chat.setLastSender(lastSender);
            chat.setParticipants(participantList);

            list.setChat(chat);
            list.setIsRead("YES");
            list.setIs_blocked("NO");
            list.setUnRead("0");
            list.setSender(sender);
            list.setInfo(info);
            // The item's creation and last-message times are the device's current time; the
            // payload's localCreatedAt is used only as the chat's last-message time.
            list.setLocalCreatedAt(String.valueOf(helper.currentTimeMillis()));
            list.setMessageType("text");
            list.setLastMessageAt(String.valueOf(helper.currentTimeMillis()));
            list.setMessageUniqueId(messageUniqueId);

            // The message is taken only when it comes from this screen's peer or belongs to this
            // chat id; events for other conversations are ignored here.
            if (senderId.equalsIgnoreCase(targetId) || chatId.equalsIgnoreCase(this.chatId)) {

                // For chat type "5", an event whose unique id matches the newest held message is
                // not added again. Only the last message is compared, so an older repeat would
                // still be appended.
                if (chatType.equalsIgnoreCase("5") && messages.size() > 0 && messages.get(messages.size() - 1) != null &&
                        messages.get(messages.size() - 1).getMessageUniqueId() != null &&
                        messages.get(messages.size() - 1).getMessageUniqueId().equalsIgnoreCase(messageUniqueId)) {
                    // match found, no need to add
                } else {
                    messages.add(list);
                }

                invalidateOptionsMenu();

                // The list is changed before this point, but the adapter and visibility updates
                // are posted to the UI thread, since the callback is not assumed to arrive on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (chatAdapter == null) {
                            chatAdapter = new ChatAdapter(SingleUserChatActivity.this, messages);
                            messageList.setAdapter(chatAdapter);
                        } else {
                            chatAdapter.notifyDataSetChanged();
                        }
                        messageList.scrollToPosition(messageList.getAdapter().getItemCount() - 1);
                        isFetching = false;
                        typingLayout.setVisibility(View.GONE);
                        emptyScrollView.setVisibility(View.GONE);
                        messageList.setVisibility(View.VISIBLE);
                        emptyChatLayout.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Handles typing events tagged "applicationClassTyping" on the UI thread. The indicator is
     * shown only when status is "YES" and either chat_id equals this chat id or target equals the
     * peer id; every other combination hides it. A matching event also scrolls to the newest
     * message.
     */
    @Override
    public void onJsonUpdate(String value, final JSONObject jsonObject) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (value.equalsIgnoreCase("applicationClassTyping")) {
                	try {
						if (jsonObject != null) {
							if (jsonObject.has("status")) {
								if (jsonObject.getString("status").equalsIgnoreCase("YES")) {
									if (jsonObject.has("chat_id") || jsonObject.has("target")) {
										if (chatId.equalsIgnoreCase(jsonObject.getString("chat_id")) ||
												targetId.equalsIgnoreCase(jsonObject.getString("target"))) {
											
											typingLayout.setVisibility(View.VISIBLE);
											typingHidden = false;
											// Before the first page has created an adapter there
											// is nothing to scroll, so the handler returns after
											// updating the indicator.
											if (messageList.getAdapter() == null) {
												return;
											}
											messageList.scrollToPosition(messageList.getAdapter().getItemCount() - 1);
										}  else{
											typingLayout.setVisibility(View.GONE);
											typingHidden = true;
										}
									} else {
										typingLayout.setVisibility(View.GONE);
										typingHidden = true;
									}
								} else {
									if (jsonObject.has("chat_id") || jsonObject.has("target")) {
										if (chatId.equalsIgnoreCase(jsonObject.getString("chat_id")) ||
												targetId.equalsIgnoreCase(jsonObject.getString("target"))) {
											typingLayout.setVisibility(View.GONE);
											typingHidden = true;
											if (messageList.getAdapter() == null) {
												return;
											}
											messageList.scrollToPosition(messageList.getAdapter().getItemCount() - 1);
										}  else {
											typingLayout.setVisibility(View.GONE);
											typingHidden = true;
										}
									} else{
										typingLayout.setVisibility(View.GONE);
										typingHidden = true;
									}
								}
							} else {
								if (jsonObject.has("chat_id") || jsonObject.has("target")) {
									if (chatId.equalsIgnoreCase(jsonObject.getString("chat_id")) ||
											targetId.equalsIgnoreCase(jsonObject.getString("target"))) {
										typingLayout.setVisibility(View.GONE);
										typingHidden = true;
										if (messageList.getAdapter() == null) {
											return;
										}
										messageList.scrollToPosition(messageList.getAdapter().getItemCount() - 1);
									}  else{
										typingLayout.setVisibility(View.GONE);
										typingHidden = true;
									}
								} else{
									typingLayout.setVisibility(View.GONE);
									typingHidden = true;
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
                }
            }
        });
    }

    /**
     * Shows the toolbar online marker when an "applicationClassOnline" event carries status "YES"
     * and hides it for any other status; an event without status leaves it unchanged.
     */
    @Override
    public void onJsonReceived(String value, JSONObject jsonObject) {
        if (value.equalsIgnoreCase("applicationClassOnline")) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // jsonObject is read inside the posted runnable, after this callback has
                    // returned.
                    if (jsonObject.has("status")) {
                        try {
                            if (jsonObject.getString("status").equalsIgnoreCase("YES")) {
                                onlineLayout.setVisibility(View.VISIBLE);
                            } else {
                                onlineLayout.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * The report and API manager reset run after super.onBackPressed, so they happen while the
     * activity is finishing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (messageUpdateListener != null) {
            messageUpdateListener.onListItemSelected("unread_count", position, chatId, null, blockedStatus, "NO");
        }

        apiManager.setRefreshRequired(false);
        apiManager.setPageKey("");
        overridePendingTransition(0, R.anim.slide_close);
    }

    /**
     * Interrupts the dot thread and clears each static listener only if it still points to this
     * instance, so a newer chat screen's registration is left in place.
     */
    @Override
    protected void onDestroy() {
        if (typingDotsThread != null) {
            typingDotsThread.interrupt();
        }
        if (chatEventListener == this) chatEventListener = null;
        if (typingEventListener == this) typingEventListener = null;
        if (onlineEventListener == this) onlineEventListener = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Send has three outcomes. While the first page is in flight the tap is remembered in
            // sendPending and replayed later. After a failed first page the tap retries page 0
            // instead, unless a request is already pending or paging has moved on. Otherwise the
            // text is sent.
            case R.id.ivSendMessage:
                if (!loadFailed) {
	                if (isRequestPending) {
	                	sendPending = true;
	                	return;
	                }
                	sendPending = false;
                } else {
                	if (isRequestPending || currentPage != 0) {
                		return;
                	}
                	currentPage = 0;
            		loadMessages(currentPage,targetId,chatId);
            		return;
                }
            	// Whitespace-only input sends nothing; the text is trimmed for display and for the
            	// request.
            	if (!messageInput.getText().toString().trim().equalsIgnoreCase("")) {
                    sendButton.setClickable(false);
                    sendButton.setColorFilter(getResources().getColor(R.color.grey_disabled_chat), android.graphics.PorterDuff.Mode.SRC_IN);
                    sendButton.setEnabled(false);
                    sendButton.setColorFilter(getResources().getColor(R.color.textLight1));

                    // The same millisecond value is the local creation time and the
                    // message_unique_id passed to sendMessage.
                    String currentTime = String.valueOf(helper.currentTimeMillis());
                    com.torritra.reponsemodels.List list = new com.torritra.reponsemodels.List();
                    Chat chat = new Chat();
                    chat.setId(chatId);
                    chat.setEventId(helper.getStringPref(AppConstants.eventId));
                    chat.setMessage(messageInput.getText().toString().trim());
                    chat.setLastMessageAt(currentTime);
                    chat.setIsGroup("NO");
                    chat.setGroupAvatar("");
                    Sender sender = new Sender();
                    LastSender lastSender = new LastSender();
                    ProfilePictures pp = new ProfilePictures();
                    sender.setId(helper.getStringPref(AppConstants.loggedInUserMongoId));
                    sender.setFirstName(helper.getStringPref(AppConstants.loggedInUserFirstName));
                    sender.setLastName(helper.getStringPref(AppConstants.loggedInUserLastName));
                    pp.setThumb(helper.getStringPref(AppConstants.loggedInUserProfileThumb));
                    pp.setOrignal(helper.getStringPref(AppConstants.loggedInUserProfileOrg));
                    sender.setProfilePictures(pp);
                    lastSender.setId(helper.getStringPref(AppConstants.loggedInUserMongoId));
                    lastSender.setFirstName(helper.getStringPref(AppConstants.loggedInUserFirstName));
                    lastSender.setLastName(helper.getStringPref(AppConstants.loggedInUserLastName));
                    pp.setThumb(helper.getStringPref(AppConstants.loggedInUserProfileThumb));
                    pp.setOrignal(helper.getStringPref(AppConstants.loggedInUserProfileOrg));
                    lastSender.setProfilePictures(pp);
                    Participant participant = new Participant();
                    ProfilePictures participantPictures = new ProfilePictures();
                    participant.setId(targetId);
                    participant.setFirstName(firstName);
                    participant.setLastName(lastName);
                    participantPictures.setThumb(profileImage);
                    participantPictures.setOrignal(profileImageOriginal);
                    participant.setProfilePictures(participantPictures);
                    List<Participant> participantList = new ArrayList<>();
                    participantList.add(participant);
                    chat.setLastSender(lastSender);
                    chat.setParticipants(participantList);
                    list.setChat(chat);
                    list.setIsRead("YES");
                    list.setIs_blocked("NO");
                    list.setUnRead("0");
                    list.setSender(sender);
                    list.setInfo(messageInput.getText().toString().trim());
                    list.setLocalCreatedAt(currentTime);
                    list.setMessageType("text");
                    list.setLastMessageAt(currentTime);

                    // The new message goes to the end of messages, the newest position, and is
                    // shown before the server answers.
                    messages.add(list);

                    if (chatAdapter == null) {
                        chatAdapter = new ChatAdapter(this, messages);
                        messageList.setAdapter(chatAdapter);
                    } else {
                        chatAdapter.notifyDataSetChanged();
                    }
                    messageList.scrollToPosition(messageList.getAdapter().getItemCount() - 1);

                    typingLayout.setVisibility(View.GONE);
                    loadMoreButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    emptyChatLayout.setVisibility(View.GONE);
                    messageList.setVisibility(View.VISIBLE);
                    emptyScrollView.setVisibility(View.GONE);

                    // The chat list listener gets the local item with the chat id known at this
                    // moment, which can still be the intent value for a new conversation.
                    if (messageUpdateListener != null) {
                        messageUpdateListener.onListItemSelected("singleChat", position, chatId, list, "NO", "NO");
                    }
                    // The text is read for the request before the input is cleared; clearing first
                    // would send an empty string.
                    sendMessage(targetId, chatId, messageInput.getText().toString().trim(), currentTime, chat);
                    messageInput.setText("");
                }
                break;
            // A template fills the input only when the user is not blocked and messaging is
            // allowed; otherwise the reason from page 0 or the blocked notice is toasted. The
            // chosen template is highlighted and the others reset.
            case R.id.linearTemplate1:
                if (blockedStatus.equalsIgnoreCase("NO")) {
                    if (canMessage.equalsIgnoreCase("YES")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            template1Layout.setBackground(getResources().getDrawable(R.drawable.chat_template2));
                            template2Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
                            template3Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
                        }
                        messageInput.setText(template1Text.getText().toString());
                        messageInput.requestFocus();
                        messageInput.setSelection(messageInput.getText().length());
                        showKeyboard(SingleUserChatActivity.this);
                    } else {
                        helper.showToast(null, cannotMessageReason);
                    }
                } else {
                    helper.showToast(null, "You have blocked this user");
                }
                break;
            case R.id.linearTemplate2:
                if (blockedStatus.equalsIgnoreCase("NO")) {
                    if (canMessage.equalsIgnoreCase("YES")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            template2Layout.setBackground(getResources().getDrawable(R.drawable.chat_template2));
                            template1Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
                            template3Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
                        }
                        messageInput.setText(template2Text.getText().toString());
                        messageInput.requestFocus();
                        messageInput.setSelection(messageInput.getText().length());
                        showKeyboard(SingleUserChatActivity.this);
                    } else {
                        helper.showToast(null, cannotMessageReason);
                    }
                } else {
                    helper.showToast(null, "You have blocked this user");
                }
                break;
                
            case R.id.linearTemplate3:
                if (blockedStatus.equalsIgnoreCase("NO")) {
                    if (canMessage.equalsIgnoreCase("YES")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            template3Layout.setBackground(getResources().getDrawable(R.drawable.chat_template2));
                            template2Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
                            template1Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
                        }
                        messageInput.setText(template3Text.getText().toString());
                        messageInput.requestFocus();
                        messageInput.setSelection(messageInput.getText().length());
                        showKeyboard(SingleUserChatActivity.this);
                    } else {
                        helper.showToast(null, cannotMessageReason);
                    }
                } else {
                    helper.showToast(null, "You have blocked this user");
                }
                break;
            // Requests currentPage, which the previous successful load already advanced to the
            // next older page.
            case R.id.tvLoadMore:
       			progressBar.setVisibility(View.VISIBLE);
       			loadMoreButton.setVisibility(View.GONE);
				loadMessages(currentPage,targetId,chatId);
				break;
            // Opens the peer's profile with the full thumbnail URL rather than the bare image name
            // used by the rest of this screen.
            case R.id.toolbar_image:
            case R.id.toolbar_title:
                Intent intent = new Intent(this, AttendeeProfileActivity.class);
                intent.putExtra("cameFrom", "chatScreen");
                intent.putExtra("name", displayName);
                intent.putExtra("designation", designation);
                intent.putExtra("organisation", organisation);
                intent.putExtra("profileImg", profileImageUrl);
                intent.putExtra("targetId", targetId);
                intent.putExtra("position", position);
                startActivity(intent);
                break;
        }
    }

    /**
     * The block item is titled from blockedStatus every time the menu is built. The clear-chat
     * item's visibility is set only while no chat id is known, hidden when no messages are held;
     * with a chat id it keeps whatever the menu resource gives it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        final MenuItem blockUser = menu.findItem(R.id.block_user);


        if((chatId.equalsIgnoreCase(""))){
            final MenuItem clearChat = menu.findItem(R.id.clear_chat);
            if (messages.size() == 0) {
                clearChat.setVisible(false);
            } else {
                clearChat.setVisible(true);
            }

            if (!blockedStatus.equalsIgnoreCase("YES")) {
                blockUser.setTitle("Block");
            } else {
                blockUser.setTitle("Unblock");
            }

        } else {
            if (!blockedStatus.equalsIgnoreCase("YES")) {
                blockUser.setTitle("Block");
            } else {
                blockUser.setTitle("Unblock");
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both menu actions first show a confirmation dialog built on the shared alert layout.
     * Confirming block calls blockUser, and confirming clear calls clearChat with the chat id held
     * when the button is tapped. Cancel only dismisses.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.block_user:
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.alert_delete_post);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                TextView alertTitle = dialog.findViewById(R.id.tvAlertTitle);
                TextView alertInfo = dialog.findViewById(R.id.tvAlertInfo);
                Button cancel = dialog.findViewById(R.id.btnCancelDelete);
                Button unblock = dialog.findViewById(R.id.btnDeletePost);

                // The dialog text follows the current state: a blocked peer is offered "UNBLOCK",
                // anyone else "BLOCK", with firstName in both lines.
                if (blockedStatus.equalsIgnoreCase("YES")) {
                    alertTitle.setText("Unblock " + firstName + " ?");
                    alertInfo.setText(firstName + " will now be able to send you messages.");
                    unblock.setText("UNBLOCK");
                } else {
                    alertTitle.setText("Block " + firstName + " ?");
                    alertInfo.setText(firstName + " will no longer be able to send you messages.");
                    unblock.setText("BLOCK");
                }

                unblock.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                cancel.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                unblock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        blockUser(targetId, blockedStatus, item);
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                break;
            case R.id.clear_chat:
                final Dialog dialog1 = new Dialog(this);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.alert_delete_post);
                dialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog1.show();

                TextView alertTitle1 = dialog1.findViewById(R.id.tvAlertTitle);
                TextView alertInfo1 = dialog1.findViewById(R.id.tvAlertInfo);
                Button cancel1 = dialog1.findViewById(R.id.btnCancelDelete);
                Button delete = dialog1.findViewById(R.id.btnDeletePost);

                delete.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                cancel1.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                alertTitle1.setText("Clear chat with " + firstName + " ?");
                alertInfo1.setText("Chats will be cleared and this cannot be undone.");
                delete.setText("CLEAR");

                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        clearChat(chatId);
                    }
                });

                cancel1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });

                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }
}
