/*
 * Provides the shared screen for a pull-to-refresh notification list: it inflates a swipe-refresh
 * layout holding a RecyclerView and an empty-state view, and leaves fetching to subclasses through
 * the abstract update and loadNotifications. onStart and the local "com.cymera.noti.UPDATE"
 * broadcast call update, while a swipe gesture and onRetry call loadNotifications. Subclasses
 * report results back through updateEmptyState, which swaps the list for the empty view, and they
 * share the isLoading flag to drop overlapping loads. onCreate, onViewCreated, onStart and
 * onDestroy are final, so subclasses hook in only through onCreateView and the abstract methods.
 */
package com.weldedex.cymera.sns.acitivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldedex.cymera.sns.ShareUtils;
import com.weldedex.cymera.sns.SnsBaseFragment;
import com.finger.camera.R;

public abstract class BaseActivityFragment extends SnsBaseFragment implements SwipeRefreshLayout.OnRefreshListener, ShareUtils.SnsListener {

    public static final String TAG = BaseActivityFragment.class.getSimpleName();

    protected View emptyView;
    protected TextView emptyText;
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefresh;

    private BroadcastReceiver receiver;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * This class never reads or writes it; subclasses set it while a request is in flight so that
     * repeated loadNotifications calls can return early.
     */
    protected boolean isLoading;

    /**
     * Final and only delegates, so no subclass can change how the fragment is created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.sns_activity_fragment, container, false);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe);
        // The four colours cycle in the refresh spinner.
        swipeRefresh.setColorSchemeResources(R.color.refresh_line1, R.color.refresh_line2, R.color.refresh_line3, R.color.refresh_line4);
        swipeRefresh.setOnRefreshListener(this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.list_notification);
        // Adds a one-pixel gap under every row.
        recyclerView.addItemDecoration(new ItemSpacingDecoration());
        emptyView = rootView.findViewById(R.id.empty);
        emptyText = (TextView) rootView.findViewById(R.id.text_noitem);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        IntentFilter intentFilter = new IntentFilter();
        // Code in the same process can ask for a refresh through this local broadcast. The
        // receiver is registered per view, replaces the previous view's one, and is removed in
        // onDestroy.
        intentFilter.addAction("com.cymera.noti.UPDATE");
        // The fragment can outlive its view, for example on the back stack. The old receiver would
        // then still be registered when a new view is created, and update would run twice for each
        // broadcast. localBroadcastManager is already set whenever receiver is non-null, because
        // both are assigned together below.
        if (receiver != null)
            localBroadcastManager.unregisterReceiver(receiver);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.cymera.noti.UPDATE")) {
                    update();
                }
            }
        };
        // getActivity is non-null here because the fragment is attached while its view is being
        // created.
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs each time the fragment becomes visible, so returning to the screen lets the
        // subclass reload or refresh what it already has.
        update();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering is swallowed so that teardown still completes.
        try {
            if (receiver != null)
                localBroadcastManager.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    public abstract void update();

    public abstract void loadNotifications();

    @Override
    public final void onRetry() {
        loadNotifications();
    }

    @Override
    public final void onRefresh() {
        loadNotifications();
    }

    /**
     * Returns silently when ShareUtils reports the fragment unavailable or the activity has no
     * window. Otherwise it anchors the popup on the activity's decor view and passes this fragment
     * as the SnsListener.
     */
    public final void showPopup() {
        if (ShareUtils.isFragmentUnavailable(this))
            return;

        if (getActivity().getWindow() == null) {
            return;
        }

        View rootView = getActivity().getWindow().getDecorView();
        ShareUtils.showPopup(rootView, this);
    }

    final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * Measured in pixels, because the value is written straight into outRect.
         */
        private final int spacing = 1;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = spacing;
        }
    }

    /**
     * Does nothing while detached, since getString needs an attached fragment. For example,
     * empty=true with networkError=true hides the list and shows the network error text, and
     * empty=false shows the list again.
     */
    protected final void updateEmptyState(boolean empty, boolean networkError) {
        Context context = getActivity();
        if (context != null) {
            if (empty) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                String message = networkError ? getString(R.string.network_error_text) : getString(R.string.noti_blank_desc);
                emptyText.setText(message);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
