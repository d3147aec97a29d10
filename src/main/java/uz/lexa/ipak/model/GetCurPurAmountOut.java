/*
 * Extends ResponseBase; its result is a single long value.
 */
package uz.lexa.ipak.model;

public class GetCurPurAmountOut extends ResponseBase {
	public long result;
}
