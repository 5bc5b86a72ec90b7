/*
 * Loads activity notifications from the server into the base class's list, keeping only entries
 * whose show date passes a check against the last stored date, and may append a locally built
 * greeting entry. update chooses between a full reload and simply marking the cached entries read,
 * based on the unread count held by EventLogger. A successful response is pushed through an Rx
 * pipeline whose completion refreshes the adapter, sets the empty state and stores the newest show
 * date with a zero unread count. That stored date becomes the filter date the next time the view
 * is created.
 */
package com.weldedex.cymera.sns.acitivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldedex.camera.common.EventLogger;
import com.weldedex.camera.common.util.DeviceConfig;
import com.weldedex.cymera.log.ExceptionLogger;
import com.weldedex.cymera.model.BaseResponse;
import com.weldedex.cymera.network.ApiClient;
import com.weldedex.cymera.network.CymeraServerException;
import com.weldedex.cymera.sns.ServerErrorHandler;
import com.weldedex.cymera.sns.ShareUtils;
import com.weldedex.cymera.sns.api.CymeraNotificationData;
import com.weldedex.cymera.sns.api.NotificationListResponse;
import com.finger.camera.R;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CymeraActivityFragment extends BaseActivityFragment {

    public static final String TAG = CymeraActivityFragment.class.getSimpleName();

    /**
     * Null until the first successful response. After that it is cleared in place, never replaced,
     * because the adapter was built around this exact list object.
     */
    protected ArrayList<CymeraNotificationData> notifications;
    /**
     * Kept across view destruction so onCreateView can attach it to the new RecyclerView.
     */
    NotificationAdapter adapter;

    /**
     * The stored last-notification date, read again at each onCreateView. The greeting check uses
     * it, and its parsed form in date drives the show-date filter.
     */
    private String dateString;
    Date date;
    /**
     * Collects the subscriptions made for each response so that onDestroyView can cancel them
     * together.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        dateString = EventLogger.getLastNotificationDate(getActivity());
        date = DeviceConfig.parseDate(dateString);
        // On the first creation the adapter is still null; handleResponse creates and sets it.
        if (adapter != null)
            recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Cancelled before super tears the view down, so a pending completion block does not touch
        // views that are being destroyed.
        subscriptions.unsubscribe();
        super.onDestroyView();
    }

    /**
     * There are three cases. With no data yet, it loads. With cached data and a stored count above
     * zero (say 3), it requests again. With a count of 0, it only flags every cached item as read
     * and redraws, without a network call.
     */
    @Override
    public final void update() {
        if (notifications == null) {
            loadNotifications();
        } else {
            if (EventLogger.getNotificationCount(getActivity()) > 0) {
                loadNotifications();
            } else {
                if (adapter != null) {
                    for (CymeraNotificationData n : notifications)
                        n.setIsread(true);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void loadNotifications() {
        // Both onFailure and handleResponse clear the flag, so only one request is in flight at a
        // time.
        if (isLoading)
            return;
        isLoading = true;
        // Posted so the spinner appears even when this runs before the layout has been measured.
        swipeRefresh.post(() -> {
            swipeRefresh.setRefreshing(true);
        });

        HashMap<String, Object> param = new HashMap<>();
        param.put("lastNotiId", 0L);
        param.put("adminNoti", "Y");
        ApiClient.getService().snsNotificationList(param).enqueue(new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse result) {
                handleResponse((NotificationListResponse) result);
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);

                // The empty view with the network error message appears only when nothing is
                // cached; otherwise the old list stays visible.
                isLoading = false;
                swipeRefresh.setRefreshing(false);
                updateEmptyState(notifications == null || notifications.isEmpty(), true);

                // The popup appears only for host-lookup and connection failures, or for server
                // errors that ServerErrorHandler did not handle. Any other failure just shows the
                // empty state.
                if ((t instanceof UnknownHostException) || (t instanceof ConnectException)) {
                    try {
                        if (recyclerView != null && recyclerView.getContext() != null)
                            showPopup();
                    } catch (Exception e) {
                        ExceptionLogger.log(e, true);
                    }
                } else if (t instanceof CymeraServerException) {
                    BaseResponse result = ((CymeraServerException) t).response;
                    // A true result means the handler dealt with the error itself, so no popup is
                    // shown.
                    if (ServerErrorHandler.handle(getActivity(), result, ServerErrorHandler.ControlType.IC_CONTROL_SNS))
                        return;

                    try {
                        if (recyclerView != null && recyclerView.getContext() != null)
                            showPopup();
                    } catch (Exception e) {
                        ExceptionLogger.log(e, true);
                    }
                }
            }

            private void handleResponse(final NotificationListResponse response) {
                super.onSuccess(response);
                // Cleared before the availability check, so a later load is not blocked even when
                // this response is discarded.
                isLoading = false;
                if (ShareUtils.isFragmentUnavailable(CymeraActivityFragment.this)) {
                    return;
                }

                if (swipeRefresh != null)
                    swipeRefresh.setRefreshing(false);

                if (notifications == null) {
                    notifications = new ArrayList<>();
                } else {
                    notifications.clear();
                }

                if (adapter == null) {
                    adapter = new NotificationAdapter(getContext(), notifications);
                    recyclerView.setAdapter(adapter);
                }

                // The list was just cleared, so an empty response always ends on the no-items
                // message.
                if (response.cymeraNotificationDatas == null || response.cymeraNotificationDatas.length == 0) {
                    updateEmptyState(notifications == null || notifications.isEmpty(), false);
                } else {
                    // With no scheduler, Observable.from emits the array synchronously, so
                    // filtering, adding and the completion block all run inside this callback.
                    Subscription subscription = Observable.from(response.cymeraNotificationDatas)
                            .filter(d -> DeviceConfig.isValidShowDate(d.getShowDate(), date))
                            .subscribe(d -> {
                                notifications.add(d);
                            }, throwable -> ExceptionLogger.log((Exception) throwable, true), () -> {
                                // The greeting goes after the server items, at the end of the
                                // list.
                                if (shouldShowGreeting()) {
                                    notifications.add(createGreetingNotification());
                                }

                                if (notifications != null && !notifications.isEmpty()) {
                                    adapter.refreshItems();
                                    adapter.notifyDataSetChanged();
                                }

                                // 데이터가 없으면 EmptyView 띄우기
                                updateEmptyState(notifications == null || notifications.isEmpty(), false);

                                // The first item's show date is saved, and the count is reset to
                                // 0, so the next update only marks items read. If the filter drops
                                // every item and the greeting is added, then item 0 is the
                                // greeting and the saved date stays dateString.
                                if (notifications.size() > 0) {
                                    EventLogger.setLastNotificationDate(getActivity(), String.valueOf(notifications.get(0).getShowDate()));

                                    EventLogger.setNotificationCount(getContext(), 0);
                                }
                            });
                    subscriptions.add(subscription);
                }
            }
        });
    }

    /**
     * Built locally rather than fetched; its show date is the stored dateString.
     */
    final CymeraNotificationData createGreetingNotification() {
        CymeraNotificationData d = new CymeraNotificationData();
        d.setLandType("0");
        d.setPushType("00");
        d.setShowDate(dateString);
        d.setMsg(getString(R.string.activity_greeting));
        return d;
    }

    final boolean shouldShowGreeting() {
        return DeviceConfig.needsGreeting(dateString);
    }
}
