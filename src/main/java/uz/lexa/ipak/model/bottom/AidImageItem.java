/*
 * Immutable holder of one image file path, read back through getFoto.
 */
package uz.lexa.ipak.model.bottom;

/**
 * One ad image of the login slider: the path of its file in the app's image folder.
 */
public class AidImageItem {
    private final String foto;

    public AidImageItem(String foto) {
        this.foto = foto;
    }

    public String getFoto() {
        return foto;
    }
}
