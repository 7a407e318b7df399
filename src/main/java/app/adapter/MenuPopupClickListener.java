/*
 * Opens a per-row popup menu for a schedule item, with take-note, reminder and bookmark entries.
 * Each click builds a new PopupWindow and places it below or above the row's menu icon, depending
 * on how low the icon sits on screen. It then dims the window behind the popup and draws the
 * entries' icons from the agenda's isFav and reminder flags. Each entry gets its own listener,
 * which receives this object and the popup. Those listeners close the popup first and then reach
 * the adapter, holder, agenda and position through this object.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.reponsemodels.Agenda;

class MenuPopupClickListener implements View.OnClickListener {
    final ScheduleListAdapter adapter;
    /**
     * The Agenda captured at bind time. The popup's icons, the reminder entry and
     * BookmarkUpdateCallback's error redraw read it.
     */
    final Agenda agenda;
    final ScheduleListAdapter.ScheduleViewHolder holder;
    /**
     * The bind-time row index. The take-note and bookmark entries use it to index adapter.agendas.
     */
    final int position;

    MenuPopupClickListener(ScheduleListAdapter scheduleListAdapter, ScheduleListAdapter.ScheduleViewHolder scheduleViewHolder, Agenda agenda, int i) {
        this.adapter = scheduleListAdapter;
        this.holder = scheduleViewHolder;
        this.agenda = agenda;
        this.position = i;
    }


    @Override
    public void onClick(View v) {

        // A fresh popup is built on every click. Only the entry listeners keep a reference to it,
        // which they use to close it.
        PopupWindow popup = new PopupWindow(v.getContext());
        LayoutInflater layoutInflater
                = (LayoutInflater) v.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.layout_pop_up_menu_schedule, null);
        // Focusable plus outside-touchable, together with a background drawable, lets a touch
        // outside the popup close it.
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(layout);
        int[] location = new int[2];
        // getLocationInWindow fills {x, y}. Only y, the icon's top edge within the window, is used
        // below.
        this.holder.menuIcon.getLocationInWindow(location);
        int yLoc = location[1];

        System.out.println("Position Y:" + yLoc);

        DisplayMetrics displayMetrics = this.adapter.context.getResources().getDisplayMetrics();
        boolean isTablet = this.adapter.context.getResources().getBoolean(R.bool.isTablet);
        double displayHeight = displayMetrics.heightPixels;
        // The threshold is 2.4/3 (80%) of the screen height on tablets and 2.2/3 (about 73%) on
        // phones. Example: a phone screen 1920 px tall gives 1920 * 2.2 / 3 = 1408, truncated to
        // int.
        double heightNum = displayHeight * (isTablet ? 2.4d : 2.2d);
        double heightDen = 3;
        int height = (int) (heightNum / heightDen);

        System.out.println("Height:" + height);

        // This is the vertical offset for opening downward: the popup moves up by the icon's
        // height minus 20 px. Example: an icon 96 px tall gives 76, so the popup starts 76 px
        // above the icon's bottom edge.
        int constVal = this.holder.menuIcon.getHeight() - 20;

        int menuHeight = popup.getContentView().getMeasuredHeight();

        System.out.println("Menu:" + menuHeight);

        // An icon whose bottom edge lies below the threshold opens the menu upward, using a fixed
        // offset of -150 on tablets or -250 on phones. Example with the 1408 threshold: an icon at
        // y 1350 and 96 px tall reaches 1446, so the menu opens upward.
        if (yLoc + this.holder.menuIcon.getHeight() > height) {
            popup.showAsDropDown(this.holder.menuIcon, 0, isTablet ? -150 : -250);
            System.out.println("Open Top");
        } else {
            popup.showAsDropDown(this.holder.menuIcon, 0, -constVal);
            System.out.println("Open Bottom");
        }


        // The dim must be set after showAsDropDown, because the popup's window views exist only
        // once it is shown. Above API 22 the code takes the content view's grandparent as the
        // window root; on older versions it takes the direct parent.
        View container;
        if (Build.VERSION.SDK_INT > 22) {
            container = (View) popup.getContentView().getParent().getParent();
        } else {
            container = (View) popup.getContentView().getParent();
        }
        WindowManager windowManager = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
        // The cast holds only for the popup window's top view, whose params are
        // WindowManager.LayoutParams.
        WindowManager.LayoutParams layoutParameter = (WindowManager.LayoutParams) container.getLayoutParams();
        // FLAG_DIM_BEHIND with dimAmount 0.3 (on a 0 to 1 scale) darkens what lies behind the
        // popup. updateViewLayout applies the change to the window that is already showing.
        layoutParameter.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParameter.dimAmount = 0.3f;
        windowManager.updateViewLayout(container, layoutParameter);

        LinearLayout menuTakeNote = (LinearLayout) popup.getContentView().findViewById(R.id.menuTakeNote);
        LinearLayout menuReminder = (LinearLayout) popup.getContentView().findViewById(R.id.menuReminder);
        LinearLayout menuBookmark = (LinearLayout) popup.getContentView().findViewById(R.id.menuBookmark);
        ImageView ivBookmark = (ImageView) popup.getContentView().findViewById(R.id.ivBookmark);
        ImageView ivReminder = (ImageView) popup.getContentView().findViewById(R.id.ivReminder);
        TextView tvBookmark = (TextView) popup.getContentView().findViewById(R.id.tvBookmark);
        TextView tvReminder = (TextView) popup.getContentView().findViewById(R.id.tvReminder);

        // The bookmark entry is hidden, but its icon is still drawn below and its listener is
        // still attached.
        menuBookmark.setVisibility(View.GONE);

        // A null value, or anything other than YES in any letter case, counts as not bookmarked.
        if (this.agenda.getIsFav() != null && this.agenda.getIsFav().equalsIgnoreCase("YES")) {
            ivBookmark.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.bookmark_agenda));
            ivBookmark.setColorFilter(Color.parseColor("#757575"));
            ivBookmark.setColorFilter(Color.parseColor(this.adapter.helper.getStringPref(AppConstants.eventColor)));
            ivBookmark.setSelected(true);
            tvBookmark.setTextColor(Color.parseColor(this.adapter.helper.getStringPref(AppConstants.eventColor)));
        } else {
            ivBookmark.setSelected(false);
            ivBookmark.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.bookmark_hollow));
            ivBookmark.setColorFilter(null);
            tvBookmark.setTextColor(this.adapter.context.getResources().getColor(R.color.textPrimary));
        }

        // The reminder entry follows the same rule: only YES in any letter case draws the active
        // bell with the event color.
        if (this.agenda.getReminder() != null && this.agenda.getReminder().equalsIgnoreCase("YES")) {
            ivReminder.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.bell_active));
            ivReminder.setColorFilter(Color.parseColor(this.adapter.helper.getStringPref(AppConstants.eventColor)));
            ivReminder.setSelected(true);
            tvReminder.setTextColor(Color.parseColor(this.adapter.helper.getStringPref(AppConstants.eventColor)));
        } else {
            ivReminder.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.bell_icon));
            ivReminder.setColorFilter(null);
            ivReminder.setSelected(false);
            tvReminder.setTextColor(this.adapter.context.getResources().getColor(R.color.textPrimary));
        }

        // The take-note entry is shown only when this preference equals "1", ignoring case.
        boolean showNote = this.adapter.helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1");

        if (showNote) {
            menuTakeNote.setVisibility(View.VISIBLE);
        } else {
            menuTakeNote.setVisibility(View.GONE);
        }

        // Each entry listener receives this menu and the popup. The reminder and bookmark
        // listeners also receive the icon they redraw.
        menuTakeNote.setOnClickListener(new TakeNoteClickListener(this, popup));

        menuReminder.setOnClickListener(new ReminderToggleClickListener(this, popup, ivReminder));

        menuBookmark.setOnClickListener(new BookmarkClickListener(this, popup, ivBookmark));

    }
}
