/*
 * Runs when a dialog is dismissed. It finishes the activity held by ActivityHolder when that
 * activity's queue is empty, and otherwise calls showNext to present the next queued entry.
 */
package com.ai.dalleai.Activity;

import dialog.DismissCallback;

public final class DismissListener implements DismissCallback {
    public final int index;
    public final ActivityHolder owner;

    public DismissListener(ActivityHolder holder, int index) {
        this.index = index;
        this.owner = holder;
    }

    @Override
    public final void onDismiss() {
        ActivityHolder holder = this.owner;
        // The index is stored, but all six branches, including default, run the same check, so
        // every index behaves the same. A change meant for one index has to be made in that case
        // alone.
        switch (this.index) {
            case 0:
                // The empty check comes first, so showNext is reached only while at least one item
                // is queued.
                if (holder.activity.queue.isEmpty()) {
                    holder.activity.finish();
                } else {
                    holder.activity.showNext();
                }
                return;
            case 1:
                if (holder.activity.queue.isEmpty()) {
                    holder.activity.finish();
                } else {
                    holder.activity.showNext();
                }
                return;
            case 2:
                if (holder.activity.queue.isEmpty()) {
                    holder.activity.finish();
                } else {
                    holder.activity.showNext();
                }
                return;
            case 3:
                if (holder.activity.queue.isEmpty()) {
                    holder.activity.finish();
                } else {
                    holder.activity.showNext();
                }
                return;
            case 4:
                if (holder.activity.queue.isEmpty()) {
                    holder.activity.finish();
                } else {
                    holder.activity.showNext();
                }
                return;
            default:
                if (holder.activity.queue.isEmpty()) {
                    holder.activity.finish();
                } else {
                    holder.activity.showNext();
                }
                return;
        }
    }
}
