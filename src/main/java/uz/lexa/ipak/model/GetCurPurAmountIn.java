/*
 * Immutable holder of a deal id, summa and kurs, built from values or copied from another
 * instance.
 */
package uz.lexa.ipak.model;

public class GetCurPurAmountIn {
	private final int deal_id;
	private final long summa;
	private final long kurs;

	public GetCurPurAmountIn(final int deal_id, final long summa, final long kurs) {
		this.deal_id = deal_id;
		this.summa = summa;
		this.kurs = kurs;
	}

	@SuppressWarnings("unused")
	public GetCurPurAmountIn(final GetCurPurAmountIn getCurPurAmountIn) {
		deal_id = getCurPurAmountIn.deal_id;
		summa = getCurPurAmountIn.summa;
		kurs = getCurPurAmountIn.kurs;
	}
}
