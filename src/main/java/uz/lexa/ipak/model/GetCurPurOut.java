/*
 * Extends ResponseBase with a list of CurPurDoc entries as result.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetCurPurOut extends ResponseBase {
	public ArrayList<CurPurDoc> result;

}
