/*
 * Package-private Serializable pair of summa and purpose, both held as strings.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

class NotificationItem implements Serializable {
	public String summa;
	public String purpose;
}
