/*
 * Input holding a single long notif_id field and nothing else.
 */
package uz.lexa.ipak.model;

public class GetNotificationIn {
    public long notif_id;
}
