/*
 * Extends ResponseBase with a list of OperDayItem entries as result.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetOperDaysOut extends ResponseBase {
	public ArrayList<OperDayItem> result;
}
