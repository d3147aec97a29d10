/*
 * Pairs a Document with its Sign; the default constructor creates empty instances of both, so
 * neither field starts null.
 */
package uz.lexa.ipak.model;

public class Payment implements Cloneable {
    public Document document;
    public Sign sign;


    public Payment() {
        document = new Document();
        sign = new Sign();
    }
    /**
     * Clones both parts, so the new Payment holds its own document and sign objects, while clone()
     * below shares the same two references. A null item throws NullPointerException.
     */
    public Payment(Payment item) throws CloneNotSupportedException {
        this.document = (Document) item.document.clone();
        this.sign = (Sign) item.sign.clone();

    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
