/*
 * Package-private response that adds a list of NotificationItem results to ResponseBase.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

class ReadNotificationOut extends ResponseBase {
    public ArrayList<NotificationItem> result;
}
