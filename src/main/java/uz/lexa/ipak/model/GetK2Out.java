/*
 * Extends ResponseBase with a list of DocumentK2 entries as result.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetK2Out extends ResponseBase {
	public ArrayList<DocumentK2> result;
}
