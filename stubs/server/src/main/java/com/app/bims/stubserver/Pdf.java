// Stand-in for the app's back end (the real server can't be had here): a minimal PDF 1.4 writer.
// Letter-size pages of Helvetica text lines (a title on the first page), written byte by byte with
// a correct cross-reference table.
package com.app.bims.stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Pdf {
    private static final int LINES_PER_PAGE = 48;

    private Pdf() {
    }

    static byte[] build(String title, List<String> lines) {
        List<List<String>> pages = new ArrayList<>();
        for (int k = 0; k < Math.max(1, lines.size()); k += LINES_PER_PAGE) {
            pages.add(lines.subList(Math.min(k, lines.size()), Math.min(lines.size(), k + LINES_PER_PAGE)));
        }
        // objects: 1 catalog, 2 pages, 3 font, then per page: page, contents
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages.size(); p++) kids.append(4 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages.size(); p++) {
            StringBuilder c = new StringBuilder("BT\n");
            if (p == 0) {
                c.append("/F1 16 Tf\n50 742 Td\n(").append(esc(title)).append(") Tj\n/F1 10 Tf\n0 -28 Td\n");
            } else {
                c.append("/F1 10 Tf\n50 742 Td\n");
            }
            c.append("14 TL\n");
            for (String line : pages.get(p)) c.append('(').append(esc(line)).append(") Tj T*\n");
            c.append("ET\n");
            String stream = c.toString();
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + stream.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + stream + "endstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        int[] offsets = new int[objs.size()];
        for (int k = 0; k < objs.size(); k++) {
            offsets[k] = out.size();
            write(out, (k + 1) + " 0 obj\n" + objs.get(k) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format("%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    /** PDF string escaping; characters outside Latin-1 become '?'. */
    private static String esc(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch == '\\' || ch == '(' || ch == ')') b.append('\\').append(ch);
            else if (ch == '\t') b.append("    ");
            else if (ch < 32) b.append(' ');
            else b.append(ch > 255 ? '?' : ch);
        }
        return b.toString();
    }

    /** Splits text into lines of at most width characters (on spaces where possible). */
    static List<String> wrap(String text, int width) {
        List<String> out = new ArrayList<>();
        for (String para : text.split("\r?\n")) {
            String rest = para;
            while (rest.length() > width) {
                int cut = rest.lastIndexOf(' ', width);
                if (cut <= 0) cut = width;
                out.add(rest.substring(0, cut));
                rest = rest.substring(cut).trim();
            }
            out.add(rest);
        }
        return out;
    }
}
