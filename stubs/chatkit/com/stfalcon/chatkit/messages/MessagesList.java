// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served here), written from this app's callers:
// a list that shows a MessagesListAdapter newest message at the bottom, and asks the adapter's load-more
// listener for older messages when the user scrolls near the oldest one.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {

    public MessagesList(Context context) {
        super(context);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <MESSAGE extends IMessage> void setAdapter(final MessagesListAdapter<MESSAGE> adapter) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setItemAnimator(new DefaultItemAnimator());
        setLayoutManager(layoutManager);
        adapter.setLayoutManager(layoutManager);
        addOnScrollListener(new OnScrollListener() {
            private int previousTotal;
            private boolean loading;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int total = layoutManager.getItemCount();
                if (loading && total > previousTotal) {
                    loading = false;
                    previousTotal = total;
                }
                if (!loading && layoutManager.findLastVisibleItemPosition() + 5 > total) {
                    loading = true;
                    previousTotal = total;
                    adapter.onLoadMore(adapter.getMessagesCount() / 20 + 1, total);
                }
            }
        });
        super.setAdapter(adapter);
    }
}
