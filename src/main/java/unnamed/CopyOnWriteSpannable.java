package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;

/**
 * {@link Spannable} wrapper that forwards to a delegate.
 * <p>
 * Before the first change to its spans through {@link #setSpan(Object, int, int, int)}
 * or {@link #removeSpan(Object)}, {@link #copyIfNeeded()} replaces a precomputed
 * delegate with a {@link SpannableString} copy.
 */
public final class CopyOnWriteSpannable implements Spannable {

    public boolean copied = false;
    public Spannable delegate;


    /**
     * Create a new {@link CopyOnWriteSpannable} with {@code delegate} as the data
     *
     * @param delegate {@link Spannable} to use for the domain data of this class
     */
    public CopyOnWriteSpannable(Spannable delegate) {
        this.delegate = delegate;
    }

    /**
     * Copies the delegate once if it is precomputed text.
     * Called before the spans are changed.
     */
    public void copyIfNeeded() {
        // The check runs once per wrapper. After that, span changes go straight to whichever
        // delegate is held.
        if (!this.copied) {
            Spannable delegate = this.delegate;
            boolean isNeedCopy = false;
            // Below API 28 only PrecomputedTextWrapper needs a copy. From 28 the platform
            // PrecomputedText needs one too.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                isNeedCopy = new LegacySpanCopyCheck().needsCopy(delegate);
            } else {
                isNeedCopy = new Api28SpanCopyCheck().needsCopy(delegate);
            }
            if(isNeedCopy){
                // The copy keeps the text and its spans. Later span changes land on the copy and
                // leave the precomputed original untouched.
                this.delegate = new SpannableString(delegate);
            }
        }
        // Set even when no copy was made, so the type check is not repeated on every span change.
        copied = true;
    }

    @Override
    public char charAt(int index) {
        return delegate.charAt(index);
    }

    @Override
    public IntStream chars() {
        return delegate.chars();
    }

    @Override
    public IntStream codePoints() {
        return delegate.codePoints();
    }

    @Override
    public int getSpanEnd(Object tag) {
        return delegate.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return delegate.getSpanFlags(tag);
    }

    @Override
    public int getSpanStart(Object tag) {
        return delegate.getSpanStart(tag);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return delegate.getSpans(start, end, type);
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return delegate.nextSpanTransition(start, limit, type);
    }

    @Override
    public void removeSpan(Object what) {
        // Copy first so the removal never acts on precomputed text.
        copyIfNeeded();
        delegate.removeSpan(what);
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        // Copy first so the new span never lands on precomputed text.
        copyIfNeeded();
        delegate.setSpan(what, start, end, flags);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return delegate.subSequence(start, end);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    public CopyOnWriteSpannable(String text) {
        delegate = new SpannableString(text);
    }

    /**
     * Used below API 28. Api28SpanCopyCheck extends it, so the wrapper type is still checked
     * there.
     */
    public static class LegacySpanCopyCheck {
        public boolean needsCopy(Spannable text) {
            return text instanceof androidx.core.text.PrecomputedTextCompat;
        }
    }

    // From API 28 platform PrecomputedText has to be copied as well
    public static final class Api28SpanCopyCheck extends LegacySpanCopyCheck {

        @Override
        public boolean needsCopy(Spannable text) {
            return text instanceof PrecomputedText || super.needsCopy(text);
        }
    }
}
