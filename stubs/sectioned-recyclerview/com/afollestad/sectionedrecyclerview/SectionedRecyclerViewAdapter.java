// Stand-in for afollestad sectioned-recyclerview's SectionedRecyclerViewAdapter (not served here), written
// from this app's callers: a RecyclerView adapter whose rows are sections, each a header row followed,
// while the section is expanded, by its item rows. Sections start expanded.
package com.afollestad.sectionedrecyclerview;

import androidx.recyclerview.widget.RecyclerView;
import java.util.HashSet;
import java.util.Set;

public abstract class SectionedRecyclerViewAdapter<VH extends SectionedViewHolder> extends RecyclerView.Adapter<VH> {
    protected static final int VIEW_TYPE_FOOTER = -3;
    protected static final int VIEW_TYPE_HEADER = -2;
    protected static final int VIEW_TYPE_ITEM = -1;

    private final Set<Integer> collapsedSections = new HashSet<>();

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section, boolean expanded);

    public abstract void onBindFooterViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return VIEW_TYPE_ITEM;
    }

    public int getHeaderViewType(int section) {
        return VIEW_TYPE_HEADER;
    }

    public boolean isSectionExpanded(int section) {
        return !collapsedSections.contains(section);
    }

    public void expandSection(int section) {
        collapsedSections.remove(section);
        notifyDataSetChanged();
    }

    public void collapseSection(int section) {
        collapsedSections.add(section);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            // Every section counts a header row even when it has no items; the library by default
            // leaves out the header of an empty section unless shouldShowHeadersForEmptySections
            // is turned on.
            count += 1 + (isSectionExpanded(s) ? getItemCount(s) : 0);
        }
        return count;
    }

    /** Returns {section, relative position}; the relative position is -1 for the section's header. */
    private int[] locate(int position) {
        int start = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            int rows = 1 + (isSectionExpanded(s) ? getItemCount(s) : 0);
            if (position < start + rows) {
                return new int[] {s, position - start - 1};
            }
            start += rows;
        }
        throw new IndexOutOfBoundsException("No row at position " + position);
    }

    @Override
    public final int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? getHeaderViewType(at[0]) : getItemViewType(at[0], at[1], position);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindHeaderViewHolder(holder, at[0], isSectionExpanded(at[0]));
        } else {
            onBindViewHolder(holder, at[0], at[1], position);
        }
    }
}
