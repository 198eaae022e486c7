// Stand-in for FillBlankTextView (cn.vinshell.widget) written for this project.
package cn.vinshell.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a text in which each run of two or more underscores ("___") is a blank the user can type
 * into. Words and blanks flow left to right and wrap like a paragraph.
 */
public class FillBlankTextView extends ViewGroup {
    private static final Pattern BLANK = Pattern.compile("_{2,}");
    private final List<EditText> blanks = new ArrayList<>();
    private CharSequence text = "";
    private Drawable blankBackground;
    private int[] childX = new int[0], childY = new int[0];

    public FillBlankTextView(Context context) { this(context, null); }

    public FillBlankTextView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public FillBlankTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CharSequence getText() { return text; }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        removeAllViews();
        blanks.clear();
        Matcher m = BLANK.matcher(this.text);
        int start = 0;
        while (m.find()) {
            addWords(this.text.subSequence(start, m.start()));
            addBlank(m.end() - m.start());
            start = m.end();
        }
        addWords(this.text.subSequence(start, this.text.length()));
    }

    private void addWords(CharSequence part) {
        for (String word : part.toString().trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            TextView tv = new TextView(getContext());
            tv.setText(word);
            addView(tv);
        }
    }

    private EditText addBlank(int length) {
        EditText et = new EditText(getContext());
        et.setSingleLine(true);
        et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et.setMinEms(Math.max(3, length / 2));
        if (blankBackground != null) et.setBackground(copy(blankBackground));
        blanks.add(et);
        addView(et);
        return et;
    }

    private static Drawable copy(Drawable d) {
        return d.getConstantState() != null ? d.getConstantState().newDrawable().mutate() : d;
    }

    /** The first blank's field; a text without blanks gets one blank at its end. */
    public EditText getEditText() {
        return blanks.isEmpty() ? addBlank(3) : blanks.get(0);
    }

    public int getBlankCount() { return blanks.size(); }

    /** Puts text into the blank at index; an index with no blank is ignored. */
    public void setBlankText(int index, String text) {
        if (index >= 0 && index < blanks.size()) blanks.get(index).setText(text);
    }

    /** The text typed or set into the blank at index, or null when there is no such blank. */
    public String getBlankText(int index) {
        return index >= 0 && index < blanks.size() ? blanks.get(index).getText().toString() : null;
    }

    /** Sets the background of every blank, also of blanks made by a later setText. */
    public void setBlankBackground(Drawable background) {
        blankBackground = background;
        for (EditText et : blanks) et.setBackground(background == null ? null : copy(background));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int maxW = mode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int n = getChildCount(), gap = (int) (4 * getResources().getDisplayMetrics().density);
        childX = new int[n];
        childY = new int[n];
        int x = 0, y = 0, rowH = 0, rowStart = 0, usedW = 0;
        for (int i = 0; i <= n; i++) {
            View c = i < n ? getChildAt(i) : null;
            if (c != null) c.measure(MeasureSpec.makeMeasureSpec(Math.max(maxW, 0), mode == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (c == null || x > 0 && x + c.getMeasuredWidth() > maxW) {
                for (int j = rowStart; j < i; j++) childY[j] = y + (rowH - getChildAt(j).getMeasuredHeight()) / 2;
                y += rowH;
                x = 0;
                rowH = 0;
                rowStart = i;
            }
            if (c == null) break;
            childX[i] = x;
            x += c.getMeasuredWidth() + gap;
            usedW = Math.max(usedW, x - gap);
            rowH = Math.max(rowH, c.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(usedW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < childX.length; i++) {
            View c = getChildAt(i);
            int cx = getPaddingLeft() + childX[i], cy = getPaddingTop() + childY[i];
            c.layout(cx, cy, cx + c.getMeasuredWidth(), cy + c.getMeasuredHeight());
        }
    }
}
