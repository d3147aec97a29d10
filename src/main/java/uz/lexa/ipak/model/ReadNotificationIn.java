/*
 * Package-private request holding a phone, a user id and a list of client ids.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

class ReadNotificationIn {
    public String phone;
    public long user_id;
    public ArrayList<Long> client_ids;
}
