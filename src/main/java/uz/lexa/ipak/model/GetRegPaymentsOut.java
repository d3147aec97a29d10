/*
 * Extends ResponseBase; result starts as an empty final list, so it is never null.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetRegPaymentsOut extends ResponseBase {
	public final ArrayList<RegPatternFull> result = new ArrayList<>();
}
