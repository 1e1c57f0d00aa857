// Stand-in for ChatKit's messages.MessagesListAdapter (com.stfalcon chatkit is not served).
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Adapter of a conversation's messages, newest first (MessagesList shows the first at the
 * bottom). Messages whose author id is the sender id are outgoing: right-aligned, without author
 * and avatar. Rows are built in code.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Bubble colours are fixed here; ChatKit's adapter takes them from the MessagesList style
     * attributes, which this stub does not read.
     */
    private static final int OUTGOING_COLOR = 0xFF3F8EFC;
    private static final int INCOMING_COLOR = 0xFFEEEEEE;

    private final String senderId;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private RecyclerView recyclerView;

    /** imageLoader may be null: avatars are then not shown. */
    public MessagesListAdapter(String senderId, @Nullable ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    /** Adds a new message at the bottom; scroll brings the list down to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        // Only the message is inserted, so positions are plain message indices; ChatKit's adapter
        // also inserts a date header item when a message starts a new day.
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && recyclerView != null) recyclerView.scrollToPosition(0);
    }

    /**
     * Adds older messages above the shown ones. They are expected newest first; reverse says they
     * come oldest first.
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages == null || messages.isEmpty()) return;
        List<MESSAGE> older = new ArrayList<>(messages);
        if (reverse) Collections.reverse(older);
        int start = items.size();
        items.addAll(older);
        notifyItemRangeInserted(start, older.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, and one holder built in code serves both incoming and outgoing
        // messages, unlike ChatKit, which inflates a separate layout for each type.
        return new MessageHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MessageHolder) holder).bind(items.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) this.recyclerView = null;
    }

    /**
     * The date is added for messages that are not from today because this stub shows no date
     * headers; ChatKit's holders show only the time and leave the day to their date headers.
     */
    private static String formatTime(Date date) {
        if (date == null) return "";
        String time = DateFormatter.format(date, DateFormatter.Template.TIME);
        if (DateFormatter.isToday(date)) return time;
        return DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR) + ", " + time;
    }

    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    /** A row: avatar, then a bubble with author, text and time. */
    private class MessageHolder extends RecyclerView.ViewHolder {

        private final LinearLayout row;
        private final ImageView avatar;
        private final LinearLayout bubble;
        private final GradientDrawable bubbleBackground = new GradientDrawable();
        private final TextView author;
        private final TextView text;
        private final TextView time;

        MessageHolder(Context context) {
            super(new LinearLayout(context));
            row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = dp(context, 8);
            row.setPadding(padding, padding / 2, padding, padding / 2);

            avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(dp(context, 36), dp(context, 36));
            avatarParams.gravity = Gravity.BOTTOM;
            avatarParams.rightMargin = padding;
            row.addView(avatar, avatarParams);

            bubble = new LinearLayout(context);
            bubble.setOrientation(LinearLayout.VERTICAL);
            bubble.setPadding(padding + padding / 2, padding, padding + padding / 2, padding);
            bubbleBackground.setCornerRadius(dp(context, 12));
            bubble.setBackground(bubbleBackground);
            row.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            author = new TextView(context);
            author.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            author.setTypeface(Typeface.DEFAULT_BOLD);
            bubble.addView(author);

            text = new TextView(context);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            bubble.addView(text);

            time = new TextView(context);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            bubble.addView(time);
        }

        void bind(MESSAGE message) {
            IUser user = message.getUser();
            boolean outgoing = user != null && senderId != null && senderId.equals(user.getId());
            row.setGravity(outgoing ? Gravity.END : Gravity.START);

            String avatarUrl = user != null ? user.getAvatar() : null;
            boolean showAvatar = !outgoing && imageLoader != null && avatarUrl != null && !avatarUrl.isEmpty();
            avatar.setVisibility(showAvatar ? View.VISIBLE : View.GONE);
            if (showAvatar) imageLoader.loadImage(avatar, avatarUrl);

            author.setVisibility(!outgoing && user != null ? View.VISIBLE : View.GONE);
            author.setText(user != null ? user.getName() : "");

            text.setText(message.getText());
            time.setText(formatTime(message.getCreatedAt()));

            bubbleBackground.setColor(outgoing ? OUTGOING_COLOR : INCOMING_COLOR);
            int textColor = outgoing ? Color.WHITE : Color.BLACK;
            author.setTextColor(textColor);
            text.setTextColor(textColor);
            time.setTextColor(outgoing ? 0xCCFFFFFF : Color.GRAY);
            time.setGravity(outgoing ? Gravity.END : Gravity.START);
        }
    }
}
