// Stand-in for the shrunk completer of a callback-to-future adapter: a tag (a), its future (b), the cancellation future (c), the attempted flag (d).
package r;

import androidx.concurrent.futures.ResolvableFuture;

public final class i {

    public Object a;
    public SafeFuture b;
    public ResolvableFuture<Void> c;
    public boolean d;

    /**
     * On success neither setter clears a, b or c, which androidx's completer does.
     */
    public boolean a(Object value) {
        d = true;
        return b != null && b.f.set(value);
    }

    public boolean b(Throwable throwable) {
        d = true;
        return b != null && b.f.setException(throwable);
    }

    /** The future handed out for the completer; f is the future that really resolves. */
    public static final class SafeFuture {
        public final ResolvableFuture<Object> f = ResolvableFuture.create();
    }
}
