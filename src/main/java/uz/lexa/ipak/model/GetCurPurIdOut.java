/*
 * Extends ResponseBase; its result is a single long value.
 */
package uz.lexa.ipak.model;

public class GetCurPurIdOut extends ResponseBase {
	public long result;
}
