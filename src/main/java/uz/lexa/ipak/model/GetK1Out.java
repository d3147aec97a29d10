/*
 * Extends ResponseBase with a list of K1Item rows as result.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetK1Out extends ResponseBase {
	public ArrayList<K1Item> result;
}
