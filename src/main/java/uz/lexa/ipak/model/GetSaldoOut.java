/*
 * Extends ResponseBase with one Saldo object as its result.
 */
package uz.lexa.ipak.model;

public class GetSaldoOut extends ResponseBase {
	public Saldo result;
}
