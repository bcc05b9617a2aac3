// Stand-in for afollestad sectioned-recyclerview's SectionedViewHolder (not served here), written from
// this app's callers: a plain RecyclerView holder that the sectioned adapter binds.
package com.afollestad.sectionedrecyclerview;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedViewHolder extends RecyclerView.ViewHolder {
    public SectionedViewHolder(View itemView) {
        super(itemView);
    }
}
