// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), written for this project: the bundled recognizer is native Android code that cannot run here. This one reads dark print on a light or transparent ground, line by line, matching each mark against the letters of the default typeface.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextRecognition {
    /**
     * Only these characters can be read, and every mark becomes the closest of them, so an
     * accented letter that ML Kit would return comes back as some letter from this list.
     */
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,!?'-";

    /**
     * The options are ignored and the task is already complete when returned; a RuntimeException
     * thrown while reading is given as a failed task.
     */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return image -> {
            try {
                return Tasks.forResult(new Text(read(image.getBitmapInternal())));
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        };
    }

    private static String read(Bitmap bitmap) {
        boolean[][] ink = ink(bitmap), near = near(ink);
        StringBuilder text = new StringBuilder();
        for (int[] band : lines(ink)) {
            String line = readLine(ink, near, band[0], band[1]);
            if (!line.isEmpty()) text.append(text.length() > 0 ? "\n" : "").append(line);
        }
        return text.toString();
    }

    /** Opaque dark pixels. */
    private static boolean[][] ink(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        boolean[][] ink = new boolean[h][w];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            ink[i / w][i % w] = Color.alpha(c) >= 128 && Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114 < 128000;
        }
        return ink;
    }

    /** Ink and the pixels beside it. */
    private static boolean[][] near(boolean[][] ink) {
        int h = ink.length, w = ink[0].length;
        boolean[][] near = new boolean[h][w];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) if (ink[y][x]) {
            for (int j = Math.max(0, y - 1); j <= Math.min(h - 1, y + 1); j++) for (int i = Math.max(0, x - 1); i <= Math.min(w - 1, x + 1); i++) near[j][i] = true;
        }
        return near;
    }

    /** Row bands of ink; a band closer than half its height to the one above (the dot of an i) joins it. */
    private static List<int[]> lines(boolean[][] ink) {
        List<int[]> runs = new ArrayList<>();
        for (int y = 0; y < ink.length; y++) {
            boolean any = false;
            for (boolean b : ink[y]) any |= b;
            if (!any) continue;
            int[] last = runs.isEmpty() ? null : runs.get(runs.size() - 1);
            if (last != null && last[1] == y - 1) last[1] = y; else runs.add(new int[]{y, y});
        }
        List<int[]> bands = new ArrayList<>();
        for (int[] run : runs) {
            int[] last = bands.isEmpty() ? null : bands.get(bands.size() - 1);
            if (last != null && run[0] - last[1] - 1 < 0.5 * Math.max(last[1] - last[0], run[1] - run[0]) + 1) last[1] = run[1];
            else bands.add(run);
        }
        return bands;
    }

    private static final class Glyph {
        char letter;
        boolean[][] ink, near;
        int baseline, left = Integer.MAX_VALUE, right = -1;
        float leftBearing, rightBearing;
    }

    /** Each column run of ink is one letter; the size comes from the x-height (the commonest top and bottom of the marks). */
    private static String readLine(boolean[][] ink, boolean[][] near, int top, int bottom) {
        List<int[]> marks = new ArrayList<>(); // left, right, top, bottom
        for (int x = 0; x < ink[0].length; x++) {
            int t = -1, b = -1;
            for (int y = top; y <= bottom; y++) if (ink[y][x]) { if (t < 0) t = y; b = y; }
            int[] last = marks.isEmpty() ? null : marks.get(marks.size() - 1);
            if (t < 0) continue;
            // Touching columns join into one mark, so letters whose ink touches are read as a
            // single character, while ML Kit reads each letter.
            if (last != null && last[1] == x - 1) { last[1] = x; last[2] = Math.min(last[2], t); last[3] = Math.max(last[3], b); }
            else marks.add(new int[]{x, x, t, b});
        }
        if (marks.isEmpty()) return "";
        // One size of the default typeface is fitted for the whole line, so other typefaces or
        // mixed sizes within a line are misread, while ML Kit has no such tie to one typeface or
        // size.
        int baseline = commonest(marks, 3), xTop = commonest(marks, 2);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setColor(Color.BLACK);
        paint.setTextSize(100);
        Rect x = new Rect();
        paint.getTextBounds("x", 0, 1, x);
        float size = (baseline - xTop + 1) * 100f / x.height();
        // the x-height read from the marks is a pixel or two off: the size whose letters fit the marks best is taken
        Glyph[] best = new Glyph[marks.size()];
        double bestTotal = Double.MAX_VALUE;
        float space = 0;
        for (float f = 0.88f; f < 1.13f; f += 0.04f) {
            paint.setTextSize(size * f);
            List<Glyph> glyphs = new ArrayList<>();
            for (char c : LETTERS.toCharArray()) glyphs.add(render(c, paint));
            Glyph[] read = new Glyph[marks.size()];
            double total = 0;
            for (int i = 0; i < read.length; i++) {
                double bestScore = 2;
                for (Glyph g : glyphs) {
                    double score = mismatch(ink, near, top, bottom, marks.get(i), baseline, g);
                    if (score < bestScore) { bestScore = score; read[i] = g; }
                }
                total += bestScore;
            }
            if (total < bestTotal) { bestTotal = total; best = read; space = paint.measureText(" "); }
        }

        // a word space: a gap wider than the letters' own by half a space more than the usual (median) gap of the line
        float[] extra = new float[best.length];
        for (int i = 1; i < best.length; i++) extra[i] = marks.get(i)[0] - marks.get(i - 1)[1] - 1 - best[i - 1].rightBearing - best[i].leftBearing;
        float[] sorted = Arrays.copyOfRange(extra, 1, Math.max(1, extra.length));
        Arrays.sort(sorted);
        float usual = sorted.length == 0 ? 0 : Math.min(sorted[sorted.length / 2], space / 2);
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < best.length; i++) {
            if (i > 0 && extra[i] > usual + space / 2) line.append(' ');
            line.append(best[i].letter);
        }
        return line.toString();
    }

    private static int commonest(List<int[]> marks, int field) {
        int best = marks.get(0)[field], bestCount = 0;
        for (int[] a : marks) {
            int count = 0;
            for (int[] b : marks) if (Math.abs(a[field] - b[field]) <= 1) count++;
            if (count > bestCount) { bestCount = count; best = a[field]; }
        }
        return best;
    }

    private static Glyph render(char letter, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int origin = (int) paint.getTextSize() / 2;
        float advance = paint.measureText(String.valueOf(letter));
        Glyph g = new Glyph();
        g.letter = letter;
        g.baseline = (int) Math.ceil(-fm.top) + 1;
        Bitmap bitmap = Bitmap.createBitmap((int) (advance + paint.getTextSize()), g.baseline + (int) Math.ceil(fm.bottom) + 1, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(String.valueOf(letter), origin, g.baseline, paint);
        g.ink = ink(bitmap);
        g.near = near(g.ink);
        for (boolean[] row : g.ink) for (int i = 0; i < row.length; i++) if (row[i]) { g.left = Math.min(g.left, i); g.right = Math.max(g.right, i); }
        g.leftBearing = g.left - origin;
        g.rightBearing = origin + advance - g.right - 1;
        return g;
    }

    /** Share of the ink of mark and letter with no ink of the other beside it, the letter set on the baseline at the mark's left edge (give or take a pixel). */
    private static double mismatch(boolean[][] ink, boolean[][] near, int top, int bottom, int[] mark, int baseline, Glyph g) {
        if (g.right < 0) return 1;
        double best = 1;
        for (int sx = -1; sx <= 1; sx++) for (int sy = -1; sy <= 1; sy++) {
            int dx = mark[0] - g.left + sx, dy = baseline - g.baseline + sy;
            int missed = 0, all = 0;
            int y0 = Math.min(top, dy), y1 = Math.max(bottom, dy + g.ink.length - 1);
            int x0 = Math.min(mark[0], g.left + dx), x1 = Math.max(mark[1], g.right + dx);
            for (int y = y0; y <= y1; y++) {
                for (int x = x0; x <= x1; x++) {
                    boolean a = y >= top && y <= bottom && x >= mark[0] && x <= mark[1] && ink[y][x];
                    boolean aNear = y >= Math.max(0, top - 1) && y <= Math.min(ink.length - 1, bottom + 1)
                            && x >= Math.max(0, mark[0] - 1) && x <= Math.min(ink[0].length - 1, mark[1] + 1) && near[y][x];
                    int gy = y - dy, gx = x - dx;
                    boolean inGlyph = gy >= 0 && gy < g.ink.length && gx >= 0 && gx < g.ink[0].length;
                    if (a) { all++; if (!inGlyph || !g.near[gy][gx]) missed++; }
                    if (inGlyph && g.ink[gy][gx]) { all++; if (!aNear) missed++; }
                }
            }
            if (all > 0) best = Math.min(best, (double) missed / all);
        }
        return best;
    }
}
