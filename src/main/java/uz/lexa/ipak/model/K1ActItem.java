/*
 * Pairs a K1Act with a Sign; the no-argument constructor creates both as new empty objects.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class K1ActItem implements Serializable, Cloneable {
	public K1Act k1act;
	public Sign sign;

	public K1ActItem() {
		k1act = new K1Act();
		sign = new Sign();
	}

	/**
	 * Clones the payment's document and sign; the casts throw ClassCastException unless the clones
	 * are a K1Act and a Sign.
	 */
	public K1ActItem(final Payment payment) throws CloneNotSupportedException
	{
		k1act = (K1Act) payment.document.clone();
		sign = (Sign) payment.sign.clone();
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
