/*
 * Notification list body: base result fields plus the parsed notifications.
 */
package com.weldedex.cymera.sns.api;

import com.weldedex.cymera.model.BaseResponse;

public class NotificationListResponse extends BaseResponse {
    public CymeraNotificationData[] cymeraNotificationDatas;
}
