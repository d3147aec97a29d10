/*
 * Bundles a SwiftBuffer with its Sign. The copy constructor clones both, so the new payment owns
 * separate objects. clone instead shares them with the original.
 */
package uz.lexa.ipak.model;

public class SwiftPayment implements Cloneable {
    public SwiftBuffer swift;
    public Sign sign;

    public SwiftPayment() {
        swift = new SwiftBuffer();
        sign = new Sign();
    }

    public SwiftPayment(SwiftPayment payment) throws CloneNotSupportedException {
        swift = (SwiftBuffer) payment.swift.clone();
        sign = (Sign) payment.sign.clone();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
