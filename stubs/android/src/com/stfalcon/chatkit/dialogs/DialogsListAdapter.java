// Stand-in for ChatKit's dialogs.DialogsListAdapter (com.stfalcon chatkit is not served).
package com.stfalcon.chatkit.dialogs;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter of the dialogs list. Each row is inflated from the given layout and bound by a holder of
 * the given class, made through its (View) constructor.
 */
public class DialogsListAdapter<DIALOG extends IDialog>
        extends RecyclerView.Adapter<DialogsListAdapter.BaseDialogViewHolder> {

    private final List<DIALOG> items = new ArrayList<>();
    @LayoutRes
    private final int itemLayoutId;
    private final Class<? extends BaseDialogViewHolder> holderClass;
    private final ImageLoader imageLoader;
    private OnDialogClickListener<DIALOG> onDialogClickListener;
    private DateFormatter.Formatter datesFormatter;

    /** imageLoader may be null: the dialog avatar is then not loaded. */
    public DialogsListAdapter(@LayoutRes int itemLayoutId, Class<? extends BaseDialogViewHolder> holderClass,
                              @Nullable ImageLoader imageLoader) {
        this.itemLayoutId = itemLayoutId;
        this.holderClass = holderClass;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public BaseDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        try {
            Constructor<? extends BaseDialogViewHolder> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(holderClass.getName() + " needs a constructor taking the row view", e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseDialogViewHolder holder, int position) {
        holder.imageLoader = imageLoader;
        holder.onDialogClickListener = onDialogClickListener;
        holder.datesFormatter = datesFormatter;
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Replaces the dialogs. */
    public void setItems(List<DIALOG> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnDialogClickListener(OnDialogClickListener<DIALOG> listener) {
        this.onDialogClickListener = listener;
        notifyDataSetChanged();
    }

    /** Formats the date of each dialog's last message. */
    public void setDatesFormatter(DateFormatter.Formatter datesFormatter) {
        this.datesFormatter = datesFormatter;
        notifyDataSetChanged();
    }

    public interface OnDialogClickListener<DIALOG extends IDialog> {
        void onDialogClick(DIALOG dialog);
    }

    /** Holder of one dialog row; the adapter hands it the loader, listener and formatter before binding. */
    public abstract static class BaseDialogViewHolder<DIALOG extends IDialog> extends RecyclerView.ViewHolder {

        protected ImageLoader imageLoader;
        protected OnDialogClickListener<DIALOG> onDialogClickListener;
        protected DateFormatter.Formatter datesFormatter;

        public BaseDialogViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBind(DIALOG dialog);
    }

    /**
     * Binds the row's views found by id name in the app's resources: dialogName, dialogDate,
     * dialogLastMessage and dialogUnreadBubble (TextViews) and dialogAvatar (ImageView). A view the
     * layout lacks is skipped.
     */
    public static class DialogViewHolder<DIALOG extends IDialog> extends BaseDialogViewHolder<DIALOG> {

        protected final TextView tvName;
        protected final TextView tvDate;
        protected final TextView tvLastMessage;
        protected final TextView tvBubble;
        protected final ImageView ivAvatar;

        public DialogViewHolder(View itemView) {
            super(itemView);
            tvName = find(itemView, "dialogName", TextView.class);
            tvDate = find(itemView, "dialogDate", TextView.class);
            tvLastMessage = find(itemView, "dialogLastMessage", TextView.class);
            tvBubble = find(itemView, "dialogUnreadBubble", TextView.class);
            ivAvatar = find(itemView, "dialogAvatar", ImageView.class);
        }

        /**
         * Only the name, last message, date, avatar and unread count are set here, and no
         * DialogStyle colours or sizes are applied, unlike ChatKit's holder, which styles the row
         * from the DialogsList attributes.
         */
        @Override
        public void onBind(final DIALOG dialog) {
            IMessage lastMessage = dialog.getLastMessage();
            if (tvName != null) tvName.setText(dialog.getDialogName());
            if (tvLastMessage != null) tvLastMessage.setText(lastMessage != null ? lastMessage.getText() : "");
            if (tvDate != null) {
                Date date = lastMessage != null ? lastMessage.getCreatedAt() : null;
                tvDate.setText(formatDate(date));
            }
            if (ivAvatar != null && imageLoader != null) imageLoader.loadImage(ivAvatar, dialog.getDialogPhoto());
            if (tvBubble != null) {
                int unread = dialog.getUnreadCount();
                tvBubble.setText(String.valueOf(unread));
                tvBubble.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            }
            itemView.setOnClickListener(view -> {
                if (onDialogClickListener != null) onDialogClickListener.onDialogClick(dialog);
            });
        }

        private String formatDate(Date date) {
            if (date == null) return "";
            if (datesFormatter != null) return datesFormatter.format(date);
            return DateFormatter.format(date, DateFormatter.isToday(date)
                    ? DateFormatter.Template.TIME : DateFormatter.Template.STRING_DAY_MONTH_YEAR);
        }

        private static <V extends View> V find(View root, String idName, Class<V> type) {
            // Ids are looked up by name in the app's own package, so the row layout must declare
            // them there, and a missing or mistyped view is null and is skipped in onBind;
            // ChatKit's DialogViewHolder binds the library's own R ids instead.
            int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
            if (id == 0) return null;
            View view = root.findViewById(id);
            return type.isInstance(view) ? type.cast(view) : null;
        }
    }
}
