/*
 * Adds a final NotifSettings, created at construction, to the fields inherited from
 * GetNotificAccIn.
 */
package uz.lexa.ipak.model;

public class SetNotificAccIn extends GetNotificAccIn {
    public final NotifSettings settings = new NotifSettings();
}
