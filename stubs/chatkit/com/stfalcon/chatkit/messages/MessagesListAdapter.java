// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served here), written from this app's callers:
// the adapter of a MessagesList. Items are kept newest first (the list is drawn reversed), with a Date
// header after the last message of each day; MessageHolders picks, makes and binds the holder of each
// item.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder> {

    protected List<Wrapper> items = new ArrayList<>();
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private RecyclerView.LayoutManager layoutManager;
    private OnLoadMoreListener loadMoreListener;
    private DateFormatter.Formatter dateHeadersFormatter;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Wrapper wrapper = items.get(position);
        holders.bind(holder, wrapper.item, wrapper.isSelected, imageLoader, dateHeadersFormatter);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position).item, senderId);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        boolean isNewMessageToday = !isPreviousSameDate(0, message.getCreatedAt());
        if (isNewMessageToday) {
            items.add(0, new Wrapper<>(message.getCreatedAt()));
        }
        items.add(0, new Wrapper<>(message));
        notifyItemRangeInserted(0, isNewMessageToday ? 2 : 1);
        if (layoutManager != null && scroll) {
            layoutManager.scrollToPosition(0);
        }
    }

    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) return;
        // This stub reverses a copy, so the caller's list keeps its order, while ChatKit reverses
        // the given list in place.
        List<MESSAGE> list = new ArrayList<>(messages);
        if (reverse) Collections.reverse(list);
        if (!items.isEmpty()) {
            int lastItemPosition = items.size() - 1;
            Object lastItem = items.get(lastItemPosition).item;
            if (lastItem instanceof Date && DateFormatter.isSameDay(list.get(0).getCreatedAt(), (Date) lastItem)) {
                items.remove(lastItemPosition);
                notifyItemRemoved(lastItemPosition);
            }
        }
        int oldSize = items.size();
        generateDateHeaders(list);
        notifyItemRangeInserted(oldSize, items.size() - oldSize);
    }

    public boolean update(MESSAGE message) {
        int position = getMessagePositionById(message.getId());
        if (position < 0) return false;
        items.set(position, new Wrapper<>(message));
        notifyItemChanged(position);
        return true;
    }

    public void delete(List<MESSAGE> messages) {
        boolean result = false;
        for (MESSAGE message : messages) {
            int index = getMessagePositionById(message.getId());
            if (index >= 0) {
                items.remove(index);
                notifyItemRemoved(index);
                result = true;
            }
        }
        if (result) recountDateHeaders();
    }

    public void deleteById(String id) {
        int index = getMessagePositionById(id);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
            recountDateHeaders();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public int getMessagesCount() {
        int count = 0;
        for (Wrapper wrapper : items) {
            if (wrapper.item instanceof IMessage) count++;
        }
        return count;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter dateHeadersFormatter) {
        this.dateHeadersFormatter = dateHeadersFormatter;
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    void onLoadMore(int page, int total) {
        if (loadMoreListener != null) loadMoreListener.onLoadMore(page, total);
    }

    private int getMessagePositionById(String id) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i).item;
            if (item instanceof IMessage && ((IMessage) item).getId().equals(id)) return i;
        }
        return -1;
    }

    private boolean isPreviousSameDate(int position, Date dateToCompare) {
        if (items.size() <= position) return false;
        Object item = items.get(position).item;
        return item instanceof IMessage && DateFormatter.isSameDay(dateToCompare, ((IMessage) item).getCreatedAt());
    }

    private void generateDateHeaders(List<MESSAGE> messages) {
        for (int i = 0; i < messages.size(); i++) {
            MESSAGE message = messages.get(i);
            items.add(new Wrapper<>(message));
            if (messages.size() > i + 1) {
                MESSAGE nextMessage = messages.get(i + 1);
                if (!DateFormatter.isSameDay(message.getCreatedAt(), nextMessage.getCreatedAt())) {
                    items.add(new Wrapper<>(message.getCreatedAt()));
                }
            } else {
                items.add(new Wrapper<>(message.getCreatedAt()));
            }
        }
    }

    // After deletions: drops each date header that no longer follows a message of its day.
    private void recountDateHeaders() {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!(items.get(i).item instanceof Date)) continue;
            Date date = (Date) items.get(i).item;
            boolean follows = i > 0 && items.get(i - 1).item instanceof IMessage
                    && DateFormatter.isSameDay(((IMessage) items.get(i - 1).item).getCreatedAt(), date);
            if (!follows) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public static class Wrapper<DATA> {
        public DATA item;
        public boolean isSelected;

        Wrapper(DATA item) {
            this.item = item;
        }
    }
}
