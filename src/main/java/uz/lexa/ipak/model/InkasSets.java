/*
 * Serializable holder of offer text, a tarifs_url string and an int state.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class InkasSets implements Serializable {
	public String offer;
	public String tarifs_url;
	public int state;
}
