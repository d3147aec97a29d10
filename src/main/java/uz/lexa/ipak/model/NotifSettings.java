/*
 * Holds two int settings, notif_in and notif_out.
 */
package uz.lexa.ipak.model;

public class NotifSettings {
	public int notif_in;
	public int notif_out;
}
