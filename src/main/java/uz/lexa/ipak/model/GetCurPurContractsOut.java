/*
 * Extends ResponseBase with a list of CurPurContract entries as result.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetCurPurContractsOut extends ResponseBase {
	public ArrayList<CurPurContract> result;
}
