// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served here), written from this app's callers:
// the adapter of a DialogsList. It inflates the given item layout into holders of the given class (made by
// reflection from their (View) constructor), binds each dialog into its holder and reports clicks.
package com.stfalcon.chatkit.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.Ids;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DialogsListAdapter<DIALOG extends IDialog> extends RecyclerView.Adapter<DialogsListAdapter.BaseDialogViewHolder> {

    protected List<DIALOG> items = new ArrayList<>();
    private final int itemLayoutId;
    private final Class<? extends BaseDialogViewHolder> holderClass;
    private final ImageLoader imageLoader;
    private OnDialogClickListener<DIALOG> onDialogClickListener;
    private OnDialogViewClickListener<DIALOG> onDialogViewClickListener;
    private OnDialogLongClickListener<DIALOG> onLongItemClickListener;
    private OnDialogViewLongClickListener<DIALOG> onDialogViewLongClickListener;

    public DialogsListAdapter(int itemLayoutId, Class<? extends BaseDialogViewHolder> holderClass, ImageLoader imageLoader) {
        this.itemLayoutId = itemLayoutId;
        this.holderClass = holderClass;
        this.imageLoader = imageLoader;
    }

    @Override
    public BaseDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        try {
            Constructor<? extends BaseDialogViewHolder> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create dialog holder " + holderClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseDialogViewHolder holder, int position) {
        holder.setImageLoader(imageLoader);
        holder.setOnDialogClickListener(onDialogClickListener);
        holder.setOnDialogViewClickListener(onDialogViewClickListener);
        holder.setOnLongItemClickListener(onLongItemClickListener);
        holder.setOnDialogViewLongClickListener(onDialogViewLongClickListener);
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public DIALOG getItem(int position) {
        return items.get(position);
    }

    public List<DIALOG> getItems() {
        return items;
    }

    public void setItems(List<DIALOG> items) {
        this.items = items == null ? new ArrayList<DIALOG>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setOnDialogClickListener(OnDialogClickListener<DIALOG> listener) {
        this.onDialogClickListener = listener;
    }

    public void setOnDialogViewClickListener(OnDialogViewClickListener<DIALOG> listener) {
        this.onDialogViewClickListener = listener;
    }

    public void setOnDialogLongClickListener(OnDialogLongClickListener<DIALOG> listener) {
        this.onLongItemClickListener = listener;
    }

    public void setOnDialogViewLongClickListener(OnDialogViewLongClickListener<DIALOG> listener) {
        this.onDialogViewLongClickListener = listener;
    }

    public interface OnDialogClickListener<DIALOG extends IDialog> {
        void onDialogClick(DIALOG dialog);
    }

    public interface OnDialogViewClickListener<DIALOG extends IDialog> {
        void onDialogViewClick(View view, DIALOG dialog);
    }

    public interface OnDialogLongClickListener<DIALOG extends IDialog> {
        void onDialogLongClick(DIALOG dialog);
    }

    public interface OnDialogViewLongClickListener<DIALOG extends IDialog> {
        void onDialogViewLongClick(View view, DIALOG dialog);
    }

    public abstract static class BaseDialogViewHolder<DIALOG extends IDialog> extends ViewHolder<DIALOG> {

        protected ImageLoader imageLoader;
        protected OnDialogClickListener<DIALOG> onDialogClickListener;
        protected OnDialogLongClickListener<DIALOG> onLongItemClickListener;
        protected OnDialogViewClickListener<DIALOG> onDialogViewClickListener;
        protected OnDialogViewLongClickListener<DIALOG> onDialogViewLongClickListener;

        public BaseDialogViewHolder(View itemView) {
            super(itemView);
        }

        void setImageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        void setOnDialogClickListener(OnDialogClickListener<DIALOG> listener) {
            this.onDialogClickListener = listener;
        }

        void setOnDialogViewClickListener(OnDialogViewClickListener<DIALOG> listener) {
            this.onDialogViewClickListener = listener;
        }

        void setOnLongItemClickListener(OnDialogLongClickListener<DIALOG> listener) {
            this.onLongItemClickListener = listener;
        }

        void setOnDialogViewLongClickListener(OnDialogViewLongClickListener<DIALOG> listener) {
            this.onDialogViewLongClickListener = listener;
        }
    }

    /**
     * Finds ChatKit's ids in the item layout (dialogRootLayout, dialogContainer, dialogName, dialogDate,
     * dialogLastMessage, dialogUnreadBubble, dialogAvatar) and shows the dialog's name, last message, its
     * time and the unread count; a click on the container is reported to the listeners.
     */
    public static class DialogViewHolder<DIALOG extends IDialog> extends BaseDialogViewHolder<DIALOG> {

        protected ViewGroup root;
        protected ViewGroup container;
        protected TextView tvName;
        protected TextView tvDate;
        protected TextView tvLastMessage;
        protected TextView tvBubble;
        protected ImageView ivAvatar;

        public DialogViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(Ids.get(itemView, "dialogRootLayout"));
            container = itemView.findViewById(Ids.get(itemView, "dialogContainer"));
            tvName = itemView.findViewById(Ids.get(itemView, "dialogName"));
            tvDate = itemView.findViewById(Ids.get(itemView, "dialogDate"));
            tvLastMessage = itemView.findViewById(Ids.get(itemView, "dialogLastMessage"));
            tvBubble = itemView.findViewById(Ids.get(itemView, "dialogUnreadBubble"));
            ivAvatar = itemView.findViewById(Ids.get(itemView, "dialogAvatar"));
        }

        /**
         * The avatar view is found but never filled and no style is applied, whereas ChatKit's
         * holder loads the dialog photo through the ImageLoader.
         */
        @Override
        public void onBind(final DIALOG dialog) {
            tvName.setText(dialog.getDialogName());
            IMessage lastMessage = dialog.getLastMessage();
            tvLastMessage.setText(lastMessage == null ? null : lastMessage.getText());
            tvDate.setText(lastMessage == null ? null
                    : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(lastMessage.getCreatedAt()));
            if (tvBubble != null) {
                tvBubble.setText(String.valueOf(dialog.getUnreadCount()));
                tvBubble.setVisibility(dialog.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            }
            container.setOnClickListener(view -> {
                if (onDialogClickListener != null) onDialogClickListener.onDialogClick(dialog);
                if (onDialogViewClickListener != null) onDialogViewClickListener.onDialogViewClick(view, dialog);
            });
            container.setOnLongClickListener(view -> {
                if (onLongItemClickListener != null) onLongItemClickListener.onDialogLongClick(dialog);
                if (onDialogViewLongClickListener != null) onDialogViewLongClickListener.onDialogViewLongClick(view, dialog);
                return onLongItemClickListener != null || onDialogViewLongClickListener != null;
            });
        }
    }
}
