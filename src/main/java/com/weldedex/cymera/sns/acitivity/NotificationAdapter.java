/*
 * Binds a list of notifications to RecyclerView rows, each showing the message, the show date, and
 * a background that tells read rows from unread ones. The adapter reads the caller's list
 * directly, so any changes the caller makes to it show up after the next refreshItems or notify
 * call.
 */
package com.weldedex.cymera.sns.acitivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldedex.cymera.sns.api.CymeraNotificationData;
import com.finger.camera.R;

import java.util.List;

/**
 * A row a notification: its message and show date, unread rows marked.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {
    private final Context context;
    private final List<CymeraNotificationData> items;

    public NotificationAdapter(Context context, List<CymeraNotificationData> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Rebinds every row. The list keeps its order, so a greeting stays last.
     */
    public void refreshItems() {
        // Reports a content change for positions 0 to size-1 without inserting or removing rows,
        // so visible rows are rebound in place; with an empty list, no rows are rebound.
        notifyItemRangeChanged(0, items.size());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here (false), because RecyclerView adds the row view to its
        // parent itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.sns_notification_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CymeraNotificationData item = items.get(position);
        holder.message.setText(item.getMsg());
        holder.date.setText(item.getShowDate());
        // The background must be set on every bind, because a reused row may still carry the
        // previous item's read state.
        holder.itemView.setBackgroundResource(item.isIsread() ? R.color.noti_read : R.color.noti_unread);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the two text views, found once per row, so binding does not repeat findViewById.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final TextView message;
        final TextView date;

        Holder(View view) {
            super(view);
            message = (TextView) view.findViewById(R.id.text_message);
            date = (TextView) view.findViewById(R.id.text_date);
        }
    }
}
