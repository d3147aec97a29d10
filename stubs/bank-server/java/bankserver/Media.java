/*
 * Stand-in for the bank's server (stubs/bank-server), not the real one: the files it hands out
 * (PNG pictures for ads and QR codes, PDF and XLSX reports), written by hand with no libraries.
 */
package bankserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {
    private Media() {
    }

    /** A banner: the given colour with a lighter band, w x h pixels. */
    static byte[] png(String color, String caption, int w, int h) {
        int rgb = Integer.parseInt(color.replace("#", ""), 16);
        int light = blend(rgb, 0xFFFFFF, 0.6);
        int[][] px = new int[h][w];
        int bandTop = h * 2 / 3, bandBottom = h * 2 / 3 + Math.max(4, h / 10);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) px[y][x] = (y >= bandTop && y < bandBottom) ? light : rgb;
        // one short bar per caption word, so different captions give different pictures
        int x0 = w / 10;
        for (String word : caption.split("\\s+")) {
            int len = Math.min(w - x0 - 4, word.length() * 6);
            for (int y = h / 4; y < h / 4 + 6 && y < h; y++)
                for (int x = x0; x < x0 + len; x++) px[y][x] = 0xFFFFFF;
            x0 += len + 8;
            if (x0 >= w - 10) break;
        }
        return encode(px);
    }

    /**
     * A QR-style picture of the data: three finder squares and modules taken from the SHA-256 of the
     * data (the app only shows the picture; the data itself travels in qr_data).
     */
    static byte[] qrPng(String data) {
        int n = 25, scale = 8, border = 4;
        boolean[][] m = new boolean[n][n];
        byte[] hash;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            hash = md.digest(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        int bit = 0;
        for (int y = 0; y < n; y++)
            for (int x = 0; x < n; x++) {
                int b = hash[(bit / 8) % hash.length] >> (bit % 8) & 1;
                m[y][x] = (b ^ ((x * y + bit / 256) & 1)) == 1;
                bit++;
            }
        finder(m, 0, 0);
        finder(m, n - 7, 0);
        finder(m, 0, n - 7);
        int size = (n + 2 * border) * scale;
        int[][] px = new int[size][size];
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++) {
                int my = y / scale - border, mx = x / scale - border;
                boolean dark = my >= 0 && mx >= 0 && my < n && mx < n && m[my][mx];
                px[y][x] = dark ? 0x000000 : 0xFFFFFF;
            }
        return encode(px);
    }

    private static void finder(boolean[][] m, int x0, int y0) {
        for (int y = -1; y <= 7; y++)
            for (int x = -1; x <= 7; x++) {
                int yy = y0 + y, xx = x0 + x;
                if (yy < 0 || xx < 0 || yy >= m.length || xx >= m.length) continue;
                boolean ring = x == 0 || x == 6 || y == 0 || y == 6;
                boolean core = x >= 2 && x <= 4 && y >= 2 && y <= 4;
                m[yy][xx] = x >= 0 && y >= 0 && x <= 6 && y <= 6 && (ring || core);
            }
    }

    private static int blend(int a, int b, double t) {
        int r = (int) (((a >> 16) & 255) * (1 - t) + ((b >> 16) & 255) * t);
        int g = (int) (((a >> 8) & 255) * (1 - t) + ((b >> 8) & 255) * t);
        int bl = (int) ((a & 255) * (1 - t) + (b & 255) * t);
        return (r << 16) | (g << 8) | bl;
    }

    private static byte[] encode(int[][] px) {
        int h = px.length, w = px[0].length;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int[] row : px) {
            raw.write(0);
            for (int p : row) {
                raw.write((p >> 16) & 255);
                raw.write((p >> 8) & 255);
                raw.write(p & 255);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        byte[] ihdr = new byte[13];
        int32(ihdr, 0, w);
        int32(ihdr, 4, h);
        ihdr[8] = 8;   // bit depth
        ihdr[9] = 2;   // truecolour
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void int32(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        int32(len, 0, data.length);
        out.writeBytes(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        int32(c, 0, (int) crc.getValue());
        out.writeBytes(c);
    }

    // ---------------------------------------------------------------- PDF

    /** A one-page (or more) PDF of text lines in Helvetica; Cyrillic is transliterated. */
    static byte[] pdf(String title, List<String> lines) {
        int perPage = 48;
        int pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        StringBuilder[] objs = new StringBuilder[3 + pages * 2];
        int fontObj = 3;
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            int pageObj = 4 + p * 2, contentObj = 5 + p * 2;
            kids.append(pageObj).append(" 0 R ");
            StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 800 Td (").append(escape(title)).append(") Tj ET\n");
            int y = 770;
            for (int i = p * perPage; i < Math.min(lines.size(), (p + 1) * perPage); i++) {
                text.append("BT /F1 9 Tf 50 ").append(y).append(" Td (").append(escape(lines.get(i))).append(") Tj ET\n");
                y -= 15;
            }
            objs[pageObj - 1] = new StringBuilder("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 ")
                    .append(fontObj).append(" 0 R >> >> /Contents ").append(contentObj).append(" 0 R >>");
            objs[contentObj - 1] = new StringBuilder("<< /Length ").append(text.length()).append(" >>\nstream\n").append(text).append("endstream");
        }
        objs[0] = new StringBuilder("<< /Type /Catalog /Pages 2 0 R >>");
        objs[1] = new StringBuilder("<< /Type /Pages /Kids [").append(kids).append("] /Count ").append(pages).append(" >>");
        objs[2] = new StringBuilder("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format(Locale.US, "%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String s) {
        String t = translit(s);
        StringBuilder b = new StringBuilder();
        for (char c : t.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\');
            b.append(c < 32 || c > 126 ? '?' : c);
        }
        return b.toString();
    }

    private static final String CYR = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяўқғҳ";
    private static final String[] LAT = {"a", "b", "v", "g", "d", "e", "yo", "zh", "z", "i", "y", "k", "l", "m", "n", "o", "p", "r", "s", "t",
            "u", "f", "kh", "ts", "ch", "sh", "sch", "", "y", "", "e", "yu", "ya", "o'", "q", "g'", "h"};

    static String translit(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            char lower = Character.toLowerCase(c);
            int i = CYR.indexOf(lower);
            if (i < 0) {
                b.append(c == '«' || c == '»' ? '"' : c == '№' ? '#' : c);
                continue;
            }
            String l = LAT[i];
            if (c != lower && !l.isEmpty()) l = Character.toUpperCase(l.charAt(0)) + l.substring(1);
            b.append(l);
        }
        return b.toString();
    }

    // ---------------------------------------------------------------- XLSX

    /** A one-sheet XLSX workbook of the rows (inline strings). */
    static byte[] xlsx(List<List<String>> rows) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                put(zip, "[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                        + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                        + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                        + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                        + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>");
                put(zip, "_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>");
                put(zip, "xl/workbook.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" "
                        + "xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"><sheets><sheet name=\"Statement\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>");
                put(zip, "xl/_rels/workbook.xml.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>");
                StringBuilder sheet = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>");
                for (List<String> row : rows) {
                    sheet.append("<row>");
                    for (String cell : row)
                        sheet.append("<c t=\"inlineStr\"><is><t>").append(cell.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</t></is></c>");
                    sheet.append("</row>");
                }
                sheet.append("</sheetData></worksheet>");
                put(zip, "xl/worksheets/sheet1.xml", sheet.toString());
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
