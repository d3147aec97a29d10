/*
 * Shared error and id fields that RegisterPhoneOut and ReadNotificationOut inherit.
 */
package uz.lexa.ipak.model;

public class ResponseBase {
    public Error error;
    public long id;
}
