/*
 * Extends ResponseBase with one NotifSettings object as its result.
 */
package uz.lexa.ipak.model;

public class GetNotificAccOut extends ResponseBase {
	public NotifSettings result;
}
